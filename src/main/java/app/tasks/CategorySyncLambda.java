/*
 * Runs one of three short coroutine bodies chosen by variant: a jump back to the playlists route,
 * an edit of the hidden-playlist string set inside a DataStore preferences edit, and a category
 * refresh on a live view model. Each body runs through invoke, which clones the lambda with create
 * for the given receiver and continuation, then calls invokeSuspend once and returns Unit. None of
 * the bodies suspends, so each finishes inside that one invokeSuspend call. State comes only from
 * the constructor fields, plus the preferences receiver that create stores into data for variant
 * 1.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.playlist.HiddenPlaylistStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.feature.live.LiveViewModel;
import java.util.Set;

/**
 * One class holds three coroutine bodies, and variant picks the body. What each field holds
 * depends on the variant. For 0, target is the nav controller, key a name, data a Set and extra a
 * MutableState. For 1 (HiddenPlaylistStore.setHidden's edit), target is the HiddenPlaylistStore, key
 * the fallback key, extra the favorite key, add whether the playlist is hidden, and data the
 * MutablePreferences receiver. For 2, key is the channel, data the view model, extra the active
 * category and target the target state.
 */
public final class CategorySyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variants 0 and 2 act only when this is false; variant 1 adds extra to the set when it is
     * true and removes extra when it is false.
     */
    public final boolean add;
    public final Object key;
    public final int variant;
    public final Object target;
    /**
     * Not final because create fills it with the MutablePreferences receiver after building a
     * variant 1 copy; in variants 0 and 2 the constructor sets it once.
     */
    public Object data;
    public final Object extra;

    /**
     * Builds a variant 1 body and leaves data null; create supplies the receiver, so the body is
     * meant to run on the copy that create returns.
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
                final NavHostController navController = (NavHostController)this.target;
                final MutableState extra = (MutableState)this.extra;
                return new CategorySyncLambda(this.add, key, data, navController, extra, completion);
            }
            case 1: {
                final HiddenPlaylistStore store = (HiddenPlaylistStore)this.target;
                final String key = (String)this.key;
                final String extra = (String)this.extra;
                final CategorySyncLambda categorySyncLambda = new CategorySyncLambda(store, key, this.add, extra, completion);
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
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final CategorySyncLambda lambda = (CategorySyncLambda)this.create((MutablePreferences)value, (Continuation)p2);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                final CategorySyncLambda lambda = (CategorySyncLambda)this.create((CoroutineScope)value, (Continuation)p2);
                final Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        final boolean add = this.add;
        final Object key = this.key;
        final Object extra = this.extra;
        switch (this.variant) {
            case 0: {
                final NavHostController navController = (NavHostController)target;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if result carries one, so a failed resume never runs the
                // body.
                ResultKt.throwOnFailure(result);
                // Acts only when add is false and the name is non-null and absent from the set;
                // for example name "x" with the set {"x"} does nothing, and with an empty set it
                // navigates.
                if (!add) {
                    final String name = (String)key;
                    if (name != null && !((Set)this.data).contains(name)) {
                        ((MutableState)extra).setValue(true);
                                                // The state is set to true before navigating.
                                                // popBackStack returns false when the playlists
                                                // route is not on the back stack, and only then is
                                                // the route navigated to, with an EntityMapper
                                                // passed as the options builder.
                                                if (!navController.popBackStack("playlists", false, false)) {
                            navController.navigate("playlists", new EntityMapper(1));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                final String extra2 = (String)extra;
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final MutablePreferences update = (MutablePreferences)this.data;
                final HiddenPlaylistStore hiddenPlaylistStore = (HiddenPlaylistStore)target;
                // A missing set falls back to the empty set, so the first write starts from it and
                // not from null.
                Set set = (Set)update.get(hiddenPlaylistStore.getKey());
                if (set == null) {
                    set = SetsKt.emptySet();
                }
                // The key (the fallback key) is always taken out first. Then extra (the favorite key)
                // is added when add (hidden) is true or taken out when it is false.
                final Set withKey = SetsKt.minus(set, (String)key);
                // Example: with the stored set {"a","b"}, key "a" and extra "c", add true gives
                // {"b","c"} and add false gives {"b"}. If key equals extra and add is true, the
                // value ends up present because the plus runs after the minus.
                Set updated;
                if (add) {
                    updated = SetsKt.plus(withKey, extra2);
                }
                else {
                    updated = SetsKt.minus(withKey, extra2);
                }
                // The new set is written back even when nothing changed, so a first call always
                // creates the entry.
                update.set(hiddenPlaylistStore.getKey(), updated);
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final State state = (MutableState)extra;
                // Nothing happens while the active category state holds null; its value is cast to
                // Long, so it must hold a Long or null.
                if ((Long)state.getValue() != null) {
                    final CategoryListItem channel = (CategoryListItem)key;
                    Long n;
                    // A null channel gives a null id, which cannot equal the non-null active
                    // value, so the refresh below is skipped.
                    if (channel != null) {
                        final long providerId = channel.getProviderId();
                        n = new Long(providerId);
                    }
                    else {
                        n = null;
                    }
                    // Example: active value 7, a channel with provider id 7 and add false call
                    // ensureCategoryReady with the target state's string; provider id 8, or add
                    // true, does nothing. areEqual compares the boxed ids with equals, not by
                    // reference.
                    if (Intrinsics.areEqual(n, (Long)state.getValue()) && !add) {
                        ((LiveViewModel)this.data).ensureCategoryReady((String)((MutableState)target).getValue());
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds a variant 2 body; the view model goes in data and the two states in extra and target.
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
     * Builds a variant 0 body; the navigation controller goes in target and the boolean state in
     * extra.
     */
    public CategorySyncLambda(
            final boolean add, final String key, final Set data, final NavHostController navController,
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
