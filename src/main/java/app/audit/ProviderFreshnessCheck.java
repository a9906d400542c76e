package app.audit;

import app.theme.AppHelpers;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Returns true unless this provider has an observation below the revision required for its kind.
 */
public final class ProviderFreshnessCheck
  extends y9.i_2
  implements fa.e_2 {
  public final long allRevision;
  
  public final String kind;
  
  public final long kindRevision;
  
  public final long providerId;
  
  public Object snapshot;
  
  public ProviderFreshnessCheck(long providerId, long allRevision, String kind, long kindRevision, w9.c_2 completion) {
    super(2, completion);
    this.providerId = providerId;
    this.allRevision = allRevision;
    this.kind = kind;
    this.kindRevision = kindRevision;
  }
  
  @Override
  public final w9.c_2 create(Object snapshot, w9.c_2 completion) {
    // A fresh instance is built per call and given the snapshot, so concurrent checks never share
    // one snapshot.
    ProviderFreshnessCheck check = new ProviderFreshnessCheck(this.providerId, this.allRevision, this.kind, this.kindRevision, completion);
    check.snapshot = snapshot;
    return check;
  }
  
  @Override
  public final Object f(Object snapshot, Object completion) {
    return ((ProviderFreshnessCheck)create((Map)snapshot, (w9.c_2)completion)).invokeSuspend(s9.g0_2.a);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
    AppHelpers.rethrowIfFailed(result);
    Iterable<Observation> iterable = ((Map)this.snapshot).values();
    // An empty snapshot counts as fresh.
    if (iterable instanceof Collection && ((Collection)iterable).isEmpty())
      return Boolean.valueOf(true); 
    // Not fresh once this provider has an observation older than the required revision.
    for (Observation observation : iterable) {
      // Observations for other providers are ignored. For example, providerId=5 with (5, "ALL",
      // revision 2) and allRevision=3 returns false.
      if (observation.providerId == this.providerId)
        if (ga.m_2.a(observation.kind, "ALL")) {
          if (observation.revision < this.allRevision)
            return Boolean.valueOf(false); 
        } else if (ga.m_2.a(observation.kind, this.kind.toUpperCase(Locale.ROOT)) && observation.revision < this.kindRevision) {
          return Boolean.valueOf(false);
        }  
    } 
    return Boolean.valueOf(true);
  }
}
