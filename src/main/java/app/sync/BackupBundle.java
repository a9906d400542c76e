package app.sync;

import com.quavezo.player.data.repo.BackupRepository$Favorite$$serializer;
import com.quavezo.player.data.repo.BackupRepository$FavoriteFolderBackup$$serializer;
import com.quavezo.player.data.repo.BackupRepository$History$$serializer;
import com.quavezo.player.data.repo.BackupRepository$Provider$$serializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Backup payload. A bundle built here is always version 3, while a decoded bundle whose version is
 * absent is read as version 2.
 */
public final class BackupBundle {
    public static final BackupBundleCompanion Companion = new BackupBundleCompanion();
    public static final bb.a_2[] serializers;
    public final int version;
    public final long exportedAt;
    public final List providers;
    public final List favorites;
    public final List favoriteFolders;
    public final List history;

    public BackupBundle(ArrayList providers, List favorites, List favoriteFolders, List history) {
        // exportedAt comes from the clock at construction, so two bundles built from the same
        // lists are not equal.
        long currentTimeMillis = System.currentTimeMillis();
        ga.m_2.f(favorites, "favorites");
        ga.m_2.f(favoriteFolders, "favoriteFolders");
        ga.m_2.f(history, "history");
        this.version = 3;
        this.exportedAt = currentTimeMillis;
        this.providers = providers;
        this.favorites = favorites;
        this.favoriteFolders = favoriteFolders;
        this.history = history;
    }

    // Each bit of the mask tells whether the matching value was present; missing ones get defaults.
    public BackupBundle(int mask, int version, long exportedAt, List providers, List favorites, List favoriteFolders, List history) {
        // Bits: 1 version, 2 exportedAt, 4 providers, 8 favorites, 16 favoriteFolders, 32 history.
        // With mask 3, version and timestamp are kept and all four lists are empty.
        this.version = (mask & 1) == 0 ? 2 : version;
        if ((mask & 2) == 0) {
            // A missing timestamp becomes the decode time, not zero.
            this.exportedAt = System.currentTimeMillis();
        } else {
            this.exportedAt = exportedAt;
        }
        t9.b0_2 emptyList = t9.b0_2.f;
        this.providers = (mask & 4) == 0 ? emptyList : providers;
        this.favorites = (mask & 8) == 0 ? emptyList : favorites;
        this.favoriteFolders = (mask & 16) == 0 ? emptyList : favoriteFolders;
        this.history = (mask & 32) == 0 ? emptyList : history;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupBundle)) {
            return false;
        }
        BackupBundle backupBundle = (BackupBundle) obj;
        return this.version == backupBundle.version && this.exportedAt == backupBundle.exportedAt && ga.m_2.a(this.providers, backupBundle.providers) && ga.m_2.a(this.favorites, backupBundle.favorites) && ga.m_2.a(this.favoriteFolders, backupBundle.favoriteFolders) && ga.m_2.a(this.history, backupBundle.history);
    }

    public final int hashCode() {
        int i = this.version * 31;
        long exportedAt = this.exportedAt;
        // exportedAt is folded as its high 32 bits XOR its low 32 bits, as Long.hashCode does.
        return this.history.hashCode() + x0.i_2.a(this.favoriteFolders, x0.i_2.a(this.favorites, x0.i_2.a(this.providers, (i + ((int) (exportedAt ^ (exportedAt >>> 32)))) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "Bundle(version=" + this.version + ", exportedAt=" + this.exportedAt + ", providers=" + this.providers + ", favorites=" + this.favorites + ", favoriteFolders=" + this.favoriteFolders + ", history=" + this.history + ")";
    }

    static {
        BackupRepository$Favorite$$serializer favoriteSerializer = BackupRepository$Favorite$$serializer.INSTANCE;
        // Slots follow field order. The two null slots are version and exportedAt, which are not
        // lists.
        serializers = new bb.a_2[]{null, null, new fb.c_2(BackupRepository$Provider$$serializer.INSTANCE), new fb.c_2(favoriteSerializer), new fb.c_2(BackupRepository$FavoriteFolderBackup$$serializer.INSTANCE), new fb.c_2(BackupRepository$History$$serializer.INSTANCE)};
    }
}
