package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.actions.DispatchTask;
import app.actions.FocusRequesterFactory;
import app.library.sync.HiddenCategoriesUpdater;
import app.settings.CatalogRevisionLogger;
import app.parental.PlaytestInputHandler;
import app.series.StateUpdateLambda;
import app.tasks.ActionThunk;
import app.text.ServerLabels;
import app.theme.ComposeHelpers;
import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.vpn.VpnPlaylistCheck;
import app.vpn.VpnRouteReport;
import diagnostics.evidence.GraphemeIndex;
import ui.painter.Mapper;
import x0.f3_2;

// VPN connection check dialog and the console widgets it is built from.
public abstract class VpnConsoleScreens {
    public static final int $stable = 0;
    public static final long connectedColor = s1.o0_2.e(4282837368L);
    public static final long idleColor = s1.o0_2.e(4287539611L);
    public static final long borderColor = s1.o0_2.e(4278519816L);

    /**
     * Renders the VPN check dialog. The console text is built from uiState and reused until phase,
     * message, reports, selected id or reportCount change.
     */
    public static final void renderVpnStatus(UiState uiState, long j, fa.a_2 onCancel, fa.a_2 onClose, fa.a_2 onRetry, x0.n_2 composer, int i) {
        ga.m_2.f(uiState, "state");
        String activeNodeId = uiState.selectedServerId;
        List<VpnRouteReport> playlistResults = uiState.reports;
        String details = uiState.message;
        ConnectionPhase phase = uiState.phase;
        ga.m_2.f(onCancel, "onCancel");
        ga.m_2.f(onClose, "onClose");
        ga.m_2.f(onRetry, "onRetry");
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-1433519362);
        // Each parameter sets one bit of its pair. uiState uses 2/4, j 16/32, onCancel 128/256,
        // onClose 1024/2048 and onRetry 8192/16384, with the higher bit set when the composer
        // check returns true. The caller's bits in i are ORed in first and can pre-set either bit.
        int flags = i | (composerImpl.i(uiState) ? 4 : 2) | (composerImpl.f(j) ? 32 : 16) | (composerImpl.i(onCancel) ? 256 : 128) | (composerImpl.i(onClose) ? 2048 : 1024) | (composerImpl.i(onRetry) ? 16384 : 8192);
        // The else branch is taken only when this masked value equals 9362 (2+16+128+1024+8192),
        // meaning every parameter set its low bit and bit 0 of i is clear, and when
        // composerImpl.H() also returns true. Any high bit, or bit 0 from the caller, forces the
        // body to run.
        if ((flags & 9363) != 9362 || !composerImpl.H()) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            int reportCount = uiState.reportCount;
            composerImpl.f0(-2002310117);
            boolean inputsChanged = composerImpl.g(phase) | composerImpl.g(details) | composerImpl.g(playlistResults) | composerImpl.g(activeNodeId);
            // reportCount only feeds the rebuild condition and never appears in the text. The
            // summary is rebuilt when any of these checks returns true or the slot still holds
            // composerSlotKey.
            boolean changed = composerImpl.e(reportCount) | inputsChanged;
            Object T = composerImpl.T();
            x0.x0_2 composerSlotKey = x0.m_2.b;
            if (changed || T == composerSlotKey) {
                String phaseName = phase.name();
                ga.m_2.f(phaseName, "phase");
                ga.m_2.f(details, "message");
                ga.m_2.f(playlistResults, "reports");
                String state = "CHECKING";
                // These comparisons use the enum constant names. A renamed constant stops counting
                // as busy or failed and falls to the "OFF" label.
                boolean busy = phaseName.equals("CHECKING") || phaseName.equals("CONNECTING") || phaseName.equals("ROTATING");
                boolean failed = phaseName.equals("ERROR");
                // CONNECTING and ROTATING both display "COMPARING". CHECKING keeps the initial
                // value, and any other phase shows "OFF".
                switch (phaseName) {
                    case "CHECKING":
                        break;
                    case "ROTATING":
                        state = "COMPARING";
                        break;
                    case "CONNECTED":
                        state = "CONNECTED";
                        break;
                    case "CONNECTING":
                        state = "COMPARING";
                        break;
                    case "ERROR":
                        state = "CONNECTION FAILED";
                        break;
                    default:
                        state = "OFF";
                        break;
                }
                u9.c_2 lines = t9.t_2.M();
                lines.add("> QUAVEZO / VPN CONNECTION CHECK");
                lines.add("> Visible playlists only. Hidden playlists are excluded.");
                for (VpnRouteReport route : playlistResults) {
                    lines.add("");
                    // [SELECTED] appears only in the CONNECTED phase and only on routes whose id
                    // matches the selected server id.
                    boolean selected = phaseName.equals("CONNECTED") && ga.m_2.a(route.id, activeNodeId);
                    String summary2 = ServerLabels.displayName(route.name);
                    lines.add("> SERVER: " + summary2 + (selected ? " [SELECTED]" : ""));
                    lines.add("> Device > VPN (HTTP): " + android.support.v4.media.session.a_2.w0(route.deviceLatency));
                    List<VpnPlaylistCheck> list = route.checks;
                    // A route with no playlist checks prints its status message instead, so the
                    // route still gets a line after its latency.
                    if (list.isEmpty()) {
                        lines.add("> " + android.support.v4.media.session.a_2.Y(route.statusMessage));
                    }
                    for (VpnPlaylistCheck playlist : list) {
                        // Ordinal 0 is OK and ordinal 10 is SKIP; every other status is a warning.
                        int ordinal = playlist.status.ordinal();
                        String egressLine = "> [" + (ordinal != 0 ? ordinal != 10 ? "WARN" : "SKIP" : "OK") + "] " + playlist.label();
                        lines.add(egressLine);
                        String clientLatency = android.support.v4.media.session.a_2.w0(playlist.routeLatency);
                        Number reportedLatency = playlist.relayLatency;
                        String upstreamLatency;
                        // Only finite, non-negative relay measurements are shown.
                        if (reportedLatency != null && Math.abs(reportedLatency.doubleValue()) <= Double.MAX_VALUE && reportedLatency.doubleValue() >= 0.0d) {
                            // Locale.US keeps a dot as the decimal separator, so 12.34 prints as
                            // "12.3 ms (relay)" in every device locale.
                            upstreamLatency = String.format(Locale.US, "%.1f ms (relay)", reportedLatency.doubleValue());
                        } else {
                            upstreamLatency = "Not reported";
                        }
                        lines.add("  Full route: " + clientLatency + " | VPN > IPTV: " + upstreamLatency);
                        String egress = playlist.exitIp;
                        String exitIp = egress != null && !oa.s_2.n0(egress) ? android.support.v4.media.session.a_2.Y(egress) : "Not reported by relay";
                        lines.add("  Exit IP: " + exitIp);
                    }
                }
                lines.add("");
                if (phaseName.equals("CONNECTED")) {
                    // The first route whose id matches is used. Later routes with a duplicate id
                    // are ignored for the counts.
                    Iterator<VpnRouteReport> it = playlistResults.iterator();
                    VpnRouteReport vpnRouteReport = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        VpnRouteReport next = it.next();
                        if (ga.m_2.a(next.id, activeNodeId)) {
                            vpnRouteReport = next;
                            break;
                        }
                    }
                    VpnRouteReport selected2 = vpnRouteReport;
                    // When no route matches, or the match has no checks, both counts are 0 and the
                    // "No visible playlist checks" line is printed.
                    int checkedCount = selected2 != null && selected2.checks != null ? selected2.checks.size() : 0;
                    int passedCount = selected2 != null ? selected2.passedCount() : 0;
                    if (checkedCount == 0) {
                        lines.add("> No visible playlist checks. The VPN session is connected.");
                    } else {
                        lines.add("> " + passedCount + " visible playlist API/list checks passed on the selected route (" + checkedCount + " checked).");
                    }
                    lines.add("> Playlist warnings do not block the VPN connection or other playlists.");
                }
                if (!oa.s_2.n0(details)) {
                    lines.add("> " + android.support.v4.media.session.a_2.Y(details));
                }
                if (failed) {
                    lines.add("> VPN traffic stays paused until Retry or explicit OFF.");
                }
                lines.add("> Playback is not tested. Missing server measurements are not estimated.");
                // The console text is the collected lines joined with "\n". Each empty string
                // added above becomes a blank line between servers.
                T = new ConsoleSummary(state, busy, failed, t9.s_2.S0(t9.t_2.H(lines), "\n", null, null, null, 62));
                composerImpl.q0(T);
            }
            ConsoleSummary summary = (ConsoleSummary) T;
            composerImpl.q(false);
            boolean reduceMotion = ComposeHelpers.prefersReducedMotion(composerImpl);
            composerImpl.f0(-2002299625);
            Object T2 = composerImpl.T();
            if (T2 == composerSlotKey) {
                T2 = FocusRequesterFactory.create(composerImpl);
            }
            q1.z_2 scrollState = (q1.z_2) T2;
            Object slot2 = f2.q_2.t(-2002297961, composerImpl, false);
            if (slot2 == composerSlotKey) {
                slot2 = FocusRequesterFactory.create(composerImpl);
            }
            q1.z_2 scrollState2 = (q1.z_2) slot2;
            composerImpl.q(false);
            // Priority is in-progress first, then failed, then CONNECTED, then idle. A busy phase
            // therefore never shows the connected colour.
            long accentColor = summary.inProgress ? s1.o0_2.e(4294955882L) : summary.failed ? s1.o0_2.e(4294935189L) : phase == ConnectionPhase.CONNECTED ? connectedColor : idleColor;
            composerImpl.f0(-2002290265);
            // The dismiss action is rebuilt when summary, onCancel (bits 896 reading 256) or
            // onClose (bits 7168 reading 2048) change. onRetry is not part of it because it is
            // passed straight to the content.
            boolean dismissChanged = composerImpl.g(summary) | ((flags & 896) == 256) | ((flags & 7168) == 2048);
            Object T3 = composerImpl.T();
            if (dismissChanged || T3 == composerSlotKey) {
                DispatchTask dispatchTask = new DispatchTask(summary, onCancel, onClose, 9);
                composerImpl.q0(dispatchTask);
                T3 = dispatchTask;
            }
            fa.a_2 action = (fa.a_2) T3;
            composerImpl.q(false);
            m3.f_2.a(action, new m3.t_2(1), f1.g_2.e(1198456149, new SettingsSectionContent(summary, j, reduceMotion, scrollState, accentColor, uiState, scrollState2, action, onRetry, 1), composerImpl), composerImpl, 432);
            x0.d1_2 compositionLocal2 = x0.t_2.a;
        } else {
            composerImpl.Z();
        }
        x0.y1_2 v = composerImpl.v();
        if (v != null) {
            v.d = new ToolbarContent(uiState, j, onCancel, onClose, onRetry, i);
        }
    }

    /**
     * Focusable console button. Height is 40 or 46 and minimum width 82 or 120, depending on
     * compact.
     */
    public static final void renderConsoleButton(String text, fa.a_2 action, l1.s_2 modifier, boolean compact, x0.n_2 composer, int i) {
        int textFlags;
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1712357275);
        // When the caller already set a bit in the 2/4 pair for text, that bit is kept and text is
        // not checked again.
        if ((i & 6) == 0) {
            textFlags = i | (composerImpl.g(text) ? 4 : 2);
        } else {
            textFlags = i;
        }
        int flags = textFlags | (composerImpl.i(action) ? 32 : 16) | (composerImpl.g(modifier) ? 256 : 128) | (composerImpl.h(compact) ? 2048 : 1024);
        if ((flags & 1171) != 1170 || !composerImpl.H()) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            composerImpl.f0(-617204624);
            Object T = composerImpl.T();
            x0.x0_2 composerSlotKey = x0.m_2.b;
            if (T == composerSlotKey) {
                T = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(T);
            }
            x0.a1_2 focused = (x0.a1_2) T;
            Object t = f2.q_2.t(-617202960, composerImpl, false);
            if (t == composerSlotKey) {
                t = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(t);
            }
            x0.a1_2 pressed = (x0.a1_2) t;
            composerImpl.q(false);
            e0.e_2 shape = e0.f_2.b(8);
            l1.s_2 sized = y.j1_2.q(y.j1_2.g(modifier, compact ? 40 : 46), compact ? 82 : 120, 0.0f, 2);
            boolean isFocused = (Boolean) focused.getValue();
            l1.s_2 background = s.j_2.f(p1.f_2.b(m3.f_2.C(sized, isFocused, shape, null, 1, 12), shape), s1.o0_2.e(((Boolean) focused.getValue()).booleanValue() ? 4279845165L : 4278983186L), s1.o0_2.b);
            float borderAlpha = ((Boolean) focused.getValue()).booleanValue() ? 1.0f : 0.35f;
            long contentColor = connectedColor;
            l1.s_2 bordered = s.j_2.i(background, 1, s1.b0_2.b(borderAlpha, contentColor), shape);
            composerImpl.f0(-617188502);
            Object focusHandler = composerImpl.T();
            // Built only once. It receives the remembered focused and pressed holders rather than
            // their values.
            if (focusHandler == composerSlotKey) {
                focusHandler = new PlaytestInputHandler(focused, pressed, 3);
                composerImpl.q0(focusHandler);
            }
            l1.s_2 focusAware = f2.q_2.G(composerImpl, false, bordered, (fa.c_2) focusHandler, -617185144);
            boolean actionChanged = (flags & 112) == 32;
            Object keyHandler = composerImpl.T();
            // The key handler is rebuilt only when action's bit pair reads changed (112 masked to
            // 32), so a new action replaces the old one in the handler.
            if (actionChanged || keyHandler == composerSlotKey) {
                keyHandler = new ButtonKeyHandler(action, focused, pressed, 1);
                composerImpl.q0(keyHandler);
            }
            fa.c_2 onKey = (fa.c_2) keyHandler;
            composerImpl.q(false);
            l1.s_2 keyed = d2.f_2.e(focusAware, onKey);
            l1.s_2 clickable = y.c_2.p(s.j_2.l(keyed, false, null, new t2.k_2(0), action, 11), compact ? 10 : 16, 0.0f, 2);
            j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.f, false);
            long compoundKey = composerImpl.T;
            // The 64-bit key is folded to an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 3.
            int layoutHash = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 compositionContext = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(clickable, composerImpl);
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, compositionContext, composerImpl);
            x0.s_2.x(composerImpl, layoutHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            // The text colour switches while focused. The border above keeps using connectedColor
            // at alpha 1.0 or 0.35.
            if ((Boolean) focused.getValue()) {
                contentColor = s1.b0_2.c;
            }
            long fontSize = z5.e_2.S(compact ? 11 : 13);
            u0.c1_2.b(text, null, contentColor, fontSize, a3.r_2.l, a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, (flags & 14) | 196608, 0, 130962);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        x0.y1_2 v2 = composerImpl.v();
        if (v2 != null) {
            v2.d = new ContentLambda(text, action, modifier, compact, i);
        }
    }

    /**
     * Small label over a caption, in a rounded box. The caption is limited to 2 lines and the
     * vertical padding shrinks from 9 to 5 when compact.
     */
    public static final void renderSectionHeader(String text, String caption, l1.s_2 modifier, boolean compact, x0.n_2 composer, int i) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-791248300);
        // text adds no bit of its own. Bits 2 and 4 come only from the caller's i, so a new text
        // value alone does not force the body to run unless the caller marks it.
        int flags = i | (composerImpl.g(caption) ? 32 : 16) | (composerImpl.g(modifier) ? 256 : 128) | (composerImpl.h(compact) ? 2048 : 1024);
        if ((flags & 1171) != 1170 || !composerImpl.H()) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            long backgroundColor = s1.o0_2.e(4278916368L);
            l1.s_2 padded = y.c_2.o(s.j_2.i(s.j_2.f(modifier, backgroundColor, e0.f_2.b(8)), 1, s1.b0_2.b(0.12f, connectedColor), e0.f_2.b(8)), 10, compact ? (float) 5 : 9);
            y.b_2 arrangement = y.h_2.c;
            y.w_2 measurePolicy = y.u_2.a(arrangement, l1.c_2.n, composerImpl, 0);
            long compoundKey = composerImpl.T;
            int layoutHash = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 compositionContext = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(padded, composerImpl);
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, compositionContext, composerImpl);
            x0.s_2.x(composerImpl, layoutHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            long fontSize = z5.e_2.S(9);
            u0.c1_2.b(text, null, idleColor, fontSize, null, a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3462, 0, 130994);
            long textColor2 = s1.b0_2.c;
            long fontSize2 = z5.e_2.S(compact ? 11 : 13);
            a3.r_2 fontStyle = a3.r_2.j;
            u0.c1_2.b(caption, null, textColor2, fontSize2, fontStyle, null, 0L, null, 0L, 2, false, 2, 0, null, composerImpl, ((flags >> 3) & 14) | 196992, 3120, 120786);
            composerImpl.q(true);
        } else {
            composerImpl.Z();
        }
        x0.y1_2 v3 = composerImpl.v();
        if (v3 != null) {
            v3.d = new CatalogRevisionLogger(text, caption, modifier, compact, i);
        }
    }

    // Console body: the text can be typed out progressively, and the box is focusable and scrollable.
    public static final void renderConsoleBody(String line, long j, boolean highlightAuthor, boolean noAnimation, q1.z_2 scrollState, fa.a_2 onCommand, l1.s_2 modifier, x0.n_2 composer, int i) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(1604044374);
        int flags = i | (composerImpl.g(line) ? 4 : 2) | (composerImpl.f(j) ? 32 : 16) | (composerImpl.h(highlightAuthor) ? 256 : 128) | (composerImpl.h(noAnimation) ? 2048 : 1024) | (composerImpl.g(modifier) ? 1048576 : 524288);
        // 599186 covers line, j, highlightAuthor, noAnimation and modifier, plus 8192 and 65536.
        // Those last two bits are never computed here, so they only come from the caller's i, as
        // does bit 0.
        if ((599187 & flags) != 599186 || !composerImpl.H()) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            boolean isEmulator = ComposeHelpers.isEmulator(composerImpl);
            composerImpl.f0(409363726);
            Object T = composerImpl.T();
            x0.x0_2 composerSlotKey = x0.m_2.b;
            // A change in j (bit pair 16/32 reading 32) recreates progress, visibleLine,
            // cursorVisible and collapsed, so a new j restarts the typed-out text from empty even
            // when line is unchanged.
            if ((flags & 112) == 32 || T == composerSlotKey) {
                StreamInfo streamInfo = new StreamInfo();
                streamInfo.text = "";
                streamInfo.graphemes = new GraphemeIndex("");
                T = streamInfo;
                composerImpl.q0(T);
            }
            StreamInfo progress = (StreamInfo) T;
            composerImpl.q(false);
            composerImpl.f0(409365645);
            Object T2 = composerImpl.T();
            if ((flags & 112) == 32 || T2 == composerSlotKey) {
                T2 = x0.s_2.A("");
                composerImpl.q0(T2);
            }
            x0.a1_2 visibleLine = (x0.a1_2) T2;
            composerImpl.q(false);
            composerImpl.f0(409367472);
            Object T3 = composerImpl.T();
            if ((flags & 112) == 32 || T3 == composerSlotKey) {
                T3 = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(T3);
            }
            x0.a1_2 cursorVisible = (x0.a1_2) T3;
            Object slot = f2.q_2.t(409369385, composerImpl, false);
            if (slot == composerSlotKey) {
                slot = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(slot);
            }
            x0.a1_2 rowFocused = (x0.a1_2) slot;
            Object slot2 = f2.q_2.t(409371113, composerImpl, false);
            if (slot2 == composerSlotKey) {
                slot2 = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(slot2);
            }
            x0.a1_2 isFocused = (x0.a1_2) slot2;
            Object slot3 = f2.q_2.t(409372969, composerImpl, false);
            if (slot3 == composerSlotKey) {
                slot3 = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(slot3);
            }
            x0.a1_2 isLaunching = (x0.a1_2) slot3;
            Object slot4 = f2.q_2.t(409374894, composerImpl, false);
            if (slot4 == composerSlotKey) {
                slot4 = x0.s_2.A(null);
                composerImpl.q0(slot4);
            }
            x0.a1_2 launchingLine = (x0.a1_2) slot4;
            composerImpl.q(false);
            composerImpl.f0(409376847);
            Object T4 = composerImpl.T();
            if ((flags & 112) == 32 || T4 == composerSlotKey) {
                T4 = x0.s_2.A(Boolean.TRUE);
                composerImpl.q0(T4);
            }
            x0.a1_2 collapsed = (x0.a1_2) T4;
            composerImpl.q(false);
            s.u1_2 listState = s.j_2.q(composerImpl);
            x0.a1_2 isAtBottom = t4.c_2.h(listState.d, composerImpl);
            i3.d_2 density = (i3.d_2) composerImpl.k(m2.u1_2.h);
            float collapsedHeight = density.w(48);
            // The typing effect restarts whenever any of j, line, isEmulator or noAnimation
            // changes.
            Object[] keys = {j, line, isEmulator, noAnimation};
            composerImpl.f0(409385584);
            boolean progressChanged = composerImpl.i(progress);
            StreamInfo stream = progress;
            // The typing job is rebuilt when noAnimation (7168 reading 2048) or line (14 reading
            // 4) changes, or when progress, isEmulator or visibleLine change.
            boolean typingChanged = ((flags & 7168) == 2048) | (((flags & 14) == 4) | progressChanged | composerImpl.h(isEmulator)) | composerImpl.g(visibleLine);
            Object T5 = composerImpl.T();
            if (typingChanged || T5 == composerSlotKey) {
                T5 = new FocusKeyHandler3(progress, line, isEmulator, noAnimation, visibleLine, null);
                composerImpl.q0(T5);
            }
            fa.e_2 function2 = (fa.e_2) T5;
            composerImpl.q(false);
            x0.s_2.h(keys, function2, composerImpl);
            Boolean bool = (Boolean) rowFocused.getValue();
            composerImpl.f0(409399338);
            boolean emulatorChanged = composerImpl.h(isEmulator);
            Object T7 = composerImpl.T();
            if (emulatorChanged || T7 == composerSlotKey) {
                T7 = new HiddenCategoriesUpdater(isEmulator, rowFocused, scrollState, null);
                composerImpl.q0(T7);
            }
            fa.e_2 function22 = (fa.e_2) T7;
            composerImpl.q(false);
            // This effect is keyed on j, the current rowFocused value and isEmulator, so it runs
            // again each time row focus flips.
            x0.s_2.g(Long.valueOf(j), bool, Boolean.valueOf(isEmulator), function22, composerImpl);
            // The cursor only blinks while the text is still being typed out.
            boolean broadcastPending = isEmulator && !noAnimation && ga.m_2.a(stream.text, line) && ((String) visibleLine.getValue()).length() < line.length();
            Boolean valueOf = Boolean.valueOf(broadcastPending);
            composerImpl.f0(409409354);
            boolean blinkChanged = composerImpl.g(cursorVisible) | composerImpl.h(broadcastPending);
            Object T8 = composerImpl.T();
            if (blinkChanged || T8 == composerSlotKey) {
                T8 = new ToggleBlinkJob(broadcastPending, cursorVisible, null, 0);
                composerImpl.q0(T8);
            }
            fa.e_2 function23 = (fa.e_2) T8;
            composerImpl.q(false);
            x0.s_2.e(function23, valueOf, composerImpl);
            Boolean bool2 = (Boolean) isAtBottom.getValue();
            composerImpl.f0(409414410);
            boolean bottomChanged = composerImpl.g(isAtBottom) | composerImpl.g(collapsed);
            Object T9 = composerImpl.T();
            if (bottomChanged || T9 == composerSlotKey) {
                T9 = new ConsoleScrollEffect(isAtBottom, collapsed, null, 1);
                composerImpl.q0(T9);
            }
            fa.e_2 function24 = (fa.e_2) T9;
            composerImpl.q(false);
            x0.s_2.e(function24, bool2, composerImpl);
            String currentText = (String) visibleLine.getValue();
            Boolean valueOf2 = Boolean.valueOf(isEmulator);
            composerImpl.f0(409416821);
            boolean scrollChanged = composerImpl.h(isEmulator) | composerImpl.g(collapsed) | composerImpl.g(isAtBottom) | composerImpl.g(listState);
            Object T10 = composerImpl.T();
            if (scrollChanged || T10 == composerSlotKey) {
                T10 = new HiddenCategoriesUpdater(isEmulator, listState, collapsed, isAtBottom, null);
                composerImpl.q0(T10);
            }
            fa.e_2 function25 = (fa.e_2) T10;
            composerImpl.q(false);
            x0.s_2.f(currentText, valueOf2, function25, composerImpl);
            // The body fades to full opacity once any character is visible and sits at 0.6 while
            // empty. With noAnimation the change takes 0 ms instead of 120.
            f3_2 alpha = q.c_2.b(((String) visibleLine.getValue()).length() > 0 ? 1.0f : 0.6f, q.b_2.o(noAnimation ? 0 : 120, 6, null), "vpn-console-body", composerImpl, 3072, 20);
            composerImpl.f0(409425880);
            boolean commandChanged = composerImpl.i(stream) | composerImpl.g(visibleLine);
            Object T11 = composerImpl.T();
            if (commandChanged || T11 == composerSlotKey) {
                T11 = new ActionThunk(stream, 21, visibleLine);
                composerImpl.q0(T11);
            }
            fa.a_2 onCommand2 = (fa.a_2) T11;
            composerImpl.q(false);
            e0.e_2 shape = e0.f_2.b(9);
            boolean bool3 = (Boolean) isFocused.getValue();
            l1.s_2 focusable = m3.f_2.C(modifier, bool3, shape, null, 1, 12);
            l1.s_2 padded = p1.f_2.b(focusable, shape);
            l1.s_2 keyed = s.j_2.f(padded, borderColor, s1.o0_2.b);
            float borderAlpha = ((Boolean) isFocused.getValue()).booleanValue() ? 0.65f : 0.18f;
            long textColor = connectedColor;
            l1.s_2 keyed2 = s.j_2.i(keyed, 1, s1.b0_2.b(borderAlpha, textColor), shape);
            composerImpl.f0(409436760);
            Object T12 = composerImpl.T();
            if (T12 == composerSlotKey) {
                T12 = new StateUpdateLambda(rowFocused, 13);
                composerImpl.q0(T12);
            }
            fa.c_2 function1 = (fa.c_2) T12;
            composerImpl.q(false);
            l1.s_2 focusTracked = q1.d_2.k(j2.d0_2.n(keyed2, function1), scrollState);
            composerImpl.f0(409439273);
            Object T13 = composerImpl.T();
            if (T13 == composerSlotKey) {
                T13 = new PlaytestInputHandler(isFocused, isLaunching, 4);
                composerImpl.q0(T13);
            }
            l1.s_2 modifier2 = f2.q_2.G(composerImpl, false, focusTracked, (fa.c_2) T13, 409443815);
            // The key handler depends on collapsedHeight, which is 48 converted through the
            // current density, so a density change rebuilds it.
            boolean keyChanged = composerImpl.g(onCommand2) | composerImpl.g(listState) | composerImpl.g(collapsed) | composerImpl.d(collapsedHeight);
            Object T14 = composerImpl.T();
            if (keyChanged || T14 == composerSlotKey) {
                T14 = new KeyEventHandler3(onCommand2, listState, collapsedHeight, onCommand, isLaunching, launchingLine, collapsed);
                composerImpl.q0(T14);
            }
            fa.c_2 function12 = (fa.c_2) T14;
            composerImpl.q(false);
            l1.s_2 modifier3 = s.j_2.o(d2.f_2.e(modifier2, function12), false, null, 3);
            composerImpl.f0(409495273);
            boolean handlerChanged = composerImpl.g(onCommand2);
            Object T15 = composerImpl.T();
            if (handlerChanged || T15 == composerSlotKey) {
                T15 = new PointerActionHandler(onCommand2, 0);
                composerImpl.q0(T15);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) T15;
            composerImpl.q(false);
            l1.s_2 pointerAware = f2.p0_2.b(modifier3, Long.valueOf(j), line, handler);
            composerImpl.f0(409497356);
            Object T16 = composerImpl.T();
            // The mapper is rebuilt only when line changes (bits 14 reading 4).
            if ((flags & 14) == 4 || T16 == composerSlotKey) {
                T16 = new Mapper(line, 4);
                composerImpl.q0(T16);
            }
            fa.c_2 function13 = (fa.c_2) T16;
            composerImpl.q(false);
            AtomicInteger idCounter = t2.r_2.a;
            // highlightAuthor selects the tighter layout: padding 10 instead of 16, font 12
            // instead of 16, and line height 17 instead of 23.
            l1.s_2 scrollable = y.c_2.n(pointerAware.h(new t2.c_2(function13)), highlightAuthor ? (float) 10 : 16);
            j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.b, false);
            long compoundKey = composerImpl.T;
            int layoutHash = (int) (compoundKey ^ compoundKey >>> 32);
            x0.s1_2 compositionContext = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(scrollable, composerImpl);
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, compositionContext, composerImpl);
            x0.s_2.x(composerImpl, layoutHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            // Text typed for an earlier line is never shown. Until stream.text matches line, the
            // visible part is empty. "_" is added only while typing is still pending and the
            // cursor is in its visible phase.
            String visibleText = f2.q_2.w(ga.m_2.a(stream.text, line) ? (String) visibleLine.getValue() : "", ((Boolean) cursorVisible.getValue()).booleanValue() && broadcastPending ? "_" : "");
            l1.s_2 alphaApplied = p1.f_2.a(s.j_2.r(y.j1_2.c, listState, true), ((Number) alpha.getValue()).floatValue());
            long fontSize = highlightAuthor ? z5.e_2.S(12) : z5.e_2.S(16);
            long lineHeight = z5.e_2.S(highlightAuthor ? 17 : 23);
            h3.y_2 textStyle2 = new h3.y_2(1);
            u0.c1_2.b(visibleText, alphaApplied, textColor, fontSize, null, a3.g_2.d, 0L, textStyle2, lineHeight, 0, true, 0, 0, null, composerImpl, 384, 384, 125360);
            composerImpl.q(true);
            x0.d1_2 compositionLocal2 = x0.t_2.a;
        } else {
            composerImpl.Z();
        }
        x0.y1_2 v3 = composerImpl.v();
        if (v3 != null) {
            v3.d = new RedeemScreenLambda(line, j, highlightAuthor, noAnimation, scrollState, onCommand, modifier, i);
        }
    }
}
