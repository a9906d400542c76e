package app.tasks;

import android.util.Log;
import androidx.navigation.m_2;
import app.continuation.Continuation;
import app.flow.FlowCollector;
import app.home.ui.Unit;
import app.scope.CoroutineScopeHolder;

public final class NavigationLogger implements FlowCollector {
    public static final NavigationLogger INSTANCE = new NavigationLogger();

    /**
     * Logs each destination route to the system log and to the app logger. A null route is logged
     * as "(unknown)" instead.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        m_2 entry = (m_2) value;
        String route = entry.g.l;
        if (route == null) route = "(unknown)";

        String msg = "destination=" + route + " version=1.4.7.66 code=10566";
        Log.i("QUAVEZO-NAV", msg);

        CoroutineScopeHolder logScope = AppLogger.scope;
        AppLogger.info("QUAVEZO-NAV", "destination=".concat(route));

        return Unit.UNIT;
    }
}
