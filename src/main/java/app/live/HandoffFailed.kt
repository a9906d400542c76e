package app.live

/**
 * The live browser's record that the full-screen handoff of [channelId] failed (the preview's
 * views were still attached, so the player was not launched). Set into the browser's state by
 * com.quavezo.player.data.db.ChannelAction (its kind 3 on a false result).
 */
data class HandoffFailed(@JvmField val channelId: Long)
