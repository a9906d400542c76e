package app.parental;

import app.common.CommonUi;

/**
 * Composable body with four variants. The field names don't match what is stored, and each
 * constructor fills the slots in its own order, so the casts in f must follow the constructor for
 * that kind.
 */
public final class ScreenLambda implements fa.e_2 {
    // Selects which body f runs.
    public final int kind;
    public final Object $modifier;
    public final Object $horizontalAlignment;
    public final Object $verticalArrangement;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Kind 0: $modifier holds onClick, $horizontalAlignment the modifier and $verticalArrangement
     * the content. $$changed1 carries the defaults.
     */
    public ScreenLambda(int changed, int defaults, f1.f_2 content, fa.a_2 onClick, l1.s_2 modifier) {
        this.kind = 0;
        this.$modifier = onClick;
        this.$horizontalAlignment = modifier;
        this.$verticalArrangement = content;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    /**
     * Kind 1: $modifier holds the key (any object), $$changed the index and $$changed1 the flags.
     * This is the reverse of kinds 0 and 3.
     */
    public ScreenLambda(Object key, int index, c0.p0_2 pinnedItems, f1.f_2 content, int changed) {
        this.kind = 1;
        this.$modifier = key;
        this.$$changed = index;
        this.$horizontalAlignment = pinnedItems;
        this.$verticalArrangement = content;
        this.$$changed1 = changed;
    }

    /**
     * Kind 2: $$changed holds the size passed to CommonUi.QrCodeImage, and $$changed1 holds the
     * flags.
     */
    public ScreenLambda(String first, String second, l1.s_2 modifier, int size, int changed) {
        this.kind = 2;
        this.$modifier = first;
        this.$verticalArrangement = second;
        this.$horizontalAlignment = modifier;
        this.$$changed = size;
        this.$$changed1 = changed;
    }

    /**
     * Kind 3: $modifier holds the alignment and $horizontalAlignment the modifier.
     */
    public ScreenLambda(l1.s_2 modifier, l1.d_2 alignment, f1.f_2 content, int changed, int defaults) {
        this.kind = 3;
        this.$horizontalAlignment = modifier;
        this.$modifier = alignment;
        this.$verticalArrangement = content;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    @Override // fa.e_2
    public final Object f(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    fa.a_2 onClick = (fa.a_2) this.$modifier;
                    l1.s_2 modifier = (l1.s_2) this.$horizontalAlignment;
                    f1.f_2 content = (f1.f_2) this.$verticalArrangement;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Only the flags get bit 0 set; the defaults pass through unchanged.
                    android.support.v4.media.session.a_2.O(onClick, modifier, content, composer, x0.s_2.K(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 1:
                {
                    c0.p0_2 pinnedItems = (c0.p0_2) this.$horizontalAlignment;
                    f1.f_2 content = (f1.f_2) this.$verticalArrangement;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = x0.s_2.K(this.$$changed1 | 1);
                    // Bit 0 is set on $$changed1 here, because $$changed holds the index.
                    c0.q_2.b(this.$modifier, this.$$changed, pinnedItems, content, composer, changed);
                    break;
                }
            case 2:
                {
                    String first = (String) this.$modifier;
                    String second = (String) this.$verticalArrangement;
                    l1.s_2 modifier = (l1.s_2) this.$horizontalAlignment;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = x0.s_2.K(this.$$changed1 | 1);
                    CommonUi.QrCodeImage(first, second, modifier, this.$$changed, composer, changed);
                    break;
                }
            default:
                {
                    l1.s_2 modifier = (l1.s_2) this.$horizontalAlignment;
                    l1.d_2 alignment = (l1.d_2) this.$modifier;
                    f1.f_2 content = (f1.f_2) this.$verticalArrangement;
                    x0.n_2 composer = (x0.n_2) composerObject;
                    ((Integer) changedObject).getClass();
                    y.c_2.a(modifier, alignment, content, composer, x0.s_2.K(this.$$changed | 1), this.$$changed1);
                    break;
                }
        }
        return s9.g0_2.a;
    }
}
