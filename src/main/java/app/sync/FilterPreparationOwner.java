/*
 * An immutable composite key that pairs a string key with an arbitrary owner object. Equality and
 * hashing cover both parts, so it can index a map or a set.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPreparationOwner {
    public final String key;
    public final Object owner;

    /**
     * Arguments come in the order (owner, key), the reverse of toString. Both are rejected when
     * null, and key is checked first.
     */
    public FilterPreparationOwner(Object owner, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.key = key;
        this.owner = owner;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterPreparationOwner)) {
            return false;
        }
        FilterPreparationOwner filterPreparationOwner = (FilterPreparationOwner) other;
        if (!Intrinsics.areEqual(this.key, filterPreparationOwner.key)) {
            return false;
        }
        // Owner equality defers to the owner object's own equals.
        return Intrinsics.areEqual(this.owner, filterPreparationOwner.owner);
    }

    public int hashCode() {
        // Example: key "a" (hash 97) with an owner hashing to 5 gives 97*31+5 = 3012.
        return (this.key.hashCode() * 31) + this.owner.hashCode();
    }

    public String toString() {
        return "FilterPreparationOwner(key=" + this.key + ", owner=" + this.owner + ")";
    }
}
