package callbacks

import app.vpn.VpnConnectionManager

/**
 * The playlist filter of the VPN connect (DeferredAction mode 3, RelayManager.runPreflight's last argument): a
 * provider enters the relay session while it is still one of the manager's visible playlists. Written from its caller.
 */
class ConnectCallback(private val manager: VpnConnectionManager) : (Any?) -> Boolean {
    override fun invoke(provider: Any?): Boolean = manager.getController().value?.providers?.contains(provider) == true
}
