package app.favorite

/**
 * Connection state the network badge shows (also read as `ConnectionStatus`/`FolderContinuation`):
 * CONNECTED needs a network with INTERNET and VALIDATED, CHECKING is a network lacking either (or
 * no answer yet), DISCONNECTED is no network. Ordinals pick the badge colour (green, amber, red).
 */
enum class NetworkStatus {
    CONNECTED,
    CHECKING,
    DISCONNECTED,
}

/**
 * Transport of the active network (also read as `NetworkTransport`/`ContentPainterNode`), in the
 * priority ConnectivityUtils.currentNetworkState tests them; NONE without a network.
 */
enum class TransportType {
    NONE,
    WIFI,
    ETHERNET,
    CELLULAR,
    OTHER,
}
