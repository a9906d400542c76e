/*
 * Immutable value pairing a success flag with a non-null message. Equality, hashing and text form
 * all cover both fields, so two results match only when flag and message both match.
 */
package app.ui.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class AddPlaylistResult {
    public final boolean success;
    public final String message;

    /**
     * Arguments come message first, then success. A null message fails checkNotNullParameter
     * before any field is assigned.
     */
    public AddPlaylistResult(String message, boolean success) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddPlaylistResult)) return false;
        AddPlaylistResult that = (AddPlaylistResult) o;
        return success == that.success && Intrinsics.areEqual(message, that.message);
    }

    @Override public final int hashCode() {
        // The 1231 and 1237 factors are the ones Boolean.hashCode uses. For success true and
        // message "a", 1231 * 31 + 97 = 38258.
        return (success ? 1231 : 1237) * 31 + message.hashCode();
    }

    @Override public final String toString() {
        return "AddPlaylistResult(success=" + success + ", message=" + message + ")";
    }
}
