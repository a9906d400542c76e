package app.tasks;

import app.checks.Intrinsics;
import app.collections2.DownloadPriority;
import app.collections2.SetUtils;
import app.continuation.Continuation;
import app.coroutines2.SuspendLambdaImpl;
import app.functions.Function2;
import app.home.ui.Unit;
import app.intrinsics.CoroutineSingletons;
import app.playlist.HiddenPlaylistStore;
import app.preferences.DataStoreScope;
import app.runtime.MutableState;
import app.runtime.State;
import app.scopes.CoroutineScope;
import app.theme.AppHelpers;
import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.feature.live.LiveViewModel;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One class holds three coroutine bodies, and variant picks the body. What each field holds
 * depends on the variant. For 0, target is the nav controller, key a name, data a Set and extra a
 * MutableState. For 1, target is the HiddenPlaylistStore, key and extra are strings, and data is
 * the DataStoreScope receiver. For 2, key is the channel, data the view model, extra the active
 * category and target the target state.
 */
public final class CategorySyncLambda extends SuspendLambdaImpl implements Function2 {
    public final boolean add;
    public final Object key;
    public final int variant;
    public final Object target;
    public Object data;
    public final Object extra;

    /**
     * Builds variant 1. Its data field stays unset until create stores the receiver in it.
     */
    public CategorySyncLambda(
            final HiddenPlaylistStore store, final String key, final boolean add, final String extra, final Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.target = store;
        this.key = key;
        this.add = add;
        this.extra = extra;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        switch (this.variant) {
            case 0: {
                final String key = (String)this.key;
                final Set data = (Set)this.data;
                final androidx.navigation.r0 navController = (androidx.navigation.r0)this.target;
                final MutableState extra = (MutableState)this.extra;
                return new CategorySyncLambda(this.add, key, data, navController, extra, completion);
            }
            case 1: {
                final HiddenPlaylistStore store = (HiddenPlaylistStore)this.target;
                final String key = (String)this.key;
                final String extra = (String)this.extra;
                final CategorySyncLambda categorySyncLambda = new CategorySyncLambda(store, key, this.add, extra, completion);
                // Only variant 1 keeps the receiver, because its body reads and writes the set
                // through it.
                categorySyncLambda.data = value;
                return categorySyncLambda;
            }
            default: {
                final CategoryListItem channel = (CategoryListItem)this.key;
                final LiveViewModel viewModel = (LiveViewModel)this.data;
                final MutableState activeCategory = (MutableState)this.extra;
                final MutableState targetState = (MutableState)this.target;
                return new CategorySyncLambda(channel, this.add, viewModel, activeCategory, targetState, completion);
            }
        }
    }

    @Override
    public final Object invoke(final Object value, final Object p2) {
        switch (this.variant) {
            case 0: {
                final CategorySyncLambda lambda = (CategorySyncLambda)this.create((CoroutineScope)value, (Continuation)p2);
                final Unit unit = Unit.UNIT;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final CategorySyncLambda lambda = (CategorySyncLambda)this.create((DataStoreScope)value, (Continuation)p2);
                final Unit unit = Unit.UNIT;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                final CategorySyncLambda lambda = (CategorySyncLambda)this.create((CoroutineScope)value, (Continuation)p2);
                final Unit unit = Unit.UNIT;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.UNIT;
        final Object target = this.target;
        final boolean add = this.add;
        final Object key = this.key;
        final Object extra = this.extra;
        switch (this.variant) {
            case 0: {
                final androidx.navigation.a0_2 navController = (androidx.navigation.r0)target;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(result);
                // Acts only when add is false and the name is non-null and missing from the set. A
                // null name does nothing.
                if (!add) {
                    final String name = (String)key;
                    if (name != null && !((Set)this.data).contains(name)) {
                        ((MutableState)extra).setValue(true);
                        navController.getClass();
                        if (!navController.p("playlists", false, false) || !navController.b()) {
                            navController.l("playlists", new EntityMapper(1));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                final String extra2 = (String)extra;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(result);
                final DataStoreScope update = (DataStoreScope)this.data;
                final HiddenPlaylistStore hiddenPlaylistStore = (HiddenPlaylistStore)target;
                // A missing set falls back to DownloadPriority.DEFAULT, so the first write starts
                // from that set and not from null.
                Set set = (Set)update.readSet(hiddenPlaylistStore.key);
                if (set == null) {
                    set = DownloadPriority.DEFAULT;
                }
                // The key is always put in first. Then extra is removed when add is true or added
                // when add is false, so the key goes in whichever way add points.
                final LinkedHashSet withKey = SetUtils.addItem(set, (String)key);
                LinkedHashSet updated;
                if (add) {
                    updated = SetUtils.removeItem(withKey, extra2);
                }
                else {
                    updated = SetUtils.addItem(withKey, extra2);
                }
                // The whole rebuilt set replaces the stored one under the store's key.
                update.writeSet(hiddenPlaylistStore.key, updated);
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.rethrowIfFailed(result);
                final State state = (MutableState)extra;
                // Does nothing while the stored provider id is null.
                if ((Long)state.getValue() != null) {
                    final CategoryListItem channel = (CategoryListItem)key;
                    Long n;
                    // A null channel leaves n null, and null never equals the non-null stored id,
                    // so ensureCategoryReady is not called.
                    if (channel != null) {
                        final long providerId = channel.getProviderId();
                        n = new Long(providerId);
                    }
                    else {
                        n = null;
                    }
                    // Needs the channel's provider id to match the stored one and add to be false.
                    if (Intrinsics.areEqual(n, (Long)state.getValue()) && !add) {
                        ((LiveViewModel)this.data).ensureCategoryReady((String)((MutableState)target).getValue());
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 2. The view model goes in data, which is not final.
     */
    public CategorySyncLambda(
            final CategoryListItem channel, final boolean add, final LiveViewModel viewModel, final MutableState activeCategory,
            final MutableState targetState, final Continuation completion) {
        super(2, completion);
        this.variant = 2;
        this.key = channel;
        this.add = add;
        this.data = viewModel;
        this.extra = activeCategory;
        this.target = targetState;
    }

    /**
     * Builds variant 0. The Set in data is used for the membership check.
     */
    public CategorySyncLambda(
            final boolean add, final String key, final Set data, final androidx.navigation.r0 navController,
            final MutableState extra, final Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.add = add;
        this.key = key;
        this.data = data;
        this.target = navController;
        this.extra = extra;
    }
}
