package app.provider.job;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.c1_2;

import x0.d1_2;
import x0.t_2;

/**
 * Composable content lambda for the "Optional notes" label. It captures no state, so one shared
 * instance serves every call.
 */
public final class OptionalNotesContent implements Function2 {
    public static final OptionalNotesContent INSTANCE = new OptionalNotesContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2 mean no input changed. If the composer is also skipping, the
        // group is skipped as it is.
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        d1_2 local = t_2.a;
        c1_2.b("Optional notes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
