package app.favorite;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.foreground.SystemForegroundService;

import app.actions.ActionSupplier;
import app.library.sync.UpdateScopeBlock;
import app.player.ui.KeyEventFilter;
import app.series.StateUpdateLambda;
import app.settings.PointerActionHandler;
import m3.FavoritesUi;

import work.coroutine.y_2;

/**
 * Static helpers only; never instantiated.
 */
public abstract class ConnectivityUtils {
    /**
     * Composable status badge. It colours a 36-unit box by connection status, holds a boolean that
     * switches the border style, and reacts to pointer and key input through one shared action.
     */
    public static final void NetworkStatusBar(int i, int i2, l1.s_2 modifier, x0.n_2 composer) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1031947695);
        // Bit 0 of i2 marks the modifier as defaulted. The value 6 in i3 then stands in for a
        // changed-flag check on it.
        int useDefault = i2 & 1;
        int i3;
        l1.s_2 modifier2;
        if (useDefault != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i3 = (composerImpl.g(modifier) ? 4 : 2) | i;
        }
        // Skip the body only when the modifier is unchanged and the composer allows skipping.
        if ((i3 & 3) == 2 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            if (useDefault != 0) {
                modifier2 = l1.s_2.Companion;
            }
            x0.d1_2 compositionLocal = x0.t_2.a;
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            Context applicationContext = context.getApplicationContext();
            composerImpl.f0(-165272684);
            boolean contextChanged = composerImpl.g(applicationContext);
            Object rememberedValue = composerImpl.T();
            x0.x0_2 composerSlotKey = x0.m_2.b;
            // The status flow is rebuilt only when the application context changes. Recomposition
            // otherwise reuses the same flow and its subscription.
            if (contextChanged || rememberedValue == composerSlotKey) {
                ga.m_2.c(applicationContext);
                NetworkStatusCoroutine block = new NetworkStatusCoroutine(applicationContext, null);
                ta.a_2 bufferOverflow = ta.a_2.SUSPEND;
                w9.i_2 coroutineContext = w9.i_2.f;
                rememberedValue = ua.d1_2.l(new ua.c_2(block, coroutineContext, -2, bufferOverflow));
                composerImpl.q0(rememberedValue);
            }
            ua.j_2 flow = (ua.j_2) rememberedValue;
            composerImpl.q(false);
            // Until the flow emits, the badge shows CHECKING with no transport and 0 bars.
            x0.a1_2 state = m5.u_2.t(flow, new NetworkBadgeState(FolderContinuation.CHECKING, ContentPainterNode.NONE, 0), composerImpl, 0);
            composerImpl.f0(-165265505);
            Object rememberedValue2 = composerImpl.T();
            x0.n_2.Companion.getClass();
            if (rememberedValue2 == composerSlotKey) {
                rememberedValue2 = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(rememberedValue2);
            }
            x0.a1_2 tipVisible = (x0.a1_2) rememberedValue2;
            composerImpl.q(false);
            int ordinal = ((NetworkBadgeState) state.getValue()).status.ordinal();
            long statusColor;
            // Exactly three status ordinals are handled; any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new k5.c_2(0);
                    }
                    statusColor = s1.o0_2.e(4294916912L);
                } else {
                    statusColor = s1.o0_2.e(4294956554L);
                }
            } else {
                statusColor = s1.o0_2.e(4281389400L);
            }
            e0.e_2 shape = e0.f_2.b(18);
            composerImpl.f0(-165255613);
            // Keyed on the Context instance, not the application context, because the action
            // captures that context.
            boolean contextInstanceChanged = composerImpl.i(context);
            Object rememberedValue3 = composerImpl.T();
            if (contextInstanceChanged || rememberedValue3 == composerSlotKey) {
                rememberedValue3 = new ActionSupplier(21, context);
                composerImpl.q0(rememberedValue3);
            }
            fa.a_2 action = (fa.a_2) rememberedValue3;
            composerImpl.q(false);
            l1.s_2 size = y.j1_2.k(modifier2, 36);
            // When the boolean is true the border is 2 wide with a fixed colour. Otherwise it is 1
            // wide in the status colour at 0.72 alpha.
            boolean booleanValue = (Boolean) tipVisible.getValue();
            float borderWidth = 2;
            l1.s_2 bordered = s.j_2.i(s.j_2.f(FavoritesUi.focusBorderFull(size, booleanValue, shape, null, borderWidth, 12),
                    s1.o0_2.e(((Boolean) tipVisible.getValue()).booleanValue() ? 4061794584L : 3640854028L), shape),
                    ((Boolean) tipVisible.getValue()).booleanValue() ? borderWidth : 1,
                    ((Boolean) tipVisible.getValue()).booleanValue() ? s1.o0_2.e(4293342576L) : s1.b0_2.b(0.72F, statusColor), shape);
            composerImpl.f0(-165239593);
            Object rememberedValue4 = composerImpl.T();
            if (rememberedValue4 == composerSlotKey) {
                rememberedValue4 = new StateUpdateLambda(tipVisible, 16);
                composerImpl.q0(rememberedValue4);
            }
            l1.s_2 toggleButton = f2.q_2.G(composerImpl, false, bordered, (fa.c_2) rememberedValue4, -165237456);
            boolean actionChanged = composerImpl.g(action);
            Object rememberedValue5 = composerImpl.T();
            if (actionChanged || rememberedValue5 == composerSlotKey) {
                rememberedValue5 = new KeyEventFilter(action, 2);
                composerImpl.q0(rememberedValue5);
            }
            fa.c_2 keyHandler = (fa.c_2) rememberedValue5;
            composerImpl.q(false);
            l1.s_2 focusable = s.j_2.o(d2.f_2.e(toggleButton, keyHandler), false, null, 3);
            composerImpl.f0(-165225778);
            boolean actionChanged2 = composerImpl.g(action);
            Object rememberedValue6 = composerImpl.T();
            if (actionChanged2 || rememberedValue6 == composerSlotKey) {
                rememberedValue6 = new PointerActionHandler(action, 1);
                composerImpl.q0(rememberedValue6);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue6;
            composerImpl.q(false);
            l1.s_2 pointerInput = f2.p0_2.a(focusable, action, handler);
            composerImpl.f0(-165223331);
            boolean stateChanged = composerImpl.g(state) | composerImpl.g(action);
            Object rememberedValue7 = composerImpl.T();
            if (stateChanged || rememberedValue7 == composerSlotKey) {
                rememberedValue7 = new NetworkBadgeSemantics(state, action);
                composerImpl.q0(rememberedValue7);
            }
            fa.c_2 semantics = (fa.c_2) rememberedValue7;
            composerImpl.q(false);
            l1.s_2 padded = y.c_2.n(t2.r_2.a(pointerInput, false, semantics), 4);
            l1.d_2.Companion.getClass();
            j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.f, false);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            int i8 = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(padded, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            // S is true while inserting: a new node is created. Otherwise the existing node is
            // reused.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, i8, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            l1.s_2 size2 = y.j1_2.k(l1.s_2.Companion, 28);
            composerImpl.f0(-2033161595);
            // The draw lambda is rebuilt when the status colour or the state object changes, so
            // the icon never draws stale values.
            boolean colorChanged = composerImpl.f(statusColor) | composerImpl.g(state);
            Object rememberedValue8 = composerImpl.T();
            if (colorChanged || rememberedValue8 == composerSlotKey) {
                rememberedValue8 = new PlaybackError(statusColor, state);
                composerImpl.q0(rememberedValue8);
            }
            fa.c_2 onDraw = (fa.c_2) rememberedValue8;
            composerImpl.q(false);
            s.j_2.b(size2, onDraw, composerImpl, 6);
            composerImpl.q(true);
        }
        x0.y1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Re-invokes this composable with the same modifier and flags when its scope is
            // invalidated.
            endRestartGroup.d = new UpdateScopeBlock(modifier2, i, i2, 1);
        }
    }

    /**
     * Builds a one-shot snapshot of connectivity. Every platform call is wrapped: a throw is
     * captured by m5.u_2.v, and an s9.n_2 result is treated as absent or false. So missing
     * permissions or services yield a weaker state rather than an exception.
     */
    public static final NetworkBadgeState currentNetworkState(Context context, ConnectivityManager connectivityManager) {
        Object activeNetwork;
        try {
            activeNetwork = connectivityManager.getActiveNetwork();
        } catch (Throwable th) {
            activeNetwork = m5.u_2.v(th);
        }
        Integer wifiRssi = null;
        Network network = (Network) (activeNetwork instanceof s9.n_2 ? null : activeNetwork);
        Object networkCapabilities;
        if (network != null) {
            try {
                networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            } catch (Throwable th) {
                networkCapabilities = m5.u_2.v(th);
            }
        } else {
            networkCapabilities = null;
        }
        NetworkCapabilities capabilities = (NetworkCapabilities) (networkCapabilities instanceof s9.n_2 ? null : networkCapabilities);
        Object systemService;
        try {
            Object service = context.getApplicationContext().getSystemService("wifi");
            if (service instanceof WifiManager) {
                systemService = (WifiManager) service;
            } else {
                systemService = null;
            }
        } catch (Throwable th) {
            systemService = m5.u_2.v(th);
        }
        WifiManager wifiManager = (WifiManager) (systemService instanceof s9.n_2 ? null : systemService);
        int bars = 0;
        Object isWifiEnabled;
        try {
            isWifiEnabled = wifiManager != null && wifiManager.isWifiEnabled();
        } catch (Throwable th) {
            isWifiEnabled = m5.u_2.v(th);
        }
        boolean wifiEnabled = (Boolean) (isWifiEnabled instanceof s9.n_2 ? Boolean.FALSE : isWifiEnabled);
        ContentPainterNode contentPainterNode;
        // Transport priority is Wi-Fi, then Ethernet, then cellular. A network with none of these
        // is OTHER. With no network but the Wi-Fi radio on, the kind is still WIFI, but bars stay
        // 0 below.
        if (capabilities != null && capabilities.hasTransport(1)) {
            contentPainterNode = ContentPainterNode.WIFI;
        } else if (capabilities != null && capabilities.hasTransport(3)) {
            contentPainterNode = ContentPainterNode.ETHERNET;
        } else if (capabilities != null && capabilities.hasTransport(0)) {
            contentPainterNode = ContentPainterNode.CELLULAR;
        } else if (network != null) {
            contentPainterNode = ContentPainterNode.OTHER;
        } else if (wifiEnabled) {
            contentPainterNode = ContentPainterNode.WIFI;
        } else {
            contentPainterNode = ContentPainterNode.NONE;
        }
        boolean hasNetwork = network != null;
        boolean hasInternet = capabilities != null && capabilities.hasCapability(12);
        boolean isValidated = capabilities != null && capabilities.hasCapability(16);
        // CONNECTED needs both INTERNET and VALIDATED. A network lacking either is CHECKING; no
        // network at all is DISCONNECTED.
        FolderContinuation folderContinuation = !hasNetwork ? FolderContinuation.DISCONNECTED : hasInternet && isValidated ? FolderContinuation.CONNECTED : FolderContinuation.CHECKING;
        // Readings outside [-126, 0) dBm are treated as unknown.
        Integer signal;
        // getSignalStrength exists only from API 29. An unspecified reading lies outside the
        // accepted range and becomes null.
        if (Build.VERSION.SDK_INT >= 29) {
            Object signalStrength;
            if (capabilities != null) {
                try {
                    signalStrength = capabilities.getSignalStrength();
                } catch (Throwable th) {
                    signalStrength = m5.u_2.v(th);
                }
            } else {
                signalStrength = null;
            }
            signal = (Integer) (signalStrength instanceof s9.n_2 ? null : signalStrength);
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
        // RSSI from WifiInfo is read only for an active Wi-Fi network, with the same [-126, 0)
        // range filter.
        if (contentPainterNode == ContentPainterNode.WIFI && network != null) {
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
                    rssi = m5.u_2.v(th);
                }
            } else {
                rssi = null;
            }
            Integer rssiValue = (Integer) (rssi instanceof s9.n_2 ? null : rssi);
            if (rssiValue != null) {
                int value = rssiValue.intValue();
                if (-126 <= value && value < 0) {
                    wifiRssi = rssiValue;
                }
            }
        }
        // Capability signal strength wins; RSSI is only the fallback.
        if (signal == null) {
            signal = wifiRssi;
        }
        // Bars apply only to an active Wi-Fi network. From -55 up gives 3, -70 to -56 gives 2, and
        // anything lower gives 1 (e.g. -60 → 2, -80 → 1). With no reading it is still 1. Every
        // other case returns 0.
        if (contentPainterNode == ContentPainterNode.WIFI && network != null) {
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

    public static ContentCaptureSession contentCaptureSessionOf(View view) {
        return view.getContentCaptureSession();
    }

    public static Insets insetsOf(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static void setContextualActionsAllowed(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void startForegroundCompat(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    /**
     * Same call as startForegroundCompat, but a refused start
     * (ForegroundServiceStartNotAllowedException or SecurityException) is only logged, at warning
     * level when the logger threshold is 5 or lower. The service then keeps running without
     * foreground status.
     */
    public static void startForegroundSafely(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        try {
            systemForegroundService.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            y_2 logger = y_2.d();
            String str = SystemForegroundService.j;
            if (logger.a <= 5) {
                Log.w(str, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            y_2 logger2 = y_2.d();
            String str2 = SystemForegroundService.j;
            if (logger2.a <= 5) {
                Log.w(str2, "Unable to start foreground service", e2);
            }
        }
    }

    /**
     * Does nothing below API 29. Note the argument order: value first, then name.
     */
    public static final void setTraceCounter(long j, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, j);
        }
    }
}
