package app.playback2;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects how threads are built, and source must match it: a VlcPlayer for 0, a String
 * name otherwise. Any other type fails with ClassCastException on the first thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object source;

    public NamedThreadFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Daemon thread named after the session's mode.
                String lowerCase = ((VlcPlayer) this.source).mode.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Thread thread = new Thread(runnable, "streamapp-vlc-".concat(lowerCase));
                thread.setDaemon(true);
                return thread;
            default:
                // Maximum-priority thread with the given name.
                Thread thread2 = new Thread(runnable, (String) this.source);
                // 10 is Thread.MAX_PRIORITY. These threads are not marked daemon, so they inherit
                // the creating thread's daemon status.
                thread2.setPriority(10);
                return thread2;
        }
    }
}
