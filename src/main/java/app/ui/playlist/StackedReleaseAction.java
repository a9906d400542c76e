/*
 * Chooses one FocusRequester in one of three ways and passes it to ComposeUiCompat.requestFocus.
 * All inputs are fixed at construction, so each invoke repeats the same choice for the same stack
 * contents.
 */
package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;

import java.util.List;
import java.util.Map;

/** Restores the state one level below {@code depth} on the stack, or the current or last focused state at the top. */
public final class StackedReleaseAction implements Function0 {

    public final int depth;
    public final FocusRequester current;
    public final FocusRequester fallback;
    public final List stack;
    public final Map params;
    public final List queue;
    public final boolean pending;

    public StackedReleaseAction(
            int depth,
            List stack,
            boolean pending,
            FocusRequester current,
            List queue,
            FocusRequester fallback,
            Map params
    ) {
        this.depth = depth;
        this.current = current;
        this.fallback = fallback;
        this.stack = stack;
        this.params = params;
        this.queue = queue;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        // A positive depth selects stack entry depth - 1, so depth must not exceed the stack size;
        // for example depth 3 reads index 2. A depth of zero or below falls to the other branches.
        if (depth > 0) {
            FocusRequester current = (FocusRequester) stack.get(depth - 1);
            FocusRequester popped = current;
            ComposeUiCompat.requestFocus(popped);
        } else if (pending) {
            FocusRequester current = this.current;
            FocusRequester popped = current;
            ComposeUiCompat.requestFocus(popped);
        } else {
            // This branch only runs when pending is false, so lastProviderFocus always receives
            // false here.
            FocusRequester lastFocus = PlaylistScreensKt.lastProviderFocus(queue, pending, current, fallback, params);
            FocusRequester popped = lastFocus;
            ComposeUiCompat.requestFocus(popped);
        }
        return Unit.INSTANCE;
    }
}
