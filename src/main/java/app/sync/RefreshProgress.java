/*
 * Immutable snapshot of a catalog refresh: whether it is active, which provider, section and
 * category it is on, a stage label, and counts of completed, total and failed sections. A mask
 * constructor builds the starting state, and copy$default derives a new state from an existing
 * one; equality and hashing use all nine fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshProgress {
    public final boolean active;
    public final String categoryId;
    public final int completedSections;
    public final int failedSections;
    public final Long providerId;
    public final String providerName;
    public final String section;
    public final String stage;
    public final int totalSections;

    public RefreshProgress(int totalSections, int defaults) {
        // Mask bits: 1 makes active false, 32 blanks the stage, and 128 zeroes the total. The
        // provider id and category start null, the name and section start empty, and the counts
        // start at 0. Example: RefreshProgress(12, 0) is active, has stage "REFRESH STARTED", and
        // shows 0 of 12 done.
        this((defaults & 1) == 0, null, "", "", null, (defaults & 32) != 0 ? "" : "REFRESH STARTED", 0, (defaults & 128) != 0 ? 0 : totalSections, 0);
    }

    public RefreshProgress(boolean z, Long l, String str, String str2, String str3, String str4, int i, int i2, int i3) {
        // Only stage is null-checked here; providerName and section are dereferenced later by
        // hashCode.
        Intrinsics.checkNotNullParameter(str4, "stage");
        this.active = z;
        this.providerId = l;
        this.providerName = str;
        this.section = str2;
        this.categoryId = str3;
        this.stage = str4;
        this.completedSections = i;
        this.totalSections = i2;
        this.failedSections = i3;
    }

    /**
     * Example: mask 287 (bits 1, 2, 4, 8, 16, 256) with stage "DONE" and i of 5 keeps every field
     * except stage and completedSections, which become "DONE" and 5.
     */
    public static RefreshProgress copy$default(RefreshProgress refreshProgress, Long l, String str, String str2, String str3, String str4, int i, int i2, int i4) {
        // A set bit 1 keeps the old active flag; a clear bit forces false, because no argument
        // supplies it.
        boolean z = (i4 & 1) != 0 ? refreshProgress.active : false;
        Long l2 = (i4 & 2) != 0 ? refreshProgress.providerId : l;
        String str5 = (i4 & 4) != 0 ? refreshProgress.providerName : str;
        String str6 = (i4 & 8) != 0 ? refreshProgress.section : str2;
        String str7 = (i4 & 16) != 0 ? refreshProgress.categoryId : str3;
        int i5 = (i4 & 64) != 0 ? refreshProgress.completedSections : i;
        // totalSections is always copied and stage is always taken from str4, whatever the mask
        // says.
        int i6 = refreshProgress.totalSections;
        int i7 = (i4 & 256) != 0 ? refreshProgress.failedSections : i2;
        // getClass serves as a null check: it throws NullPointerException if the source object is
        // null, before the new object is built.
        refreshProgress.getClass();
        Intrinsics.checkNotNullParameter(str5, "providerName");
        Intrinsics.checkNotNullParameter(str6, "section");
        Intrinsics.checkNotNullParameter(str4, "stage");
        return new RefreshProgress(z, l2, str5, str6, str7, str4, i5, i6, i7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshProgress)) {
            return false;
        }
        RefreshProgress refreshProgress = (RefreshProgress) obj;
        if (this.active != refreshProgress.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, refreshProgress.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerName, refreshProgress.providerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, refreshProgress.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, refreshProgress.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stage, refreshProgress.stage)) {
            return false;
        }
        if (this.completedSections != refreshProgress.completedSections) {
            return false;
        }
        if (this.totalSections != refreshProgress.totalSections) {
            return false;
        }
        return this.failedSections == refreshProgress.failedSections;
    }

    @Override
    public final int hashCode() {
        int i = (this.active ? 1231 : 1237) * 31;
        Long l = this.providerId;
        // providerId and categoryId may be null and then hash to 0; the other fields are hashed
        // directly.
        int iMixHash = (((((i + (l == null ? 0 : l.hashCode())) * 31) + this.providerName.hashCode()) * 31) + this.section.hashCode()) * 31;
        String str = this.categoryId;
        return (((((((iMixHash + (str != null ? str.hashCode() : 0)) * 31) + this.stage.hashCode()) * 31 + this.completedSections) * 31) + this.totalSections) * 31) + this.failedSections;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefreshProgress(active=");
        sb.append(this.active);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", providerName=");
        sb.append(this.providerName).append(", section=").append(this.section).append(", categoryId=");
        sb.append(this.categoryId).append(", stage=").append(this.stage).append(", completedSections=");
        sb.append(this.completedSections).append(", totalSections=").append(this.totalSections).append(", failedSections=");
        return sb.append(this.failedSections).append(")").toString();
    }
}
