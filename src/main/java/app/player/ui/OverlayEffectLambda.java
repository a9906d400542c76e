/*
 * Bundles several one-argument callbacks that all depend on a single captured boolean, chosen by
 * caseIndex. One sets the selected semantics property, and one draws a white outlined box with an
 * optional check mark. The rest return an Integer either unchanged or negated depending on the
 * flag. The integer cases come in two mirror groups, so the caseIndex a caller picks decides
 * whether true or false means negation.
 */
package app.player.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayEffectLambda implements Function1 {
    public final int caseIndex;
    public final boolean flag;

    public OverlayEffectLambda(int i, boolean z) {
        this.caseIndex = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        switch (this.caseIndex) {
            case 2: {
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                // The selected state exposed to accessibility services follows flag exactly.
                SemanticsPropertiesKt.setSelected(semanticsReceiver, z);
                return unit;
            }
            case 4: {
                // Cases 4 and 10 negate only when flag is false: with 30 in, true gives 30 and
                // false gives -30.
                int intValue = ((Integer) obj).intValue();
                if (!z) {
                    return Integer.valueOf(-intValue);
                }
                return Integer.valueOf(intValue);
            }
            case 5: {
                // Case 5 and the default branch negate only when flag is true, the mirror of cases
                // 4 and 10.
                int intValue2 = ((Integer) obj).intValue();
                if (z) {
                    return Integer.valueOf(-intValue2);
                }
                return Integer.valueOf(intValue2);
            }
            case 6: {
                DrawScope drawScope3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                long color = ComposeUiCompat.getWhite();
                // Stroke width is 2 dp, converted to pixels through the draw scope's density for
                // both the box and the check lines.
                float strokeDp = 2;
                Stroke stroke = ComposeUiCompat.Stroke(ComposeUiCompat.toPx(drawScope3, strokeDp), 0);
                // The box outline is drawn whatever the flag is.
                ComposeUiCompat.drawRect(drawScope3, color, 0L, 0L, stroke, 110);
                if (z) {
                    // Check mark drawn inside the box
                    float startX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) >> 32)) * 0.2f;
                    float startY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) & 0xFFFFFFFFL)) * 0.5f;
                    long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
                    float cornerX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) >> 32)) * 0.43f;
                    float cornerY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) & 0xFFFFFFFFL)) * 0.73f;
                    long cornerXBits = Float.floatToRawIntBits(cornerX);
                    long corner = Float.floatToRawIntBits(cornerY) & 0xFFFFFFFFL | cornerXBits << 32;
                    float lineWidth = ComposeUiCompat.toPx(drawScope3, strokeDp);
                    ComposeUiCompat.drawLine(drawScope3, color, start, corner, lineWidth, 1, 480);
                    // The second stroke starts at the same corner where the first ended, so the
                    // two lines join.
                    float cornerX2 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) >> 32)) * 0.43f;
                    float cornerY2 = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) & 0xFFFFFFFFL)) * 0.73f;
                    long corner2 = (long) Float.floatToRawIntBits(cornerX2) << 32 | Float.floatToRawIntBits(cornerY2) & 0xFFFFFFFFL;
                    float endX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) >> 32)) * 0.82f;
                    float endY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) & 0xFFFFFFFFL)) * 0.27f;
                    ComposeUiCompat.drawLine(drawScope3, color, corner2,
                            (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL,
                            ComposeUiCompat.toPx(drawScope3, strokeDp), 1, 480);
                }
                return unit;
            }
            case 10: {
                int intValue3 = ((Integer) obj).intValue();
                if (!z) {
                    return Integer.valueOf(-intValue3);
                }
                return Integer.valueOf(intValue3);
            }
            default: {
                // Any caseIndex not listed, including 0, lands here and casts its argument to
                // Integer.
                int intValue4 = ((Integer) obj).intValue();
                if (z) {
                    return Integer.valueOf(-intValue4);
                }
                return Integer.valueOf(intValue4);
            }
        }
    }
}
