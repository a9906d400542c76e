/*
 * Exposes the store's observed recordings as a state flow and passes each removal, by row id, to
 * SyncSectionJob on the view-model scope.
 */
package com.quavezo.player.feature.recordings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recording.RecordingStore
import app.ui.playlist.SyncSectionJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Lists saved recordings and exposes a per-row delete. */
class RecordingsViewModel(internal val repo: RecordingStore) : ViewModel() {
    /**
     * The flow stays collected for 5 seconds after the last subscriber leaves, and it is empty
     * until the first emission.
     */
    val items = repo.dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun remove(id: Long) {
        viewModelScope.launch { SyncSectionJob(2, id, this@RecordingsViewModel).invoke(null) }
    }
}
