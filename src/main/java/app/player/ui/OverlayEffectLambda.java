package app.player.ui;

import app.shadow.QuavezoColors;
import app.vpn.ConnectionPhase;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One body serves several flag-driven lambdas. caseIndex picks the branch and flag is the only
 * captured value. Any index without its own case runs the default branch.
 */
public final class OverlayEffectLambda implements Function1 {
    public final int caseIndex;
    public final boolean flag;

    public OverlayEffectLambda(int i, boolean z) {
        this.caseIndex = i;
        this.flag = z;
    }

    /**
     * The manager argument is not stored. This constructor always selects case 8.
     */
    public OverlayEffectLambda(VpnConnectionManager vpnConnectionManager, boolean z) {
        this.caseIndex = 8;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        switch (this.caseIndex) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Passes 1.0 when the flag is set and 0.3 otherwise.
                graphicsLayerScope.setAlpha(z ? 1.0f : 0.3f);
                return unit;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Nothing is drawn when the flag is clear.
                if (z) {
                    // Horizontal lines along the top and bottom edges, inset by 10% of the width
                    float f2 = 2;
                    float dpValue = ComposeUiCompat.toPx(drawScope, f2);
                    // The size holds width in its high 32 bits and height in its low 32. The inset
                    // is 10% of width, so a width of 300 gives lines from x=30 to x=270.
                    float intBitsToFloat = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) * 0.1f;
                    long fallback = QuavezoColors.surfaceLight;
                    // Each line sits half a stroke in from its edge so the whole stroke stays
                    // inside the bounds.
                    float halfStroke = dpValue / f2;
                    DrawLines:
                    {
                        // Offsets pack x into the high 32 bits and y into the low 32, the same
                        // layout as the size.
                        ComposeUiCompat.drawLine(drawScope, fallback,
                                (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) - intBitsToFloat) << 32
                                        | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL, dpValue, 0, 496);
                        float bottomY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 0xFFFFFFFFL)) - halfStroke;
                        long bottomStart = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(bottomY) & 0xFFFFFFFFL;
                        float bottomEndX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) - intBitsToFloat;
                        float bottomEndY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 0xFFFFFFFFL)) - halfStroke;
                        ComposeUiCompat.drawLine(drawScope, fallback, bottomStart,
                                (long) Float.floatToRawIntBits(bottomEndX) << 32 | Float.floatToRawIntBits(bottomEndY) & 0xFFFFFFFFL,
                                dpValue, 0, 496);
                    }
                }
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                SemanticsPropertiesKt.setSelected(semanticsReceiver, z);
                return unit;
            }
            case 3: {
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // Radial-gradient disc with a thin outline ring
                Brush.Companion brushCompanion = Brush.Companion;
                long innerColor = ColorKt.Color(4280619286L);
                Object inner = ComposeUiCompat.boxColor(innerColor);
                long middleColor = ColorKt.Color(4278781705L);
                Object middle = ComposeUiCompat.boxColor(middleColor);
                long outerColor = ComposeUiCompat.getBlack();
                // The gradient radius is 0.42 of width and the disc radius is 0.38 of width, so a
                // 100-wide canvas gives 42 and 38. Case 9 repeats this drawing exactly.
                ComposeUiCompat.drawCircle(drawScope2,
                        ComposeUiCompat.radialGradient(brushCompanion, CollectionsKt.listOf(new Object[]{inner, middle, ComposeUiCompat.boxColor(outerColor)}), ComposeUiCompat.getCenter(drawScope2),
                                Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope2) >> 32)) * 0.42f, 8),
                        Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope2) >> 32)) * 0.38f, 0L, 124);
                // The outline gets stroke input 1.5 when the flag is set and 1.2 otherwise.
                ComposeUiCompat.drawCircle(drawScope2, ColorKt.Color(4290550436L), Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope2) >> 32)) * 0.38f, 0L,
                        ComposeUiCompat.Stroke(ComposeUiCompat.toPx(drawScope2, z ? 1.5f : 1.2f), 0), 108);
                return unit;
            }
            case 4: {
                // Cases 4 and 10 negate the value when the flag is clear. Cases 5 and default
                // negate it when the flag is set. For example, 120 becomes -120.
                int intValue = ((Integer) obj).intValue();
                if (!z) {
                    return Integer.valueOf(-intValue);
                }
                return Integer.valueOf(intValue);
            }
            case 5: {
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
                float strokeDp = 2;
                androidx.compose.ui.graphics.drawscope.Stroke stroke = ComposeUiCompat.Stroke(ComposeUiCompat.toPx(drawScope3, strokeDp), 0);
                // The box outline is always drawn. The check mark is drawn only when the flag is
                // set.
                ComposeUiCompat.drawRect(drawScope3, color, 0L, 0L, stroke, 110);
                if (z) {
                    // Check mark drawn inside the box
                    float startX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) >> 32)) * 0.2f;
                    float startY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) & 0xFFFFFFFFL)) * 0.5f;
                    long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
                    float cornerX = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) >> 32)) * 0.43f;
                    float cornerY = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope3) & 0xFFFFFFFFL)) * 0.73f;
                    long cornerXBits = Float.floatToRawIntBits(cornerX);
                    // Same packing as the other points with the operands swapped: x is still high
                    // and y low.
                    long corner = Float.floatToRawIntBits(cornerY) & 0xFFFFFFFFL | cornerXBits << 32;
                    float lineWidth = ComposeUiCompat.toPx(drawScope3, strokeDp);
                    ComposeUiCompat.drawLine(drawScope3, color, start, corner, lineWidth, 1, 480);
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
            case 7: {
                FocusProperties focusPropertiesScope = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusPropertiesScope, "$this$focusProperties");
                focusPropertiesScope.setCanFocus(z);
                return unit;
            }
            case 8:
                // Returns a copy with phase DISCONNECTED, the message "VPN is not active" and the
                // inverse of the flag. The other fields follow the mask 945660 passed to
                // copy$default.
                return UiState.copy((UiState) obj, ConnectionPhase.DISCONNECTED, false, null, null, null, null, false, null, null,
                        false, null, false, 0L, 0, "VPN is not active", !z, null, null, 0, 945660);
            case 9: {
                DrawScope drawScope4 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$Canvas");
                // Radial-gradient disc with a thin outline ring
                Brush.Companion brushCompanion2 = Brush.Companion;
                long innerColor2 = ColorKt.Color(4280619286L);
                Object inner2 = ComposeUiCompat.boxColor(innerColor2);
                long middleColor2 = ColorKt.Color(4278781705L);
                Object middle2 = ComposeUiCompat.boxColor(middleColor2);
                long outerColor2 = ComposeUiCompat.getBlack();
                ComposeUiCompat.drawCircle(drawScope4,
                        ComposeUiCompat.radialGradient(brushCompanion2, CollectionsKt.listOf(new Object[]{inner2, middle2, ComposeUiCompat.boxColor(outerColor2)}), ComposeUiCompat.getCenter(drawScope4),
                                Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope4) >> 32)) * 0.42f, 8),
                        Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope4) >> 32)) * 0.38f, 0L, 124);
                ComposeUiCompat.drawCircle(drawScope4, ColorKt.Color(4290550436L), Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope4) >> 32)) * 0.38f, 0L,
                        ComposeUiCompat.Stroke(ComposeUiCompat.toPx(drawScope4, z ? 1.5f : 1.2f), 0), 108);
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
                int intValue4 = ((Integer) obj).intValue();
                if (z) {
                    return Integer.valueOf(-intValue4);
                }
                return Integer.valueOf(intValue4);
            }
        }
    }
}
