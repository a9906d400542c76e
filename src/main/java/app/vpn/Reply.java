/*
 * Immutable result record holding body text, an optional timing string, an ip string, a status
 * code and a millisecond count, with field-wise equality, hashing and text.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class Reply {
    public final String ip;
    public final int status;
    public final long ms;
    public final String timing;
    public final String text;

    /**
     * The parameter order (text, timing, ip, status, ms) differs from the field order. No argument
     * is null-checked, but hashCode requires text to be non-null.
     */
    public Reply(String text, String timing, String ip, int status, long ms) {
        this.status = status;
        this.text = text;
        this.ms = ms;
        this.timing = timing;
        this.ip = ip;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Reply)) {
            return false;
        }
        Reply reply = (Reply) object;
        return this.status == reply.status && Intrinsics.areEqual(this.text, reply.text) && this.ms == reply.ms && Intrinsics.areEqual(this.timing, reply.timing) && Intrinsics.areEqual(this.ip, reply.ip);
    }

    @Override
    public final int hashCode() {
        int combine = (this.status * 31 + this.text.hashCode()) * 31;
        long ms = this.ms;
        // ms is folded by XOR of its high and low halves, and a null timing or ip adds 0. For
        // example, status 200 with empty text, ms 0 and both strings null gives 200*31^4 =
        // 184704200.
        int i = (((combine + ((int) (ms ^ (ms >>> 32)))) * 31) + (this.timing == null ? 0 : this.timing.hashCode())) * 31;
        String ip = this.ip;
        return i + (ip != null ? ip.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reply(status=");
        sb.append(this.status);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", ms=");
        sb.append(this.ms);
        sb.append(", timing=");
        sb.append(this.timing);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(")");
        return sb.toString();
    }
}
