package app.vpn;

import format.TextFormat;

import app.checks.m_2;

/**
 * Equality uses all four fields. A node is identified in the selector by routeId, and sessions are
 * deduplicated by baseUrl.
 */
public final class VpnRouteNode {
    public final String name;
    public final String routeId;
    public final String locationId;
    public final String baseUrl;

    public VpnRouteNode(String id, String name, String locationId, String baseUrl) {
        // Only the id is checked here. The other fields are stored as given.
        m_2.f(id, "id");
        this.routeId = id;
        this.name = name;
        this.locationId = locationId;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnRouteNode)) {
            return false;
        }
        VpnRouteNode vpnRouteNode = (VpnRouteNode) obj;
        if (!m_2.a(this.routeId, vpnRouteNode.routeId)) {
            return false;
        }
        if (!m_2.a(this.name, vpnRouteNode.name)) {
            return false;
        }
        if (!m_2.a(this.locationId, vpnRouteNode.locationId)) {
            return false;
        }
        return m_2.a(this.baseUrl, vpnRouteNode.baseUrl);
    }

    @Override
    public final int hashCode() {
        // This dereferences routeId and baseUrl directly, so both must be non-null whenever the
        // node is hashed.
        return this.baseUrl.hashCode()
                + TextFormat.mixHash(TextFormat.mixHash(this.routeId.hashCode() * 31, 31, this.name), 31, this.locationId);
    }

    @Override
    public final String toString() {
        // The label "id" here prints routeId.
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
