package app.probe

import app.vpn.GatedSource

/**
 * The gated run of a request (GatedSource.execute -> app.vpn.runGated): [block] runs while [source]
 * holds its gate, through the registration [listener] gets there, and the registration is closed when
 * the block ends or fails. Its suspension frame is the listed app/diagnostics2/ResultContinuation.java.
 */
object ProbeRunner {
    @JvmStatic
    suspend fun run(source: GatedSource, listener: () -> Any?, block: suspend () -> Any?): Any? =
        source.acquire(listener).use { block() }
}
