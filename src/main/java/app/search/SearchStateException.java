/*
 * IllegalStateException without a message that carries the SearchPublication it was raised for.
 */
package app.search;

public final class SearchStateException extends IllegalStateException {
	public final SearchPublication publication;

	public SearchStateException(SearchPublication publication) {
		this.publication = publication;
	}
}
