package app.sync;

import com.quavezo.player.data.repo.BackupRepository$Favorite$$serializer;

public final class FavoriteSerializerHolder {
    /**
     * Returns the same serializer instance that BackupBundle uses for its favorites list.
     */
    public final bb.a_2 serializer() {
        return BackupRepository$Favorite$$serializer.INSTANCE;
    }
}
