package app.sync;

import bb.a_2;
import com.quavezo.player.data.repo.BackupRepository$History$$serializer;

public final class BackupHistoryCompanion {
    /**
     * Returns the serializer instance for the History backup type.
     */
    public final a_2 serializer() {
        return BackupRepository$History$$serializer.INSTANCE;
    }
}
