/*
 * Returns the single BackupRepositoryFavoriteFolderBackupSerializer instance, reached as
 * FavoriteFolderBackup.Companion.serializer().
 */
package app.sync;

import kotlinx.serialization.KSerializer;

import com.quavezo.player.data.repo.BackupRepositoryFavoriteFolderBackupSerializer;

public final class FavoriteFolderBackupCompanion {
    public final KSerializer serializer() {
        return BackupRepositoryFavoriteFolderBackupSerializer.INSTANCE;
    }
}
