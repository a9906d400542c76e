/*
 * Composable restart lambda with two call targets, chosen by the constructor. The list constructor
 * sets kind 0 and re-invokes CategoryListKt.CategoryListPanel. The provider constructor sets kind
 * 1 and re-invokes AppHelpers.favoriteContentPage. The slots first to fourth hold each shape's own
 * values, and invoke casts them back in its branch.
 */
package app.settings;

import kotlin.Unit;
import favorites.CacheKeyFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import java.util.List;
import java.util.Set;

/**
 * Lambda with two shapes chosen by kind. Kind 0 renders the category settings list (CategoryListKt.CategoryListPanel,
 * the compiled SettingsItem.categoryList) from a list. Kind 1 renders a favourite source's page of items
 * (AppHelpers.favoriteContentPage, the compiled UiHelpers.favoriteSourceRow). The selection, onRowAction
 * and changed fields are shared by both shapes.
 */
public final class ProviderCategoryLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 the slots hold the list, a Function1, a Function3 and a Function0. For kind 1
     * they hold the provider, category, cache key factory and favourites view model.
     */
    public final Object fourth;
    public final Set selection;
    public final Function2 onRowAction;
    /**
     * changed is the caller's change mask. Both branches set bit 0 on it before
     * updateChangedFlags, so 0x30 enters as 0x31.
     */
    public final int changed;

    /**
     * Constructor for kind 1. All four values are passed unchanged, in this order, to
     * favoriteContentPage.
     */
    public ProviderCategoryLambda(ProviderEntity provider, CategoryEntity category, CacheKeyFactory cacheKeyFactory, FavoriteSourceViewModel favorites, Set selection, Function2 onRowAction, int changed) {
        kind = 1;
        first = provider;
        second = category;
        third = cacheKeyFactory;
        fourth = favorites;
        this.selection = selection;
        this.onRowAction = onRowAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                List list = (List) first;
                Function1 callback1 = (Function1) second;
                Function3 callback3 = (Function3) third;
                Function0 action = (Function0) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                // The argument order differs from the constructor's: selection and onRowAction
                // come before the two callbacks and the back action.
                CategoryListKt.CategoryListPanel(list, selection, onRowAction, callback1, callback3, action, composer, flags);
                break;
            }
            default: {
                ProviderEntity provider = (ProviderEntity) first;
                CategoryEntity category = (CategoryEntity) second;
                CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) third;
                FavoriteSourceViewModel favoriteSourceViewModel = (FavoriteSourceViewModel) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                app.theme.AppHelpers.favoriteContentPage(provider, category, cacheKeyFactory, favoriteSourceViewModel, selection, onRowAction, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ProviderCategoryLambda(List providers, Set selection, Function2 onRowAction, Function1 activeProviderId, Function3 onSubmitProvider, Function0 onBack, int changed) {
        kind = 0;
        first = providers;
        this.selection = selection;
        this.onRowAction = onRowAction;
        second = activeProviderId;
        third = onSubmitProvider;
        fourth = onBack;
        this.changed = changed;
    }
}
