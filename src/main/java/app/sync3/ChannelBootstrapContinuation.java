/*
 * Saved state of BootstrapCoordinator.beginWindow across a suspension: a coordinator, two long
 * positions, the last result and the label; on resume it calls beginWindow again, passing itself.
 */
package app.sync3;

public final class ChannelBootstrapContinuation extends y9.c_2 {
    public BootstrapCoordinator provider;

    public Object result;

    public long offset;

    public long cursor;

    public int label;

    public final BootstrapCoordinator this$0;

    public ChannelBootstrapContinuation(BootstrapCoordinator BootstrapCoordinator, y9.c_2 continuation) {
        super(continuation);
        this.this$0 = BootstrapCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.beginWindow(0L, this);
    }
}
