package app.search;

import app.sourceanalysis.SourceAnalysisTarget;
import app.theme.AppHelpers;

/**
 * kind 0 restamps a CurrentSearchRequest with a new revision. Any other kind pairs a
 * SourceAnalysisTarget with its revision. p2 is always the caller's continuation.
 */
public final class SearchRequestContinuation extends y9.i_2 implements fa.f_2 {
   public long revision;
   public Object subject;
   public final int kind;

   public SearchRequestContinuation(int i, w9.c_2 c, int kind) {
      super(i, c);
      this.kind = kind;
   }

   @Override
   public final Object e(Object p0, Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            SearchRequestContinuation continuation = new SearchRequestContinuation(3, (w9.c_2) p2, 0);
            continuation.subject = (CurrentSearchRequest) p0;
            continuation.revision = ((Number) p1).longValue();
            return continuation.invokeSuspend(s9.g0_2.a);
         default:
            SearchRequestContinuation continuation2 = new SearchRequestContinuation(3, (w9.c_2) p2, 1);
            continuation2.subject = (SourceAnalysisTarget) p0;
            continuation2.revision = ((Number) p1).longValue();
            return continuation2.invokeSuspend(s9.g0_2.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      switch (this.kind) {
         case 0:
            // Same request, stamped with the new revision.
            x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
            AppHelpers.rethrowIfFailed(o);
            // Mask 31 sets bits 8 and 0x10 but not 0x20. So kind and categoryId are kept, the null
            // kind argument is ignored, and only revision takes the new value.
            CurrentSearchRequest copy = CurrentSearchRequest.copy((CurrentSearchRequest) this.subject,
						null, this.revision, 31);
            return copy;
         default:
            x9.a_2 coroutineSingletons2 = x9.a_2.COROUTINE_SUSPENDED;
            AppHelpers.rethrowIfFailed(o);
            SourceAnalysisTarget target = (SourceAnalysisTarget) this.subject;
            long revision = this.revision;
            return new s9.k_2(target, new Long(revision));
      }
   }
}
