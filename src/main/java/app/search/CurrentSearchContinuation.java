package app.search;

import app.theme.AppHelpers;

public final class CurrentSearchContinuation extends y9.i_2 implements fa.i_2 {
   public String query;
   public SearchMode mode;
   public Long providerId;
   public String kind;
   public String categoryId;

   public CurrentSearchContinuation(w9.c_2 c) {
      super(6, c);
   }

   @Override
   public final Object d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
      CurrentSearchContinuation cont = new CurrentSearchContinuation((w9.c_2) p5);
      cont.query = (String) p0;
      cont.mode = (SearchMode) p1;
      cont.providerId = (Long) p2;
      cont.kind = (String) p3;
      cont.categoryId = (String) p4;
      return cont.invokeSuspend(s9.g0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
      AppHelpers.rethrowIfFailed(o);
      // Revision always starts at 0 here. SearchRequestContinuation later restamps it with the
      // real revision.
      return new CurrentSearchRequest(oa.s_2.J0(this.query).toString(), this.mode,
				   this.providerId, this.kind, this.categoryId, 0L);
   }
}
