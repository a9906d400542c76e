/*
 * Implements a zero-argument callback that flips one category's enabled flag through
 * CategoriesViewModel.toggle. It passes the negation of the enabled value captured at
 * construction, plus the identity from the current selection snapshot. Both switch branches do the
 * same work, so caseIndex does not change the effect.
 */
package app.categories;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.feature.categories.CategoriesViewModel;

import app.text2.AdultFolderFilter;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleCategoryAction implements Function0 {
    public final int caseIndex;
    public final CategoriesViewModel model;
    public final CategoryEntity category;
    /**
     * Captured once; if the category changes before invoke, toggle still receives this old value
     * negated.
     */
    public final boolean enabled;
    public final MutableState stateFlow;

    public ToggleCategoryAction(CategoriesViewModel categoriesViewModel, CategoryEntity categoryEntity, boolean enabled, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = categoriesViewModel;
        this.category = categoryEntity;
        this.enabled = enabled;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        boolean enabled = this.enabled;
        CategoryEntity categoryEntity = this.category;
        CategoriesViewModel categoriesViewModel = this.model;
        MutableState mutableState = this.stateFlow;
        switch (caseIndex) {
            case 0:
                // Reading the static field makes sure CategoriesScreenKt is initialized before
                // toggle runs.
                AdultFolderFilter adultFolderFilter = CategoriesScreenKt.defaultProvider;
                // Sends the opposite of the captured flag; for example, enabled true becomes
                // toggle(category, false, identity).
                categoriesViewModel.toggle(categoryEntity, !enabled, ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return unit;
            default:
                AdultFolderFilter adultFolderFilter2 = CategoriesScreenKt.defaultProvider;
                categoriesViewModel.toggle(categoryEntity, !enabled, ((CategorySelectionSnapshot) mutableState.getValue()).identity);
                return unit;
        }
    }
}
