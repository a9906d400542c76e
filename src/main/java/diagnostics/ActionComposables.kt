package diagnostics

import app.telemetry.Telemetry

/** Records diagnostic fields (name to value) of a screen action as telemetry status entries. */
object ActionComposables {
    fun record(vararg fields: Pair<String, String>) {
        for ((key, value) in fields) Telemetry.putStatus(key, value)
    }
}
