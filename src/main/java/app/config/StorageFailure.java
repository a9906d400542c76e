/*
 * StartupException subtype forwarding its message and ordinal as given to the superclass.
 */
package app.config;

import app.startup.StartupException;

public final class StorageFailure extends StartupException {
    public StorageFailure(String message, int ordinal) {
        super(message, ordinal);
    }
}
