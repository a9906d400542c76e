package app.audit;

public final class GateContinuation
  extends y9.c_2 {
  public final CatalogCooker owner;
  
  public Object result;
  
  public int resumeState;
  
  public CatalogCooker cooker;
  
  public GateContinuation(CatalogCooker owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    // runIdleRefresh takes no other argument, so cooker and result are all it gets back.
    return this.owner.runIdleRefresh(this);
  }
}
