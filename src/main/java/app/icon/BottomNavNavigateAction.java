package app.icon;

import androidx.navigation.a0_2;
import androidx.navigation.w0_2;

import app.sync2.ItemSelector;

import app.home.ui.g0_2;

/**
 * Three navigate-option lambdas in one class. Any variant other than 0 or 1 takes the last branch.
 * The branches differ only in the ItemSelector argument: 7, 15 or 24.
 */
public final class BottomNavNavigateAction implements fa.c_2 {
    public final int variant;
    public final a0_2 navController;

    public BottomNavNavigateAction(a0_2 navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.variant;
        a0_2 navController = this.navController;
        // The builder passed in is changed in place, and the shared g0_2.a value is returned.
        w0_2 navOptionsBuilder = (w0_2) obj;
        switch (i) {
            case 0:
                ga.m_2.f(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.a(navController.g().o, new ItemSelector(7));
                navOptionsBuilder.b = true;
                navOptionsBuilder.c = true;
                return g0_2.a;
            case 1:
                ga.m_2.f(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.a(navController.g().o, new ItemSelector(15));
                navOptionsBuilder.b = true;
                navOptionsBuilder.c = true;
                return g0_2.a;
            default:
                ga.m_2.f(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.a(navController.g().o, new ItemSelector(24));
                navOptionsBuilder.b = true;
                navOptionsBuilder.c = true;
                return g0_2.a;
        }
    }
}
