/*
 * Value object pairing an optional provider identity with a kind string and a ManagementReadState,
 * compared field by field.
 */
package app.parental;

import app.sync.ManagementReadState;
import app.sync.ProviderIdentity;

public final class ParentalFolderState {
    public final ProviderIdentity identity;
    public final String kind;
    public final ManagementReadState read;

    /**
     * kind and read go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. identity does not, and equals and hashCode tolerate it
     * being null.
     */
    public ParentalFolderState(ProviderIdentity providerIdentity, String str, ManagementReadState managementReadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managementReadState, "read");
        this.identity = providerIdentity;
        this.kind = str;
        this.read = managementReadState;
    }

    /**
     * When i has the 4 bit set, the default read state new ManagementReadState(null, false, 7)
     * replaces the passed one; identity is always null and kind always LIVE. With i of 0 a null
     * read fails the non-null check.
     */
    public ParentalFolderState(ManagementReadState managementReadState, int i) {
        this(null, "LIVE", (i & 4) != 0 ? new ManagementReadState(null, false, 7) : managementReadState);
    }

    /** No provider selected: identity null, kind "LIVE", read state loading. */
    public ParentalFolderState() {
        this(null, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentalFolderState)) {
            return false;
        }
        ParentalFolderState parentalFolderState = (ParentalFolderState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.identity, parentalFolderState.identity) && kotlin.jvm.internal.Intrinsics.areEqual(this.kind, parentalFolderState.kind) && kotlin.jvm.internal.Intrinsics.areEqual(this.read, parentalFolderState.read);
    }

    @Override
    public final int hashCode() {
        ProviderIdentity providerIdentity = this.identity;
        // Combines as (identityHash * 31 + kindHash) * 31 + readHash, with 0 for a null identity,
        // so states that equals reports equal share a hash.
        return this.read.hashCode() + ((providerIdentity == null ? 0 : providerIdentity.hashCode()) * 31 + this.kind.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ParentalFolderState(identity=" + this.identity + ", kind=" + this.kind + ", read=" + this.read + ")";
    }
}
