package app.actions;

import c0.q0_2;


/**
 * Blocks of CanvasDrawAction moved out unchanged: kinds 0, which nothing in the tree builds (code R8 merged into this
 * class whose builders or targets are gone: library bodies, restarts of composables the tree lacks).
 */
public final class CanvasDrawActionRemoved {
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

        }
        throw new IllegalStateException("Unexpected kind: " + kind);
    }

}
