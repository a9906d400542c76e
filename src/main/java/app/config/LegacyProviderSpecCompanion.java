/*
 * Accessor returning the shared generated serializer singleton that encodes and decodes
 * LegacyProviderSpec.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$LegacyProviderSpec$$serializer;

import kotlinx.serialization.KSerializer;

public final class LegacyProviderSpecCompanion {
    public final KSerializer<LegacyProviderSpec> serializer() {
        return RemoteConfigImporter$LegacyProviderSpec$$serializer.INSTANCE;
    }
}
