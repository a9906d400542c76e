/*
 * Pairs the set of hidden playlist groups with the CacheMetadata validator of an M3U source as one
 * value. The snapshot is compared and hashed by both parts.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import playlist.CacheMetadata;

public final class M3uSnapshot {
    public final Set hiddenGroups;
    public final CacheMetadata validator;

    /**
     * Both parts must be non-null. The set is stored as given, not copied, so later changes to
     * that set show through this snapshot and its hash.
     */
    public M3uSnapshot(Set hiddenGroups, CacheMetadata validator) {
        Intrinsics.checkNotNullParameter(hiddenGroups, "hiddenGroups");
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.hiddenGroups = hiddenGroups;
        this.validator = validator;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M3uSnapshot)) {
            return false;
        }
        M3uSnapshot m3uSnapshot = (M3uSnapshot) other;
        // Set equality ignores order, so {"A","B"} matches {"B","A"}; validator equality depends
        // on CacheMetadata.equals.
        if (!Intrinsics.areEqual(this.hiddenGroups, m3uSnapshot.hiddenGroups)) {
            return false;
        }
        return Intrinsics.areEqual(this.validator, m3uSnapshot.validator);
    }

    public int hashCode() {
        return (this.hiddenGroups.hashCode() * 31) + this.validator.hashCode();
    }

    public String toString() {
        return "M3uSnapshot(hiddenGroups=" + this.hiddenGroups + ", validator=" + this.validator + ")";
    }
}
