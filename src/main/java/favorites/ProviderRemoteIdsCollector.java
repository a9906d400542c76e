package favorites;

import com.quavezo.player.data.db.FavoriteEntity;
import com.quavezo.player.data.db.ProviderEntity;

import app.sync.ProviderUrls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Combines the favorites and providers lists into the remote ids of favorites that belong to the
 * provider with providerId.
 */
public final class ProviderRemoteIdsCollector extends y9.i_2 implements fa.f_2 {
   public List favorites;
   public List providers;
   public final long providerId;

   public ProviderRemoteIdsCollector(long providerId, w9.c_2 completion) {
      super(3, completion);
      this.providerId = providerId;
   }

   @Override
   public final Object e(Object favoritesArg, Object providersArg, Object completionArg) {
      List favorites = (List) favoritesArg;
      List providers = (List) providersArg;
      w9.c_2 completion = (w9.c_2) completionArg;
      // Each call builds a new instance, so two emissions never share the favorites and providers
      // fields.
      ProviderRemoteIdsCollector collector = new ProviderRemoteIdsCollector(this.providerId, completion);
      collector.favorites = favorites;
      collector.providers = providers;
      return collector.invokeSuspend(s9.g0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
      m5.u_2.J(result);
      Iterable favorites = this.favorites;
      Iterator providerIterator = this.providers.iterator();
      Object found;

      while (true) {
         if (providerIterator.hasNext()) {
            Object candidate = providerIterator.next();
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
         // When no provider has this id, no favorites are scanned and t9.d0_2.f is returned.
         return t9.d0_2.f;
      } else {
         String sourceKey = ProviderUrls.buildProviderId(provider);
         List matching = new ArrayList();
         Iterator favoriteIterator = favorites.iterator();

         while (favoriteIterator.hasNext()) {
            Object favorite = favoriteIterator.next();
            // Favorites are matched by the source key built from the provider, not by the numeric
            // id.
            if (ga.m_2.a(((FavoriteEntity) favorite).getSourceKey(), sourceKey)) {
               matching.add(favorite);
            }
         }

         // A LinkedHashSet drops duplicate remote ids and keeps first-seen order, so ids a, b, a
         // give [a, b].
         Collection remoteIds = new LinkedHashSet();
         favoriteIterator = matching.iterator();

         while (favoriteIterator.hasNext()) {
            remoteIds.add(((FavoriteEntity) favoriteIterator.next()).getRemoteId());
         }

         return remoteIds;
      }
   }
}
