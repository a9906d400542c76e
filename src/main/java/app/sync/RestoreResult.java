/*
 * Counts of providers, favorites and history entries from one restore, compared and hashed by all
 * three.
 */
package app.sync;

public final class RestoreResult {
    public final int favorites;
    public final int historyEntries;
    public final int providers;

    /**
     * Parameters arrive as providers, favorites, historyEntries, which differs from the order in
     * which the fields are declared.
     */
    public RestoreResult(int providers, int favorites, int historyEntries) {
        this.providers = providers;
        this.favorites = favorites;
        this.historyEntries = historyEntries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreResult)) {
            return false;
        }
        RestoreResult restoreResult = (RestoreResult) other;
        return this.providers == restoreResult.providers && this.favorites == restoreResult.favorites && this.historyEntries == restoreResult.historyEntries;
    }

    public int hashCode() {
        // Example: (1, 2, 3) hashes to ((1*31+2)*31)+3 = 1026.
        return (((this.providers * 31) + this.favorites) * 31) + this.historyEntries;
    }

    public String toString() {
        return "RestoreResult(providers=" + this.providers + ", favorites=" + this.favorites + ", historyEntries=" + this.historyEntries + ")";
    }
}
