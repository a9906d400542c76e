/*
 * A one-argument callable reference that forwards a route string to AppHelpersKt.navigateToRoute,
 * along with the captured controller, top-level flag and completion callback. The superclass
 * arguments describe the referenced function for the reference's equality and printing; invoke
 * does not read them. Every kind makes the same call.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import app.ui.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavigator extends FunctionReferenceImpl implements Function1 {
    public final NavHostController navController;
    public final Function0 onDone;
    public final boolean isTopLevel;
    public final int kind;


    public SettingsNavigator(NavHostController navController, boolean isTopLevel, Function0 onDone, int kind) {
        super(1, AppHelpersKt.class, "navigateFromSettings", "NavGraph$navigateFromSettings(Landroidx/navigation/NavHostController;ZLkotlin/jvm/functions/Function0;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.navController = navController;
        this.isTopLevel = isTopLevel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 1, 2 and the default behave alike, so kind only tells instances apart.
        switch (this.kind) {
            case 1:
                String route = (String) value;
                // A null route throws NullPointerException here, before any navigation starts.
                Intrinsics.checkNotNullParameter(route, "p0");
                AppHelpersKt.navigateToRoute(this.navController, this.isTopLevel, this.onDone, route);
                return Unit.INSTANCE;
            case 2:
                String route2 = (String) value;
                Intrinsics.checkNotNullParameter(route2, "p0");
                AppHelpersKt.navigateToRoute(this.navController, this.isTopLevel, this.onDone, route2);
                return Unit.INSTANCE;
            default:
                String route3 = (String) value;
                Intrinsics.checkNotNullParameter(route3, "p0");
                AppHelpersKt.navigateToRoute(this.navController, this.isTopLevel, this.onDone, route3);
                return Unit.INSTANCE;
        }
    }
}
