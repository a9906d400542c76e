/*
 * Immutable description of one VPN route: a required route id plus an optional display name,
 * location id and server base URL, with value equality over all four fields.
 */
package app.vpn;


import kotlin.jvm.internal.Intrinsics;

public final class VpnRouteNode {
    public final String name;
    public final String routeId;
    public final String locationId;
    public final String baseUrl;

    /**
     * The parameters are in the order id, name, locationId, baseUrl. Only id is checked for null,
     * so the other three may be null, and equals, hashCode and toString accept that.
     */
    public VpnRouteNode(String id, String name, String locationId, String baseUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.routeId = id;
        this.name = name;
        this.locationId = locationId;
        this.baseUrl = baseUrl;
    }

    /**
     * Two nodes are equal only when all four fields match, with null matching null, which keeps
     * equals consistent with hashCode over the same fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnRouteNode)) {
            return false;
        }
        VpnRouteNode vpnRouteNode = (VpnRouteNode) obj;
        if (!Intrinsics.areEqual(this.routeId, vpnRouteNode.routeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vpnRouteNode.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, vpnRouteNode.locationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseUrl, vpnRouteNode.baseUrl);
    }

    @Override
    public final int hashCode() {
        // This dereferences routeId directly, which the constructor checks is non-null; the other
        // fields hash as zero when null.
        return (this.baseUrl == null ? 0 : this.baseUrl.hashCode())
                + ((this.routeId.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.locationId == null ? 0 : this.locationId.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The routeId field is printed under the label id, matching the constructor parameter
        // name.
        StringBuilder sb = new StringBuilder("VpnRouteNode(id=");
        sb.append(this.routeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(")");
        return sb.toString();
    }
}
