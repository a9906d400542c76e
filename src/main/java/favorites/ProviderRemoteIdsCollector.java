/*
 * Combines the current favourites and providers into the set of remote ids favourited for one
 * provider. It picks the first provider whose id equals providerId, builds that provider's source
 * key with ProviderUrls.buildProviderId, keeps the favourites whose source key equals it, and
 * collects their remote ids in first-seen order without duplicates. Each invoke builds a fresh
 * instance with its two lists and runs it at once, so no lists carry over between calls.
 */
package favorites;

import com.quavezo.player.data.db.FavoriteEntity;
import com.quavezo.player.data.db.ProviderEntity;

import app.sync.ProviderUrls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ProviderRemoteIdsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public List favorites;
   public List providers;
   public final long providerId;

   public ProviderRemoteIdsCollector(long providerId, kotlin.coroutines.Continuation completion) {
      super(3, completion);
      this.providerId = providerId;
   }

   @Override
   public final Object invoke(Object favoritesArg, Object providersArg, Object completionArg) {
      List favorites = (List) favoritesArg;
      List providers = (List) providersArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
      ProviderRemoteIdsCollector collector = new ProviderRemoteIdsCollector(this.providerId, completion);
      collector.favorites = favorites;
      collector.providers = providers;
      return collector.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      Iterable favorites = this.favorites;
      Iterator providerIterator = this.providers.iterator();
      Object found;

      while (true) {
         if (providerIterator.hasNext()) {
            Object candidate = providerIterator.next();
            // Only the first provider with a matching id is used; later ones with the same id are
            // ignored.
            if (((ProviderEntity) candidate).getId() != this.providerId) {
               continue;
            }

            found = candidate;
            break;
         }

         found = null;
         break;
      }

      ProviderEntity provider = (ProviderEntity) found;
      if (provider == null) {
         // When no provider has this id, no favorites are scanned and kotlin.collections.EmptySet.INSTANCE is returned.
         return kotlin.collections.EmptySet.INSTANCE;
      } else {
         String sourceKey = ProviderUrls.buildProviderId(provider);
         List matching = new ArrayList();
         Iterator favoriteIterator = favorites.iterator();

         while (favoriteIterator.hasNext()) {
            Object favorite = favoriteIterator.next();
            // Favourites are matched by source key, not by their stored provider id.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((FavoriteEntity) favorite).getSourceKey(), sourceKey)) {
               matching.add(favorite);
            }
         }

         // Example: remote ids a, b, a from matching rows give the set [a, b], and rows of another
         // source key add nothing.
         Collection remoteIds = new LinkedHashSet();
         favoriteIterator = matching.iterator();

         while (favoriteIterator.hasNext()) {
            remoteIds.add(((FavoriteEntity) favoriteIterator.next()).getRemoteId());
         }

         return remoteIds;
      }
   }
}
