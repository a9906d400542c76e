package app.audit;

import java.util.Set;

public final class SetDrainContinuation
  extends y9.c_2 {
  public final CatalogCooker owner;
  
  public CatalogCooker cooker;
  
  public Object result;
  
  public int resumeState;
  
  public ab.a_2 lock;
  
  public Set keys;
  
  public SetDrainContinuation(CatalogCooker owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    // loadVisibleProviders is re-entered with only this object. The lock and keys fields are its
    // resume state.
    return this.owner.loadVisibleProviders(this);
  }
}
