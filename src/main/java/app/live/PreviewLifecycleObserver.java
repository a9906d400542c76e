package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

/**
 * Reacts to every lifecycle event. Source and event are ignored, so updateScreenVisible runs on
 * each transition and must tolerate repeated calls.
 */
public final class PreviewLifecycleObserver implements androidx.lifecycle.t_2 {
    public final androidx.lifecycle.v owner;
    public final LiveViewModel viewModel;
    public final ga.t_2 scope;
    public final x0.a1_2 stateFlag;
    public final x0.i1_2 callback;

    public PreviewLifecycleObserver(androidx.lifecycle.v owner, LiveViewModel liveViewModel, ga.t_2 scope, x0.a1_2 stateFlag, x0.i1_2 callback) {
        this.owner = owner;
        this.viewModel = liveViewModel;
        this.scope = scope;
        this.stateFlag = stateFlag;
        this.callback = callback;
    }

    @Override
    public final void h(androidx.lifecycle.v source, androidx.lifecycle.n_2 event) {
        LiveScreenSupport.updateScreenVisible(this.owner, this.viewModel, this.scope, this.stateFlag, this.callback);
    }
}
