/*
 * Mutable search form fields, read and written without checks or locking.
 */
package app.search;

public final class SearchFormState {
    public int index;
    public SearchFocusContext options;
    public boolean suggestionsVisible;
    public String query;
    public Long folderId;
}
