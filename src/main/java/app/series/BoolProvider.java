package app.series;

import app.compose.Composables;
import kotlin.jvm.functions.Function0;

public final class BoolProvider implements Function0 {
    public final boolean focusable;

    public BoolProvider(boolean focusable) {
        this.focusable = focusable;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new state holder that starts at focusable.
        return Composables.mutableStateOf(focusable);
    }
}
