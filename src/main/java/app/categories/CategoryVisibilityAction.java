/*
 * Implements a zero-argument callback that applies a bulk visibility change through
 * CategoriesViewModel. Case indexes 0 and 1 call showAllShown, 2 and 3 call hideAdultIn, and every
 * other index calls hideAllShown. Each call passes the list currently in valueFlow and the
 * identity from the current selection snapshot. Both values are read at invocation, so later state
 * changes are used.
 */
package app.categories;

import com.quavezo.player.feature.categories.CategoriesViewModel;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class CategoryVisibilityAction implements Function0 {
    public final int caseIndex;
    public final CategoriesViewModel model;
    /**
     * Expected to hold a List; it is read fresh on each invoke.
     */
    public final State valueFlow;
    /**
     * Holds a CategorySelectionSnapshot whose identity field is forwarded with every call.
     */
    public final MutableState stateFlow;

    public CategoryVisibilityAction(CategoriesViewModel categoriesViewModel, State state, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = categoriesViewModel;
        this.valueFlow = state;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        MutableState mutableState = this.stateFlow;
        CategoriesViewModel categoriesViewModel = this.model;
        // Paired cases run identical calls, so indexes 0 and 1, and 2 and 3, behave the same.
        switch (caseIndex) {
            case 0:
                categoriesViewModel.showAllShown((List) this.valueFlow.getValue(), ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
            case 1:
                categoriesViewModel.showAllShown((List) this.valueFlow.getValue(), ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
            case 2:
                categoriesViewModel.hideAdultIn((List) this.valueFlow.getValue(), ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
            case 3:
                categoriesViewModel.hideAdultIn((List) this.valueFlow.getValue(), ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
            case 4:
                categoriesViewModel.hideAllShown((List) this.valueFlow.getValue(), ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
            // Covers index 5 and any other unmatched value, including negatives.
            default:
                categoriesViewModel.hideAllShown((List) this.valueFlow.getValue(), ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
        }
    }
}
