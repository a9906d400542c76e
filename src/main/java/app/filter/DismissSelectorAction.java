package app.filter;

import app.home.ui.g0_2;

import x0.a1_2;

public final class DismissSelectorAction extends ga.k_2 implements fa.a_2 {
    public final a1_2 selectorState;
    public final a1_2 previousSelector;

    public DismissSelectorAction(a1_2 selectorState, a1_2 previousSelector) {
        super(0, ga.l_2.class, "dismissSelector", "ContentFilterScreen$dismissSelector(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.selectorState = selectorState;
        this.previousSelector = previousSelector;
    }

    @Override
    public final Object a() {
        int defaultFlags = FilterScreenKt.DefaultFlags;

        // The current holder is saved before the selector is reset to NONE. Swapping these two
        // steps would store NONE as the previous value.
        HolderState currentHolderState = (HolderState)this.selectorState.getValue();
        this.previousSelector.setValue(currentHolderState);
        this.selectorState.setValue(HolderState.NONE);

        return g0_2.a;
    }
}
