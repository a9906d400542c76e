package com.quavezo.player.data.reminders

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.db.reminder.ProgramGuide
import app.db.reminder.QuavezoSuspendTask
import app.db.reminder.ReminderDao

/**
 * Receives the reminder alarm broadcast and posts a high-priority notification for it,
 * then removes the fired reminder in the background.
 */
@AndroidEntryPoint
class ReminderReceiver : BroadcastReceiver() {

    @Inject
    lateinit var scheduler: ProgramGuide

    @Inject
    lateinit var reminderDao: ReminderDao

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.quavezo.player.REMINDER_FIRE") return
        if (!::scheduler.isInitialized) {
            // Hilt's generated injector of this receiver is not in the tree: its members come from the app's container.
            val container = (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.tasks.AppDependencyContainer
            scheduler = container.programGuideProvider.get()
            reminderDao = container.quavezoDb.get().reminderDao()
        }
        val id = intent.getLongExtra("id", -1L)
        val title = intent.getStringExtra("title").orEmpty()
        val channel = intent.getStringExtra("channel").orEmpty()

        // Null when no launcher activity exists; the notification then has no tap action.
        val tapIntent: PendingIntent? = scheduler.context.packageManager
            .getLaunchIntentForPackage(scheduler.context.packageName)
            ?.let { launchIntent ->
                PendingIntent.getActivity(
                    scheduler.context,
                    id.toInt(),
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0),
                )
            }
        val tapBuilder = NotificationCompat.Builder(scheduler.context, "reminders")
            .setSmallIcon(scheduler.context.applicationInfo.icon)
            .setContentTitle(channel)
            .setContentText(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true)
            .apply { if (tapIntent != null) setContentIntent(tapIntent) }
        scheduler.notificationManager.notify(id.toInt(), tapBuilder.build())

        // goAsync keeps the broadcast alive after onReceive returns, so the process is not dropped
        // before the delete finishes.
        val pendingResult = goAsync()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // QuavezoSuspendTask case 0: the delete, then the broadcast released and
        // the scope (only for this one delete) cancelled, even when the delete throws.
        scope.launch { QuavezoSuspendTask(0, scope, id, pendingResult, this@ReminderReceiver).invoke(this) }
    }
}
