/*
 * IOException that only carries the given message, with no cause.
 */
package app.vpn;

import java.io.IOException;

public final class VpnIoException extends IOException {
    public VpnIoException(String message) {
        super(message);
    }
}
