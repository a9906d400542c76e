/*
 * Combines a LivePageSnapshot with a LiveCategoryPreparation into a LiveCategoryContent for one
 * provider, category and generation fixed at construction. Each invoke builds a new loader holding
 * the two inputs and runs its body at once, with no suspension point. The result takes the
 * snapshot's items and revision, and the preparation state decides only the loading flag.
 */
package app.live;

import app.sync.LivePageSnapshot;

import java.util.List;

public final class LiveCategoryContentLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public LivePageSnapshot state;

    public LiveCategoryPreparation preparation;

    public final Long $providerId;

    public final String $categoryId;

    public final long $generation;

    public LiveCategoryContentLoader(Long $providerId, String $categoryId, long $generation, kotlin.coroutines.Continuation $completion) {
        super(3, $completion);
        this.$providerId = $providerId;
        this.$categoryId = $categoryId;
        this.$generation = $generation;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LivePageSnapshot snapshot = (LivePageSnapshot) p1;
        LiveCategoryPreparation liveCategoryPreparation = (LiveCategoryPreparation) p2;
        kotlin.coroutines.Continuation $completion = (kotlin.coroutines.Continuation) p3;
        // A new instance per call keeps the state and preparation fields of separate calls apart.
        LiveCategoryContentLoader liveCategoryContentLoader = new LiveCategoryContentLoader(this.$providerId, this.$categoryId, this.$generation, $completion);
        liveCategoryContentLoader.state = snapshot;
        liveCategoryContentLoader.preparation = liveCategoryPreparation;
        return liveCategoryContentLoader.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean z;

        // Throws if the passed result holds a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure($result);
        LivePageSnapshot livePageSnapshot = this.state;
        LiveCategoryPreparation liveCategoryPreparation = this.preparation;
        List items = livePageSnapshot.items;
        // Still loading while the snapshot is empty and this category is being prepared for the same provider
        if (!livePageSnapshot.complete && items.isEmpty() && kotlin.jvm.internal.Intrinsics.areEqual(liveCategoryPreparation.providerId, this.$providerId) && (kotlin.jvm.internal.Intrinsics.areEqual(liveCategoryPreparation.preparingId, this.$categoryId) || (kotlin.jvm.internal.Intrinsics.areEqual(liveCategoryPreparation.preparedId, this.$categoryId) && items.size() < liveCategoryPreparation.minimumCount))) {
            z = false;
        } else {
            z = true;
        }
        // Because items must be empty, the size test amounts to minimumCount > 0. Example: an
        // incomplete empty snapshot, the same provider, preparedId equal to this category and
        // minimumCount 1 gives 0 < 1, so z is false and loading is true. With minimumCount 0, the
        // same inputs give loading false unless preparingId names this category.
        boolean loading = !z;
        // A complete snapshot, or a non-empty one, always gives loading false whatever the
        // preparation says.
        return new LiveCategoryContent(this.$categoryId, this.$generation, loading, items, this.$providerId, livePageSnapshot.revision);
    }
}
