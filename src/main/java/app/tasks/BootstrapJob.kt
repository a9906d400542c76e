package app.tasks

import android.util.Log
import com.quavezo.player.QuavezoApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Startup tasks run against the [QuavezoApp]. */
enum class BootstrapJob {
    DeviceRegistration {
        override suspend fun invoke(z: QuavezoApp) {
            val registrar = z.sessionStore
            val ok = registrar.register(false) as Boolean
            // A false result is logged as deferred, not as failure.
            Log.i("ACME-DEVICE", "event=register result=" + (if (ok) "ok" else "deferred"))
        }
    },
    FirstChannelCache {
        /**
         * Collects the persisted error, remembering the last value seen.
         * Runs until the [Flow] completes.
         */
        override suspend fun invoke(z: QuavezoApp) {
            val prefs = z.appDatabase
            val previous = Ref.ObjectRef<Any?>()
            // Repeated equal values are skipped; a null first value is skipped too, since previous
            // starts as null.
            prefs.userPrefs.collect(
                PlayerSuspendLambda(previous, 0, z)
            )
        }
    },
    ForegroundProbe {
        override suspend fun invoke(z: QuavezoApp) {
            val refresh = z.syncScheduler
            // run() runs on the IO dispatcher, keeping that work off the caller's thread.
            withContext(Dispatchers.IO) {
                refresh.run()
            }
        }
    },
    ;

    abstract suspend fun invoke(z: QuavezoApp)
}
