/*
 * Immutable snapshot of a folder-by-folder job's progress: whether it runs, a percentage, the
 * folder now being processed, processed and total folder counts, and how many items were found.
 * Value equality, hashing and printing cover all six fields. The short constructors give the idle
 * state, with everything false, zero or empty.
 */
package app.filter;

public final class FilterProgress {
    public final boolean running;

    public final int percent;

    public final String currentFolderName;
    public final int processedFolders;
    public final int totalFolders;
    public final int foundCount;

    public FilterProgress(boolean running, int percent, String currentFolderName, int processedFolders, int totalFolders, int foundCount) {
        // currentFolderName must be non-null; the numeric fields are stored as given, with no
        // range check on percent or the counts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentFolderName, "currentFolderName");
        this.running = running;
        this.percent = percent;
        this.currentFolderName = currentFolderName;
        this.processedFolders = processedFolders;
        this.totalFolders = totalFolders;
        this.foundCount = foundCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FilterProgress)) {
            return false;
        }

        FilterProgress o = (FilterProgress)other;
        if (this.running != o.running) {
            return false;
        }
        if (this.percent != o.percent) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentFolderName, o.currentFolderName)) {
            return false;
        }
        if (this.processedFolders != o.processedFolders) {
            return false;
        }
        if (this.totalFolders != o.totalFolders) {
            return false;
        }
        if (this.foundCount != o.foundCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For the idle state only running contributes, as 1237, so the hash is 1237 times 31 to
        // the fifth, 35414259787, which wraps to 1054521419 as an int.
        int runningHash = this.running ? 1231 : 1237;
        int withPercent = (runningHash * 31 + this.percent) * 31;

        return (((withPercent + java.util.Objects.hashCode(this.currentFolderName)) * 31 + this.processedFolders) * 31 + this.totalFolders) * 31 + this.foundCount;
    }

    @Override
    public final String toString() {
        return "FilterProgress(running=" + this.running + ", percent=" + this.percent + ", currentFolderName=" + this.currentFolderName + ", processedFolders=" + this.processedFolders + ", totalFolders=" + this.totalFolders + ", foundCount=" + this.foundCount + ")";
    }

    /**
     * Gives the same idle state as the no-argument constructor.
     */
    public FilterProgress(int ordinal) {
        this(false, 0, "", 0, 0, 0);
    }

    /** The idle state, as Kotlin callers write it: FilterProgress(). */
    public FilterProgress() {
        this(false, 0, "", 0, 0, 0);
    }
}
