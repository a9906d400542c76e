/*
 * Creates threads that run the given task under one fixed name with the daemon flag chosen at
 * construction, so every thread from one factory shares both the name and the flag.
 */
package app.concurrent;

import app.checks.Intrinsics;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that gives each thread the configured name and daemon flag.
 */
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean _daemon;

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this._daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.name;
        Intrinsics.checkNotNullParameter(threadName, "$name");
        Thread thread = new Thread(runnable, threadName);
        // The flag is set before the thread is returned, because Java refuses to change it once
        // the caller has started the thread.
        thread.setDaemon(this._daemon);
        return thread;
    }
}
