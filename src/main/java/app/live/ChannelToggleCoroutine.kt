/*
 * Flips one setting on a channel, chosen by mode: 0 toggles whether the channel is locked, and any
 * other value toggles its stored position.
 */
package app.live

import app.playlist.LockedChannelStore
import app.playlist.SuspendBoolAction
import com.quavezo.player.data.db.ChannelEntity
import com.quavezo.player.feature.live.LiveViewModel

suspend fun toggleChannel(mode: Int, model: LiveViewModel, entity: ChannelEntity) {
                    // Any stored position other than 0 counts as set and goes back to 0, so a
                    // position of 3 becomes 0, and 0 becomes 1.
                    when (mode) {
                        0 -> {
                            // The new lock value is the opposite of whether the channel's key is
                            // currently in lockedChannels.
                            model.lockedStore.setLocked(entity.providerId, entity.remoteId, !model.lockedChannels.value.contains(
                                LockedChannelStore.channelKey(entity.providerId, entity.remoteId)
                                ), SuspendBoolAction.INSTANCE as suspend () -> Boolean)
                        }
                        else -> model.channelDao.setPosition(entity.id, if (entity.userPosition == 0) 1 else 0)
                    }
                }
