package app.tasks;

/**
 * Composes one navigation destination. routeId picks the branch, and every branch returns the same
 * shared s9.g0_2.a value.
 */
public final class SettingsRouteContent implements fa.g_2 {
    /**
     * 0 draws the home screen and 1 the playlist manager. 2 shows settings with a null section
     * argument and 3 the "VPN" section. Any other value, negatives included, falls to the
     * "PARENTAL" branch.
     */
    public final int routeId;

    public final androidx.navigation.r0 navController;
    public final boolean isExpanded;
    public final fa.a_2 onBack;

    /**
     * The parameter order differs from the three-argument constructor below. The trailing int
     * becomes routeId without any range check.
     */
    public SettingsRouteContent(androidx.navigation.r0 navController, boolean isExpanded, fa.a_2 onBack, int i) {
        this.routeId = i;
        this.navController = navController;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
    }

    /**
     * Arguments arrive as scope, back-stack entry, composer and a Number. A wrong type in any slot
     * fails with ClassCastException before anything is drawn. The Number's value is read but not
     * used.
     */
    @Override
    public final Object p(Object p1, Object p2, Object p3, Object p4) {
        int i = this.routeId;
        fa.a_2 onBack = this.onBack;
        boolean isExpanded = this.isExpanded;
        androidx.navigation.r0 navController = this.navController;
        s9.g0_2 unit = s9.g0_2.a;
        switch (i) {
            case 0: {
                p.m_2 ComposeScope = (p.m_2) p1;
                androidx.navigation.m_2 navBackStackEntry = (androidx.navigation.m_2) p2;
                x0.n_2 Composer = (x0.n_2) p3;
                ((Number) p4).intValue();
                ga.m_2.f(ComposeScope, "$this$composable");
                ga.m_2.f(navBackStackEntry, "it");
                x0.d1_2 compositionLocal = x0.t_2.a;
                x0.r_2 Composer2 = (x0.r_2) Composer;
                Composer2.f0(326696880);
                // The three checks are joined with | rather than ||, so every check runs on every
                // pass. Short-circuiting would make the number of calls vary from pass to pass.
                boolean h = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                // T takes no argument, so which cached object it returns depends only on call
                // order. The blocks must keep their order and count.
                Object T = Composer2.T();
                x0.x0_2 composeObserver = x0.m_2.b;
                // The cached action is reused unless h is true or the slot still holds the
                // composeObserver sentinel, as on the first pass. Only then is a new action built
                // and passed to q0.
                if (h || T == composeObserver) {
                    T = new ConditionalNavigationAction(navController, isExpanded, onBack, 0);
                    Composer2.q0(T);
                }
                fa.a_2 Action = (fa.a_2) T;
                Composer2.q(false);
                Composer2.f0(326699250);
                boolean h2 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T2 = Composer2.T();
                if (h2 || T2 == composeObserver) {
                    T2 = new ConditionalNavigationAction(navController, isExpanded, onBack, 1);
                    Composer2.q0(T2);
                }
                fa.a_2 Action2 = (fa.a_2) T2;
                Composer2.q(false);
                Composer2.f0(326701682);
                boolean h3 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T3 = Composer2.T();
                if (h3 || T3 == composeObserver) {
                    T3 = new ConditionalNavigationAction(navController, isExpanded, onBack, 2);
                    Composer2.q0(T3);
                }
                fa.a_2 Action3 = (fa.a_2) T3;
                // NavigationShortcutAction captures only navController, so this block's flag comes
                // from navController alone. A change to isExpanded or onBack leaves the cached
                // action in place.
                boolean h4 = a0.y_2.B(Composer2, false, 326704166, navController);

                Object T4 = Composer2.T();
                if (h4 || T4 == composeObserver) {
                    T4 = new NavigationShortcutAction(navController, 3);
                    Composer2.q0(T4);
                }
                fa.a_2 Action4 = (fa.a_2) T4;
                Composer2.q(false);
                Composer2.f0(326706325);
                boolean h5 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T5 = Composer2.T();
                if (h5 || T5 == composeObserver) {
                    T5 = new ConditionalNavigationAction(navController, isExpanded, onBack, 3);
                    Composer2.q0(T5);
                }
                fa.a_2 Action5 = (fa.a_2) T5;
                Composer2.q(false);
                Composer2.f0(326708949);
                boolean h6 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T6 = Composer2.T();
                if (h6 || T6 == composeObserver) {
                    T6 = new ConditionalNavigationAction(navController, isExpanded, onBack, 4);
                    Composer2.q0(T6);
                }
                fa.a_2 Action6 = (fa.a_2) T6;
                Composer2.q(false);
                Composer2.f0(326711730);
                boolean h7 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T7 = Composer2.T();
                if (h7 || T7 == composeObserver) {
                    T7 = new ConditionalNavigationAction(navController, isExpanded, onBack, 5);
                    Composer2.q0(T7);
                }
                fa.a_2 Action7 = (fa.a_2) T7;
                boolean h8 = a0.y_2.B(Composer2, false, 326714248, navController);

                Object T8 = Composer2.T();
                if (h8 || T8 == composeObserver) {
                    T8 = new NavigationShortcutAction(navController, 0);
                    Composer2.q0(T8);
                }
                fa.a_2 Action8 = (fa.a_2) T8;
                boolean h9 = a0.y_2.B(Composer2, false, 326716359, navController);

                Object T9 = Composer2.T();
                if (h9 || T9 == composeObserver) {
                    T9 = new NavigationShortcutAction(navController, 1);
                    Composer2.q0(T9);
                }
                fa.a_2 Action9 = (fa.a_2) T9;
                boolean h10 = a0.y_2.B(Composer2, false, 326718346, navController);

                Object T10 = Composer2.T();
                if (h10 || T10 == composeObserver) {
                    T10 = new NavigationShortcutAction(navController, 2);
                    Composer2.q0(T10);
                }
                fa.a_2 Action10 = (fa.a_2) T10;
                Composer2.q(false);
                Composer2.f0(326720430);
                boolean h11 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T11 = Composer2.T();
                if (h11 || T11 == composeObserver) {
                    // The same three inputs build an object cast to fa.e_2 here, and the next two
                    // blocks cast to fa.c_2. Each constructor index must yield the type its cast
                    // expects, or the cast throws at runtime.
                    T11 = new ContentNavigationAction(navController, isExpanded, onBack, 1, (byte) 0);
                    Composer2.q0(T11);
                }
                fa.e_2 Function2 = (fa.e_2) T11;
                Composer2.q(false);
                Composer2.f0(326723777);
                boolean h12 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T12 = Composer2.T();
                if (h12 || T12 == composeObserver) {
                    T12 = new NavHostBuilder(navController, isExpanded, onBack, 1);
                    Composer2.q0(T12);
                }
                fa.c_2 Function1 = (fa.c_2) T12;
                Composer2.q(false);
                Composer2.f0(326726754);
                boolean h13 = Composer2.h(isExpanded) | Composer2.g(onBack) | Composer2.i(navController);

                Object T13 = Composer2.T();
                if (h13 || T13 == composeObserver) {
                    T13 = new NavHostBuilder(navController, isExpanded, onBack, 2);
                    Composer2.q0(T13);
                }
                fa.c_2 Function12 = (fa.c_2) T13;
                Composer2.q(false);
                // Thirteen callbacks are bound by position, not by name. Swapping two of the same
                // type still compiles but swaps their behavior on screen.
                app.home.HomeScreenKt.HomeScreen(Action, Action2, Action3, Action4, Action5, Action6, Action7, Action8, Action9, Action10, Function2, Function1, Function12, this.isExpanded, this.onBack, null, Composer2, 0);
                return unit;
            }
            case 1: {
                p.m_2 ComposeScope2 = (p.m_2) p1;
                androidx.navigation.m_2 navBackStackEntry2 = (androidx.navigation.m_2) p2;
                x0.n_2 Composer3 = (x0.n_2) p3;
                ((Number) p4).intValue();
                ga.m_2.f(ComposeScope2, "$this$composable");
                ga.m_2.f(navBackStackEntry2, "it");
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                x0.r_2 Composer4 = (x0.r_2) Composer3;
                Composer4.f0(326735449);
                // The first action in this branch captures navController alone, so only that input
                // is checked.
                boolean h14 = Composer4.i(navController);

                Object T14 = Composer4.T();
                x0.x0_2 composeObserver2 = x0.m_2.b;
                if (h14 || T14 == composeObserver2) {
                    T14 = new NavigationShortcutAction(navController, 13);
                    Composer4.q0(T14);
                }
                fa.a_2 Action11 = (fa.a_2) T14;
                Composer4.q(false);
                Composer4.f0(326738133);
                boolean h15 = Composer4.h(isExpanded) | Composer4.g(onBack) | Composer4.i(navController);

                Object T15 = Composer4.T();
                if (h15 || T15 == composeObserver2) {
                    T15 = new ConditionalNavigationAction(navController, isExpanded, onBack, 6);
                    Composer4.q0(T15);
                }
                fa.a_2 Action12 = (fa.a_2) T15;
                Composer4.q(false);
                Composer4.f0(326740850);
                boolean h16 = Composer4.h(isExpanded) | Composer4.g(onBack) | Composer4.i(navController);

                Object T16 = Composer4.T();
                if (h16 || T16 == composeObserver2) {
                    T16 = new ConditionalNavigationAction(navController, isExpanded, onBack, 7);
                    Composer4.q0(T16);
                }
                fa.a_2 Action13 = (fa.a_2) T16;
                boolean h17 = a0.y_2.B(Composer4, false, 326743270, navController);

                Object T17 = Composer4.T();
                if (h17 || T17 == composeObserver2) {
                    T17 = new NavigationShortcutAction(navController, 14);
                    Composer4.q0(T17);
                }
                fa.a_2 Action14 = (fa.a_2) T17;
                Composer4.q(false);
                Composer4.f0(326745596);
                boolean h18 = Composer4.h(isExpanded) | Composer4.g(onBack) | Composer4.i(navController);

                Object T18 = Composer4.T();
                if (h18 || T18 == composeObserver2) {
                    T18 = new ContentNavigationAction(navController, isExpanded, onBack, 3, (byte) 0);
                    Composer4.q0(T18);
                }
                fa.e_2 Function22 = (fa.e_2) T18;
                boolean h19 = a0.y_2.B(Composer4, false, 326752328, navController);

                Object T19 = Composer4.T();
                if (h19 || T19 == composeObserver2) {
                    T19 = new NavigationShortcutAction(navController, 15);
                    Composer4.q0(T19);
                }
                fa.a_2 Action15 = (fa.a_2) T19;
                boolean h20 = a0.y_2.B(Composer4, false, 326754470, navController);

                Object T20 = Composer4.T();
                if (h20 || T20 == composeObserver2) {
                    // This is the only CatalogRouteHandler in the class. Like the shortcuts, it is
                    // rebuilt only when the navController check says so.
                    T20 = new CatalogRouteHandler(navController, 6);
                    Composer4.q0(T20);
                }
                fa.e_2 Function23 = (fa.e_2) T20;
                boolean h21 = a0.y_2.B(Composer4, false, 326757511, navController);

                Object T21 = Composer4.T();
                if (h21 || T21 == composeObserver2) {
                    T21 = new NavigationShortcutAction(navController, 16);
                    Composer4.q0(T21);
                }
                fa.a_2 Action16 = (fa.a_2) T21;
                boolean h22 = a0.y_2.B(Composer4, false, 326759690, navController);

                Object T22 = Composer4.T();
                if (h22 || T22 == composeObserver2) {
                    T22 = new NavigationShortcutAction(navController, 17);
                    Composer4.q0(T22);
                }
                fa.a_2 Action17 = (fa.a_2) T22;
                Composer4.q(false);
                Composer4.f0(326761976);
                boolean h23 = Composer4.h(isExpanded) | Composer4.g(onBack) | Composer4.i(navController);

                Object T23 = Composer4.T();
                if (h23 || T23 == composeObserver2) {
                    T23 = new ContentNavigationAction(navController, isExpanded, onBack, 2, (byte) 0);
                    Composer4.q0(T23);
                }
                fa.e_2 Function24 = (fa.e_2) T23;
                Composer4.q(false);
                // Callbacks are again bound by position, as in the home branch. Keep the mixed
                // fa.a_2 and fa.e_2 slots in this exact sequence.
                app.ui.playlist.PlaylistScreensKt.PlaylistManagerScreen(Action11, Action12, Action13, Action14, Function22, Action15, Function23, Action16, Action17, Function24, this.isExpanded, this.onBack, null, Composer4, 0);
                return unit;
            }
            case 2: {
                p.m_2 ComposeScope3 = (p.m_2) p1;
                androidx.navigation.m_2 navBackStackEntry3 = (androidx.navigation.m_2) p2;
                x0.n_2 Composer5 = (x0.n_2) p3;
                ((Number) p4).intValue();
                ga.m_2.f(ComposeScope3, "$this$composable");
                ga.m_2.f(navBackStackEntry3, "it");
                x0.d1_2 compositionLocal3 = x0.t_2.a;
                x0.r_2 Composer6 = (x0.r_2) Composer5;
                Composer6.f0(327114011);
                // navController is checked first here. The order differs from the other branches,
                // but each branch only has to stay consistent with itself across passes.
                boolean h24 = Composer6.i(navController) | Composer6.h(isExpanded) | Composer6.g(onBack);

                Object T24 = Composer6.T();
                x0.x0_2 composeObserver3 = x0.m_2.b;
                if (h24 || T24 == composeObserver3) {
                    T24 = new SettingsNavigator(navController, isExpanded, onBack, 0);
                    Composer6.q0(T24);
                }
                // The cached object must satisfy both ga.k_2 and fa.c_2. The cast to fa.c_2 below
                // throws ClassCastException otherwise.
                ga.k_2 SettingsNavigator = (ga.k_2) T24;
                Composer6.q(false);
                fa.c_2 Function13 = (fa.c_2) SettingsNavigator;
                Composer6.f0(327115579);
                boolean h25 = Composer6.i(navController);

                Object T25 = Composer6.T();
                if (h25 || T25 == composeObserver3) {
                    T25 = new NavigationShortcutAction(navController, 20);
                    Composer6.q0(T25);
                }
                fa.a_2 Action18 = (fa.a_2) T25;
                Composer6.q(false);
                // This branch passes null where the next two pass "VPN" and "PARENTAL". The
                // trailing ints also differ from theirs.
                app.settings.AccountSettings.SettingsContent(Function13, Action18, null, this.isExpanded, this.onBack, null, Composer6, 0, 36);
                return unit;
            }
            case 3: {
                p.m_2 ComposeScope4 = (p.m_2) p1;
                androidx.navigation.m_2 navBackStackEntry4 = (androidx.navigation.m_2) p2;
                x0.n_2 Composer7 = (x0.n_2) p3;
                ((Number) p4).intValue();
                ga.m_2.f(ComposeScope4, "$this$composable");
                ga.m_2.f(navBackStackEntry4, "it");
                x0.d1_2 compositionLocal4 = x0.t_2.a;
                x0.r_2 Composer8 = (x0.r_2) Composer7;
                Composer8.f0(327123035);
                boolean h26 = Composer8.i(navController) | Composer8.h(isExpanded) | Composer8.g(onBack);

                Object T26 = Composer8.T();
                x0.x0_2 composeObserver4 = x0.m_2.b;
                if (h26 || T26 == composeObserver4) {
                    // SettingsNavigator index 1 goes with "VPN" and shortcut index 21. Keep the
                    // three in step when editing this branch.
                    T26 = new SettingsNavigator(navController, isExpanded, onBack, 1);
                    Composer8.q0(T26);
                }
                ga.k_2 SettingsNavigator2 = (ga.k_2) T26;
                Composer8.q(false);
                fa.c_2 Function14 = (fa.c_2) SettingsNavigator2;
                Composer8.f0(327124603);
                boolean h27 = Composer8.i(navController);

                Object T27 = Composer8.T();
                if (h27 || T27 == composeObserver4) {
                    T27 = new NavigationShortcutAction(navController, 21);
                    Composer8.q0(T27);
                }
                fa.a_2 Action19 = (fa.a_2) T27;
                Composer8.q(false);
                app.settings.AccountSettings.SettingsContent(Function14, Action19, "VPN", this.isExpanded, this.onBack, null, Composer8, 384, 32);
                return unit;
            }
            // Reached for every routeId other than 0 to 3.
            default: {
                p.m_2 ComposeScope5 = (p.m_2) p1;
                androidx.navigation.m_2 navBackStackEntry5 = (androidx.navigation.m_2) p2;
                x0.n_2 Composer9 = (x0.n_2) p3;
                ((Number) p4).intValue();
                ga.m_2.f(ComposeScope5, "$this$composable");
                ga.m_2.f(navBackStackEntry5, "it");
                x0.d1_2 compositionLocal5 = x0.t_2.a;
                x0.r_2 Composer10 = (x0.r_2) Composer9;
                Composer10.f0(327133499);
                boolean h28 = Composer10.i(navController) | Composer10.h(isExpanded) | Composer10.g(onBack);

                Object T28 = Composer10.T();
                x0.x0_2 composeObserver5 = x0.m_2.b;
                if (h28 || T28 == composeObserver5) {
                    T28 = new SettingsNavigator(navController, isExpanded, onBack, 2);
                    Composer10.q0(T28);
                }
                ga.k_2 SettingsNavigator3 = (ga.k_2) T28;
                Composer10.q(false);
                fa.c_2 Function15 = (fa.c_2) SettingsNavigator3;
                Composer10.f0(327135067);
                boolean h29 = Composer10.i(navController);

                Object T29 = Composer10.T();
                if (h29 || T29 == composeObserver5) {
                    T29 = new NavigationShortcutAction(navController, 22);
                    Composer10.q0(T29);
                }
                fa.a_2 Action20 = (fa.a_2) T29;
                Composer10.q(false);
                app.settings.AccountSettings.SettingsContent(Function15, Action20, "PARENTAL", this.isExpanded, this.onBack, null, Composer10, 384, 32);
                return unit;
            }
        }
    }

    /**
     * Always builds routeId 0, the home branch.
     */
    public SettingsRouteContent(boolean isExpanded, fa.a_2 onBack, androidx.navigation.r0 navController) {
        this.routeId = 0;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
        this.navController = navController;
    }
}
