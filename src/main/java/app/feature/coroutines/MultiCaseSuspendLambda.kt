package app.feature.coroutines

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.config.ImportResult
import app.collections2.runInTransaction
import app.config.BackendUrls
import app.config.ServerRepository
import app.diagnostics2.DiagnosticsConfig
import app.diagnostics2.ProbeHttpClient
import app.live.LiveCategoryContent
import app.movies.ui.MoviePageState
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.home.HomeViewModel
import com.quavezo.player.feature.live.LiveViewModel
import com.quavezo.player.feature.movies.MoviesViewModel
import handlers.ConfigResponseLambda
import java.util.concurrent.CancellationException
import okhttp3.Request

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body. Kind 22 is the movie screen's
 * acknowledgement of the page shown (MovieScreenComponents), 21 the live screen's of the category shown (LiveScreen), 16 the home screen's refresh of the device
 * configuration (HomeViewModel.refresh), 15 a history entry's removal, 5 the diagnostics configuration's fetch
 * (ProbeHttpClient.load); the kinds nothing built makes stand in
 * MultiCaseSuspendLambdaRemoved.kt.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    private val kind: Int,
    private val first: Any? = null,
    private val second: Any? = null,
) {

    /** Returns Unit (kind 5: the DiagnosticsConfig). */
    suspend operator fun invoke(argument: Any?): Any? {
        return when (kind) {
            5 -> {
                val client = second as ProbeHttpClient
                val outcome = runCatching {
                    val builder = Request.Builder()
                    builder.url(BackendUrls.base("https://api.media.example") + "/v1/diagnostics/config")
                    builder.header("Accept", "application/json")
                    val request = builder.build()
                    val call = client.httpClient.newCall(request)
                    call.runInTransaction(ConfigResponseLambda(client, null, 27)) as DiagnosticsConfig
                }
                outcome.exceptionOrNull()?.let { cause ->
                    if (cause is CancellationException) throw cause
                    Log.w("APP-DIAG", "event=config-fallback reason=" + cause.javaClass.simpleName)
                }
                // Fall back to static defaults when the fetch fails.
                outcome.getOrElse { DiagnosticsConfig.defaults() }
            }
            15 -> {
                val entry = second as WatchHistoryEntity
                val history = (first as HomeViewModel).history
                history.watchHistoryDao.remove(
                    entry.providerId,
                    entry.kind,
                    entry.remoteId,
                )
                Unit
            }
            16 -> {
                val vm = second as HomeViewModel
                // The flag is cleared in finally, so it returns to false after success, failure or
                // cancellation.
                vm._refreshing.value = true
                try {
                    val importResult = runCatching {
                        val remoteConfig = vm.remoteConfig
                        remoteConfig.fetchDeviceConfig(
                            vm.deviceMac.getDerivedMac(),
                            ServerRepository(remoteConfig.dnsResolver()),
                            { },
                        ) as ImportResult
                    }.onFailure { cause ->
                        if (cause is CancellationException) throw cause
                        Log.w("APP-HOME", "event=refresh-failed reason=" + cause.javaClass.simpleName)
                    }.getOrNull()
                    if (importResult != null) {
                        vm.scheduleImportedProviderBootstrap(importResult)
                    }
                } finally {
                    vm._refreshing.value = false
                }
                Unit
            }
            21 -> {
                // Waits for the next frame, then reads the state value, so the item acknowledged
                // is the one current after that frame.
                withFrameNanos { }
                (first as LiveViewModel).acknowledgeVisible((second as State<*>).value as LiveCategoryContent)
                Unit
            }
            22 -> {
                // Waits for the next frame, then reads the state value, so the page acknowledged
                // is the one current after that frame.
                withFrameNanos { }
                (first as MoviesViewModel).acknowledgeVisible((second as State<*>).value as MoviePageState)
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
