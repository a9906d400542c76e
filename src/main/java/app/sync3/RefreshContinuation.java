/*
 * Saved state of BootstrapCoordinator.reset, which needs only the coordinator, the last result and
 * the label; on resume it calls reset again with this frame.
 */
package app.sync3;

public final class RefreshContinuation extends y9.c_2 {
    public BootstrapCoordinator provider;

    public Object result;

    public int label;

    public final BootstrapCoordinator this$0;

    public RefreshContinuation(BootstrapCoordinator BootstrapCoordinator, y9.c_2 continuation) {
        super(continuation);
        this.this$0 = BootstrapCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reset(this);
    }
}
