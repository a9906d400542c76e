/*
 * Saved state of the static BootstrapCoordinator.reopenPlaylist across suspensions: a coordinator,
 * an offset, a cursor, the last result and the label.
 */
package app.sync3;

public final class ProviderBootstrapContinuation extends y9.c_2 {
    public BootstrapCoordinator provider;

    public Object result;

    public long offset;

    public long cursor;

    public int label;

    public final BootstrapCoordinator this$0;

    public ProviderBootstrapContinuation(BootstrapCoordinator BootstrapCoordinator, y9.c_2 continuation) {
        super(continuation);
        this.this$0 = BootstrapCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // reopenPlaylist is static, so the outer coordinator is passed as its first argument,
        // followed by this frame.
        return BootstrapCoordinator.reopenPlaylist(this.this$0, 0L, this);
    }
}
