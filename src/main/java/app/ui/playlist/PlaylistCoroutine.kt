/*
 * Extension functions on three view models carry out two add-playlist flows and one episode-click
 * flow. Both add flows trim the input, fetch a remote config by key to get the server URL, and
 * require that every field is non-blank. They then ask the server for the account status using a
 * provider object that is not stored yet, and only after that persist, activate and bootstrap it.
 * Any thrown error becomes a failed AddPlaylistResult, and the busy flag is cleared in `finally`.
 * The episode flow rereads the series and provider rows, publishes a season-sorted queue and the
 * tapped stream, and returns silently without calling back on any missing row or mismatch.
 */
package app.ui.playlist

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.quavezo.player.data.db.EpisodeEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel
import com.quavezo.player.feature.series.SeriesDetailViewModel
import com.quavezo.player.feature.settings.AccountPlaylistViewModel
import app.sync.EpisodeQueue
import app.sync.EpisodeQueueItem
import app.sync.ProviderIdentityFactory
import app.sync.ProviderUrls
import app.sync.StreamItem
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class PlaylistCoroutine {
    /** Validates the fields, checks the account status with the server, then persists the provider. */
    suspend fun PlaylistManagerViewModel.addPlaylist(
        username: String,
        password: String,
        configKey: String,
        playlistName: String,
    ) {
        // Clears the previous attempt's result and message before any work, so a stale outcome is
        // not shown while busy.
        _busy.value = true
        _addResult.value = null
        _message.value = null
        try {
            val name = playlistName.trim()
            val user = username.trim()
            val config = remoteConfig.fetch(configKey)
            val server = config.url
            // Failing this throws IllegalArgumentException, which the catch below turns into
            // "Error: Please fill all fields"; a config whose url is blank fails here too.
            require(
                name.isNotBlank() &&
                    user.isNotBlank() &&
                    password.isNotBlank() &&
                    server.isNotBlank(),
            ) { "Please fill all fields" }

            // This object only feeds the status request; nothing is stored unless the server
            // accepts it.
            val candidate =
                ProviderEntity(
                    name = name,
                    kind = "XTREAM",
                    baseUrl = server,
                    username = user,
                    password = password,
                    active = true,
                )
            val account = xtream.loadStatus(candidate)
            val verdict = account.status
            // The comparison ignores case, so "ACTIVE" passes; a status like "Expired" throws and
            // ends as "Error: Server rejected the playlist (Expired)".
            check(verdict.equals("Active", ignoreCase = true)) { "Server rejected the playlist ($verdict)" }
            val id = repo.addProvider(name, server, user, password, config.code)
            repo.setActiveProvider(id)
            bootstrap.start(id)
            // Runs as a separate coroutine that is not awaited, so its failures are not caught by
            // this try block.
            viewModelScope.launch { onProviderAdded(id) }
            val added = repo.providerDao.byId(id)
            Log.i(
                "ORBIT-PROVIDER",
                "providerId=$id displayName=${name.take(80)} type=XTREAM " +
                    "host=${runCatching { URI(server).host }.getOrNull().orEmpty()} status=added",
            )
            // Refreshes status only if the newly stored row can be read back.
            added?.let { refreshStatus(it) }
            _addResult.value = AddPlaylistResult("Playlist Added Successfully", true)
            _message.value = "Playlist Added Successfully"
        } catch (error: Throwable) {
            // Falls back to a generic message when the error's message is null or blank.
            val msg = error.message?.takeIf { it.isNotBlank() } ?: "Could not add playlist"
            _addResult.value = AddPlaylistResult("Error: $msg", false)
            _message.value = "Error"
        } finally {
            _busy.value = false
        }
    }

    /**
     * On episode click: checks that the series and provider still match, builds the
     * sorted episode queue, publishes it together with the tapped stream and passes
     * the resolved URL and title to [onResolved].
     */
    suspend fun SeriesDetailViewModel.addEpisodeToQueue(
        episode: EpisodeEntity,
        providerId: Long,
        seriesRemoteId: String,
        seriesName: String,
        onResolved: (String, String) -> Unit,
    ) {
        // The series is found through the episode's own seriesId, and the caller's provider,
        // remote id and name must all agree with it.
        val s = catalog.seriesDao.byId(episode.seriesId) ?: return
        if (s.providerId != providerId ||
            s.remoteId != seriesRemoteId ||
            s.name != seriesName
        ) {
            return
        }
        val p = provider.providerDao.byId(providerId) ?: return
        // first() takes one snapshot of the episode list rather than following later updates.
        val allEpisodes = catalog.episodeDao.observeForSeries(s.id).first()
        val queueSeasonSource =
            allEpisodes.filter {
                // Providers that are not XTREAM keep every episode; XTREAM ones keep only rows
                // whose stream URL matches their remote id.
                p.kind != "XTREAM" || ProviderUrls.matchesRemoteUrl(p, "EPISODE", it.remoteId, it.streamUrl)
            }
        // singleOrNull gives null for zero or for several matching rows, so duplicate rows also
        // stop playback.
        val tapped = queueSeasonSource.singleOrNull {
            it.remoteId == episode.remoteId &&
                it.season == episode.season &&
                it.episode == episode.episode &&
                it.title == episode.title
        } ?: return
        val url = provider.resolveStream(providerId, tapped.streamUrl)
        if (url.isBlank() || url.startsWith("stalker://")) return
        // Play only if the stored provider is still the one the episodes were loaded from.
        val current = provider.providerDao.byId(providerId) ?: return
        if (!ProviderIdentityFactory.fromProvider(p).matches(current)) return
        // A blank title is built from the series name, so season 2, episode 5 of "Show" becomes
        // "Show S2E5".
        val title = tapped.title.ifBlank { "$seriesName S${tapped.season}E${tapped.episode}" }
        // Sorts by season, then episode: (2,1), (1,3), (1,1) becomes (1,1), (1,3), (2,1);
        // tapped.id marks the current entry.
        playback.currentItems.value =
            EpisodeQueue(
                tapped.id,
                    queueSeasonSource
                        .sortedWith(compareBy<EpisodeEntity> { it.season }.thenBy { it.episode })
                        .map { episodeRow ->
                            EpisodeQueueItem(providerId, seriesRemoteId, seriesName, s.poster, episodeRow.id, episodeRow.remoteId, episodeRow.season, episodeRow.episode, episodeRow.title, episodeRow.streamUrl)
                        },
            )
        // The queue is assigned before the tapped item is published.
        playback.publishItem(
            StreamItem(
                providerId, "EPISODE", tapped.remoteId, title, s.poster, url, seriesRemoteId,
            ),
        )
        onResolved(url, title)
    }

    /** Adds a playlist from the account screen and posts the outcome to `_result`. */
    suspend fun AccountPlaylistViewModel.addAccountPlaylist(
        username: String,
        password: String,
        configKey: String,
        playlistName: String,
    ) {
        _busy.value = true
        _result.value = null
        try {
            // Unlike the manager flow, this one waits for the repository to be ready before
            // reading any input.
            repo.ensureReady()
            val name = playlistName.trim()
            val user = username.trim()
            val config = remoteConfig.fetch(configKey)
            val server = config.url
            require(
                name.isNotBlank() &&
                    user.isNotBlank() &&
                    password.isNotBlank() &&
                    server.isNotBlank(),
            ) { "Please fill all fields" }

            val candidate =
                ProviderEntity(
                    name = name,
                    kind = "XTREAM",
                    baseUrl = server,
                    username = user,
                    password = password,
                    active = true,
                )
            val account = xtream.loadStatus(candidate)
            val verdict = account.status
            check(verdict.equals("Active", ignoreCase = true)) { "Server rejected the playlist ($verdict)" }

            // Here bootstrap and onProviderAdded start before the provider is made active, the
            // reverse of the manager flow.
            val id = repo.addProvider(name, server, user, password, config.code)
            bootstrap.start(id)
            viewModelScope.launch { onProviderAdded(id) }
            repo.setActiveProvider(id)
            Log.i(
                "ORBIT-PROVIDER",
                "providerId=$id displayName=${name.take(80)} type=XTREAM " +
                    "host=${runCatching { URI(server).host }.getOrNull().orEmpty()} " +
                    "status=added source=ACCOUNT",
            )
            // This flow neither rereads the row nor refreshes its status, and it sets no separate
            // message.
            _result.value = AddPlaylistResult("Playlist Added Successfully", true)
        } catch (error: Throwable) {
            val msg = error.message?.takeIf { it.isNotBlank() } ?: "Could not add playlist"
            _result.value = AddPlaylistResult("Error: $msg", false)
        } finally {
            _busy.value = false
        }
    }
}
