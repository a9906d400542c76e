/*
 * Carries the outcome of a bootstrap run: indexed items, completed and total folders, the number
 * of network requests, and the set of sections that failed. Equality and hashing cover all five
 * values. Only the two folder counts have getters; the other fields are read directly.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TurboBootstrapResult
{
    public final int indexedItems;
    public final int completedFolders;
    public final int totalFolders;
    public final int networkRequests;
    public final Set failedSections;
    
    /**
     * No argument is checked. A null failedSections is stored as given, but hashCode needs it to
     * be non-null.
     */
    public TurboBootstrapResult(final int indexedItems, final int completedFolders, final int totalFolders, final int networkRequests, final Set failedSections) {
        this.indexedItems = indexedItems;
        this.completedFolders = completedFolders;
        this.totalFolders = totalFolders;
        this.networkRequests = networkRequests;
        this.failedSections = failedSections;
    }
    
    /**
     * Short form for runs without folders. Both folder counts are 0 and failedSections is
     * SetsKt.emptySet().
     */
    public TurboBootstrapResult(final int indexedItems, final int networkRequests) {
        this(indexedItems, 0, 0, networkRequests, kotlin.collections.SetsKt.emptySet());
    }
    
    /**
     * Returns the stored count unchanged, as does getTotalFolders.
     */
    public final int getCompletedFolders() {
        return this.completedFolders;
    }
    
    public final int getTotalFolders() {
        return this.totalFolders;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TurboBootstrapResult)) {
            return false;
        }
        final TurboBootstrapResult turboBootstrapResult = (TurboBootstrapResult)o;
        // failedSections is compared with areEqual, which for Set implementations compares
        // contents, so two sets with the same elements count as equal.
        return this.indexedItems == turboBootstrapResult.indexedItems && this.completedFolders == turboBootstrapResult.completedFolders && this.totalFolders == turboBootstrapResult.totalFolders && this.networkRequests == turboBootstrapResult.networkRequests && Intrinsics.areEqual(this.failedSections, turboBootstrapResult.failedSections);
    }
    
    @Override
    public final int hashCode() {
        // The sum is commutative, so adding the set hash last gives the same value as folding it
        // in order. For example, indexedItems = 1 with every other count 0 and an empty set gives
        // 31^4 = 923521 + 0 = 923521.
        return this.failedSections.hashCode() + ((((this.indexedItems * 31 + this.completedFolders) * 31 + this.totalFolders) * 31 + this.networkRequests) * 31);
    }
    
    @Override
    public final String toString() {
        // Lists the five fields in declaration order. failedSections prints through its own
        // toString.
        final StringBuilder builder = new StringBuilder("TurboBootstrapResult(indexedItems=").append(this.indexedItems).append(", completedFolders=").append(this.completedFolders).append(", totalFolders=");
        final int totalFolders = this.totalFolders;
        final int networkRequests = this.networkRequests;
        builder.append(totalFolders).append(", networkRequests=").append(networkRequests).append(", failedSections=");
        builder.append(this.failedSections);
        builder.append(")");
        return builder.toString();
    }
}
