package app.shadow;

import android.view.View;

import app.player.ui.ActionTask;

import fa.Function1;

import app.checks.Intrinsics;

import j2.LayoutCoordinates;
import j2.d0_2;

import r1.Rect;

import app.home.ui.Unit;

import x0.DisposableEffectScope;
import x0.MutableState;

/**
 * kind 0 registers a window-focus listener inside a DisposableEffect, and the returned ActionTask
 * keeps the view and that same listener instance. Any other kind recomputes visibility from layout
 * coordinates.
 */
public final class ViewVisibilityLambda implements Function1 {
    public final int kind;
    public final View view;
    public final MutableState state;

    public ViewVisibilityLambda(View view, MutableState mutableState, int i) {
        this.kind = i;
        this.view = view;
        this.state = mutableState;
    }

    @Override // fa.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.f((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowFocusListener windowFocusListener = new WindowFocusListener(this.state);
                View view = this.view;
                view.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
                return new ActionTask(view, 7, windowFocusListener);
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.f(coordinates, "coordinates");
                Rect bounds = d0_2.f(coordinates, true);
                // visible when attached, shown, non-empty and overlapping the root view
                boolean z = coordinates.K() && this.view.isShown() && bounds.c - bounds.a > 0.0f && bounds.d - bounds.b > 0.0f && bounds.c > 0.0f && bounds.d > 0.0f && bounds.a < ((float) this.view.getRootView().getWidth()) && bounds.b < ((float) this.view.getRootView().getHeight());
                this.state.setValue(Boolean.valueOf(z));
                return Unit.a;
        }
    }
}
