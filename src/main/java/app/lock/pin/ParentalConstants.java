package app.lock.pin;

import app.text2.AdultFolderFilter;

/**
 * Holds the shared {@link AdultFolderFilter} instance.
 */
public abstract class ParentalConstants {

    /** Shared filter instance. */
    public static final AdultFolderFilter adultFilter = new AdultFolderFilter();
}
