package app.home;

import app.actions.y_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.n1_2;

import actions.RefreshClickAction;

import cards.ItemRestartLambda;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;
import com.zigmaplayer.app.R;

import device.DeviceLocals;

import app.sync.u2_2;

import f2.q_2;

import h3.q0_2;

import input.KeyClickHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import l1.p_2;

import l2.c0_2;

import app.theme.e0_2;

import motion.MotionSettings;

import platform.DeviceType;

import playlist.ActionPairRestart;
import playlist.BooleanPairRestart;
import app.ui.playlist.IconPainter;
import app.ui.playlist.KeyActionHandler;
import playlist.RecentItemClick;
import app.ui.playlist.TimeUpdateJob;
import app.ui.playlist.ToggleButtonLambda;

import q.j0_2;

import q1.z_2;

import s.j_2;

import s1.b0_2;
import s1.m1_2;
import s1.o0_2;
import s1.t1_2;
import s1.v0_2;
import s1.v1_2;
import s1.x1_2;

import app.home.ui.g0_2;

import shapes.TileShapes;

import theme.FocusStateUpdater;
import theme.Fonts;
import theme.Palette;
import theme.TileStyle;

import tiles.PlaylistsTileRestart;

import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import w.k_2;

import widgets.IntRestartLambda;
import widgets.TextRestartLambda;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.m_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;
import x0.s_2;
import x0.t_2;
import x0.x0_2;
import x0.y1_2;

import y.d0_2;
import y.f1_2;
import y.g1_2;
import y.h1_2;
import y.j1_2;
import y.u_2;
import y.w_2;

import y1.a0_2;
import y1.o_2;
import y1.v;

/**
 * Home screen composables: header clock, playlists tile, recent cards, menu tiles, bottom bar and
 * top bar. Every function works the same way. It builds change bits from changed, may skip its
 * body, and at the end stores a restart object built from its own arguments in scope.d.
 */
public abstract class HomeScreenKt {
    public static final int marker;

    static {
        marker = 0;
        o0_2.e(4289995572L);
    }

