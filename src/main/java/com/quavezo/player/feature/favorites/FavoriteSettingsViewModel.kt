package com.quavezo.player.feature.favorites

import android.support.v4.media.session.AbstractDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobs.FolderClearCoroutine
import app.lock.pin.ContinuationAdapter
import app.lock.pin.PinVerifier
import app.sync.FavoriteMigrator
import com.quavezo.player.data.db.FavoriteFolderEntity
import favorites.CacheKeyFactory
import favorites.FavoriteFolderUpdateCoroutine
import favorites.FavoriteFolderVisibilityCoroutine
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
     * Starts false until the store emits. WhileSubscribed(5000) keeps the upstream alive for 5 s
     * after the last collector leaves, so a short gap such as a rotation does not restart it.
     */
    public val hasGlobalPin: StateFlow<Boolean> =
        ContinuationAdapter(parental.pinStore, 15).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            false,
        )

    public fun setPinAndLock(
        folder: FavoriteFolderEntity,
        pin: String,
    ): Job =
        viewModelScope.launch(
            block = FavoriteFolderUpdateCoroutine(this, pin, folder, null),
        )

    /**
     * The kind is normalized so that variants of the same section kind query the same folders.
     */
    public fun folders(section: CacheKeyFactory): Flow<List<FavoriteFolderEntity?>> =
        favorites.favoriteDao.observeFolders(AbstractDecoder.normalizeKind(section.kind))

    /**
     * The same coroutine serves setHidden and setLocked. The trailing 0 selects the hidden flag
     * and setLocked passes 1.
     */
    public fun setHidden(
        folder: FavoriteFolderEntity,
        hidden: Boolean,
    ): Job =
        viewModelScope.launch(
            block = FavoriteFolderVisibilityCoroutine(this, folder, hidden, null, 0),
        )

    public fun setLocked(
        folder: FavoriteFolderEntity,
        locked: Boolean,
    ): Job =
        viewModelScope.launch(
            block = FavoriteFolderVisibilityCoroutine(this, folder, locked, null, 1),
        )

    public fun clear(folder: FavoriteFolderEntity): Job =
        viewModelScope.launch(
            block = FolderClearCoroutine(this, folder, null, 22),
        )

    public fun rename(
        folder: FavoriteFolderEntity,
        name: String,
    ): Job =
        viewModelScope.launch(
            block = FavoriteFolderUpdateCoroutine(this, folder, name, null),
        )
}
