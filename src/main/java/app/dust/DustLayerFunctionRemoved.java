/*
 * Feeds a Long to the m1_2 held in payload, measured from a recorded start value and divided by
 * time when time is not 0. The constructor always sets kind 1, and h returns g0_2.a on every path.
 * h changes nothing while payload's g() returns true.
 */
package app.dust;

import q.m1_2;
import app.home.ui.g0_2;
import x0.k1_2;
import x0.n1_2;

/**
 * Kinds/blocks of DustLayerFunction left out of the build: library code merged in by R8; moved out unchanged.
 */
public final class DustLayerFunctionRemoved {
    public final int kind;
    public final float time;
    public final Object payload;

    public DustLayerFunctionRemoved(m1_2 companion, float f) {
        this.kind = 1;
        this.payload = companion;
        this.time = f;
    }

    public final Object h(Object obj) {
        int i = this.kind;
        g0_2 unit = g0_2.a;
        Object obj2 = this.payload;
        float f = this.time;
        switch (i) {
            case 1:
                long j2 = (Long) obj;
                m1_2 companion4 = (m1_2) this.payload;
                boolean g = companion4.g();
                k1_2 lazyListState = companion4.g;
                if (!g) {
                    // Long.MIN_VALUE from lazyListState.g() is treated as no start yet: the
                    // incoming value goes to h, and the n1_2 flag is set to TRUE before the
                    // difference is taken.
                    if (lazyListState.g() == Long.MIN_VALUE) {
                        lazyListState.h(j2);
                        ((n1_2) companion4.a.a).setValue(Boolean.TRUE);
                    }
                    long g2 = j2 - lazyListState.g();
                    // A time of 0 skips the division. For example, j2 of 1000, a start of 400 and
                    // a time of 2 give 300.0 to ia.a_2.R.
                    if (f != 0.0f) {
                        g2 = ia.a_2.R((double) g2 / f);
                    }
                    companion4.n(g2);
                    // The flag passed to h with g2 is true only when time is 0.
                    if (f == 0.0f) {
                        companion4.h(g2, true);
                    } else {
                        companion4.h(g2, false);
                    }
                }
                return unit;
        }
        return unit;
    }
}
