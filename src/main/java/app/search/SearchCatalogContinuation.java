/*
 * Suspend lambda that combines a revision and a ready flag with the providerId and kind fixed at
 * construction into a SearchCatalogSignal. Each invoke makes a fresh instance carrying the same
 * providerId and kind, fills in the two arguments and runs the body at once.
 */
package app.search;

import kotlin.ResultKt;

public final class SearchCatalogContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public long revision;
   public boolean ready;
   public final Long providerId;
   public final String kind;

   public SearchCatalogContinuation(Long providerId, String kind, kotlin.coroutines.Continuation c) {
      super(3, c);
      this.providerId = providerId;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      SearchCatalogContinuation cont = new SearchCatalogContinuation(this.providerId, this.kind, (kotlin.coroutines.Continuation) p2);
      // The revision may arrive as any Number and is narrowed with longValue().
      cont.revision = ((Number) p0).longValue();
      cont.ready = ((Boolean) p1).booleanValue();
      return cont.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(o);
      // The Long providerId is unboxed into the signal's long field, so it must be non-null when
      // this runs.
      return new SearchCatalogSignal(this.providerId, this.kind, this.revision, this.ready);
   }
}
