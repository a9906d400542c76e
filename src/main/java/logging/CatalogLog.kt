package logging

import android.util.Log

/**
 * One line per catalog event, in the form the catalog logs use elsewhere:
 * "event=<event> key=value key=value" under [tag] (e.g. QUAVEZO-CATALOG-REVISION).
 * Also read as `diagnostics.CatalogTrace.log`.
 */
object CatalogLog {
    @JvmStatic
    fun event(tag: String, event: String, fields: Map<String, String> = emptyMap()) {
        val line = buildString {
            append("event=").append(event)
            for ((key, value) in fields) append(' ').append(key).append('=').append(value)
        }
        Log.i(tag, line)
    }
}
