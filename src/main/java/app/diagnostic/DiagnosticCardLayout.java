/*
 * Runs as a Function2 that receives a Composer and its change flags. Of its fields, only the
 * modifier is used by this class directly; the others exist to be copied into
 * DiagnosticCardContent. Adding a value to the card therefore means extending both constructors.
 */
package app.diagnostic;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusManager;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Outer card body. It forwards all nine values unchanged into the DiagnosticCardContent slot and
 * hands that slot to BoxWithConstraints with the modifier.
 */
public final class DiagnosticCardLayout implements Function2 {
    public final Modifier modifier;
    public final Density density;
    public final long titleColor;
    public final DiagnosticReportContent content;
    public final boolean compact;
    public final long summaryColor;
    public final ScrollState scrollState;
    public final FocusManager keyDispatcher;
    public final CoroutineScope scope;
    public final float scrollStep;

    public DiagnosticCardLayout(Modifier modifier, Density density, long j, DiagnosticReportContent content, boolean z, long j2, ScrollState scrollState, FocusManager keyDispatcher, CoroutineScope scope, float f) {
        this.modifier = modifier;
        this.density = density;
        this.titleColor = j;
        this.content = content;
        this.compact = z;
        this.summaryColor = j2;
        this.scrollState = scrollState;
        this.keyDispatcher = keyDispatcher;
        this.scope = scope;
        this.scrollStep = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skipper;
        // Skips only when the flags have bit 0 clear and bit 1 set, and the composer reports that
        // it may skip.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipper = composer).getSkipping()) {
            skipper.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda under key -1310954973 and puts the newly
            // built DiagnosticCardContent into it on each pass. The slot keeps the same identity
            // while its captured values are updated.
            Function3 cardContentSlot = (Function3) ComposableLambdaKt.rememberComposableLambda(-1310954973, true, new DiagnosticCardContent(this.density, this.titleColor, this.content, this.compact, this.summaryColor, this.scrollState, this.keyDispatcher, this.scope, this.scrollStep), composer, 54);
            // BoxWithConstraints receives the stored modifier and the slot; its constraints become
            // the scope from which DiagnosticCardContent reads the max height.
            BoxWithConstraintsKt.BoxWithConstraints(this.modifier, null, false, cardContentSlot, composer, 3072, 6);
        }

        return Unit.INSTANCE;
    }
}
