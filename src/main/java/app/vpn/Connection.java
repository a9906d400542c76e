/*
 * Immutable record of one VPN connection state: an optional expiry, location, node and ping; a
 * selected location id; lists of locations and reports; and an attempt limit. The constructor
 * checks nothing, yet hashCode dereferences selectedLocationId, locations and reports directly, so
 * hashing needs those three to be non-null. equals and hashCode cover all eight fields in
 * declaration order.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Connection {
   public final String expiresAt;
   public final String location;
   public final int maxAttempts;
   public final String selectedLocationId;
   public final List locations;
   /**
    * Nullable; a null ping hashes as 0 and compares equal only to another null.
    */
   public final Long pingMs;
   public final String nodeId;
   public final List reports;

   public Connection(String expiresAt, String location, int maxAttempts, String selectedLocationId, List locations, Long pingMs, String nodeId, List reports) {
      super();
      this.expiresAt = expiresAt;
      this.location = location;
      this.maxAttempts = maxAttempts;
      this.selectedLocationId = selectedLocationId;
      this.locations = locations;
      this.pingMs = pingMs;
      this.nodeId = nodeId;
      this.reports = reports;
   }

   @Override
	public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Connection)) {
         return false;
      } else {
         Connection that = (Connection)other;
         if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.location, that.location)) {
            return false;
         } else if (this.maxAttempts != that.maxAttempts) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedLocationId, that.selectedLocationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locations, that.locations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pingMs, that.pingMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nodeId, that.nodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reports, that.reports)) {
            return false;
         } else {
            return true;
         }
      }
   }

	@Override
	public int hashCode() {
      String expiresAt = this.expiresAt;
      // fieldHash starts at 0 and is overwritten only when location is non-null, which supplies
      // the 0 for a null location.
      int fieldHash = 0;
      int result;
      if (expiresAt == null) {
         result = 0;
      } else {
         result = expiresAt.hashCode();
      }

      result = result * 31;
      String location = this.location;
      if (location != null) {
         fieldHash = location.hashCode();
      }

      // maxAttempts enters the hash as its raw int value. With a null expiresAt and location and
      // maxAttempts 3, result is (0 * 31 + 0) * 31 + 3 = 3 at this point.
      result = (result + fieldHash) * 31 + this.maxAttempts;
      // selectedLocationId and locations have no null branch here.
      result = ((result * 31 + this.selectedLocationId.hashCode()) * 31 + this.locations.hashCode()) * 31;
      Long pingMs = this.pingMs;
      if (pingMs == null) {
         fieldHash = 0;
      } else {
         fieldHash = pingMs.hashCode();
      }

      result = (result + fieldHash) * 31;
      String nodeId = this.nodeId;
      if (nodeId == null) {
         fieldHash = 0;
      } else {
         fieldHash = nodeId.hashCode();
      }

      // reports is folded in last, without a null check.
      return (result + fieldHash) * 31 + this.reports.hashCode();
   }

	@Override
	public String toString() {
      // Prints all eight fields; each list prints through its own toString.
      return "Connection(expiresAt=" + this.expiresAt + ", location=" + this.location + ", maxAttempts=" + this.maxAttempts + ", selectedLocationId=" + this.selectedLocationId + ", locations=" + this.locations + ", pingMs=" + this.pingMs + ", nodeId=" + this.nodeId + ", reports=" + this.reports + ')';
   }
}
