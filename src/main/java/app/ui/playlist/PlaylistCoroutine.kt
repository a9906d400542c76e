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
        _busy.value = true
        _addResult.value = null
        _message.value = null
        try {
            val name = playlistName.trim()
            val user = username.trim()
            val config = remoteConfig.fetch(configKey)
            val server = config.url
            // Both failures end in the catch below as "Error: …". The config is fetched before
            // this check, so a failing fetch is reported before any blank-field message.
            require(
                name.isNotBlank() &&
                    user.isNotBlank() &&
                    password.isNotBlank() &&
                    server.isNotBlank(),
            ) { "Please fill all fields" }

            val candidate =
                ProviderEntity(
                    displayName = name,
                    kind = "XTREAM",
                    host = server,
                    userName = user,
                    password = password,
                    enabled = true,
                )
            // The server is asked for the account status before anything is stored. Nothing is
            // persisted unless it reports "Active", in any letter case.
            val account = xtream.loadStatus(candidate)
            val verdict = account.status
            check(verdict.equals("Active", ignoreCase = true)) { "Server rejected the playlist ($verdict)" }
            val id = repo.addProvider(name, server, user, password, config.label)
            repo.setActiveProvider(id)
            bootstrap.start(id)
            // Runs in its own coroutine, so a failure inside it is not caught by the catch below
            // and does not change the result shown.
            viewModelScope.launch { onProviderAdded(id) }
            val added = repo.providerDao.byId(id)
            // The name is cut to 80 characters. The host comes from parsing the URL, and an
            // unparsable server logs an empty host instead of failing the add. The user and
            // password are left out.
            Log.i(
                "ORBIT-PROVIDER",
                "providerId=$id displayName=${name.take(80)} type=XTREAM " +
                    "host=${runCatching { URI(server).host }.getOrNull().orEmpty()} status=added",
            )
            added?.let { refreshStatus(it) }
            _addResult.value = AddPlaylistResult("Playlist Added Successfully", true)
            _message.value = "Playlist Added Successfully"
        } catch (error: Throwable) {
            // A null or blank message falls back to the generic text.
            val msg = error.message?.takeIf { it.isNotBlank() } ?: "Could not add playlist"
            _addResult.value = AddPlaylistResult("Error: $msg", false)
            _message.value = "Error"
        } finally {
            _busy.value = false
        }
    }

    // The episode click (SeriesDetailViewModel.playEpisode) is app.series.EpisodePlaybackLauncher.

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
            // Unlike the playlist manager path, this one waits for the repository first.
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
                    displayName = name,
                    kind = "XTREAM",
                    host = server,
                    userName = user,
                    password = password,
                    enabled = true,
                )
            val account = xtream.loadStatus(candidate)
            val verdict = account.status
            check(verdict.equals("Active", ignoreCase = true)) { "Server rejected the playlist ($verdict)" }

            val id = repo.addProvider(name, server, user, password, config.label)
            // Here the provider is made active only after bootstrap starts and onProviderAdded is
            // launched.
            bootstrap.start(id)
            viewModelScope.launch { onProviderAdded(id) }
            repo.setActiveProvider(id)
            Log.i(
                "ORBIT-PROVIDER",
                "providerId=$id displayName=${name.take(80)} type=XTREAM " +
                    "host=${runCatching { URI(server).host }.getOrNull().orEmpty()} " +
                    "status=added source=ACCOUNT",
            )
            _result.value = AddPlaylistResult("Playlist Added Successfully", true)
        } catch (error: Throwable) {
            val msg = error.message?.takeIf { it.isNotBlank() } ?: "Could not add playlist"
            _result.value = AddPlaylistResult("Error: $msg", false)
        } finally {
            _busy.value = false
        }
    }
}
