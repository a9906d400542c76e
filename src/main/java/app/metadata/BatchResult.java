/*
 * Value object for one metadata batch: how many items were processed, how many succeeded, and the
 * earliest time in milliseconds when another batch may start. Equality, hash and text cover all
 * three fields.
 */
package app.metadata;

public final class BatchResult {
    public final int processed;
    public final int successful;
    /**
     * This is 0 when the object is built through the two-argument constructor.
     */
    public final long nextEligibleAtMs;

    public BatchResult(int processed, int successful) {
        // Delegates with a time of 0; for example, new BatchResult(5, 3) gives processed 5,
        // successful 3 and nextEligibleAtMs 0.
        this(0L, processed, successful);
    }

    /** When the folder worker (app/sync/FolderMetadataBatch.kt) may run its next batch: the earliest paused provider's resume. */
    public final long getRetryAt() {
        return this.nextEligibleAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchResult)) {
            return false;
        }
        BatchResult that = (BatchResult) other;
        if (this.processed != that.processed) {
            return false;
        }
        if (this.successful != that.successful) {
            return false;
        }
        return this.nextEligibleAtMs == that.nextEligibleAtMs;
    }

    @Override
    public final int hashCode() {
        int result = this.processed * 31 + this.successful;
        long nextEligible = this.nextEligibleAtMs;
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does.
        result = result * 31 + (int)(nextEligible ^ nextEligible >>> 32);
        return result;
    }

    @Override
    public final String toString() {
        return "BatchResult(processed=" + this.processed + ", successful=" + this.successful + ", nextEligibleAtMs=" + this.nextEligibleAtMs + ')';
    }

    /**
     * Takes the time first and the counts after it, unlike the field order, so argument order
     * matters when calling it.
     */
    public BatchResult(final long nextEligibleAtMs, int processed, int successful) {
        this.processed = processed;
        this.successful = successful;
        this.nextEligibleAtMs = nextEligibleAtMs;
    }
}
