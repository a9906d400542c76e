package playlist

import android.util.Log
import app.ui.playlist.AddPlaylistResult
import com.quavezo.player.feature.settings.AccountPlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The coroutine AccountPlaylistViewModel.addManual launches: checks the Xtream account ([server],
 * [username], [password]) with the provider, which must answer status Active, then stores it as
 * [name], starts its bootstrap and makes it the active provider; the outcome goes to the view
 * model's result. busy is set while it runs. [completion] and [kind] are the continuation slot and
 * lambda id of the compiled form; callers pass null and 2.
 */
class ManualPlaylistCoroutine(
    private val model: AccountPlaylistViewModel,
    private val name: String,
    private val username: String,
    private val server: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._busy.value = true
        model._result.value = null
        try {
            val playlistName = name.trim()
            val user = username.trim()
            val host = server.trim()
            require(playlistName.isNotBlank() && user.isNotBlank() && password.isNotBlank() && host.isNotBlank()) {
                "Please fill all fields"
            }
            val verdict = model.xtream.authenticate(host, user, password).status
            check(verdict.equals("Active", ignoreCase = true)) { "Server rejected the playlist ($verdict)" }
            val id = model.repo.addProvider(playlistName, host, user, password, null)
            model.bootstrap.start(id)
            model.repo.setActiveProvider(id)
            Log.i("ORBIT-PROVIDER", "providerId=$id type=XTREAM status=added source=MANUAL")
            model._result.value = AddPlaylistResult("Playlist Added Successfully", true)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            val msg = error.message?.takeIf { it.isNotBlank() } ?: "Could not add playlist"
            model._result.value = AddPlaylistResult("Error: $msg", false)
        } finally {
            model._busy.value = false
        }
    }
}
