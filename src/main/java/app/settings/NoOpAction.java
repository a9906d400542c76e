package app.settings;

import functions.Action;
import app.home.ui.Unit;

/**
 * Stateless action that does nothing. Use the shared INSTANCE.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
