/*
 * Runs a click action at most once per 900 ms window. Timing uses SystemClock.elapsedRealtime and
 * a Compose MutableLongState that holds the last accepted click time. The state comes from the
 * caller, so every holder of the same state object shares the window.
 */
package app.ui.search;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;


public final class DebouncedClick implements Function0 {
    public final int variant;
    public final Function0 onClick;
    public final androidx.compose.runtime.MutableLongState throttle;

    public DebouncedClick(Function0 onClick, androidx.compose.runtime.MutableLongState throttle, int i) {
        this.variant = i;
        this.onClick = onClick;
        this.throttle = throttle;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                androidx.compose.runtime.MutableLongState lastClickTime = this.throttle;
                // Ignore clicks that arrive within 900 ms of the previous one
                if (elapsedRealtime - lastClickTime.getLongValue() >= 900) {
                    // The stamp is written only for an accepted click, so ignored clicks don't
                    // extend the window. With a last stamp of 1000, a click at 1500 is dropped and
                    // one at 1950 fires.
                    lastClickTime.setLongValue(elapsedRealtime);
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                androidx.compose.runtime.MutableLongState lastClickTime2 = this.throttle;
                if (elapsedRealtime2 - lastClickTime2.getLongValue() >= 900) {
                    lastClickTime2.setLongValue(elapsedRealtime2);
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
