package app.live

import android.text.format.DateUtils
import app.flow.FlowUtils
import app.lock.pin.ContinuationAdapter
import app.parental.ViewModelDispatcher
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.delay

suspend fun liveRefresh(mode: Int, model: LiveViewModel) {
                when (mode) {
                    1 -> {
                        while (true) {
                            // The delay comes first, so the first refresh runs one minute after
                            // start. The loop ends only on cancellation.
                            delay(DateUtils.MINUTE_IN_MILLIS)
                            // Ids are read on every tick, so the refresh follows the current
                            // channel list.
                            model.refreshNowNext(model.content.value.channels.map { it.id })
                        }
                    }
                    0 -> model.content.collect(ViewModelDispatcher(15, model))
                    else -> {
                        val providers = FlowUtils.collectToList<ProviderEntity>(ContinuationAdapter(model.providers, 21))
                        // Prefers the active provider. first() throws when there are no providers.
                        val providerId = (providers.firstOrNull<ProviderEntity> { it.active }
                            ?: providers.first()).id
                        model.channelDao.resetPositions(providerId)
                    }
                }
            }
