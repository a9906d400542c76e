/*
 * Holds process-wide volatile switches; isEnabled reports true when either the debug flag or the
 * test flag is set.
 */
package app.playback2;

public final class PlaybackFlags {
    public static final PlaybackFlags INSTANCE = new PlaybackFlags();
    public static volatile boolean debugEnabled;
    public static volatile boolean testEnabled;

    public static boolean isEnabled() {
        return debugEnabled || testEnabled;
    }
}
