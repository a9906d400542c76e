/*
 * Value type for one provider entry in an older config format, whose only constructor takes a
 * presence bitmask in the form kotlinx.serialization decoders use. Absent fields become empty
 * strings, and a missing kind aborts construction. Equality, hashing and toString cover all seven
 * fields.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$LegacyProviderSpec$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LegacyProviderSpec {
    public final String id;
    public final String kind;
    public final String name;
    public final String url;
    public final String username;
    public final String password;
    public final String mac;
    /**
     * Gives access to the serializer for this type.
     */
    public static final LegacyProviderSpecCompanion Companion = new LegacyProviderSpecCompanion();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegacyProviderSpec)) {
            return false;
        }
        LegacyProviderSpec other = (LegacyProviderSpec) o;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.kind, other.kind) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.mac, other.mac);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every field, so each must be non-null; the constructor's "" defaults
        // keep absent fields non-null.
        return this.mac.hashCode() + (((((this.id.hashCode() * 31 + this.kind.hashCode()) * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31 + this.username.hashCode()) * 31 + this.password.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Every field, password included, appears verbatim in the output.
        StringBuilder sb = new StringBuilder("LegacyProviderSpec(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", mac=");
        sb.append(this.mac);
        sb.append(")");
        return sb.toString();
    }

    // Each bit of mask marks a field present in the input; kind is required, the others default to "".
    public LegacyProviderSpec(int mask, String id, String kind, String name, String url, String username, String password, String mac) {
        // Bit 2 is kind; when it is clear, throwMissingFieldException throws, and throw null only
        // marks the path as ending for the compiler.
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, RemoteConfigImporter$LegacyProviderSpec$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit meanings: 1 id, 2 kind, 4 name, 8 url, 0x10 username, 0x20 password, 0x40 mac.
        // Example: mask 0x0A keeps kind and url and blanks id, name, username, password and mac.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        this.kind = kind;
        if ((mask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 8) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((mask & 0x10) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((mask & 0x20) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }
        if ((mask & 0x40) == 0) {
            this.mac = "";
            // The early return leaves mac at its default, skipping the final assignment.
            return;
        }
        this.mac = mac;
    }
}
