/*
 * Returns the generated kotlinx serializer singleton for DeviceState through serializer(), the
 * companion entry point.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$DeviceState$$serializer;

import kotlinx.serialization.KSerializer;

public final class DeviceStateCompanion {
    public final KSerializer<DeviceState> serializer() {
        return RemoteConfigImporter$DeviceState$$serializer.INSTANCE;
    }
}
