package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$DeviceState$$serializer;

public final class DeviceStateCompanion {
    /**
     * Returns the generated serializer used to encode and decode DeviceState.
     */
    public final bb.a_2 serializer() {
        return RemoteConfigImporter$DeviceState$$serializer.INSTANCE;
    }
}
