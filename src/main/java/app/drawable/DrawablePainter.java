/*
 * Adapts an Android Drawable to the painter interface: it draws the drawable onto the scope's
 * canvas, forwards alpha, color filter and layout direction to it, and reports its intrinsic size
 * from observable state. As a RememberListener it attaches the callback and starts any animation
 * when remembered, and undoes both when forgotten or abandoned.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.room.DispatchFunction;

import app.checks.Intrinsics;

import unit.LayoutDirection;

import node.LayoutDrawScope;

import app.theme.ComposeHelpers;

import geometry.PackedSize;

import graphics.FilterWrapper;
import graphics.CanvasBridge;
import graphics.DrawCanvas;

import app.home.ui.Pair2;

import runtime.RememberListener;
import runtime.ObjectState;
import runtime.Composables;

import app.startup.StartupException;

import ia.UiSupport;

import android.support.v4.media.session.AbstractDecoder;

public final class DrawablePainter extends painter.ImagePainter implements RememberListener {
    public final Drawable drawable;
    public final Pair2 callbackLazy;
    public final ObjectState alphaState;
    public final ObjectState intrinsicSizeState;

    public DrawablePainter(Drawable drawable) {
        super();
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.alphaState = Composables.mutableStateOf(0);
        long size = SubmitContinuation.intrinsicSize(drawable);
        this.intrinsicSizeState = Composables.mutableStateOf(new PackedSize(size));
        // The callback object is built on first use, in onRemembered.
        this.callbackLazy = ComposeHelpers.lazyValue(new DispatchFunction(23, this));
        // Drawables without an intrinsic size report -1, so bounds are only preset when both
        // dimensions exist; onDraw resets them on every draw anyway.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callbackLazy.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        // The second argument true asks the drawable to restart its animation from the beginning
        // as it becomes visible.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void applyAlpha(float alpha) {
        int i;
        // Maps alpha 0..1 onto 0..255 with clamping, so out-of-range input such as 2.0 (510)
        // becomes 255 and -0.5 becomes 0.
        int rounded = UiSupport.roundFloatToInt(255 * alpha);
        i = AbstractDecoder.coerceInInt(rounded, 0, 255);
        this.drawable.setAlpha(i);
    }

    @Override
    public final void applyColorFilter(FilterWrapper filter) {
        // A null wrapper clears any filter on the drawable.
        ColorFilter colorFilter = filter != null ? filter.nativeFilter : null;
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void onAbandoned() {
        // Abandoned remembers get the same teardown as forgotten ones.
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        // Teardown reverses onRemembered: stop the animation, then hide, then detach the callback.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int ordinal = layoutDirection.ordinal();
        int i = 0;
        // Ordinal 0 maps to Android's LTR value 0 and ordinal 1 to RTL value 1; any other ordinal
        // throws.
        if (ordinal != 0) {
            i = 1;
            if (ordinal != 1) {
                throw new StartupException(0);
            }
        }
        this.drawable.setLayoutDirection(i);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.intrinsicSizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(LayoutDrawScope scope) {
        int i;
        int i2;
        drawscope.CanvasScope canvasScope = scope.canvasScope;
        final DrawCanvas canvas = canvasScope.drawContext.getCanvas();
        // Value unused; read only for its side effect.
        ((Number) this.alphaState.getValue()).intValue();
        i = UiSupport.roundFloatToInt(PackedSize.width(canvasScope.getSize()));
        i2 = UiSupport.roundFloatToInt(PackedSize.height(canvasScope.getSize()));
        Drawable drawable = this.drawable;
        // Bounds follow the current draw size on each draw, so the drawable is stretched to fill
        // it rather than drawn at its intrinsic size.
        drawable.setBounds(0, 0, i, i2);
        try {
            // The finally block restores the canvas even if draw throws, so state the drawable
            // changes does not carry over to later drawing.
            canvas.save();
            drawable.draw(CanvasBridge.toAndroidCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }
}
