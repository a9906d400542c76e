package diagnostics

import app.telemetry.Telemetry

/** Records diagnostic fields (name to value) of a screen action as telemetry status entries. */
object ActionComposables {
    fun record(vararg fields: Pair<String, String>) {
        for ((key, value) in fields) Telemetry.putStatus(key, value)
    }

    /** Runs the screen action [key] (e.g. "language"), recorded first as the last action. */
    @JvmStatic
    fun runForKey(key: String, action: () -> Any?) {
        record("action" to key)
        action()
    }
}
