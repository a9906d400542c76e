/*
 * Supplies the composable content for navigation routes chosen by routeId. Route 0 builds the home
 * screen and route 1 the playlist manager. Route 2, route 3 and any other value build a settings
 * content screen that differs only in its string argument: null, "VPN" or "PARENTAL". invoke
 * receives an animated scope, a back stack entry, a composer and a number from its caller. Each
 * branch caches its callbacks in the composer's remember slots, then passes them by position to
 * one screen function. Each remember block is keyed on the captured fields its callback's
 * constructor takes, so a callback is rebuilt only when one of its own inputs changes.
 */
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
 * shared Unit.INSTANCE.
 */
public final class SettingsRouteContent implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and any other value,
     * including negatives, falls to default.
     */
    public final int routeId;

    /**
     * Every remember block in every branch compares this controller with changedInstance, which
     * compares by identity. Handing over a new controller instance therefore rebuilds every cached
     * callback of the branch being composed.
     */
    public final NavHostController navController;
    /**
     * Captured by the three-input callbacks and also passed straight to each screen. A change in
     * its value rebuilds only the blocks whose key expression includes changed(isExpanded).
     */
    public final boolean isExpanded;
    /**
     * Forwarded to each screen and captured by the three-input callbacks. changed compares it by
     * equality, so a new callback that is equal to the last one keeps the cached callbacks.
     */
    public final Function0 onBack;

    /**
     * Stores i as routeId, so the caller chooses the branch.
     */
    public SettingsRouteContent(NavHostController navController, boolean isExpanded, Function0 onBack, int i) {
        this.routeId = i;
        this.navController = navController;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
    }

    /**
     * Copies the four fields into locals once, so each branch and every callback built during this
     * pass sees the same values. p1 must be an AnimatedContentScope, p2 a NavBackStackEntry, p3
     * the Composer and p4 a Number. A wrong type makes a cast throw ClassCastException before
     * anything is composed.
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
                AnimatedContentScope composeScope = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                // Fails fast if the scope or the back stack entry is null, before any replace
                // group is opened.
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Each callback lives in its own replace group with a fixed key. The key lets the
                // composer match this slot on later passes, and changing a key drops the cached
                // object so a fresh one is built.
                composer.startReplaceGroup(326696880);
                // The non-short-circuit | runs all three comparisons every time. Each changed call
                // also records its argument in the slot table. Skipping one with || would shift
                // the later slots and compare against the wrong stored values.
                boolean h = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                // rememberedValue takes no argument, so which cached object it returns depends only on call
                // order. The blocks must keep their order and count.
                Object remembered = composer.rememberedValue();
                // Read once and reused by every block of this branch as the marker for a remember
                // slot that has never been written.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The cached action is reused unless h is true or the slot still holds the
                // empty sentinel, as on the first pass. Only then is a new action built
                // and passed to updateRememberedValue.
                if (h || remembered == empty) {
                    remembered = new ConditionalNavigationAction(navController, isExpanded, onBack, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                // Closing the group before the next one opens keeps each remember slot under its
                // own key.
                composer.endReplaceGroup();
                composer.startReplaceGroup(326699250);
                boolean h2 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered2 = composer.rememberedValue();
                if (h2 || remembered2 == empty) {
                    remembered2 = new ConditionalNavigationAction(navController, isExpanded, onBack, 1);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 action2 = (Function0) remembered2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326701682);
                boolean h3 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered3 = composer.rememberedValue();
                if (h3 || remembered3 == empty) {
                    remembered3 = new ConditionalNavigationAction(navController, isExpanded, onBack, 2);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 action3 = (Function0) remembered3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326704166);
                // This callback's constructor takes only the controller, so only the controller's
                // identity is compared. Changes to isExpanded or onBack leave the cached callback
                // in place.
                boolean h4 = composer.changedInstance(navController);

                Object remembered4 = composer.rememberedValue();
                if (h4 || remembered4 == empty) {
                    // The shortcut indexes in this branch run 3, 0, 1, 2 in block order and fill
                    // action4 and action8 to action10. Moving a block without moving its variable
                    // in the HomeScreen call hands that callback to a different parameter.
                    remembered4 = new NavigationShortcutAction(navController, 3);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 action4 = (Function0) remembered4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326706325);
                boolean h5 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered5 = composer.rememberedValue();
                if (h5 || remembered5 == empty) {
                    remembered5 = new ConditionalNavigationAction(navController, isExpanded, onBack, 3);
                    composer.updateRememberedValue(remembered5);
                }
                Function0 action5 = (Function0) remembered5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326708949);
                boolean h6 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered6 = composer.rememberedValue();
                if (h6 || remembered6 == empty) {
                    remembered6 = new ConditionalNavigationAction(navController, isExpanded, onBack, 4);
                    composer.updateRememberedValue(remembered6);
                }
                Function0 action6 = (Function0) remembered6;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326711730);
                boolean h7 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered7 = composer.rememberedValue();
                if (h7 || remembered7 == empty) {
                    remembered7 = new ConditionalNavigationAction(navController, isExpanded, onBack, 5);
                    composer.updateRememberedValue(remembered7);
                }
                Function0 action7 = (Function0) remembered7;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326714248);
                boolean h8 = composer.changedInstance(navController);

                Object remembered8 = composer.rememberedValue();
                if (h8 || remembered8 == empty) {
                    remembered8 = new NavigationShortcutAction(navController, 0);
                    composer.updateRememberedValue(remembered8);
                }
                Function0 action8 = (Function0) remembered8;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326716359);
                boolean h9 = composer.changedInstance(navController);

                Object remembered9 = composer.rememberedValue();
                if (h9 || remembered9 == empty) {
                    remembered9 = new NavigationShortcutAction(navController, 1);
                    composer.updateRememberedValue(remembered9);
                }
                Function0 action9 = (Function0) remembered9;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326718346);
                boolean h10 = composer.changedInstance(navController);

                Object remembered10 = composer.rememberedValue();
                if (h10 || remembered10 == empty) {
                    remembered10 = new NavigationShortcutAction(navController, 2);
                    composer.updateRememberedValue(remembered10);
                }
                Function0 action10 = (Function0) remembered10;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326720430);
                boolean h11 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered11 = composer.rememberedValue();
                if (h11 || remembered11 == empty) {
                    // The same three inputs build an object cast to Function2 here, and the next two
                    // blocks cast to Function1. Each constructor index must yield the type its cast
                    // expects, or the cast throws at runtime.
                    remembered11 = new ContentNavigationAction(navController, isExpanded, onBack, 1, (byte) 0);
                    composer.updateRememberedValue(remembered11);
                }
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) remembered11;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326723777);
                boolean h12 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered12 = composer.rememberedValue();
                if (h12 || remembered12 == empty) {
                    // NavigationCallback indexes 1 and 2 build the two Function1 callbacks, which
                    // fill the last two callback positions of the HomeScreen call.
                    remembered12 = new NavigationCallback(navController, isExpanded, onBack, 1);
                    composer.updateRememberedValue(remembered12);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered12;
                composer.endReplaceGroup();
                composer.startReplaceGroup(326726754);
                boolean h13 = composer.changed(isExpanded) | composer.changed(onBack) | composer.changedInstance(navController);

                Object remembered13 = composer.rememberedValue();
                if (h13 || remembered13 == empty) {
                    remembered13 = new NavigationCallback(navController, isExpanded, onBack, 2);
                    composer.updateRememberedValue(remembered13);
                }
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) remembered13;
                composer.endReplaceGroup();
                // Arguments bind by position. Ten Function0 actions come first, then one Function2
                // and two Function1 callbacks, then the layout flag, the back callback, a null,
                // the composer and 0. Reordering the blocks above without reordering this call
                // sends callbacks to the wrong parameters.
                app.home.HomeScreenKt.HomeScreen(action, action2, action3, action4, action5, action6, action7, action8, action9, action10, function2, function1, function12, this.isExpanded, this.onBack, null, composer, 0);
                return unit;
            }
            case 1: {
                AnimatedContentScope composeScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                // Runs the same null checks as the home branch. The groups that follow use keys of
                // their own.
                Intrinsics.checkNotNullParameter(composeScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer3.startReplaceGroup(326735449);
                boolean h14 = composer3.changedInstance(navController);

                Object remembered14 = composer3.rememberedValue();
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h14 || remembered14 == empty2) {
                    // No class in this file is built twice with the same index. This branch uses
                    // shortcut indexes 13 to 17, conditional indexes 6 and 7 and content indexes 3
                    // and 2, none of which the home branch uses.
                    remembered14 = new NavigationShortcutAction(navController, 13);
                    composer3.updateRememberedValue(remembered14);
                }
                Function0 action11 = (Function0) remembered14;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326738133);
                boolean h15 = composer3.changed(isExpanded) | composer3.changed(onBack) | composer3.changedInstance(navController);

                Object remembered15 = composer3.rememberedValue();
                if (h15 || remembered15 == empty2) {
                    remembered15 = new ConditionalNavigationAction(navController, isExpanded, onBack, 6);
                    composer3.updateRememberedValue(remembered15);
                }
                Function0 action12 = (Function0) remembered15;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326740850);
                boolean h16 = composer3.changed(isExpanded) | composer3.changed(onBack) | composer3.changedInstance(navController);

                Object remembered16 = composer3.rememberedValue();
                if (h16 || remembered16 == empty2) {
                    remembered16 = new ConditionalNavigationAction(navController, isExpanded, onBack, 7);
                    composer3.updateRememberedValue(remembered16);
                }
                Function0 action13 = (Function0) remembered16;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326743270);
                boolean h17 = composer3.changedInstance(navController);

                Object remembered17 = composer3.rememberedValue();
                if (h17 || remembered17 == empty2) {
                    remembered17 = new NavigationShortcutAction(navController, 14);
                    composer3.updateRememberedValue(remembered17);
                }
                Function0 action14 = (Function0) remembered17;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326745596);
                boolean h18 = composer3.changed(isExpanded) | composer3.changed(onBack) | composer3.changedInstance(navController);

                Object remembered18 = composer3.rememberedValue();
                if (h18 || remembered18 == empty2) {
                    // Content indexes 3 and 2 build this branch's two Function2 callbacks from the
                    // same three inputs. They reach different argument positions of
                    // PlaylistManagerScreen.
                    remembered18 = new ContentNavigationAction(navController, isExpanded, onBack, 3, (byte) 0);
                    composer3.updateRememberedValue(remembered18);
                }
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) remembered18;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326752328);
                boolean h19 = composer3.changedInstance(navController);

                Object remembered19 = composer3.rememberedValue();
                if (h19 || remembered19 == empty2) {
                    remembered19 = new NavigationShortcutAction(navController, 15);
                    composer3.updateRememberedValue(remembered19);
                }
                Function0 action15 = (Function0) remembered19;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326754470);
                boolean h20 = composer3.changedInstance(navController);

                Object remembered20 = composer3.rememberedValue();
                if (h20 || remembered20 == empty2) {
                    // The only CatalogRouteHandler in the file. It takes just the controller, so
                    // its key is the controller's identity alone, and the cast after it expects a
                    // Function2.
                    remembered20 = new CatalogRouteHandler(navController, 6);
                    composer3.updateRememberedValue(remembered20);
                }
                kotlin.jvm.functions.Function2 function23 = (kotlin.jvm.functions.Function2) remembered20;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326757511);
                boolean h21 = composer3.changedInstance(navController);

                Object remembered21 = composer3.rememberedValue();
                if (h21 || remembered21 == empty2) {
                    remembered21 = new NavigationShortcutAction(navController, 16);
                    composer3.updateRememberedValue(remembered21);
                }
                Function0 action16 = (Function0) remembered21;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326759690);
                boolean h22 = composer3.changedInstance(navController);

                Object remembered22 = composer3.rememberedValue();
                if (h22 || remembered22 == empty2) {
                    remembered22 = new NavigationShortcutAction(navController, 17);
                    composer3.updateRememberedValue(remembered22);
                }
                Function0 action17 = (Function0) remembered22;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(326761976);
                boolean h23 = composer3.changed(isExpanded) | composer3.changed(onBack) | composer3.changedInstance(navController);

                Object remembered23 = composer3.rememberedValue();
                if (h23 || remembered23 == empty2) {
                    remembered23 = new ContentNavigationAction(navController, isExpanded, onBack, 2, (byte) 0);
                    composer3.updateRememberedValue(remembered23);
                }
                kotlin.jvm.functions.Function2 function24 = (kotlin.jvm.functions.Function2) remembered23;
                composer3.endReplaceGroup();
                // Callbacks are again bound by position, as in the home branch. Keep the mixed
                // Function0 and Function2 slots in this exact sequence.
                app.ui.playlist.PlaylistScreensKt.PlaylistManagerScreen(action11, action12, action13, action14, function22, action15, function23, action16, action17, function24, this.isExpanded, this.onBack, null, composer3, 0, 0);
                return unit;
            }
            case 2: {
                AnimatedContentScope composeScope3 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composeScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "it");
                composer5.startReplaceGroup(327114011);
                // Here the controller is compared first. Within one group the order of changed
                // calls must stay the same from pass to pass, because each call reads the slot
                // written in that position on the previous pass. The order may differ between
                // groups, as it does from the home branch.
                boolean h24 = composer5.changedInstance(navController) | composer5.changed(isExpanded) | composer5.changed(onBack);

                Object remembered24 = composer5.rememberedValue();
                Object empty3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h24 || remembered24 == empty3) {
                    // SettingsNavigator indexes 0, 1 and 2 belong to case 2, case 3 and default,
                    // one per branch. Each is paired with shortcut index 20, 21 or 22 in the same
                    // order.
                    remembered24 = new SettingsNavigator(navController, isExpanded, onBack, 0);
                    composer5.updateRememberedValue(remembered24);
                }
                // The cached object must satisfy both FunctionReferenceImpl and Function1. The cast to Function1 below
                // throws ClassCastException otherwise.
                FunctionReferenceImpl settingsNavigator = (FunctionReferenceImpl) remembered24;
                composer5.endReplaceGroup();
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) settingsNavigator;
                composer5.startReplaceGroup(327115579);
                boolean h25 = composer5.changedInstance(navController);

                Object remembered25 = composer5.rememberedValue();
                if (h25 || remembered25 == empty3) {
                    remembered25 = new NavigationShortcutAction(navController, 20);
                    composer5.updateRememberedValue(remembered25);
                }
                Function0 action18 = (Function0) remembered25;
                composer5.endReplaceGroup();
                // SettingsContent receives the navigator callback, the shortcut action, a string,
                // the layout flag and the back callback. This case passes null where the other two
                // settings branches pass a string, and its trailing ints differ from theirs.
                app.settings.AccountSettings.SettingsContent(function13, action18, null, this.isExpanded, this.onBack, null, composer5, 0, 36);
                return unit;
            }
            case 3: {
                AnimatedContentScope composeScope4 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composeScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                composer7.startReplaceGroup(327123035);
                // Same shape as case 2, with new group keys, navigator index 1, shortcut index 21
                // and the VPN string.
                boolean h26 = composer7.changedInstance(navController) | composer7.changed(isExpanded) | composer7.changed(onBack);

                Object remembered26 = composer7.rememberedValue();
                Object empty4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h26 || remembered26 == empty4) {
                    remembered26 = new SettingsNavigator(navController, isExpanded, onBack, 1);
                    composer7.updateRememberedValue(remembered26);
                }
                FunctionReferenceImpl settingsNavigator2 = (FunctionReferenceImpl) remembered26;
                composer7.endReplaceGroup();
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) settingsNavigator2;
                composer7.startReplaceGroup(327124603);
                boolean h27 = composer7.changedInstance(navController);

                Object remembered27 = composer7.rememberedValue();
                if (h27 || remembered27 == empty4) {
                    remembered27 = new NavigationShortcutAction(navController, 21);
                    composer7.updateRememberedValue(remembered27);
                }
                Function0 action19 = (Function0) remembered27;
                composer7.endReplaceGroup();
                app.settings.AccountSettings.SettingsContent(function14, action19, "VPN", this.isExpanded, this.onBack, null, composer7, 384, 32);
                return unit;
            }
            // Catches every routeId other than 0 to 3, so an id such as 4 or -1 still composes the
            // PARENTAL settings screen instead of failing.
            default: {
                AnimatedContentScope composeScope5 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(composeScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry5, "it");
                composer9.startReplaceGroup(327133499);
                boolean h28 = composer9.changedInstance(navController) | composer9.changed(isExpanded) | composer9.changed(onBack);

                Object remembered28 = composer9.rememberedValue();
                Object empty5 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (h28 || remembered28 == empty5) {
                    remembered28 = new SettingsNavigator(navController, isExpanded, onBack, 2);
                    composer9.updateRememberedValue(remembered28);
                }
                FunctionReferenceImpl settingsNavigator3 = (FunctionReferenceImpl) remembered28;
                composer9.endReplaceGroup();
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) settingsNavigator3;
                composer9.startReplaceGroup(327135067);
                boolean h29 = composer9.changedInstance(navController);

                Object remembered29 = composer9.rememberedValue();
                if (h29 || remembered29 == empty5) {
                    remembered29 = new NavigationShortcutAction(navController, 22);
                    composer9.updateRememberedValue(remembered29);
                }
                Function0 action20 = (Function0) remembered29;
                composer9.endReplaceGroup();
                // Same call shape as case 3. Only the string and the callbacks built above differ.
                app.settings.AccountSettings.SettingsContent(function15, action20, "PARENTAL", this.isExpanded, this.onBack, null, composer9, 384, 32);
                return unit;
            }
        }
    }

    /**
     * Always sets routeId to 0, so an instance built here composes the home screen. Its parameters
     * come in a different order from the four-argument constructor.
     */
    public SettingsRouteContent(boolean isExpanded, Function0 onBack, NavHostController navController) {
        this.routeId = 0;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
        this.navController = navController;
    }
}
