/*
 * Immutable value for one selectable location: an optional id, a required name, and node and IPv4
 * counts, with field-wise equality, hashing and text.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class LocationOption {
    public final String id;
    public final String name;
    public final int nodeCount;
    public final int ipv4Count;

    /**
     * The parameter order differs from the field order, since both counts come first and then id
     * and name. Only name is null-checked, so id may be null.
     */
    public LocationOption(int nodeCount, int ipv4Count, String id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.nodeCount = nodeCount;
        this.ipv4Count = ipv4Count;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationOption)) {
            return false;
        }
        LocationOption locationOption = (LocationOption) obj;
        return Intrinsics.areEqual(this.id, locationOption.id) && Intrinsics.areEqual(this.name, locationOption.name) && this.nodeCount == locationOption.nodeCount && this.ipv4Count == locationOption.ipv4Count;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name, nodeCount and ipv4Count in that order with multiplier 31, and a
        // null id adds 0. For example, a null id with both counts at 0 gives name.hashCode()*961.
        return (((((this.id == null ? 0 : this.id.hashCode()) * 31 + this.name.hashCode()) * 31) + this.nodeCount) * 31) + this.ipv4Count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationOption(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nodeCount=");
        sb.append(this.nodeCount);
        sb.append(", ipv4Count=");
        sb.append(this.ipv4Count);
        sb.append(")");
        return sb.toString();
    }
}
