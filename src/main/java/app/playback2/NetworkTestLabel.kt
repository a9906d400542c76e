package app.playback2

/**
 * The user's own label for the next manual connection test of the source analysis ("Next test: ..."):
 * a label only, the app does not switch the connection. Cycled in declaration order; the report
 * flow passes UNLABELLED (app/provider/job/ProviderTaskCoroutine names it SourceLabel).
 */
enum class NetworkTestLabel(@JvmField val displayName: String) {
    UNLABELLED("Unlabelled"),
    WIFI("Wi-Fi"),
    ETHERNET("Ethernet"),
    MOBILE("Mobile data"),
    VPN("VPN"),
}
