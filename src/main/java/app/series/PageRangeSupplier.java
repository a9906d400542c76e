package app.series;

import fa.Function0;

import java.util.List;

import app.home.ui.Pair;

public final class PageRangeSupplier implements Function0 {

    public final b0.c0_2 state;
    public final int mode;

    public PageRangeSupplier(b0.c0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer second;
        // Mode 0 and the default return the same pair. Mode 1 returns field a of the last list
        // entry, or -1 when that lookup yields null.
        switch (this.mode) {
            case 0:
                Integer first = this.state.d.b.g();
                second = this.state.d.c.g();
                return new Pair(first, second);
            case 1:
                b0.l_2 lastItem = (b0.l_2) t9.s_2.V0((List) this.state.g().m);
                return lastItem != null ? ((b0.s_2) lastItem).a : -1;
            default:
                Integer first2 = this.state.d.b.g();
                second = this.state.d.c.g();
                return new Pair(first2, second);
        }
    }
}
