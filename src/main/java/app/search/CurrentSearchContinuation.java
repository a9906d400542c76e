/*
 * Suspend lambda that takes five search inputs and builds a CurrentSearchRequest from them,
 * trimming the query and setting the revision to 0. Each invoke copies its arguments into a fresh
 * instance and runs that instance's body at once, so the receiver's own fields are never changed.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;

public final class CurrentSearchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   public String query;
   public SearchMode mode;
   public Long providerId;
   public String kind;
   public String categoryId;

   public CurrentSearchContinuation(kotlin.coroutines.Continuation c) {
      super(6, c);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
      // The sixth argument is the continuation; the first five arrive in query, mode, providerId,
      // kind, categoryId order and are cast to those types.
      CurrentSearchContinuation cont = new CurrentSearchContinuation((kotlin.coroutines.Continuation) p5);
      cont.query = (String) p0;
      cont.mode = (SearchMode) p1;
      cont.providerId = (Long) p2;
      cont.kind = (String) p3;
      cont.categoryId = (String) p4;
      return cont.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the passed result is a failure; invoke always passes Unit, so this continues.
      ResultKt.throwOnFailure(o);
      // Revision starts at 0, and the kind-0 branch of SearchRequestContinuation later copies the
      // request with a supplied revision. Trimming turns "  dune " into "dune".
      return new CurrentSearchRequest(StringsKt.trim(this.query).toString(), this.mode,
				   this.providerId, this.kind, this.categoryId, 0L);
   }
}
