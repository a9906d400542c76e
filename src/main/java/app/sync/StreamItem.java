package app.sync;

/**
 * One playable entry from a provider. Equality compares providerId together with remoteId, so the
 * same remoteId under two providers gives two items.
 */
public final class StreamItem {
    public final String kind;
    public final String parentRemoteId;
    public final String poster;
    public final long providerId;
    public final String remoteId;
    public final String streamUrl;
    public final String title;

    public StreamItem(long providerId, String kind, String remoteId, String title, String poster, String streamUrl, String parentRemoteId) {
        ga.m_2.f(kind, "kind");
        ga.m_2.f(remoteId, "remoteId");
        ga.m_2.f(title, "title");
        ga.m_2.f(streamUrl, "streamUrl");
        this.providerId = providerId;
        this.kind = kind;
        this.remoteId = remoteId;
        this.title = title;
        this.poster = poster;
        this.streamUrl = streamUrl;
        this.parentRemoteId = parentRemoteId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamItem)) {
            return false;
        }
        StreamItem streamItem = (StreamItem) obj;
        return this.providerId == streamItem.providerId && ga.m_2.a((Object) this.kind, (Object) streamItem.kind) && ga.m_2.a((Object) this.remoteId, (Object) streamItem.remoteId) && ga.m_2.a((Object) this.title, (Object) streamItem.title) && ga.m_2.a((Object) this.poster, (Object) streamItem.poster) && ga.m_2.a((Object) this.streamUrl, (Object) streamItem.streamUrl) && ga.m_2.a((Object) this.parentRemoteId, (Object) streamItem.parentRemoteId);
    }

    public final int hashCode() {
        long providerId = this.providerId;
        // providerId is folded as high XOR low 32 bits, as Long.hashCode does.
        int f = p.a_2.f(p.a_2.f(p.a_2.f(((int) (providerId ^ (providerId >>> 32))) * 31, 31, this.kind), 31, this.remoteId), 31, this.title);
        String poster = this.poster;
        // poster and parentRemoteId may be null and then add 0. The other strings are hashed
        // directly.
        int f2 = p.a_2.f((f + (poster == null ? 0 : poster.hashCode())) * 31, 31, this.streamUrl);
        String parentRemoteId = this.parentRemoteId;
        return f2 + (parentRemoteId != null ? parentRemoteId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = f2.q_2.D(this.providerId, "Item(providerId=", ", kind=", this.kind);
        a0.y_2.A(builder, ", remoteId=", this.remoteId, ", title=", this.title);
        a0.y_2.A(builder, ", poster=", this.poster, ", streamUrl=", this.streamUrl);
        return f2.q_2.y(builder, ", parentRemoteId=", this.parentRemoteId, ")");
    }
}
