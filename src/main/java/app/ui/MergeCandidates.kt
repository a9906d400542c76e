package app.ui

import com.quavezo.player.data.db.ProviderEntity

/**
 * The playlists the user added by hand for the account of the backend playlist [current] (same kind,
 * server and username) that are not on [target]'s server yet: when the backend moves its playlist to
 * [target]'s endpoint (app/sync/ProviderSyncStep.kt), they move with it.
 */
fun findMergeCandidates(current: ProviderEntity, target: ProviderEntity, providers: List<ProviderEntity>): List<ProviderEntity> =
    providers.filter {
        it.id != current.id && !it.remoteManaged && it.kind == current.kind &&
            it.baseUrl == current.baseUrl && it.username == current.username && it.baseUrl != target.baseUrl
    }
