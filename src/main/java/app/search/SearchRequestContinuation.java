/*
 * Suspend lambda with two behaviours picked by kind. Kind 0 takes a CurrentSearchRequest and a
 * revision and returns a copy stamped with that revision. Kind 1 takes a SourceAnalysisTarget and
 * a revision and returns them as a Pair. Each invoke creates a fresh instance of the same kind,
 * stores the two arguments and runs the body at once.
 */
package app.search;

import app.sourceanalysis.SourceAnalysisTarget;
import kotlin.ResultKt;

public final class SearchRequestContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public long revision;
   /**
    * Holds a CurrentSearchRequest for kind 0 and a SourceAnalysisTarget for kind 1; invokeSuspend
    * casts it according to kind.
    */
   public Object subject;
   public final int kind;

   /**
    * i is the arity handed to SuspendLambda; invoke always builds its copies with 3.
    */
   public SearchRequestContinuation(int i, kotlin.coroutines.Continuation c, int kind) {
      super(i, c);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            SearchRequestContinuation continuation = new SearchRequestContinuation(3, (kotlin.coroutines.Continuation) p2, 0);
            continuation.subject = (CurrentSearchRequest) p0;
            // The revision may arrive as any Number and is narrowed with longValue().
            continuation.revision = ((Number) p1).longValue();
            return continuation.invokeSuspend(kotlin.Unit.INSTANCE);
         // Every kind other than 0 is handled as the SourceAnalysisTarget case.
         default:
            SearchRequestContinuation continuation2 = new SearchRequestContinuation(3, (kotlin.coroutines.Continuation) p2, 1);
            continuation2.subject = (SourceAnalysisTarget) p0;
            continuation2.revision = ((Number) p1).longValue();
            return continuation2.invokeSuspend(kotlin.Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      switch (this.kind) {
         case 0:
            // Same request, stamped with the new revision.
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            // Mask 31 keeps the request's kind and categoryId and leaves bit 0x20 clear, so
            // revision comes from this.revision and the null kind argument is never used.
            CurrentSearchRequest copy = CurrentSearchRequest.copy((CurrentSearchRequest) this.subject,
						null, this.revision, 31);
            return copy;
         default:
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            SourceAnalysisTarget target = (SourceAnalysisTarget) this.subject;
            long revision = this.revision;
            // The revision is boxed so it can sit in the Pair next to the target.
            return new kotlin.Pair(target, new Long(revision));
      }
   }
}
