/*
 * Combines the provider list, a category id, and the locked and unlocked key sets into a
 * LiveContentQuery. The provider id comes from the first active provider, falling back to the
 * first provider, or null when the list is empty. The lock key pairs that provider id with
 * "CAT:LIVE:" plus the category id. The query is blocked only for a non-blank category whose key
 * is locked and not unlocked. invoke copies its arguments into a new instance and runs the body at
 * once; the body has no suspension point.
 */
package app.live;

import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import app.playlist.LockedChannelStore;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ProviderCategoryLoader extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final LiveViewModel viewModel;
    public List providers;
    public String categoryId;
    public Set lockedKeys;
    public Set unlockedKeys;

    public ProviderCategoryLoader(LiveViewModel viewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object candidate;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        List providers = this.providers;
        String categoryId = this.categoryId;
        Set lockedKeys = this.lockedKeys;
        Set unlockedKeys = this.unlockedKeys;
        // The search stops at the first provider with getActive() true. If none is active,
        // candidate ends as null.
        Iterator it = providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((ProviderEntity) candidate).getActive()) {
                break;
            }
        }
        ProviderEntity activeProvider = (ProviderEntity) candidate;
        Long providerId = null;
        if (activeProvider != null) {
            providerId = Long.valueOf(activeProvider.getId());
        } else {
            // This is the fallback when no provider is active. An empty list leaves providerId
            // null.
            ProviderEntity firstProvider = (ProviderEntity) CollectionsKt.firstOrNull(providers);
            if (firstProvider != null) {
                providerId = Long.valueOf(firstProvider.getId());
            }
        }
        // Example: provider 5 with category "sports" gives channelKey(5, "CAT:LIVE:sports").
        String lockKey = providerId == null ? "" : LockedChannelStore.Companion.channelKey(providerId.longValue(), "CAT:LIVE:" + categoryId);
        // A blank category is never blocked. An unlocked key overrides a locked one.
        return new LiveContentQuery(categoryId, providerId, !StringsKt.isBlank(categoryId) && lockedKeys.contains(lockKey) && !unlockedKeys.contains(lockKey));
    }

    @Override
    public final Object invoke(Object providers, Object categoryId, Object lockedKeys, Object unlockedKeys, Object continuation) {
        List list = (List) providers;
        String str = (String) categoryId;
        Set lockedSet = (Set) lockedKeys;
        Set unlockedSet = (Set) unlockedKeys;
        // A fresh instance per call keeps one call's inputs from reaching another.
        ProviderCategoryLoader providerCategoryLoader = new ProviderCategoryLoader(this.viewModel, (Continuation) continuation);
        providerCategoryLoader.providers = list;
        providerCategoryLoader.categoryId = str;
        providerCategoryLoader.lockedKeys = lockedSet;
        providerCategoryLoader.unlockedKeys = unlockedSet;
        return providerCategoryLoader.invokeSuspend(Unit.INSTANCE);
    }
}
