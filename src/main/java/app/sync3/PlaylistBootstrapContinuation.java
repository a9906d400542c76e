/*
 * Saved state of BootstrapCoordinator.ensureIndexVersion across suspensions, holding a playlist
 * entity, an offset, a generic state slot, the last result and the label; resuming calls that
 * method again with this frame.
 */
package app.sync3;

import com.quavezo.player.data.db.PlaylistBootstrapEntity;

public final class PlaylistBootstrapContinuation extends y9.c_2 {
    public Object state;

    public PlaylistBootstrapEntity playlist;

    public long offset;

    public Object result;

    public int label;

    public final BootstrapCoordinator this$0;

    public PlaylistBootstrapContinuation(BootstrapCoordinator BootstrapCoordinator, y9.c_2 continuation) {
        super(continuation);
        this.this$0 = BootstrapCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureIndexVersion(0L, this);
    }
}
