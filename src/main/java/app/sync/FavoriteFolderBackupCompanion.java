package app.sync;

import bb.a_2;
import com.quavezo.player.data.repo.BackupRepository$FavoriteFolderBackup$$serializer;

public final class FavoriteFolderBackupCompanion {
    /**
     * Returns the serializer whose descriptor FavoriteFolderBackup's seen-check constructor
     * reports.
     */
    public final a_2 serializer() {
        return BackupRepository$FavoriteFolderBackup$$serializer.INSTANCE;
    }
}
