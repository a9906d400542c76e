/*
 * Combines five flow values (an optional category id, a category key, the favIds set, lastFav and
 * newState) into a MovieCategoryState. invoke copies the inputs into a fresh instance and runs
 * invokeSuspend on it immediately. invokeSuspend builds a channel key from the id and key and
 * decides the locked flag. Both variant branches compute the same result.
 */
package app.movies.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.Unit;
import app.playlist.ContentSort;
import app.playlist.LockedChannelStore;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import com.quavezo.player.feature.movies.MoviesViewModel;
import java.util.Set;

public final class FavoriteStateLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke and invokeSuspend; 0 is matched explicitly, and any other value
     * falls into the default branch.
     */
    public final int variant;
    public final MoviesViewModel model;
    /**
     * These five fields are filled only on the copy made by invoke and are read back in
     * invokeSuspend.
     */
    public Long categoryId;
    public String catKey;
    public Set favIds;
    public String lastFav;
    public ContentSort newState;

    public FavoriteStateLambda(final int variant, final MoviesViewModel model, final Continuation continuation) {
        // An arity of six matches Function6: five values plus the continuation.
        super(6, continuation);
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object l, final Object s, final Object set, final Object s2, final Object s3, final Object continuation) {
        Long categoryId = (Long) l;
        String catKey = (String) s;
        Set favIds = (Set) set;
        String lastFav = (String) s2;
        ContentSort newState = (ContentSort) s3;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            default:
                {
                    // Any nonzero variant yields a copy with variant 1.
                    FavoriteStateLambda lambda = new FavoriteStateLambda(1, model, completion);
                    lambda.categoryId = categoryId;
                    lambda.catKey = catKey;
                    lambda.favIds = favIds;
                    lambda.lastFav = lastFav;
                    lambda.newState = newState;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 0:
                {
                    FavoriteStateLambda lambda = new FavoriteStateLambda(0, model, completion);
                    lambda.categoryId = categoryId;
                    lambda.catKey = catKey;
                    lambda.favIds = favIds;
                    lambda.lastFav = lastFav;
                    lambda.newState = newState;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The key stays empty when categoryId is null, so the membership test then looks for an
        // empty key.
        String key = "";
        switch (variant) {
            case 0:
                {
                    // Rethrows if the resumed value is a failed Result; otherwise the value is
                    // unused.
                    ResultKt.throwOnFailure(o);
                    Long categoryId = this.categoryId;
                    String catKey = this.catKey;
                    Set favIds = this.favIds;
                    String lastFav = this.lastFav;
                    ContentSort newState = this.newState;
                    if (categoryId != null) {
                        long id = categoryId;
                        // For example, id 7 with catKey "Drama" passes channelKey the text
                        // "CAT:MOVIE:Drama".
                        key = LockedChannelStore.Companion.channelKey(id, "CAT:MOVIE:" + catKey);
                    }
                    // A real, non-blank category whose key is in the set and differs from lastFav
                    boolean locked = !Intrinsics.areEqual(catKey, "__NEW__") && !StringsKt.isBlank(catKey) && favIds.contains(key) && !Intrinsics.areEqual(lastFav, key);
                    // For example, if catKey is "Drama", key is in favIds and lastFav differs,
                    // locked is true; if lastFav equals key, locked is false.
                    return new MovieCategoryState(categoryId, catKey, locked, newState);
                }
            // Reached for every variant except 0, with the same computation as case 0.
            default:
                {
                    ResultKt.throwOnFailure(o);
                    Long categoryId = this.categoryId;
                    String catKey = this.catKey;
                    Set favIds = this.favIds;
                    String lastFav = this.lastFav;
                    ContentSort newState = this.newState;
                    if (categoryId != null) {
                        long id = categoryId;
                        key = LockedChannelStore.Companion.channelKey(id, "CAT:MOVIE:" + catKey);
                    }
                    boolean locked = !Intrinsics.areEqual(catKey, "__NEW__") && !StringsKt.isBlank(catKey) && favIds.contains(key) && !Intrinsics.areEqual(lastFav, key);
                    return new MovieCategoryState(categoryId, catKey, locked, newState);
                }
        }
    }
}
