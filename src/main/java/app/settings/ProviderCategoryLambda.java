package app.settings;

import app.common.VoidResult;
import favorites.CacheKeyFactory;
import app.functions.Action;
import app.functions.Callback1;
import app.functions.Callback2;
import app.functions.Callback3;
import app.helpers.UiHelpers;
import app.runtime.ComposeRuntime;
import app.runtime.UiComposer;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import java.util.List;
import java.util.Set;

/**
 * Lambda with two shapes chosen by kind. Kind 0 renders SettingsItem.categoryList from a list.
 * Kind 1 renders a single favorite-source row. The selection, onRowAction and changed fields are
 * shared by both shapes.
 */
public final class ProviderCategoryLambda implements Callback2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Set selection;
    public final Callback2 onRowAction;
    public final int changed;

    /**
     * Row constructor, which sets kind 1. The provider, category, cache key factory and view model
     * fill first through fourth.
     */
    public ProviderCategoryLambda(ProviderEntity provider, CategoryEntity category, CacheKeyFactory cacheKeyFactory, FavoriteSourceViewModel favorites, Set selection, Callback2 onRowAction, int changed) {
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
    public final Object call(Object p0, Object p1) {
        // In both shapes, p1 is only unboxed and its value never reaches the callee.
        switch (kind) {
            case 0: {
                List list = (List) first;
                Callback1 callback1 = (Callback1) second;
                Callback3 callback3 = (Callback3) third;
                Action action = (Action) fourth;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // Bit 0 is ORed into changed before updateFlags, for example 4 becomes 5.
                int flags = ComposeRuntime.updateFlags(changed | 0x1);
                SettingsItem.categoryList(list, selection, onRowAction, callback1, callback3, action, composer, flags);
                break;
            }
            default: {
                ProviderEntity provider = (ProviderEntity) first;
                CategoryEntity category = (CategoryEntity) second;
                CacheKeyFactory cacheKeyFactory = (CacheKeyFactory) third;
                FavoriteSourceViewModel favoriteSourceViewModel = (FavoriteSourceViewModel) fourth;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).intValue();
                int flags = ComposeRuntime.updateFlags(changed | 0x1);
                UiHelpers.favoriteSourceRow(provider, category, cacheKeyFactory, favoriteSourceViewModel, selection, onRowAction, composer, flags);
                break;
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * List constructor, which sets kind 0. Arguments are stored out of order: activeProviderId
     * goes to second, onSubmitProvider to third and onBack to fourth. This matches the casts in
     * call.
     */
    public ProviderCategoryLambda(List providers, Set selection, Callback2 onRowAction, Callback1 activeProviderId, Callback3 onSubmitProvider, Action onBack, int changed) {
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
