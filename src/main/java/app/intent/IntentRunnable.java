/*
 * Defers an intent dispatch: run() hands the stored intent and request code to the dispatcher, so
 * the work can be posted as a Runnable. The constructor takes its arguments in a different order
 * from dispatch.
 */
package app.intent;

import android.content.Intent;

public final class IntentRunnable implements Runnable {
    public final IntentDispatcher dispatcher;
    public final int requestCode;
    public final Intent intent;

    public IntentRunnable(int requestCode, Intent intent, IntentDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        int requestCode = this.requestCode;
        dispatcher.dispatch(intent, requestCode);
    }
}
