package app.tasks;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composes one navigation destination. routeId picks the branch, and every branch returns the same
 * shared s9.g0_2.a value.
 */
public final class SettingsRouteContent implements Function4 {
    /**
     * 0 draws the home screen and 1 the playlist manager. 2 shows settings with a null section
     * argument and 3 the "VPN" section. Any other value, negatives included, falls to the
     * "PARENTAL" branch.
     */
    public final int routeId;

    public final NavHostController navController;
    public final boolean isExpanded;
    public final Function0 onBack;

    /**
     * The parameter order differs from the three-argument constructor below. The trailing int
     * becomes routeId without any range check.
     */
    public SettingsRouteContent(NavHostController navController, boolean isExpanded, Function0 onBack, int i) {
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
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.routeId;
        Function0 onBack = this.onBack;
        boolean isExpanded = this.isExpanded;
        NavHostController navController = this.navController;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                AnimatedContentScope ComposeScope = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(ComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                androidx.compose.runtime.Composer Composer2 = Composer;
                Composer2.startReplaceGroup(326696880);
                // The three checks are joined with | rather than ||, so every check runs on every
                // pass. Short-circuiting would make the number of calls vary from pass to pass.
                boolean h = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                // T takes no argument, so which cached object it returns depends only on call
                // order. The blocks must keep their order and count.
                Object T = Composer2.rememberedValue();
                Object composeObserver = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The cached action is reused unless h is true or the slot still holds the
                // composeObserver sentinel, as on the first pass. Only then is a new action built
                // and passed to q0.
                if (h || T == composeObserver) {
                    T = new ConditionalNavigationAction(navController, isExpanded, onBack, 0);
                    Composer2.updateRememberedValue(T);
                }
                Function0 Action = (Function0) T;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326699250);
                boolean h2 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T2 = Composer2.rememberedValue();
                if (h2 || T2 == composeObserver) {
                    T2 = new ConditionalNavigationAction(navController, isExpanded, onBack, 1);
                    Composer2.updateRememberedValue(T2);
                }
                Function0 Action2 = (Function0) T2;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326701682);
                boolean h3 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T3 = Composer2.rememberedValue();
                if (h3 || T3 == composeObserver) {
                    T3 = new ConditionalNavigationAction(navController, isExpanded, onBack, 2);
                    Composer2.updateRememberedValue(T3);
                }
                Function0 Action3 = (Function0) T3;
                // NavigationShortcutAction captures only navController, so this block's flag comes
                // from navController alone. A change to isExpanded or onBack leaves the cached
                // action in place.
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326704166);
                boolean h4 = Composer2.changedInstance(navController);

                Object T4 = Composer2.rememberedValue();
                if (h4 || T4 == composeObserver) {
                    T4 = new NavigationShortcutAction(navController, 3);
                    Composer2.updateRememberedValue(T4);
                }
                Function0 Action4 = (Function0) T4;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326706325);
                boolean h5 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T5 = Composer2.rememberedValue();
                if (h5 || T5 == composeObserver) {
                    T5 = new ConditionalNavigationAction(navController, isExpanded, onBack, 3);
                    Composer2.updateRememberedValue(T5);
                }
                Function0 Action5 = (Function0) T5;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326708949);
                boolean h6 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T6 = Composer2.rememberedValue();
                if (h6 || T6 == composeObserver) {
                    T6 = new ConditionalNavigationAction(navController, isExpanded, onBack, 4);
                    Composer2.updateRememberedValue(T6);
                }
                Function0 Action6 = (Function0) T6;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326711730);
                boolean h7 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T7 = Composer2.rememberedValue();
                if (h7 || T7 == composeObserver) {
                    T7 = new ConditionalNavigationAction(navController, isExpanded, onBack, 5);
                    Composer2.updateRememberedValue(T7);
                }
                Function0 Action7 = (Function0) T7;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326714248);
                boolean h8 = Composer2.changedInstance(navController);

                Object T8 = Composer2.rememberedValue();
                if (h8 || T8 == composeObserver) {
                    T8 = new NavigationShortcutAction(navController, 0);
                    Composer2.updateRememberedValue(T8);
                }
                Function0 Action8 = (Function0) T8;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326716359);
                boolean h9 = Composer2.changedInstance(navController);

                Object T9 = Composer2.rememberedValue();
                if (h9 || T9 == composeObserver) {
                    T9 = new NavigationShortcutAction(navController, 1);
                    Composer2.updateRememberedValue(T9);
                }
                Function0 Action9 = (Function0) T9;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326718346);
                boolean h10 = Composer2.changedInstance(navController);

                Object T10 = Composer2.rememberedValue();
                if (h10 || T10 == composeObserver) {
                    T10 = new NavigationShortcutAction(navController, 2);
                    Composer2.updateRememberedValue(T10);
                }
                Function0 Action10 = (Function0) T10;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326720430);
                boolean h11 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T11 = Composer2.rememberedValue();
                if (h11 || T11 == composeObserver) {
                    // The same three inputs build an object cast to fa.e_2 here, and the next two
                    // blocks cast to fa.c_2. Each constructor index must yield the type its cast
                    // expects, or the cast throws at runtime.
                    T11 = new ContentNavigationAction(navController, isExpanded, onBack, 1, (byte) 0);
                    Composer2.updateRememberedValue(T11);
                }
                kotlin.jvm.functions.Function2 Function2 = (kotlin.jvm.functions.Function2) T11;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326723777);
                boolean h12 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T12 = Composer2.rememberedValue();
                if (h12 || T12 == composeObserver) {
                    T12 = new HttpStatusException(navController, isExpanded, onBack, 1);
                    Composer2.updateRememberedValue(T12);
                }
                kotlin.jvm.functions.Function1 Function1 = (kotlin.jvm.functions.Function1) T12;
                Composer2.endReplaceGroup();
                Composer2.startReplaceGroup(326726754);
                boolean h13 = Composer2.changed(isExpanded) | Composer2.changed(onBack) | Composer2.changedInstance(navController);

                Object T13 = Composer2.rememberedValue();
                if (h13 || T13 == composeObserver) {
                    T13 = new HttpStatusException(navController, isExpanded, onBack, 2);
                    Composer2.updateRememberedValue(T13);
                }
                kotlin.jvm.functions.Function1 Function12 = (kotlin.jvm.functions.Function1) T13;
                Composer2.endReplaceGroup();
                // Thirteen callbacks are bound by position, not by name. Swapping two of the same
                // type still compiles but swaps their behavior on screen.
                app.home.HomeScreenKt.HomeScreen(Action, Action2, Action3, Action4, Action5, Action6, Action7, Action8, Action9, Action10, Function2, Function1, Function12, this.isExpanded, this.onBack, null, Composer2, 0);
                return unit;
            }
            case 1: {
                AnimatedContentScope ComposeScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer Composer3 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(ComposeScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                androidx.compose.runtime.Composer Composer4 = Composer3;
                Composer4.startReplaceGroup(326735449);
                // The first action in this branch captures navController alone, so only that input
                // is checked.
                boolean h14 = Composer4.changedInstance(navController);

                Object T14 = Composer4.rememberedValue();
                Object composeObserver2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h14 || T14 == composeObserver2) {
                    T14 = new NavigationShortcutAction(navController, 13);
                    Composer4.updateRememberedValue(T14);
                }
                Function0 Action11 = (Function0) T14;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326738133);
                boolean h15 = Composer4.changed(isExpanded) | Composer4.changed(onBack) | Composer4.changedInstance(navController);

                Object T15 = Composer4.rememberedValue();
                if (h15 || T15 == composeObserver2) {
                    T15 = new ConditionalNavigationAction(navController, isExpanded, onBack, 6);
                    Composer4.updateRememberedValue(T15);
                }
                Function0 Action12 = (Function0) T15;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326740850);
                boolean h16 = Composer4.changed(isExpanded) | Composer4.changed(onBack) | Composer4.changedInstance(navController);

                Object T16 = Composer4.rememberedValue();
                if (h16 || T16 == composeObserver2) {
                    T16 = new ConditionalNavigationAction(navController, isExpanded, onBack, 7);
                    Composer4.updateRememberedValue(T16);
                }
                Function0 Action13 = (Function0) T16;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326743270);
                boolean h17 = Composer4.changedInstance(navController);

                Object T17 = Composer4.rememberedValue();
                if (h17 || T17 == composeObserver2) {
                    T17 = new NavigationShortcutAction(navController, 14);
                    Composer4.updateRememberedValue(T17);
                }
                Function0 Action14 = (Function0) T17;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326745596);
                boolean h18 = Composer4.changed(isExpanded) | Composer4.changed(onBack) | Composer4.changedInstance(navController);

                Object T18 = Composer4.rememberedValue();
                if (h18 || T18 == composeObserver2) {
                    T18 = new ContentNavigationAction(navController, isExpanded, onBack, 3, (byte) 0);
                    Composer4.updateRememberedValue(T18);
                }
                kotlin.jvm.functions.Function2 Function22 = (kotlin.jvm.functions.Function2) T18;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326752328);
                boolean h19 = Composer4.changedInstance(navController);

                Object T19 = Composer4.rememberedValue();
                if (h19 || T19 == composeObserver2) {
                    T19 = new NavigationShortcutAction(navController, 15);
                    Composer4.updateRememberedValue(T19);
                }
                Function0 Action15 = (Function0) T19;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326754470);
                boolean h20 = Composer4.changedInstance(navController);

                Object T20 = Composer4.rememberedValue();
                if (h20 || T20 == composeObserver2) {
                    // This is the only CatalogRouteHandler in the class. Like the shortcuts, it is
                    // rebuilt only when the navController check says so.
                    T20 = new CatalogRouteHandler(navController, 6);
                    Composer4.updateRememberedValue(T20);
                }
                kotlin.jvm.functions.Function2 Function23 = (kotlin.jvm.functions.Function2) T20;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326757511);
                boolean h21 = Composer4.changedInstance(navController);

                Object T21 = Composer4.rememberedValue();
                if (h21 || T21 == composeObserver2) {
                    T21 = new NavigationShortcutAction(navController, 16);
                    Composer4.updateRememberedValue(T21);
                }
                Function0 Action16 = (Function0) T21;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326759690);
                boolean h22 = Composer4.changedInstance(navController);

                Object T22 = Composer4.rememberedValue();
                if (h22 || T22 == composeObserver2) {
                    T22 = new NavigationShortcutAction(navController, 17);
                    Composer4.updateRememberedValue(T22);
                }
                Function0 Action17 = (Function0) T22;
                Composer4.endReplaceGroup();
                Composer4.startReplaceGroup(326761976);
                boolean h23 = Composer4.changed(isExpanded) | Composer4.changed(onBack) | Composer4.changedInstance(navController);

                Object T23 = Composer4.rememberedValue();
                if (h23 || T23 == composeObserver2) {
                    T23 = new ContentNavigationAction(navController, isExpanded, onBack, 2, (byte) 0);
                    Composer4.updateRememberedValue(T23);
                }
                kotlin.jvm.functions.Function2 Function24 = (kotlin.jvm.functions.Function2) T23;
                Composer4.endReplaceGroup();
                // Callbacks are again bound by position, as in the home branch. Keep the mixed
                // fa.a_2 and fa.e_2 slots in this exact sequence.
                app.ui.playlist.PlaylistScreensKt.PlaylistManagerScreen(Action11, Action12, Action13, Action14, Function22, Action15, Function23, Action16, Action17, Function24, this.isExpanded, this.onBack, null, Composer4, 0, 0);
                return unit;
            }
            case 2: {
                AnimatedContentScope ComposeScope3 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer Composer5 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(ComposeScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                androidx.compose.runtime.Composer Composer6 = Composer5;
                Composer6.startReplaceGroup(327114011);
                // navController is checked first here. The order differs from the other branches,
                // but each branch only has to stay consistent with itself across passes.
                boolean h24 = Composer6.changedInstance(navController) | Composer6.changed(isExpanded) | Composer6.changed(onBack);

                Object T24 = Composer6.rememberedValue();
                Object composeObserver3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h24 || T24 == composeObserver3) {
                    T24 = new SettingsNavigator(navController, isExpanded, onBack, 0);
                    Composer6.updateRememberedValue(T24);
                }
                // The cached object must satisfy both ga.k_2 and fa.c_2. The cast to fa.c_2 below
                // throws ClassCastException otherwise.
                FunctionReferenceImpl SettingsNavigator = (FunctionReferenceImpl) T24;
                Composer6.endReplaceGroup();
                kotlin.jvm.functions.Function1 Function13 = (kotlin.jvm.functions.Function1) SettingsNavigator;
                Composer6.startReplaceGroup(327115579);
                boolean h25 = Composer6.changedInstance(navController);

                Object T25 = Composer6.rememberedValue();
                if (h25 || T25 == composeObserver3) {
                    T25 = new NavigationShortcutAction(navController, 20);
                    Composer6.updateRememberedValue(T25);
                }
                Function0 Action18 = (Function0) T25;
                Composer6.endReplaceGroup();
                // This branch passes null where the next two pass "VPN" and "PARENTAL". The
                // trailing ints also differ from theirs.
                app.settings.AccountSettings.SettingsContent(Function13, Action18, null, this.isExpanded, this.onBack, null, Composer6, 0, 36);
                return unit;
            }
            case 3: {
                AnimatedContentScope ComposeScope4 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer Composer7 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(ComposeScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                androidx.compose.runtime.Composer Composer8 = Composer7;
                Composer8.startReplaceGroup(327123035);
                boolean h26 = Composer8.changedInstance(navController) | Composer8.changed(isExpanded) | Composer8.changed(onBack);

                Object T26 = Composer8.rememberedValue();
                Object composeObserver4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h26 || T26 == composeObserver4) {
                    // SettingsNavigator index 1 goes with "VPN" and shortcut index 21. Keep the
                    // three in step when editing this branch.
                    T26 = new SettingsNavigator(navController, isExpanded, onBack, 1);
                    Composer8.updateRememberedValue(T26);
                }
                FunctionReferenceImpl SettingsNavigator2 = (FunctionReferenceImpl) T26;
                Composer8.endReplaceGroup();
                kotlin.jvm.functions.Function1 Function14 = (kotlin.jvm.functions.Function1) SettingsNavigator2;
                Composer8.startReplaceGroup(327124603);
                boolean h27 = Composer8.changedInstance(navController);

                Object T27 = Composer8.rememberedValue();
                if (h27 || T27 == composeObserver4) {
                    T27 = new NavigationShortcutAction(navController, 21);
                    Composer8.updateRememberedValue(T27);
                }
                Function0 Action19 = (Function0) T27;
                Composer8.endReplaceGroup();
                app.settings.AccountSettings.SettingsContent(Function14, Action19, "VPN", this.isExpanded, this.onBack, null, Composer8, 384, 32);
                return unit;
            }
            // Reached for every routeId other than 0 to 3.
            default: {
                AnimatedContentScope ComposeScope5 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer Composer9 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(ComposeScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                androidx.compose.runtime.Composer Composer10 = Composer9;
                Composer10.startReplaceGroup(327133499);
                boolean h28 = Composer10.changedInstance(navController) | Composer10.changed(isExpanded) | Composer10.changed(onBack);

                Object T28 = Composer10.rememberedValue();
                Object composeObserver5 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h28 || T28 == composeObserver5) {
                    T28 = new SettingsNavigator(navController, isExpanded, onBack, 2);
                    Composer10.updateRememberedValue(T28);
                }
                FunctionReferenceImpl SettingsNavigator3 = (FunctionReferenceImpl) T28;
                Composer10.endReplaceGroup();
                kotlin.jvm.functions.Function1 Function15 = (kotlin.jvm.functions.Function1) SettingsNavigator3;
                Composer10.startReplaceGroup(327135067);
                boolean h29 = Composer10.changedInstance(navController);

                Object T29 = Composer10.rememberedValue();
                if (h29 || T29 == composeObserver5) {
                    T29 = new NavigationShortcutAction(navController, 22);
                    Composer10.updateRememberedValue(T29);
                }
                Function0 Action20 = (Function0) T29;
                Composer10.endReplaceGroup();
                app.settings.AccountSettings.SettingsContent(Function15, Action20, "PARENTAL", this.isExpanded, this.onBack, null, Composer10, 384, 32);
                return unit;
            }
        }
    }

    /**
     * Always builds routeId 0, the home branch.
     */
    public SettingsRouteContent(boolean isExpanded, Function0 onBack, NavHostController navController) {
        this.routeId = 0;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
        this.navController = navController;
    }
}
