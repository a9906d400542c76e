/*
 * One-argument callback with three behaviours, chosen by the constructor used. Kind 0 writes
 * accessibility semantics for a row: a content description plus a state text. Kind 1 turns a VPN
 * connection failure into an error UiState with a user-facing message. Kind 2 stores a measured
 * height in dp unless frozen. The target, flag and extra fields hold different types in each kind,
 * so each branch casts them back to what its constructor stored.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import app.compat.ComposeUiCompat;
import app.icon.StateTransform;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import app.vpn.ConnectionPhase;
import app.vpn.ProviderTransportException;
import app.vpn.TransportState;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;
import app.vpn.VpnIoException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

public final class ErrorMessageMapper implements Function1 {

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    /**
     * Constructor for kind 0. checked may be null, which gives an empty state description.
     */
    public ErrorMessageMapper(String message, boolean inRange, Boolean checked) {
        kind = 0;
        target = message;
        flag = inRange;
        extra = checked;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                String message = (String) target;
                boolean inRange = this.flag;
                Boolean checked = (Boolean) extra;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, message);
                String stateText;
                // The range check comes first, so an out-of-range row reports "At boundary" even
                // when checked is set. Otherwise TRUE gives "Checked", FALSE gives "Unchecked" and
                // null gives an empty string.
                if (!inRange) {
                    stateText = "At boundary";
                } else if (Intrinsics.areEqual(checked, Boolean.TRUE)) {
                    stateText = "Checked";
                } else if (Intrinsics.areEqual(checked, Boolean.FALSE)) {
                    stateText = "Unchecked";
                } else {
                    if (checked != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    stateText = "";
                }
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
                semantics.set(key, stateText);
                return Unit.INSTANCE;
            }
            case 1: {
                VpnConnectionManager manager = (VpnConnectionManager) target;
                Throwable error = (Throwable) extra;
                boolean flag = this.flag;
                UiState state = (UiState) p0;
                // Resets the manager's connectedAt to 0 as a side effect. The new UiState is only
                // returned by this callback, not stored.
                manager.connectedAt = 0L;
                ConnectionPhase phase = ConnectionPhase.ERROR;
                // Cause chain of the failure and its joined description.
                List causes = SequencesKt.toList(SequencesKt.generateSequence(error, new StateTransform(12)));
                // The joined text is searched case-insensitively for marker words further down, so
                // a marker in the rendering of any cause counts.
                String joined = CollectionsKt.joinToString(causes, " | ", "", "", -1, "...", (Function1) new StateTransform(13));
                // The first matching check picks the user-facing message.
                String message = null;
                // A VpnIoException at the top level decides the message alone and the cause chain
                // is not searched. Its own message is used, or a fixed fallback when it is null.
                if (error instanceof VpnIoException) {
                    message = error.getMessage();
                    if (message == null) {
                        message = "VPN server selection failed";
                    }
                } else {
                    // Each later check walks the whole cause list again and runs only while
                    // message is still null. Checks therefore rank by their order here, not by
                    // depth in the chain: a top-level SSLException wrapping an
                    // UnknownHostException yields the no-internet message.
                    Iterator probe = causes.iterator();
                    while (message == null && probe.hasNext()) {
                        if (probe.next() instanceof UnknownHostException) {
                            message = "No internet connection. VPN could not connect.";
                        }
                    }
                    probe = causes.iterator();
                    while (message == null && probe.hasNext()) {
                        if (probe.next() instanceof SocketTimeoutException) {
                            message = "VPN connection timed out. Check the internet connection.";
                        }
                    }
                    probe = causes.iterator();
                    while (message == null && probe.hasNext()) {
                        Object next = probe.next();
                        if (next instanceof ConnectException || next instanceof NoRouteToHostException) {
                            message = "VPN server could not be reached. Check the internet connection.";
                        }
                    }
                    probe = causes.iterator();
                    while (message == null && probe.hasNext()) {
                        if (probe.next() instanceof SSLException) {
                            message = "Secure VPN connection failed because of a network security error.";
                        }
                    }
                    // The subscription marker is tested after the network exception checks, so an
                    // inactive subscription reported together with a timeout still shows the
                    // timeout message.
                    if (message == null && StringsKt.contains(joined, "vpn_subscription_inactive", true)) {
                        message = "VPN is not active";
                    }
                    // This second pass takes any ProviderTransportException. One whose state is
                    // neither CONNECTING nor RECOVERING therefore gets the generic unavailable
                    // message rather than the server-change one.
                    probe = causes.iterator();
                    while (message == null && probe.hasNext()) {
                        Object next = probe.next();
                        if (next instanceof ProviderTransportException) {
                            TransportState transportState = ((ProviderTransportException) next).transportState;
                            if (transportState == TransportState.CONNECTING || transportState == TransportState.RECOVERING) {
                                message = "VPN is changing server or IP. IPTV requests are paused.";
                            }
                        }
                    }
                    probe = causes.iterator();
                    while (message == null && probe.hasNext()) {
                        if (probe.next() instanceof ProviderTransportException) {
                            message = "Secure VPN server is temporarily unavailable";
                        }
                    }
                    // Only text markers remain, tried in order. Text holding both relay_http_401
                    // and relay_all_nodes_unavailable gets the authorization message, other text
                    // containing relay gets the generic unavailable message, and text with no
                    // marker gets the check-connection fallback.
                    if (message == null) {
                        if (StringsKt.contains(joined, "location_unavailable", true) || StringsKt.contains(joined, "no_node_for_location", true)) {
                            message = "The selected VPN location is currently unavailable.";
                        } else if (StringsKt.contains(joined, "relay_http_401", true) || StringsKt.contains(joined, "relay_http_403", true)) {
                            message = "VPN authorization failed. Reload the account and try again.";
                        } else if (StringsKt.contains(joined, "relay_all_nodes_unavailable", true)) {
                            message = "No VPN server is currently available for this location.";
                        } else if (StringsKt.contains(joined, "relay", true)) {
                            message = "Secure VPN server is temporarily unavailable";
                        } else {
                            message = "Could not verify VPN access. Check the connection and account.";
                        }
                    }
                }

                // Builds a copy of state with phase ERROR, the chosen message and the inverted
                // flag, and passes the old routeReports through.
                return UiState.copy(state, phase, false, null, null, null, null, false, null, null, false, null, false, 0L, 0, message, !flag, state.routeReports, null, 0, 814590);
            }
            default: {
                boolean frozen = this.flag;
                Density density = (Density) target;
                MutableState value = (MutableState) extra;
                IntSize size = (IntSize) p0;
                // While frozen, new sizes are ignored and the stored height keeps its last value.
                if (!frozen) {
                    // IntSize packs width in the high 32 bits and height in the low 32. The mask
                    // therefore takes the height: a 1080x200 size gives 200 px, which is then
                    // converted to dp with the given Density.
                    float height = ComposeUiCompat.toDp(density, (int) (size.getPackedValue() & 0xffffffffL));
                    value.setValue(ComposeUiCompat.Dp(height));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ErrorMessageMapper(VpnConnectionManager vpnConnectionManager, Throwable error, boolean flag) {
        kind = 1;
        target = vpnConnectionManager;
        extra = error;
        this.flag = flag;
    }

    public ErrorMessageMapper(boolean frozen, Density density, MutableState state) {
        kind = 2;
        flag = frozen;
        target = density;
        extra = state;
    }
}
