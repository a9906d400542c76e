/*
 * Immutable value describing which live category is being prepared or has been prepared for a
 * provider, and the minimum item count that goes with it. The constructor takes a bit mask in
 * which each set bit replaces one argument with its default, so callers can leave fields out.
 * equals and hashCode cover all four fields and treat null values as equal.
 */
package app.live;

public final class LiveCategoryPreparation {

    public final Long providerId;

    public final String preparingId;

    public final String preparedId;

    public final int minimumCount;

    /**
     * Bit 1 clears providerId, 2 clears preparingId, 4 clears preparedId and 8 sets minimumCount
     * to 0. Example: i = 6 keeps providerId and minimumCount and sets both ids to null.
     */
    public LiveCategoryPreparation(Long providerId, String preparingId, String preparedId, int minimumCount, int i) {
        Long providerId2 = (i & 1) != 0 ? null : providerId;
        String preparingId2 = (i & 2) != 0 ? null : preparingId;
        String preparedId2 = (i & 4) != 0 ? null : preparedId;
        minimumCount = (i & 8) != 0 ? 0 : minimumCount;
        this.providerId = providerId2;
        this.preparingId = preparingId2;
        this.preparedId = preparedId2;
        this.minimumCount = minimumCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveCategoryPreparation)) {
            return false;
        }
        LiveCategoryPreparation liveCategoryPreparation = (LiveCategoryPreparation) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.providerId, liveCategoryPreparation.providerId) && kotlin.jvm.internal.Intrinsics.areEqual(this.preparingId, liveCategoryPreparation.preparingId) && kotlin.jvm.internal.Intrinsics.areEqual(this.preparedId, liveCategoryPreparation.preparedId) && this.minimumCount == liveCategoryPreparation.minimumCount;
    }

    public final int hashCode() {
        int hashCode = (this.providerId == null ? 0 : this.providerId.hashCode()) * 31;
        String str = this.preparingId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.preparedId;
        // Null fields hash as 0, and the fields are folded in declaration order with factor 31.
        return Integer.hashCode(this.minimumCount) + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "LiveCategoryPreparation(providerId=" + this.providerId + ", preparingId=" + this.preparingId + ", preparedId=" + this.preparedId + ", minimumCount=" + this.minimumCount + ")";
    }
}
