/*
 * Immutable value describing an entitlement: whether it is active, its expiry, the current
 * location, the selected location id and the list of location options. Equality, hashing and the
 * text form cover all five fields.
 */
package app.vpn;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Entitlement {
    public final boolean active;
    public final String expiresAt;
    public final String location;
    public final String selectedLocationId;
    public final List<LocationOption> locations;

    public Entitlement(boolean active, String expiresAt, String location, String selectedLocationId, List<LocationOption> locations) {
        this.active = active;
        this.expiresAt = expiresAt;
        this.location = location;
        this.selectedLocationId = selectedLocationId;
        this.locations = locations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entitlement)) {
            return false;
        }
        Entitlement entitlement = (Entitlement) obj;
        // The locations lists are compared with List.equals, which depends on order, so the same
        // options listed in a different order are not equal.
        return this.active == entitlement.active && Intrinsics.areEqual(this.expiresAt, entitlement.expiresAt) && Intrinsics.areEqual(this.location, entitlement.location) && Intrinsics.areEqual(this.selectedLocationId, entitlement.selectedLocationId) && Intrinsics.areEqual(this.locations, entitlement.locations);
    }

    @Override
    public final int hashCode() {
        // The boolean is hashed as 1231 or 1237, matching Boolean.hashCode. A null expiresAt or
        // location adds 0, while selectedLocationId and locations are hashed directly and throw if
        // null.
        int i = this.active ? 1231 : 1237;
        String expiresAt = this.expiresAt;
        int hashCode = ((i * 31) + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String location = this.location;
        // The fields are folded in the order active, expiresAt, location, selectedLocationId,
        // locations, and the running value is multiplied by 31 before each one is added.
        return this.locations.hashCode() + ((hashCode + (location != null ? location.hashCode() : 0)) * 31 + this.selectedLocationId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entitlement(active=");
        sb.append(this.active);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", selectedLocationId=");
        sb.append(this.selectedLocationId);
        sb.append(", locations=");
        sb.append(this.locations);
        sb.append(")");
        return sb.toString();
    }
}
