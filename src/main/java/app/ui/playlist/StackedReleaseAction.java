package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.ScrollState;

import java.util.List;
import java.util.Map;

/** Restores the state one level below {@code depth} on the stack, or the current or last focused state at the top. */
public final class StackedReleaseAction implements Function0 {

    public final int depth;
    public final ScrollState current;
    public final ScrollState fallback;
    public final List stack;
    public final Map params;
    public final List queue;
    public final boolean pending;

    public StackedReleaseAction(
            int depth,
            List stack,
            boolean pending,
            ScrollState current,
            List queue,
            ScrollState fallback,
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
    public final Object run() {
        // depth counts from 1: depth 3 restores stack.get(2). With depth > 0 the stack must hold
        // at least depth entries, or get throws IndexOutOfBoundsException.
        if (depth > 0) {
            ScrollState current = (ScrollState) stack.get(depth - 1);
            ScrollState popped = current;
            ScrollState.restore(popped);
        } else if (pending) {
            ScrollState current = this.current;
            ScrollState popped = current;
            ScrollState.restore(popped);
        } else {
            // pending is always false on this path.
            ScrollState lastFocus = PlaylistScreensKt.lastProviderFocus(queue, pending, current, fallback, params);
            ScrollState popped = lastFocus;
            ScrollState.restore(popped);
        }
        return Unit.INSTANCE;
    }
}
