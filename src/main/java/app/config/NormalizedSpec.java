/*
 * Immutable value for one playlist entry: id, name, kind, url, username, password and a hasPanelId
 * flag. equals and hashCode cover all seven fields. withUrl gives a copy that differs only in url.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class NormalizedSpec {
    public final String id;
    public final String name;
    public final String kind;
    public final String url;
    public final String username;
    public final String password;
    public final boolean hasPanelId;

    /**
     * Every String argument must be non-null, since hashCode dereferences all six without checks.
     */
    public NormalizedSpec(String id, String name, String kind, String url, String username, String password, boolean hasPanelId) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.username = username;
        this.password = password;
        this.hasPanelId = hasPanelId;
    }

    /**
     * Returns a new object and leaves spec unchanged; all fields except url are carried over as
     * they are.
     */
    public static NormalizedSpec withUrl(NormalizedSpec spec, String url) {
        return new NormalizedSpec(spec.id, spec.name, spec.kind, url, spec.username, spec.password, spec.hasPanelId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedSpec)) {
            return false;
        }
        NormalizedSpec spec = (NormalizedSpec) other;
        if (!Intrinsics.areEqual(this.id, spec.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, spec.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, spec.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, spec.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, spec.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, spec.password)) {
            return false;
        }
        // The boolean is compared last, after the six strings, which are compared null-safely.
        return this.hasPanelId == spec.hasPanelId;
    }

    @Override
    public final int hashCode() {
        // 31-fold hash in constructor order; 1231 and 1237 are the values Boolean.hashCode gives
        // for true and false.
        return (((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.kind.hashCode()) * 31) + this.url.hashCode()) * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31) + (this.hasPanelId ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, including the credential fields.
        StringBuilder append = new StringBuilder().append("NormalizedSpec(id=").append(this.id).append(", name=").append(this.name).append(", kind=").append(this.kind).append(", url=").append(this.url).append(", username=").append(this.username).append(", password=").append(this.password).append(", hasPanelId=").append(this.hasPanelId).append(')');
        return append.toString();
    }
}
