package app.tasks;

import android.app.Activity;
import android.content.Context;
import androidx.navigation.a0_2;
import androidx.navigation.r0;
import app.actions.ArgTypeProvider;
import app.functions.Action;
import app.home.ui.Unit;
import app.ui.AppHelpersKt;

/**
 * One action class for many shortcuts. The index picks the behaviour, and several indices share
 * the same one.
 */
public final class NavigationShortcutAction implements Action {
    public final int index;
    public final r0 navController;

    public NavigationShortcutAction(r0 navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Activity activity;
        // 0 and 15 go to box-office, 1 and 16 to match-day, 2 and 17 to settings-vpn, 3 and 14 to
        // settings, and 7, 8, 11 and 12 to settings-parental. 5 and 9 call trackSearch with LIVE.
        // 4, 6, 10 and 18 to 27 call n() on the controller. Any index outside 0 to 28 takes the
        // default branch to movies.
        switch (index) {
            case 0:
                a0_2.m(navController, "box-office", null, 6);
                break;
            case 1:
                a0_2.m(navController, "match-day", null, 6);
                break;
            case 2:
                a0_2.m(navController, "settings-vpn", null, 6);
                break;
            case 3:
                a0_2.m(navController, "settings", null, 6);
                break;
            case 4:
                navController.n();
                break;
            case 5:
                AppHelpersKt.trackSearch(navController, "LIVE", "", "");
                break;
            case 6:
                navController.n();
                break;
            case 7:
                a0_2.m(navController, "settings-parental", null, 6);
                break;
            case 8:
                a0_2.m(navController, "settings-parental", null, 6);
                break;
            case 9:
                AppHelpersKt.trackSearch(navController, "LIVE", "", "");
                break;
            case 10:
                navController.n();
                break;
            case 11:
                a0_2.m(navController, "settings-parental", null, 6);
                break;
            case 12:
                a0_2.m(navController, "settings-parental", null, 6);
                break;
            case 13:
                // Only an Activity context can be finished. With any other context this index does
                // nothing.
                Context context = navController.a;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 14:
                a0_2.m(navController, "settings", null, 6);
                break;
            case 15:
                a0_2.m(navController, "box-office", null, 6);
                break;
            case 16:
                a0_2.m(navController, "match-day", null, 6);
                break;
            case 17:
                a0_2.m(navController, "settings-vpn", null, 6);
                break;
            case 18:
                navController.n();
                break;
            case 19:
                navController.n();
                break;
            case 20:
                navController.n();
                break;
            case 21:
                navController.n();
                break;
            case 22:
                navController.n();
                break;
            case 23:
                navController.n();
                break;
            case 24:
                navController.n();
                break;
            case 25:
                navController.n();
                break;
            case 26:
                navController.n();
                break;
            case 27:
                navController.n();
                break;
            case 28: {
                ArgTypeProvider provider = new ArgTypeProvider(27);
                navController.l("live", provider);
                break;
            }
            default: {
                ArgTypeProvider provider = new ArgTypeProvider(29);
                navController.l("movies", provider);
                break;
            }
        }
        return Unit.UNIT;
    }
}
