package app.tasks;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.gates.GateState;
import app.playlist.NavDirection;
import app.settings.CategoryListKt;
import app.settings.TransferUiState;
import app.ui.callbacks.ImageFilter;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The variant fixes the type of content. 0 is GateState, 1 NavDirection, 2 TransferUiState, 3
 * ActionModeItem, 4 Drawable and 5 ChannelEntity. A mismatched pair throws ClassCastException when
 * it is invoked.
 * Variants 3 and 5 (and the constructor of 5), which nothing builds, are in ScreenContentRemoved.
 */
public final class ScreenContent implements Function3 {
    public final Object content;
    public final int variant;

    public ScreenContent(final int variant, final Object content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        final int n = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object content = this.content;
        switch (n) {
            case 0: {
                final RowScope buttonScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x11) == 0x10) {
                    final Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label follows the checking flag, so it changes each time the gate state
                // recomposes.
                TvMaterialCompat.Text(((GateState)content).checking ? "CHECKING\u2026" : "RELOAD", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                break;
            }
            case 1: {
                final BoxScope controlScope = (BoxScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(controlScope, "$this$CategoryControlButton");
                if ((changed & 0x11) == 0x10) {
                    final Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                CategoryListKt.SidebarToggle((NavDirection)content, composer, 0);
                break;
            }
            case 2: {
                final RowScope rowScope = (RowScope)p1;
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                final TransferUiState transferUiState = (TransferUiState)content;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VpnFlatActionRow");
                // When bits 0x6 are clear, the caller has not said whether rowScope changed, so
                // the composer is asked: 4 if it changed, 2 if not. Example: changed 0x10 with the
                // same scope gives 0x12, which may skip. A changed scope gives 0x14, which
                // renders.
                final int flags = ((changed & 0x6) == 0x0) ? (changed | (((Composer)composer).changed(rowScope) ? 4 : 2)) : changed;
                // The 0x13 mask takes in the scope bits, so a changed receiver stops the skip even
                // when nothing else changed.
                if ((flags & 0x13) == 0x12) {
                    final Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                final String label = transferUiState.busy ? "PLEASE WAIT\u2026" : "CREATE TRANSFER CODE";
                final Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                final long sp = Dimensions.sp(15);
                // The compiled code's FontFamily.Mono is a font weight (the weight slot of Text);
                // Bold, as on the transfer row of VpnActionRows.
                final FontWeight mono = FontWeight.Companion.getBold();
                TvMaterialCompat.Text(label, weighted, 0L, sp, 0, mono, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131028, composer, 199680, 0);
                final String code = transferUiState.code;
                // The code line is drawn only once a code exists. While it is null, only the label
                // shows.
                if (code != null) {
                    // ColorCompanion.SECONDARY of the compiled code; its value is a guess (LightGray).
                    TvMaterialCompat.Text(code, null, ColorKt.Color(0xFFCCCCCCL), Dimensions.sp(17), 0, mono, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
                }
                break;
            }
            case 4: {
                final long value = ComposeUiCompat.unboxColor(p1);
                final Composer composer = (Composer)p2;
                final int changed = ((Number)p3).intValue();
                // There is no changed query for the color here, so the plain 0x11 mask decides.
                final boolean hasChanges = (changed & 0x11) != 0x10;
                final int forceFlag = changed & 1;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    ImageFilter.INSTANCE.draw((Drawable)content, composerImpl, 48);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
