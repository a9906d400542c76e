/*
 * Immutable key of five values: provider id, kind, query, mode and category, with equality over
 * all five and a hash built from them. mode here is a String, not the SearchMode that
 * CurrentSearchRequest uses.
 */
package app.search;

public final class SearchFocusContext {
	public final long providerId;
	public final String kind;
	public final String query;
	public final String mode;
	public final String category;

	public SearchFocusContext(
			long providerId,
			String kind,
			String query,
			String mode,
			String category) {
		this.providerId = providerId;
		this.kind = kind;
		this.query = query;
		this.mode = mode;
		this.category = category;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SearchFocusContext)) return false;
		SearchFocusContext that = (SearchFocusContext) o;
		// Stops at the first field that differs; the string fields go through a null-safe
		// areEqual.
		return providerId == that.providerId
				&& kotlin.jvm.internal.Intrinsics.areEqual(kind, that.kind)
				&& kotlin.jvm.internal.Intrinsics.areEqual(query, that.query)
				&& kotlin.jvm.internal.Intrinsics.areEqual(mode, that.mode)
				&& kotlin.jvm.internal.Intrinsics.areEqual(category, that.category);
	}

	@Override
	public final int hashCode() {
		// Every string field is dereferenced, so all four must be non-null for hashing even though
		// equals accepts nulls.
		int result = (int) (providerId ^ (providerId >>> 32));
		result = 31 * result + kind.hashCode();
		result = 31 * result + query.hashCode();
		result = 31 * result + mode.hashCode();
		result = 31 * result + category.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "SearchFocusContext(providerId=" + providerId
				+ ", kind=" + kind
				+ ", query=" + query
				+ ", mode=" + mode
				+ ", category=" + category
				+ ")";
	}
}
