package app.search;

import app.theme.AppHelpers;

public final class SearchCatalogContinuation extends y9.i_2 implements fa.f_2 {
   public long revision;
   public boolean ready;
   public final Long providerId;
   public final String kind;

   public SearchCatalogContinuation(Long providerId, String kind, w9.c_2 c) {
      super(3, c);
      this.providerId = providerId;
      this.kind = kind;
   }

   /**
    * p0 is the revision, p1 the ready flag and p2 the caller's continuation. Each call gets a
    * fresh instance carrying the captured providerId and kind.
    */
   @Override
   public final Object e(Object p0, Object p1, Object p2) {
      SearchCatalogContinuation cont = new SearchCatalogContinuation((Long) this.providerId, (String) this.kind, (w9.c_2) p2);
      cont.revision = ((Number) p0).longValue();
      cont.ready = ((Boolean) p1).booleanValue();
      return cont.invokeSuspend(s9.g0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
      AppHelpers.rethrowIfFailed(o);
      // providerId is unboxed into a long here, so a null providerId throws NullPointerException.
      return new SearchCatalogSignal(this.providerId, this.kind, this.revision, this.ready);
   }
}
