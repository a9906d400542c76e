/*
 * Returns the generated kotlinx serializer singleton for DeviceErrorRoot through serializer(), the
 * companion entry point.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$DeviceErrorRoot$$serializer;

import kotlinx.serialization.KSerializer;

public final class DeviceErrorRootCompanion {
    public final KSerializer<DeviceErrorRoot> serializer() {
        return RemoteConfigImporter$DeviceErrorRoot$$serializer.INSTANCE;
    }
}
