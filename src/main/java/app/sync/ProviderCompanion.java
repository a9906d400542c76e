package app.sync;

import com.quavezo.player.data.repo.BackupRepository$Provider$$serializer;
import kotlinx.serialization.KSerializer;

/**
 * Serializer accessor for Provider, reached through Provider.Companion.
 */
public final class ProviderCompanion
{
    public final KSerializer serializer() {
        return BackupRepository$Provider$$serializer.INSTANCE;
    }
}
