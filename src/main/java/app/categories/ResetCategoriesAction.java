/*
 * Implements a zero-argument callback that asks CategoriesViewModel to resetAll for the identity
 * in the current selection snapshot. Both switch branches make the same call, so caseIndex does
 * not change the effect.
 */
package app.categories;

import com.quavezo.player.feature.categories.CategoriesViewModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetCategoriesAction implements Function0 {
    public final int caseIndex;
    public final CategoriesViewModel model;
    public final MutableState stateFlow;

    public ResetCategoriesAction(CategoriesViewModel categoriesViewModel, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = categoriesViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        MutableState mutableState = this.stateFlow;
        CategoriesViewModel categoriesViewModel = this.model;
        switch (caseIndex) {
            case 0:
                // The snapshot is read when invoked, so a selection change after construction is
                // honoured.
                categoriesViewModel.resetAll(((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
            default:
                categoriesViewModel.resetAll(((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return Unit.INSTANCE;
        }
    }
}
