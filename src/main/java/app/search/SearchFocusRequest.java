/*
 * Immutable pair of a string key and an int index, with value equality and hashing.
 */
package app.search;

public final class SearchFocusRequest {
	public final String key;

	public final int index;

	public SearchFocusRequest(String key, int index) {
		this.key = key;
		this.index = index;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SearchFocusRequest)) return false;
		SearchFocusRequest that = (SearchFocusRequest) o;
		return kotlin.jvm.internal.Intrinsics.areEqual(key, that.key) && index == that.index;
	}

	@Override
	public final int hashCode() {
		// key must be non-null to hash; key "a" (hash 97) with index 2 gives 31 * 97 + 2 = 3009.
		int result = key.hashCode();
		result = 31 * result + index;
		return result;
	}

	@Override
	public final String toString() {
		return "SearchFocusRequest(key=" + key
				+ ", index=" + index
				+ ")";
	}
}
