/*
 * Callback whose class id selects one of three behaviors in h; each forwards two values to
 * $onChildProgress.f and returns g0_2.a.
 */
package app.sync;

import f2.a0_2;
import f2.z_2;
import fa.c_2;
import fa.e_2;
import app.checks.m_2;
import q.b_2;
import q.g_2;
import q.r1_2;
import app.home.ui.g0_2;

public final class MultiStepHandler implements c_2 {
    public final int $r8$classId;
    public final e_2 $onChildProgress;

    public MultiStepHandler(int classId, e_2 onChildProgress) {
        this.$r8$classId = classId;
        this.$onChildProgress = onChildProgress;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.$r8$classId) {
            // Id 0 passes the String label with null as the second value, after handing it to
            // m_2.f under the name "label".
            case 0:
                String label = (String) obj;
                m_2.f(label, "label");
                this.$onChildProgress.f(label, null);
                return g0_2.a;
            case 1:
                // Id 1 forwards pair.e's value together with pair.f passed through converter.b.h,
                // where converter is b_2.j.
                r1_2 converter = b_2.j;
                g_2 pair = (g_2) obj;
                Object value = pair.e.getValue();
                Object converted = converter.b.h(pair.f);
                this.$onChildProgress.f(value, converted);
                return g0_2.a;
            default:
                a0_2 reader = (a0_2) obj;
                // The mask keeps the low 32 bits of z_2.g's long result, which
                // Float.intBitsToFloat reads as a float, e.g. 0x3F800000 gives 1.0f; reader.a()
                // runs after the callback.
                this.$onChildProgress.f(reader, Float.valueOf(Float.intBitsToFloat((int) (z_2.g(reader, false) & 4294967295L))));
                reader.a();
                return g0_2.a;
        }
    }
}
