/*
 * A click action whose index, fixed at construction, picks one navigation step each time it runs.
 * Depending on the index, it opens a settings, box-office or match-day route, pops the back stack,
 * starts a live search, finishes the hosting activity, or opens live or movies with an extra
 * navigate argument. Several indices lead to the same step. It holds nothing beyond the index and
 * controller, and every path returns Unit.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import android.app.Activity;
import android.content.Context;
import app.actions.ArgTypeProvider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.AppHelpersKt;

public final class NavigationShortcutAction implements Function0 {
    public final int index;
    public final NavHostController navController;

    public NavigationShortcutAction(NavHostController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Activity activity;
        // Index groups: 0 and 15 box-office; 1 and 16 match-day; 2 and 17 settings-vpn; 3 and 14
        // settings; 7, 8, 11 and 12 settings-parental. 5 and 9 start a live search; 4, 6, 10 and
        // 18 to 27 pop the back stack; 13 finishes the activity; 28 opens live; any other value
        // opens movies.
        switch (index) {
            case 0:
                navController.navigate("box-office", null, null);
                break;
            case 1:
                navController.navigate("match-day", null, null);
                break;
            case 2:
                navController.navigate("settings-vpn", null, null);
                break;
            case 3:
                navController.navigate("settings", null, null);
                break;
            case 4:
                // The boolean result of popBackStack is dropped, so when nothing can be popped
                // this index leaves the stack as it is.
                navController.popBackStack();
                break;
            case 5:
                // Calls trackSearch with the controller, "LIVE" and two empty strings.
                AppHelpersKt.trackSearch(navController, "LIVE", "", "");
                break;
            case 6:
                navController.popBackStack();
                break;
            case 7:
                navController.navigate("settings-parental", null, null);
                break;
            case 8:
                navController.navigate("settings-parental", null, null);
                break;
            case 9:
                AppHelpersKt.trackSearch(navController, "LIVE", "", "");
                break;
            case 10:
                navController.popBackStack();
                break;
            case 11:
                navController.navigate("settings-parental", null, null);
                break;
            case 12:
                navController.navigate("settings-parental", null, null);
                break;
            case 13:
                Context context = navController.getContext();
                // Only a context that is itself an Activity gets finished. Any other context type,
                // such as a plain wrapper around one, makes this index do nothing.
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
                navController.navigate("settings", null, null);
                break;
            case 15:
                navController.navigate("box-office", null, null);
                break;
            case 16:
                navController.navigate("match-day", null, null);
                break;
            case 17:
                navController.navigate("settings-vpn", null, null);
                break;
            case 18:
                navController.popBackStack();
                break;
            case 19:
                navController.popBackStack();
                break;
            case 20:
                navController.popBackStack();
                break;
            case 21:
                navController.popBackStack();
                break;
            case 22:
                navController.popBackStack();
                break;
            case 23:
                navController.popBackStack();
                break;
            case 24:
                navController.popBackStack();
                break;
            case 25:
                navController.popBackStack();
                break;
            case 26:
                navController.popBackStack();
                break;
            case 27:
                navController.popBackStack();
                break;
            case 28: {
                // These two cases use the navigate overload that takes a second argument, built
                // from ArgTypeProvider with 27 here and 29 in the default case. Any index below 0
                // or above 28 lands in the default case.
                ArgTypeProvider provider = new ArgTypeProvider(27);
                navController.navigate("live", provider);
                break;
            }
            default: {
                ArgTypeProvider provider = new ArgTypeProvider(29);
                navController.navigate("movies", provider);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
