/*
 * Immutable folder progress for one provider id, holding folders complete and folders total, with
 * value equality, hashing and printing.
 */
package app.sync3;

public final class ProviderProgress {

    public final long providerId;

    public final int foldersComplete;

    public final int foldersTotal;

    /**
     * No check ties the two folder counts together; any ints are accepted.
     */
    public ProviderProgress(long providerId, int foldersComplete, int foldersTotal) {
        this.providerId = providerId;
        this.foldersComplete = foldersComplete;
        this.foldersTotal = foldersTotal;
    }

    public final long getProviderId() {
        return this.providerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderProgress)) {
            return false;
        }
        ProviderProgress providerProgress = (ProviderProgress) obj;
        if (this.providerId != providerProgress.providerId) {
            return false;
        }
        if (this.foldersComplete != providerProgress.foldersComplete) {
            return false;
        }
        return this.foldersTotal == providerProgress.foldersTotal;
    }

    @Override
    public final int hashCode() {
        long id = this.providerId;
        // Example: provider 3 with 2 of 5 folders hashes to (3 * 31 + 2) * 31 + 5 = 2950; an id
        // wider than 32 bits is first folded by XOR of its two halves.
        return (((((int) (id ^ (id >>> 32))) * 31) + this.foldersComplete) * 31) + this.foldersTotal;
    }

    @Override
    public final String toString() {
        return "ProviderProgress(providerId=" + this.providerId + ", foldersComplete=" + this.foldersComplete + ", foldersTotal=" + this.foldersTotal + ")";
    }
}
