package app.settings;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.StateAction;
import app.actions.TextBuilder;
import app.actions.TripleAction;
import app.common.CoroutineBlock;
import app.common.PairAction;
import app.common.RestartBlock;
import app.content.OptionContent;
import app.handlers.ManagerCall;
import app.screens.SelectLocationAction;
import app.vpn.ConnectionPhase;
import app.vpn.LocationOption;
import app.vpn.VpnConnectionManager;
import app.vpn.VpnProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class AccountSettings {
    /**
     * This holds a single pair, with code "en" and name "English".
     */
    public static final List languages = t9.t_2.Y(new s9.k_2("en", "English"));

    // VPN screen: header with status badge, actions, location picker, route status card and console.
    public static final void VpnContent(fa.a_2 onBack, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-648759621);
        // Bit 4 marks onBack as different from the remembered value and bit 2 marks it as the
        // same. The body runs unless the low two bits are exactly 2 and H() returns true.
        int dirty = changed | (composerImpl.i(onBack) ? 4 : 2);
        if ((dirty & 3) != 2 || !composerImpl.H()) {
            x0.d1_2 traceStart = x0.t_2.a;
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.f0(1567545764);
            boolean contextChanged = composerImpl.g(context);
            Object managerSlot = composerImpl.T();
            x0.x0_2 empty = x0.m_2.b;
            // The manager is remembered per context. A new context always fetches it again; with
            // the same context it is fetched only while the slot is still empty.
            if (!contextChanged) {
                x0.n_2.Companion.getClass();
                if (managerSlot == empty) {
                    managerSlot = VpnConnectionManager.Companion.getInstance(context);
                    composerImpl.q0(managerSlot);
                }
            } else {
                managerSlot = VpnConnectionManager.Companion.getInstance(context);
                composerImpl.q0(managerSlot);
            }
            VpnConnectionManager manager = (VpnConnectionManager) managerSlot;
            composerImpl.t();
            x0.a1_2 profileState = m5.u_2.u(manager.uiState, composerImpl);
            composerImpl.f0(1567551254);
            Object expandedSlot = composerImpl.T();
            x0.n_2.Companion.getClass();
            if (expandedSlot == empty) {
                // The locations list starts collapsed.
                expandedSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(expandedSlot);
            }
            x0.a1_2 locationsExpanded = (x0.a1_2) expandedSlot;
            Object locationFocusSlot = p.a_2.k(composerImpl, 1567553457);
            // Each focus requester is created once and then reused, so the focus block keeps
            // pointing at the same objects.
            q1.z_2 locationFocus = (q1.z_2) (locationFocusSlot == empty ? TextBuilder.newRequester(composerImpl) : locationFocusSlot);
            Object firstLocationFocusSlot = p.a_2.k(composerImpl, 1567555473);
            q1.z_2 firstLocationFocus = (q1.z_2) (firstLocationFocusSlot == empty ? TextBuilder.newRequester(composerImpl) : firstLocationFocusSlot);
            Object connectFocusSlot = p.a_2.k(composerImpl, 1567557489);
            q1.z_2 connectFocus = (q1.z_2) (connectFocusSlot == empty ? TextBuilder.newRequester(composerImpl) : connectFocusSlot);
            Object consoleFocusSlot = p.a_2.k(composerImpl, 1567559505);
            q1.z_2 consoleFocus = (q1.z_2) (consoleFocusSlot == empty ? TextBuilder.newRequester(composerImpl) : consoleFocusSlot);
            Object consoleVisibleSlot = p.a_2.k(composerImpl, 1567561206);
            if (consoleVisibleSlot == empty) {
                // The console dialog starts hidden.
                consoleVisibleSlot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(consoleVisibleSlot);
            }
            x0.a1_2 consoleVisible = (x0.a1_2) consoleVisibleSlot;
            Object timestampSlot = p.a_2.k(composerImpl, 1567563095);
            if (timestampSlot == empty) {
                // actionTimestamp starts at 0, and the open console and select actions write into
                // it.
                timestampSlot = new x0.k1_2(0L);
                composerImpl.q0(timestampSlot);
            }
            x0.k1_2 actionTimestamp = (x0.k1_2) timestampSlot;
            Object focusTargetSlot = p.a_2.k(composerImpl, 1567565237);
            if (focusTargetSlot == empty) {
                // focusTarget and focusSignal both start at 0 and are shared by the connect,
                // select and open console actions.
                focusTargetSlot = x0.s_2.z(0);
                composerImpl.q0(focusTargetSlot);
            }
            x0.i1_2 focusTarget = (x0.i1_2) focusTargetSlot;
            Object focusSignalSlot = p.a_2.k(composerImpl, 1567567317);
            if (focusSignalSlot == empty) {
                focusSignalSlot = x0.s_2.z(0);
                composerImpl.q0(focusSignalSlot);
            }
            x0.i1_2 focusSignal = (x0.i1_2) focusSignalSlot;
            composerImpl.t();
            composerImpl.f0(1567574468);
            boolean managerChanged = composerImpl.i(manager);
            Object closeConsoleSlot = composerImpl.T();
            // Close console captures the manager, so a new manager instance rebuilds it. The
            // visibility and signal holders it also captures are remembered once.
            if (managerChanged || closeConsoleSlot == empty) {
                closeConsoleSlot = new TripleAction(manager, consoleVisible, focusSignal, 7);
                composerImpl.q0(closeConsoleSlot);
            }
            fa.a_2 closeConsole = (fa.a_2) closeConsoleSlot;
            composerImpl.t();
            // focusSignal is read here during composition, so a change to it recomposes this
            // function and supplies the new key.
            Integer focusKey = focusSignal.g();
            composerImpl.f0(1567587529);
            Object focusEffectSlot = composerImpl.T();
            // The focus block is built once. It is passed with focusSignal's current value as its
            // key, so changing focusSignal is what triggers another focus request.
            if (focusEffectSlot == empty) {
                androidx.lifecycle.n0_2 focusEffect = new androidx.lifecycle.n0_2(locationFocus, consoleFocus, connectFocus, focusSignal, focusTarget, null, 4);
                composerImpl.q0(focusEffect);
                focusEffectSlot = focusEffect;
            }
            fa.e_2 focusBlock = (fa.e_2) focusEffectSlot;
            composerImpl.t();
            x0.s_2.e(focusBlock, focusKey, composerImpl);
            composerImpl.f0(1567598975);
            boolean managerChangedForLaunch = composerImpl.i(manager);
            Object launchSlot = composerImpl.T();
            // The launch block is rebuilt only for a new manager, and its key is a fixed static
            // value.
            if (managerChangedForLaunch || launchSlot == empty) {
                launchSlot = new VpnLaunchEffect(manager, null, 0);
                composerImpl.q0(launchSlot);
            }
            fa.e_2 launchBlock = (fa.e_2) launchSlot;
            composerImpl.t();
            x0.s_2.e(launchBlock, s9.g0_2.a, composerImpl);
            boolean expanded = readBoolean(locationsExpanded);
            composerImpl.f0(1567601776);
            Object collapseSlot = composerImpl.T();
            if (collapseSlot == empty) {
                collapseSlot = new StateAction(locationsExpanded, 23);
                composerImpl.q0(collapseSlot);
            }
            fa.a_2 collapseLocations = (fa.a_2) collapseSlot;
            composerImpl.t();
            // This receives the expanded flag and the collapse action, a StateAction on the same
            // holder, so the open list can be collapsed from here.
            android.support.v4.media.session.a_2.D(expanded, collapseLocations, composerImpl, 48, 0);
            boolean connected = readPlaylist(profileState).getPhase() == ConnectionPhase.CONNECTED;
            boolean busy = t9.l0_2.C(new ConnectionPhase[]{ConnectionPhase.CHECKING, ConnectionPhase.CONNECTING, ConnectionPhase.ROTATING})
                    .contains(readPlaylist(profileState).getPhase());
            // The ordinals follow the phaseLabel table below (1 CHECKING, 2 CONNECTING, 3
            // CONNECTED, 4 VERIFYING, 5 ERROR). Reordering ConnectionPhase changes both colour and
            // label.
            int ordinal = readPlaylist(profileState).getPhase().ordinal();
            long accentColor;
            // Ordinals 1, 2 and 4 share one colour, and 3 and 5 each get their own. Every other
            // ordinal, including 0, gets the white base at 0.7 alpha.
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    accentColor = s1.o0_2.e(4285589670L);
                } else if (ordinal != 4) {
                    if (ordinal != 5) {
                        s1.b0_2.Companion.getClass();
                        accentColor = s1.b0_2.b(0.7F, s1.a0_2.a());
                    } else {
                        accentColor = s1.o0_2.e(4294934159L);
                    }
                } else {
                    accentColor = s1.o0_2.e(4294955882L);
                }
            } else {
                accentColor = s1.o0_2.e(4294955882L);
            }
            long connectedSeconds = readPlaylist(profileState).connectedSeconds;
            composerImpl.f0(1567631420);
            boolean secondsChanged = composerImpl.f(connectedSeconds);
            Object sessionTimeSlot = composerImpl.T();
            // The text is rebuilt only when connectedSeconds changes. For example, 3725 gives
            // hours 1, remainder 125, minutes 2 and seconds 5, so "01:02:05".
            if (secondsChanged || sessionTimeSlot == empty) {
                long seconds = readPlaylist(profileState).connectedSeconds;
                long secondsPerHour = 3600;
                // Hours are not capped or wrapped, so 360000 seconds gives "100:00:00". %02d only
                // pads to a minimum of two digits.
                Long hours = seconds / secondsPerHour;
                long remainder = seconds % secondsPerHour;
                long secondsPerMinute = 60;
                sessionTimeSlot = String.format("%02d:%02d:%02d",
                        Arrays.copyOf(new Object[]{hours, Long.valueOf(remainder / secondsPerMinute), Long.valueOf(seconds % secondsPerMinute)}, 3));
                composerImpl.q0(sessionTimeSlot);
            }
            String sessionTime = (String) sessionTimeSlot;
            composerImpl.t();
            List rawLocations = readPlaylist(profileState).locations;
            composerImpl.f0(1567637748);
            boolean locationsChanged = composerImpl.g(rawLocations);
            Object locationsSlot = composerImpl.T();
            if (locationsChanged || locationsSlot == empty) {
                // "auto" always comes first; later options with an already seen code are dropped.
                List autoOption = t9.t_2.Y(new LocationOption(1, 1, "auto", "Auto - Best"));
                Iterable source = readPlaylist(profileState).locations;
                // Every source entry whose code matches "auto" is removed here, so the synthetic
                // option prepended above is the only auto entry.
                ArrayList withoutAuto = new ArrayList<>();
                for (Object item : source) {
                    if (!oa.z_2.P(((LocationOption) item).getCode(), "auto", true)) {
                        withoutAuto.add(item);
                    }
                }
                ArrayList combined = t9.s_2.Y0(autoOption, withoutAuto);
                HashSet seenCodes = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                int size = combined.size();
                int index = 0;
                while (index < size) {
                    Object item = combined.get(index);
                    index++;
                    // Lower-casing with Locale.ROOT keeps the duplicate check independent of the
                    // device language. For example, [de, DE, us] becomes [de, us], and the first
                    // spelling wins.
                    String code = ((LocationOption) item).getCode().toLowerCase(Locale.ROOT);
                    ga.m_2.e(code, "toLowerCase(...)");
                    if (seenCodes.add(code)) {
                        unique.add(item);
                    }
                }
                // The result is cached until the check on rawLocations reports a change, so
                // deduplication does not rerun on every recomposition.
                composerImpl.q0(unique);
                locationsSlot = unique;
            }
            List locations = (List) locationsSlot;
            composerImpl.t();
            Boolean expandedKey = readBoolean(locationsExpanded);
            Integer locationCount = locations.size();
            composerImpl.f0(1567647727);
            boolean listChanged = composerImpl.i(locations);
            Object expandEffectSlot = composerImpl.T();
            if (listChanged || expandEffectSlot == empty) {
                expandEffectSlot = new CoroutineBlock(locations, locationsExpanded, firstLocationFocus, null, 9);
                composerImpl.q0(expandEffectSlot);
            }
            fa.e_2 expandBlock = (fa.e_2) expandEffectSlot;
            composerImpl.t();
            // The expand block runs again whenever the expanded flag or the number of locations
            // changes. It is rebuilt only when the list changes.
            x0.s_2.f(expandedKey, locationCount, expandBlock, composerImpl);
            Iterator iterator = locations.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!oa.z_2.P(((LocationOption) match).getCode(), readPlaylist(profileState).selectedCode, true));
            LocationOption matchedLocation = (LocationOption) match;
            LocationOption selectedLocation = matchedLocation == null ? (LocationOption) t9.s_2.L0(locations) : matchedLocation;
            String activeLabel = readPlaylist(profileState).activeLabel;
            // When activeLabel is null, or n0 reports it, the selected location's label is used
            // instead.
            if (activeLabel != null) {
                if (oa.s_2.n0(activeLabel)) {
                    activeLabel = null;
                }
                if (activeLabel == null) {
                    activeLabel = selectedLocation.label;
                }
            } else {
                activeLabel = selectedLocation.label;
            }
            // This lookup scans the raw manager list, not the deduplicated one. An activeLabel
            // that only the synthetic auto option carries therefore finds nothing, and the code
            // falls back to the selected location.
            Iterator labelIterator = readPlaylist(profileState).locations.iterator();
            Object labelMatch;
            do {
                if (!labelIterator.hasNext()) {
                    labelMatch = null;
                    break;
                }
                labelMatch = labelIterator.next();
            } while (!oa.z_2.P(((LocationOption) labelMatch).label, activeLabel, true));
            LocationOption activeLocation = (LocationOption) labelMatch;
            String activeCode;
            // If no raw location carries the active label, the flag lookup uses the selected
            // location's code.
            if (activeLocation == null || (activeCode = activeLocation.getCode()) == null) {
                activeCode = selectedLocation.getCode();
            }
            float padding = 12;
            e0.e_2 cardShape = e0.f_2.b(padding);
            long borderColor = s1.b0_2.b(0.22F, s1.o0_2.e(4282837368L));
            long cardColor = s1.o0_2.e(4278519816L);
            float spacing = 10;
            y.f_2 columnArrangement = y.h_2.g(spacing);
            l1.p_2 modifier = l1.s_2.Companion;
            l1.d_2.Companion.getClass();
            l1.f_2 start = l1.c_2.n;
            y.w_2 columnPolicy = y.u_2.a(columnArrangement, start, composerImpl, 6);
            int columnHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 columnLocals = composerImpl.C();
            l1.s_2 columnModifier = l1.a_2.c(modifier, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 columnFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            // Every node opened with j0 here is closed by a matching s() in reverse order, and
            // every f0 group by a t(). The tree below follows these pairs, so children must be
            // added inside them.
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(columnFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), columnPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), columnLocals, composerImpl);
            p.a_2.v(composerImpl, columnHash, composerImpl, composerImpl, columnModifier);
            l1.s_2 headerFill = y.j1_2.f(modifier);
            y.b_2 startArrangement = y.h_2.a;
            l1.g_2 centerVertically = l1.c_2.l;
            y.g1_2 headerPolicy = y.f1_2.a(startArrangement, centerVertically, composerImpl, 48);
            int headerHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 headerLocals = composerImpl.C();
            l1.s_2 headerModifier = l1.a_2.c(headerFill, composerImpl);
            l2.c0_2 headerFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(headerFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), headerPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), headerLocals, composerImpl);
            p.a_2.v(composerImpl, headerHash, composerImpl, composerImpl, headerModifier);
            // weight stays 1 and is checked again before the message row below.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p0_2 titleWeight = new y.p0_2(1.0F, true);
            y.w_2 titlePolicy = y.u_2.a(y.h_2.c, start, composerImpl, 0);
            int titleHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 titleLocals = composerImpl.C();
            l1.s_2 titleModifier = l1.a_2.c(titleWeight, composerImpl);
            l2.c0_2 titleFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(titleFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), titlePolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), titleLocals, composerImpl);
            p.a_2.v(composerImpl, titleHash, composerImpl, composerImpl, titleModifier);
            s1.b0_2.Companion.getClass();
            long titleColor = s1.a0_2.a();
            long titleSize = z5.e_2.S(24);
            a3.r_2.Companion.getClass();
            m5.m1_2.b("ACME TUNNEL", null, titleColor, titleSize, a3.q_2.b(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200070,
                    0, 131026);
            float smallGap = 3;
            y.c_2.d(y.j1_2.g(modifier, smallGap), composerImpl);
            long subtitleColor = s1.o0_2.e(4287539611L);
            long subtitleSize = z5.e_2.S(11);
            a3.g_2.Companion.getClass();
            a3.t_2 codeFont = a3.g_2.d;
            m5.m1_2.b("PRIVATE ROUTE / VERIFIED PLAYLIST ACCESS", null, subtitleColor, subtitleSize, null, codeFont, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3462, 0, 130994);
            composerImpl.s();
            y.c_2.d(y.j1_2.o(modifier, spacing), composerImpl);
            long badgeColor = s1.b0_2.b(0.12F, accentColor);
            float badgeRadius = 22;
            l1.s_2 badgeBackground = s.j_2.f(modifier, badgeColor, e0.f_2.b(badgeRadius));
            float borderWidth = 1;
            l1.s_2 badgeBorder = s.j_2.i(badgeBackground, borderWidth, s1.b0_2.b(0.42F, accentColor), e0.f_2.b(badgeRadius));
            float badgePadding = 9;
            l1.s_2 badgeFill = y.c_2.o(badgeBorder, badgePadding, 5);
            j2.v0_2 badgePolicy = y.n_2.d(l1.c_2.b, false);
            int badgeHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 badgeLocals = composerImpl.C();
            l1.s_2 badgeModifier = l1.a_2.c(badgeFill, composerImpl);
            l2.c0_2 badgeFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(badgeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), badgePolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), badgeLocals, composerImpl);
            p.a_2.v(composerImpl, badgeHash, composerImpl, composerImpl, badgeModifier);
            int phaseOrdinal = readPlaylist(profileState).getPhase().ordinal();
            // Any ordinal outside 1 to 5 shows OFF.
            String phaseLabel = phaseOrdinal != 1
                    ? phaseOrdinal != 2
                    ? phaseOrdinal != 3 ? phaseOrdinal != 4 ? phaseOrdinal != 5 ? "OFF" : "ERROR" : "VERIFYING" : "CONNECTED"
                    : "CONNECTING" : "CHECKING";
            m5.m1_2.b(phaseLabel, null, accentColor, z5.e_2.S(11), a3.q_2.b(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    199680, 0, 131026);
            composerImpl.s();
            composerImpl.s();
            l1.s_2 actionsFill = y.c_2.p(s.j_2.g(y.j1_2.f(modifier), s1.o0_2.e(4278519045L)), 0.0F, smallGap, 1);
            y.w_2 actionsPolicy = y.u_2.a(y.h_2.g(2), start, composerImpl, 6);
            int actionsHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 actionsLocals = composerImpl.C();
            l1.s_2 actionsModifier = l1.a_2.c(actionsFill, composerImpl);
            l2.c0_2 actionsFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(actionsFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), actionsPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), actionsLocals, composerImpl);
            p.a_2.v(composerImpl, actionsHash, composerImpl, composerImpl, actionsModifier);
            composerImpl.f0(219417962);
            // The connect action captures connected and busy by value, so it must be rebuilt when
            // either flips. Otherwise it would act on a stale phase.
            boolean connectChanged = composerImpl.h(connected) | composerImpl.h(busy) | composerImpl.i(manager);
            Object connectSlot = composerImpl.T();
            if (connectChanged || connectSlot == empty) {
                ConnectAction connectAction = new ConnectAction(connected, busy, manager, focusTarget, actionTimestamp, consoleVisible);
                composerImpl.q0(connectAction);
                connectSlot = connectAction;
            }
            fa.a_2 onConnect = (fa.a_2) connectSlot;
            composerImpl.t();
            l1.s_2 fullWidth = y.j1_2.f(modifier);
            float buttonHeight = 50;
            // The connect button is always enabled and owns connectFocus, the requester the focus
            // block can target.
            VpnActionButton(onConnect, true, y.j1_2.g(fullWidth, buttonHeight), connectFocus, "VPN_CONNECT", s1.o0_2.e(4278913549L),
                    f1.g_2.e(1636276249, new ConnectButtonLabel(connected, busy), composerImpl), composerImpl, 1797552, 0);
            composerImpl.f0(219460529);
            boolean autoConnectChanged = composerImpl.i(manager) | composerImpl.g(profileState);
            Object autoConnectSlot = composerImpl.T();
            if (autoConnectChanged || autoConnectSlot == empty) {
                autoConnectSlot = new PairAction(manager, 17, profileState);
                composerImpl.q0(autoConnectSlot);
            }
            fa.a_2 onAutoConnect = (fa.a_2) autoConnectSlot;
            composerImpl.t();
            VpnActionButton(onAutoConnect, false, y.j1_2.g(y.j1_2.f(modifier), buttonHeight), null, "VPN_AUTO_CONNECT", s1.o0_2.e(4278913549L),
                    f1.g_2.e(1016362000, new VpnButtonLabel(profileState, 0), composerImpl), composerImpl, 1794432, 10);
            composerImpl.f0(219490244);
            boolean speedTestChanged = composerImpl.i(manager);
            Object speedTestSlot = composerImpl.T();
            if (speedTestChanged || speedTestSlot == empty) {
                speedTestSlot = new ManagerCall(manager, 19);
                composerImpl.q0(speedTestSlot);
            }
            ga.k_2 onSpeedTest = (ga.k_2) speedTestSlot;
            composerImpl.t();
            // Speed testing is enabled only while connected and while no test is already running.
            VpnActionButton((fa.a_2) onSpeedTest, connected && !readPlaylist(profileState).speedTesting, y.j1_2.g(y.j1_2.f(modifier), buttonHeight), null,
                    "VPN_SPEED_TEST", s1.o0_2.e(4278913549L),
                    f1.g_2.e(-2115024111, new VpnButtonLabel(profileState, 1), composerImpl), composerImpl, 1794432, 8);
            composerImpl.s();
            l1.s_2 locationFill = y.c_2.n(s.j_2.i(s.j_2.f(y.j1_2.f(modifier), s1.o0_2.e(4278716424L), cardShape), borderWidth,
                    s1.b0_2.b(0.045F, s1.a0_2.a()), cardShape), spacing);
            y.w_2 locationPolicy = y.u_2.a(y.h_2.g(8), start, composerImpl, 6);
            int locationHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 locationLocals = composerImpl.C();
            l1.s_2 locationModifier = l1.a_2.c(locationFill, composerImpl);
            l2.c0_2 locationFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(locationFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), locationPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), locationLocals, composerImpl);
            x0.s_2.x(composerImpl, locationHash, l2.f_2.c());
            x0.s_2.D(l2.f_2.a(), composerImpl);
            x0.s_2.H(l2.f_2.e(), locationModifier, composerImpl);
            m5.m1_2.b("LOCATION", null, s1.a0_2.a(), z5.e_2.S(12), a3.q_2.b(), null, z5.e_2.R(0.8), null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 12782982, 0, 130898);
            composerImpl.f0(219542027);
            boolean busyChanged = composerImpl.h(busy);
            Object toggleSlot = composerImpl.T();
            // The toggle captures busy by value and is rebuilt when it changes. The location
            // button and every option are enabled only while idle.
            if (busyChanged || toggleSlot == empty) {
                toggleSlot = new LocationToggle(busy, locationsExpanded, 1);
                composerImpl.q0(toggleSlot);
            }
            fa.a_2 onToggleLocations = (fa.a_2) toggleSlot;
            composerImpl.t();
            boolean idle = !busy;
            VpnActionButton(onToggleLocations, idle, y.j1_2.g(y.j1_2.f(modifier), 48), locationFocus, "VPN_LOCATION", s1.o0_2.e(4279045391L),
                    f1.g_2.e(1788677136, new LocationButtonLabel(selectedLocation, profileState, locationsExpanded, 0), composerImpl), composerImpl,
                    1797504, 0);
            composerImpl.f0(219582514);
            if (readBoolean(locationsExpanded)) {
                l1.s_2 listFill = y.c_2.n(s.j_2.i(s.j_2.g(y.j1_2.f(modifier), s1.o0_2.e(4278716424L)), borderWidth,
                        s1.b0_2.b(0.07F, s1.a0_2.a()), s1.o0_2.b), 6);
                y.w_2 listPolicy = y.u_2.a(y.h_2.g(smallGap), start, composerImpl, 6);
                int listHash = p.a_2.h(x0.s_2.u(composerImpl));
                x0.s1_2 listLocals = composerImpl.C();
                l1.s_2 listModifier = l1.a_2.c(listFill, composerImpl);
                l2.c0_2 listFactory = l2.f_2.b();
                if (!p.a_2.z(composerImpl.A())) {
                    x0.s_2.y();
                    throw null;
                }
                composerImpl.j0();
                if (composerImpl.G()) {
                    composerImpl.l(listFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.d(), listPolicy, composerImpl);
                x0.s_2.H(l2.f_2.f(), listLocals, composerImpl);
                p.a_2.v(composerImpl, listHash, composerImpl, composerImpl, listModifier);
                composerImpl.f0(-174842787);
                Iterator optionIterator = locations.iterator();
                int position = 0;
                while (optionIterator.hasNext()) {
                    Object next = optionIterator.next();
                    int nextPosition = position + 1;
                    // position goes negative only if the count passes Integer.MAX_VALUE, and this
                    // check stops iteration at that point.
                    if (position < 0) {
                        t9.u_2.s0();
                        throw null;
                    }
                    LocationOption option = (LocationOption) next;
                    // Selection is compared against selectedCode, not activeLabel, so the
                    // highlighted row follows the chosen code even while a different label is
                    // active.
                    boolean isSelected = oa.z_2.P(readPlaylist(profileState).selectedCode, option.getCode(), true);
                    composerImpl.f0(-743697947);
                    // Each option's select action is rebuilt when the manager or that option
                    // changes. It captures every state holder it may update, including the
                    // locations toggle and console visibility.
                    boolean optionChanged = composerImpl.i(manager) | composerImpl.g(option);
                    Object selectSlot = composerImpl.T();
                    if (optionChanged || selectSlot == empty) {
                        SelectLocationAction selectAction = new SelectLocationAction(manager, option, locationsExpanded, focusTarget, actionTimestamp,
                                consoleVisible, locationFocus);
                        composerImpl.q0(selectAction);
                        selectSlot = selectAction;
                    }
                    fa.a_2 onSelect = (fa.a_2) selectSlot;
                    composerImpl.t();
                    l1.s_2 optionModifier = y.j1_2.g(y.j1_2.f(l1.s_2.Companion), 44);
                    q1.z_2 optionFocus;
                    // Only the first option receives firstLocationFocus, the requester that is
                    // also handed to the expand block.
                    if (position == 0) {
                        optionFocus = firstLocationFocus;
                    } else {
                        optionFocus = null;
                    }
                    // The tag uses the upper-cased code, so "de" becomes "VPN_LOCATION_DE". The
                    // case-insensitive deduplication above keeps these tags distinct.
                    String upperCode = option.getCode().toUpperCase(Locale.ROOT);
                    ga.m_2.e(upperCode, "toUpperCase(...)");
                    String optionTag = "VPN_LOCATION_".concat(upperCode);
                    long optionColor;
                    if (isSelected) {
                        optionColor = s1.o0_2.e(4279702301L);
                    } else {
                        s1.b0_2.Companion.getClass();
                        optionColor = s1.b0_2.f;
                    }
                    VpnActionButton(onSelect, idle, optionModifier, optionFocus, optionTag, optionColor,
                            f1.g_2.e(984093486, new OptionContent(option, isSelected, 2), composerImpl), composerImpl, 1573248, 0);
                    position = nextPosition;
                }
                composerImpl.t();
                composerImpl.s();
            }
            composerImpl.t();
            composerImpl.s();
            composerImpl.f0(-1627468955);
            ConnectionPhase phase = readPlaylist(profileState).getPhase();
            ConnectionPhase errorPhase = ConnectionPhase.ERROR;
            // The explicit off button appears only in the ERROR phase.
            if (phase == errorPhase) {
                composerImpl.f0(-1627465434);
                boolean turnOffChanged = composerImpl.i(manager);
                Object turnOffSlot = composerImpl.T();
                if (turnOffChanged || turnOffSlot == empty) {
                    turnOffSlot = new ManagerCall(manager, 20);
                    composerImpl.q0(turnOffSlot);
                }
                ga.k_2 onTurnOff = (ga.k_2) turnOffSlot;
                composerImpl.t();
                VpnActionButton((fa.a_2) onTurnOff, false, y.j1_2.g(y.j1_2.f(l1.s_2.Companion), 44), null, "VPN_EXPLICIT_OFF",
                        s1.o0_2.e(4278913549L), AccountSettingsSingletons.explicitOffLabel, composerImpl, 1794432, 10);
            }
            composerImpl.t();
            l1.p_2 routeBase = l1.s_2.Companion;
            l1.s_2 routeFill = y.c_2.p(s.j_2.i(s.j_2.f(y.j1_2.f(routeBase), cardColor, cardShape), borderWidth, borderColor, cardShape), 0.0F, 4, 1);
            y.b_2 topArrangement = y.h_2.c;
            l1.d_2.Companion.getClass();
            y.w_2 routePolicy = y.u_2.a(topArrangement, start, composerImpl, 0);
            int routeHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 routeLocals = composerImpl.C();
            l1.s_2 routeModifier = l1.a_2.c(routeFill, composerImpl);
            l2.g_2.Companion.getClass();
            l2.c0_2 routeFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(routeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), routePolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), routeLocals, composerImpl);
            p.a_2.v(composerImpl, routeHash, composerImpl, composerImpl, routeModifier);
            l1.s_2 routeHeaderFill = y.c_2.o(y.j1_2.f(routeBase), padding, spacing);
            y.g1_2 routeHeaderPolicy = y.f1_2.a(y.h_2.a, centerVertically, composerImpl, 48);
            int routeHeaderHash = p.a_2.h(x0.s_2.u(composerImpl));
            x0.s1_2 routeHeaderLocals = composerImpl.C();
            l1.s_2 routeHeaderModifier = l1.a_2.c(routeHeaderFill, composerImpl);
            l2.c0_2 routeHeaderFactory = l2.f_2.b();
            if (!p.a_2.z(composerImpl.A())) {
                x0.s_2.y();
                throw null;
            }
            composerImpl.j0();
            if (composerImpl.G()) {
                composerImpl.l(routeHeaderFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.d(), routeHeaderPolicy, composerImpl);
            x0.s_2.H(l2.f_2.f(), routeHeaderLocals, composerImpl);
            p.a_2.v(composerImpl, routeHeaderHash, composerImpl, composerImpl, routeHeaderModifier);
            long promptColor = s1.o0_2.e(4282837368L);
            a3.g_2.Companion.getClass();
            m5.m1_2.b(">_", null, promptColor, z5.e_2.S(18), null, codeFont, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0,
                    130994);
            y.c_2.d(y.j1_2.o(routeBase, spacing), composerImpl);
            long routeTitleColor = s1.o0_2.e(4282837368L);
            long routeTitleSize = z5.e_2.S(12);
            a3.r_2.Companion.getClass();
            m5.m1_2.b("ROUTE STATUS", null, routeTitleColor, routeTitleSize, a3.q_2.b(), null, z5.e_2.S(1), null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 12782982, 0, 130898);
            composerImpl.s();
            // Status priority is connected, then busy (CHECKING, CONNECTING or ROTATING), then
            // error, then off.
            StatusRow("Status",
                    connected ? "Connected"
                    : busy ? "Checking routes / playlists" : readPlaylist(profileState).getPhase() == errorPhase ? "Connection failed" : "Off",
                    accentColor, false, composerImpl, 6, 8);
            String speedText = "\u2014";
            String locationText;
            if (connected) {
                locationText = f2.q_2.x(getFlagEmoji(activeCode, activeLabel), "  ", activeLabel);
            } else {
                locationText = "\u2014";
            }
            StatusRow("Active location", locationText, 0L, false, composerImpl, 6, 12);
            Number latency;
            String latencyText;
            // Latency appears only while connected and only when latencyMs is present. For
            // example, 42 gives "42 ms".
            if (!connected || (latency = readPlaylist(profileState).latencyMs) == null || (latencyText = latency.longValue() + " ms") == null) {
                latencyText = "\u2014";
            }
            StatusRow("Device \u2192 VPN", latencyText, 0L, false, composerImpl, 6, 12);
            // While connected, a running test shows "Testing…", then a measured speed, then
            // speedMessage, then "Not tested". While disconnected the row keeps the dash.
            if (connected) {
                if (readPlaylist(profileState).speedTesting) {
                    speedText = "Testing\u2026";
                } else if (readPlaylist(profileState).speedMbps != null) {
                    // %.1f rounds to one decimal place, so 87.36 becomes "87.4 Mbps".
                    // String.format uses the default locale, so the decimal separator follows the
                    // device.
                    speedText = String.format("%.1f Mbps", Arrays.copyOf(new Object[]{readPlaylist(profileState).speedMbps}, 1));
                } else {
                    speedText = readPlaylist(profileState).speedMessage;
                    if (speedText == null) {
                        speedText = "Not tested";
                    }
                }
            }
            StatusRow("Speed", speedText, 0L, false, composerImpl, 6, 12);
            // While disconnected the row shows zeros, not the cached sessionTime, which may still
            // hold the last session's value.
            StatusRow("Connected", !connected ? "00:00:00" : sessionTime, 0L, !readPlaylist(profileState).logs.isEmpty(), composerImpl, 6, 4);
            composerImpl.f0(219710266);
            // The log list is shown only when logs are present.
            if (!readPlaylist(profileState).logs.isEmpty()) {
                VpnLogList(readPlaylist(profileState), composerImpl, 0);
            }
            composerImpl.t();
            composerImpl.s();
            composerImpl.f0(-1627397247);
            // The message card is hidden for an empty message, as n0 reports it, and for the two
            // routine texts. The list match is exact and case-sensitive.
            if (!oa.s_2.n0(readPlaylist(profileState).statusMessage)
                    && !t9.l0_2.C(new String[]{"VPN connected", "VPN is off"}).contains(readPlaylist(profileState).statusMessage)) {
                l1.s_2 messageFill = y.c_2.n(s.j_2.i(s.j_2.f(y.j1_2.f(routeBase), cardColor, cardShape), borderWidth, borderColor, cardShape), padding);
                y.g1_2 messagePolicy = y.f1_2.a(y.h_2.g(badgePadding), l1.c_2.k, composerImpl, 6);
                int messageHash = p.a_2.h(x0.s_2.u(composerImpl));
                x0.s1_2 messageLocals = composerImpl.C();
                l1.s_2 messageModifier = l1.a_2.c(messageFill, composerImpl);
                l2.c0_2 messageFactory = l2.f_2.b();
                if (!p.a_2.z(composerImpl.A())) {
                    x0.s_2.y();
                    throw null;
                }
                composerImpl.j0();
                if (composerImpl.G()) {
                    composerImpl.l(messageFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.d(), messagePolicy, composerImpl);
                x0.s_2.H(l2.f_2.f(), messageLocals, composerImpl);
                p.a_2.v(composerImpl, messageHash, composerImpl, composerImpl, messageModifier);
                m5.m1_2.b(">", null, s1.o0_2.e(4282837368L), 0L, null, codeFont, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        390, 0, 131002);
                String message = readPlaylist(profileState).statusMessage;
                long messageSize = z5.e_2.S(12);
                long messageLineHeight = z5.e_2.S(18);
                if (!(weight > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                m5.m1_2.b(message, new y.p0_2(1.0F, true), accentColor, messageSize, null, codeFont, 0L, null, messageLineHeight, 0, false, 0, 0,
                        null, null, composerImpl, 3072, 6, 129968);
                composerImpl.s();
            }
            // This action is built once and never rebuilt. Every holder it captures is itself
            // remembered once in this composition.
            Object openConsoleSlot = p.a_2.k(composerImpl, -1627375387);
            x0.n_2.Companion.getClass();
            if (openConsoleSlot == empty) {
                openConsoleSlot = new TripleAction(focusTarget, actionTimestamp, consoleVisible, 6);
                composerImpl.q0(openConsoleSlot);
            }
            fa.a_2 onOpenConsole = (fa.a_2) openConsoleSlot;
            composerImpl.t();
            VpnActionButton(onOpenConsole, false, y.j1_2.g(y.j1_2.f(routeBase), 46), consoleFocus, "VPN_CONSOLE", s1.o0_2.e(4278916880L),
                    AccountSettingsSingletons.consoleLabel, composerImpl, 1797510, 2);
            // The mask 0xe keeps only onBack's bits (2, 4 and 8) from dirty, so no other flags
            // reach VpnStatusBar.
            VpnStatusBar(onBack, composerImpl, dirty & 0xe);
            composerImpl.s();
            // The dialog exists only while consoleVisible is true. closeConsole serves as both of
            // its close callbacks and hides it again.
            if ((Boolean) consoleVisible.getValue()) {
                VpnProfile profile = readPlaylist(profileState);
                long openedAt = actionTimestamp.g();
                composerImpl.f0(1568072573);
                boolean clearChanged = composerImpl.i(manager);
                Object clearSlot = composerImpl.T();
                if (clearChanged || clearSlot == empty) {
                    // The clear action is rebuilt only when the manager changes. It shares
                    // actionTimestamp with the dialog, which reads openedAt from it.
                    clearSlot = new PairAction(manager, 16, actionTimestamp);
                    composerImpl.q0(clearSlot);
                }
                fa.a_2 onClear = (fa.a_2) clearSlot;
                composerImpl.t();
                VpnConsoleDialog.show(profile, openedAt, closeConsole, closeConsole, onClear, composerImpl, 0);
            }
            x0.d1_2 traceEnd = x0.t_2.a;
        } else {
            composerImpl.Z();
        }
        // The restart block captures the caller's original changed value, not dirty, so a rerun
        // recomputes onBack's bits itself.
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.f(new RestartBlock(onBack, changed, 3));
        }
    }
}
