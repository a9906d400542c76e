package app.db.reminder

import android.content.BroadcastReceiver
import com.quavezo.player.data.db.CategoryListItem
import com.quavezo.player.data.reminders.ReminderReceiver
import com.quavezo.player.feature.filter.ContentFilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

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
     * Case 0 (the fired reminder) and case 12 (the filter screen's folders, ContentFilterViewModel.configure) do not
     * use the receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> finishReminder()
        12 -> loadFolders()
        // Cases 1-11, 13-18 and the default (saveProvider) were moved out unchanged to QuavezoSuspendTaskRemoved.kt.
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

    private suspend fun loadFolders(): Any? {
        val viewModel = owner as ContentFilterViewModel
        val provider = viewModel.providers.providerDao.firstActive()
        if (provider == null) {
            viewModel._ready.value = false
            viewModel._entryError.value = "provider"
            return Unit
        }
        val providerId = provider.id
        viewModel.providerId = providerId
        val hidden = viewModel.hiddenStore.hiddenKeys.first()
        val locked = viewModel.lockedStore.lockedKeys.first()
        val folders = viewModel.catalog.categories(providerId, viewModel.kind).first()
        val visible = ArrayList<CategoryListItem>()
        for (item in folders) {
            val hiddenKey = viewModel.hiddenStore.key(providerId, viewModel.kind, item.remoteId)
            // Category lock keys use the form CAT:kind:remoteId.
            val lockedKey = viewModel.lockedStore.key(providerId, "CAT:" + viewModel.kind + ":" + item.remoteId)
            // The folder the screen was opened from stays visible even when locked.
            if (hiddenKey !in hidden && (item.remoteId == viewModel.originCategoryId || lockedKey !in locked)) {
                visible.add(item)
            }
        }
        viewModel._folders.value = visible
        val originId = viewModel.originCategoryId
        // The origin folder stays selected only if it survived filtering. Otherwise it is cleared
        // to empty and the entry error is set to folder.
        val selected = if (!originId.isBlank() && visible.any { it.remoteId == originId }) {
            originId
        } else {
            null
        }
        viewModel.originCategoryId = selected ?: ""
        viewModel._selectedFolders.value = if (selected != null) setOf(selected) else emptySet()
        viewModel.invalidatePreparedSelection(false)
        if (selected == null) {
            viewModel._entryError.value = "folder"
        } else {
            viewModel.startPreparation(false)
        }
        return Unit
    }
}
