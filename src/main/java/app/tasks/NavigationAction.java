/*
 * Performs one navigation step on the held controller per invoke, chosen by kind, and returns Unit
 * in every case.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final NavHostController navigator;
    public final int kind;

    public NavigationAction(NavHostController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EntityMapper entityMapper = new EntityMapper(0);
                // Passes the single-top options mapper, so repeated triggers while the series
                // screen is on top don't stack duplicates.
                this.navigator.navigate("series", entityMapper);
                break;
            case 1:
                // Kinds 1 and 2 both go back one screen, and the popBackStack result is ignored.
                this.navigator.popBackStack();
                break;
            case 2:
                this.navigator.popBackStack();
                break;
            case 3:
                this.navigator.navigate("analysis/live", null, null);
                break;
            case 4:
                this.navigator.navigate("analysis/movies", null, null);
                break;
            default:
                this.navigator.navigate("analysis/series", null, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
