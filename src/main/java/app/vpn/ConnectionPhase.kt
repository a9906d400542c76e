package app.vpn

/** Phase of the VPN connection shown on the VPN screen (UiState.phase). */
enum class ConnectionPhase {
    DISCONNECTED,
    CHECKING,
    CONNECTING,
    CONNECTED,
    ROTATING,
    ERROR,
}
