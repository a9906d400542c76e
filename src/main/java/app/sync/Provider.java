/*
 * Carries one provider account: name, kind, base URL, username, password, an active flag and three
 * optional identifiers. The mask constructor is paired with BackupRepositoryProviderSerializer,
 * and the other constructor is for direct use with null checks. equals and hashCode use all nine
 * fields. toString prints them all, password included.
 */
package app.sync;

import com.quavezo.player.data.repo.BackupRepositoryProviderSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Provider
{
    public static final ProviderCompanion Companion;
    
    public final String name;
    public final String kind;
    public final String baseUrl;
    public final String username;
    public final String password;
    public final boolean active;
    public final String favoriteId;
    public final String remoteConfigId;
    public final String manualDnsCode;
    
    static {
        Companion = new ProviderCompanion();
    }
    
    public Provider(final int seen, final String name, final String kind, final String baseUrl, final String username, final String password, final boolean active, final String favoriteId, final String remoteConfigId, final String manualDnsCode) {
        // the first six fields are required, the last three are optional
        if (63 != (seen & 0x3F)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, BackupRepositoryProviderSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws by itself, so this statement only ends the branch
            // for Java.
            throw null;
        }
        this.name = name;
        this.kind = kind;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.active = active;
        // Bits 6, 7 and 8 mark favoriteId, remoteConfigId and manualDnsCode. A clear bit stores
        // null whatever the argument holds. For example, seen = 0xBF keeps remoteConfigId and
        // nulls the other two.
        if ((seen & 0x40) == 0x0) {
            this.favoriteId = null;
        }
        else {
            this.favoriteId = favoriteId;
        }
        if ((seen & 0x80) == 0x0) {
            this.remoteConfigId = null;
        }
        else {
            this.remoteConfigId = remoteConfigId;
        }
        if ((seen & 0x100) == 0x0) {
            this.manualDnsCode = null;
        }
        else {
            this.manualDnsCode = manualDnsCode;
        }
    }
    
    /**
     * The five strings from name to password throw on null before any assignment. The three
     * trailing identifiers are stored as given, null allowed.
     */
    public Provider(final String name, final String kind, final String baseUrl, final String username, final String password, final boolean active, final String favoriteId, final String remoteConfigId, final String manualDnsCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.name = name;
        this.kind = kind;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.active = active;
        this.favoriteId = favoriteId;
        this.remoteConfigId = remoteConfigId;
        this.manualDnsCode = manualDnsCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Provider)) {
            return false;
        }
        final Provider provider = (Provider)o;
        // Compares all nine fields. The three optional identifiers use areEqual, so two nulls
        // match.
        return Intrinsics.areEqual(this.name, provider.name) && Intrinsics.areEqual(this.kind, provider.kind) && Intrinsics.areEqual(this.baseUrl, provider.baseUrl) && Intrinsics.areEqual(this.username, provider.username) && Intrinsics.areEqual(this.password, provider.password) && this.active == provider.active && Intrinsics.areEqual(this.favoriteId, provider.favoriteId) && Intrinsics.areEqual(this.remoteConfigId, provider.remoteConfigId) && Intrinsics.areEqual(this.manualDnsCode, provider.manualDnsCode);
    }
    
    @Override
    public final int hashCode() {
        // Each of the five required strings is dereferenced directly. active adds 1231 for true
        // and 1237 for false, the values Boolean.hashCode uses.
        final int base = (((((((((this.name.hashCode() * 31) + this.kind.hashCode()) * 31) + this.baseUrl.hashCode()) * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31 + (this.active ? 1231 : 1237)) * 31;
        final String favoriteId = this.favoriteId;
        // Each optional identifier adds 0 when null before the next multiply by 31.
        final int withFavorite = (base + (favoriteId == null ? 0 : favoriteId.hashCode())) * 31;
        final String remoteConfigId = this.remoteConfigId;
        final int withRemoteConfig = (withFavorite + (remoteConfigId == null ? 0 : remoteConfigId.hashCode())) * 31;
        final String manualDnsCode = this.manualDnsCode;
        return withRemoteConfig + (manualDnsCode != null ? manualDnsCode.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        // Builds name=value pairs in declaration order, with the password printed as stored.
        final StringBuilder builder = new StringBuilder("Provider(name=").append(this.name).append(", kind=").append(this.kind).append(", baseUrl=");
        final String baseUrl = this.baseUrl;
        final String username = this.username;
        builder.append(baseUrl).append(", username=").append(username).append(", password=");
        builder.append(this.password);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", favoriteId=");
        builder.append(this.favoriteId).append(", remoteConfigId=").append(this.remoteConfigId).append(", manualDnsCode=");
        return builder.append(this.manualDnsCode).append(")").toString();
    }
}
