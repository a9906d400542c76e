/*
 * Suspend lambda that checks a provider against a snapshot map of Observations. It returns false
 * as soon as one of that provider's observations is behind its required revision, and true
 * otherwise, without ever suspending.
 */
package app.audit;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProviderFreshnessCheck
  extends SuspendLambda
  implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final long allRevision;
  
  public final String kind;
  
  public final long kindRevision;
  
  public final long providerId;
  
  public Object snapshot;
  
  /**
   * Captures the provider id and two required revisions: one for the "ALL" kind and one for
   * this.kind.
   */
  public ProviderFreshnessCheck(long providerId, long allRevision, String kind, long kindRevision, Continuation completion) {
    super(2, completion);
    this.providerId = providerId;
    this.allRevision = allRevision;
    this.kind = kind;
    this.kindRevision = kindRevision;
  }
  
  @Override
  public final Continuation create(Object snapshot, Continuation completion) {
    ProviderFreshnessCheck check = new ProviderFreshnessCheck(this.providerId, this.allRevision, this.kind, this.kindRevision, completion);
    check.snapshot = snapshot;
    return check;
  }
  
  @Override
  public final Object invoke(Object snapshot, Object completion) {
    // The snapshot is cast to Map, so an argument that is not a Map fails here with
    // ClassCastException.
    return ((ProviderFreshnessCheck)create((Map)snapshot, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Iterable<Observation> iterable = ((Map)this.snapshot).values();
    // An empty snapshot skips the loop and counts as fresh, the same answer the loop would give.
    if (iterable instanceof Collection && ((Collection)iterable).isEmpty())
      return Boolean.valueOf(true); 
    // Not fresh once this provider has an observation older than the required revision.
    for (Observation observation : iterable) {
      // Observations of other providers are skipped. Example: with providerId 7, allRevision 5,
      // kind "live" and kindRevision 3, (7, "ALL", 4) gives false since 4 < 5, while (7, "LIVE",
      // 3) passes because 3 is not below 3.
      if (observation.providerId == this.providerId)
        if (kotlin.jvm.internal.Intrinsics.areEqual(observation.kind, "ALL")) {
          if (observation.revision < this.allRevision)
            return Boolean.valueOf(false); 
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(observation.kind, this.kind.toUpperCase(Locale.ROOT)) && observation.revision < this.kindRevision) {
          return Boolean.valueOf(false);
        }  
    } 
    return Boolean.valueOf(true);
  }
}
