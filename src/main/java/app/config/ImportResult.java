/*
 * Immutable outcome of a config import: counts of imported and removed entries, errors, the
 * resulting config version, imported provider ids and providers needing preparation, with value
 * equality over all six fields.
 */
package app.config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImportResult {
    public final int imported;
    public final int removed;
    public final List errors;
    public final long configVersion;
    public final List<Long> importedProviderIds;
    /**
     * Element type is unconstrained; only the provider ids are typed as Long.
     */
    public final List providersNeedingPreparation;

    public ImportResult(int imported, int removed, List errors, long configVersion, List importedProviderIds, List providersNeedingPreparation) {
        this.imported = imported;
        this.removed = removed;
        this.errors = errors;
        this.configVersion = configVersion;
        this.importedProviderIds = importedProviderIds;
        this.providersNeedingPreparation = providersNeedingPreparation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportResult)) {
            return false;
        }
        ImportResult importResult = (ImportResult) obj;
        // Lists compare by content through areEqual, which also accepts two nulls.
        return this.imported == importResult.imported && this.removed == importResult.removed && Intrinsics.areEqual(this.errors, importResult.errors) && this.configVersion == importResult.configVersion && Intrinsics.areEqual(this.importedProviderIds, importResult.importedProviderIds) && Intrinsics.areEqual(this.providersNeedingPreparation, importResult.providersNeedingPreparation);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order; e.g. imported 1 and removed 2 give (2 + 31)
        // * 31 = 1023 before the version and lists are mixed in.
        int hash = (Integer.hashCode(this.removed) + (Integer.hashCode(this.imported) * 31)) * 31;
        // The three lists are dereferenced here, so hashing requires them non-null even though
        // equals tolerates null.
        int combined = ((Long.hashCode(this.configVersion) + (hash + this.errors.hashCode()) * 31) * 31 + this.importedProviderIds.hashCode()) * 31;
        return this.providersNeedingPreparation.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ImportResult(imported=" + this.imported + ", removed=" + this.removed + ", errors=" + this.errors + ", configVersion=" + this.configVersion + ", importedProviderIds=" + this.importedProviderIds + ", providersNeedingPreparation=" + this.providersNeedingPreparation + ")";
    }
}
