/*
 * Runs one track-menu action when invoked, dispatching on the entry's kind string to one of four
 * callbacks captured at construction. Audio and subtitle choices forward the entry's id. The three
 * delay kinds send a new delay in milliseconds, and the remember kind calls a plain callback; a
 * null or unknown kind does nothing.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubtitleActionHandler implements Function0 {
    public final TrackMenuEntry event;
    public final Function1 audioSink;
    public final Function1 subtitleSink;
    public final Function1 delaySink;
    public final long delayMs;
    public final Function0 onRememberAudio;

    public SubtitleActionHandler(TrackMenuEntry trackMenuEntry, Function1 function1, Function1 function12, Function1 function13, long j, Function0 action) {
        this.event = trackMenuEntry;
        this.audioSink = function1;
        this.subtitleSink = function12;
        this.delaySink = function13;
        this.delayMs = j;
        this.onRememberAudio = action;
    }

    @Override
    public final Object invoke() {
        TrackMenuEntry trackMenuEntry = this.event;
        String str = trackMenuEntry.kind;
        Integer num = trackMenuEntry.id;
        if (str != null) {
            // The hash selects a candidate and equals confirms it, so a different string with a
            // colliding hash still falls through to no action.
            switch (str.hashCode()) {
                case -1277871080:
                    // A SUBTITLE or AUDIO entry with a null id is ignored rather than sending
                    // null.
                    if (str.equals("SUBTITLE") && num != null) {
                        this.subtitleSink.invoke(num);
                        break;
                    }
                    break;
                case -1132338442:
                    if (str.equals("DELAY_PLUS")) {
                        // Steps by 50 ms and caps at 5000: a delay of 4980 becomes 5030, sent as
                        // 5000.
                        long j = this.delayMs + 50;
                        this.delaySink.invoke(j > 5000 ? 5000L : j);
                        break;
                    }
                    break;
                case -745619852:
                    if (str.equals("DELAY_MINUS")) {
                        // The lower cap is -5000: -4990 becomes -5040, sent as -5000.
                        long j2 = this.delayMs - 50;
                        this.delaySink.invoke(j2 < -5000 ? -5000L : j2);
                        break;
                    }
                    break;
                case -741117101:
                    if (str.equals("DELAY_RESET")) {
                        this.delaySink.invoke(0L);
                        break;
                    }
                    break;
                case 62628790:
                    if (str.equals("AUDIO") && num != null) {
                        this.audioSink.invoke(num);
                        break;
                    }
                    break;
                case 1601306500:
                    if (str.equals("REMEMBER_AUDIO")) {
                        this.onRememberAudio.invoke();
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
