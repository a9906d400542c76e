package app.ui.search;

import app.shadow.QuavezoColors;
import app.work.Dimensions;
import h3.q0_2;
import app.theme.m1_2;
import app.home.ui.g0_2;
import x0.a1_2;
import x0.d1_2;

/**
 * Label body for one wheel item. Variant 0 (the selected item) uses colour s1.b0_2.c and weight k
 * while the state flag is set; every other case uses glowStrong and weight i.
 */
public final class FolderLabel implements fa.h_2 {
    public final int labelVariant;
    public final long labelFontSize;
    public final a1_2 labelState;

    public FolderLabel(int labelVariant, long labelFontSize, a1_2 labelState) {
        this.labelVariant = labelVariant;
        this.labelFontSize = labelFontSize;
        this.labelState = labelState;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3, Object o4) {
        String value = (String) o;
        l1.s_2 modifier = (l1.s_2) o1;
        int overflow = ((q0_2) o2).a;
        x0.n_2 composer = (x0.n_2) o3;
        int changed = ((Number) o4).intValue();
        ga.m_2.f(value, "value");
        ga.m_2.f(modifier, "modifier");
        int dirty;
        // Each parameter owns a slot in the changed flags: value at bits 1-3, modifier at 4-6,
        // overflow at 7-9. A slot is only probed when the caller left it 0; the result is 4 or 2
        // for value, shifted into the other slots.
        if ((changed & 6) == 0) {
            dirty = (((x0.r_2) composer).g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((x0.r_2) composer).g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((x0.r_2) composer).e(overflow) ? 256 : 128;
        }
        x0.r_2 composerImpl;
        // 0x493 picks bit 0 plus the low bit of each slot. Equality with 1170 (0x492) means all
        // three slots report unchanged and bit 0 is clear; the body is then skipped only if H()
        // also allows it.
        if ((dirty & 0x493) == 1170 && (composerImpl = (x0.r_2) composer).H()) {
            composerImpl.Z();
        } else {
            d1_2 localsRoot = x0.t_2.a;
            a1_2 state = labelState;
            int variant = labelVariant;
            long color;
            if (variant == 0 && Dimensions.isSet(state)) {
                color = s1.b0_2.c;
            } else {
                color = QuavezoColors.glowStrong;
            }
            a3.r_2 weight;
            if (variant == 0 && Dimensions.isSet(state)) {
                weight = a3.r_2.k;
            } else {
                weight = a3.r_2.i;
            }
            // Keeps the value and modifier slots (bits 1-6) for the first flags word of m1_2.b.
            int changedLow = dirty & 0x7e;
            // Moves bits 7-9 of dirty (the overflow slot) down to bits 4-6 and ORs in 0xc00 for
            // the second flags word.
            int changedHigh = dirty >> 3 & 0x70 | 0xc00;
            m1_2.b(value, modifier, color, labelFontSize, weight, null, 0L, null, 0L, overflow, false, 1, 0, null, null, composer, changedLow, changedHigh, 120784);
        }
        return g0_2.a;
    }
}
