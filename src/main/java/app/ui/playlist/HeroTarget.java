/*
 * Value type pairing a non-null media type with an integer id; equals, hashCode and toString all
 * use exactly those two fields.
 */
package app.ui.playlist;

public final class HeroTarget {
    public final String mediaType;
    public final int id;

    public HeroTarget(String mediaType, int id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.mediaType = mediaType;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeroTarget)) {
            return false;
        }
        HeroTarget target = (HeroTarget) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mediaType, target.mediaType)) {
            return false;
        }
        return id == target.id;
    }

    @Override
    public final int hashCode() {
        // Example: mediaType "a" (hash 97) with id 5 gives 97 * 31 + 5 = 3012; larger values wrap
        // on int overflow.
        return mediaType.hashCode() * 31 + id;
    }

    @Override
    public final String toString() {
        return "HeroTarget(mediaType=" + mediaType + ", id=" + id + ")";
    }
}
