package probe

import app.vpn.ProbeStatus
import app.vpn.UiState
import app.vpn.copy

/**
 * The VPN state edit made when the provider of a playlist turned a request away through the VPN
 * route (ProviderInterceptor: HTTP 401, 403 or 451, or 502 with provider_connection_failed).
 * [kind] is the merged-lambda kind the compiled caller passes (2: a provider rejection). The
 * message names the playlist and the access result and is shown as an error; the phase stays as
 * it is, since the VPN route itself answered.
 */
class ProbeFailure(
    @JvmField val code: Int,
    @JvmField val kind: Int,
    @JvmField val playlistName: String,
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        val access = when (code) {
            401 -> ProbeStatus.AUTH_REJECTED
            403, 451 -> ProbeStatus.ACCESS_DENIED
            else -> ProbeStatus.UNREACHABLE
        }
        return state.copy(
            message = "$playlistName: ${access.label} (HTTP $code) through this VPN route.",
            showDialog = true,
        )
    }
}
