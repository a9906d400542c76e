/*
 * Function reference used as a dismiss callback. Invoking it remembers the currently open filter
 * dropdown in previousSelector, then closes the selector by setting selectorState to
 * FilterDropdown.NONE.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissSelectorAction extends FunctionReferenceImpl implements Function0 {
    public final MutableState selectorState;
    public final MutableState previousSelector;

    public DismissSelectorAction(MutableState selectorState, MutableState previousSelector) {
        super(0, Intrinsics.Kotlin.class, "dismissSelector", "ContentFilterScreen$dismissSelector(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.selectorState = selectorState;
        this.previousSelector = previousSelector;
    }

    @Override
    public final Object invoke() {
        int defaultFlags = FilterScreenKt.DefaultFlags;

        FilterDropdown currentFilterDropdown = (FilterDropdown)this.selectorState.getValue();
        // The current value is copied before the reset; reversing the two writes would store NONE
        // as the previous selector.
        this.previousSelector.setValue(currentFilterDropdown);
        this.selectorState.setValue(FilterDropdown.NONE);

        return Unit.INSTANCE;
    }
}
