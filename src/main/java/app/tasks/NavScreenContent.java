package app.tasks;

import app.categories.CategoriesScreenKt;

/**
 * Body of a navigation destination. Kind 0 shows the categories screen and any other kind a second
 * screen. When showBar is false, nothing is drawn and the destination renders empty.
 */
public final class NavScreenContent implements fa.g_2 {
    public final int kind;
    public final boolean showBar;

    public NavScreenContent(int kind, boolean showBar) {
        this.kind = kind;
        this.showBar = showBar;
    }

    @Override
    public final Object p(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        s9.g0_2 unit;
        switch (this.kind) {
            case 0:
                p.m_2 composeScope = (p.m_2) scopeArg;
                androidx.navigation.m_2 navBackStackEntry = (androidx.navigation.m_2) entryArg;
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Number) changedArg).intValue();
                // Both receivers are checked before use. The changed flags are read but do not
                // affect what is drawn.
                ga.m_2.f(composeScope, "$this$composable");
                ga.m_2.f(navBackStackEntry, "it");
                x0.d1_2 compositionLocal = x0.t_2.a;
                if (this.showBar) {
                    CategoriesScreenKt.categoriesScreen(null, composer, 0);
                }
                unit = s9.g0_2.a;
                break;
            default:
                p.m_2 composeScope2 = (p.m_2) scopeArg;
                androidx.navigation.m_2 navBackStackEntry2 = (androidx.navigation.m_2) entryArg;
                x0.n_2 composer2 = (x0.n_2) composerArg;
                ((Number) changedArg).intValue();
                ga.m_2.f(composeScope2, "$this$composable");
                ga.m_2.f(navBackStackEntry2, "it");
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                if (this.showBar) {
                    android.support.v4.media.session.a_2.L(null, composer2, 0);
                }
                unit = s9.g0_2.a;
                break;
        }
        return unit;
    }
}
