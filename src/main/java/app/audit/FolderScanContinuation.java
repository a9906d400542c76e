/*
 * Holds the saved scanner and offset of FullAuditController.needsRefresh across suspensions, and
 * re-enters that method with itself when resumed.
 */
package app.audit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderScanContinuation
   extends ContinuationImpl {
  public final FullAuditController owner;
  
  public Object result;
  
  public int resumeState;
  
  public FullAuditController pendingScanner;
  
  public long offset;
  
  public FolderScanContinuation(FullAuditController owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit is ORed in so the lower bits stay intact; step 1, for example, becomes
    // 0x80000001.
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.needsRefresh(this);
  }
}
