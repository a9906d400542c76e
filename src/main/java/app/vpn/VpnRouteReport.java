/*
 * Immutable result of probing one VPN node: its id and name, an optional client timing, the
 * per-playlist checks, a detail text, and an optional failure code and HTTP status. The second
 * constructor and copy use a bit mask to choose which optional arguments fall back, and copy keeps
 * the identity and timing fields of the source report. acceptedCount and worstClientMs look only
 * at checks whose access is ACCEPTED, the first to count them and the second to find the slowest
 * request time.
 */
package app.vpn;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VpnRouteReport {
   public final String nodeId;
   public final String nodeName;
   public final Long clientMs;
   public final List playlists;
   public final String detail;
   public final String failureCode;
   public final Integer httpStatus;

   public VpnRouteReport(String nodeId, String nodeName, Long clientMs, List playlists, String detail, String failureCode, Integer httpStatus) {
      // Only nodeId and detail are checked; nodeName and playlists are not, though hashCode
      // dereferences both.
      Intrinsics.checkNotNullParameter(nodeId, "nodeId");
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.nodeId = nodeId;
      this.nodeName = nodeName;
      this.clientMs = clientMs;
      this.playlists = playlists;
      this.detail = detail;
      this.failureCode = failureCode;
      this.httpStatus = httpStatus;
   }

   // Bits in defaults replace the optional arguments with null; playlists always start empty.
   public VpnRouteReport(String nodeId, String nodeName, Long clientMs, String detail, String failureCode, Integer httpStatus, int defaults) {
      // Example: defaults 36 (4 | 32) drops clientMs and failureCode but keeps httpStatus; other
      // bits have no effect here.
      this(nodeId, nodeName, (defaults & 4) != 0 ? null : clientMs, CollectionsKt.emptyList(), detail, (defaults & 32) != 0 ? null : failureCode, (defaults & 64) != 0 ? null : httpStatus);
   }

   // Bits in defaults keep the report's own value instead of the given one.
   public static VpnRouteReport copy(VpnRouteReport report, List playlists, String detail, String failureCode, int defaults) {
      // nodeId, nodeName, clientMs and httpStatus always come from the source report; only
      // playlists, detail and failureCode can change.
      String nodeId = report.nodeId;
      String nodeName = report.nodeName;
      Long clientMs = report.clientMs;
      // Example: defaults 8 keeps the old playlists while detail and failureCode take the given
      // values; defaults 0 takes all three from the arguments.
      List newPlaylists = (defaults & 8) != 0 ? report.playlists : playlists;
      String newDetail = (defaults & 16) != 0 ? report.detail : detail;
      String newFailureCode = (defaults & 32) != 0 ? report.failureCode : failureCode;
      Integer httpStatus = report.httpStatus;
      Intrinsics.checkNotNullParameter(nodeId, "nodeId");
      // Throws for a source report whose nodeName is null, and for a null playlists or detail
      // after the choice above.
      Intrinsics.checkNotNullParameter(nodeName, "nodeName");
      Intrinsics.checkNotNullParameter(newPlaylists, "playlists");
      Intrinsics.checkNotNullParameter(newDetail, "detail");
      return new VpnRouteReport(nodeId, nodeName, clientMs, newPlaylists, newDetail, newFailureCode, httpStatus);
   }

   /**
    * Counts checks whose access is ACCEPTED; an empty list gives 0.
    */
   public final int acceptedCount() {
      List checks = this.playlists;
      boolean empty = checks.isEmpty();
      int count = 0;
      if (!empty) {
         Iterator iterator = checks.iterator();

         while(iterator.hasNext()) {
            if (((VpnPlaylistCheck)iterator.next()).access != ProbeStatus.ACCEPTED) {
               continue;
            }

            ++count;
            // Guards against the int count wrapping negative past Integer.MAX_VALUE.
            if (count < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }

      return count;
   }

   /**
    * Returns the largest request time among accepted checks, not the clientMs field.
    */
   public final long worstClientMs() {
      ArrayList accepted = new ArrayList<>();
      Iterator iterator = this.playlists.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (((VpnPlaylistCheck)element).access == ProbeStatus.ACCEPTED) {
            accepted.add(element);
         }
      }

      // A missing or negative timing counts as the worst possible one.
      Iterator acceptedIterator = accepted.iterator();
      Long worst = null;

      while(acceptedIterator.hasNext()) {
         Long requestMs = ((VpnPlaylistCheck)acceptedIterator.next()).requestMs;
         // Example: accepted times 120 and 80 give 120; adding a check with a null requestMs gives
         // Long.MAX_VALUE.
         Long value = requestMs != null && requestMs >= 0L ? requestMs : Long.MAX_VALUE;
         if (worst == null || worst.compareTo(value) < 0) {
            worst = value;
         }
      }

      // No accepted checks also yields Long.MAX_VALUE, the same result as an unknown timing.
      return worst != null ? worst : 9223372036854775807L;
   }

   /**
    * Compares all seven fields in declaration order; playlists use the list's equals, so the order
    * of the checks matters.
    */
   @Override
	public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VpnRouteReport)) {
         return false;
      } else {
         VpnRouteReport that = (VpnRouteReport)other;
         if (!Intrinsics.areEqual(this.nodeId, that.nodeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nodeName, that.nodeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientMs, that.clientMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlists, that.playlists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.failureCode, that.failureCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.httpStatus, that.httpStatus)) {
            return false;
         } else {
            return true;
         }
      }
   }

	@Override
	public int hashCode() {
      // nodeName, playlists and detail are hashed without a null branch; clientMs, failureCode and
      // httpStatus add 0 when null.
      int result = this.nodeId.hashCode();
      result = (result * 31 + this.nodeName.hashCode()) * 31;
      Long clientMs = this.clientMs;
      int httpStatusHash = 0;
      int clientMsHash;
      if (clientMs == null) {
         clientMsHash = 0;
      } else {
         clientMsHash = clientMs.hashCode();
      }

      result = (result + clientMsHash) * 31 + this.playlists.hashCode();
      result = result * 31 + this.detail.hashCode();
      String failureCode = this.failureCode;
      int failureCodeHash;
      if (failureCode == null) {
         failureCodeHash = 0;
      } else {
         failureCodeHash = failureCode.hashCode();
      }

      result = (result + failureCodeHash) * 31;
      Integer httpStatus = this.httpStatus;
      if (httpStatus != null) {
         httpStatusHash = httpStatus.hashCode();
      }

      return result + httpStatusHash;
   }

	@Override
	public String toString() {
      // Prints all seven fields, with playlists through the list's own toString.
      return "VpnRouteReport(nodeId=" + this.nodeId + ", nodeName=" + this.nodeName + ", clientMs=" + this.clientMs + ", playlists=" + this.playlists + ", detail=" + this.detail + ", failureCode=" + this.failureCode + ", httpStatus=" + this.httpStatus + ')';
   }
}
