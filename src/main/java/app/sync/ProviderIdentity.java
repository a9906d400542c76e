/*
 * Represents what makes two provider configurations the same: id, kind, base URL, username,
 * password and remote config id, compared field by field. matches turns a ProviderEntity into an
 * identity through ProviderIdentityFactory.fromProvider, which normalizes the kind and base URL,
 * and then compares with equals. Entities that differ only in the case or surrounding spaces of
 * their kind, or in trailing slashes of the URL path, therefore still match when the other fields
 * agree.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderIdentity {
    public static final ProviderIdentityFactory Companion = new ProviderIdentityFactory();
    public final String baseUrl;
    public final long id;
    public final String kind;
    public final String password;
    public final String remoteConfigId;
    public final String username;

    public ProviderIdentity(long id, String kind, String baseUrl, String username, String password, String remoteConfigId) {
        this.id = id;
        this.kind = kind;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.remoteConfigId = remoteConfigId;
    }

    public final boolean matches(ProviderEntity providerEntity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerEntity, "provider");
        Companion.getClass();
        return equals(ProviderIdentityFactory.fromProvider(providerEntity));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderIdentity)) {
            return false;
        }
        ProviderIdentity providerIdentity = (ProviderIdentity) obj;
        return this.id == providerIdentity.id && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.kind, (Object) providerIdentity.kind) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.baseUrl, (Object) providerIdentity.baseUrl) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.username, (Object) providerIdentity.username) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.password, (Object) providerIdentity.password) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.remoteConfigId, (Object) providerIdentity.remoteConfigId);
    }

    public final int hashCode() {
        long id = this.id;
        // Every field except remoteConfigId is hashed without a null check; remoteConfigId
        // contributes 0 when null.
        int f = ((((((((((((((int) (id ^ (id >>> 32))) * 31) + (this.kind).hashCode()) * 31)) + (this.baseUrl).hashCode()) * 31)) + (this.username).hashCode()) * 31)) + (this.password).hashCode()) * 31);
        String remoteConfigId = this.remoteConfigId;
        return f + (remoteConfigId == null ? 0 : remoteConfigId.hashCode());
    }

    public final String toString() {
        // Prints only the id, so the username and password never appear in this text.
        return "SelectionProviderIdentity(id=" + this.id + ")";
    }
}
