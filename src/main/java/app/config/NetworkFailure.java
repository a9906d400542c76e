/*
 * StartupException subtype that passes its message and ordinal unchanged to the superclass.
 */
package app.config;

import app.startup.StartupException;

public final class NetworkFailure extends StartupException {
    public NetworkFailure(String message, int ordinal) {
        super(message, ordinal);
    }
}
