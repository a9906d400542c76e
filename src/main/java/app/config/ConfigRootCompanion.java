package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$ConfigRoot$$serializer;

public final class ConfigRootCompanion {
    /**
     * Returns the generated serializer used to encode and decode ConfigRoot.
     */
    public final bb.a_2 serializer() {
        return RemoteConfigImporter$ConfigRoot$$serializer.INSTANCE;
    }
}
