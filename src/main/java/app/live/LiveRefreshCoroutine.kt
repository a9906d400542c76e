/*
 * Runs one of three background jobs for the live screen, chosen by mode: a now/next refresh every
 * minute, a collector of content changes, or a one-time reset of channel positions for a provider.
 */
package app.live

import android.text.format.DateUtils
import app.lock.pin.ContinuationAdapter
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.live.LiveViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun liveRefresh(mode: Int, model: LiveViewModel) {
                when (mode) {
                    1 -> {
                        // The loop never ends by itself; it stops only when the coroutine is
                        // cancelled, which takes effect at the delay.
                        while (true) {
                            delay(DateUtils.MINUTE_IN_MILLIS)
                            model.refreshNowNext(model.content.value.channels.map { (it as ChannelEntity).id })
                        }
                    }
                    // The collector's kind 15 (app/parental/ViewModelDispatcher): a loaded page is traced and
                    // refreshes now/next of its channels, an empty one clears it.
                    0 -> model.content.collect(app.parental.ViewModelDispatcher(15, model))
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        val providers = (ContinuationAdapter(model.providers, 21) as Flow<List<ProviderEntity>>).first()
                        // Uses the first provider when none is active. An empty list makes first()
                        // throw NoSuchElementException.
                        val providerId = (providers.firstOrNull<ProviderEntity> { it.active }
                            ?: providers.first()).id
                        model.channelDao.resetPositions(providerId)
                    }
                }
            }
