package diagnostics

import android.util.Log

/**
 * Structured log line of the app's diagnostics: `event=<event> key=value ...` under a tag, the shape every
 * PLAYER-/QUAVEZO- log line of the app has (written for ia.UiSupport.enqueueLightRefresh).
 */
object EventLog {
    @JvmStatic
    fun log(tag: String, event: String, fields: Map<String, String>) {
        val line = StringBuilder("event=").append(event)
        for ((key, value) in fields) line.append(' ').append(key).append('=').append(value)
        Log.i(tag, line.toString())
    }
}
