/*
 * Draws two rounded shapes on a Compose canvas when kind is 1, and for any other kind throws an
 * index error that names the stored index. For kind 1, invoke reads the canvas size, which arrives
 * packed into one long, and takes half the height. It draws a background shape first. It then
 * draws a second shape in BootstrapUi.accentColor whose width is arg percent of the canvas width.
 */
package app.actions;

import app.bootstrap.ui.BootstrapUi;
import app.compat.ComposeUiCompat;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawAction implements Function1 {

    /**
     * Picks the branch in invoke: 1 draws, and every other value reaches default and throws.
     */
    public final int kind;

    /**
     * For kind 1 this is a percentage of the canvas width; for other kinds it is the index quoted
     * in the error message.
     */
    public final int arg;

    /**
     * The index comes first and is stored in arg, so the argument order does not match the field
     * order.
     */
    public CanvasDrawAction(int index, int kind) {
        this.kind = kind;
        this.arg = index;
    }

    @Override
    public final Object invoke(Object p1) {

        switch (kind) {

            case 1:

                DrawScope drawScope = (DrawScope) p1;

                // This throws when the scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

                // A Compose Size keeps the width in the high 32 bits and the height in the low 32,
                // so the mask keeps the height; a height of 24 gives half = 12.
                float half = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 0xFFFFFFFFL)) / 2f;

                long color = ColorKt.Color(1143340920);

                // Packed (x, y) pairs: x in the high 32 bits, y in the low 32 bits
                ComposeUiCompat.drawRoundRect(
                        drawScope,
                        color,
                        0L,

                        Float.floatToRawIntBits(half) & 0xFFFFFFFFL |
                                (long) Float.floatToRawIntBits(half) << 32,

                        0xf6
                );

                // An arg of 0 or below draws only the background, and an arg above 100 makes the
                // fill wider than the canvas.
                if (arg > 0) {

                    long progressColor = BootstrapUi.accentColor;

                    // For example, arg 40 on a canvas 200 wide gives up = 80.
                    float up = arg / 100f *

                            Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32));

                    // The size pair packs up into the high bits and the full height into the low
                    // bits, which is 80 by 24 in the example; the last pair reuses (half, half) as
                    // in the first draw.
                    ComposeUiCompat.drawRoundRect(

                            drawScope,
                            progressColor,

                            Float.floatToRawIntBits(
                                    Float.intBitsToFloat(
                                            (int) (ComposeUiCompat.getSize(drawScope) & 0xFFFFFFFFL)
                                    )) & 0xFFFFFFFFL

                                    | ((long) Float.floatToRawIntBits(up) << 32),

                            Float.floatToRawIntBits(half) & 0xFFFFFFFFL |
                                    (long) Float.floatToRawIntBits(half) << 32,

                            0xf2
                    );
                }

                return Unit.INSTANCE;

            // Unboxing p1 first means a non-Integer argument fails with a ClassCastException, and
            // a null one with a NullPointerException, before the index error.
            default:

                ((Integer) p1).intValue();

                // This is always reached in default; with arg 3 the message ends "index 3.".
                throw new IndexOutOfBoundsException(

                        "Collection doesn't contain element at index " + arg + ".");
        }
    }
}
