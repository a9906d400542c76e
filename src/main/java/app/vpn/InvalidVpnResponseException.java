/*
 * IOException with a fixed message and no detail about the response.
 */
package app.vpn;

import java.io.IOException;

public final class InvalidVpnResponseException extends IOException {
   public InvalidVpnResponseException() {
      super("VPN session response is invalid");
   }
}
