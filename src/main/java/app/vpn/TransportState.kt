package app.vpn

/**
 * State of the provider transport through the VPN relay (RelayManager's gate): providers are only
 * reached while it is READY; CONNECTING and RECOVERING are shown as "still connecting".
 */
enum class TransportState {
    DISCONNECTED,
    CONNECTING,
    READY,
    RECOVERING,
}
