/*
 * IOException for a refused session that keeps the status in httpStatus and in the message, e.g.
 * "(HTTP 403)".
 */
package app.vpn;

import java.io.IOException;

public final class VpnRefusedException extends IOException {
   public final int httpStatus;

   public VpnRefusedException(int httpStatus) {
      super("VPN session refused (HTTP " + httpStatus + ')');
      this.httpStatus = httpStatus;
   }
}
