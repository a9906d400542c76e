package com.quavezo.player.feature.search

import app.search.SearchSignalHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Process-wide bus of [SearchSignal]s; emitting never suspends (a full buffer drops the signal). */
object SearchSignalBus {
    private val flow = MutableSharedFlow<SearchSignal>(extraBufferCapacity = 64)

    val signals: Flow<SearchSignal> = flow.asSharedFlow()

    fun tryEmit(signal: SearchSignal): Boolean = flow.tryEmit(signal)
}

/** The signals a search view model's tracker follows: those of [SearchSignalBus]. */
fun SearchSignalHolder.signals(): Flow<SearchSignal> = SearchSignalBus.signals
