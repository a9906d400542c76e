package app.diagnostics2

import org.json.JSONObject

/**
 * The managed configuration of playlist diagnostics, served by the maker's backend at
 * `{media}/v1/diagnostics/config` (ProbeHttpClient.load): whether the tests may run, the extra ports
 * tried besides the service's own, how many bytes the speed and stream tests read at most and how
 * long one probe may wait. The static [defaults] apply when the backend cannot be read.
 */
data class DiagnosticsConfig(
    val enabled: Boolean = true,
    val extraPorts: List<Int> = emptyList(),
    val maxProbeBytes: Long = 4L * 1024 * 1024,
    val probeTimeoutMs: Long = 5_000L,
) {
    companion object {
        @JvmStatic
        fun defaults(): DiagnosticsConfig = DiagnosticsConfig()

        /** The backend's JSON (`enabled`, `ports`, `max_probe_bytes`, `probe_timeout_ms`); absent fields keep their default. */
        @JvmStatic
        fun parse(json: String): DiagnosticsConfig {
            val obj = JSONObject(json)
            val defaults = defaults()
            val ports = obj.optJSONArray("ports")
            return DiagnosticsConfig(
                enabled = obj.optBoolean("enabled", defaults.enabled),
                extraPorts = if (ports == null) defaults.extraPorts else (0 until ports.length()).map { ports.getInt(it) },
                maxProbeBytes = obj.optLong("max_probe_bytes", defaults.maxProbeBytes).coerceIn(1L, defaults.maxProbeBytes),
                probeTimeoutMs = obj.optLong("probe_timeout_ms", defaults.probeTimeoutMs).coerceIn(500L, 10_000L),
            )
        }
    }
}

/** The static defaults as DiagnosticsProgress.java reads them. */
object DiagnosticsConfigFactory {
    @JvmStatic
    fun defaults(): DiagnosticsConfig = DiagnosticsConfig.defaults()
}
