/*
 * Immutable snapshot of a bootstrap run for display: whether it is active, its stage, the current
 * provider and section, the provider list, the remaining time and deadline, the item, folder and
 * network counters, and a failure kind. Instances are replaced, not changed: copy$default builds a
 * new one and takes each field either from an existing instance or from a new value, chosen by a
 * bit mask. The short constructor fills defaults for a fresh state. equals, hashCode and toString
 * cover every stored field.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class BootstrapUiState {

    public final boolean active;

    /**
     * Checked non-null on construction; equals compares it by reference with !=.
     */
    public final StopReason stage;

    public final Long providerId;

    public final String providerName;

    public final String activeSection;

    /**
     * Checked non-null on construction; it is hashed and compared through the list's own hashCode
     * and equals.
     */
    public final List providers;

    /**
     * The short constructor defaults this to 420000 ms, which is seven minutes and the same span
     * WindowBudget adds to its start time.
     */
    public final long remainingMs;

    /**
     * Nullable; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Long deadlineAt;

    public final int indexedItems;

    public final int totalItems;

    public final int completedFolders;

    public final int totalFolders;

    public final int networkRequests;

    /**
     * copy$default throws when the failure kind it ends up with is null.
     */
    public final FailureKind failureKind;

    public BootstrapUiState(boolean active, StopReason stage, Long providerId, String providerName, String activeSection, List providers, long remainingMs, Long deadlineAt, int indexedItems, int totalItems, int completedFolders, int totalFolders, int networkRequests, FailureKind failureKind) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(providers, "providers");
        this.active = active;
        this.stage = stage;
        this.providerId = providerId;
        this.providerName = providerName;
        this.activeSection = activeSection;
        this.providers = providers;
        this.remainingMs = remainingMs;
        this.deadlineAt = deadlineAt;
        this.indexedItems = indexedItems;
        this.totalItems = totalItems;
        this.completedFolders = completedFolders;
        this.totalFolders = totalFolders;
        this.networkRequests = networkRequests;
        this.failureKind = failureKind;
    }

    /**
     * Builds a new state. Each field comes from bootstrapUiState when its mask bit is set, and
     * from the matching argument otherwise. Bit 1 is active, 2 is stage, 4 is providerId, and the
     * bits keep doubling up to 2048 for totalFolders; then 131072 is networkRequests and 262144 is
     * failureKind. Bits 4096 to 65536 are not read. Example: mask 397309 sets every used bit
     * except 2, so only stage is replaced.
     */
    public static BootstrapUiState copy$default(BootstrapUiState bootstrapUiState, boolean active, StopReason stage, Long providerId, String providerName, String activeSection, List providers, long remainingMs, Long deadlineAt, int indexedItems, int totalItems, int completedFolders, int totalFolders, int networkRequests, FailureKind failureKind, int mask) {
        boolean newActive;
        StopReason newStage;
        Long newProviderId;
        String newProviderName;
        String newActiveSection;
        List newProviders;
        long newRemainingMs;
        Long newDeadlineAt;
        int newIndexedItems;
        int newTotalItems;
        int newCompletedFolders;
        int newTotalFolders;
        FailureKind newFailureKind;
        if ((mask & 1) != 0) {
            newActive = bootstrapUiState.active;
        } else {
            newActive = active;
        }
        if ((mask & 2) != 0) {
            newStage = bootstrapUiState.stage;
        } else {
            newStage = stage;
        }
        if ((mask & 4) != 0) {
            newProviderId = bootstrapUiState.providerId;
        } else {
            newProviderId = providerId;
        }
        if ((mask & 8) != 0) {
            newProviderName = bootstrapUiState.providerName;
        } else {
            newProviderName = providerName;
        }
        if ((mask & 16) != 0) {
            newActiveSection = bootstrapUiState.activeSection;
        } else {
            newActiveSection = activeSection;
        }
        if ((mask & 32) != 0) {
            newProviders = bootstrapUiState.providers;
        } else {
            newProviders = providers;
        }
        if ((mask & 64) != 0) {
            newRemainingMs = bootstrapUiState.remainingMs;
        } else {
            newRemainingMs = remainingMs;
        }
        if ((mask & 128) != 0) {
            newDeadlineAt = bootstrapUiState.deadlineAt;
        } else {
            newDeadlineAt = deadlineAt;
        }
        if ((mask & 256) != 0) {
            newIndexedItems = bootstrapUiState.indexedItems;
        } else {
            newIndexedItems = indexedItems;
        }
        if ((mask & 512) != 0) {
            newTotalItems = bootstrapUiState.totalItems;
        } else {
            newTotalItems = totalItems;
        }
        if ((mask & 1024) != 0) {
            newCompletedFolders = bootstrapUiState.completedFolders;
        } else {
            newCompletedFolders = completedFolders;
        }
        if ((mask & 2048) != 0) {
            newTotalFolders = bootstrapUiState.totalFolders;
        } else {
            newTotalFolders = totalFolders;
        }
        bootstrapUiState.getClass();
        bootstrapUiState.getClass();
        bootstrapUiState.getClass();
        bootstrapUiState.getClass();
        bootstrapUiState.getClass();
        // networkRequests starts from the argument and is overwritten only when bit 131072 is set,
        // the same rule as the if/else pairs above.
        int newNetworkRequests = networkRequests;
        if ((mask & 131072) != 0) {
            newNetworkRequests = bootstrapUiState.networkRequests;
        }
        if ((mask & 262144) != 0) {
            newFailureKind = bootstrapUiState.failureKind;
        } else {
            newFailureKind = failureKind;
        }
        bootstrapUiState.getClass();
        // On this path a null stage, providerName, activeSection, providers or failureKind makes
        // the call throw before the constructor runs.
        Intrinsics.checkNotNullParameter(newStage, "stage");
        Intrinsics.checkNotNullParameter(newProviderName, "providerName");
        Intrinsics.checkNotNullParameter(newActiveSection, "activeSection");
        Intrinsics.checkNotNullParameter(newProviders, "providers");
        Intrinsics.checkNotNullParameter(newFailureKind, "failureKind");
        return new BootstrapUiState(newActive, newStage, newProviderId, newProviderName, newActiveSection, newProviders, newRemainingMs, newDeadlineAt, newIndexedItems, newTotalItems, newCompletedFolders, newTotalFolders, newNetworkRequests, newFailureKind);
    }

    public final StopReason getStage() {
        return this.stage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BootstrapUiState) {
                BootstrapUiState bootstrapUiState = (BootstrapUiState) obj;
                // stage and failureKind are compared by reference, object fields with
                // Intrinsics.areEqual (null-safe equals) and primitives by value; a single
                // difference makes the states unequal.
                if (this.active != bootstrapUiState.active || this.stage != bootstrapUiState.stage || !Intrinsics.areEqual(this.providerId, bootstrapUiState.providerId) || !Intrinsics.areEqual(this.providerName, bootstrapUiState.providerName) || !Intrinsics.areEqual(this.activeSection, bootstrapUiState.activeSection) || !Intrinsics.areEqual(this.providers, bootstrapUiState.providers) || this.remainingMs != bootstrapUiState.remainingMs || !Intrinsics.areEqual(this.deadlineAt, bootstrapUiState.deadlineAt) || this.indexedItems != bootstrapUiState.indexedItems || this.totalItems != bootstrapUiState.totalItems || this.completedFolders != bootstrapUiState.completedFolders || this.totalFolders != bootstrapUiState.totalFolders || this.networkRequests != bootstrapUiState.networkRequests || this.failureKind != bootstrapUiState.failureKind) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; the running
        // value is multiplied by 31 before each later field is added.
        int hash = (this.active ? 1231 : 1237) * 31;
        int stageHash = (this.stage.hashCode() + hash) * 31;
        Long id = this.providerId;
        // A null providerId adds 0, which matches equals treating two null ids as equal.
        int textHash = (((((((stageHash + (id == null ? 0 : id.hashCode())) * 31) + (this.providerName).hashCode()) * 31)) + (this.activeSection).hashCode()) * 31);
        int listHash = (textHash + this.providers.hashCode()) * 31;
        // remainingMs is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
        // does.
        long remaining = this.remainingMs;
        Long deadline = this.deadlineAt;
        // 887503681 is 31^6: it stands for the fields that are always zero.
        int rest = (((((((listHash + (int) (remaining ^ (remaining >>> 32))) * 31 + (deadline != null ? deadline.hashCode() : 0)) * 31 + this.indexedItems) * 31 + this.totalItems) * 31 + this.completedFolders) * 31 + this.totalFolders) * 887503681 + this.networkRequests) * 31;
        // failureKind's hash is added last with no further multiply, which closes the usual
        // 31-based polynomial over the fields.
        return this.failureKind.hashCode() + rest;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BootstrapUiState(active=");
        sb.append(this.active);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", activeSection=");
        sb.append(this.activeSection);
        sb.append(", providers=");
        sb.append(this.providers);
        sb.append(", remainingMs=");
        sb.append(this.remainingMs);
        sb.append(", deadlineAt=");
        sb.append(this.deadlineAt);
        sb.append(", indexedItems=").append(this.indexedItems).append(", totalItems=").append(this.totalItems);
        sb.append(", completedFolders=").append(this.completedFolders).append(", totalFolders=").append(this.totalFolders);
        // Five counters that this class does not store are printed as fixed zeros between
        // totalFolders and networkRequests.
        sb.append(", pendingMetadata=0, processedMetadata=0, posterPrefetched=0, posterProcessed=0, posterTargetCount=0, networkRequests=");
        sb.append(this.networkRequests);
        sb.append(", failureKind=");
        sb.append(this.failureKind);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Short constructor for a fresh state. A set mask bit replaces its argument with a default:
     * bit 1 gives inactive, 2 gives StopReason.IDLE, 32 an empty list, 64 gives 420000 ms, and 128
     * gives no deadline. The provider id, name and section, the counters and the failure kind
     * always start as null, empty, zero and FailureKind.NONE. Example: mask 255 yields an inactive
     * IDLE state with no providers and seven minutes remaining.
     */
    public BootstrapUiState(boolean active, StopReason stage, List providers, long remainingMs, Long deadlineAt, int mask) {
        this((mask & 1) != 0 ? false : active, (mask & 2) != 0 ? StopReason.IDLE : stage, null, "", "", (mask & 32) != 0 ? CollectionsKt.emptyList() : providers, (mask & 64) != 0 ? 420000L : remainingMs, (mask & 128) != 0 ? null : deadlineAt, 0, 0, 0, 0, 0, FailureKind.NONE);
    }
}
