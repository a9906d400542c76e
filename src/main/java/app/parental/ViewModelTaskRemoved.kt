/*
 * Runs one of three suspend tasks picked by kind, with target, primary and secondary holding that
 * kind's inputs, each cast only when the task runs. Kind 2 switches a repository to a provider and
 * then syncs it, unless the provider is hidden, and tells the session's listener when done. Kind 3
 * runs full-VPN discovery on the IO dispatcher and returns whether it succeeded, adding to one of
 * two shared counters when it did not. Kind 4 waits for an optional job, then resolves a playback
 * request. Any other kind throws IllegalStateException.
 */
package app.parental

import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.categories.CategoriesViewModel
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import app.favorites.FavoriteItem
import app.favorites.FavoriteSource
import app.playback.PlaybackRequest
import app.playback.PlaybackSession
import app.playback.StreamResolver
import app.session.ProviderSession
import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import app.telemetry.Telemetry
import app.vpn.VpnDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

/**
 * Kinds of ViewModelTask that nothing built constructs, moved out unchanged: 2 (a provider switch and sync
 * of the lost compiled ProviderRepository session), 3 (the full-VPN discovery of a playback session) and 4 (a
 * stream resolve after a job) (8, the movies page with no folder, stands back in the class). They name
 * app.playback.PlaybackRequest/PlaybackSession/StreamResolver, app.session.ProviderSession and app.vpn.VpnDetector,
 * which exist nowhere.
 */
class ViewModelTaskRemoved(
    val target: Any?,
    val primary: Any?,
    val secondary: Any?,
    val kind: Int,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        2 -> {
            val provider = primary as ProviderEntity
            val repository = target as ProviderRepository
            repository.switchTo(provider)
            // The hidden check comes after switchTo, so a hidden provider is still switched to but
            // never synced, and its listener is never told.
            if (repository.visibility.isHidden(provider)) {
                throw CancellationException("Provider hidden")
            }
            repository.syncProvider(provider, false)
            (secondary as ProviderSession).listener.onProviderReady()
            Unit
        }

        3 -> {
            // The counters are IntRefs so the caller can read the increments after the task ends.
            val failureCount = primary as Ref.IntRef
            val deferredCount = secondary as Ref.IntRef
            try {
                val detector = VpnDetector.getInstance((target as PlaybackSession).context)
                val discovered = withContext(Dispatchers.IO) { detector.discoverFullVpn() }
                // A false result counts as deferred, while a thrown error counts as a failure, and
                // both return false; one of each leaves deferredCount and failureCount each at 1.
                if (!discovered) {
                    deferredCount.element++
                    Telemetry.log(
                        "full-vpn-discovery-deferred",
                        mapOf("reason" to "playback-transition-or-superseded-session"),
                        1
                    )
                }
                discovered
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the Throwable catch below, so it is not counted
                // as a failure and still cancels the caller.
                throw e
            } catch (e: Throwable) {
                failureCount.element++
                Telemetry.log("full-vpn-discovery-failed", mapOf("failureType" to e.javaClass.simpleName), 1)
                false
            }
        }

        // A null target skips the wait, and the resolve result becomes the task's result.
        4 -> {
            (target as Job?)?.join()
            (primary as StreamResolver).resolve(secondary as PlaybackRequest)
        }

        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
