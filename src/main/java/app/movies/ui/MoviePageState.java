/*
 * Immutable value for one paged movie listing. It holds the current page's items, the page number,
 * the totals, the loading and error status, and the catalog revision, provider and category the
 * page was loaded for. The mask constructor builds a state from defaults, and copy derives a new
 * state that keeps the items, page and ids while replacing the totals, loading flag and error.
 * equals and hashCode cover all nine fields.
 */
package app.movies.ui;

import java.util.List;

public final class MoviePageState {
    public final String categoryId;
    /**
     * This field is compared in equals, so a new revision with otherwise equal data still gives an
     * unequal state.
     */
    public final long catalogRevision;
    public final int currentPage;
    /**
     * Null means there is no error; the mask constructor always leaves it null.
     */
    public final String errorMessage;
    /**
     * Never null, because the main constructor checks it before storing anything.
     */
    public final List items;
    public final boolean loading;
    /**
     * Nullable; the mask default for it is null.
     */
    public final Long providerId;
    public final int totalItems;
    public final int totalPages;

    /**
     * items and categoryId must be non-null, and Intrinsics throws before any field is set if
     * either is null. The other values are not range-checked, so a page of 0 or negative totals
     * are stored as given.
     */
    public MoviePageState(List items, int currentPage, int totalItems, int totalPages, boolean loading, String errorMessage, long catalogRevision, Long providerId, String categoryId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.items = items;
        this.currentPage = currentPage;
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.catalogRevision = catalogRevision;
        this.providerId = providerId;
        this.categoryId = categoryId;
    }

    /**
     * Each mask bit swaps one argument for a default: 1 sets items to kotlin.collections.EmptyList.INSTANCE, 2 sets page 1, 4
     * and 8 set the totals to 0, 0x10 clears loading, 0x40 sets revision 0, 0x80 clears the
     * provider and 0x100 sets an empty category id. errorMessage is always null here, and mask
     * 0x1FF ignores every argument.
     */
    public MoviePageState(List items, int currentPage, int totalItems, int totalPages, boolean loading, long catalogRevision, Long providerId, String categoryId, int mask) {
        // Example: mask 0x6 with totalItems 50 gives page 1 and totalItems 0 but keeps the passed
        // items and totalPages. Bit 0x20 maps to no argument because errorMessage is not a
        // parameter here.
        this((mask & 1) != 0 ? kotlin.collections.EmptyList.INSTANCE : items, (mask & 2) != 0 ? 1 : currentPage, (mask & 4) != 0 ? 0 : totalItems,
                (mask & 8) != 0 ? 0 : totalPages, (mask & 0x10) != 0 ? false : loading, null,
                (mask & 0x40) != 0 ? 0L : catalogRevision, (mask & 0x80) != 0 ? null : providerId,
                (mask & 0x100) != 0 ? "" : categoryId);
    }

    // Bits 4, 8 and 0x10 of the mask keep the current totalItems, totalPages and loading values
    public static MoviePageState copy(MoviePageState state, int totalItems, int totalPages, boolean loading, String errorMessage, int mask) {
        // The items, page, revision, provider and category always come from state. errorMessage
        // always takes the passed value, so a copy passing null clears an earlier error.
        List items = state.items;
        int currentPage = state.currentPage;
        // Example: mask 0x18 with totalItems 40 sets totalItems to 40 and keeps the state's
        // totalPages and loading flag.
        int newTotalItems = (mask & 4) != 0 ? state.totalItems : totalItems;
        int newTotalPages = (mask & 8) != 0 ? state.totalPages : totalPages;
        boolean newLoading = (mask & 0x10) != 0 ? state.loading : loading;
        long catalogRevision = state.catalogRevision;
        Long providerId = state.providerId;
        String categoryId = state.categoryId;
        // These values come from a state whose constructor already rejected null, so the checks
        // here pass for any state built by this class.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return new MoviePageState(items, currentPage, newTotalItems, newTotalPages, newLoading, errorMessage, catalogRevision, providerId, categoryId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviePageState)) {
            return false;
        }
        MoviePageState moviePageState = (MoviePageState) other;
        // Compares all nine fields; items use their own equals, so two lists with the same
        // elements in the same order count as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.items, moviePageState.items) && this.currentPage == moviePageState.currentPage && this.totalItems == moviePageState.totalItems && this.totalPages == moviePageState.totalPages && this.loading == moviePageState.loading && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, moviePageState.errorMessage) && this.catalogRevision == moviePageState.catalogRevision && kotlin.jvm.internal.Intrinsics.areEqual(this.providerId, moviePageState.providerId) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryId, moviePageState.categoryId);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31 in the same order as equals. The boolean
        // adds 1231 or 1237, the same values as Boolean.hashCode.
        int result = ((((this.items.hashCode() * 31 + this.currentPage) * 31 + this.totalItems) * 31 + this.totalPages) * 31 + (this.loading ? 1231 : 1237)) * 31;
        String errorMessage = this.errorMessage;
        int withError = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        long catalogRevision = this.catalogRevision;
        Long providerId = this.providerId;
        // The revision folds its high and low 32 bits together, as Long.hashCode does, and a null
        // provider adds 0.
        int withProvider = ((withError + (int) (catalogRevision ^ (catalogRevision >>> 32))) * 31 + (providerId != null ? providerId.hashCode() : 0)) * 31;
        return this.categoryId.hashCode() + withProvider;
    }

    @Override
    public final String toString() {
        // The loading flag is printed under the label isLoading.
        return "MoviePageState(items=" + this.items + ", currentPage=" + this.currentPage + ", totalItems=" + this.totalItems + ", totalPages=" + this.totalPages + ", isLoading=" + this.loading + ", errorMessage=" + this.errorMessage + ", catalogRevision=" + this.catalogRevision + ", providerId=" + this.providerId + ", categoryId=" + this.categoryId + ')';
    }

    public final List getItems() {
        return this.items;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final boolean isLoading() {
        return this.loading;
    }
}
