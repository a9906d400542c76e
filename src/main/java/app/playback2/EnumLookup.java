/*
 * Returns the PlaybackMode whose name exactly and case-sensitively matches the given string, or
 * null when no entry matches.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class EnumLookup {

    public static PlaybackMode findByName(String name) {
        for (PlaybackMode playbackMode : PlaybackMode.getEntries()) {
            if (Intrinsics.areEqual(playbackMode.name(), name)) {
                return playbackMode;
            }
        }
        return null;
    }
}
