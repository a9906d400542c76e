package app.audit;

public final class RefreshPollContinuation
  extends y9.c_2 {
  public final CatalogCooker owner;
  
  public long polls;
  
  public CatalogCooker cooker;
  
  public Object result;
  
  public int resumeState;
  
  public RefreshPollContinuation(CatalogCooker owner, y9.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    // Re-enters waitForPermit with a constant 0L. Only this object differs from one resume to the
    // next.
    return this.owner.waitForPermit(0L, this);
  }
}
