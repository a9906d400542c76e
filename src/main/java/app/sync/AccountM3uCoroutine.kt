package app.sync

import android.util.Log
import app.ui.playlist.AddPlaylistResult
import com.quavezo.player.feature.settings.AccountPlaylistViewModel
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The coroutine AccountPlaylistViewModel.addM3uLink launches (the merged suspend lambda whose
 * account branch is FocusCoroutine.kt's runAddM3uPlaylist): stores the M3U playlist of [url] as
 * [name], prepares its bootstrap row, syncs it and reports an error when it holds no playable
 * channel; the outcome goes to the view model's result, and busy is set while it runs. [completion]
 * is the continuation slot of the compiled lambda; callers pass null.
 */
class FocusCoroutine(
    private val model: AccountPlaylistViewModel,
    private val name: String,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._busy.value = true
        model._result.value = null
        var providerId: Long? = null
        try {
            val safeName = name.trim()
            val safeUrl = url.trim()
            require(safeName.isNotEmpty() && safeUrl.isNotEmpty()) { "Please fill all fields" }
            // An unparsable URL gives a null scheme, which fails both case-insensitive checks.
            val scheme = runCatching { URI(safeUrl) }.getOrNull()?.scheme
            require(scheme.equals("http", true) || scheme.equals("https", true)) { "M3U URL must start with http:// or https://" }
            providerId = model.repo.addM3uProvider(safeName, safeUrl)
            model.bootstrap.prepare(providerId)
            model.repo.syncProvider(providerId)
            // Checked after syncing, so a playlist with no channels is reported as an error.
            require(model.repo.countChannels(providerId) > 0) { "M3U playlist contains no playable channels" }
            Log.i("NOVA-PROVIDER", "providerId=$providerId displayName=${safeName.take(80)} type=M3U status=added source=ACCOUNT")
            model._result.value = AddPlaylistResult("Playlist Added Successfully", true)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            // A link that does not load (refused, empty) is not kept: it would count toward the limit.
            providerId?.let { model.repo.delete(it) }
            val message = error.message?.takeUnless { it.isBlank() } ?: "Could not add playlist"
            model._result.value = AddPlaylistResult("Error: $message", false)
        } finally {
            model._busy.value = false
        }
    }
}
