package app.sync;

import app.actions.TextBuilder;
import com.quavezo.player.data.repo.BackupRepository$FavoriteFolderBackup$$serializer;
import fb.n0_2;
import app.checks.m_2;
import p.TextFormat;

/**
 * One backed-up favorite folder; unlike FavoriteBackup, every field is required when
 * deserializing.
 */
public final class FavoriteFolderBackup {
    public static final FavoriteFolderBackupCompanion Companion = new FavoriteFolderBackupCompanion();
    public final boolean hidden;
    public final String kind;
    public final boolean locked;
    public final String name;
    public final int slot;

    public FavoriteFolderBackup(String kind, int slot, String name, boolean hidden, boolean locked) {
        m_2.f(kind, "kind");
        m_2.f(name, "name");
        this.kind = kind;
        this.slot = slot;
        this.name = name;
        this.hidden = hidden;
        this.locked = locked;
    }

    // Used by the generated serializer; all five fields are required.
    public FavoriteFolderBackup(int seen, String kind, int slot, String name, boolean hidden, boolean locked) {
        // 31 is bits 0 to 4, one per field in parameter order; seen = 15 lacks locked and goes to
        // n0_2.e, and the throw null ends the branch with no final field unassigned.
        if (31 != (seen & 31)) {
            n0_2.e(seen, 31, BackupRepository$FavoriteFolderBackup$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.slot = slot;
        this.name = name;
        this.hidden = hidden;
        this.locked = locked;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the five hashed
        // fields must stay the ones equals compares.
        return ((TextFormat.hash(((this.kind.hashCode() * 31) + this.slot) * 31, 31, this.name) + (this.hidden ? 1231 : 1237)) * 31) + (this.locked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilder.intBuilder(this.slot, "FavoriteFolderBackup(kind=", this.kind, ", slot=", ", name=");
        builder.append(this.name);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FavoriteFolderBackup)) {
                return false;
            }
            FavoriteFolderBackup favoriteFolderBackup = (FavoriteFolderBackup) obj;
            if (!m_2.a(this.kind, favoriteFolderBackup.kind)) {
                return false;
            }
            if (this.slot != favoriteFolderBackup.slot) {
                return false;
            }
            if (!m_2.a(this.name, favoriteFolderBackup.name)) {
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
