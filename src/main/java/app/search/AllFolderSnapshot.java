/*
 * Immutable value holding a SearchResults together with a revision number and two counts, found
 * and folders, with value-based equality, hashing and text form. Equality and hashing cover all
 * four fields, so two snapshots match only when the results and every number agree.
 */
package app.search;

import app.sync.SearchResults;

public final class AllFolderSnapshot {
	public final SearchResults results;

	public final long revision;

	public final int found;

	public final int folders;

	public AllFolderSnapshot(SearchResults results, long revision, int found, int folders) {
		this.results = results;
		this.revision = revision;
		this.found = found;
		this.folders = folders;
	}

	public final int getFolders() {
		return folders;
	}

	public final int getFound() {
		return found;
	}

	public final SearchResults getResults() {
		return results;
	}

	public final long getRevision() {
		return revision;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AllFolderSnapshot)) return false;

        AllFolderSnapshot that = (AllFolderSnapshot) o;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(results, that.results)) return false;
		if (revision != that.revision) return false;
		if (found != that.found) return false;
		return folders == that.folders;
	}

	@Override
	public final int hashCode() {
		// hashCode calls results.hashCode() directly, so results must be non-null here even though
		// equals accepts a null through areEqual. The long revision is folded to an int by xoring
		// its halves: 0x1_0000_0002 gives 2 ^ 1 = 3.
		int result = results.hashCode();
		result = 31 * result + ((int) (revision ^ (revision >>> 32)));
		result = 31 * result + found;
		result = 31 * result + folders;
		return result;
	}

	@Override
	public final String toString() {
		return "AllFolderSnapshot(results=" + results
				+ ", revision=" + revision
				+ ", found=" + found
				+ ", folders=" + folders + ")";
	}
}
