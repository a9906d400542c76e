/*
 * Playlist entry as read from a remote config, with thirteen fields: identity, type and kind, an
 * enabled flag, three URL fields, dns, credentials and two MAC fields. The mask constructor gives
 * any property that was absent a default value: an empty string, or true for enabled. The
 * Companion hands out the generated serializer for this class. equals, hashCode and toString cover
 * all thirteen fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSpec {
    /**
     * Shared entry point for the serializer.
     */
    public static final PlaylistSpecCompanion Companion = new PlaylistSpecCompanion();
    public final String id;
    public final String name;
    public final String type;
    public final String kind;
    /**
     * Only this field defaults to something other than an empty string: an absent value means
     * true.
     */
    public final boolean enabled;
    public final String serverUrl;
    public final String m3uUrl;
    public final String url;
    public final String dns;
    public final String username;
    public final String password;
    public final String macAddress;
    public final String mac;

    // Each bit of the mask tells whether the matching property was present; absent ones take their defaults.
    public PlaylistSpec(int mask, String id, String name, String type, String kind, boolean enabled, String serverUrl, String m3uUrl, String url, String dns, String username, String password, String macAddress, String mac) {
        // Bit 0 (1) is id, and each later field uses the next bit, up to bit 12 (4096) for mac. A
        // mask of 3 keeps the given id and name, sets every other string to "" and sets enabled to
        // true. A mask of 8191 keeps every argument.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((mask & 8) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        // With bit 16 clear, enabled becomes true even if the enabled argument is false.
        if ((mask & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 32) == 0) {
            this.serverUrl = "";
        } else {
            this.serverUrl = serverUrl;
        }
        if ((mask & 64) == 0) {
            this.m3uUrl = "";
        } else {
            this.m3uUrl = m3uUrl;
        }
        if ((mask & 128) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((mask & 256) == 0) {
            this.dns = "";
        } else {
            this.dns = dns;
        }
        if ((mask & 512) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((mask & 1024) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }
        if ((mask & 2048) == 0) {
            this.macAddress = "";
        } else {
            this.macAddress = macAddress;
        }
        // A set bit with a null argument stores null, and hashCode would then throw on that field.
        if ((mask & 4096) == 0) {
            this.mac = "";
        } else {
            this.mac = mac;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSpec)) {
            return false;
        }
        PlaylistSpec spec = (PlaylistSpec) other;
        // Fields are compared null-safely in declaration order, and all thirteen must match.
        if (!Intrinsics.areEqual(this.id, spec.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, spec.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, spec.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, spec.kind)) {
            return false;
        }
        if (this.enabled != spec.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverUrl, spec.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.m3uUrl, spec.m3uUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, spec.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, spec.dns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, spec.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, spec.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, spec.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, spec.mac)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-fold pattern over the thirteen fields, with 1231 or 1237 for enabled. Every
        // string field is dereferenced directly, so none may be null.
        int hashCode = (((((((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + this.kind.hashCode()) * 31) + (this.enabled ? 1231 : 1237)) * 31) + this.serverUrl.hashCode()) * 31) + this.m3uUrl.hashCode()) * 31) + this.url.hashCode()) * 31) + this.dns.hashCode()) * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31) + this.macAddress.hashCode()) * 31) + this.mac.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        // Prints all thirteen fields in declaration order, credentials included.
        StringBuilder append = new StringBuilder().append("PlaylistSpec(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.type).append(", kind=").append(this.kind).append(", enabled=").append(this.enabled).append(", serverUrl=").append(this.serverUrl).append(", m3uUrl=").append(this.m3uUrl).append(", url=").append(this.url).append(", dns=").append(this.dns).append(", username=").append(this.username).append(", password=").append(this.password).append(", macAddress=").append(this.macAddress).append(", mac=").append(this.mac).append(')');
        return append.toString();
    }
}
