/*
 * Static pass-throughs to Android platform calls: a View's content-capture session, Insets.of, two
 * Notification.Builder setters, a foreground start of SystemForegroundService and a trace counter.
 * Most methods only forward their arguments. startForegroundSafely catches refused starts and logs
 * them, and setTraceCounter checks the API level first.
 */
package app.favorite;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.graphics.Insets;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.foreground.SystemForegroundService;

import work.coroutine.y_2;

/**
 * Blocks of ConnectivityUtils moved out unchanged: library copies R8 merged into the class (ContentCapture,
 * Insets, Notification.Builder, WorkManager's SystemForegroundService start, Trace counter). Nothing in the
 * tree calls them; the real libraries hold them.
 */
public abstract class ConnectivityUtilsRemoved {

    public static ContentCaptureSession contentCaptureSessionOf(View view) {
        return view.getContentCaptureSession();
    }

    public static Insets insetsOf(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static void setContextualActionsAllowed(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    /**
     * Exceptions from startForeground reach the caller here. startForegroundSafely is the variant
     * that catches them.
     */
    public static void startForegroundCompat(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static void startForegroundSafely(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // Both ForegroundServiceStartNotAllowedException and SecurityException end in a warning
        // under SystemForegroundService.j, and the method then returns normally. The caller gets
        // no sign that the service did not start.
        try {
            systemForegroundService.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            y_2 logger = y_2.d();
            String str = SystemForegroundService.j;
            // The warning is written only when the a of y_2.d() is 5 or less. 5 is the value of
            // Log.WARN.
            if (logger.a <= 5) {
                Log.w(str, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            y_2 logger2 = y_2.d();
            String str2 = SystemForegroundService.j;
            if (logger2.a <= 5) {
                Log.w(str2, "Unable to start foreground service", e2);
            }
        }
    }

    /**
     * The value comes first here but second in Trace.setCounter. On releases below API 29 the call
     * is skipped with no effect.
     */
    public static final void setTraceCounter(long j, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, j);
        }
    }
}
