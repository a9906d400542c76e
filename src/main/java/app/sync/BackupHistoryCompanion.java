/*
 * Returns the shared BackupRepositoryHistorySerializer instance, so every serializer() call yields
 * that same object.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

import com.quavezo.player.data.repo.BackupRepositoryHistorySerializer;

public final class BackupHistoryCompanion {
    public final KSerializer serializer() {
        return BackupRepositoryHistorySerializer.INSTANCE;
    }
}
