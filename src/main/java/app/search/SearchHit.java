/*
 * Immutable search result made of a kind, a numeric id, a title and three optional strings
 * (subtitle, image, streamUrl), with equality and hashing over all six. OpenResultAction branches
 * on kind, and SearchResultContent joins kind and id into an item key such as "MOVIE:42".
 */
package app.search;

public final class SearchHit {
	public final String kind;

	public final long id;

	public final String title;
	public final String subtitle;
	public final String image;
	public final String streamUrl;

	public SearchHit(
			long id,
			String kind,
			String title,
			String subtitle,
			String image,
			String streamUrl) {
		// The constructor takes id before kind, the reverse of the field order, so positional
		// calls must follow the parameter list.
		this.kind = kind;
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.image = image;
		this.streamUrl = streamUrl;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SearchHit)) return false;
		SearchHit that = (SearchHit) o;
		return kotlin.jvm.internal.Intrinsics.areEqual(kind, that.kind)
				&& id == that.id
				&& kotlin.jvm.internal.Intrinsics.areEqual(title, that.title)
				&& kotlin.jvm.internal.Intrinsics.areEqual(subtitle, that.subtitle)
				&& kotlin.jvm.internal.Intrinsics.areEqual(image, that.image)
				&& kotlin.jvm.internal.Intrinsics.areEqual(streamUrl, that.streamUrl);
	}

	@Override
	public final int hashCode() {
		// kind and title are dereferenced, so they must be non-null; the three optional strings
		// hash as 0 when null.
		int result = kind.hashCode();
		result = 31 * result + (int) (id ^ (id >>> 32));
		result = 31 * result + title.hashCode();
		result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
		result = 31 * result + (image != null ? image.hashCode() : 0);
		result = 31 * result + (streamUrl != null ? streamUrl.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "SearchHit(kind=" + kind
				+ ", id=" + id
				+ ", title=" + title
				+ ", subtitle=" + subtitle
				+ ", image=" + image
				+ ", streamUrl=" + streamUrl
				+ ")";
	}
}
