/*
 * Immutable value for a redeem outcome: an ok flag, an optional source MAC, a required target MAC,
 * an optional playlist count and an optional vpn flag. equals and hashCode cover all five fields
 * in the same order.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemResult {
    public final boolean ok;
    /**
     * May be null; hashCode then counts it as 0.
     */
    public final String sourceMac;
    /**
     * Must not be null, because hashCode calls targetMac.hashCode() without a check.
     */
    public final String targetMac;
    public final Integer transferredPlaylists;
    public final Boolean vpnTransferred;

    public RedeemResult(boolean ok, String sourceMac, String targetMac, Integer transferredPlaylists, Boolean vpnTransferred) {
        this.ok = ok;
        this.sourceMac = sourceMac;
        this.targetMac = targetMac;
        this.transferredPlaylists = transferredPlaylists;
        this.vpnTransferred = vpnTransferred;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemResult)) {
            return false;
        }
        RedeemResult result = (RedeemResult) other;
        // The cheap primitive comparison runs first, then the four boxed or string fields are
        // compared null-safely.
        if (this.ok != result.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceMac, result.sourceMac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMac, result.targetMac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferredPlaylists, result.transferredPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vpnTransferred, result.vpnTransferred)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from ok: true gives 1231*31 = 38161, false gives 1237*31 = 38347.
        int okHash = (this.ok ? 1231 : 1237) * 31;
        String sourceMac = this.sourceMac;
        int hashCode = sourceMac == null ? 0 : sourceMac.hashCode();
        Integer transferredPlaylists = this.transferredPlaylists;
        Boolean vpnTransferred = this.vpnTransferred;
        // Folds the fields in the order sourceMac, targetMac, transferredPlaylists,
        // vpnTransferred, with 0 for each null value.
        int hashCode2 = ((((((okHash + hashCode) * 31) + this.targetMac.hashCode()) * 31) + (transferredPlaylists == null ? 0 : transferredPlaylists.hashCode())) * 31) + (vpnTransferred == null ? 0 : vpnTransferred.hashCode());
        return hashCode2;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order.
        StringBuilder append = new StringBuilder().append("RedeemResult(ok=").append(this.ok).append(", sourceMac=").append(this.sourceMac).append(", targetMac=").append(this.targetMac).append(", transferredPlaylists=").append(this.transferredPlaylists).append(", vpnTransferred=").append(this.vpnTransferred).append(')');
        return append.toString();
    }
}
