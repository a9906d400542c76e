/*
 * Immutable value holding one programme reminder: the provider and channel it belongs to, the
 * programme title, its start and end times and when it was created. equals, hashCode and toString
 * cover all eight fields, so two instances with equal values match as set members or map keys.
 * DbCallable kind 0 inserts instances of it through the DAO's insertion adapter.
 */
package app.db.reminder;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderEntity {
    public final long createdAt;
    public final long endMs;
    public final long id;
    public final String channelName;
    public final String channelRemoteId;
    public final String programmeTitle;
    public final long providerId;
    public final long startMs;

    public ReminderEntity(long id, long providerId, String channelRemoteId, String channelName, String programmeTitle, long startMs, long endMs, long createdAt) {
        // A null text field fails here before any field is assigned, which is why hashCode can
        // call hashCode on all three strings without null checks.
        Intrinsics.checkNotNullParameter(channelRemoteId, "channelRemoteId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(programmeTitle, "programmeTitle");
        this.id = id;
        this.providerId = providerId;
        this.channelRemoteId = channelRemoteId;
        this.channelName = channelName;
        this.programmeTitle = programmeTitle;
        this.startMs = startMs;
        this.endMs = endMs;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReminderEntity)) return false;
        ReminderEntity other = (ReminderEntity) obj;
        // Fields are compared in constructor order and the first mismatch returns false; text
        // fields use Intrinsics.areEqual, which compares by value.
        if (this.id != other.id) return false;
        if (this.providerId != other.providerId) return false;
        if (!Intrinsics.areEqual(this.channelRemoteId, other.channelRemoteId)) return false;
        if (!Intrinsics.areEqual(this.channelName, other.channelName)) return false;
        if (!Intrinsics.areEqual(this.programmeTitle, other.programmeTitle)) return false;
        if (this.startMs != other.startMs) return false;
        if (this.endMs != other.endMs) return false;
        if (this.createdAt != other.createdAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        long providerValue = this.providerId;
        // Each long is folded to an int by xoring its high and low 32 bits; for 2^32 + 5 this
        // gives 5 ^ 1 = 4. The folded values and string hashes are then combined as hash * 31 +
        // next, in field order.
        int hash = (((((((((int) (idValue ^ (idValue >>> 32))) * 31) + ((int) (providerValue ^ (providerValue >>> 32)))) * 31) + this.channelRemoteId.hashCode()) * 31 + this.channelName.hashCode()) * 31) + this.programmeTitle.hashCode()) * 31;
        long start = this.startMs;
        int withStart = (hash + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.endMs;
        int withEnd = (withStart + ((int) (end ^ (end >>> 32)))) * 31;
        long created = this.createdAt;
        return withEnd + ((int) (created ^ (created >>> 32)));
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, for example ReminderEntity(id=1, providerId=2,
        // channelRemoteId=..., createdAt=...).
        StringBuilder builder = new StringBuilder("ReminderEntity(id=");
        builder.append(this.id);
        builder.append(", providerId=");
        builder.append(this.providerId);
        builder.append(", channelRemoteId=");
        builder.append(this.channelRemoteId);
        builder.append(", channelName=");
        builder.append(this.channelName);
        builder.append(", programmeTitle=");
        builder.append(this.programmeTitle);
        builder.append(", startMs=");
        builder.append(this.startMs);
        builder.append(", endMs=");
        builder.append(this.endMs);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(")");
        return builder.toString();
    }
}
