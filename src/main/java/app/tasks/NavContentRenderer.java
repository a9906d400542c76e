package app.tasks;

import android.os.BaseBundle;

import app.details.DetailsScreenKt;
import app.details.Section;
import app.matches.Match;
import app.matches.MatchDayScreenKt;

import java.util.List;

/**
 * Compose bodies for several destinations. Kinds 0–4 treat payload as the nav controller. The
 * default kind treats it as a List of Match and draws the one row picked by index.
 */
public final class NavContentRenderer implements fa.g_2 {

    public final Object payload;
    public final int kind;


    public NavContentRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }


    @Override
    public final Object p(Object scope, Object entry, Object composer, Object changed) {
        int kind = this.kind;
        Object receiver = this.payload;
        String argument = null;

        x0.x0_2 composerSlotKey = x0.m_2.b;
        s9.g0_2 unit = s9.g0_2.a;

        // Remembered callbacks are rebuilt when the controller changed or the slot is still empty.
        switch (kind) {
            // The back callback and route handler are built with distinct ids per screen (23 and
            // 12 here). Each case keeps its own id pair, so the screens get different actions.
            case 0: {
                x0.r_2 homeComposer = (x0.r_2) composer;
                ((Number) changed).intValue();

                androidx.navigation.r0 navController = (androidx.navigation.r0) receiver;
                homeComposer.f0(327143803);
                boolean controllerChanged = homeComposer.i(navController);
                Object cachedBack = homeComposer.T();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 23);
                    homeComposer.q0(cachedBack);
                }

                fa.a_2 onBackClick = (fa.a_2) cachedBack;
                boolean routeChanged = a0.y_2.B(homeComposer, false, 327145457, navController);
                Object cachedRoute = homeComposer.T();

                if (routeChanged || cachedRoute == composerSlotKey) {
                    cachedRoute = new ContentRouteHandler(navController, 12);
                    homeComposer.q0(cachedRoute);
                }

                fa.c_2 onOpenRoute = (fa.c_2) cachedRoute;
                homeComposer.q(false);
                DetailsScreenKt.HomeScreen(onBackClick, onOpenRoute, homeComposer, 0);
                return unit;
            }
            case 1: {
                x0.r_2 matchComposer = (x0.r_2) composer;
                ((Number) changed).intValue();

                androidx.navigation.r0 navController = (androidx.navigation.r0) receiver;
                matchComposer.f0(327150075);
                boolean controllerChanged = matchComposer.i(navController);
                Object cachedBack = matchComposer.T();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 24);
                    matchComposer.q0(cachedBack);
                }

                fa.a_2 onBackClick = (fa.a_2) cachedBack;
                matchComposer.q(false);

                MatchDayScreenKt.matchDayScreen(onBackClick, null, matchComposer, 0);
                return unit;
            }
            case 2: {
                ((Number) changed).intValue();

                androidx.navigation.r0 navController = (androidx.navigation.r0) receiver;
                Object parsed;

                // Any Throwable raised while reading or parsing the argument ends in the
                // POPULAR_MOVIES default. That includes valueOf rejecting an unknown name, or the
                // empty name used when the bundle or the "section" key is missing.
                try {
                    BaseBundle bundle = ((androidx.navigation.m_2) entry).c();
                    if (bundle != null) argument = bundle.getString("section");
                    parsed = Section.valueOf(argument != null ? argument : "");
                } catch (Throwable failure) {
                    parsed = m5.u_2.v(failure);
                }

                Section section = (Section) (parsed instanceof s9.n_2 ? Section.POPULAR_MOVIES : parsed);

                x0.r_2 sectionComposer = (x0.r_2) composer;
                sectionComposer.f0(327165051);
                boolean controllerChanged = sectionComposer.i(navController);
                Object cachedBack = sectionComposer.T();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 25);
                    sectionComposer.q0(cachedBack);
                }

                fa.a_2 onBackClick = (fa.a_2) cachedBack;
                boolean routeChanged = a0.y_2.B(sectionComposer, false, 327166705, navController);
                Object cachedRoute = sectionComposer.T();

                if (routeChanged || cachedRoute == composerSlotKey) {
                    cachedRoute = new ContentRouteHandler(navController, 13);
                    sectionComposer.q0(cachedRoute);
                }

                fa.c_2 onOpenRoute = (fa.c_2) cachedRoute;
                sectionComposer.q(false);

                DetailsScreenKt.SectionScreen(section, onBackClick, onOpenRoute, sectionComposer, 0);
                return unit;
            }
            case 3: {
                ((Number) changed).intValue();

                androidx.navigation.r0 navController = (androidx.navigation.r0) receiver;
                BaseBundle bundle = ((androidx.navigation.m_2) entry).c();
                if (bundle != null) argument = bundle.getString("id");
                // A missing bundle or "id" key yields an empty id, which is still passed to
                // DetailScreen.
                String id = "";
                if (argument != null) id = argument;

                x0.r_2 detailComposer = (x0.r_2) composer;
                detailComposer.f0(327178043);
                boolean controllerChanged = detailComposer.i(navController);
                Object cachedBack = detailComposer.T();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 26);
                    detailComposer.q0(cachedBack);
                }

                fa.a_2 onBackClick = (fa.a_2) cachedBack;
                detailComposer.q(false);

                DetailsScreenKt.DetailScreen(id, onBackClick, detailComposer, 0);
                return unit;
            }
            case 4: {
                x0.r_2 effectComposer = (x0.r_2) composer;
                ((Number) changed).intValue();

                androidx.navigation.r0 navController = (androidx.navigation.r0) receiver;
                effectComposer.f0(327189787);
                boolean controllerChanged = effectComposer.i(navController);
                Object cachedEffect = effectComposer.T();

                // The effect object follows the same rule as the callbacks: it is rebuilt only for
                // a new controller or an empty slot, and unit is passed alongside it.
                if (controllerChanged || cachedEffect == composerSlotKey) {
                    cachedEffect = new SuspendTask(navController, null, 0);
                    effectComposer.q0(cachedEffect);
                }

                fa.e_2 effect = (fa.e_2) cachedEffect;
                effectComposer.q(false);

                x0.s_2.e(effect, unit, effectComposer);
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                y.d0_2 sizeModifier = y.j1_2.c;
                modifierCompanion.h(sizeModifier);
                y.n_2.a(s.j_2.f(sizeModifier, s1.b0_2.b, s1.o0_2.b), effectComposer, 6);
                return unit;
            }
            // Row body for a lazy list. The index must be within the bounds of the payload list,
            // or get throws.
            default: {
                a0.d_2 itemScope = (a0.d_2) scope;
                int index = ((Number) entry).intValue();
                x0.n_2 rowComposer = (x0.n_2) composer;
                int changedFlags = ((Number) changed).intValue();

                int dirty;
                // If the caller has not set either of the 6 bits, the scope is compared here,
                // adding 4 if it changed or 2 if not. The 48 bits are filled the same way for the
                // index, with 32 or 16.
                if ((changedFlags & 6) == 0) {
                    dirty = (((x0.r_2) rowComposer).g(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) dirty |= ((x0.r_2) rowComposer).e(index) ? 32 : 16;

                // Drawing is skipped only when dirty & 147 equals 146. For example, caller flags
                // of 128 with both scope and index unchanged give dirty = 128|2|16 = 146. Caller
                // flags of 0 with nothing changed give 18, and the row is drawn.
                boolean shouldCompose = (dirty & 147) != 146;
                x0.r_2 rowImpl = (x0.r_2) rowComposer;

                if (rowImpl.W(dirty & 1, shouldCompose)) {
                    x0.d1_2 compositionLocal = x0.t_2.a;
                    Match match = (Match) ((List) receiver).get(index);

                    rowImpl.f0(596881590);
                    MatchDayScreenKt.matchRow(match, rowImpl, 0);
                    rowImpl.q(false);
                } else {
                    rowImpl.Z();
                }
                return unit;
            }
        }
    }
}
