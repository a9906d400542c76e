/*
 * Composable body for two navigation destinations: kind 0 shows the categories screen and any
 * other kind shows the locked-channels screen. Each one renders only when showBar is true;
 * otherwise the destination composes nothing and still returns Unit. The scope and entry must be
 * non-null, although neither is passed on.
 */
package app.tasks;

import app.categories.CategoriesScreenKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NavScreenContent implements Function4 {
    public final int kind;
    public final boolean showBar;

    public NavScreenContent(int kind, boolean showBar) {
        this.kind = kind;
        this.showBar = showBar;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit unit;
        switch (this.kind) {
            case 0:
                AnimatedContentScope composeScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // checkNotNullParameter throws a NullPointerException naming the parameter, so a
                // null scope or entry fails here before anything is drawn.
                Intrinsics.checkNotNullParameter(composeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // With showBar false this destination leaves its content empty.
                if (this.showBar) {
                    CategoriesScreenKt.categoriesScreen(null, composer, 0);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                AnimatedContentScope composeScope2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composeScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                if (this.showBar) {
                    app.parental.LockedChannelsScreenKt.LockedChannelsScreen(null, composer2, 0);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
