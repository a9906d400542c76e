/*
 * Supplies four shared Compose content lambdas that each draw one fixed line of text, chosen by
 * kind. Kind 0 shows the no-embedded-subtitles message and kind 1 the no-audio-tracks message,
 * both inside lazy-list items. Kind 2 shows "Start over" and any other kind shows "Resume", both
 * as button labels. Every branch casts the receiver, composer and change bits from invoke's
 * untyped arguments. It returns early when Compose may skip, and otherwise emits a single Text.
 */
package app.player.ui;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;

public final class PlaceholderLambda implements Function3 {
    /**
     * Each constant fixes one kind; the one named nothing carries kind 0, the subtitles message,
     * and resume carries 3, which reaches the default branch.
     */
    public static final PlaceholderLambda nothing = new PlaceholderLambda(0);
    public static final PlaceholderLambda noAudioTracks = new PlaceholderLambda(1);
    public static final PlaceholderLambda startOver = new PlaceholderLambda(2);
    public static final PlaceholderLambda resume = new PlaceholderLambda(3);
    public final int kind;

    public PlaceholderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content, Object c, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The subtitles message uses a fixed colour, 15 sp text and 12 padding around it,
                // while the audio message below uses no modifier and 16 sp.
                long textColor = ColorKt.Color(4291744735L);
                long textSize = TextUnitKt.getSp(15);
                app.compat.ComposeMaterial3Compat.Text("No embedded subtitles reported by this source. Available tracks appear here when the player discovers them.",
                        app.compat.ComposeFoundationCompat.padding(Modifier.Companion, 12), textColor, textSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, 3510, 0);
                return unit;
            }

            case 1: {
                LazyItemScope item = (LazyItemScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // With changed 16, 16 & 0x11 is 16, so the body is skipped if the composer is
                // skipping; with 17 the low bit survives, the test fails and the text is always
                // emitted.
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                app.compat.ComposeMaterial3Compat.Text("No audio tracks reported yet.", null, androidx.compose.ui.graphics.ColorKt.Color(4294967295L), TextUnitKt.getSp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                return unit;
            }

            case 2: {
                RowScopeInstance item = (RowScopeInstance) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$Button");
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 2 and the default pass only the label, with no modifier, colour or size of
                // their own.
                app.compat.ComposeMaterial3Compat.Text("Start over", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }

            default: {
                RowScopeInstance item = (RowScopeInstance) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$Button");
                if ((changedBits & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                app.compat.ComposeMaterial3Compat.Text("Resume", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 6, 0);
                return unit;
            }
        }
    }
}
