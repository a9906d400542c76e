/*
 * Forwards every lifecycle event to LiveScreenSupport.updateScreenVisible along with a view model,
 * a boolean holder and two compose states captured at construction.
 */
package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

public final class PreviewLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final LiveViewModel viewModel;
    public final kotlin.jvm.internal.Ref.BooleanRef scope;
    public final androidx.compose.runtime.MutableState stateFlag;
    public final androidx.compose.runtime.MutableIntState callback;

    public PreviewLifecycleObserver(androidx.lifecycle.LifecycleOwner owner, LiveViewModel liveViewModel, kotlin.jvm.internal.Ref.BooleanRef scope, androidx.compose.runtime.MutableState stateFlag, androidx.compose.runtime.MutableIntState callback) {
        this.owner = owner;
        this.viewModel = liveViewModel;
        this.scope = scope;
        this.stateFlag = stateFlag;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // The event type and source are ignored: each event, start, stop or destroy, triggers the
        // same update against the stored owner, not the source argument.
        LiveScreenSupport.updateScreenVisible(this.owner, this.viewModel, this.scope, this.stateFlag, this.callback);
    }
}
