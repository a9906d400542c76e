/*
 * Runnable that defers one media player event to a listener held in a Kotlin reference cell. The
 * kind field selects the action. Only kind 3 has behaviour here, and it reads the listener from
 * the cell when run rather than when built.
 */
package app.coroutine.tasks;

import org.videolan.libvlc.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CommandRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments come in as base, kind, payload; kind is the middle argument, not the first.
     */
    public CommandRunnable(Object base, int dispatchType, Object payload) {
        super();
        kind = dispatchType;
        primary = base;
        secondary = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                Ref.ObjectRef listenerRef = (Ref.ObjectRef) primary;
                // The payload must be a MediaPlayer event for kind 3, or the cast throws
                // ClassCastException.
                MediaPlayer.Event event = (MediaPlayer.Event) secondary;
                // The listener is assigned late; reading it unset is an error.
                Object listener = listenerRef.element;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    // The Kotlin intrinsic above always throws; this throw only tells the compiler
                    // that control ends here.
                    throw null;
                }
                ((MediaPlayer.EventListener) listener).onEvent(event);
                break;
            }
        }
    }
}
