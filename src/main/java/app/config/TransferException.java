package app.config;

/**
 * A transfer request the backend refused; the message is the user-facing text TransferApi chose
 * for the backend's error code.
 */
public final class TransferException extends Exception {
    public TransferException(String message) {
        super(message);
    }
}
