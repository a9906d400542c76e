/*
 * Each invoke returns a new Compose mutable state holding the focusable flag, with structural
 * equality, so setting an equal value is not treated as a change.
 */
package app.series;

import kotlin.jvm.functions.Function0;

public final class BoolProvider implements Function0 {
    public final boolean focusable;

    public BoolProvider(boolean focusable) {
        this.focusable = focusable;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(focusable, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
