package app.ui.search;

import app.actions.ListActions;
import app.playback.DebugFlags;
import app.series.StateUpdateLambda;
import app.shadow.SelectorHaloMode;
import app.startup.StartupException;
import app.sync.RequestBuilder;
import app.theme.ComposeHelpers;
import app.ui.playlist.IconPainter;
import app.ui.playlist.KeyEventHandler;

import fa.Function0;
import fa.Function1;

import app.checks.Intrinsics;

import j2.MeasurePolicy;

import l1.Modifier;

import m3.FavoritesUi;

import q.RepeatMode;

import s1.SolidColor;

import x0.Composer;
import x0.ComposerImpl;
import x0.MutableState;

import y1.ImageVector;

/**
 * Composable round icon buttons for each PreflightResult, plus a spinning orbit drawn while the
 * button's remembered flag is on.
 */
public abstract class SearchButtons {
    /**
     * Packed color values. colorLight is the idle icon color, colorMid replaces it while the flag
     * is on, and colorDark tints the inner ring.
     */
    public static final long colorLight = s1.o0_2.e(4292982861L);
    public static final long colorMid = s1.o0_2.e(4294957433L);
    public static final long colorDark = s1.o0_2.e(4284749103L);

    /**
     * Draws across the full size with an IconPainter built for the given angle.
     */
    public static final void OrbitIcon(float angle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-2000929868);
        int dirty;
        // If the changed slot (mask 6) is empty, the status is worked out here: 4 when angle
        // differs from last time, 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(angle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when angle is known to be unchanged and the composer allows skipping.
        if ((dirty & 3) == 2 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 composeMarker = x0.t_2.a;
            y.d0_2 fillMaxSize = y.j1_2.c;
            composerImpl.f0(1333272770);
            boolean angleChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composerImpl.T();
            // Rebuild the draw block only when the angle changed
            if (angleChanged || rememberedValue == x0.m_2.b) {
                rememberedValue = new IconPainter(7, angle);
                composerImpl.q0(rememberedValue);
            }
            Function1 orbitDraw = (Function1) rememberedValue;
            composerImpl.q(false);
            s.j_2.b(fillMaxSize, orbitDraw, composerImpl, 6);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            // Registers a restart lambda so this call can be recomposed on its own.
            scope.d = new OrbitIconCall(changed, angle);
        }
    }

    /**
     * Shows the orbit icon, either still or rotating.
     */
    public static final void LoadingOrbit(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1427435079);
        if (changed == 0 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 composeMarker = x0.t_2.a;
            composerImpl.f0(888427600);
            // With DebugFlags on, a still orbit at 0 degrees is drawn and no animation starts. The
            // early return still registers a restart lambda.
            if (DebugFlags.isEnabled()) {
                OrbitIcon(0.0f, composerImpl, 6);
                composerImpl.q(false);
                x0.y1_2 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new ListActions(changed, 18);
                    return;
                }
                return;
            }
            // The animation below runs from 0 to 360 in Restart mode. The jump back lands on the
            // same angle, so the turn looks continuous.
            composerImpl.q(false);
            // Endless linear rotation, one turn every 900 ms
            OrbitIcon(((Number) q.b_2.e(q.b_2.m("browser-control-orbit", composerImpl), 0.0f, 360.0f,
                    q.b_2.l(q.b_2.o(900, 2, q.t_2.b), RepeatMode.Restart, 0L, 4), "browser-control-orbit-angle", composerImpl, 29112).h
                    .getValue()).floatValue(), composerImpl, 0);
        }
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ListActions(changed, 19);
        }
    }

    /**
     * type chooses the halo, icon and description. Bits 0x10, 0x40 and 0x80 of defaults use the
     * default values for filterAction, searchAction and scale.
     */
    public static final void SearchButton(PreflightResult type, Function0 onClick, Modifier modifier, Function0 onAction, Function0 filterAction, Function0 onSecondaryAction, Function0 searchAction, float scale, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1095631231);
        int dirty;
        // Each parameter has its own 3-bit slot in changed and dirty (type 0x6, onClick 0x30,
        // modifier 0x180, and so on). An empty slot is filled here with the higher value when the
        // parameter changed and the lower value when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onAction) ? 2048 : 1024;
        }
        int filterDefault = defaults & 0x10;
        Function0 onFilter = filterAction;
        // A defaulted parameter sets both bits of its slot, so it never counts as changed.
        if (filterDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(filterAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onSecondaryAction) ? 131072 : 65536;
        }
        int searchDefault = defaults & 0x40;
        Function0 onSearch = searchAction;
        if (searchDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.i(searchAction) ? 1048576 : 524288;
        }
        int scaleDefault = defaults & 0x80;
        if (scaleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(scale) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the "same" bit of all eight slots. Equality with 4793490
        // (0x492492) means no slot changed, so the body may be skipped.
        if ((dirty & 0x492493) == 4793490 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            // Defaults are applied only when the body runs: null filter and search actions, and
            // scale 1.0.
            if (filterDefault != 0) {
                onFilter = null;
            }
            if (searchDefault != 0) {
                onSearch = null;
            }
            if (scaleDefault != 0) {
                scale = 1.0f;
            }
            x0.d1_2 composeMarker = x0.t_2.a;
            composerImpl.f0(-1273102320);
            Object rememberedValue = composerImpl.T();
            x0.x0_2 empty = x0.m_2.b;
            // Remembered once for this position. The flag starts as false.
            if (rememberedValue == empty) {
                rememberedValue = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composerImpl.q(false);
            long iconColor = SearchButtons.colorLight;
            long borderColor = s1.b0_2.b(0.86f, iconColor);
            s1.t_2 brushCompanion = s1.u_2.Companion;
            long gradientStart = s1.o0_2.e(3912241180L);
            s1.b0_2 startColor = new s1.b0_2(gradientStart);
            long gradientEnd = s1.o0_2.e(4060743691L);
            s1.l1_2 background = s1.t_2.e(brushCompanion, t9.u_2.o0(new s1.b0_2[]{startColor, new s1.b0_2(gradientEnd)}), 0L, 0.0f, 14);
            // While the flag is on, the 38-unit button scales to 1.1 and its border grows from 1.1
            // to 1.6.
            Modifier scaled = p1.f_2.h(y.j1_2.k(modifier, 38.0f), ((Boolean) mutableState.getValue()).booleanValue() ? 1.1f : 1.0f);
            e0.e_2 circle = e0.f_2.a;
            Modifier bordered = s.j_2.i(s.j_2.e(p1.f_2.b(scaled, circle), background, 6),
                    ((Boolean) mutableState.getValue()).booleanValue() ? 1.6f : 1.1f, borderColor, circle);
            int ordinal = type.ordinal();
            SelectorHaloMode haloMode;
            // Ordinals 0, 1 and 2 choose the search, filter and box halo, and any other ordinal
            // throws StartupException. The icon and description choices below follow the same
            // order and must stay in step.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new StartupException(0);
                    }
                    haloMode = SelectorHaloMode.BOX_ICON;
                } else {
                    haloMode = SelectorHaloMode.FILTER_ICON;
                }
            } else {
                haloMode = SelectorHaloMode.SEARCH_ICON;
            }
            Modifier halo = FavoritesUi.focusHaloBorder(bordered, circle, haloMode, 1, 4);
            composerImpl.f0(-1273069784);
            Object focusHandler = composerImpl.T();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(mutableState, 22);
                composerImpl.q0(focusHandler);
            }
            Modifier focusObserved = f2.q_2.G(composerImpl, false, halo, (Function1) focusHandler, -1273067385);
            // The key handler is rebuilt when any of its four actions changes. onFilter and
            // onSearch may be null when defaulted.
            boolean keysChanged = (dirty & 0x1c00) == 2048 || (0xe000 & dirty) == 16384
                    || (0x70000 & dirty) == 131072 || (0x380000 & dirty) == 1048576;
            Object keyHandler = composerImpl.T();
            if (keysChanged || keyHandler == empty) {
                KeyEventHandler handler = new KeyEventHandler(onAction, onFilter, onSecondaryAction, onSearch, 1);
                composerImpl.q0(handler);
                keyHandler = handler;
            }
            Function1 onKeyEvent = (Function1) keyHandler;
            composerImpl.q(false);
            Modifier withKeys = d2.f_2.e(focusObserved, onKeyEvent);
            Modifier clickable = s.j_2.o(s.j_2.l(withKeys, false, null, null, onClick, 15), false, null, 3);
            MeasurePolicy measurePolicy = y.n_2.d(l1.c_2.f, false);
            // The 64-bit composite key is folded into an int by XOR-ing its two halves.
            long keyHash = composerImpl.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            Modifier materialized = l1.a_2.c(clickable, composerImpl);
            l2.c0_2 nodeFactory = l2.f_2.b;
            // Emit the box layout node
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            composerImpl.f0(-1077388565);
            // The orbit is emitted inside the box before the icon, and only while the flag is on.
            if ((Boolean) mutableState.getValue()) {
                LoadingOrbit(0, composerImpl);
            }
            composerImpl.q(false);
            int iconOrdinal = type.ordinal();
            ImageVector imageVector;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        throw new StartupException(0);
                    }
                    // The box icon vector is built once and kept in FavoritesUi.cachedMoreIcon.
                    // Later calls reuse it.
                    imageVector = FavoritesUi.cachedMoreIcon;
                    if (imageVector == null) {
                        // Three closed subpaths on a 24x24 viewport, all filled with one solid
                        // color.
                        y1.e_2 imageVectorBuilder = new y1.e_2("Filled.ViewCarousel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = y1.h0_2.a;
                        long fillColor = s1.b0_2.b;
                        SolidColor solidColor = new SolidColor(fillColor);
                        RequestBuilder requestBuilder = new RequestBuilder(3);
                        requestBuilder.addPoint(2.0f, 7.0f);
                        requestBuilder.lineToV(4.0f);
                        requestBuilder.addIndent(10.0f);
                        requestBuilder.lineToH(2.0f);
                        requestBuilder.addGap(7.0f);
                        requestBuilder.close();
                        requestBuilder.addPoint(7.0f, 19.0f);
                        requestBuilder.lineToV(10.0f);
                        requestBuilder.addGap(5.0f);
                        requestBuilder.lineToH(7.0f);
                        requestBuilder.addGap(19.0f);
                        requestBuilder.close();
                        requestBuilder.addPoint(18.0f, 7.0f);
                        requestBuilder.lineToV(4.0f);
                        requestBuilder.addIndent(10.0f);
                        requestBuilder.lineToV(-4.0f);
                        requestBuilder.addGap(7.0f);
                        requestBuilder.close();
                        y1.e_2.a(imageVectorBuilder, requestBuilder.commands, 0, solidColor);
                        imageVector = imageVectorBuilder.b();
                        FavoritesUi.cachedMoreIcon = imageVector;
                    }
                } else {
                    imageVector = ComposeHelpers.getFilterAltIcon();
                }
            } else {
                imageVector = ComposeHelpers.getSearchIcon();
            }
            int labelOrdinal = type.ordinal();
            String description;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        throw new StartupException(0);
                    }
                    description = "Page";
                } else {
                    description = "Filter";
                }
            } else {
                description = "Search";
            }
            if ((Boolean) mutableState.getValue()) {
                iconColor = SearchButtons.colorMid;
            }
            l1.p_2 modifierCompanion = Modifier.Companion;
            // The box icon is 20 units and the other icons are 19.
            Modifier iconSize = y.j1_2.k(modifierCompanion, type == PreflightResult.PAGE ? 20 : 19);
            composerImpl.f0(-1077362218);
            // The IconPainter layer is rebuilt only when scale changed, which the dirty value
            // 8388608 in its slot shows.
            boolean scaleChanged = (0x1c00000 & dirty) == 8388608;
            Object iconLayerValue = composerImpl.T();
            if (scaleChanged || iconLayerValue == empty) {
                iconLayerValue = new IconPainter(6, scale);
                composerImpl.q0(iconLayerValue);
            }
            Function1 iconLayer = (Function1) iconLayerValue;
            composerImpl.q(false);
            u0.q_2.b(imageVector, description, s1.o0_2.p(iconSize, iconLayer), iconColor, composerImpl, 0, 0);
            // A 32-unit inner ring is drawn after the icon. Its colorDark alpha rises from 0.58 to
            // 0.9 while the flag is on.
            y.n_2.a(s.j_2.i(p1.f_2.b(y.j1_2.k(modifierCompanion, 32.0f), circle), 0.6f,
                    s1.b0_2.b(((Boolean) mutableState.getValue()).booleanValue() ? 0.9f : 0.58f, SearchButtons.colorDark), circle), composerImpl, 0);
            composerImpl.q(true);
        }
        // The restart lambda stores the values after defaults were applied, together with the
        // original defaults bits.
        x0.y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SearchButtonCall(type, onClick, modifier, onAction, onFilter, onSecondaryAction, onSearch, scale, changed, defaults);
        }
    }
}
