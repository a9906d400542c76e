/*
 * Value key naming one remote metadata item by provider id, kind, remote id and connection string.
 * Equality compares all four fields and the hash combines them in that order, so two keys match
 * only when every field matches.
 */
package app.metadata;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataKey {
    public final long providerId;
    public final String kind;
    public final String remoteId;
    public final String connection;

    public MetadataKey(final long providerId, final String kind, final String remoteId, final String connection) {
        // remoteId and connection must be non-null, and a null one fails immediately with an
        // exception naming the parameter; kind alone may be null.
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.providerId = providerId;
        this.kind = kind;
        this.remoteId = remoteId;
        this.connection = connection;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataKey)) {
            return false;
        }
        final MetadataKey that = (MetadataKey)other;
        if (this.providerId != that.providerId) {
            return false;
        }
        // kind may be null on either side, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteId, that.remoteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connection, that.connection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long providerId = this.providerId;
        // Each field is folded in with a factor of 31; providerId is reduced to 32 bits by XOR of
        // its halves and a null kind adds 0. For example, providerId 1 with a null kind gives
        // 1*31+0 = 31 before remoteId is added.
        return ((((int)(providerId ^ providerId >>> 32) * 31 + (this.kind == null ? 0 : this.kind.hashCode())) * 31 + this.remoteId.hashCode()) * 31) + this.connection.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MetadataKey(providerId=");
        sb.append(this.providerId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", remoteId=");
        sb.append(this.remoteId);
        sb.append(", connection=");
        sb.append(this.connection);
        sb.append(')');
        return sb.toString();
    }
}
