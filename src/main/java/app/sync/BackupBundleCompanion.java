package app.sync;

import app.serialization.KSerializer;

import com.quavezo.player.data.repo.BackupRepository$Bundle$$serializer;

public final class BackupBundleCompanion {
    /**
     * Returns the shared INSTANCE, so every call gets the same serializer.
     */
    public final KSerializer serializer() {
        return BackupRepository$Bundle$$serializer.INSTANCE;
    }
}
