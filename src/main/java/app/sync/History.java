/*
 * Carries one watch-history entry: a provider key, kind, remote id, title, poster, stream URL,
 * playback position, duration, watch time and parent remote id. It can be built two ways. The
 * first constructor takes a presence bitmask and is paired with BackupRepositoryHistorySerializer.
 * The second is for direct construction and rejects nulls in the four non-nullable strings.
 * equals, hashCode and toString cover all ten fields, so two entries differing only in positionMs
 * are not equal.
 */
package app.sync;

import com.quavezo.player.data.repo.BackupRepositoryHistorySerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class History
{
    public static final BackupHistoryCompanion Companion;
    
    public final String providerKey;
    public final String kind;
    public final String remoteId;
    public final String title;
    public final String poster;
    public final String streamUrl;
    public final long positionMs;
    public final long durationMs;
    public final long watchedAt;
    public final String parentRemoteId;
    
    static {
        Companion = new BackupHistoryCompanion();
    }
    
    /**
     * The int seen has one bit per field in declaration order, with providerKey at bit 0 and
     * parentRemoteId at bit 9. The string arguments are stored without null checks.
     */
    public History(final int seen, final String providerKey, final String kind, final String remoteId, final String title, final String poster, final String streamUrl, final long positionMs, final long durationMs, final long watchedAt, final String parentRemoteId) {
        // all ten fields are required when deserializing
        if (1023 != (seen & 0x3FF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, BackupRepositoryHistorySerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws itself, so this statement only closes the branch
            // for Java.
            throw null;
        }
        this.providerKey = providerKey;
        this.kind = kind;
        this.remoteId = remoteId;
        this.title = title;
        this.poster = poster;
        this.streamUrl = streamUrl;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watchedAt = watchedAt;
        this.parentRemoteId = parentRemoteId;
    }
    
    /**
     * providerKey, poster and parentRemoteId may be null. The other four strings are checked and
     * throw on null before any field is assigned.
     */
    public History(final String providerKey, final String kind, final String remoteId, final String title, final String poster, final String streamUrl, final long positionMs, final long durationMs, final long watchedAt, final String parentRemoteId) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        this.providerKey = providerKey;
        this.kind = kind;
        this.remoteId = remoteId;
        this.title = title;
        this.poster = poster;
        this.streamUrl = streamUrl;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watchedAt = watchedAt;
        this.parentRemoteId = parentRemoteId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof History)) {
            return false;
        }
        final History history = (History)o;
        // The three long fields compare by value. The strings compare with areEqual, which treats
        // two nulls as equal.
        return Intrinsics.areEqual(this.providerKey, history.providerKey) && Intrinsics.areEqual(this.kind, history.kind) && Intrinsics.areEqual(this.remoteId, history.remoteId) && Intrinsics.areEqual(this.title, history.title) && Intrinsics.areEqual(this.poster, history.poster) && Intrinsics.areEqual(this.streamUrl, history.streamUrl) && this.positionMs == history.positionMs && this.durationMs == history.durationMs && this.watchedAt == history.watchedAt && Intrinsics.areEqual(this.parentRemoteId, history.parentRemoteId);
    }
    
    @Override
    public final int hashCode() {
        // Computes (((providerKey*31 + kind)*31 + remoteId)*31 + title)*31. A null providerKey
        // counts as 0, while kind, remoteId and title are dereferenced directly and must be
        // non-null.
        final int partial = (((((((((((this.providerKey == null) ? 0 : this.providerKey.hashCode()) * 31) + (this.kind).hashCode()) * 31)) + (this.remoteId).hashCode()) * 31)) + (this.title).hashCode()) * 31);
        final String poster = this.poster;
        int posterHash;
        if (poster == null) {
            posterHash = 0;
        }
        else {
            posterHash = poster.hashCode();
        }
        // streamUrl is dereferenced directly, like kind. The trailing *31 prepares the sum for the
        // first long field.
        final int withStream = ((((partial + posterHash) * 31) + (this.streamUrl).hashCode()) * 31);
        final long positionMs = this.positionMs;
        final long durationMs = this.durationMs;
        final long watchedAt = this.watchedAt;
        final String parentRemoteId = this.parentRemoteId;
        int parentHash;
        if (parentRemoteId == null) {
            parentHash = 0;
        }
        else {
            parentHash = parentRemoteId.hashCode();
        }
        // Each long is folded to an int as (int)(v ^ v >>> 32), the same as Long.hashCode. For
        // example, positionMs = 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, whose low 32 bits
        // are 0. A null parentRemoteId adds 0.
        return ((((withStream + (int)(positionMs ^ positionMs >>> 32)) * 31 + (int)(durationMs ^ durationMs >>> 32)) * 31 + (int)(watchedAt ^ watchedAt >>> 32)) * 31 + parentHash);
    }
    
    @Override
    public final String toString() {
        // The output lists every field in declaration order as name=value. Null references print
        // as "null".
        final StringBuilder builder = new StringBuilder("History(providerKey=").append(this.providerKey).append(", kind=").append(this.kind).append(", remoteId=");
        final String remoteId = this.remoteId;
        final String title = this.title;
        builder.append(remoteId).append(", title=").append(title).append(", poster=");
        builder.append(this.poster).append(", streamUrl=").append(this.streamUrl).append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", watchedAt=");
        final long watchedAt = this.watchedAt;
        final String parentRemoteId = this.parentRemoteId;
        builder.append(watchedAt).append(", parentRemoteId=").append(parentRemoteId);
        builder.append(")");
        return builder.toString();
    }
}
