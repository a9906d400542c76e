/*
 * Immutable value for a VLC track, made of an integer id, a name and an optional language,
 * compared and hashed over all three.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class VlcTrack {
    public final int id;
    public final String name;
    public final String language;

    public VlcTrack(int id, String name, String language) {
        this.id = id;
        this.name = name;
        this.language = language;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VlcTrack)) {
            return false;
        } else {
            VlcTrack track = (VlcTrack)other;
            if (this.id != track.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, track.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.language, track.language);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = (this.id * 31 + this.name.hashCode()) * 31;
        String language = this.language;
        int languageHash;
        // A null language hashes as 0, which matches equals treating two null languages as equal.
        if (language == null) {
            languageHash = 0;
        } else {
            languageHash = language.hashCode();
        }

        return hash + languageHash;
    }

    @Override
    public final String toString() {
        // The text form lists id, name and language, and prints a null language as "null".
        StringBuilder builder = new StringBuilder("VlcTrack(id=");
        builder.append(this.id).append(", name=").append(this.name).append(", language=");
        return builder.append(this.language).append(")").toString();
    }
}
