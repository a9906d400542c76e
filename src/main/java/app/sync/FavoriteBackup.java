/*
 * Backup record of one favorite: provider key, kind, remote id, source key, folder slot, time
 * added, and title, image and stream snapshots. The bitmask constructor builds it from serializer
 * input, requiring kind and remoteId and filling defaults for the rest, while the plain
 * constructor takes every value directly. equals, hashCode and toString all cover the same ten
 * fields, so two records with equal fields are interchangeable as set elements or map keys.
 */
package app.sync;

import com.quavezo.player.data.repo.BackupRepositoryFavoriteSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteBackup {
    public static final FavoriteSerializerHolder Companion = new FavoriteSerializerHolder();
    public final long addedAt;
    public final int folderSlot;
    public final String imageSnapshot;
    public final String kind;
    public final String providerKey;
    public final String remoteId;
    public final String sourceKey;
    public final String streamPathHash;
    public final String streamUrlSnapshot;
    public final String titleSnapshot;

    // Used by the generated serializer; each bit of "seen" marks a field that was present.
    public FavoriteBackup(int seen, String providerKey, String kind, String remoteId, String sourceKey, int folderSlot, long addedAt, String titleSnapshot, String imageSnapshot, String streamUrlSnapshot, String streamPathHash) {
        // Mask 6 covers the values 2 (kind) and 4 (remoteId), the two fields with no default; e.g.
        // seen 6 or 1023 passes, while seen 3 lacks 4 and throws the missing-field exception with
        // seen and 6.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, BackupRepositoryFavoriteSerializer.INSTANCE.getDescriptor());
            // The call above throws, so this statement is not reached; it only ends the branch
            // before any final field is assigned.
            throw null;
        }
        // Each optional field tests its own bit: 1 providerKey, 8 sourceKey, 16 folderSlot, 32
        // addedAt, 64 titleSnapshot, 128 imageSnapshot, 256 streamUrlSnapshot, 512 streamPathHash;
        // when the bit is clear the passed argument is ignored.
        if ((seen & 1) == 0) {
            this.providerKey = "";
        } else {
            this.providerKey = providerKey;
        }
        this.kind = kind;
        this.remoteId = remoteId;
        if ((seen & 8) == 0) {
            this.sourceKey = "";
        } else {
            this.sourceKey = sourceKey;
        }
        if ((seen & 16) == 0) {
            // An absent folderSlot becomes 1, not 0, so records without the field land in slot 1.
            this.folderSlot = 1;
        } else {
            this.folderSlot = folderSlot;
        }
        if ((seen & 32) == 0) {
            this.addedAt = 0L;
        } else {
            this.addedAt = addedAt;
        }
        // Absent text fields become "", whereas the three fields below become null.
        if ((seen & 64) == 0) {
            this.titleSnapshot = "";
        } else {
            this.titleSnapshot = titleSnapshot;
        }
        if ((seen & 128) == 0) {
            this.imageSnapshot = null;
        } else {
            this.imageSnapshot = imageSnapshot;
        }
        if ((seen & 256) == 0) {
            this.streamUrlSnapshot = null;
        } else {
            this.streamUrlSnapshot = streamUrlSnapshot;
        }
        if ((seen & 512) == 0) {
            this.streamPathHash = null;
        } else {
            this.streamPathHash = streamPathHash;
        }
    }

    /**
     * Only imageSnapshot, streamUrlSnapshot and streamPathHash may be null here; the other five
     * strings are checked and a null one is rejected.
     */
    public FavoriteBackup(String providerKey, String kind, String remoteId, String sourceKey, int folderSlot, long addedAt, String titleSnapshot, String imageSnapshot, String streamUrlSnapshot, String streamPathHash) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(providerKey, "providerKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleSnapshot, "titleSnapshot");
        this.providerKey = providerKey;
        this.kind = kind;
        this.remoteId = remoteId;
        this.sourceKey = sourceKey;
        this.folderSlot = folderSlot;
        this.addedAt = addedAt;
        this.titleSnapshot = titleSnapshot;
        this.imageSnapshot = imageSnapshot;
        this.streamUrlSnapshot = streamUrlSnapshot;
        this.streamPathHash = streamPathHash;
    }

    /**
     * Identity returns true at once; otherwise the fields are compared in declaration order and
     * the first mismatch returns false, with Intrinsics.areEqual counting two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FavoriteBackup)) {
                return false;
            }
            FavoriteBackup favoriteBackup = (FavoriteBackup) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.providerKey, favoriteBackup.providerKey)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, favoriteBackup.kind)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, favoriteBackup.remoteId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceKey, favoriteBackup.sourceKey)) {
                return false;
            }
            if (this.folderSlot != favoriteBackup.folderSlot) {
                return false;
            }
            if (this.addedAt != favoriteBackup.addedAt) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleSnapshot, favoriteBackup.titleSnapshot)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageSnapshot, favoriteBackup.imageSnapshot)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamUrlSnapshot, favoriteBackup.streamUrlSnapshot)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streamPathHash, favoriteBackup.streamPathHash)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31, the long addedAt as
        // (int)(addedAt ^ (addedAt >>> 32)); e.g. addedAt 4294967301 (2^32 + 5) folds to 4.
        int hash = ((((((((((this.providerKey.hashCode() * 31) + (this.kind).hashCode()) * 31)) + (this.remoteId).hashCode()) * 31)) + (this.sourceKey).hashCode()) * 31) + this.folderSlot) * 31;
        long addedAt = this.addedAt;
        int withTitle = ((((hash + ((int) (addedAt ^ (addedAt >>> 32)))) * 31) + (this.titleSnapshot).hashCode()) * 31);
        String str = this.imageSnapshot;
        // A null string adds 0, which keeps the hash consistent with equals treating two nulls as
        // equal.
        int hashCode = (withTitle + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.streamUrlSnapshot;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.streamPathHash;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Favorite(" rather than the class name, and null snapshots print as
        // "null".
        StringBuilder builder = new StringBuilder("Favorite(providerKey=").append(this.providerKey).append(", kind=").append(this.kind).append(", remoteId=");
        builder.append(this.remoteId).append(", sourceKey=").append(this.sourceKey).append(", folderSlot=");
        builder.append(this.folderSlot);
        builder.append(", addedAt=");
        builder.append(this.addedAt);
        builder.append(", titleSnapshot=").append(this.titleSnapshot).append(", imageSnapshot=").append(this.imageSnapshot);
        builder.append(", streamUrlSnapshot=").append(this.streamUrlSnapshot).append(", streamPathHash=").append(this.streamPathHash);
        builder.append(")");
        return builder.toString();
    }
}
