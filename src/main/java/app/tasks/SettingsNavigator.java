package app.tasks;

import app.ui.AppHelpersKt;

/**
 * Function reference wrapping navigateToRoute. All three kinds behave identically, forwarding the
 * route with the fixed controller, isTopLevel and onDone.
 */
public final class SettingsNavigator extends ga.k_2 implements fa.c_2 {
    public final androidx.navigation.r0 navController;
    public final fa.a_2 onDone;
    public final boolean isTopLevel;
    public final int kind;


    public SettingsNavigator(androidx.navigation.r0 navController, boolean isTopLevel, fa.a_2 onDone, int kind) {
        // The arity of 1 passed up matches h, which takes exactly one route string.
        super(1, ga.l_2.class, "navigateFromSettings", "NavGraph$navigateFromSettings(Landroidx/navigation/NavHostController;ZLkotlin/jvm/functions/Function0;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.navController = navController;
        this.isTopLevel = isTopLevel;
        this.onDone = onDone;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 1:
                String route = (String) value;
                ga.m_2.f(route, "p0");
                AppHelpersKt.navigateToRoute(this.navController, this.isTopLevel, this.onDone, route);
                return s9.g0_2.a;
            case 2:
                String route2 = (String) value;
                ga.m_2.f(route2, "p0");
                AppHelpersKt.navigateToRoute(this.navController, this.isTopLevel, this.onDone, route2);
                return s9.g0_2.a;
            default:
                String route3 = (String) value;
                ga.m_2.f(route3, "p0");
                AppHelpersKt.navigateToRoute(this.navController, this.isTopLevel, this.onDone, route3);
                return s9.g0_2.a;
        }
    }
}
