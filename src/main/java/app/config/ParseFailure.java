/*
 * Another StartupException subtype; its message and ordinal go straight to the superclass
 * constructor.
 */
package app.config;

import app.startup.StartupException;

public final class ParseFailure extends StartupException {
    public ParseFailure(String message, int ordinal) {
        super(message, ordinal);
    }
}
