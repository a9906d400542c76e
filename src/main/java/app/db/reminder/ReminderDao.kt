package app.db.reminder

import androidx.room.Dao

/**
 * Programme reminders (reminder table). At most one reminder exists per provider, channel and
 * programme start. The SQL is in dao.ReminderDao_Impl.
 */
@Dao
interface ReminderDao {
    /** Stores the reminder and returns its row id. */
    suspend fun insert(reminder: ReminderEntity): Long

    /** Whether a reminder is already set for this programme start on this channel. */
    suspend fun exists(providerId: Long, channelRemoteId: String, startMs: Long): Boolean

    /** Removes the reminder with this id; an unknown id changes nothing. */
    suspend fun delete(id: Long)
}
