/*
 * Tracks one target item, chosen through set, and exposes whether it is a favorite and which
 * folders hold it. Both flows restart their query whenever ref changes and drop the previous one,
 * and they stay active for 5 seconds after the last collector leaves. Toggle actions read the
 * current target and do nothing until set has been called.
 */
package com.quavezo.player.core.ui.common

import app.db.reminder.QuavezoSuspendTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.favorite.addFavoriteCoroutine
import app.favorite.collectFavoriteFolder
import app.sync.FavoriteMigrator
import app.sync.ProviderRepository
import favorites.normalizeKind

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoriteToggleViewModel(
    val provider: ProviderRepository,
    val favorites: FavoriteMigrator,
) : ViewModel() {

    /** Current item as (pid, kind, remoteId); null until [set] is called. */
    private val ref = MutableStateFlow<Triple<Long?, String, String>?>(null)

    val isFav = ref.flatMapLatest { target ->
        flow { collectFavoriteFolder(this@FavoriteToggleViewModel, target) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Folder memberships are looked up by kind and remote id only; pid does not affect this query.
     */
    val folders = ref.flatMapLatest { target ->
        if (target == null) flowOf(emptyList()) else favorites.membershipsOf(target.second, target.third)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Points this view model at the given item.
     */
    fun set(kind: String, remoteId: String, pid: Long? = null) {
        // Kinds are normalized so different spellings of one kind share the same key; an equal
        // Triple does not re-emit.
        ref.value = Triple(pid, kind.normalizeKind(), remoteId)
    }

    /**
     * Favorite toggle.
     */
    fun removeCurrent(onDone: (Boolean) -> Unit = {}) {
        // Returns without calling onDone when no target is set.
        val target = ref.value ?: return
        viewModelScope.launch {
            // Chooses remove or add from a fresh query of the target's favorite state.
            if (flow<Boolean> { collectFavoriteFolder(this@FavoriteToggleViewModel, target) }.first()) QuavezoSuspendTask(6, onDone, 0L, this@FavoriteToggleViewModel, target).invoke(this) else addFavoriteCoroutine(target, this@FavoriteToggleViewModel, 1, onDone)
        }
    }

    /**
     * Folder toggle.
     */
    fun addToFolder(slot: Int, onDone: (Boolean) -> Unit = {}) {
        // As above, a missing target skips the toggle and onDone is never called.
        val spell = ref.value ?: return
        viewModelScope.launch { favorites.toggleMembership(spell, slot, onDone) }
    }
}
