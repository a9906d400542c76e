/*
 * Draws a focusable, clickable connectivity badge in Compose and builds one-shot NetworkBadgeState
 * snapshots from platform connectivity services. NetworkStatusBar remembers a status flow keyed on
 * the application context and collects it into State, starting from a CHECKING/NONE/0 badge. That
 * state colors, sizes and outlines a box around a Canvas icon. One remembered action, built from
 * the context, is shared by the key, pointer and semantics handlers. currentNetworkState reads the
 * active network, its capabilities and the Wi-Fi manager, turns every platform failure into an
 * absent value, and reduces what it reads to a status, a transport type and a bar count from 0 to
 * 3.
 */
package app.favorite;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ActionSupplier;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.player.ui.KeyEventFilter;
import app.series.StateUpdateLambda;
import app.settings.PointerActionHandler;
import app.shadow.FocusBorders;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public abstract class ConnectivityUtils {
    /**
     * Composable in restart-group form. i carries the caller's change flags, bit 1 of i2 marks the
     * modifier as defaulted, and the body is skipped when nothing changed.
     */
    public static final void NetworkStatusBar(int i, int i2, Modifier modifier, Composer composer) {
        composer.startRestartGroup(1031947695);
        int useDefault = i2 & 1;
        int i3;
        Modifier modifier2;
        if (useDefault != 0) {
            // A defaulted modifier is later replaced by Modifier.Companion, so the value passed in
            // is ignored. OR-ing 6 makes the low two flag bits read as unchanged unless the force
            // bit is set.
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i3 = (composer.changed(modifier) ? 4 : 2) | i;
        }
        // Skips only when the low two bits are exactly 2. Example: i = 0 with an unchanged
        // modifier gives 2 and may skip, a changed modifier gives 4 and runs, and the force bit
        // from the restart lambda's i | 1 makes it odd, so the body runs.
        if ((i3 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context applicationContext = context.getApplicationContext();
            composer.startReplaceGroup(-165272684);
            // The flow is rebuilt only when the application context object changes, or on first
            // composition while the slot is still empty. This keeps one collection alive across
            // recompositions.
            boolean contextChanged = composer.changed(applicationContext);
            Object rememberedValue = composer.rememberedValue();
            Object composerSlotKey = Composer.Companion.getEmpty();
            if (contextChanged || rememberedValue == composerSlotKey) {
                Intrinsics.checkNotNull(applicationContext);
                // callbackFlow of the status producer (NetworkStatusCoroutine.kt), distinctUntilChanged.
                rememberedValue = NetworkStatusCoroutineKt.networkStatusFlow(applicationContext);
                composer.updateRememberedValue(rememberedValue);
            }
            Flow flow = (Flow) rememberedValue;
            composer.endReplaceGroup();
            // Until the flow emits, the badge shows CHECKING with transport NONE and zero bars.
            State state = SnapshotStateKt.collectAsState(flow, new NetworkBadgeState(NetworkStatus.CHECKING, TransportType.NONE, 0), null, composer, 0, 2);
            composer.startReplaceGroup(-165265505);
            Object rememberedValue2 = composer.rememberedValue();
            // tipVisible has no key, so it starts false and survives recompositions.
            if (rememberedValue2 == composerSlotKey) {
                rememberedValue2 = ComposeRuntimeCompat.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState tipVisible = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            // Each of the three status ordinals picks one fixed color, and any other ordinal
            // throws NoWhenBranchMatchedException. statusColor feeds both the unhighlighted border
            // and the Canvas icon.
            int ordinal = ((NetworkBadgeState) state.getValue()).status.ordinal();
            long statusColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusColor = ColorKt.Color(4294916912L);
                } else {
                    statusColor = ColorKt.Color(4294956554L);
                }
            } else {
                statusColor = ColorKt.Color(4281389400L);
            }
            RoundedCornerShape shape = ComposeFoundationCompat.RoundedCornerShape(18);
            composer.startReplaceGroup(-165255613);
            // Keyed on the context instance rather than the application context, so a new context
            // rebuilds the action. While the action stays the same object, the key, pointer and
            // semantics handlers below, each keyed on it, stay remembered.
            boolean contextInstanceChanged = composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (contextInstanceChanged || rememberedValue3 == composerSlotKey) {
                rememberedValue3 = new ActionSupplier(21, context);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 action = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            Modifier size = ComposeFoundationCompat.size(modifier2, 36);
            boolean booleanValue = (Boolean) tipVisible.getValue();
            float borderWidth = 2;
            // When tipVisible is true, the badge uses border width 2, a fixed border color and one
            // background. When it is false, it uses width 1, the status color at alpha 0.72 and
            // another background. The same shape is used for the focus border, background and
            // border.
            Modifier bordered = ComposeFoundationCompat.border(ComposeFoundationCompat.background(FocusBorders.focusBorderFull(size, booleanValue, shape, null, borderWidth, 12),
                    ColorKt.Color(((Boolean) tipVisible.getValue()).booleanValue() ? 4061794584L : 3640854028L), shape),
                    ((Boolean) tipVisible.getValue()).booleanValue() ? borderWidth : 1,
                    ((Boolean) tipVisible.getValue()).booleanValue() ? ColorKt.Color(4293342576L) : ComposeUiCompat.copy(statusColor, 0.72F), shape);
            composer.startReplaceGroup(-165239593);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == composerSlotKey) {
                // Remembered once around the same tipVisible object, so the focus callback always
                // writes to the state that the border reads.
                rememberedValue4 = new StateUpdateLambda(tipVisible, 16);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            Modifier toggleButton = FocusChangedModifierKt.onFocusChanged(bordered, (Function1) rememberedValue4);
            composer.startReplaceGroup(-165237456);
            boolean actionChanged = composer.changed(action);
            Object rememberedValue5 = composer.rememberedValue();
            if (actionChanged || rememberedValue5 == composerSlotKey) {
                // Rebuilt only when the action changes. The handler is installed as a preview key
                // handler, so it sees key events before focused children do.
                rememberedValue5 = new KeyEventFilter(action, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 keyHandler = (Function1) rememberedValue5;
            composer.endReplaceGroup();
            // focusable(true) lets focus traversal land on the badge, which is what triggers the
            // onFocusChanged callback above.
            Modifier focusable = FocusableKt.focusable(KeyInputModifierKt.onPreviewKeyEvent(toggleButton, keyHandler), true, null);
            composer.startReplaceGroup(-165225778);
            boolean actionChanged2 = composer.changed(action);
            Object rememberedValue6 = composer.rememberedValue();
            if (actionChanged2 || rememberedValue6 == composerSlotKey) {
                rememberedValue6 = new PointerActionHandler(action, 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue6;
            composer.endReplaceGroup();
            // The action is the pointerInput key, so the gesture handling restarts whenever the
            // action instance changes.
            Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(focusable, action, handler);
            composer.startReplaceGroup(-165223331);
            // Semantics are rebuilt when either the State object or the action changes.
            boolean stateChanged = composer.changed(state) | composer.changed(action);
            Object rememberedValue7 = composer.rememberedValue();
            if (stateChanged || rememberedValue7 == composerSlotKey) {
                rememberedValue7 = new NetworkBadgeSemantics(state, action);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 semantics = (Function1) rememberedValue7;
            composer.endReplaceGroup();
            // Padding 4 is applied after size 36, so the content area is 36 − 2 × 4 = 28, which
            // matches the size-28 Canvas below.
            Modifier padded = ComposeFoundationCompat.padding(SemanticsModifierKt.semantics(pointerInput, false, semantics), 4);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long compoundKey = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded into an int by XOR-ing its high and low 32
            // bits before it is stored on the node.
            int i8 = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused, and the calls below apply the measure policy, composition locals, key hash
            // and modifier to it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, i8, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier size2 = ComposeFoundationCompat.size(Modifier.Companion, 28);
            composer.startReplaceGroup(-2033161595);
            // The draw lambda is rebuilt when the color or the State object changes, so a status
            // change that alters the color redraws the icon with it.
            boolean colorChanged = composer.changed(statusColor) | composer.changed(state);
            Object rememberedValue8 = composer.rememberedValue();
            if (colorChanged || rememberedValue8 == composerSlotKey) {
                rememberedValue8 = new WifiSignalIcon(statusColor, state);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 onDraw = (Function1) rememberedValue8;
            composer.endReplaceGroup();
            CanvasKt.Canvas(size2, onDraw, composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the runtime returns a scope, the lambda re-runs NetworkStatusBar with the force
        // bit, the original i2 and the resolved modifier. Because i2 keeps its default bit, a
        // defaulted modifier is replaced again on that run.
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((c, ignored) -> { NetworkStatusBar(RecomposeScopeImplKt.updateChangedFlags(i | 1), i2, modifier3, c); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a one-shot snapshot of connectivity. Every platform call is wrapped: a throw is
     * captured by ResultKt.createFailure, and a Result.Failure result is treated as absent or
     * false. So missing permissions or services yield a weaker state rather than an exception.
     */
    public static final NetworkBadgeState currentNetworkState(Context context, ConnectivityManager connectivityManager) {
        Object activeNetwork;
        try {
            activeNetwork = connectivityManager.getActiveNetwork();
        } catch (Throwable th) {
            activeNetwork = ResultKt.createFailure(th);
        }
        Integer wifiRssi = null;
        Network network = (Network) (activeNetwork instanceof Result.Failure ? null : activeNetwork);
        Object networkCapabilities;
        // Capabilities are read only for a non-null active network. Without one they stay null,
        // and every transport and capability check below is false.
        if (network != null) {
            try {
                networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            } catch (Throwable th) {
                networkCapabilities = ResultKt.createFailure(th);
            }
        } else {
            networkCapabilities = null;
        }
        NetworkCapabilities capabilities = (NetworkCapabilities) (networkCapabilities instanceof Result.Failure ? null : networkCapabilities);
        Object systemService;
        try {
            // A service that is not a WifiManager, including a null return, becomes null just like
            // a thrown failure.
            Object service = context.getApplicationContext().getSystemService("wifi");
            if (service instanceof WifiManager) {
                systemService = (WifiManager) service;
            } else {
                systemService = null;
            }
        } catch (Throwable th) {
            systemService = ResultKt.createFailure(th);
        }
        WifiManager wifiManager = (WifiManager) (systemService instanceof Result.Failure ? null : systemService);
        int bars = 0;
        Object isWifiEnabled;
        try {
            // A missing manager reads as disabled, and a throw becomes FALSE on the next line.
            isWifiEnabled = wifiManager != null && wifiManager.isWifiEnabled();
        } catch (Throwable th) {
            isWifiEnabled = ResultKt.createFailure(th);
        }
        boolean wifiEnabled = (Boolean) (isWifiEnabled instanceof Result.Failure ? Boolean.FALSE : isWifiEnabled);
        TransportType contentPainterNode;
        // Transport priority is Wi-Fi (1), then Ethernet (3), then cellular (0), then OTHER for
        // any active network without those. With no active network, an enabled Wi-Fi radio still
        // reports WIFI, and NONE is left only when Wi-Fi is off too.
        if (capabilities != null && capabilities.hasTransport(1)) {
            contentPainterNode = TransportType.WIFI;
        } else if (capabilities != null && capabilities.hasTransport(3)) {
            contentPainterNode = TransportType.ETHERNET;
        } else if (capabilities != null && capabilities.hasTransport(0)) {
            contentPainterNode = TransportType.CELLULAR;
        } else if (network != null) {
            contentPainterNode = TransportType.OTHER;
        } else if (wifiEnabled) {
            contentPainterNode = TransportType.WIFI;
        } else {
            contentPainterNode = TransportType.NONE;
        }
        boolean hasNetwork = network != null;
        boolean hasInternet = capabilities != null && capabilities.hasCapability(12);
        boolean isValidated = capabilities != null && capabilities.hasCapability(16);
        // Example: an active network with INTERNET (12) but not yet VALIDATED (16) gives CHECKING.
        // Only both capabilities together give CONNECTED, and no active network always gives
        // DISCONNECTED.
        NetworkStatus folderContinuation = !hasNetwork ? NetworkStatus.DISCONNECTED : hasInternet && isValidated ? NetworkStatus.CONNECTED : NetworkStatus.CHECKING;
        // Readings outside [-126, 0) dBm are treated as unknown.
        Integer signal;
        // getSignalStrength exists only from API 29. Below that, or with no capabilities, only the
        // Wi-Fi RSSI can supply a reading.
        if (Build.VERSION.SDK_INT >= 29) {
            Object signalStrength;
            if (capabilities != null) {
                try {
                    signalStrength = capabilities.getSignalStrength();
                } catch (Throwable th) {
                    signalStrength = ResultKt.createFailure(th);
                }
            } else {
                signalStrength = null;
            }
            signal = (Integer) (signalStrength instanceof Result.Failure ? null : signalStrength);
            if (signal != null) {
                int value = signal.intValue();
                if (-126 > value || value >= 0) {
                    signal = null;
                }
            } else {
                signal = null;
            }
        } else {
            signal = null;
        }
        // The WifiInfo RSSI is read only for a Wi-Fi transport with an actual network, and it is
        // kept only under the same [-126, 0) rule.
        if (contentPainterNode == TransportType.WIFI && network != null) {
            Object rssi;
            if (wifiManager != null) {
                try {
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    if (connectionInfo != null) {
                        rssi = connectionInfo.getRssi();
                    } else {
                        rssi = null;
                    }
                } catch (Throwable th) {
                    rssi = ResultKt.createFailure(th);
                }
            } else {
                rssi = null;
            }
            Integer rssiValue = (Integer) (rssi instanceof Result.Failure ? null : rssi);
            if (rssiValue != null) {
                int value = rssiValue.intValue();
                if (-126 <= value && value < 0) {
                    wifiRssi = rssiValue;
                }
            }
        }
        // The capability signal wins. The RSSI fills in only when that reading is missing or out
        // of range.
        if (signal == null) {
            signal = wifiRssi;
        }
        // A reading of at least -55 gives 3 bars, at least -70 gives 2, and anything lower gives
        // 1; for example -60 gives 2. A connected Wi-Fi network with no usable reading still shows
        // 1 bar. Every other case stays at 0, including an enabled Wi-Fi radio with no network.
        if (contentPainterNode == TransportType.WIFI && network != null) {
            if (signal != null) {
                if (signal.intValue() >= -55) {
                    bars = 3;
                } else if (signal.intValue() >= -70) {
                    bars = 2;
                } else {
                    bars = 1;
                }
            }
            if (bars < 1) {
                bars = 1;
            }
        }
        return new NetworkBadgeState(folderContinuation, contentPainterNode, bars);
    }
}
