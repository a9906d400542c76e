/*
 * Navigation-options lambda passed to navigate. Every variant pops back to the graph's start
 * destination, sets launch-single-top and restores saved state, so moving between sections keeps a
 * single copy of each on the stack. The variants differ only in the ItemSelector given to popUpTo.
 */
package app.icon;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import app.sync2.ItemSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavNavigateAction implements Function1 {
    public final int variant;
    public final NavController navController;

    public BottomNavNavigateAction(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        NavController navController = this.navController;
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        switch (i) {
            case 0:
                // Throws if the builder is null; the checked name matches Kotlin's receiver
                // parameter of a navigate block.
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // The start destination is read when the lambda runs, so a graph set after this
                // object was constructed is still the one used.
                navOptionsBuilder.popUpTo(navController.getGraph().getStartDestinationId(), new ItemSelector(7));
                navOptionsBuilder.setLaunchSingleTop(true);
                // Restoring only brings back state that an earlier pop of that destination saved.
                navOptionsBuilder.setRestoreState(true);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.popUpTo(navController.getGraph().getStartDestinationId(), new ItemSelector(15));
                navOptionsBuilder.setLaunchSingleTop(true);
                navOptionsBuilder.setRestoreState(true);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.popUpTo(navController.getGraph().getStartDestinationId(), new ItemSelector(24));
                navOptionsBuilder.setLaunchSingleTop(true);
                navOptionsBuilder.setRestoreState(true);
                return Unit.INSTANCE;
        }
    }
}
