package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$DeviceErrorRoot$$serializer;

public final class DeviceErrorRootCompanion {
    /**
     * Returns the generated serializer used to encode and decode DeviceErrorRoot.
     */
    public final bb.a_2 serializer() {
        return RemoteConfigImporter$DeviceErrorRoot$$serializer.INSTANCE;
    }
}
