/*
 * Suspend lambda that packs a provider id, a kind string and a ready flag into a Triple, in that
 * order. Each invoke copies the three arguments into a fresh instance built with arity 4 and runs
 * its body at once, leaving the receiver unchanged.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Triple;

public final class SearchStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
   public Long providerId;
   public String kind;
   public boolean ready;

   public SearchStateContinuation(int i, kotlin.coroutines.Continuation c) {
      super(i, c);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // providerId stays a Long that may be null, and ready is boxed back into a Boolean for the
      // Triple.
      return new Triple(this.providerId, this.kind, Boolean.valueOf(this.ready));
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      SearchStateContinuation continuation = new SearchStateContinuation(4, (kotlin.coroutines.Continuation) p3);
      continuation.providerId = (Long) p0;
      continuation.kind = (String) p1;
      continuation.ready = ((Boolean) p2).booleanValue();
      return continuation.invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
