/*
 * Executor that posts each command to its owner's main-looper Handler, so commands run later on
 * the main thread in posting order.
 */
package app.dispatch;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final MainDispatcher owner;

    public MainThreadExecutor(MainDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable command) {
        Handler handler = owner.mainHandler;
        handler.post(command);
    }
}
