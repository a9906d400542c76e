/*
 * Immutable value describing one relay by id, name, location id, location name and base URL.
 * equals compares all five fields with null-safe checks, hashCode folds them together with the
 * usual multiplier of 31, and toString prints them in constructor order.
 */
package app.vpn;


import kotlin.jvm.internal.Intrinsics;


public final class RelayCandidate {
    public final String id;
    public final String locationName;
    public final String locationId;
    public final String name;
    public final String baseUrl;

    /**
     * Arguments come in the order id, name, locationId, locationName, baseUrl, which differs from
     * the order the fields are declared in.
     */
    public RelayCandidate(String id, String name, String locationId, String locationName, String baseUrl) {
        this.id = id;
        this.name = name;
        this.locationId = locationId;
        this.locationName = locationName;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayCandidate)) {
            return false;
        }
        RelayCandidate relayCandidate = (RelayCandidate) other;
        if (!Intrinsics.areEqual(this.id, relayCandidate.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, relayCandidate.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, relayCandidate.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationName, relayCandidate.locationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, relayCandidate.baseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, locationId and locationName may be null and then hash as 0, but id and baseUrl are
        // dereferenced directly, so hashCode throws if either is null.
        int hash = (((this.id.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.locationId == null ? 0 : this.locationId.hashCode())) * 31 + (this.locationName == null ? 0 : this.locationName.hashCode())) * 31;
        return this.baseUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelayCandidate(id=");
        builder.append(this.id).append(", name=").append(this.name).append(", locationId=");
        builder.append(this.locationId).append(", locationName=").append(this.locationName).append(", baseUrl=");
        return builder.append(this.baseUrl).append(")").toString();
    }
}
