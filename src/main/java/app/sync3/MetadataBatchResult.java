/*
 * Immutable pair of processed and successful counts, with value equality, hashing and printing.
 */
package app.sync3;

public final class MetadataBatchResult {

    public final int processed;

    public final int successful;

    /**
     * No relation between the two counts is checked; either may be negative or larger than the
     * other.
     */
    public MetadataBatchResult(int processed, int successful) {
        this.processed = processed;
        this.successful = successful;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataBatchResult)) {
            return false;
        }
        MetadataBatchResult metadataBatchResult = (MetadataBatchResult) obj;
        if (this.processed != metadataBatchResult.processed) {
            return false;
        }
        return this.successful == metadataBatchResult.successful;
    }

    @Override
    public final int hashCode() {
        // Example: processed 10 and successful 7 hash to 10 * 31 + 7 = 317; swapping the counts
        // gives 227, so order matters.
        return (this.processed * 31) + this.successful;
    }

    @Override
    public final String toString() {
        return "MetadataBatchResult(processed=" + this.processed + ", successful=" + this.successful + ")";
    }
}
