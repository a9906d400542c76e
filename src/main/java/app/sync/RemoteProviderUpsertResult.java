/*
 * Immutable result of inserting or updating a remote-managed provider: the provider's row id,
 * whether it still needs preparation, and the ids of manual entries that were moved. It has value
 * equality, a hash and a text form.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RemoteProviderUpsertResult {
    public final long providerId;
    public final boolean requiresPreparation;
    public final List movedManualIds;

    /**
     * This convenience form supplies an empty moved-id list.
     */
    public RemoteProviderUpsertResult(long providerId, boolean requiresPreparation) {
        this(providerId, CollectionsKt.emptyList(), requiresPreparation);
    }

    /**
     * The list is required to be non-null; note that it comes before the flag in this signature.
     */
    public RemoteProviderUpsertResult(long providerId, List movedManualIds, boolean requiresPreparation) {
        Intrinsics.checkNotNullParameter(movedManualIds, "movedManualIds");
        this.providerId = providerId;
        this.requiresPreparation = requiresPreparation;
        this.movedManualIds = movedManualIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteProviderUpsertResult)) {
            return false;
        }
        RemoteProviderUpsertResult other = (RemoteProviderUpsertResult) o;
        if (providerId != other.providerId) {
            return false;
        }
        if (requiresPreparation != other.requiresPreparation) {
            return false;
        }
        // List equality is ordered and element-wise.
        if (!Intrinsics.areEqual(movedManualIds, other.movedManualIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long providerId = this.providerId;
        // The id folds as (int)(id ^ id >>> 32), so id 7 contributes 7; the flag adds 1231 when
        // true or 1237 when false, and the list hash is added last.
        int hash = ((int) (providerId ^ providerId >>> 32) * 31 + (requiresPreparation ? 1231 : 1237)) * 31;
        return movedManualIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RemoteProviderUpsertResult(providerId=" + providerId + ", requiresPreparation=" + requiresPreparation
                + ", movedManualIds=" + movedManualIds + ")";
    }
}
