package com.quavezo.player.feature.search

/**
 * Events of the search screen, carried by [SearchSignalBus]. A committed query or a retry resets
 * the current-folder search; a provider or section change resets both searches.
 */
sealed class SearchSignal {
    abstract val scope: SearchRequestScope

    data class QueryCommitted(override val scope: SearchRequestScope) : SearchSignal()
    data class Retry(override val scope: SearchRequestScope) : SearchSignal()
    data class ProviderChanged(override val scope: SearchRequestScope) : SearchSignal()
    data class SectionChanged(override val scope: SearchRequestScope) : SearchSignal()
    data class ModeChanged(override val scope: SearchRequestScope) : SearchSignal()
    data class CatalogAvailable(override val scope: SearchRequestScope) : SearchSignal()
    data class ActivePageSettled(override val scope: SearchRequestScope) : SearchSignal()
}
