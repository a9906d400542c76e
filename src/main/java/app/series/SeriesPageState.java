/*
 * An immutable snapshot of one loaded page of series: the item list, page number, totals, loading
 * flag, error text, catalog revision, provider and category. Equality compares all nine fields,
 * and hashCode mixes them in the same order with 31 as the multiplier. The static copy always
 * replaces the error message and optionally keeps the totals and loading flag. The masked
 * constructor fills chosen fields with defaults and zeroes both totals.
 */
package app.series;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesPageState {
    public final List items;
    public final int currentPage;
    public final int totalItems;
    public final int totalPages;
    public final boolean isLoading;
    public final String errorMessage;
    public final long catalogRevision;
    public final Long providerId;
    public final String categoryId;

    public SeriesPageState(List items, int currentPage, int totalItems, int totalPages, boolean isLoading,
            String errorMessage, long catalogRevision, Long providerId, String categoryId) {
        this.items = items;
        this.currentPage = currentPage;
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.catalogRevision = catalogRevision;
        this.providerId = providerId;
        this.categoryId = categoryId;
    }

    /**
     * Copies the state with a new error message. Bits 4, 8 and 0x10 of {@code mask} keep the current
     * total items, total pages and loading flag instead of the given ones.
     */
    public static SeriesPageState copy(SeriesPageState state, int totalItems, int totalPages, boolean isLoading,
            String errorMessage, int mask) {
        // Items, current page, revision, provider and category always come from the source, and
        // the error message is always the argument, so passing null clears any earlier error.
        // Example: mask 0x1C keeps both totals and the loading flag and changes only the error.
        List items = state.items;
        int currentPage = state.currentPage;
        int newTotalItems = (mask & 4) != 0 ? state.totalItems : totalItems;
        int newTotalPages = (mask & 8) != 0 ? state.totalPages : totalPages;
        boolean newLoading = (mask & 0x10) != 0 ? state.isLoading : isLoading;
        long catalogRevision = state.catalogRevision;
        Long providerId = state.providerId;
        String categoryId = state.categoryId;
        return new SeriesPageState(items, currentPage, newTotalItems, newTotalPages, newLoading, errorMessage,
                catalogRevision, providerId, categoryId);
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesPageState)) {
            return false;
        }
        SeriesPageState other = (SeriesPageState) o;
        // areEqual compares the item lists by contents and treats two nulls as equal.
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (currentPage != other.currentPage) {
            return false;
        }
        if (totalItems != other.totalItems) {
            return false;
        }
        if (totalPages != other.totalPages) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        if (catalogRevision != other.catalogRevision) {
            return false;
        }
        if (!Intrinsics.areEqual(providerId, other.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((((items.hashCode() * 31 + currentPage) * 31 + totalItems) * 31 + totalPages) * 31
                + (isLoading ? 1231 : 1237)) * 31;
        String errorMessage = this.errorMessage;
        // A null error message contributes 0.
        int withError = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        long catalogRevision = this.catalogRevision;
        Long providerId = this.providerId;
        // Folds the 64-bit revision into an int by XORing its high and low halves, as
        // Long.hashCode does; a null provider contributes 0.
        int withProvider = ((withError + (int) (catalogRevision ^ catalogRevision >>> 32)) * 31
                + (providerId != null ? providerId.hashCode() : 0)) * 31;
        // categoryId is hashed directly, so hashCode requires it to be non-null, as it does items.
        return this.categoryId.hashCode() + withProvider;
    }

    @Override
    public final String toString() {
        // Builds data-class-style text listing every field in declaration order; items and
        // providerId print through their own toString.
        StringBuilder builder = new StringBuilder("SeriesPageState(items=");
        builder.append(items);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", totalItems=");
        builder.append(totalItems).append(", totalPages=").append(totalPages).append(", isLoading=");
        return builder.append(isLoading).append(", errorMessage=").append(errorMessage)
                .append(", catalogRevision=").append(catalogRevision).append(", providerId=").append(providerId).append(", categoryId=").append(categoryId).append(")").toString();
    }

    /**
     * Bits of {@code mask} select the defaults: empty items (1), page 1 (2), not loading (0x10),
     * revision 0 (0x40), no provider (0x80) and an empty category (0x100).
     */
    public SeriesPageState(List items, int currentPage, boolean isLoading, long catalogRevision, Long providerId,
            String categoryId, int mask) {
        // Total items and total pages are always 0 and the error is always null; only the masked
        // fields take defaults. Example: mask 0x1D3 sets every listed default, whatever was passed
        // for those fields.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items, (mask & 2) != 0 ? 1 : currentPage, 0, 0,
                (mask & 0x10) != 0 ? false : isLoading, null, (mask & 0x40) != 0 ? 0L : catalogRevision,
                (mask & 0x80) != 0 ? null : providerId, (mask & 0x100) != 0 ? "" : categoryId);
    }
}
