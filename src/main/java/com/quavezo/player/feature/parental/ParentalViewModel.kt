package com.quavezo.player.feature.parental

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lock.pin.PinVerifier
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Verifies the parental PIN and sets it for the first time.
 */
class ParentalViewModel(val store: PinVerifier) : ViewModel() {
    /**
     * Any non-null stored value counts as set, including an empty one.
     */
    val pinSet = store.pinStore.map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * Null until the store first emits, so callers can tell "unknown" from "no PIN". An empty
     * value counts as not configured.
     */
    val pinConfigured: StateFlow<Boolean?> = store.pinStore.map { !it.isNullOrEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    suspend fun check(pin: String) = store.verifyPin(pin)

    fun setPin(pin: String, onDone: () -> Unit = {}) {
        // onDone runs only after setPin returns normally.
        viewModelScope.launch { store.savePin(pin); onDone() }
    }

    /** Removes the PIN: the store clears it when given a blank PIN. */
    fun clearPin() = setPin("")
}
