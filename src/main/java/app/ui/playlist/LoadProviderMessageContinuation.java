/*
 * Continuation state for the suspending PlaylistContentViewModel.loadProviderMessage. It carries
 * the resumed value and a label between suspensions, and resuming re-enters that method with this
 * same object.
 */
package app.ui.playlist;

import com.quavezo.player.feature.playlist.PlaylistContentViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProviderMessageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PlaylistContentViewModel playlistModel;
    public final PlaylistContentViewModel model;

    public LoadProviderMessageContinuation(PlaylistContentViewModel vm, Continuation continuation) {
        super(continuation);
        this.model = vm;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit is set before re-entry. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadProviderMessage(0L, this);
    }
}
