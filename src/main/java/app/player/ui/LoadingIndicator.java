/*
 * Draws a loading bitmap that pulses in size and opacity, with an optional text label underneath.
 * A ValueAnimator runs from 0 to 1 and back every 900 ms with no end, and its update listener is
 * given this view. onDraw reads progress to size and fade the bitmap. show and hide start or stop
 * the animation and switch visibility. Attach, detach, and any show or hide that acts all reset
 * progress to 0, so each appearance starts from the smallest frame.
 */
package app.player.ui;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import com.zigmaplayer.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LoadingIndicator extends View {
    public final float density;
    public final Paint bitmapPaint;
    public final Paint labelPaint;
    public final Bitmap loadingBitmap;
    public final ValueAnimator spinAnimator;
    /**
     * onDraw maps 0 to the smallest, faintest frame and 1 to the largest, most opaque one.
     */
    public float progress;
    public boolean showLoadingLabel;


    public LoadingIndicator(QuavezoPlayerActivity activity) {

        super(activity, null);
        this.density = this.getResources().getDisplayMetrics().density;
        // Flag value 3 combines anti-aliasing and bitmap filtering, which keeps the scaled bitmap
        // smooth.
        this.bitmapPaint = new Paint(3);
        Paint paint = new Paint(1);
        float scale = this.density;
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14.0f * scale);
        Typeface typeface = Typeface.DEFAULT;
        paint.setTypeface(Typeface.create(typeface, 0));
        paint.setShadowLayer(4.0f * scale, 0.0f, 1.0f * scale, -16777216);
        this.labelPaint = paint;
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.quavezo_loading_z);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(...)");
        this.loadingBitmap = bitmap;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(900L);
        // A repeat count of -1 means no end, and repeat mode 2 reverses direction each cycle, so
        // progress sweeps 0 to 1 to 0 instead of jumping back.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ProgressAnimationListener(this));
        this.spinAnimator = animator;
    }

    public final boolean getShowLoadingLabel() {
        return this.showLoadingLabel;
    }


    public final void hide() {
        int visibility = this.getVisibility();
        // hide returns early only when the view is already gone and the animator has stopped. A
        // gone view whose animator is still running still gets cancelled.
        if (visibility == 8) {
            ValueAnimator animator = this.spinAnimator;
            if (!animator.isRunning()) {
                return;
            }
        }

        this.spinAnimator.cancel();
        this.progress = 0.0f;
        this.setVisibility(8);
        this.invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.progress = 0.0f;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.spinAnimator.cancel();
        this.progress = 0.0f;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing is drawn before layout gives the view a size, or if the decoded bitmap is empty.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            Bitmap bitmap = this.loadingBitmap;
            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                float scale = this.density;
                float labelSpace = this.showLoadingLabel ? 30.0f * scale : 0.0f;
                float availableHeight = (float) this.getHeight() - labelSpace;
                float areaHeight = availableHeight;
                // Clamped to 1 so that a view shorter than the label strip still gets a positive
                // square to draw in.
                if (availableHeight < 1.0f) {
                    areaHeight = 1.0f;
                }

                float minSide = Math.min((float) this.getWidth(), areaHeight);
                // pulses between 86% and 96% of the available square
                float size = minSide * (0.86f + 0.1f * this.progress);
                // Example with width 200 px, height 200 px, density 2, label on and progress 0.5:
                // labelSpace is 60, areaHeight is 140, and size is 140 × 0.91 = 127.4. That gives
                // left 36.3 and top 6.3, centring the bitmap in the area above the label strip.
                float left = ((float) this.getWidth() - size) / 2.0f;
                float top = (areaHeight - size) / 2.0f;
                RectF bounds = new RectF(left, top, left + size, top + size);
                float currentProgress = this.progress;
                // Bitmap alpha runs from 205 at progress 0 to 255 at 1, and is 230 at 0.5. The
                // label's alpha uses a narrower band, 220 to 255.
                int bitmapAlpha = RangesKt.coerceIn((int) (currentProgress * 50 + 205), 0, 255);
                Paint paint = this.bitmapPaint;
                paint.setAlpha(bitmapAlpha);
                canvas.drawBitmap(bitmap, null, bounds, paint);
                if (this.showLoadingLabel) {
                    int labelAlpha = RangesKt.coerceIn((int) (currentProgress * 35 + 220), 0, 255);
                    paint = this.labelPaint;
                    paint.setAlpha(labelAlpha);
                    float textX = (float) this.getWidth() / 2.0f;
                    float viewHeight = (float) this.getHeight();
                    // The baseline sits 7 dp above the bottom edge, inside the 30 dp strip
                    // reserved earlier. With density 2 and height 200 px, that is y = 186.
                    canvas.drawText("Loading", textX, viewHeight - scale * 7.0f, paint);
                }
            }
        }
    }

    public final void setShowLoadingLabel(boolean showLoadingLabel) {
        // An unchanged value returns without invalidating, which avoids a redundant redraw.
        if (this.showLoadingLabel == showLoadingLabel) {
            return;
        }

        this.showLoadingLabel = showLoadingLabel;
        this.invalidate();
    }

    public final void show() {
        // A visible view with a running animator is left alone, so repeated calls do not restart
        // the pulse from 0.
        if (this.getVisibility() == 0) {
            ValueAnimator animator = this.spinAnimator;
            if (animator.isRunning()) {
                return;
            }
        }

        this.spinAnimator.cancel();
        this.progress = 0.0f;
        this.setVisibility(0);
        this.invalidate();
        this.spinAnimator.start();
    }
}
