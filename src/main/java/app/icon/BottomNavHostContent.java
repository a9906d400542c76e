/*
 * Restart callback for composables that take only a NavHostController. Compose keeps it on the
 * scope returned by endRestartGroup and calls invoke with the composer to rerun that one call when
 * its state changes. The incoming changed argument is unboxed, but each branch passes
 * updateChangedFlags(1) instead.
 */
package app.icon;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class BottomNavHostContent implements Function2 {
    public final int variant;
    public final NavHostController navController;

    public BottomNavHostContent(NavHostController navController, int i, int i2) {
        this.variant = i2;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        NavHostController navController = this.navController;
        // Each branch calls its Content again with the same navController. Variant 0 is used by
        // BottomNavigationBar, 1 by IconSet, and any other value by ComposableIcons.
        switch (i) {
            case 0: {
                // Bit 1 is the force flag, so Content's skip test gives (1|2)&3 = 3 rather than 2,
                // and the rerun always redraws instead of skipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BottomNavigationBar.Content(navController, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconSet.Label(navController, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableIcons.Icon(navController, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
