/*
 * Exposes the serializer used for the backup bundle type by returning a single shared serializer
 * instance.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

import com.quavezo.player.data.repo.BackupRepositoryBundleSerializer;

public final class BackupBundleCompanion {
    public final KSerializer serializer() {
        return BackupRepositoryBundleSerializer.INSTANCE;
    }
}
