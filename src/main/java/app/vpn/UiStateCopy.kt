package app.vpn

/*
 * The Kotlin side of UiState (a data class compiled to Java): its constructor with default values
 * and copy() with named arguments, as VpnConnectionManager uses them. attempt is not set from here
 * and stays 0.
 */

private val BASE = UiState(false, null, null, "auto", emptyList<LocationOption>(), false, 3, 0)

fun UiState(
    phase: ConnectionPhase = ConnectionPhase.DISCONNECTED,
    subscriptionActive: Boolean = false,
    expiresAt: String? = null,
    location: String? = null,
    selectedLocationId: String = "auto",
    locations: List<*> = emptyList<LocationOption>(),
    locationsLoading: Boolean = false,
    pingMs: Long? = null,
    speedMbps: Double? = null,
    speedTestRunning: Boolean = false,
    speedError: String? = null,
    autoConnectEnabled: Boolean = false,
    connectedSeconds: Long = 0L,
    maxAttempts: Int = 3,
    message: String = "",
    showDialog: Boolean = false,
    routeReports: List<*> = emptyList<VpnRouteReport>(),
    selectedNodeId: String? = null,
    verifiedPlaylistCount: Int = 0,
): UiState = UiState.copy(
    BASE, phase, subscriptionActive, expiresAt, location, selectedLocationId, locations, locationsLoading, pingMs,
    speedMbps, speedTestRunning, speedError, autoConnectEnabled, connectedSeconds, maxAttempts, message, showDialog,
    routeReports, selectedNodeId, verifiedPlaylistCount, 0,
)

fun UiState.copy(
    phase: ConnectionPhase = this.phase,
    subscriptionActive: Boolean = this.subscriptionActive,
    expiresAt: String? = this.expiresAt,
    location: String? = this.location,
    selectedLocationId: String = this.selectedLocationId,
    locations: List<*> = this.locations,
    locationsLoading: Boolean = this.locationsLoading,
    pingMs: Long? = this.pingMs,
    speedMbps: Double? = this.speedMbps,
    speedTestRunning: Boolean = this.speedTestRunning,
    speedError: String? = this.speedError,
    autoConnectEnabled: Boolean = this.autoConnectEnabled,
    connectedSeconds: Long = this.connectedSeconds,
    maxAttempts: Int = this.maxAttempts,
    message: String = this.message,
    showDialog: Boolean = this.showDialog,
    routeReports: List<*> = this.routeReports,
    selectedNodeId: String? = this.selectedNodeId,
    verifiedPlaylistCount: Int = this.verifiedPlaylistCount,
): UiState = UiState.copy(
    this, phase, subscriptionActive, expiresAt, location, selectedLocationId, locations, locationsLoading, pingMs,
    speedMbps, speedTestRunning, speedError, autoConnectEnabled, connectedSeconds, maxAttempts, message, showDialog,
    routeReports, selectedNodeId, verifiedPlaylistCount, 0x2000,
)

/** A route report with its playlist checks and detail replaced (the Kotlin copy of VpnRouteReport). */
fun VpnRouteReport.copy(playlists: List<*> = this.playlists, detail: String = this.detail): VpnRouteReport =
    VpnRouteReport.copy(this, playlists, detail, null, 32)

/**
 * The playlist list changed while connected (PingMonitor): ActionLambda kind 29 rebuilds the
 * route reports against the cached and the current snapshot, and the selected node's accepted count follows them.
 */
fun UiState.copy(
    currentPlaylists: PlaylistScopeSnapshot?,
    cachedPlaylists: PlaylistScopeSnapshot?,
    manager: VpnConnectionManager,
): UiState = app.parental.ActionLambda(manager, cachedPlaylists, currentPlaylists).invoke(this) as UiState
