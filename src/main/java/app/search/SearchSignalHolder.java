/*
 * Mutable box for one SearchSignal; the field is null until something sets it.
 */
package app.search;

public final class SearchSignalHolder {
    public SearchSignal signal;
}
