/*
 * Zero-argument function, shared through INSTANCE, that builds a new Handler bound to the main
 * thread's Looper each time it is invoked; nothing is cached.
 */
package app.drawable;

import android.os.Handler;
import android.os.Looper;

import app.checks.Lambda;

import functions.Action;

public final class MainHandlerFactory extends Lambda implements Action {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory(0);

    public MainHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
