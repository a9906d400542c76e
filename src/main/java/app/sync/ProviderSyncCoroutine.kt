/*
 * Defines a suspend function object that runs one of two bodies, picked by which constructor built
 * it. The first body runs under a per-provider mutex. It finds a channel and returns the relay
 * manager's URL for it if one is known. Otherwise it returns an empty string when an open download
 * for the same provider already exists, or downloads and parses the provider's playlist on the IO
 * dispatcher and runs a channel lookup on the result. The second body waits briefly, then asks one
 * of four action buttons for focus and clears the pending target only if focus was accepted.
 */
package app.sync

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.vpn.RelayManager
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.data.m3u.M3uDownload
import favorites.ActionType
import favorites.FavoriteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds two coroutine bodies: resolving a channel's stream URL for a provider (kind 0)
 * and handing focus back to a favorite action button (kind 1).
 */
internal class ProviderSyncCoroutine : suspend (CoroutineScope) -> Any? {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0
     * to the focus body.
     */
    private val kind: Int

    /**
     * These fields are only set by the first constructor, so reading them on a kind 1 instance
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var provider: ProviderEntity
    private lateinit var repository: ProviderRepository
    private lateinit var channelUrl: String
    private lateinit var livePlaybackController: RelayManager
    private lateinit var channelName: String

    /**
     * These fields are only set by the second constructor and are read only by
     * returnFocusToAction.
     */
    private lateinit var leadingActionFocus: FocusRequester
    private lateinit var secondActionFocus: FocusRequester
    private lateinit var thirdActionFocus: FocusRequester
    private lateinit var trailingActionFocus: FocusRequester
    private lateinit var focusArea: MutableState<ActionType>
    private lateinit var openFolder: MutableState<FavoriteFolderEntity?>
    private lateinit var editingFolder: MutableState<FavoriteFolderEntity?>
    private lateinit var deletingFolder: MutableState<FavoriteFolderEntity?>
    private lateinit var movingFolder: MutableState<FavoriteFolderEntity?>
    private lateinit var pendingTarget: MutableState<FavoriteAction?>

    internal constructor(
        repository: ProviderRepository,
        provider: ProviderEntity,
        livePlaybackController: RelayManager,
        channelUrl: String,
        channelName: String
    ) {
        kind = 0
        this.repository = repository
        this.provider = provider
        this.livePlaybackController = livePlaybackController
        this.channelUrl = channelUrl
        this.channelName = channelName
    }

    internal constructor(
        leadingActionFocus: FocusRequester,
        secondActionFocus: FocusRequester,
        thirdActionFocus: FocusRequester,
        trailingActionFocus: FocusRequester,
        focusArea: MutableState<ActionType>,
        openFolder: MutableState<FavoriteFolderEntity?>,
        editingFolder: MutableState<FavoriteFolderEntity?>,
        deletingFolder: MutableState<FavoriteFolderEntity?>,
        movingFolder: MutableState<FavoriteFolderEntity?>,
        pendingTarget: MutableState<FavoriteAction?>
    ) {
        kind = 1
        this.leadingActionFocus = leadingActionFocus
        this.secondActionFocus = secondActionFocus
        this.thirdActionFocus = thirdActionFocus
        this.trailingActionFocus = trailingActionFocus
        this.focusArea = focusArea
        this.openFolder = openFolder
        this.editingFolder = editingFolder
        this.deletingFolder = deletingFolder
        this.movingFolder = movingFolder
        this.pendingTarget = pendingTarget
    }

    /**
     * Returns a String for kind 0 and Unit otherwise, which is why the result type is Any?.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> resolveChannelStream()
            else -> returnFocusToAction()
        }
    }

    private suspend fun resolveChannelStream(): String {
        // The whole body runs inside withLock, so lookups and downloads for one provider id run
        // one at a time; every early return still releases the lock.
        val mutex = repository.providerMutex(provider.id)
        mutex.withLock {
            // With no matching channel, the caller gets an empty string rather than null.
            val channel = findProviderChannel(repository, provider, channelUrl, channelName) ?: return ""
            val relayedUrl = livePlaybackController.lookupStreamUrl(channel.streamUrl)
            if (relayedUrl != null) {
                return relayedUrl
            }
            val active = repository.activeDownloads[provider.id]
            // The stored provider must equal this one, not just share its id, or a new download is
            // started.
            if (active != null && active.first == provider) {
                // A download for this provider that is still usable makes a new one unnecessary
                if (runCatching { active.second.ensureOpen() }.isSuccess) {
                    return ""
                }
            }
            val download = repository.m3uDownload
            val baseUrl = provider.baseUrl
            val providerId = provider.id
            val remoteConfigId = provider.remoteConfigId
            val downloadCallback = ProviderDownloadCallback(repository, provider, null)
            val downloadListener = ProviderDownloadListener(repository, provider, null, 1)
            val repositoryCallback = RepositoryDownloadCallback(repository, null)
            // If the block returns anything other than M3uDownload.Parsed, the cast throws
            // ClassCastException out of the lock.
            val parsed = withContext(
                Dispatchers.IO,
                M3uDownloadBlock(
                    null, download, baseUrl, providerId, remoteConfigId,
                    downloadCallback, downloadListener, repositoryCallback, null
                )
            ) as M3uDownload.Parsed
            return parsed.handle.execute(
                ChannelStreamLookup(repository, provider, parsed, channelUrl, channelName, livePlaybackController, null)
            )
        }
    }

    private suspend fun returnFocusToAction(): Any {
        // Focus is returned only while the ACTION area is active and no folder is open, being
        // edited, deleted or moved.
        if (focusArea.value != ActionType.ACTION ||
            openFolder.value != null ||
            editingFolder.value != null ||
            deletingFolder.value != null ||
            movingFolder.value != null
        ) {
            return Unit
        }
        val target = pendingTarget.value ?: return Unit
        // The target is read before this wait, so a target set during the wait does not change
        // which button is focused.
        delay(55L)
        // Maps the target's ordinal to a button: for example, ordinal 2 selects thirdActionFocus.
        // Any ordinal above 3 throws.
        val requester = when (target.ordinal) {
            0 -> leadingActionFocus
            1 -> secondActionFocus
            2 -> thirdActionFocus
            3 -> trailingActionFocus
            else -> throw NoWhenBranchMatchedException()
        }
        // A requestFocus that throws, such as on a requester not attached to a node, is logged as
        // accepted=false.
        val accepted = runCatching { requester.requestFocus() }.getOrDefault(false)
        Log.i(
            "QUAVEZO-SETTINGS-FOCUS",
            "area=CONTENT item=FAVORITE_ACTION_RETURN target=" + target.name + " accepted=" + accepted
        )
        // A rejected request keeps the target, so a later run can retry it.
        if (accepted) {
            pendingTarget.value = null
        }
        return Unit
    }
}
