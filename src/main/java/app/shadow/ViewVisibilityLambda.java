/*
 * Two handlers chosen by kind. Kind 0 is a DisposableEffect body that registers a
 * WindowFocusListener for the state on the view's tree observer. Any other kind is a layout
 * callback that recomputes whether the element is on screen and stores that Boolean.
 */
package app.shadow;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import app.player.ui.ActionTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityLambda implements Function1 {
    public final int kind;
    public final View view;
    public final MutableState state;

    public ViewVisibilityLambda(View view, MutableState mutableState, int i) {
        this.kind = i;
        this.view = view;
        this.state = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowFocusListener windowFocusListener = new WindowFocusListener(this.state);
                View view = this.view;
                // A new listener is created on each effect run; the returned ActionTask, built
                // from the view, 7 and this listener, is the object DisposableEffect disposes when
                // the effect leaves or restarts.
                view.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
                return new ActionTask(view, 7, windowFocusListener);
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // Bounds are clipped by ancestors (second argument true). Example with a 1080 ×
                // 1920 root: bounds with left 1100 fail left < 1080, and bounds with right −10
                // fail right > 0, so both store false.
                Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates, true);
                // visible when attached, shown, non-empty and overlapping the root view
                boolean z = coordinates.isAttached() && this.view.isShown() && bounds.getRight() - bounds.getLeft() > 0.0f && bounds.getBottom() - bounds.getTop() > 0.0f && bounds.getRight() > 0.0f && bounds.getBottom() > 0.0f && bounds.getLeft() < ((float) this.view.getRootView().getWidth()) && bounds.getTop() < ((float) this.view.getRootView().getHeight());
                this.state.setValue(Boolean.valueOf(z));
                return Unit.INSTANCE;
        }
    }
}
