/*
 * Transition used when no fade is wanted; run checks that the result is an IndexingStage or a
 * ProcessingSession.
 */
package transition;

import android.graphics.drawable.Drawable;

import painter.ReportStep;

import request.AppComponent;
import request.IndexingStage;
import request.ProcessingSession;

import app.startup.StartupException;

public final class NoneTransition implements Transition {
    public final AppComponent result;
    public final ReportStep target;

    public NoneTransition(ReportStep target, AppComponent result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        AppComponent result = this.result;
        if (result instanceof IndexingStage) {
            Drawable drawable = ((IndexingStage) result).drawable;
            return;
        }
        // Any other result type throws StartupException(0); an IndexingStage has already returned
        // before this check.
        if (!(result instanceof ProcessingSession)) {
            throw new StartupException(0);
        }
        Drawable drawable = ((ProcessingSession) result).drawable;
    }
}
