/*
 * Immutable UI state for search: the current results, the published and the observed
 * SearchPublication, and a preparing flag, with equality and hashing over all four. The short
 * constructor puts the same publication into both slots and always sets preparing to false.
 */
package app.search;

import app.sync.SearchResults;

public final class SearchUiSnapshot {
	public final SearchResults results;
	public final SearchPublication publication;
	public final SearchPublication observedPublication;
	public final boolean preparing;

	public SearchUiSnapshot(
			SearchResults results,
			SearchPublication publication,
			SearchPublication observedPublication,
			boolean preparing) {
		this.results = results;
		this.publication = publication;
		this.observedPublication = observedPublication;
		this.preparing = preparing;
	}

	// Bit 1 of defaults replaces results with empty ones, bit 2 clears the publication;
	// the publication is used both as published and as observed.
	public SearchUiSnapshot(SearchResults results, SearchPublication publication, int defaults) {
		// Example: defaults 3 gives a freshly built SearchResults and null for both publications,
		// while defaults 0 keeps both arguments as given.
		this((defaults & 1) != 0 ? new SearchResults(null, null, null, 7) : results,
				(defaults & 2) != 0 ? null : publication,
				(defaults & 2) != 0 ? null : publication,
				false);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SearchUiSnapshot)) return false;
		SearchUiSnapshot that = (SearchUiSnapshot) o;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(results, that.results)) return false;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(publication, that.publication)) return false;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(observedPublication, that.observedPublication)) return false;
		return preparing == that.preparing;
	}

	@Override
	public final int hashCode() {
		// results must be non-null to hash; either publication may be null and then hashes as 0,
		// and preparing adds 1231 or 1237.
		int result = results.hashCode();
		result = 31 * result + (publication == null ? 0 : publication.hashCode());
		result = 31 * result + (observedPublication == null ? 0 : observedPublication.hashCode());
		result = 31 * result + (preparing ? 1231 : 1237);
		return result;
	}

	@Override
	public final String toString() {
		return "SearchUiSnapshot(results=" + results
				+ ", publication=" + publication
				+ ", observedPublication=" + observedPublication
				+ ", preparing=" + preparing
				+ ")";
	}
}