    /**
     * Keeps the current time string in remembered state and passes it to TopBar. The state and the
     * effect object are created only while their slots hold the empty marker, so both survive
     * later passes.
     */
    public static final void HeaderClock(int changed, n_2 composer) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-1323039568);
        if (changed == 0 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            // Each f0(key) is closed by the next q(false). Keep each remembered value inside its
            // pair and in the same order, or later passes read a different slot.
            composerImpl.f0(529246053);
            Object timeSlot = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = m_2.b;
            if (timeSlot == empty) {
                // This is a 12-hour clock with seconds and an AM/PM marker, e.g. "03:07:09 PM".
                // Locale.US keeps the digits and markers the same on every device.
                String time = new SimpleDateFormat("hh:mm:ss a", Locale.US).format(new Date());
                ga.m_2.e(time, "format(...)");
                timeSlot = s_2.A(time);
                composerImpl.q0(timeSlot);
            }
            a1_2 timeState = (a1_2) timeSlot;
            composerImpl.q(false);
            composerImpl.f0(529248286);
            Object effectSlot = composerImpl.T();
            if (effectSlot == empty) {
                // The effect gets the same state object that TopBar reads below, so anything
                // written to it reaches the bar.
                effectSlot = new TimeUpdateJob(timeState, null, 4);
                composerImpl.q0(effectSlot);
            }
            fa.e_2 effect = (fa.e_2) effectSlot;
            composerImpl.q(false);
            s_2.e(effect, g0_2.a, composerImpl);
            // The value is read here, inside this function, and TopBar receives only the resulting
            // string.
            TopBar((String) timeState.getValue(), composerImpl, 0);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new IntRestartLambda(changed, 4);
        }
    }

    /**
     * Focusable button used by BottomBar: an icon, the text, and a GlowLine above and below that
     * shows only while focused. text is also the icon's description.
     */
    public static final void HeaderAction(String id, String text, long tintColor, fa.a_2 onClick, n_2 composer,
            int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(859066270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(tintColor) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composerImpl.i(onClick) ? 2048 : 1024) : dirty;
        // 0x493 keeps bits 0, 1, 4, 7 and 10. The body is skipped only when bit 0 is clear, the
        // other four are set and composerImpl.H() is true.
        if ((fullDirty & 0x493) == 1170 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            composerImpl.f0(-6162900);
            Object focusSlot = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = m_2.b;
            if (focusSlot == empty) {
                focusSlot = s_2.A(Boolean.FALSE);
                composerImpl.q0(focusSlot);
            }
            // Starts unfocused on first composition. FocusStateUpdater, created once below,
            // receives this state.
            a1_2 focused = (a1_2) focusSlot;
            composerImpl.q(false);
            p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 paddedModifier = y.c_2.p(j1_2.o(modifierCompanion, 126), 5, 0.0F, 2);
            composerImpl.f0(-6157820);
            Object focusChangeSlot = composerImpl.T();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 16);
                composerImpl.q0(focusChangeSlot);
            }
            l1.s_2 focusModifier = q_2.G(composerImpl, false, paddedModifier, (fa.c_2) focusChangeSlot, -6156023);
            // The key handler is rebuilt only when onClick's bits read 2048. Otherwise the handler
            // stored earlier, holding the earlier onClick, is kept.
            int clickChanged = (fullDirty & 0x1c00) == 2048 ? 1 : 0;
            Object keySlot = composerImpl.T();
            if (clickChanged != 0 || keySlot == empty) {
                keySlot = new KeyClickHandler(onClick, 6);
                composerImpl.q0(keySlot);
            }
            fa.c_2 keyHandler = (fa.c_2) keySlot;
            composerImpl.q(false);
            l1.s_2 keyModifier = d2.f_2.d(focusModifier, keyHandler);
            m1_2 rectangle = o0_2.b;
            l1.s_2 clippedModifier = m3.f_2.D(keyModifier, rectangle, null, 0.0F, 14);
            composerImpl.f0(-6146415);
            Object interactionSlot = composerImpl.T();
            // One interaction source per button, created the first time and reused on later passes
            // by the click modifier below.
            k_2 interactionSource = (k_2) (interactionSlot == empty ? p.a_2.q(composerImpl) : interactionSlot);
            composerImpl.q(false);
            l1.s_2 buttonModifier = j_2.o(m3.f_2.D(j_2.k(clippedModifier, interactionSource, null, false, onClick, 28),
                    rectangle, null, 0.0F, 14), false, null, 3);
            l1.d_2.Companion.getClass();
            l1.f_2 horizontalAlignment = l1.c_2.o;
            w_2 columnPolicy = u_2.a(y.h_2.c, horizontalAlignment, composerImpl, 48);
            // The 64-bit key is folded into an int by XOR of its two halves. For example,
            // 0x0000000500000003 gives 5 ^ 3 = 6. Every node in this file derives its hash this
            // way.
            long columnKey = composerImpl.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(buttonModifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            // This node stays open through both GlowLines and the row. The q(true) just before the
            // restart hook closes it. Every j0 in this file is paired with a later q(true) like
            // this.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            // After either branch the setters run in one order: policy, locals, key hash, update,
            // modifier. Every node in this file repeats that order.
            l2.e_2 setPolicy = l2.f_2.e;
            s_2.H(setPolicy, columnPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, columnLocals, composerImpl);
            Integer columnHashBoxed = columnHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, columnHashBoxed, setKeyHash);
            l2.d_2 updateNode = l2.f_2.g;
            s_2.D(updateNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, columnModifier, composerImpl);
            // Both lines read the same focused value, so they always show or hide together.
            GlowLine((Boolean) focused.getValue(), true, composerImpl, 48);
            l1.g_2 verticalAlignment = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, verticalAlignment, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(modifierCompanion, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, rowPolicy, composerImpl);
            s_2.H(setLocals, rowLocals, composerImpl);
            p.a_2.s(rowHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, rowModifier, composerImpl);
            // Only the exact id "settings" gets the settings icon. Any other id, including
            // "refresh", gets the second icon.
            u0.q_2.b(id.equals("settings") ? m3.f_2.v() : m5.o0_2.A(), text, j1_2.k(modifierCompanion, 24), tintColor,
                    composerImpl, fullDirty & 0x70 | 0x180 | fullDirty << 3 & 0x1c00, 0);
            y.c_2.d(j1_2.o(modifierCompanion, 9), composerImpl);
            long textColor = o0_2.e(4293585648L);
            int fontsReady = Fonts.ready;
            m5.m1_2.b(text, null, textColor, z5.e_2.S(19), null, a3.g_2.c, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, fullDirty >> 3 & 0xe | 0x180d80, 0, 130994);
            composerImpl.q(true);
            GlowLine((Boolean) focused.getValue(), true, composerImpl, 48);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderActionRestart(id, text, tintColor, onClick, changed);
        }
    }

    /**
     * The same sizing modifier (0.88, and 1.25 or 2 depending on primary) is used whether selected
     * or not. Only the brush changes: five stops with transparent ends when selected, all
     * transparent otherwise. So the bar takes the same space in both states.
     */
    public static final void GlowLine(boolean selected, boolean primary, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(271335170);
        // selected is always checked here, whatever the bits in changed say.
        if ((((composerImpl.h(selected) ? 4 : 2) | changed) & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            s1.t_2 brushes = s1.u_2.Companion;
            b0_2.Companion.getClass();
            long transparent = b0_2.f;
            b0_2 edgeStart = new b0_2(transparent);
            long outerColor = o0_2.e(4286256957L);
            b0_2 outerStart = new b0_2(outerColor);
            long centerColor = o0_2.e(4293342576L);
            b0_2 center = new b0_2(centerColor);
            long outerEndColor = o0_2.e(4286256957L);
            v0_2 selectedBrush = s1.t_2.a(brushes, t9.u_2.o0(new b0_2[]{edgeStart, outerStart, center,
                    new b0_2(outerEndColor), new b0_2(transparent)}), 0.0F, 0.0F, 14);
            v0_2 idleBrush = s1.t_2.a(brushes, t9.u_2.o0(new b0_2[]{new b0_2(transparent), new b0_2(transparent)}),
                    0.0F, 0.0F, 14);
            y.n_2.a(j_2.e(j1_2.g(j1_2.e(l1.s_2.Companion, 0.88F), primary ? (float) 1.25 : 2),
                    !selected ? idleBrush : selectedBrush, 6), composerImpl, 0);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BooleanPairRestart(selected, primary, changed, 1);
        }
    }

    public static final void BackLabel(int changed, n_2 composer) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(1736864396);
        if ((changed & 0x11) == 16 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            l1.d_2.Companion.getClass();
            p_2 modifierCompanion = l1.s_2.Companion;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, l1.c_2.l, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowModifier = l1.a_2.c(modifierCompanion, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            s_2.H(l2.f_2.d, rowLocals, composerImpl);
            s_2.x(composerImpl, rowHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, rowModifier, composerImpl);
            y1.g_2 backIcon = m5.u_2.B();
            b0_2.Companion.getClass();
            long iconTint = b0_2.c;
            u0.q_2.b(backIcon, "Back", j1_2.k(modifierCompanion, 24), iconTint, composerImpl, 3504, 0);
            y.c_2.d(j1_2.o(modifierCompanion, 9), composerImpl);
            long textColor = o0_2.e(4293585648L);
            int fontsReady = Fonts.ready;
            m5.m1_2.b("Back", null, textColor, z5.e_2.S(19), null, a3.g_2.c, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 1576326, 0, 130994);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new IntRestartLambda(changed, 3);
        }
    }

    /**
     * Draws two glow bars in a column when expanded, nothing otherwise. PlaylistsTile passes its
     * focus state, and MenuTile passes true while focused.
     */
    public static final void GlowLines(boolean expanded, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-678925103);
        if ((((changed & 6) == 0 ? (composerImpl.h(expanded) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            // Returns before any node is opened, so there is no q(true) to balance. The restart
            // hook is still set on this path.
            if (!expanded) {
                y1_2 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new GlowLinesRestart(changed, 0, expanded);
                    return;
                }
                return;
            }
            s1.t_2 brushes = s1.u_2.Companion;
            b0_2.Companion.getClass();
            long transparent = b0_2.f;
            b0_2 edgeStart = new b0_2(transparent);
            long outerColor = o0_2.e(4286256957L);
            b0_2 outerStart = new b0_2(outerColor);
            long centerColor = o0_2.e(4293342576L);
            b0_2 center = new b0_2(centerColor);
            long outerEndColor = o0_2.e(4286256957L);
            v0_2 glowBrush = s1.t_2.a(brushes, t9.u_2.o0(new b0_2[]{edgeStart, outerStart, center,
                    new b0_2(outerEndColor), new b0_2(transparent)}), 0.0F, 0.0F, 14);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.h(fillMaxSize);
            y.d_2 arrangement = y.h_2.f;
            l1.d_2.Companion.getClass();
            w_2 columnPolicy = u_2.a(arrangement, l1.c_2.o, composerImpl, 54);
            long columnKey = composerImpl.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(fillMaxSize, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, columnPolicy, composerImpl);
            s_2.H(l2.f_2.d, columnLocals, composerImpl);
            s_2.x(composerImpl, columnHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, columnModifier, composerImpl);
            l1.s_2 lineWidth = j1_2.e(modifierCompanion, 0.88F);
            float lineHeight = 2;
            // Both bars share the brush and the height 2. The column's arrangement decides the
            // space between them.
            y.n_2.a(j_2.e(j1_2.g(lineWidth, lineHeight), glowBrush, 6), composerImpl, 6);
            y.n_2.a(j_2.e(j1_2.g(j1_2.e(modifierCompanion, 0.88F), lineHeight), glowBrush, 6), composerImpl, 6);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GlowLinesRestart(changed, 1, expanded);
        }
    }

    /**
     * Layout: header clock, then a row with the playlists area beside the recent column (cards on
     * top, menu tiles below), then the bottom bar.
     */
    public static final void HomeScreen(fa.a_2 onGoLive, fa.a_2 onGoMovies, fa.a_2 onGoSeries, fa.a_2 onGoSettings,
            fa.a_2 onGoPlaylists, fa.a_2 onGoFavorites, fa.a_2 onGoRecent, fa.a_2 onGoBoxOffice,
            fa.a_2 onGoMatchDay, fa.a_2 onGoVpn, fa.e_2 onWatchClick, fa.c_2 onSearchQuery, fa.c_2 onSearchSubmit,
            boolean isRefreshing, fa.a_2 onContinueWatching, HomeViewModel model, n_2 composer, int changed) {
        ga.m_2.f(onGoLive, "onGoLive");
        ga.m_2.f(onGoMovies, "onGoMovies");
        ga.m_2.f(onGoSeries, "onGoSeries");
        ga.m_2.f(onGoSettings, "onGoSettings");
        ga.m_2.f(onGoPlaylists, "onGoPlaylists");
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(1314630966);
        int dirty = changed | (composerImpl.i(onGoSettings) ? 2048 : 1024)
                | (composerImpl.i(onGoPlaylists) ? 16384 : 8192)
                | (composerImpl.i(onGoFavorites) ? 131072 : 65536) | (composerImpl.i(onGoRecent) ? 1048576 : 524288)
                | (composerImpl.i(onGoBoxOffice) ? 8388608 : 4194304)
                | (composerImpl.i(onGoMatchDay) ? 67108864 : 33554432)
                | (composerImpl.i(onGoVpn) ? 536870912 : 268435456);
        // 0x10000 is always set in dirtyExtra. Both branches below clear bits 16-18 (~0x70000)
        // before paramDirty is used.
        int dirtyExtra = (composerImpl.i(onWatchClick) ? 4 : 2) | (composerImpl.h(isRefreshing) ? 2048 : 1024)
                | (composerImpl.i(onContinueWatching) ? 16384 : 8192) | 0x10000;
        HomeViewModel resolvedModel;
        if ((dirty & 0x12492401) == 306783232 && (dirtyExtra & 0x12403) == 74754 && composerImpl.H()) {
            composerImpl.Z();
            resolvedModel = model;
        } else {
            composerImpl.b0();
            int paramDirty;
            // The passed model is kept only when bit 0 of changed is set and composerImpl.E() is
            // false. In every other case the model argument is ignored and a HomeViewModel is
            // fetched from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                paramDirty = dirtyExtra & ~0x70000;
                resolvedModel = model;
            } else {
                composerImpl.g0(1890788296);
                n1_2 storeOwner = s4.a_2.a(composerImpl);
                // Without an owner there is nowhere to keep the view model, so composition stops
                // here with IllegalStateException.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o9.f_2 factory = m4.a_2.v(storeOwner, composerImpl);
                composerImpl.g0(1729797275);
                // Extras come from the owner when it is a j_2, and from r4.b_2.b otherwise.
                r4.d_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).e() : r4.b_2.b;
                b1_2 viewModel = m5.l_2.I(HomeViewModel.class, storeOwner, factory, extras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                resolvedModel = (HomeViewModel) viewModel;
                paramDirty = dirtyExtra & ~0x70000;
            }
            composerImpl.r();
            d1_2 traceKey = t_2.a;
            // Both flows are collected as state. recentState feeds the cards, and refreshingState
            // feeds the refresh action and the bottom bar.
            f3_2 recentState = m5.u_2.u(resolvedModel.getRecentlyWatched(), composerImpl);
            f3_2 refreshingState = m5.u_2.u(resolvedModel.getRefreshing(), composerImpl);
            composerImpl.f0(1534457313);
            Object recentFocusSlot = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = m_2.b;
            // Five focus requesters for the menu tiles, created once and in this fixed order. The
            // up and down actions built below link them into a chain.
            z_2 recentFocus = (z_2) (recentFocusSlot == empty ? y_2.t(composerImpl) : recentFocusSlot);
            Object favoriteFocusSlot = q_2.t(1534459265, composerImpl, false);
            z_2 favoriteFocus = (z_2) (favoriteFocusSlot == empty ? y_2.t(composerImpl) : favoriteFocusSlot);
            Object boxOfficeFocusSlot = q_2.t(1534461217, composerImpl, false);
            z_2 boxOfficeFocus = (z_2) (boxOfficeFocusSlot == empty ? y_2.t(composerImpl) : boxOfficeFocusSlot);
            Object matchDayFocusSlot = q_2.t(1534463137, composerImpl, false);
            z_2 matchDayFocus = (z_2) (matchDayFocusSlot == empty ? y_2.t(composerImpl) : matchDayFocusSlot);
            Object vpnFocusSlot = q_2.t(1534464897, composerImpl, false);
            z_2 vpnFocus = (z_2) (vpnFocusSlot == empty ? y_2.t(composerImpl) : vpnFocusSlot);
            composerImpl.q(false);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            composerImpl.f0(1534467828);
            boolean contextChanged = composerImpl.g(context);
            Object vpnSlot = composerImpl.T();
            // The manager is looked up again only when the Context changes. Otherwise the stored
            // instance is reused.
            if (contextChanged || vpnSlot == empty) {
                vpnSlot = VpnConnectionManager.Companion.getInstance(context);
                composerImpl.q0(vpnSlot);
            }
            VpnConnectionManager vpnManager = (VpnConnectionManager) vpnSlot;
            composerImpl.q(false);
            // Only the CONNECTED phase counts. Any other phase leaves the VPN tile without its
            // glow.
            boolean vpnConnected = ((UiState) m5.u_2.u(vpnManager.state, composerImpl).getValue()).phase
                    == ConnectionPhase.CONNECTED;
            int mobile = composerImpl.k(DeviceLocals.LocalDeviceType) == DeviceType.MOBILE ? 1 : 0;
            // This is 42% of the screen width in dp, e.g. 800 dp gives 336. It is passed with 300
            // and 360 as bounds and used only for the mobile recent column.
            float preferredWidth = ((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp
                    * 0.42F;
            float recentColumnWidth = ((i3.h_2) android.support.v4.media.session.a_2.l0(new i3.h_2(preferredWidth),
                    new i3.h_2(300), new i3.h_2(360))).f;
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.getClass();
            l1.s_2 screenModifier = j_2.f(fillMaxSize, ((e0_2) composerImpl.k(m5.g0_2.a)).a(), o0_2.b);
            l1.d_2.Companion.getClass();
            l1.h_2 topStart = l1.c_2.b;
            j2.v0_2 screenPolicy = y.n_2.d(topStart, false);
            long screenKey = composerImpl.T;
            s1_2 screenLocals = composerImpl.m();
            l1.s_2 screenMaterialized = l1.a_2.c(screenModifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            int screenHash = (int) (screenKey ^ screenKey >>> 32);
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            s_2.H(setPolicy, screenPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, screenLocals, composerImpl);
            Integer screenHashBoxed = screenHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, screenHashBoxed, setKeyHash);
            l2.d_2 updateNode = l2.f_2.g;
            s_2.D(updateNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, screenMaterialized, composerImpl);
            a.a_2.e(y.r_2.a.b(modifierCompanion), composerImpl, 0);
            y.b_2 top = y.h_2.c;
            l1.f_2 start = l1.c_2.n;
            w_2 contentPolicy = u_2.a(top, start, composerImpl, 0);
            d1_2 contentTrace = t_2.a;
            long contentKey = composerImpl.T;
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            s1_2 contentLocals = composerImpl.m();
            l1.s_2 contentMaterialized = l1.a_2.c(fillMaxSize, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, contentPolicy, composerImpl);
            s_2.H(setLocals, contentLocals, composerImpl);
            p.a_2.s(contentHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, contentMaterialized, composerImpl);
            HeaderClock(0, composerImpl);
            // The weight is the literal 1, so this check never fires. Any new weight must stay
            // above zero, and it is capped at Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            l1.s_2 bodyModifier = j1_2.e(new y.p0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            y.b_2 rowStart = y.h_2.a;
            l1.g_2 rowTop = l1.c_2.k;
            g1_2 bodyPolicy = f1_2.a(rowStart, rowTop, composerImpl, 0);
            long bodyKey = composerImpl.T;
            int bodyHash = (int) (bodyKey ^ bodyKey >>> 32);
            s1_2 bodyLocals = composerImpl.m();
            l1.s_2 bodyMaterialized = l1.a_2.c(bodyModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, bodyPolicy, composerImpl);
            s_2.H(setLocals, bodyLocals, composerImpl);
            p.a_2.s(bodyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, bodyMaterialized, composerImpl);
            h1_2 rowScope = h1_2.a;
            // Non-mobile devices give the playlists area 2.06 against the recent column's 1.0,
            // with end padding 24 instead of 10.
            l1.s_2 playlistsAreaModifier = y.c_2.r(j1_2.b(mobile != 0 ? x0.i_2.g(rowScope, modifierCompanion, 1.0F)
                    : x0.i_2.g(rowScope, modifierCompanion, 2.06F), 1.0F), 34, 18, mobile != 0 ? (float) 10 : 24,
                    0.0F, 8);
            j2.v0_2 playlistsAreaPolicy = y.n_2.d(topStart, false);
            long playlistsAreaKey = composerImpl.T;
            int playlistsAreaHash = (int) (playlistsAreaKey ^ playlistsAreaKey >>> 32);
            s1_2 playlistsAreaLocals = composerImpl.m();
            l1.s_2 playlistsAreaMaterialized = l1.a_2.c(playlistsAreaModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, playlistsAreaPolicy, composerImpl);
            s_2.H(setLocals, playlistsAreaLocals, composerImpl);
            p.a_2.s(playlistsAreaHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, playlistsAreaMaterialized, composerImpl);
            // Bits 13-15 of dirty (onGoPlaylists) pass through unchanged. isPrimary is always true
            // here, so this tile starts highlighted.
            PlaylistsTile(dirty & 0xe000 | 0xdb6, onGoPlaylists, j1_2.g(j1_2.o(modifierCompanion, 330), 100),
                    composerImpl, true);
            composerImpl.q(true);
            // On mobile the recent column uses the computed recentColumnWidth. Elsewhere it takes
            // the same 1.0 call used for cards.
            l1.s_2 recentColumnModifier = y.c_2.o(j1_2.b(mobile != 0 ? j1_2.o(modifierCompanion, recentColumnWidth)
                    : x0.i_2.g(rowScope, modifierCompanion, 1.0F), 1.0F), mobile != 0 ? (float) 8 : 14, 12);
            w_2 recentColumnPolicy = u_2.a(top, start, composerImpl, 0);
            long recentColumnKey = composerImpl.T;
            int recentColumnHash = (int) (recentColumnKey ^ recentColumnKey >>> 32);
            s1_2 recentColumnLocals = composerImpl.m();
            l1.s_2 recentColumnMaterialized = l1.a_2.c(recentColumnModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, recentColumnPolicy, composerImpl);
            s_2.H(setLocals, recentColumnLocals, composerImpl);
            p.a_2.s(recentColumnHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, recentColumnMaterialized, composerImpl);
            // recentItems is built from the collected list with the number 2, and the loop renders
            // what comes back. With no entries, a blank spacer takes the cards' place.
            List recentItems = t9.s_2.f1((List) recentState.getValue(), 2);
            if (recentItems.isEmpty()) {
                composerImpl.f0(-548781087);
                // 166 matches the value RecentCard gives its card modifier, so the menu sits in
                // the same place with or without cards. Change both together.
                y.c_2.d(j1_2.g(j1_2.e(modifierCompanion, 1.0F), 166), composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-548498367);
                l1.s_2 cardsModifier = j1_2.e(modifierCompanion, 1.0F);
                g1_2 cardsPolicy = f1_2.a(y.h_2.g(10), rowTop, composerImpl, 6);
                long cardsKey = composerImpl.T;
                int cardsHash = (int) (cardsKey ^ cardsKey >>> 32);
                s1_2 cardsLocals = composerImpl.m();
                l1.s_2 cardsMaterialized = l1.a_2.c(cardsModifier, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setPolicy, cardsPolicy, composerImpl);
                s_2.H(setLocals, cardsLocals, composerImpl);
                p.a_2.s(cardsHash, composerImpl, setKeyHash, composerImpl, updateNode);
                s_2.H(setModifier, cardsMaterialized, composerImpl);
                composerImpl.f0(1484028657);
                for (WatchHistoryEntity entity : (List<WatchHistoryEntity>) recentItems) {
                    l1.s_2 cardModifier = x0.i_2.g(rowScope, l1.s_2.Companion, 1.0F);
                    composerImpl.f0(1458868745);
                    // The click action is rebuilt when the isRefreshing, onWatchClick or
                    // onContinueWatching bits report a change, or when the model or the entity
                    // differs. Otherwise the stored action, with its old captures, is reused.
                    boolean clickChanged = (paramDirty & 0x1c00) == 2048 | composerImpl.i(resolvedModel)
                            | composerImpl.g(entity) | (paramDirty & 0xe) == 4 | (paramDirty & 0xe000) == 16384;
                    Object clickSlot = composerImpl.T();
                    // Leaving this labeled block early keeps the stored action and skips creating
                    // a new one.
                    remember:
                    {
                        if (!clickChanged) {
                            n_2.Companion.getClass();
                            if (clickSlot != empty) {
                                break remember;
                            }
                        }
                        clickSlot = new RecentItemClick(isRefreshing, resolvedModel, entity, onWatchClick,
                                onContinueWatching);
                        composerImpl.q0(clickSlot);
                    }
                    fa.a_2 onCardClick = (fa.a_2) clickSlot;
                    composerImpl.q(false);
                    RecentCard(entity, cardModifier, onCardClick, composerImpl, 0);
                }
                composerImpl.q(false);
                composerImpl.f0(1484051024);
                // With a single card, a spacer built like a card's modifier fills the second
                // place. So one card keeps the width it has when a second card is beside it.
                if (recentItems.size() == 1) {
                    y.c_2.d(x0.i_2.g(rowScope, l1.s_2.Companion, 1.0F), composerImpl);
                }
                q_2.Q(composerImpl, false, true, false);
            }
            p_2 menuCompanion = l1.s_2.Companion;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer between the cards and the menu, guarded by the same always-false
            // check as above.
            y.p0_2 spacerWeight = new y.p0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            menuCompanion.getClass();
            y.c_2.d(spacerWeight, composerImpl);
            l1.s_2 menuWidth = j1_2.e(menuCompanion, 1.0F);
            l1.d_2.Companion.getClass();
            l1.s_2 menuModifier = menuWidth.h(new y.g0_2(l1.c_2.p));
            w_2 menuPolicy = u_2.a(y.h_2.c, start, composerImpl, 0);
            d1_2 menuTrace = t_2.a;
            long menuKey = composerImpl.T;
            int menuHash = (int) (menuKey ^ menuKey >>> 32);
            s1_2 menuLocals = composerImpl.m();
            l1.s_2 menuMaterialized = l1.a_2.c(menuModifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 menuNodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(menuNodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, menuPolicy, composerImpl);
            s_2.H(l2.f_2.d, menuLocals, composerImpl);
            s_2.x(composerImpl, menuHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, menuMaterialized, composerImpl);
            // Focus chain, top to bottom: recent, favorite, box office, match day, VPN. Each down
            // action moves to the next requester and each up action to the previous one. Recent
            // has no up action and VPN has no down action.
            l1.s_2 recentTileModifier = q1.d_2.k(menuCompanion, recentFocus);
            composerImpl.f0(1484069958);
            Object recentDownSlot = composerImpl.T();
            n_2.Companion.getClass();
            if (recentDownSlot == empty) {
                recentDownSlot = new FocusMoveAction(favoriteFocus, 0);
                composerImpl.q0(recentDownSlot);
            }
            fa.a_2 recentDown = (fa.a_2) recentDownSlot;
            composerImpl.q(false);
            // defaultMask 104 = 8 + 32 + 64, so the up action, glow and style take their defaults
            // (null, false, NONE). dirty << 3 moves the onGoRecent bits into MenuTile's click
            // field (0x1c00000).
            MenuTile("\u25f4", "RECENTLY PLAYED", recentTileModifier, null, recentDown, false, null, onGoRecent,
                    composerImpl, dirty << 3 & 0x1c00000 | 0x6036, 104);
            l1.s_2 favoriteTileModifier = q1.d_2.k(menuCompanion, favoriteFocus);
            composerImpl.f0(1484080099);
            Object favoriteUpSlot = composerImpl.T();
            if (favoriteUpSlot == empty) {
                favoriteUpSlot = new FocusMoveAction(recentFocus, 1);
                composerImpl.q0(favoriteUpSlot);
            }
            fa.a_2 favoriteUp = (fa.a_2) favoriteUpSlot;
            Object favoriteDownSlot = q_2.t(1484082502, composerImpl, false);
            if (favoriteDownSlot == empty) {
                favoriteDownSlot = new FocusMoveAction(boxOfficeFocus, 2);
                composerImpl.q0(favoriteDownSlot);
            }
            fa.a_2 favoriteDown = (fa.a_2) favoriteDownSlot;
            composerImpl.q(false);
            // defaultMask 96 = 32 + 64, so glow and style are defaulted. The passed false and null
            // become false and TileStyle.NONE.
            MenuTile("\u2665", "FAVORITE", favoriteTileModifier, favoriteUp, favoriteDown, false, null, onGoFavorites,
                    composerImpl, dirty << 6 & 0x1c00000 | 0x6c36, 96);
            TileStyle boxStyle = TileStyle.BOX_ICON;
            l1.s_2 boxOfficeTileModifier = q1.d_2.k(menuCompanion, boxOfficeFocus);
            composerImpl.f0(1484096326);
            Object boxOfficeUpSlot = composerImpl.T();
            if (boxOfficeUpSlot == empty) {
                boxOfficeUpSlot = new FocusMoveAction(favoriteFocus, 3);
                composerImpl.q0(boxOfficeUpSlot);
            }
            fa.a_2 boxOfficeUp = (fa.a_2) boxOfficeUpSlot;
            Object boxOfficeDownSlot = q_2.t(1484098821, composerImpl, false);
            if (boxOfficeDownSlot == empty) {
                boxOfficeDownSlot = new FocusMoveAction(matchDayFocus, 4);
                composerImpl.q0(boxOfficeDownSlot);
            }
            fa.a_2 boxOfficeDown = (fa.a_2) boxOfficeDownSlot;
            composerImpl.q(false);
            // defaultMask 32 defaults only the glow, so boxStyle is kept as this tile's style.
            MenuTile("\u2605", "BOX OFFICE", boxOfficeTileModifier, boxOfficeUp, boxOfficeDown, false, boxStyle,
                    onGoBoxOffice, composerImpl, dirty & 0x1c00000 | 0x186c36, 32);
            l1.s_2 matchDayTileModifier = q1.d_2.k(menuCompanion, matchDayFocus);
            composerImpl.f0(1484108838);
            Object matchDayUpSlot = composerImpl.T();
            if (matchDayUpSlot == empty) {
                matchDayUpSlot = new FocusMoveAction(boxOfficeFocus, 5);
                composerImpl.q0(matchDayUpSlot);
            }
            fa.a_2 matchDayUp = (fa.a_2) matchDayUpSlot;
            Object matchDayDownSlot = q_2.t(1484111328, composerImpl, false);
            if (matchDayDownSlot == empty) {
                matchDayDownSlot = new FocusMoveAction(vpnFocus, 6);
                composerImpl.q0(matchDayDownSlot);
            }
            fa.a_2 matchDayDown = (fa.a_2) matchDayDownSlot;
            composerImpl.q(false);
            // defaultMask 96 again: glow and style are defaulted. dirty >> 3 moves the
            // onGoMatchDay bits into the click field.
            MenuTile("\u26bd", "MATCH DAY", matchDayTileModifier, matchDayUp, matchDayDown, false, null, onGoMatchDay,
                    composerImpl, dirty >> 3 & 0x1c00000 | 0x6c36, 96);
            l1.s_2 vpnTileModifier = q1.d_2.k(menuCompanion, vpnFocus);
            composerImpl.f0(1484120805);
            Object vpnUpSlot = composerImpl.T();
            if (vpnUpSlot == empty) {
                vpnUpSlot = new FocusMoveAction(matchDayFocus, 7);
                composerImpl.q0(vpnUpSlot);
            }
            fa.a_2 vpnUp = (fa.a_2) vpnUpSlot;
            composerImpl.q(false);
            // defaultMask 80 = 16 + 64 gives no down action and the default style. glowing is not
            // defaulted, so vpnConnected decides the glow and the pulse.
            MenuTile("VPN", "VPN", vpnTileModifier, vpnUp, null, vpnConnected, null, onGoVpn, composerImpl,
                    dirty >> 6 & 0x1c00000 | 0xc36, 80);
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.f0(-1313150048);
            // Rebuilt when the onContinueWatching or isRefreshing bits report a change, or when
            // the refreshing state object or the model differs.
            boolean refreshChanged = (paramDirty & 0xe000) == 16384 | (paramDirty & 0x1c00) == 2048
                    | composerImpl.g(refreshingState) | composerImpl.i(resolvedModel);
            Object refreshSlot = composerImpl.T();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new RefreshClickAction(isRefreshing, onContinueWatching, resolvedModel, refreshingState,
                        3);
                composerImpl.q0(refreshSlot);
            }
            fa.a_2 onRefresh = (fa.a_2) refreshSlot;
            composerImpl.q(false);
            // The bar shows the view model's refreshing flag, not the isRefreshing argument. dirty
            // >> 9 & 0xe moves the onGoSettings bits (10-11) into BottomBar's first field (bits
            // 1-2).
            BottomBar(dirty >> 9 & 0xe, onGoSettings, onRefresh, composerImpl, (Boolean) refreshingState.getValue());
            composerImpl.q(true);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // resolvedModel is stored, so after a full pass the restart object holds the model
            // found in the store.
            scope.d = new HomeScreenRestart(onGoLive, onGoMovies, onGoSeries, onGoSettings, onGoPlaylists,
                    onGoFavorites, onGoRecent, onGoBoxOffice, onGoMatchDay, onGoVpn, onWatchClick, onSearchQuery,
                    onSearchSubmit, isRefreshing, onContinueWatching, resolvedModel, changed);
        }
    }

    /**
     * A continue-watching card, 166 high: poster or app icon with an optional progress bar, then
     * the title, an optional episode line, and a resume or "Recently played" line.
     */
    public static final void RecentCard(WatchHistoryEntity item, l1.s_2 modifier, fa.a_2 onClick, n_2 composer,
            int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(1138539298);
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16)
                | (composerImpl.i(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            composerImpl.f0(813064482);
            Object focusSlot = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = m_2.b;
            if (focusSlot == empty) {
                focusSlot = s_2.A(Boolean.FALSE);
                composerImpl.q0(focusSlot);
            }
            a1_2 focused = (a1_2) focusSlot;
            composerImpl.q(false);
            // A zero or negative duration gives 0 and avoids dividing by zero. Otherwise it is
            // position over duration, e.g. 1,800,000 of 3,600,000 ms gives 0.5, passed with the
            // bounds 0 and 1.
            float progress = item.getDurationMs() > 0L
                    ? android.support.v4.media.session.a_2.i0((float) item.getPositionMs() / item.getDurationMs(),
                    0.0F, 1.0F) : 0.0F;
            String episodeLabel;
            // Only entries whose kind passes the "EPISODE" check get an episode line. For the rest
            // episodeLabel stays null and no line or spacer is drawn.
            if (!oa.z_2.P(item.getKind(), "EPISODE", true)) {
                episodeLabel = null;
            } else {
                oa.q_2.Companion.getClass();
                // 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so "s01e05" matches as well
                // as "S01E05". The season takes 1-2 digits and the episode 1-3.
                Pattern pattern = Pattern.compile("S(\\d{1,2})E(\\d{1,3})", 66);
                ga.m_2.e(pattern, "compile(...)");
                String title = item.getTitle();
                ga.m_2.f(title, "input");
                Matcher matcher = pattern.matcher(title);
                ga.m_2.e(matcher, "matcher(...)");
                oa.m_2 match = m4.a_2.k(matcher, 0, title);
                // The pattern has no anchors, so the first match anywhere in the title is used.
                // With no match the label stays "Episode".
                episodeLabel = "Episode";
                if (match != null) {
                    // Group 1 holds the season and group 2 the episode. If either fails to
                    // convert, the label stays "Episode".
                    Integer season = oa.z_2.Z((String) ((oa.l_2) match.a()).get(1));
                    if (season != null) {
                        int seasonNumber = season;
                        Integer episode = oa.z_2.Z((String) ((oa.l_2) match.a()).get(2));
                        if (episode != null) {
                            // Built from the two numbers with "Season " and " · Episode " as the
                            // text pieces.
                            episodeLabel = y_2.l(seasonNumber, episode, "Season ", " \u00b7 Episode ");
                        }
                    }
                }
            }
            // Target scale 1.015 while focused. The layer object below is rebuilt whenever the
            // scale value changes.
            float scale = m4.a_2.N((Boolean) focused.getValue(), 1.015F, composerImpl);
            l1.s_2 heightModifier = j1_2.g(modifier, 166);
            composerImpl.f0(813075202);
            boolean scaleChanged = composerImpl.d(scale);
            Object scaleSlot = composerImpl.T();
            if (scaleChanged || scaleSlot == empty) {
                scaleSlot = new IconPainter(8, scale);
                composerImpl.q0(scaleSlot);
            }
            fa.c_2 scaleLayer = (fa.c_2) scaleSlot;
            composerImpl.q(false);
            l1.s_2 scaledModifier = o0_2.p(heightModifier, scaleLayer);
            // Background, border width (2 or 1) and border color all switch on the same focused
            // value.
            long background = ((Boolean) focused.getValue()).booleanValue() ? Palette.cardFocused : Palette.card;
            m1_2 rectangle = o0_2.b;
            l1.s_2 borderedModifier = j_2.i(j_2.f(scaledModifier, background, rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    o0_2.e(((Boolean) focused.getValue()).booleanValue() ? 4290325330L : 4281014048L), rectangle);
            composerImpl.f0(813083258);
            Object focusChangeSlot = composerImpl.T();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 17);
                composerImpl.q0(focusChangeSlot);
            }
            l1.s_2 focusModifier = q_2.G(composerImpl, false, borderedModifier, (fa.c_2) focusChangeSlot, 813085055);
            // Rebuilt only when onClick's bits read 256. Otherwise the earlier key handler is
            // kept.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object keySlot = composerImpl.T();
            if (clickChanged != 0 || keySlot == empty) {
                keySlot = new KeyClickHandler(onClick, 7);
                composerImpl.q0(keySlot);
            }
            fa.c_2 keyHandler = (fa.c_2) keySlot;
            composerImpl.q(false);
            l1.s_2 cardModifier = j_2.o(m3.f_2.D(j_2.l(m3.f_2.D(d2.f_2.d(focusModifier, keyHandler), rectangle, null,
                    0.0F, 14), false, null, null, onClick, 15), rectangle, null, 0.0F, 14), false, null, 3);
            y.b_2 top = y.h_2.c;
            l1.d_2.Companion.getClass();
            l1.f_2 start = l1.c_2.n;
            w_2 cardPolicy = u_2.a(top, start, composerImpl, 0);
            long cardKey = composerImpl.T;
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            s1_2 cardLocals = composerImpl.m();
            l1.s_2 cardMaterialized = l1.a_2.c(cardModifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            s_2.H(setPolicy, cardPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, cardLocals, composerImpl);
            Integer cardHashBoxed = cardHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, cardHashBoxed, setKeyHash);
            l2.d_2 updateNode = l2.f_2.g;
            s_2.D(updateNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, cardMaterialized, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 posterAreaModifier = j_2.f(j1_2.g(j1_2.e(modifierCompanion, 1.0F), 116), o0_2.e(4278981156L),
                    rectangle);
            l1.h_2 topStart = l1.c_2.b;
            j2.v0_2 posterAreaPolicy = y.n_2.d(topStart, false);
            long posterAreaKey = composerImpl.T;
            int posterAreaHash = (int) (posterAreaKey ^ posterAreaKey >>> 32);
            s1_2 posterAreaLocals = composerImpl.m();
            l1.s_2 posterAreaMaterialized = l1.a_2.c(posterAreaModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, posterAreaPolicy, composerImpl);
            s_2.H(setLocals, posterAreaLocals, composerImpl);
            p.a_2.s(posterAreaHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, posterAreaMaterialized, composerImpl);
            String poster = item.getPoster();
            // A null poster, or one rejected by oa.s_2.n0, falls back to the app icon, centered in
            // the 116-high poster area.
            if (poster != null && !oa.s_2.n0(poster)) {
                composerImpl.f0(-147284420);
                String posterUrl = item.getPoster();
                String title = item.getTitle();
                j2.l_2.Companion.getClass();
                e6.n_2.c(posterUrl, title, j1_2.c, j2.k_2.b, composerImpl, 1573248, 4024);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-147015805);
                d0_2 fillMaxSize = j1_2.c;
                j2.v0_2 placeholderPolicy = y.n_2.d(l1.c_2.f, false);
                long placeholderKey = composerImpl.T;
                int placeholderHash = (int) (placeholderKey ^ placeholderKey >>> 32);
                s1_2 placeholderLocals = composerImpl.m();
                l1.s_2 placeholderMaterialized = l1.a_2.c(fillMaxSize, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setPolicy, placeholderPolicy, composerImpl);
                s_2.H(setLocals, placeholderLocals, composerImpl);
                p.a_2.s(placeholderHash, composerImpl, setKeyHash, composerImpl, updateNode);
                s_2.H(setModifier, placeholderMaterialized, composerImpl);
                x1.b_2 appIcon = m5.l_2.C(R.drawable.quavezo_app_icon, composerImpl);
                l1.s_2 iconModifier = j1_2.k(modifierCompanion, 54);
                j2.l_2.Companion.getClass();
                j_2.c(appIcon, "NOVA APP", iconModifier, null, j2.k_2.c, 0.0F, composerImpl, 25016, 104);
                composerImpl.q(true);
                composerImpl.q(false);
            }
            composerImpl.f0(410909356);
            // The bar shows only for 0 < progress < 0.98, so untouched and nearly finished entries
            // have no bar. The filled part uses progress as its share of the track width.
            if (progress > 0.0F && progress < 0.98F) {
                l1.h_2 bottomStart = l1.c_2.h;
                l1.s_2 trackWidth = j1_2.e(y.r_2.a.a(modifierCompanion, bottomStart), 1.0F);
                float trackHeight = 5;
                l1.s_2 trackModifier = j_2.f(j1_2.g(trackWidth, trackHeight), o0_2.c(1426063360), rectangle);
                j2.v0_2 trackPolicy = y.n_2.d(topStart, false);
                long trackKey = composerImpl.T;
                int trackHash = (int) (trackKey ^ trackKey >>> 32);
                s1_2 trackLocals = composerImpl.m();
                l1.s_2 trackMaterialized = l1.a_2.c(trackModifier, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                s_2.H(setPolicy, trackPolicy, composerImpl);
                s_2.H(setLocals, trackLocals, composerImpl);
                p.a_2.s(trackHash, composerImpl, setKeyHash, composerImpl, updateNode);
                s_2.H(setModifier, trackMaterialized, composerImpl);
                y.n_2.a(j_2.f(j1_2.g(j1_2.e(modifierCompanion, progress), trackHeight), o0_2.e(4285857816L),
                        rectangle), composerImpl, 0);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            l1.s_2 textsModifier = y.c_2.o(j1_2.e(modifierCompanion, 1.0F), 10, 8);
            w_2 textsPolicy = u_2.a(top, start, composerImpl, 0);
            long textsKey = composerImpl.T;
            int textsHash = (int) (textsKey ^ textsKey >>> 32);
            s1_2 textsLocals = composerImpl.m();
            l1.s_2 textsMaterialized = l1.a_2.c(textsModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, textsPolicy, composerImpl);
            s_2.H(setLocals, textsLocals, composerImpl);
            p.a_2.s(textsHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, textsMaterialized, composerImpl);
            String shortTitle = oa.s_2.G0(item.getTitle(), " \u00b7 S");
            b0_2.Companion.getClass();
            long titleColor = b0_2.c;
            long titleSize = z5.e_2.S(14);
            a3.r_2.Companion.getClass();
            m5.m1_2.b(shortTitle, null, titleColor, titleSize, a3.r_2.k, null, 0L, null, 0L, 0, false, 1, 0, null,
                    null, composerImpl, 200064, 3072, 122834);
            composerImpl.f0(410930857);
            if (episodeLabel != null) {
                y.c_2.d(j1_2.g(modifierCompanion, 3), composerImpl);
                m5.m1_2.b(episodeLabel, null, o0_2.e(4291544262L), z5.e_2.S(11), null, null, 0L, null, 0L, 0, false,
                        1, 0, null, null, composerImpl, 3456, 3072, 122866);
            }
            composerImpl.q(false);
            y.c_2.d(j1_2.g(modifierCompanion, 4), composerImpl);
            // Resume text needs 0.01 ≤ progress ≤ 0.97, and the percent is truncated, e.g. 0.456
            // gives "Resume · 45%". Between 0.97 and 0.98 the bar still shows while the text reads
            // "Recently played".
            m5.m1_2.b(0.01F <= progress && progress <= 0.97F
                            ? x0.i_2.c((int) (progress * 100), "Resume \u00b7 ", "%") : "Recently played",
                    null, 0.01F <= progress && progress <= 0.97F ? o0_2.e(4285857816L) : o0_2.e(4288653244L),
                    z5.e_2.S(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072,
                    122866);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ItemRestartLambda(item, modifier, onClick, changed, 13);
        }
    }

    /**
     * Large playlists tile: TileBackground underneath, then the clickable face with icon and
     * label, then GlowLines on top while focused.
     */
    public static final void PlaylistsTile(int changed, fa.a_2 onGoPlaylists, l1.s_2 modifier, n_2 composer,
            boolean isPrimary) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(541702299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g("Playlists") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(isPrimary) ? 2048 : 1024;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composerImpl.i(onGoPlaylists) ? 16384 : 8192) : dirty;
        if ((fullDirty & 0x2483) == 9346 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            composerImpl.f0(765681030);
            Object focusSlot = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = m_2.b;
            if (focusSlot == empty) {
                // Starts in the isPrimary state, so a primary tile looks focused before any focus
                // event. The slot is filled only once, so a later change of isPrimary does not
                // reset it.
                focusSlot = s_2.A(isPrimary);
                composerImpl.q0(focusSlot);
            }
            a1_2 focused = (a1_2) focusSlot;
            composerImpl.q(false);
            v0_2 background;
            // Focus picks the brighter three-stop gradient. The resting state uses the darker one.
            if ((Boolean) focused.getValue()) {
                s1.t_2 brushes = s1.u_2.Companion;
                long topColor = o0_2.e(4281010708L);
                b0_2 topStop = new b0_2(topColor);
                long middleColor = o0_2.e(4286388019L);
                b0_2 middleStop = new b0_2(middleColor);
                long bottomColor = o0_2.e(4279437067L);
                background = s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop, middleStop, new b0_2(bottomColor)}));
            } else {
                s1.t_2 brushes = s1.u_2.Companion;
                long topColor = o0_2.e(4279966756L);
                b0_2 topStop = new b0_2(topColor);
                long middleColor = o0_2.e(4278914064L);
                b0_2 middleStop = new b0_2(middleColor);
                long bottomColor = o0_2.e(4278585098L);
                background = s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop, middleStop, new b0_2(bottomColor)}));
            }
            l1.d_2.Companion.getClass();
            l1.h_2 topStart = l1.c_2.b;
            j2.v0_2 outerPolicy = y.n_2.d(topStart, false);
            long outerKey = composerImpl.T;
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            s1_2 outerLocals = composerImpl.m();
            l1.s_2 outerMaterialized = l1.a_2.c(modifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            s_2.H(setPolicy, outerPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, outerLocals, composerImpl);
            Integer outerHashBoxed = outerHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, outerHashBoxed, setKeyHash);
            l2.d_2 updateNode = l2.f_2.g;
            s_2.D(updateNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, outerMaterialized, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.getClass();
            float endInset = 7;
            float bottomInset = 5;
            // Drawn first so it sits under the face. It uses the same end inset 7 and bottom inset
            // 5 as the face, and the focused value doubles as its isPrimary flag.
            TileBackground(y.c_2.r(fillMaxSize, 0.0F, 0.0F, endInset, bottomInset, 3), (Boolean) focused.getValue(),
                    composerImpl, 6);
            l1.s_2 insetModifier = y.c_2.r(fillMaxSize, 0.0F, 0.0F, endInset, bottomInset, 3);
            composerImpl.f0(-1953082405);
            Object scaleSlot = composerImpl.T();
            if (scaleSlot == empty) {
                scaleSlot = new FocusStateUpdater(focused, 18);
                composerImpl.q0(scaleSlot);
            }
            fa.c_2 scaleLayer = (fa.c_2) scaleSlot;
            composerImpl.q(false);
            l1.s_2 scaledModifier = o0_2.p(insetModifier, scaleLayer);
            e0.c_2 tileShape = TileShapes.rounded;
            l1.s_2 backgroundModifier = j_2.e(p1.f_2.b(scaledModifier, tileShape), background, 6);
            composerImpl.f0(-1953069038);
            Object focusChangeSlot = composerImpl.T();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 19);
                composerImpl.q0(focusChangeSlot);
            }
            l1.s_2 focusModifier = q_2.G(composerImpl, false, backgroundModifier, (fa.c_2) focusChangeSlot,
                    -1953067097);
            // Rebuilt only when the onGoPlaylists bits read 16384. Otherwise the earlier key
            // handler is kept.
            int clickChanged = (0xe000 & fullDirty) == 16384 ? 1 : 0;
            Object keySlot = composerImpl.T();
            if (clickChanged != 0 || keySlot == empty) {
                keySlot = new KeyClickHandler(onGoPlaylists, 8);
                composerImpl.q0(keySlot);
            }
            fa.c_2 keyHandler = (fa.c_2) keySlot;
            composerImpl.q(false);
            l1.s_2 keyModifier = m3.f_2.D(d2.f_2.d(focusModifier, keyHandler), tileShape, null, 0.0F, 14);
            composerImpl.f0(-1953057761);
            Object interactionSlot = composerImpl.T();
            k_2 interactionSource = (k_2) (interactionSlot == empty ? p.a_2.q(composerImpl) : interactionSlot);
            composerImpl.q(false);
            l1.s_2 clickModifier = j_2.o(m3.f_2.D(j_2.k(keyModifier, interactionSource, null, false, onGoPlaylists,
                    28), tileShape, null, 0.0F, 14), false, null, 3);
            j2.v0_2 tilePolicy = y.n_2.d(topStart, false);
            long tileKey = composerImpl.T;
            int tileHash = (int) (tileKey ^ tileKey >>> 32);
            s1_2 tileLocals = composerImpl.m();
            l1.s_2 tileMaterialized = l1.a_2.c(clickModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, tilePolicy, composerImpl);
            s_2.H(setLocals, tileLocals, composerImpl);
            p.a_2.s(tileHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, tileMaterialized, composerImpl);
            g1_2 contentPolicy = f1_2.a(y.h_2.a, l1.c_2.l, composerImpl, 48);
            long contentKey = composerImpl.T;
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            s1_2 contentLocals = composerImpl.m();
            l1.s_2 contentMaterialized = l1.a_2.c(fillMaxSize, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, contentPolicy, composerImpl);
            s_2.H(setLocals, contentLocals, composerImpl);
            p.a_2.s(contentHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, contentMaterialized, composerImpl);
            // The same gap of 20 goes before the icon box and after it.
            float sideGap = 20;
            y.c_2.d(j1_2.o(modifierCompanion, sideGap), composerImpl);
            l1.s_2 iconBoxModifier = j1_2.k(modifierCompanion, 64);
            j2.v0_2 iconBoxPolicy = y.n_2.d(l1.c_2.f, false);
            long iconBoxKey = composerImpl.T;
            int iconBoxHash = (int) (iconBoxKey ^ iconBoxKey >>> 32);
            s1_2 iconBoxLocals = composerImpl.m();
            l1.s_2 iconBoxMaterialized = l1.a_2.c(iconBoxModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, iconBoxPolicy, composerImpl);
            s_2.H(setLocals, iconBoxLocals, composerImpl);
            p.a_2.s(iconBoxHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, iconBoxMaterialized, composerImpl);
            // Built once and cached in the shared icon field.
            y1.g_2 playlistIcon = m5.u_2.h;
            if (playlistIcon == null) {
                y1.e_2 builder = new y1.e_2("Filled.PlaylistPlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = y1.h0_2.a;
                b0_2.Companion.getClass();
                long fillColor = b0_2.b;
                t1_2 firstFill = new t1_2(fillColor);
                v1_2.Companion.getClass();
                x1_2.Companion.getClass();
                ArrayList firstPath = new ArrayList<>(32);
                firstPath.add(new o_2(3.0F, 10.0F));
                firstPath.add(new y1.u_2(11.0F));
                firstPath.add(new a0_2(2.0F));
                firstPath.add(new y1.u_2(-11.0F));
                y1.k_2 close = y1.k_2.c;
                firstPath.add(close);
                y1.e_2.a(builder, firstPath, 0, firstFill);
                t1_2 secondFill = new t1_2(fillColor);
                ArrayList secondPath = new ArrayList<>(32);
                secondPath.add(new o_2(3.0F, 6.0F));
                secondPath.add(new y1.u_2(11.0F));
                secondPath.add(new a0_2(2.0F));
                secondPath.add(new y1.u_2(-11.0F));
                secondPath.add(close);
                y1.e_2.a(builder, secondPath, 0, secondFill);
                t1_2 thirdFill = new t1_2(fillColor);
                ArrayList thirdPath = new ArrayList<>(32);
                thirdPath.add(new o_2(3.0F, 14.0F));
                thirdPath.add(new y1.u_2(7.0F));
                thirdPath.add(new a0_2(2.0F));
                thirdPath.add(new y1.u_2(-7.0F));
                thirdPath.add(close);
                y1.e_2.a(builder, thirdPath, 0, thirdFill);
                t1_2 playFill = new t1_2(fillColor);
                ArrayList playPath = new ArrayList<>(32);
                playPath.add(new o_2(16.0F, 13.0F));
                playPath.add(new v(0.0F, 8.0F));
                playPath.add(new v(6.0F, -4.0F));
                playPath.add(close);
                y1.e_2.a(builder, playPath, 0, playFill);
                playlistIcon = builder.b();
                m5.u_2.h = playlistIcon;
            }
            b0_2.Companion.getClass();
            long iconTint = b0_2.c;
            u0.q_2.b(playlistIcon, "Playlists", j1_2.k(modifierCompanion, 36), iconTint, composerImpl,
                    fullDirty << 3 & 0x70 | 0xd80, 0);
            composerImpl.q(true);
            y.c_2.d(j1_2.o(modifierCompanion, sideGap), composerImpl);
            int fontsReady = Fonts.ready;
            long labelSize = z5.e_2.S(25);
            a3.r_2.Companion.getClass();
            m5.m1_2.b("Playlists", null, iconTint, labelSize, a3.r_2.j, a3.g_2.c, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, fullDirty & 0xe | 0x1b0d80, 0, 130962);
            composerImpl.q(true);
            // Called inside the outer box after the face, so the bars draw over the tile while
            // focused.
            GlowLines((Boolean) focused.getValue(), composerImpl, 0);
            composerImpl.q(true);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlaylistsTileRestart(modifier, isPrimary, onGoPlaylists, changed);
        }
    }

    /**
     * One menu tile. onGoLive is the up-move action, onGoMovies the down-move action and
     * onGoSeries the click action. defaultMask bits 8, 16, 32 and 64 replace up, down, glowing and
     * style with null, null, false and TileStyle.NONE.
     */
    public static final void MenuTile(String id, String label, l1.s_2 modifier, fa.a_2 onGoLive, fa.a_2 onGoMovies,
            boolean glowing, TileStyle style, fa.a_2 onGoSeries, n_2 composer, int changed, int defaultMask) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-916716462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int upDefault = defaultMask & 8;
        fa.a_2 upAction;
        if (upDefault != 0) {
            // A defaulted parameter sets both bits of its field. So it never prevents skipping and
            // never counts as a changed action.
            dirty |= 0xc00;
            upAction = onGoLive;
        } else if ((changed & 0xc00) == 0) {
            upAction = onGoLive;
            dirty |= composerImpl.i(onGoLive) ? 2048 : 1024;
        } else {
            upAction = onGoLive;
        }
        int downDefault = defaultMask & 0x10;
        fa.a_2 downAction;
        if (downDefault != 0) {
            dirty |= 0x6000;
            downAction = onGoMovies;
        } else if ((changed & 0x6000) == 0) {
            downAction = onGoMovies;
            dirty |= composerImpl.i(onGoMovies) ? 16384 : 8192;
        } else {
            downAction = onGoMovies;
        }
        int glowDefault = defaultMask & 0x20;
        if (glowDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(glowing) ? 131072 : 65536;
        }
        int styleDefault = defaultMask & 0x40;
        TileStyle tileStyle;
        if (styleDefault != 0) {
            dirty |= 0x180000;
            tileStyle = style;
        } else {
            tileStyle = style;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.g(style) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.i(onGoSeries) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and bits 1, 4, 7 … 22. The body is skipped only when bit 0 is
        // clear, all the others are set and composerImpl.H() agrees.
        if ((dirty & 0x492493) == 4793490 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            // Defaults are applied only when the body runs. On the skip path the passed values
            // stay and go to the restart object.
            upAction = upDefault != 0 ? null : upAction;
            if (downDefault != 0) {
                downAction = null;
            }
            if (glowDefault != 0) {
                glowing = false;
            }
            if (styleDefault != 0) {
                tileStyle = TileStyle.NONE;
            }
            d1_2 traceKey = t_2.a;
            composerImpl.f0(1972450209);
            Object focusSlot = composerImpl.T();
            n_2.Companion.getClass();
            x0_2 empty = m_2.b;
            if (focusSlot == empty) {
                focusSlot = s_2.A(Boolean.FALSE);
                composerImpl.q0(focusSlot);
            }
            a1_2 focused = (a1_2) focusSlot;
            composerImpl.q(false);
            int mobile;
            if (composerImpl.k(DeviceLocals.LocalDeviceType) == DeviceType.MOBILE) {
                mobile = 1;
            } else {
                mobile = 0;
            }
            composerImpl.f0(1972456543);
            float pulse;
            // Animates between 0.48 and 0.96 with Reverse repeat and 1150 as the timing argument.
            // When the tile is not glowing, or reduced motion is on, pulse stays 0. Both branches
            // sit in one group, so the animation's slots come and go with glowing.
            if (glowing && !MotionSettings.isReduced()) {
                pulse = ((Number) q.b_2.e(q.b_2.m("vpn-cylinder-pulse", composerImpl), 0.48F, 0.96F,
                        q.b_2.l(q.b_2.o(1150, 6, null), j0_2.Reverse, 0L, 4), "vpn-cylinder-glow", composerImpl, 29112).h
                        .getValue()).floatValue();
            } else {
                pulse = 0.0F;
            }
            composerImpl.q(false);
            v0_2 background;
            // glowing wins over focus, so a connected VPN tile keeps its glow gradient even while
            // focused.
            if (glowing) {
                s1.t_2 brushes = s1.u_2.Companion;
                long topColor = o0_2.e(4278655764L);
                b0_2 topStop = new b0_2(topColor);
                long middleColor = o0_2.e(4278864692L);
                b0_2 middleStop = new b0_2(middleColor);
                long bottomColor = o0_2.e(4278587405L);
                background = s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop, middleStop, new b0_2(bottomColor)}));
            } else if ((Boolean) focused.getValue()) {
                background = m4.a_2.O(true);
            } else {
                s1.t_2 brushes = s1.u_2.Companion;
                long topColor = o0_2.e(4280623903L);
                b0_2 topStop = new b0_2(topColor);
                long middleColor = o0_2.e(4279242768L);
                b0_2 middleStop = new b0_2(middleColor);
                long bottomColor = o0_2.e(4278519045L);
                background = s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop, middleStop, new b0_2(bottomColor)}));
            }
            s1.t_2 brushes = s1.u_2.Companion;
            long rimStartColor = o0_2.e(4284231186L);
            b0_2 rimStart = new b0_2(rimStartColor);
            long rimAmberColor = o0_2.e(4294947162L);
            b0_2 rimAmber = new b0_2(rimAmberColor);
            long rimLightColor = o0_2.e(4294959520L);
            b0_2 rimLight = new b0_2(rimLightColor);
            long rimGoldColor = o0_2.e(4290075684L);
            b0_2 rimGold = new b0_2(rimGoldColor);
            long rimEndColor = o0_2.e(4283048461L);
            v0_2 rimBrush = s1.t_2.a(brushes, t9.u_2.o0(new b0_2[]{rimStart, rimAmber, rimLight, rimGold,
                    new b0_2(rimEndColor)}), 0.0F, 0.0F, 14);
            e0.e_2 tileShape = e0.f_2.a(48);
            // Tile height is 50 on mobile and 52 elsewhere.
            l1.s_2 sizedModifier = j1_2.g(j1_2.e(modifier, 1.0F), mobile != 0 ? (float) 50 : 52);
            composerImpl.f0(1972490358);
            Object scaleSlot = composerImpl.T();
            if (scaleSlot == empty) {
                scaleSlot = new FocusStateUpdater(focused, 20);
                composerImpl.q0(scaleSlot);
            }
            fa.c_2 scaleLayer = (fa.c_2) scaleSlot;
            composerImpl.q(false);
            l1.s_2 scaledModifier = o0_2.p(sizedModifier, scaleLayer);
            l1.d_2.Companion.getClass();
            l1.h_2 topStart = l1.c_2.b;
            j2.v0_2 outerPolicy = y.n_2.d(topStart, false);
            long outerKey = composerImpl.T;
            s1_2 outerLocals = composerImpl.m();
            l1.s_2 outerMaterialized = l1.a_2.c(scaledModifier, composerImpl);
            l2.g_2.Companion.getClass();
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            s_2.H(setPolicy, outerPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, outerLocals, composerImpl);
            Integer outerHashBoxed = outerHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, outerHashBoxed, setKeyHash);
            l2.d_2 updateNode = l2.f_2.g;
            s_2.D(updateNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, outerMaterialized, composerImpl);
            p_2 modifierCompanion = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifierCompanion.getClass();
            float capHeight = 5;
            // capHeight is still 5 here. It is raised to 6 only further down, so the shadow does
            // not change with focus.
            l1.s_2 shadowModifier = p1.f_2.b(y.c_2.l(fillMaxSize, 0, capHeight), tileShape);
            long shadowEdgeColor = o0_2.e(4278519045L);
            b0_2 shadowEdge = new b0_2(shadowEdgeColor);
            long shadowCenterColor = o0_2.e(4282063626L);
            b0_2 shadowCenter = new b0_2(shadowCenterColor);
            long shadowEndColor = o0_2.e(4278519045L);
            y.n_2.a(j_2.e(shadowModifier, s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{shadowEdge, shadowCenter,
                    new b0_2(shadowEndColor)})), 6), composerImpl, 0);
            l1.s_2 faceModifier = j_2.e(p1.f_2.b(y.c_2.p(fillMaxSize, 0.0F, 3, 1), tileShape), background, 6);
            // The rim is 1.5 wide while focused and 0.8 otherwise.
            float rimWidth = (float) (((Boolean) focused.getValue()).booleanValue() ? 1.5 : 0.8);
            l1.s_2 rimModifier = faceModifier.h(new s.p_2(rimWidth, rimBrush, tileShape));
            composerImpl.f0(1632552472);
            Object focusChangeSlot = composerImpl.T();
            if (focusChangeSlot == empty) {
                focusChangeSlot = new FocusStateUpdater(focused, 21);
                composerImpl.q0(focusChangeSlot);
            }
            l1.s_2 focusModifier = q_2.G(composerImpl, false, rimModifier, (fa.c_2) focusChangeSlot, 1632554643);
            // Any change in the up, down or click bits rebuilds the key handler, so it always
            // holds the current three actions.
            int actionsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object keySlot = composerImpl.T();
            if (actionsChanged != 0 || keySlot == empty) {
                keySlot = new KeyActionHandler(upAction, downAction, onGoSeries, 3);
                composerImpl.q0(keySlot);
            }
            fa.c_2 keyHandler = (fa.c_2) keySlot;
            composerImpl.q(false);
            l1.s_2 keyModifier = m3.f_2.D(d2.f_2.d(focusModifier, keyHandler), tileShape, tileStyle, 0.0F, 12);
            composerImpl.f0(1632571973);
            Object interactionSlot = composerImpl.T();
            k_2 interactionSource = (k_2) (interactionSlot == empty ? p.a_2.q(composerImpl) : interactionSlot);
            composerImpl.q(false);
            l1.s_2 clickModifier = j_2.o(m3.f_2.D(j_2.k(keyModifier, interactionSource, null, false, onGoSeries, 28),
                    tileShape, tileStyle, 0.0F, 12), false, null, 3);
            j2.v0_2 facePolicy = y.n_2.d(topStart, false);
            d1_2 faceTrace = t_2.a;
            long faceKey = composerImpl.T;
            int faceHash = (int) (faceKey ^ faceKey >>> 32);
            s1_2 faceLocals = composerImpl.m();
            l1.s_2 faceMaterialized = l1.a_2.c(clickModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, facePolicy, composerImpl);
            s_2.H(setLocals, faceLocals, composerImpl);
            p.a_2.s(faceHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, faceMaterialized, composerImpl);
            y.r_2 boxScope = y.r_2.a;
            l1.h_2 topCenter = l1.c_2.c;
            l1.s_2 topCapModifier = j1_2.e(boxScope.a(modifierCompanion, topCenter), 0.96F);
            float topCapHeight;
            if ((Boolean) focused.getValue()) {
                // The top cap grows from 5 to 6 while focused.
                topCapHeight = 6;
            } else {
                topCapHeight = capHeight;
            }
            y.n_2.a(j_2.e(p1.f_2.b(j1_2.g(topCapModifier, topCapHeight), e0.f_2.a(50)), rimBrush, 6), composerImpl,
                    0);
            l1.s_2 topLineAnchor = boxScope.a(modifierCompanion, topCenter);
            float lineThickness = 2;
            l1.s_2 topLineModifier = p1.f_2.b(j1_2.g(j1_2.e(y.c_2.r(topLineAnchor, 0.0F, lineThickness, 0.0F, 0.0F,
                    13), 0.91F), lineThickness), e0.f_2.a(50));
            long topLineColor = o0_2.e(4279767309L);
            m1_2 rectangle = o0_2.b;
            y.n_2.a(j_2.f(topLineModifier, topLineColor, rectangle), composerImpl, 0);
            l1.h_2 bottomCenter = l1.c_2.i;
            l1.s_2 bottomCapModifier = j1_2.e(boxScope.a(modifierCompanion, bottomCenter), 0.96F);
            // The bottom cap reuses capHeight, so both caps become 6 while focused.
            if ((Boolean) focused.getValue()) {
                capHeight = 6;
            }
            y.n_2.a(j_2.e(p1.f_2.b(j1_2.g(bottomCapModifier, capHeight), e0.f_2.a(50)), rimBrush, 6), composerImpl,
                    0);
            y.n_2.a(j_2.f(p1.f_2.b(j1_2.g(j1_2.e(y.c_2.r(boxScope.a(modifierCompanion, bottomCenter), 0.0F, 0.0F,
                    0.0F, lineThickness, 7), 0.91F), lineThickness), e0.f_2.a(50)), o0_2.e(4279701259L), rectangle),
                    composerImpl, 0);
            l1.s_2 rowModifier = y.c_2.o(fillMaxSize, mobile != 0 ? (float) 10 : 13, 7);
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(y.h_2.a, centerVertically, composerImpl, 48);
            d1_2 rowTrace = t_2.a;
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, rowPolicy, composerImpl);
            s_2.H(setLocals, rowLocals, composerImpl);
            p.a_2.s(rowHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, rowMaterialized, composerImpl);
            // Icon chosen by the tile's symbol.
            int hashCode = id.hashCode();
            y1.g_2 tileIcon;
            // For a one-character string, hashCode is its char value: 9733 is U+2605, 9829 is
            // U+2665 and 9917 is U+26BD. "VPN" gives 86·961 + 80·31 + 78 = 85204. The equals
            // checks guard against other strings with the same hash. Any other id, such as the
            // recent tile's symbol, gets m5.l_2.q().
            if (hashCode != 9733) {
                if (hashCode != 9829) {
                    if (hashCode != 9917) {
                        if (hashCode == 85204 && id.equals("VPN")) {
                            tileIcon = m5.l_2.x();
                        } else {
                            tileIcon = m5.l_2.q();
                        }
                    } else if (id.equals("\u26bd")) {
                        tileIcon = m5.o0_2.j;
                        // Built on first use and stored in m5.o0_2.j, then reused by every later
                        // soccer tile.
                        if (tileIcon == null) {
                            y1.e_2 builder = new y1.e_2("Filled.SportsSoccer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = y1.h0_2.a;
                            b0_2.Companion.getClass();
                            long fillColor = b0_2.b;
                            t1_2 fill = new t1_2(fillColor);
                            v1_2.Companion.getClass();
                            x1_2.Companion.getClass();
                            u2_2 path = new u2_2(3);
                            path.o(12.0F, 2.0F);
                            path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.i(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                            path.q(10.0F, -4.48F, 10.0F, -10.0F);
                            path.h(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
                            path.g();
                            path.o(13.0F, 5.3F);
                            path.n(1.35F, -0.95F);
                            path.i(1.82F, 0.56F, 3.37F, 1.76F, 4.38F, 3.34F);
                            path.n(-0.39F, 1.34F);
                            path.n(-1.35F, 0.46F);
                            path.m(13.0F, 6.7F);
                            path.u(5.3F);
                            path.g();
                            path.o(9.65F, 4.35F);
                            path.m(11.0F, 5.3F);
                            path.v(1.4F);
                            path.m(7.01F, 9.49F);
                            path.m(5.66F, 9.03F);
                            path.m(5.27F, 7.69F);
                            path.h(6.28F, 6.12F, 7.83F, 4.92F, 9.65F, 4.35F);
                            path.g();
                            path.o(7.08F, 17.11F);
                            path.n(-1.14F, 0.1F);
                            path.h(4.73F, 15.81F, 4.0F, 13.99F, 4.0F, 12.0F);
                            path.i(0.0F, -0.12F, 0.01F, -0.23F, 0.02F, -0.35F);
                            path.n(1.0F, -0.73F);
                            path.m(6.4F, 11.4F);
                            path.n(1.46F, 4.34F);
                            path.m(7.08F, 17.11F);
                            path.g();
                            path.o(14.5F, 19.59F);
                            path.h(13.71F, 19.85F, 12.87F, 20.0F, 12.0F, 20.0F);
                            path.q(-1.71F, -0.15F, -2.5F, -0.41F);
                            path.n(-0.69F, -1.49F);
                            path.m(9.45F, 17.0F);
                            path.l(5.11F);
                            path.n(0.64F, 1.11F);
                            path.m(14.5F, 19.59F);
                            path.g();
                            path.o(14.27F, 15.0F);
                            path.k(9.73F);
                            path.n(-1.35F, -4.02F);
                            path.m(12.0F, 8.44F);
                            path.n(3.63F, 2.54F);
                            path.m(14.27F, 15.0F);
                            path.g();
                            path.o(18.06F, 17.21F);
                            path.n(-1.14F, -0.1F);
                            path.n(-0.79F, -1.37F);
                            path.n(1.46F, -4.34F);
                            path.n(1.39F, -0.47F);
                            path.n(1.0F, 0.73F);
                            path.h(19.99F, 11.77F, 20.0F, 11.88F, 20.0F, 12.0F);
                            path.h(20.0F, 13.99F, 19.27F, 15.81F, 18.06F, 17.21F);
                            path.g();
                            y1.e_2.a(builder, path.a, 0, fill);
                            tileIcon = builder.b();
                            m5.o0_2.j = tileIcon;
                        }
                    } else {
                        tileIcon = m5.l_2.q();
                    }
                } else if (id.equals("\u2665")) {
                    tileIcon = m4.a_2.z();
                } else {
                    tileIcon = m5.l_2.q();
                }
            } else if (id.equals("\u2605")) {
                tileIcon = m3.f_2.w();
            } else {
                tileIcon = m5.l_2.q();
            }
            // The icon box is 31 wide on mobile and 36 elsewhere. The icon itself is 23 while
            // focused and 21 otherwise.
            l1.s_2 iconBoxModifier = j1_2.o(modifierCompanion, mobile != 0 ? 31 : 36);
            j2.v0_2 iconBoxPolicy = y.n_2.d(l1.c_2.f, false);
            d1_2 iconBoxTrace = t_2.a;
            long iconBoxKey = composerImpl.T;
            int iconBoxHash = (int) (iconBoxKey ^ iconBoxKey >>> 32);
            s1_2 iconBoxLocals = composerImpl.m();
            l1.s_2 iconBoxMaterialized = l1.a_2.c(iconBoxModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, iconBoxPolicy, composerImpl);
            s_2.H(setLocals, iconBoxLocals, composerImpl);
            p.a_2.s(iconBoxHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, iconBoxMaterialized, composerImpl);
            // Glowing tiles switch both the icon tint and the label color to a second set.
            long iconTint = o0_2.e(glowing ? 4284937384L : 4294953067L);
            u0.q_2.b(tileIcon, label, j1_2.k(modifierCompanion, ((Boolean) focused.getValue()).booleanValue() ? 23 : 21),
                    iconTint, composerImpl, dirty & 0x70, 0);
            composerImpl.q(true);
            l1.s_2 dividerPadding = y.c_2.p(modifierCompanion, mobile != 0 ? 8 : 10, 0.0F, 2);
            float lineWidth = 1;
            y.n_2.a(j_2.f(j1_2.b(j1_2.o(dividerPadding, lineWidth), 0.56F), o0_2.e(4294947162L), rectangle),
                    composerImpl, 0);
            long labelColor = o0_2.e(glowing ? 4291100640L : 4294955658L);
            int fontsReady = Fonts.ready;
            // Label size and line count depend on the exact text "RECENTLY PLAYED". Renaming that
            // label drops it to size 14 and one line on non-mobile devices. Mobile uses 12 for
            // every label.
            long labelSize = mobile != 0 ? z5.e_2.S(12) : label.equals("RECENTLY PLAYED") ? z5.e_2.S(13)
                    : z5.e_2.S(14);
            long letterSpacing = z5.e_2.R(mobile != 0 ? 0.45 : 0.7);
            a3.r_2.Companion.getClass();
            a3.r_2 labelWeight = a3.r_2.l;
            int maxLines = label.equals("RECENTLY PLAYED") ? 2 : 1;
            q0_2.Companion.getClass();
            m5.m1_2.b(label, null, labelColor, labelSize, labelWeight, a3.g_2.c, letterSpacing, null, 0L, 2, false,
                    maxLines, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x1b0000, 48, 120594);
            composerImpl.q(true);
            // Focus wins over glow here, so a focused connected tile shows the focus border and
            // GlowLines, not the pulse. The last branch opens an empty group so that every branch
            // has one.
            if ((Boolean) focused.getValue()) {
                composerImpl.f0(1802146086);
                y.n_2.a(j_2.i(p1.f_2.b(fillMaxSize, tileShape), lineWidth, o0_2.e(4294929259L), tileShape),
                        composerImpl, 0);
                GlowLines(true, composerImpl, 6);
                composerImpl.q(false);
            } else if (glowing) {
                composerImpl.f0(1802387359);
                y.n_2.a(j_2.i(p1.f_2.b(fillMaxSize, tileShape), lineWidth,
                        o0_2.b(0.0F, 1.0F, 0.48F, pulse, t1.h_2.e), tileShape), composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.f0(1802577637);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(true);
            d1_2 endTrace = t_2.a;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // Stores the resolved actions, style and glow together with defaultMask.
            scope.d = new MenuTileRestart(id, label, modifier, upAction, downAction, glowing, tileStyle, onGoSeries,
                    changed, defaultMask);
        }
    }

    /**
     * Gradient layer drawn under the playlists tile face. isPrimary picks the brighter of the two
     * three-stop gradients.
     */
    public static final void TileBackground(l1.s_2 modifier, boolean isPrimary, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(1885603911);
        if ((((composerImpl.h(isPrimary) ? 32 : 16) | changed) & 0x13) == 18 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            v0_2 background;
            if (isPrimary) {
                s1.t_2 brushes = s1.u_2.Companion;
                long topColor = o0_2.e(4285470260L);
                b0_2 topStop = new b0_2(topColor);
                long middleColor = o0_2.e(4280879122L);
                b0_2 middleStop = new b0_2(middleColor);
                long bottomColor = o0_2.e(4278650634L);
                background = s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop, middleStop, new b0_2(bottomColor)}));
            } else {
                s1.t_2 brushes = s1.u_2.Companion;
                long topColor = o0_2.e(4281471003L);
                b0_2 topStop = new b0_2(topColor);
                long middleColor = o0_2.e(4279372045L);
                b0_2 middleStop = new b0_2(middleColor);
                long bottomColor = o0_2.e(4278519304L);
                background = s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop, middleStop, new b0_2(bottomColor)}));
            }
            y.n_2.a(j_2.e(p1.f_2.b(y.c_2.l(modifier, 6, 4), TileShapes.rounded), background, 6), composerImpl, 0);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ToggleButtonLambda(modifier, isPrimary, changed, 1);
        }
    }

    /**
     * Bottom bar, 66 high: the Back label, then the Settings and Refresh buttons, each preceded by
     * a gap of 58.
     */
    public static final void BottomBar(int changed, fa.a_2 onSettings, fa.a_2 onRefresh, n_2 composer,
            boolean refreshing) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(384344297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onRefresh) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(refreshing) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 barSize = j1_2.g(j1_2.e(modifierCompanion, 1.0F), 66);
            s1.t_2 brushes = s1.u_2.Companion;
            long topColor = o0_2.e(3893828651L);
            b0_2 topStop = new b0_2(topColor);
            long bottomColor = o0_2.e(4060613394L);
            l1.s_2 barModifier = j_2.e(barSize, s1.t_2.f(brushes, t9.u_2.o0(new b0_2[]{topStop,
                    new b0_2(bottomColor)})), 6);
            y.d_2 arrangement = y.h_2.d;
            l1.d_2.Companion.getClass();
            g1_2 rowPolicy = f1_2.a(arrangement, l1.c_2.l, composerImpl, 54);
            long rowKey = composerImpl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowMaterialized = l1.a_2.c(barModifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(l2.f_2.e, rowPolicy, composerImpl);
            s_2.H(l2.f_2.d, rowLocals, composerImpl);
            s_2.x(composerImpl, rowHash, l2.f_2.f);
            s_2.D(l2.f_2.g, composerImpl);
            s_2.H(l2.f_2.c, rowMaterialized, composerImpl);
            BackLabel(54, composerImpl);
            float gap = 58;
            y.c_2.d(j1_2.o(modifierCompanion, gap), composerImpl);
            // dirty << 9 & 0x1c00 moves the onSettings bits (1-2) into HeaderAction's onClick
            // field. 0x1b6 fills the id, text and color fields with fixed bits.
            HeaderAction("settings", "Settings", o0_2.e(4294956288L), onSettings, composerImpl,
                    dirty << 9 & 0x1c00 | 0x1b6);
            y.c_2.d(j1_2.o(modifierCompanion, gap), composerImpl);
            // The text follows refreshing ("Refreshing…" while true). dirty << 6 moves the
            // onRefresh bits (4-5) into the onClick field.
            HeaderAction("refresh", refreshing ? "Refreshing\u2026" : "Refresh", o0_2.e(4283268351L), onRefresh,
                    composerImpl, dirty << 6 & 0x1c00 | 0x186);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ActionPairRestart(onSettings, onRefresh, refreshing, changed, 3);
        }
    }

    /**
     * Top bar, 66 high: logo box, a two-line title, a weighted middle box, then the clock text at
     * the end.
     */
    public static final void TopBar(String clockText, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-199692730);
        int dirty = changed | (composerImpl.g(clockText) ? 4 : 2);
        if ((dirty & 3) == 2 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 traceKey = t_2.a;
            p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 barModifier = y.c_2.p(j_2.f(j1_2.g(j1_2.e(modifierCompanion, 1.0F), 66), o0_2.e(3859221270L),
                    o0_2.b), 30, 0.0F, 2);
            l1.d_2.Companion.getClass();
            g1_2 barPolicy = f1_2.a(y.h_2.a, l1.c_2.l, composerImpl, 48);
            long barKey = composerImpl.T;
            int barHash = (int) (barKey ^ barKey >>> 32);
            s1_2 barLocals = composerImpl.m();
            l1.s_2 barMaterialized = l1.a_2.c(barModifier, composerImpl);
            l2.g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setPolicy = l2.f_2.e;
            s_2.H(setPolicy, barPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, barLocals, composerImpl);
            Integer barHashBoxed = barHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, barHashBoxed, setKeyHash);
            l2.d_2 updateNode = l2.f_2.g;
            s_2.D(updateNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, barMaterialized, composerImpl);
            l1.s_2 logoShapeModifier = p1.f_2.b(j1_2.k(modifierCompanion, 40), e0.f_2.b(11));
            s1.t_2 brushes = s1.u_2.Companion;
            long logoStartColor = o0_2.e(4291111739L);
            b0_2 logoStart = new b0_2(logoStartColor);
            long logoEndColor = o0_2.e(4290062904L);
            l1.s_2 logoModifier = j_2.e(logoShapeModifier, s1.t_2.d(brushes, t9.u_2.o0(new b0_2[]{logoStart,
                    new b0_2(logoEndColor)}), 0L, 0L, 14), 6);
            j2.v0_2 logoPolicy = y.n_2.d(l1.c_2.f, false);
            long logoKey = composerImpl.T;
            int logoHash = (int) (logoKey ^ logoKey >>> 32);
            s1_2 logoLocals = composerImpl.m();
            l1.s_2 logoMaterialized = l1.a_2.c(logoModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, logoPolicy, composerImpl);
            s_2.H(setLocals, logoLocals, composerImpl);
            p.a_2.s(logoHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, logoMaterialized, composerImpl);
            y1.g_2 logoIcon = m4.a_2.B();
            b0_2.Companion.getClass();
            long textColor = b0_2.c;
            u0.q_2.b(logoIcon, null, j1_2.k(modifierCompanion, 24), textColor, composerImpl, 3504, 0);
            composerImpl.q(true);
            float gap = 12;
            y.c_2.d(j1_2.o(modifierCompanion, gap), composerImpl);
            w_2 titlePolicy = u_2.a(y.h_2.c, l1.c_2.n, composerImpl, 0);
            long titleKey = composerImpl.T;
            int titleHash = (int) (titleKey ^ titleKey >>> 32);
            s1_2 titleLocals = composerImpl.m();
            l1.s_2 titleMaterialized = l1.a_2.c(modifierCompanion, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, titlePolicy, composerImpl);
            s_2.H(setLocals, titleLocals, composerImpl);
            p.a_2.s(titleHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, titleMaterialized, composerImpl);
            int fontsReady = Fonts.ready;
            long titleSize = z5.e_2.S(23);
            a3.r_2.Companion.getClass();
            a3.r_2 titleWeight = a3.r_2.l;
            a3.t_2 fontFamily = a3.g_2.c;
            m5.m1_2.b("NOVA", null, textColor, titleSize, titleWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 1772934, 0, 130962);
            m5.m1_2.b("PLAYER", null, o0_2.e(4292661201L), z5.e_2.S(9), null, fontFamily, z5.e_2.S(2), null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 14159238, 0, 130866);
            composerImpl.q(true);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the middle box the space left between the title and the clock.
            y.p0_2 middleWeight = new y.p0_2(1.0F, true);
            j2.v0_2 middlePolicy = y.n_2.d(l1.c_2.b, false);
            long middleKey = composerImpl.T;
            int middleHash = (int) (middleKey ^ middleKey >>> 32);
            s1_2 middleLocals = composerImpl.m();
            l1.s_2 middleMaterialized = l1.a_2.c(middleWeight, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setPolicy, middlePolicy, composerImpl);
            s_2.H(setLocals, middleLocals, composerImpl);
            p.a_2.s(middleHash, composerImpl, setKeyHash, composerImpl, updateNode);
            s_2.H(setModifier, middleMaterialized, composerImpl);
            ia.a_2.i(null, null, true, true, composerImpl, 3456);
            composerImpl.q(true);
            j7.r_2.a(0, 1, null, composerImpl);
            y.c_2.d(j1_2.o(modifierCompanion, gap), composerImpl);
            // The clockText bits (dirty & 0xe) pass straight through to this text.
            m5.m1_2.b(clockText, null, textColor, z5.e_2.S(21), a3.r_2.j, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, dirty & 0xe | 0x1b0d80, 0, 130962);
            composerImpl.q(true);
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TextRestartLambda(clockText, changed);
        }
    }
}
