/*
 * Backup record of one favorites folder: its kind, slot number, name, and hidden and locked flags.
 * One constructor takes the values directly and rejects a null kind or name; the other builds the
 * record from serializer input and throws when any field is missing. equals and hashCode both use
 * all five fields, so the record behaves as a value in sets and maps.
 */
package app.sync;

import com.quavezo.player.data.repo.BackupRepositoryFavoriteFolderBackupSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteFolderBackup {
    public static final FavoriteFolderBackupCompanion Companion = new FavoriteFolderBackupCompanion();
    public final boolean hidden;
    public final String kind;
    public final boolean locked;
    public final String name;
    public final int slot;

    public FavoriteFolderBackup(String kind, int slot, String name, boolean hidden, boolean locked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.kind = kind;
        this.slot = slot;
        this.name = name;
        this.hidden = hidden;
        this.locked = locked;
    }

    // Used by the generated serializer; all five fields are required.
    public FavoriteFolderBackup(int seen, String kind, int slot, String name, boolean hidden, boolean locked) {
        // Mask 31 is the values 1, 2, 4, 8 and 16 together; e.g. seen 15 lacks 16 and throws with
        // seen and 31.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, BackupRepositoryFavoriteFolderBackupSerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above throws.
            throw null;
        }
        this.kind = kind;
        this.slot = slot;
        this.name = name;
        this.hidden = hidden;
        this.locked = locked;
    }

    /**
     * Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
     * e.g. hidden true and locked false end with (… + 1231) * 31 + 1237.
     */
    @Override
    public final int hashCode() {
        return (((((((this.kind.hashCode() * 31) + this.slot) * 31) + (this.name).hashCode()) * 31) + (this.hidden ? 1231 : 1237)) * 31) + (this.locked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FavoriteFolderBackup(kind=").append(this.kind).append(", slot=").append(this.slot).append(", name=");
        builder.append(this.name);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Identity short-circuits; otherwise kind, slot, name, hidden and locked must all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FavoriteFolderBackup)) {
                return false;
            }
            FavoriteFolderBackup favoriteFolderBackup = (FavoriteFolderBackup) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, favoriteFolderBackup.kind)) {
                return false;
            }
            if (this.slot != favoriteFolderBackup.slot) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, favoriteFolderBackup.name)) {
                return false;
            }
            if (this.hidden != favoriteFolderBackup.hidden) {
                return false;
            }
            if (this.locked != favoriteFolderBackup.locked) {
                return false;
            }
        }
        return true;
    }
}
