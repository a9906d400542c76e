/*
 * Value object pairing a numeric playback error code with its message; PlaybackEventTracker treats
 * any non-null error in the state as a playback-error event.
 */
package app.playback2;

public final class PlaybackError {
    public final int code;
    public final String message;

    public PlaybackError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackError)) {
            return false;
        }
        PlaybackError playbackError = (PlaybackError) obj;
        return this.code == playbackError.code && this.message.equals(playbackError.message);
    }

    public int hashCode() {
        // The hash is the message hash plus 31 times the code, consistent with equals over both
        // fields.
        return this.message.hashCode() + (this.code * 31);
    }

    public String toString() {
        return "PlaybackError(code=" + this.code + ", message=" + this.message + ")";
    }
}
