package app.feature.coroutines

import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.config.ImportResult
import app.config.ServerRepository
import app.movies.ui.MoviePageState
import com.quavezo.player.data.db.WatchHistoryEntity
import com.quavezo.player.feature.home.HomeViewModel
import com.quavezo.player.feature.movies.MoviesViewModel

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body. Kind 22 is the movie screen's
 * acknowledgement of the page shown (MovieScreenComponents), 16 the home screen's refresh of the device
 * configuration (HomeViewModel.refresh), 15 a history entry's removal; the kinds nothing built makes stand in
 * MultiCaseSuspendLambdaRemoved.kt.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    private val kind: Int,
    private val first: Any? = null,
    private val second: Any? = null,
) {

    /** Returns Unit. */
    suspend operator fun invoke(argument: Any?): Any? {
        return when (kind) {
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
                    }.getOrNull()
                    if (importResult != null) {
                        vm.scheduleImportedProviderBootstrap(importResult)
                    }
                } finally {
                    vm._refreshing.value = false
                }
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
