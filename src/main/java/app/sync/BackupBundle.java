/*
 * Holds one backup snapshot: a format version, a creation time in epoch milliseconds, and lists of
 * providers, favorites, favorite folders and history entries. The four-list constructor stamps
 * version 3 and the current time, while the mask constructor rebuilds a bundle from decoded values
 * and fills each absent one with a default. The static serializers array gives a list serializer
 * for each list field by field position, and null for the two primitive fields. equals, hashCode
 * and toString cover all six fields.
 */
package app.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;

import com.quavezo.player.data.repo.BackupRepositoryFavoriteSerializer;
import com.quavezo.player.data.repo.BackupRepositoryFavoriteFolderBackupSerializer;
import com.quavezo.player.data.repo.BackupRepositoryHistorySerializer;
import com.quavezo.player.data.repo.BackupRepositoryProviderSerializer;

import java.util.ArrayList;
import java.util.List;

public final class BackupBundle {
    public static final BackupBundleCompanion Companion = new BackupBundleCompanion();
    public static final KSerializer[] serializers;
    public final int version;
    public final long exportedAt;
    public final List<Provider> providers;
    public final List<FavoriteBackup> favorites;
    public final List<FavoriteFolderBackup> favoriteFolders;
    public final List<History> history;

    public BackupBundle(ArrayList providers, List favorites, List favoriteFolders, List history) {
        long currentTimeMillis = System.currentTimeMillis();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favorites, "favorites");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteFolders, "favoriteFolders");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(history, "history");
        // A new bundle always gets version 3, whereas the mask constructor falls back to 2 when
        // the version was absent.
        this.version = 3;
        this.exportedAt = currentTimeMillis;
        this.providers = providers;
        this.favorites = favorites;
        this.favoriteFolders = favoriteFolders;
        this.history = history;
    }

    // Each bit of the mask tells whether the matching value was present; missing ones get defaults.
    public BackupBundle(int mask, int version, long exportedAt, List providers, List favorites, List favoriteFolders, List history) {
        // Example: mask 12 (bits 4 and 8) keeps the given providers and favorites, sets version to
        // 2 and exportedAt to the current time, and gives favoriteFolders and history the empty
        // list.
        this.version = (mask & 1) == 0 ? 2 : version;
        if ((mask & 2) == 0) {
            // An absent timestamp becomes the decode time rather than zero, so two decodes of the
            // same input can differ in exportedAt and therefore in equals.
            this.exportedAt = System.currentTimeMillis();
        } else {
            this.exportedAt = exportedAt;
        }
        // This one empty list instance is shared by every absent list field.
        List emptyList = CollectionsKt.emptyList();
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
        return this.version == backupBundle.version && this.exportedAt == backupBundle.exportedAt && kotlin.jvm.internal.Intrinsics.areEqual(this.providers, backupBundle.providers) && kotlin.jvm.internal.Intrinsics.areEqual(this.favorites, backupBundle.favorites) && kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteFolders, backupBundle.favoriteFolders) && kotlin.jvm.internal.Intrinsics.areEqual(this.history, backupBundle.history);
    }

    public final int hashCode() {
        int i = this.version * 31;
        long exportedAt = this.exportedAt;
        // Standard 31-multiplier chain in field order; exportedAt is folded to an int by XOR of
        // its high and low 32-bit halves.
        return this.history.hashCode() + (((((((i + ((int) (exportedAt ^ (exportedAt >>> 32)))) * 31) + this.providers.hashCode()) * 31 + this.favorites.hashCode()) * 31) + this.favoriteFolders.hashCode()) * 31);
    }

    public final String toString() {
        return "Bundle(version=" + this.version + ", exportedAt=" + this.exportedAt + ", providers=" + this.providers + ", favorites=" + this.favorites + ", favoriteFolders=" + this.favoriteFolders + ", history=" + this.history + ")";
    }

    static {
        BackupRepositoryFavoriteSerializer favoriteSerializer = BackupRepositoryFavoriteSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, BuiltinSerializersKt.ListSerializer(BackupRepositoryProviderSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(favoriteSerializer), BuiltinSerializersKt.ListSerializer(BackupRepositoryFavoriteFolderBackupSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(BackupRepositoryHistorySerializer.INSTANCE)};
    }
}
