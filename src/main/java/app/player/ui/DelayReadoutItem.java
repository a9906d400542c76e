/*
 * Renders one lazy-list row of text reporting the stored delay; for example, a delay of -150 gives
 * "Current delay: -150 ms". The row is skipped when the changed flags masked with 17 equal 16 and
 * the composer is skipping. Otherwise it composes the text through ComposeMaterial3Compat.Text, at
 * 18 sp with padding 8 and a fixed color.
 */
package app.player.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;

public final class DelayReadoutItem implements Function3 {
    public final long delayMs;

    public DelayReadoutItem(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object changedInt) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) changedInt).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        String text = "Current delay: " + this.delayMs + " ms";
        long color = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        long fontSize = TextUnitKt.getSp(18);
        app.compat.ComposeMaterial3Compat.Text(text, app.compat.ComposeFoundationCompat.padding(Modifier.Companion, 8), color, fontSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 3504, 0);
        return kotlin.Unit.INSTANCE;
    }
}
