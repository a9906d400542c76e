package app.db.reminder

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.quavezo.player.data.reminders.ReminderReceiver

/**
 * Schedules programme reminders: stores the reminder, then sets an alarm at the programme start
 * that broadcasts com.quavezo.player.REMINDER_FIRE to ReminderReceiver, which posts the
 * notification on the "reminders" channel and deletes the reminder.
 */
class ProgramGuide(
    val context: Context,
    private val reminderDao: ReminderDao,
) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_HIGH),
            )
        }
    }

    /**
     * Stores [reminder] and sets its alarm. Returns the stored id, or -1 when a reminder for this
     * programme already exists (nothing is changed then).
     */
    suspend fun schedule(reminder: ReminderEntity): Long {
        if (reminderDao.exists(reminder.providerId, reminder.channelRemoteId, reminder.startMs)) return -1L
        val id = reminderDao.insert(reminder)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.startMs, firePendingIntent(id, reminder))
        return id
    }

    /** Cancels the alarm of reminder [id] and removes the reminder. */
    suspend fun cancel(id: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(firePendingIntent(id, null))
        reminderDao.delete(id)
    }

    private fun firePendingIntent(id: Long, reminder: ReminderEntity?): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java)
            .setAction("com.quavezo.player.REMINDER_FIRE")
            .putExtra("id", id)
        if (reminder != null) {
            intent.putExtra("title", reminder.programmeTitle)
            intent.putExtra("channel", reminder.channelName)
        }
        return PendingIntent.getBroadcast(
            context,
            id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0),
        )
    }
}
