package app.player.ui;

/**
 * Applies one track-menu entry: kind selects the sink. A null or unknown kind does nothing.
 */
public final class SubtitleActionHandler implements fa.a_2 {
    public final TrackMenuEntry event;
    public final fa.c_2 audioSink;
    public final fa.c_2 subtitleSink;
    public final fa.c_2 delaySink;
    public final long delayMs;
    public final fa.a_2 onRememberAudio;

    public SubtitleActionHandler(TrackMenuEntry trackMenuEntry, fa.c_2 function1, fa.c_2 function12, fa.c_2 function13, long j, fa.a_2 action) {
        this.event = trackMenuEntry;
        this.audioSink = function1;
        this.subtitleSink = function12;
        this.delaySink = function13;
        this.delayMs = j;
        this.onRememberAudio = action;
    }

    @Override
    public final Object a() {
        TrackMenuEntry trackMenuEntry = this.event;
        String str = trackMenuEntry.kind;
        Integer num = trackMenuEntry.id;
        if (str != null) {
            // Each hash case still checks equals, so a different string with the same hash does
            // nothing.
            switch (str.hashCode()) {
                case -1277871080:
                    // SUBTITLE and AUDIO entries are ignored when id is null.
                    if (str.equals("SUBTITLE") && num != null) {
                        this.subtitleSink.h(num);
                        break;
                    }
                    break;
                case -1132338442:
                    if (str.equals("DELAY_PLUS")) {
                        // Delay moves in steps of 50 within -5000..5000. For example, 4980 plus 50
                        // gives 5000, and -4980 minus 50 gives -5000.
                        long j = this.delayMs + 50;
                        this.delaySink.h(j > 5000 ? 5000L : j);
                        break;
                    }
                    break;
                case -745619852:
                    if (str.equals("DELAY_MINUS")) {
                        long j2 = this.delayMs - 50;
                        this.delaySink.h(j2 < -5000 ? -5000L : j2);
                        break;
                    }
                    break;
                case -741117101:
                    if (str.equals("DELAY_RESET")) {
                        // Reset sends 0 regardless of the current delay.
                        this.delaySink.h(0L);
                        break;
                    }
                    break;
                case 62628790:
                    if (str.equals("AUDIO") && num != null) {
                        this.audioSink.h(num);
                        break;
                    }
                    break;
                case 1601306500:
                    if (str.equals("REMEMBER_AUDIO")) {
                        this.onRememberAudio.a();
                        break;
                    }
                    break;
            }
        }
        return s9.g0_2.a;
    }
}
