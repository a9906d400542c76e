package com.quavezo.player.feature.playlist

import app.ui.playlist.AddPlaylistResult
import com.quavezo.player.data.db.ProviderEntity

/**
 * Outcome of adding a playlist by hand (ProviderRepository.importManual): imported, or refused with a
 * [SharedPlaylistCode] name.
 */
sealed class ProviderImportOutcome {
    data class Imported(val providerId: Long) : ProviderImportOutcome()

    data class Failed(val code: String) : ProviderImportOutcome()
}

/** Why adding a playlist was refused, with the text the add form shows. */
enum class SharedPlaylistCode(val message: String) {
    EMPTY_FIELD("Please fill all fields"),
    LIMIT_REACHED("Maximum 6 playlists"),
    ACCOUNT_REJECTED("Server rejected the playlist"),
    UNKNOWN_ERROR("Could not add playlist"),
}

/** Turns an import outcome into the [AddPlaylistResult] the playlist screen shows. */
object PlaylistAddResult {
    fun fromOutcome(outcome: ProviderImportOutcome): AddPlaylistResult = when (outcome) {
        is ProviderImportOutcome.Imported -> AddPlaylistResult("Playlist Added Successfully", true)
        is ProviderImportOutcome.Failed -> {
            val code = SharedPlaylistCode.entries.firstOrNull { it.name == outcome.code }
            AddPlaylistResult("Error: " + (code ?: SharedPlaylistCode.UNKNOWN_ERROR).message, false)
        }
    }
}

/**
 * When a provider's first catalog refresh was scheduled (PlaylistManagerViewModel leaves such a
 * provider to its schedule). The providers table keeps no schedule, so an imported provider has none.
 */
internal val ProviderEntity.scheduledAt: Long? get() = null
