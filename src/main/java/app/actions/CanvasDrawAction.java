package app.actions;

import app.bootstrap.ui.BootstrapUi;
import c0.q0_2;
import s1.o0_2;

public final class CanvasDrawAction implements fa.c_2 {

    public final int kind;

    public final int arg;

    /**
     * The argument order is (index, kind), so the first value becomes arg.
     */
    public CanvasDrawAction(int index, int kind) {
        this.kind = kind;
        this.arg = index;
    }

    /**
     * The state argument is ignored and kind is fixed at 0.
     */
    public CanvasDrawAction(MappingCollector state, int arg) {
        this.kind = 0;
        this.arg = arg;
    }

    @Override
    public final Object h(Object p1) {

        switch (kind) {

            case 0:

                q0_2 categoryList = (q0_2) p1;

                j1.j_2.Companion.getClass();
                j1.j_2 snapshot = j1.i_2.a();
                fa.c_2 observer = snapshot != null ? snapshot.e() : null;
                j1.i_2.e(snapshot, j1.i_2.b(snapshot), observer);

                int count = categoryList.a;
                // A count of -1 is treated as 2, so arg 10 requests 10 and 11.
                if (count == -1) count = 2;

                for (int i2 = 0; i2 < count; i2++) {
                    categoryList.a(arg + i2);
                }

                return s9.g0_2.a;

            case 1:

                u1.f_2 drawScope = (u1.f_2) p1;

                ga.m_2.f(drawScope, "$this$Canvas");

                // half is half of the low (y) component packed in c().
                float half = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) / 2f;

                long color = o0_2.c(1143340920);

                // Packed (x, y) pairs: x in the high 32 bits, y in the low 32 bits
                u1.d_2.n(
                        drawScope,
                        color,
                        0L,

                        Float.floatToRawIntBits(half) & 0xFFFFFFFFL |
                                (long) Float.floatToRawIntBits(half) << 32,

                        0xf6
                );

                // The second draw happens only for a positive arg, which is read as a percentage.
                // For example, arg 50 with a high (x) component of 300 gives up = 150.
                if (arg > 0) {

                    long progressColor = BootstrapUi.accentColor;

                    float up = arg / 100f *

                            Float.intBitsToFloat((int) (drawScope.c() >> 32));

                    // The second packed pair has x = up and y = the full low component of c().
                    u1.d_2.n(

                            drawScope,
                            progressColor,

                            Float.floatToRawIntBits(
                                    Float.intBitsToFloat(
                                            (int) (drawScope.c() & 0xFFFFFFFFL)
                                    )) & 0xFFFFFFFFL

                                    | ((long) Float.floatToRawIntBits(up) << 32),

                            Float.floatToRawIntBits(half) & 0xFFFFFFFFL |
                                    (long) Float.floatToRawIntBits(half) << 32,

                            0xf2
                    );
                }

                return s9.g0_2.a;

            default:

                ((Integer) p1).intValue();

                // p1 is unboxed first, so a non-Integer argument fails with a cast error.
                // Otherwise this branch always throws.
                throw new IndexOutOfBoundsException(

                        "Collection doesn't contain element at index " + arg + ".");
        }
    }
}
