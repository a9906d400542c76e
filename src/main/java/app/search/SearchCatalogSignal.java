/*
 * Immutable value describing a catalog state by provider id, kind, revision and readiness,
 * compared and hashed over all four fields.
 */
package app.search;

public final class SearchCatalogSignal {
	public final long providerId;
	public final String kind;
	public final long revision;
	public final boolean ready;

	public SearchCatalogSignal(long providerId, String kind, long revision, boolean ready) {
		this.providerId = providerId;
		this.kind = kind;
		this.revision = revision;
		this.ready = ready;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SearchCatalogSignal))
			return false;

		SearchCatalogSignal that = (SearchCatalogSignal) o;
		if (providerId != that.providerId) return false;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(kind, that.kind)) return false;
		if (revision != that.revision) return false;
		return ready == that.ready;
	}

	@Override
	public final int hashCode() {
		// providerId is folded to an int by xoring its halves, the same way revision is below.
		int result = (int) (providerId ^ (providerId >>> 32));
		// kind is dereferenced without a null check, so it must be non-null to hash; ready adds
		// 1231 or 1237, the values Boolean.hashCode uses.
		result = 31 * result + kind.hashCode();
		result = 31 * result + (int) (revision ^ (revision >>> 32));
		result = 31 * result + (ready ? 1231 : 1237);
		return result;
	}

	@Override
	public final String toString() {
		return "SearchCatalogSignal(providerId=" + providerId
				+ ", kind=" + kind
				+ ", revision=" + revision
				+ ", ready=" + ready
				+ ")";
	}
}
