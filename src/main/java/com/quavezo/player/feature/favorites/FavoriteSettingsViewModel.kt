/*
 * Serves the favorite-folder settings for one section: the folder list for the section's kind,
 * whether a global parental PIN exists, and folder edits. Each edit (hide, lock, lock with a PIN,
 * clear, rename) launches its own coroutine object in viewModelScope with this view model and the
 * folder, and returns the Job so callers can wait on it or cancel it. Apart from hasGlobalPin, the
 * view model holds no state of its own.
 */
package com.quavezo.player.feature.favorites

import favorites.normalizeKind
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lock.pin.ContinuationAdapter
import app.lock.pin.PinVerifier
import app.sync.FavoriteMigrator
import com.quavezo.player.data.db.FavoriteFolderEntity
import favorites.CacheKeyFactory
import favorites.FavoriteClearFolderCoroutine
import favorites.FavoriteLockFolderPinCoroutine
import favorites.FavoriteRenameFolderCoroutine
import favorites.FavoriteSetFolderHiddenCoroutine
import favorites.FavoriteSetFolderLockedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public class FavoriteSettingsViewModel public constructor(
    public val favorites: FavoriteMigrator,
    public val parental: PinVerifier,
) : ViewModel() {
    /**
     * The flow is shared while it has collectors and for 5 seconds after the last one leaves, so a
     * brief resubscription does not restart it; false is reported until the first value arrives.
     */
    public val hasGlobalPin: StateFlow<Boolean> =
        (ContinuationAdapter(parental.pinStore, 15) as Flow<Boolean>).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            false,
        )

    /**
     * The PIN is passed unchanged to the coroutine, which receives both the PIN and the folder.
     */
    public fun setPinAndLock(
        folder: FavoriteFolderEntity,
        pin: String,
    ): Job =
        viewModelScope.launch(
            block = FavoriteLockFolderPinCoroutine(this, pin, folder),
        )

    /**
     * The section's kind goes through normalizeKind before the query, and the flow comes straight
     * from the DAO without sharing.
     */
    public fun folders(section: CacheKeyFactory): Flow<List<FavoriteFolderEntity?>> =
        favorites.favoriteDao.observeFolders(section.kind.normalizeKind())

    public fun setHidden(
        folder: FavoriteFolderEntity,
        hidden: Boolean,
    ): Job =
        viewModelScope.launch(
            block = FavoriteSetFolderHiddenCoroutine(this, folder, hidden),
        )

    public fun setLocked(
        folder: FavoriteFolderEntity,
        locked: Boolean,
    ): Job =
        viewModelScope.launch(
            block = FavoriteSetFolderLockedCoroutine(this, folder, locked),
        )

    public fun clear(folder: FavoriteFolderEntity): Job =
        viewModelScope.launch(
            block = FavoriteClearFolderCoroutine(this, folder),
        )

    public fun rename(
        folder: FavoriteFolderEntity,
        name: String,
    ): Job =
        viewModelScope.launch(
            block = FavoriteRenameFolderCoroutine(this, folder, name),
        )
}
