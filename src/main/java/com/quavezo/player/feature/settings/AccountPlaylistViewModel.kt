package com.quavezo.player.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync3.BootstrapCoordinator
import app.config.DeviceConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.playlist.PlaylistCoroutine
import app.sync.FocusCoroutine
import app.sync.ProviderRepository
import app.sync2.XtreamCatalogClient

class AccountPlaylistViewModel(
    val repo: ProviderRepository,
    val xtream: XtreamCatalogClient,
    val remoteConfig: DeviceConfigRepository,
    val bootstrap: BootstrapCoordinator,
) : ViewModel() {

    val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    val _result = MutableStateFlow<Any?>(null)
    val result: StateFlow<Any?> = _result.asStateFlow()

    /**
     * Puts result back to null, its initial value.
     */
    fun clearAddResult() {
        _result.value = null
    }

    /**
     * Every call launches its own coroutine; busy is not checked here.
     */
    fun addM3uLink(name: String, url: String) {
        viewModelScope.launch(block = FocusCoroutine(this, name, url, null))
    }

    fun addManual(name: String, username: String, password: String, server: String) {
        // The server is the add's config key (an address or a DNS code): PlaylistCoroutine checks
        // the account, stores it only when Active and starts its sync.
        viewModelScope.launch { with(PlaylistCoroutine()) { addAccountPlaylist(username, password, server, name) } }
    }

    /** After an add: the new playlist's live section is synced at once; the bootstrap does the rest. */
    internal suspend fun onProviderAdded(id: Long) {
        repo.byId(id)?.let { repo.refresh(it, all = false) }
    }
}
