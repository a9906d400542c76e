/*
 * Computes an index one step past an end of scrollState.m or layoutInfo.items, based on the entry
 * that T0 or L0 picks from the list. With reverse set, the T0 entry is used and 1 is added;
 * otherwise the L0 entry is used and 1 is subtracted. nextAnchorIndex applies the same step to the
 * entry's p or q field, chosen by whether scrollState.q is n1_2.Vertical. The instance fields only
 * hold an index, a direction flag, an offset, a weight and an anchor.
 */
package app.actions;

import java.util.List;

import app.feature.coroutines.n1_2;

public final class LayoutHelper {

    public int index;
    public boolean reverse;
    public int offset;
    public float weight;
    public Object anchor;

    public static int nextItemIndex(b0.r_2 scrollState, boolean reverse) {
        if (reverse) {
            // The entry is cast through b0.l_2 to b0.s_2, so any other element type fails with a
            // ClassCastException.
            return ((b0.s_2) (b0.l_2) t9.s_2.T0((List) scrollState.m)).a + 1;
        } else {
            return (((b0.s_2) (b0.l_2) t9.s_2.L0((List) scrollState.m)).a) - 1;
        }
    }

    public static int nextInfoIndex(LayoutInfo layoutInfo, boolean reverse) {

        if (reverse) {
            return (((LayoutItem) t9.s_2.T0((List) layoutInfo.items)).index) + 1;
        } else {
            return (((LayoutItem) t9.s_2.L0((List) layoutInfo.items)).index) - 1;
        }
    }

    public static int nextAnchorIndex(b0.r_2 scrollState, boolean reverse) {

        if (reverse) {

            b0.s_2 last = (b0.s_2) (b0.l_2) t9.s_2.T0((List) scrollState.m);

            int e;

            // Vertical reads p and any other orientation reads q; for example, p = 5 with reverse
            // set gives 6.
            if (scrollState.q == n1_2.Vertical) {
                e = last.p;
            } else {
                e = last.q;
            }

            return e + 1;

        } else {

            b0.s_2 last = (b0.s_2) (b0.l_2) t9.s_2.L0((List) scrollState.m);

            int e;

            if (scrollState.q == n1_2.Vertical) {
                e = last.p;
            } else {
                e = last.q;
            }

            return e - 1;
        }
    }
}
