package app.search;

import app.theme.AppHelpers;

public final class SearchStateContinuation extends y9.i_2 implements fa.g_2 {
   public Long providerId;
   public String kind;
   public boolean ready;

   public SearchStateContinuation(int i, w9.c_2 c) {
      super(i, c);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x9.a_2 suspend = x9.a_2.COROUTINE_SUSPENDED;
      AppHelpers.rethrowIfFailed(result);
      return new s9.s_2(this.providerId, this.kind, Boolean.valueOf(this.ready));
   }

   /**
    * Builds a fresh instance on every call, so this one's fields are never shared. p3 is the
    * caller's continuation, and the body runs straight through without suspending.
    */
   @Override
   public final Object p(Object p0, Object p1, Object p2, Object p3) {
      SearchStateContinuation continuation = new SearchStateContinuation(4, (w9.c_2) p3);
      continuation.providerId = (Long) p0;
      continuation.kind = (String) p1;
      continuation.ready = ((Boolean) p2).booleanValue();
      return continuation.invokeSuspend(s9.g0_2.a);
   }
}
