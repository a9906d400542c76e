/*
 * Immutable snapshot of a folder search: whether it runs, its percent, the folder being searched,
 * folders processed out of the total, and matches found. Equality, hashing and the text form cover
 * all six fields, so two snapshots with the same values compare equal. complete derives the
 * finished snapshot from a running one.
 */
package app.search;


public final class SearchProgress {
    public final String currentFolderName;
    public final int foundCount;
    public final int percent;
    public final int processedFolders;
    public final boolean running;
    public final int totalFolders;

    public SearchProgress(boolean running, int percent, String currentFolderName, int processedFolders, int totalFolders, int foundCount) {
        // A null currentFolderName is rejected with an exception before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentFolderName, "currentFolderName");
        this.running = running;
        this.percent = percent;
        this.currentFolderName = currentFolderName;
        this.processedFolders = processedFolders;
        this.totalFolders = totalFolders;
        this.foundCount = foundCount;
    }

    /**
     * Only bit 0 of mask is read, and it is inverted into running: mask 0 gives a running snapshot
     * and mask 1 a stopped one. Every other field is zero or the empty name.
     */
    public SearchProgress(int mask) {
        this((mask & 1) == 0, 0, "", 0, 0, 0);
    }

    /**
     * Keeps the name and the three counts but forces running to false and percent to 100. For
     * example, running at 40% with 3 of 10 folders and 7 found becomes stopped at 100% with 3 of
     * 10 and 7 found.
     */
    public static SearchProgress complete(SearchProgress searchProgress) {
        String folderName = searchProgress.currentFolderName;
        int processed = searchProgress.processedFolders;
        int total = searchProgress.totalFolders;
        int found = searchProgress.foundCount;
        searchProgress.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderName, "currentFolderName");
        return new SearchProgress(false, 100, folderName, processed, total, found);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProgress)) {
            return false;
        }
        SearchProgress searchProgress = (SearchProgress) obj;
        if (this.running != searchProgress.running) {
            return false;
        }
        if (this.percent != searchProgress.percent) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentFolderName, searchProgress.currentFolderName)) {
            return false;
        }
        if (this.processedFolders != searchProgress.processedFolders) {
            return false;
        }
        if (this.totalFolders != searchProgress.totalFolders) {
            return false;
        }
        return this.foundCount == searchProgress.foundCount;
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 or 1237 for running, the same values Boolean.hashCode uses, then folds
        // in each field with a factor of 31, in the order equals checks them.
        int hashCode = this.running ? 1231 : 1237;
        return ((((((hashCode * 31) + this.percent) * 31) + java.util.Objects.hashCode(this.currentFolderName)) * 31 + this.processedFolders) * 31 + this.totalFolders) * 31 + this.foundCount;
    }

    @Override
    public final String toString() {
        boolean running = this.running;
        int percent = this.percent;
        String folderName = this.currentFolderName;
        int processed = this.processedFolders;
        int total = this.totalFolders;
        int found = this.foundCount;
        StringBuilder sb = new StringBuilder("SearchProgress(running=");
        sb.append(running);
        sb.append(", percent=");
        sb.append(percent);
        sb.append(", currentFolderName=");
        sb.append(folderName);
        sb.append(", processedFolders=");
        sb.append(processed);
        sb.append(", totalFolders=");
        sb.append(total);
        sb.append(", foundCount=");
        sb.append(found);
        sb.append(")");
        return sb.toString();
    }
}
