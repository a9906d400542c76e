/*
 * Immutable description of an item that can be chosen for a stream probe, holding a kind, a remote
 * id, a title, a stored URL and an optional channel id. Equality and hashing cover all five
 * fields, with kind and channelId allowed to be null.
 */
package app.diagnostics2;

import kotlin.jvm.internal.Intrinsics;

public final class ProbeCandidate {
    public final String kind;
    public final String remoteId;
    public final String title;
    public final String storedUrl;
    public final Long channelId;

    /**
     * remoteId, title and storedUrl must be non-null because hashCode dereferences them. kind and
     * channelId are left unchecked and may be null.
     */
    public ProbeCandidate(String kind, String remoteId, String title, String storedUrl, Long channelId) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(storedUrl, "storedUrl");
        this.kind = kind;
        this.remoteId = remoteId;
        this.title = title;
        this.storedUrl = storedUrl;
        this.channelId = channelId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeCandidate)) {
            return false;
        }
        ProbeCandidate probeCandidate = (ProbeCandidate) obj;
        // Every field uses null-tolerant equality, so two candidates with null kinds and equal
        // other fields are equal.
        return Intrinsics.areEqual(this.kind, probeCandidate.kind) && Intrinsics.areEqual(this.remoteId, probeCandidate.remoteId) && Intrinsics.areEqual(this.title, probeCandidate.title) && Intrinsics.areEqual(this.storedUrl, probeCandidate.storedUrl) && Intrinsics.areEqual(this.channelId, probeCandidate.channelId);
    }

    public final int hashCode() {
        // A null kind contributes 0, in line with equals, which
        // tolerates it.
        int hash = ((((this.kind == null ? 0 : this.kind.hashCode()) * 31 + this.remoteId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.storedUrl.hashCode()) * 31;
        Long channel = this.channelId;
        // A null channelId contributes 0, and it is added last without a final multiply by 31.
        return hash + (channel == null ? 0 : channel.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProbeCandidate(kind=");
        sb.append(this.kind);
        sb.append(", remoteId=");
        sb.append(this.remoteId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", storedUrl=");
        sb.append(this.storedUrl);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(")");
        return sb.toString();
    }
}
