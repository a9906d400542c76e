/*
 * Immutable snapshot of everything a VPN screen shows: connection phase, subscription, location
 * choice, ping and speed results, retry counters, status message and route reports. copy builds a
 * changed state by taking each field either from the caller or, where its mask bit is set, from
 * the existing state. The short constructor builds the initial disconnected state with
 * mask-selected defaults. equals, hashCode and toString cover all twenty fields, so a new field
 * must be added there, to copy and to both constructors.
 */
package app.vpn;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final ConnectionPhase phase;
    public final boolean subscriptionActive;
    /**
     * expiresAt, location, pingMs, speedMbps, speedError and selectedNodeId may be null and then
     * hash as 0, while selectedLocationId, locations and message throw on null in the full
     * constructor.
     */
    public final String expiresAt;
    public final String location;
    public final String selectedLocationId;
    /**
     * In the starting state, mask bit 0x20 replaces the caller's list with an empty one.
     */
    public final List locations;
    public final boolean locationsLoading;
    public final Long pingMs;
    public final Double speedMbps;
    public final boolean speedTestRunning;
    public final String speedError;
    public final boolean autoConnectEnabled;
    /**
     * The starting state sets this to 0, and equals compares it exactly.
     */
    public final long connectedSeconds;
    /**
     * copy has no attempt parameter, so a copy either keeps attempt or resets it to 0; nothing in
     * this class increments it.
     */
    public final int attempt;
    /**
     * The starting state uses 3 here when its mask has bit 0x4000, otherwise the caller's value.
     */
    public final int maxAttempts;
    public final String message;
    public final boolean showDialog;
    /**
     * Unlike locations, routeReports is null-checked only in copy, and the starting state always
     * sets it to an empty list.
     */
    public final List routeReports;
    public final String selectedNodeId;
    /**
     * Starts at 0 and is compared and hashed as a plain int, like attempt and maxAttempts.
     */
    public final int verifiedPlaylistCount;

    public UiState(
        ConnectionPhase phase,
        boolean subscriptionActive,
        String expiresAt,
        String location,
        String selectedLocationId,
        List locations,
        boolean locationsLoading,
        Long pingMs,
        Double speedMbps,
        boolean speedTestRunning,
        String speedError,
        boolean autoConnectEnabled,
        long connectedSeconds,
        int attempt,
        int maxAttempts,
        String message,
        boolean showDialog,
        List routeReports,
        String selectedNodeId,
        int verifiedPlaylistCount
    ) {
        // Only these three are checked here; phase and routeReports are null-checked in copy but
        // not by this constructor.
        Intrinsics.checkNotNullParameter(selectedLocationId, "selectedLocationId");
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(message, "message");
        this.phase = phase;
        this.subscriptionActive = subscriptionActive;
        this.expiresAt = expiresAt;
        this.location = location;
        this.selectedLocationId = selectedLocationId;
        this.locations = locations;
        this.locationsLoading = locationsLoading;
        this.pingMs = pingMs;
        this.speedMbps = speedMbps;
        this.speedTestRunning = speedTestRunning;
        this.speedError = speedError;
        this.autoConnectEnabled = autoConnectEnabled;
        this.connectedSeconds = connectedSeconds;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.message = message;
        this.showDialog = showDialog;
        this.routeReports = routeReports;
        this.selectedNodeId = selectedNodeId;
        this.verifiedPlaylistCount = verifiedPlaylistCount;
    }

    // Each bit set in mask keeps the current value of the matching field; attempt falls back to 0.
    public static UiState copy(
        UiState state,
        ConnectionPhase phase,
        boolean subscriptionActive,
        String expiresAt,
        String location,
        String selectedLocationId,
        List locations,
        boolean locationsLoading,
        Long pingMs,
        Double speedMbps,
        boolean speedTestRunning,
        String speedError,
        boolean autoConnectEnabled,
        long connectedSeconds,
        int maxAttempts,
        String message,
        boolean showDialog,
        List routeReports,
        String selectedNodeId,
        int verifiedPlaylistCount,
        int mask
    ) {
        // Bits follow field order, from 0x1 for phase to 0x80000 for verifiedPlaylistCount, so
        // mask 0xFFFFF keeps every field. For example, mask 0xFFFFE changes only phase. Mask
        // 0xFDFFE also clears 0x2000 and so resets attempt to 0.
        ConnectionPhase newPhase = ((mask & 1) != 0) ? state.phase : phase;
        boolean newSubscriptionActive = ((mask & 2) != 0) ? state.subscriptionActive : subscriptionActive;
        String newExpiresAt = ((mask & 4) != 0) ? state.expiresAt : expiresAt;
        String newLocation = ((mask & 8) != 0) ? state.location : location;
        String newSelectedLocationId = ((mask & 0x10) != 0) ? state.selectedLocationId : selectedLocationId;
        List newLocations = ((mask & 0x20) != 0) ? state.locations : locations;
        boolean newLocationsLoading = ((mask & 0x40) != 0) ? state.locationsLoading : locationsLoading;
        Long newPingMs = ((mask & 0x80) != 0) ? state.pingMs : pingMs;
        Double newSpeedMbps = ((mask & 0x100) != 0) ? state.speedMbps : speedMbps;
        boolean newSpeedTestRunning = ((mask & 0x200) != 0) ? state.speedTestRunning : speedTestRunning;
        String newSpeedError = ((mask & 0x400) != 0) ? state.speedError : speedError;
        boolean newAutoConnectEnabled = ((mask & 0x800) != 0) ? state.autoConnectEnabled : autoConnectEnabled;
        long newConnectedSeconds = ((mask & 0x1000) != 0) ? state.connectedSeconds : connectedSeconds;
        int newAttempt = ((mask & 0x2000) != 0) ? state.attempt : 0;
        int newMaxAttempts = ((mask & 0x4000) != 0) ? state.maxAttempts : maxAttempts;
        String newMessage = ((mask & 0x8000) != 0) ? state.message : message;
        boolean newShowDialog = ((mask & 0x10000) != 0) ? state.showDialog : showDialog;
        List newRouteReports = ((mask & 0x20000) != 0) ? state.routeReports : routeReports;
        String newSelectedNodeId = ((mask & 0x40000) != 0) ? state.selectedNodeId : selectedNodeId;
        int newVerifiedPlaylistCount = ((mask & 0x80000) != 0) ? state.verifiedPlaylistCount : verifiedPlaylistCount;
        // The null checks run after merging, so a null argument is fine for a field whose bit
        // keeps the old value. A null that reaches phase, selectedLocationId, locations, message
        // or routeReports throws.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newSelectedLocationId, "selectedLocationId");
        Intrinsics.checkNotNullParameter(newLocations, "locations");
        Intrinsics.checkNotNullParameter(newMessage, "message");
        Intrinsics.checkNotNullParameter(newRouteReports, "routeReports");
        // Each call builds a new instance and leaves the source state unchanged; kept list fields
        // are the same list objects as in the source.
        return new UiState(newPhase, newSubscriptionActive, newExpiresAt, newLocation, newSelectedLocationId, newLocations,
                newLocationsLoading, newPingMs, newSpeedMbps, newSpeedTestRunning, newSpeedError, newAutoConnectEnabled,
                newConnectedSeconds, newAttempt, newMaxAttempts, newMessage, newShowDialog, newRouteReports,
                newSelectedNodeId, newVerifiedPlaylistCount);
    }

    public final ConnectionPhase getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState that = (UiState) other;
        // Fields are compared in declaration order and the first mismatch returns false; phase is
        // compared by reference.
        if (this.phase != that.phase) return false;
        if (this.subscriptionActive != that.subscriptionActive) return false;
        if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) return false;
        if (!Intrinsics.areEqual(this.location, that.location)) return false;
        if (!Intrinsics.areEqual(this.selectedLocationId, that.selectedLocationId)) return false;
        if (!Intrinsics.areEqual(this.locations, that.locations)) return false;
        if (this.locationsLoading != that.locationsLoading) return false;
        if (!Intrinsics.areEqual(this.pingMs, that.pingMs)) return false;
        if (!Intrinsics.areEqual(this.speedMbps, that.speedMbps)) return false;
        if (this.speedTestRunning != that.speedTestRunning) return false;
        if (!Intrinsics.areEqual(this.speedError, that.speedError)) return false;
        if (this.autoConnectEnabled != that.autoConnectEnabled) return false;
        if (this.connectedSeconds != that.connectedSeconds) return false;
        if (this.attempt != that.attempt) return false;
        if (this.maxAttempts != that.maxAttempts) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (this.showDialog != that.showDialog) return false;
        if (!Intrinsics.areEqual(this.routeReports, that.routeReports)) return false;
        if (!Intrinsics.areEqual(this.selectedNodeId, that.selectedNodeId)) return false;
        return this.verifiedPlaylistCount == that.verifiedPlaylistCount;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31, and null fields add 0, so the
        // hash tracks the same fields equals compares.
        int result = this.phase.hashCode();
        result = result * 31 + Boolean.hashCode(this.subscriptionActive);
        result = result * 31 + ((this.expiresAt == null) ? 0 : this.expiresAt.hashCode());
        result = result * 31 + ((this.location == null) ? 0 : this.location.hashCode());
        result = result * 31 + this.selectedLocationId.hashCode();
        result = result * 31 + this.locations.hashCode();
        result = result * 31 + Boolean.hashCode(this.locationsLoading);
        result = result * 31 + ((this.pingMs == null) ? 0 : this.pingMs.hashCode());
        result = result * 31 + ((this.speedMbps == null) ? 0 : this.speedMbps.hashCode());
        result = result * 31 + Boolean.hashCode(this.speedTestRunning);
        result = result * 31 + ((this.speedError == null) ? 0 : this.speedError.hashCode());
        result = result * 31 + Boolean.hashCode(this.autoConnectEnabled);
        result = result * 31 + Long.hashCode(this.connectedSeconds);
        result = result * 31 + this.attempt;
        result = result * 31 + this.maxAttempts;
        result = result * 31 + this.message.hashCode();
        result = result * 31 + Boolean.hashCode(this.showDialog);
        result = result * 31 + this.routeReports.hashCode();
        result = result * 31 + ((this.selectedNodeId == null) ? 0 : this.selectedNodeId.hashCode());
        result = result * 31 + this.verifiedPlaylistCount;
        return result;
    }

    @Override
    public final String toString() {
        return "UiState(phase=" + this.phase + ", subscriptionActive=" + this.subscriptionActive + ", expiresAt=" + this.expiresAt
                + ", location=" + this.location + ", selectedLocationId=" + this.selectedLocationId + ", locations=" + this.locations
                + ", locationsLoading=" + this.locationsLoading + ", pingMs=" + this.pingMs + ", speedMbps=" + this.speedMbps
                + ", speedTestRunning=" + this.speedTestRunning + ", speedError=" + this.speedError
                + ", autoConnectEnabled=" + this.autoConnectEnabled + ", connectedSeconds=" + this.connectedSeconds
                + ", attempt=" + this.attempt + ", maxAttempts=" + this.maxAttempts + ", message=" + this.message
                + ", showDialog=" + this.showDialog + ", routeReports=" + this.routeReports
                + ", selectedNodeId=" + this.selectedNodeId + ", verifiedPlaylistCount=" + this.verifiedPlaylistCount + ")";
    }

    /**
     * Builds the starting state with phase DISCONNECTED, message "VPN is off", attempt and
     * counters at 0, no ping or speed data and the dialog hidden. Mask bits 2, 4 and 8 replace
     * subscriptionActive, expiresAt and location with false, null and null. Mask 0x402E keeps only
     * selectedLocationId and autoConnectEnabled from the arguments, and bit 0x10 has no effect.
     */
    public UiState(boolean subscriptionActive, String expiresAt, String location, String selectedLocationId, List locations,
            boolean autoConnectEnabled, int maxAttempts, int mask) {
        this(ConnectionPhase.DISCONNECTED,
                ((mask & 2) != 0) ? false : subscriptionActive,
                ((mask & 4) != 0) ? null : expiresAt,
                ((mask & 8) == 0) ? location : null,
                selectedLocationId,
                ((mask & 0x20) != 0) ? EmptyList.INSTANCE : locations,
                false, null, null, false, null, autoConnectEnabled, 0L, 0,
                ((mask & 0x4000) != 0) ? 3 : maxAttempts,
                "VPN is off", false, EmptyList.INSTANCE, null, 0);
    }
}
