/*
 * Value key made of a local id, a provider id and a remote id string. All three take part in
 * equals, hashCode and toString.
 */
package app.sync;


public final class DetailIdentity {
    public final long localId;
    public final long providerId;
    public final String remoteId;

    public DetailIdentity(long j, long j2, String str) {
        // Only remoteId is null-checked; the two long values need no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "remoteId");
        this.localId = j;
        this.providerId = j2;
        this.remoteId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailIdentity)) {
            return false;
        }
        DetailIdentity detailIdentity = (DetailIdentity) obj;
        return this.localId == detailIdentity.localId && this.providerId == detailIdentity.providerId && kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, detailIdentity.remoteId);
    }

    @Override
    public final int hashCode() {
        long j = this.localId;
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.providerId;
        // Combines as (hash(localId)*31 + hash(providerId))*31 + remoteId hash. For localId 1,
        // providerId 2 and remoteId "a", that is (31+2)*31+97 = 1120.
        return this.remoteId.hashCode() + (((int) (j2 ^ (j2 >>> 32))) + i) * 31;
    }

    @Override
    public final String toString() {
        // Output reads like DetailIdentity(localId=1, providerId=2, remoteId=a).
        StringBuilder sbStart = new StringBuilder("DetailIdentity(localId=").append(this.localId).append(", providerId=");
        sbStart.append(this.providerId).append(", remoteId=").append(this.remoteId);
        sbStart.append(")");
        return sbStart.toString();
    }
}
