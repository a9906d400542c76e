/*
 * Immutable record of a provider's id, whether its catalog is ready, whether its window is
 * consumed and when its budget started, with value equality, hashing and printing over all four
 * fields.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class Provider {

    public final long id;

    public final boolean catalogReady;

    public final boolean windowConsumed;

    /**
     * Nullable; equals treats two nulls as equal through Intrinsics.areEqual and hashCode counts
     * null as 0.
     */
    public final Long budgetStartedAt;

    public Provider(long id, boolean catalogReady, boolean windowConsumed, Long budgetStartedAt) {
        this.id = id;
        this.catalogReady = catalogReady;
        this.windowConsumed = windowConsumed;
        this.budgetStartedAt = budgetStartedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Provider)) {
            return false;
        }
        Provider provider = (Provider) obj;
        if (this.id != provider.id) {
            return false;
        }
        if (this.catalogReady != provider.catalogReady) {
            return false;
        }
        if (this.windowConsumed != provider.windowConsumed) {
            return false;
        }
        return Intrinsics.areEqual(this.budgetStartedAt, provider.budgetStartedAt);
    }

    @Override
    public final int hashCode() {
        long providerId = this.id;
        // The id is folded to an int as Long.hashCode does. Example: id 5, catalogReady true,
        // windowConsumed false and no start time give ((155 + 1231) * 31 + 1237) * 31 = 1370293.
        int hash = ((((((int) (providerId ^ (providerId >>> 32))) * 31) + (this.catalogReady ? 1231 : 1237)) * 31) + (this.windowConsumed ? 1231 : 1237)) * 31;
        Long started = this.budgetStartedAt;
        return hash + (started == null ? 0 : started.hashCode());
    }

    @Override
    public final String toString() {
        return "Provider(id=" + this.id + ", catalogReady=" + this.catalogReady + ", windowConsumed=" + this.windowConsumed + ", budgetStartedAt=" + this.budgetStartedAt + ")";
    }
}
