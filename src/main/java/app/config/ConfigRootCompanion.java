/*
 * Returns the generated kotlinx serializer singleton for ConfigRoot through serializer(), the
 * companion entry point.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$ConfigRoot$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConfigRootCompanion {
    public final KSerializer<ConfigRoot> serializer() {
        return RemoteConfigImporter$ConfigRoot$$serializer.INSTANCE;
    }
}
