/*
 * Renders one wheel item's text as a composable lambda that takes the text, a modifier, a
 * TextOverflow, the Composer and change bits. It fills in change bits for its three inputs and
 * skips when none changed. Otherwise it draws Text at the captured font size, choosing colour and
 * weight from labelVariant and labelState. The carousel passes the item's signed distance from the
 * selection as labelVariant.
 */
package app.ui.search;

import app.shadow.QuavezoColors;
import app.work.Dimensions;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function5;

/**
 * Label body for one wheel item. Variant 0 (the selected item) uses colour androidx.compose.ui.graphics.ColorKt.Color(4294967295L) and weight k
 * while the state flag is set; every other case uses glowStrong and weight i.
 */
public final class FolderLabel implements Function5 {
    public final int labelVariant;
    public final long labelFontSize;
    public final MutableState labelState;

    public FolderLabel(int labelVariant, long labelFontSize, MutableState labelState) {
        this.labelVariant = labelVariant;
        this.labelFontSize = labelFontSize;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        String value = (String) o;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o1;
        int overflow = app.compat.ComposeUiCompat.getValue((TextOverflow) o2);
        Composer composer = (Composer) o3;
        int changed = ((Number) o4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        int dirty;
        // Each input has its own bits: value 0x6, modifier 0x30, overflow 0x180. A field the
        // caller left empty is filled by asking the composer: the higher value means changed, the
        // lower means same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(overflow) ? 256 : 128;
        }
        Composer composerImpl;
        // 1170 under mask 0x493 means all three inputs report no change and no forced
        // recomposition. Only then, and while the composer allows skipping, is drawing skipped.
        if ((dirty & 0x493) == 1170 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MutableState state = labelState;
            int variant = labelVariant;
            long color;
            // Only variant 0 gets the fixed highlight colour and SemiBold, and only while
            // labelState is set.
            if (variant == 0 && Dimensions.isSet(state)) {
                color = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            } else {
                color = QuavezoColors.glowStrong;
            }
            FontWeight weight;
            if (variant == 0 && Dimensions.isSet(state)) {
                weight = FontWeight.Companion.getSemiBold();
            } else {
                weight = FontWeight.Companion.getNormal();
            }
            int changedLow = dirty & 0x7e;
            // Value and modifier bits pass through in the first mask. The overflow bits are
            // shifted down into the second mask, which also always carries 0xc00.
            int changedHigh = dirty >> 3 & 0x70 | 0xc00;
            app.compat.tv.TvMaterialCompat.Text(value, modifier, color, labelFontSize, 0, weight, null, 0L, null, 0, 0L, overflow, false, 1, 0, null, null, 120784, composer, changedLow, changedHigh);
        }
        return Unit.INSTANCE;
    }
}
