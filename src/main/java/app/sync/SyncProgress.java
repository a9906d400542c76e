/*
 * Carries a snapshot of a sync's progress: the current section, the count of indexed items,
 * completed and total sections, completed and total folders, and whether the section is ready.
 * Equality and hashing use all seven fields, so any change in a count gives an unequal snapshot.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncProgress {
    public final String section;
    public final int indexedItems;
    public final int completedSections;
    public final int totalSections;
    public final int completedFolders;
    public final int totalFolders;
    public final boolean sectionReady;

    /**
     * Only section is checked for null. The six counts are stored as given, with no range check
     * linking completed values to totals.
     */
    public SyncProgress(final String section, final int indexedItems, final int completedSections, final int totalSections, final int completedFolders, final int totalFolders, final boolean sectionReady) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        this.indexedItems = indexedItems;
        this.completedSections = completedSections;
        this.totalSections = totalSections;
        this.completedFolders = completedFolders;
        this.totalFolders = totalFolders;
        this.sectionReady = sectionReady;
    }

    @Override
    public final boolean equals(final Object other) {
        // Returns true at once for the same reference. Otherwise every field must match, with
        // section compared by areEqual.
        if (this != other) {
            if (other instanceof SyncProgress) {
                final SyncProgress syncProgress = (SyncProgress)other;
                if (Intrinsics.areEqual(this.section, syncProgress.section) && this.indexedItems == syncProgress.indexedItems && this.completedSections == syncProgress.completedSections && this.totalSections == syncProgress.totalSections && this.completedFolders == syncProgress.completedFolders && this.totalFolders == syncProgress.totalFolders && this.sectionReady == syncProgress.sectionReady) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six values in declaration order with factor 31. sectionReady adds 1231 for
        // true and 1237 for false.
        return ((((((this.section.hashCode() * 31 + this.indexedItems) * 31 + this.completedSections) * 31 + this.totalSections) * 31 + this.completedFolders) * 31 + this.totalFolders) * 31 + (this.sectionReady ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        // The text begins with TurboBootstrapProgress(, not the class name, so logs show that
        // label.
        final StringBuilder builder = new StringBuilder("TurboBootstrapProgress(section=").append(this.section).append(", indexedItems=").append(this.indexedItems).append(", completedSections=");
        final int completedSections = this.completedSections;
        final int totalSections = this.totalSections;
        builder.append(completedSections).append(", totalSections=").append(totalSections).append(", completedFolders=");
        builder.append(this.completedFolders).append(", totalFolders=").append(this.totalFolders).append(", sectionReady=");
        builder.append(this.sectionReady);
        builder.append(")");
        return builder.toString();
    }
}
