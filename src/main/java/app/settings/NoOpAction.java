/*
 * Stateless Function0 that does nothing and returns Unit; INSTANCE lets callers share one object.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
