package app.vpn

/**
 * Outcome of RelayManager.runPreflight: the VPN subscription (expiry, reported and selected
 * location, offered locations), how many connect attempts the relay allows (1..3), the chosen
 * node with its measured latency, and the report of every route compared.
 */
class PreflightResult(
    @JvmField val expiresAt: String?,
    @JvmField val location: String?,
    @JvmField val attempts: Int,
    @JvmField val selectedLocation: String,
    @JvmField val locations: List<LocationOption>,
    @JvmField val latencyMs: Long?,
    @JvmField val nodeId: String,
    @JvmField val reports: List<VpnRouteReport>,
)
