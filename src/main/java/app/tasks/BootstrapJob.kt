package app.tasks

import android.util.Log
import com.quavezo.player.QuavezoApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Startup tasks run against the [QuavezoApp]. */
enum class BootstrapJob {
    DeviceRegistration {
        override suspend fun invoke(z: QuavezoApp) {
            val registrar = z.deviceRegistration
            val ok = registrar.register(false)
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
            val prefs = z.prefsStore
            var previous: Any? = null
            // Repeated equal values are skipped; a null first value is skipped too, since previous
            // starts as null.
            prefs.trameError.collect { value ->
                if (value != previous) {
                    previous = value
                    z.onPrefsChanged(value)
                }
            }
        }
    },
    ForegroundProbe {
        override suspend fun invoke(z: QuavezoApp) {
            val refresh = z.foregroundRefresh
            // refreshNow runs on the IO dispatcher, keeping that work off the caller's thread.
            withContext(Dispatchers.IO) {
                refresh.refreshNow()
            }
        }
    },
    ;

    abstract suspend fun invoke(z: QuavezoApp)
}
