/*
 * Cross-fades a target from its current drawable to the result's drawable with a FadeDrawable,
 * then hands that drawable to the target as a success or an error depending on the result type.
 */
package transition;

import android.graphics.drawable.Drawable;

import drawables.FadeDrawable;

import painter.ReportStep;

import request.AppComponent;
import request.IndexingStage;
import request.ProcessingSession;

import size.Scale;

import app.startup.StartupException;

public final class FadeTransition implements Transition {
    public final int durationMillis;
    public final AppComponent result;
    public final ReportStep target;

    public FadeTransition(ReportStep target, AppComponent result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        // Checked after the fields are assigned, so a zero or negative duration throws before the
        // object can be used.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void run() {
        AppComponent result = this.result;
        Drawable start = this.target.getDrawable();
        Scale scale = result.getRequest().scale;
        boolean isSuccess = result instanceof IndexingStage;
        // Exact-size preference is dropped only for a successful result whose placeholder was
        // cached.
        boolean preferExactSize = !isSuccess || !((IndexingStage) result).isPlaceholderCached;
        FadeDrawable drawable = new FadeDrawable(start, result.getDrawable(), scale, this.durationMillis, preferExactSize);
        // The FadeDrawable is already built when an unsupported result type throws
        // StartupException(0); only IndexingStage, as success, and ProcessingSession, as error,
        // reach the target.
        if (!isSuccess && !(result instanceof ProcessingSession)) {
            throw new StartupException(0);
        }
        if (isSuccess) {
            this.target.onSuccess(drawable);
        } else {
            this.target.onError(drawable);
        }
    }
}
