package app.db.reminder

import android.content.BroadcastReceiver
import com.quavezo.player.data.reminders.ReminderReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * One suspend lambda that serves many call sites, chosen by caseId. owner, savedLong, savedA and
 * savedB carry that case's captured values, and each case casts them to fixed types, so a wrong
 * pairing fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class QuavezoSuspendTask(
    private val caseId: Int,
    private val owner: Any?,
    private val savedLong: Long,
    private val savedA: Any?,
    private val savedB: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 0, the only one built, does not use the receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> finishReminder()
        // Cases 1-18 and the default (saveProvider) were moved out unchanged to QuavezoSuspendTaskRemoved.kt.
        else -> throw IllegalStateException("QuavezoSuspendTask case $caseId is not built")
    }

    private suspend fun finishReminder(): Any? {
        val scope = owner as CoroutineScope
        val pendingResult = savedA as BroadcastReceiver.PendingResult
        try {
            (savedB as ReminderReceiver).reminderDao.delete(savedLong)
        } finally {
            // The broadcast stays alive until the work is done, whatever the outcome.
            pendingResult.finish()
            // The scope is cancelled after finish, so it serves only this one broadcast.
            scope.cancel(null)
        }
        return Unit
    }
}
