/*
 * Immutable value for what a live category shows: its id, the generation it was requested under,
 * whether it is still loading, its channels, the provider id and the catalog revision. equals,
 * hashCode and toString cover all six fields, so two instances are equal only when every field
 * matches. The short constructor builds an empty placeholder with revision 0.
 */
package app.live;

import java.util.List;

public final class LiveCategoryContent {

    public final String categoryId;

    /**
     * equals compares this field, so results for the same category from different generations are
     * never equal.
     */
    public final long generation;

    public final boolean loading;

    public final List channels;

    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Long providerId;

    public final long catalogRevision;

    /**
     * Channels come from kotlin.collections.EmptyList.INSTANCE and the revision is 0. Bit 16 of i drops providerId, so i = 16
     * gives null and i = 0 keeps the value passed.
     */
    public LiveCategoryContent(String categoryId, long generation, boolean loading, Long providerId, int i) {
        this(categoryId, generation, loading, kotlin.collections.EmptyList.INSTANCE, (i & 16) != 0 ? null : providerId, 0L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveCategoryContent)) {
            return false;
        }
        LiveCategoryContent liveCategoryContent = (LiveCategoryContent) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.categoryId, liveCategoryContent.categoryId) && this.generation == liveCategoryContent.generation && this.loading == liveCategoryContent.loading && kotlin.jvm.internal.Intrinsics.areEqual(this.channels, liveCategoryContent.channels) && kotlin.jvm.internal.Intrinsics.areEqual(this.providerId, liveCategoryContent.providerId) && this.catalogRevision == liveCategoryContent.catalogRevision;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with factor 31. loading adds 1231 for true and
        // 1237 for false, the same values as Boolean.hashCode.
        return Long.hashCode(this.catalogRevision) + ((this.providerId == null ? 0 : this.providerId.hashCode()) + (((this.channels).hashCode() + ((((Long.hashCode(this.generation) + (this.categoryId.hashCode() * 31)) * 31) + (this.loading ? 1231 : 1237)) * 31)) * 31)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveCategoryContent(categoryId=");
        sb.append(this.categoryId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", catalogRevision=");
        return sb.append(this.catalogRevision).append(")").toString();
    }

    public LiveCategoryContent(String categoryId, long generation, boolean loading, List channels, Long providerId, long catalogRevision) {
        // categoryId and channels must not be null, and a null fails here with that parameter's
        // name. providerId may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channels, "channels");
        this.categoryId = categoryId;
        this.generation = generation;
        this.loading = loading;
        this.channels = channels;
        this.providerId = providerId;
        this.catalogRevision = catalogRevision;
    }
}
