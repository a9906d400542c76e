/*
 * Collects navigation back-stack entries and logs each destination route to the Android log and to
 * CrashLogger. A destination with no route is logged as "(unknown)".
 */
package app.tasks;

import android.util.Log;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationLogger implements FlowCollector {
    public static final NavigationLogger INSTANCE = new NavigationLogger();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        NavBackStackEntry entry = (NavBackStackEntry) value;
        String route = entry.getDestination().getRoute();
        if (route == null) route = "(unknown)";

        // The Android log line also carries a fixed build label, while the CrashLogger line keeps
        // only the destination.
        String msg = "destination=" + route + " version=1.4.7.66 code=10566";
        Log.i("QUAVEZO-NAV", msg);

        CrashLogger.info("QUAVEZO-NAV", "destination=".concat(route));

        return Unit.INSTANCE;
    }
}
