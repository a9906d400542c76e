/*
 * Gives callers the shared BackupRepositoryFavoriteSerializer instance through serializer().
 */
package app.sync;

import kotlinx.serialization.KSerializer;

import com.quavezo.player.data.repo.BackupRepositoryFavoriteSerializer;

public final class FavoriteSerializerHolder {
    public final KSerializer serializer() {
        return BackupRepositoryFavoriteSerializer.INSTANCE;
    }
}
