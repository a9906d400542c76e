package app.search;

/**
 * Calls FilterChip again with the arguments captured at construction.
 */
public final class SearchItemLambda implements fa.e_2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ String $description;
    public final /* synthetic */ String $label;
    public final /* synthetic */ fa.a_2 $onClick;
    public final /* synthetic */ l1.s_2 $this_run;
    public final /* synthetic */ boolean $trailing;

    public SearchItemLambda(String label, l1.s_2 modifier, boolean trailing, String description, fa.a_2 onClick, int changed, int defaults) {
        this.$label = label;
        this.$this_run = modifier;
        this.$trailing = trailing;
        this.$description = description;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the changed value before the call. $$default is passed through
        // unchanged.
        int changed = x0.s_2.K(this.$$changed | 1);
        SearchScreenKt.FilterChip(this.$label, this.$this_run, this.$trailing, this.$description, this.$onClick, composer, changed, this.$$default);
        return s9.g0_2.a;
    }
}
