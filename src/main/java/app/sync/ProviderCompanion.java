/*
 * Exposes the Provider serializer singleton through serializer(). Provider keeps one instance of
 * this class in its static Companion field.
 */
package app.sync;

import com.quavezo.player.data.repo.BackupRepositoryProviderSerializer;
import kotlinx.serialization.KSerializer;

public final class ProviderCompanion
{
    public final KSerializer serializer() {
        return BackupRepositoryProviderSerializer.INSTANCE;
    }
}
