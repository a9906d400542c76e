package app.tasks;

import app.home.ui.Unit;

/**
 * Runs one call on navigator chosen by kind and always returns Unit. Kinds 1 and 2 make the same
 * call. Any kind other than 0 to 4 goes to "analysis/series".
 */
public final class NavigationAction implements functions.Action {
    public final androidx.navigation.r0 navigator;
    public final int kind;

    public NavigationAction(androidx.navigation.r0 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // EntityMapper kind 0 sets b to true on the options it receives.
                EntityMapper entityMapper = new EntityMapper(0);
                this.navigator.l("series", entityMapper);
                break;
            case 1:
                this.navigator.n();
                break;
            case 2:
                this.navigator.n();
                break;
            case 3:
                androidx.navigation.a0_2.m(this.navigator, "analysis/live", null, 6);
                break;
            case 4:
                androidx.navigation.a0_2.m(this.navigator, "analysis/movies", null, 6);
                break;
            default:
                androidx.navigation.a0_2.m(this.navigator, "analysis/series", null, 6);
                break;
        }
        return Unit.UNIT;
    }
}
