/*
 * Cleanup run when a Compose DisposableEffect leaves composition, undoing what was registered for
 * a screen; kind picks the variant. Every kind first removes a lifecycle observer. Kind 0 and the
 * default then call onScreenStopped on the series or movies view model, kind 1 unregisters a
 * content observer, and kind 2 reports the screen as not visible. The Object fields are cast by
 * kind, so the constructor arguments must match it.
 */
package app.series;

import android.content.ContentResolver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.database.ContentObserver;

import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ObserverDisposer implements DisposableEffectResult {

    public final int kind;
    public final Object owner;
    public final LifecycleObserver observer;
    public final Object resource;
    public final Object target;

    public ObserverDisposer(Object owner, LifecycleObserver observer, Object resource, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
        this.resource = resource;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((Lifecycle) this.owner).removeObserver(this.observer);
                // onScreenStopped runs only if the shared flag is true at the moment of disposal.
                if (((BooleanRef) this.resource).element) {
                    ((SeriesListViewModel) this.target).onScreenStopped();
                }
                return;
            case 1:
                ((Lifecycle) this.owner).removeObserver(this.observer);
                ((ContentResolver) this.resource).unregisterContentObserver((ContentObserver) this.target);
                return;
            case 2:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver(this.observer);
                ((LiveViewModel) this.resource).setScreenVisible((Long) ((MutableState) this.target).getValue(), false);
                return;
            default:
                ((Lifecycle) this.owner).removeObserver(this.observer);
                if (((BooleanRef) this.resource).element) {
                    ((MoviesViewModel) this.target).onScreenStopped();
                }
                return;
        }
    }
}
