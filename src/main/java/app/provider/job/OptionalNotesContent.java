/*
 * Renders the fixed label "Optional notes" as a Material 3 text through the compat wrapper, as a
 * shared singleton body that captures no state.
 */
package app.provider.job;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compat.ComposeMaterial3Compat;


public final class OptionalNotesContent implements Function2 {
    public static final OptionalNotesContent INSTANCE = new OptionalNotesContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // A value of 2 in the low two changed bits means no input changed, so when the composer is
        // also skipping, the whole group is skipped and nothing is emitted.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposeMaterial3Compat.Text("Optional notes", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
        return Unit.INSTANCE;
    }
}
