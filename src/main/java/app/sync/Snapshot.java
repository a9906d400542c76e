/*
 * Describes an item by title, optional image, stream URL and local id. Equality and hashing cover
 * all four fields, and null is a legal value for the last three.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {
    public final Long localId;
    public final String streamUrl;
    public final String title;
    public final String image;

    public Snapshot() {
        // The no-argument form gives an empty title and null for every other field.
        this("", null, null, null);
    }

    /**
     * Only title is null-checked. Note that the argument order (title, image, streamUrl, localId)
     * differs from the order in which the fields are declared.
     */
    public Snapshot(String title, String image, String streamUrl, Long localId) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.image = image;
        this.streamUrl = streamUrl;
        this.localId = localId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) other;
        if (!Intrinsics.areEqual(this.title, snapshot.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, snapshot.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, snapshot.streamUrl)) {
            return false;
        }
        // Long equality compares values, so two separately boxed 5L ids still match.
        return Intrinsics.areEqual(this.localId, snapshot.localId);
    }

    public int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        String image = this.image;
        // A null field adds 0 to the hash. For example, title "a" (hash 97) with the other three
        // fields null gives 97*31*31*31 = 2889727.
        int imageHash = (titleHash + (image == null ? 0 : image.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int streamUrlHash = (imageHash + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        Long localId = this.localId;
        return streamUrlHash + (localId != null ? localId.hashCode() : 0);
    }

    public String toString() {
        return "Snapshot(title=" + this.title + ", image=" + this.image + ", streamUrl=" + this.streamUrl + ", localId=" + this.localId + ")";
    }
}
