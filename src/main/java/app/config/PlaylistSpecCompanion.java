/*
 * Gives the shared generated kotlinx.serialization serializer, cast to KSerializer of
 * PlaylistSpec.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$PlaylistSpec$$serializer;

import kotlinx.serialization.KSerializer;

public final class PlaylistSpecCompanion {
    public final KSerializer<PlaylistSpec> serializer() {
        return (KSerializer) RemoteConfigImporter$PlaylistSpec$$serializer.INSTANCE;
    }
}
