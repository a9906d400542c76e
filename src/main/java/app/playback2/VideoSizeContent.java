/*
 * Immutable identity of a piece of content: a provider id plus non-null kind and remote id
 * strings, compared and hashed by value. The static sanitize passes short plain identifiers
 * through and replaces anything else with the word redacted.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeContent {
    public final long providerId;
    public final String kind;
    public final String remoteId;

    public VideoSizeContent(long providerId, String kind, String remoteId) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        this.providerId = providerId;
        this.kind = kind;
        this.remoteId = remoteId;
    }

    // Returns the value when it is 1..80 letters, digits or "._-", otherwise "redacted".
    public static final String sanitize(String s) {
        // Length counts UTF-16 chars, and isLetterOrDigit accepts any Unicode letter or digit, not
        // only ASCII.
        int length = s.length();
        // Examples: "ep-12.mp4" is returned as is, while "a b", "" and any 81-char string all give
        // redacted.
        if (1 <= length && length < 81) {
            int i = 0;
            while (true) {
                if (i >= s.length()) {
                    return s == null ? "redacted" : s;
                }
                char charAt = s.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && "._-".indexOf(charAt) < 0) {
                    break;
                }
                i++;
            }
        }
        s = null;
        return s == null ? "redacted" : s;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSizeContent)) {
            return false;
        }
        VideoSizeContent videoSizeContent = (VideoSizeContent) obj;
        return this.providerId == videoSizeContent.providerId && Intrinsics.areEqual(this.kind, videoSizeContent.kind) && Intrinsics.areEqual(this.remoteId, videoSizeContent.remoteId);
    }

    public int hashCode() {
        long id = this.providerId;
        // Uses a 31-multiplier hash of providerId (xor-folded), kind and remoteId, in that order.
        return this.remoteId.hashCode() + ((((int) (id ^ (id >>> 32))) * 31 + this.kind.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sbA = new StringBuilder("VideoSizeContent(providerId=");
        sbA.append(this.providerId);
        sbA.append(", kind=");
        sbA.append(this.kind);
        sbA.append(", remoteId=");
        sbA.append(this.remoteId);
        sbA.append(")");
        return sbA.toString();
    }
}
