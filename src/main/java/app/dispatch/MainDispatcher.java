/*
 * Holds two execution targets. mainExecutor posts work to the Android main looper through
 * mainHandler. dispatch and scope both run on one SerialExecutor that wraps the worker
 * ExecutorService passed to the constructor.
 */
package app.dispatch;

import app.coroutine.tasks.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.concurrent.CoroutineLauncher;
import app.concurrent.PreflightResult;

public final class MainDispatcher {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);
    public final SerialExecutor serviceDispatcher;
    public final PreflightResult scope;

    public MainDispatcher(ExecutorService serviceDispatcher$worker) {
        SerialExecutor serialExecutor = new SerialExecutor(serviceDispatcher$worker, 0);
        this.serviceDispatcher = serialExecutor;
        this.scope = CoroutineLauncher.fromExecutor(serialExecutor);
    }

    /**
     * Commands go to the serial worker executor, not to the main thread; use mainExecutor for
     * main-thread work.
     */
    public final void dispatch(Runnable command) {
        this.serviceDispatcher.execute(command);
    }
}
