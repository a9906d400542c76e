/*
 * Holds a decoded remote configuration: a format version, a config version number, an optional
 * device state, and lists of playlist specs and legacy provider specs. The mask constructor fills
 * any field whose bit is clear with a default. The static serializer table supplies list
 * serializers for the two list fields. equals, hashCode and toString cover all five fields, so
 * instances behave as value objects.
 */
package app.config;

import com.quavezo.player.data.config.RemoteConfigImporter$LegacyProviderSpec$$serializer;
import com.quavezo.player.data.config.RemoteConfigImporter$PlaylistSpec$$serializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ConfigRoot {
    /**
     * Index 3 and 4 wrap the playlist-spec and legacy-provider-spec serializers in list
     * serializers; the other three slots are null.
     */
    public static final KSerializer[] childSerializers;
    public static final ConfigRootCompanion Companion = new ConfigRootCompanion();
    public final DeviceState device;
    public final long configVersion;
    public final List playlists;
    public final List providers;
    public final int version;

    static {
        childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(RemoteConfigImporter$PlaylistSpec$$serializer.INSTANCE), new ArrayListSerializer(RemoteConfigImporter$LegacyProviderSpec$$serializer.INSTANCE)};
    }

    /**
     * Each bit of mask marks one argument as present; a clear bit ignores that argument and uses a
     * default: bit 1 gives version 1, bit 2 configVersion 0, bit 4 a null device, and bits 8 and
     * 16 empty lists. For example, mask 3 keeps version and configVersion and yields a null device
     * and two empty lists.
     */
    public ConfigRoot(int mask, int version, long configVersion, DeviceState device, List playlists, List providers) {
        if ((mask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        if ((mask & 2) == 0) {
            this.configVersion = 0;
        } else {
            this.configVersion = configVersion;
        }
        if ((mask & 4) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((mask & 8) == 0) {
            this.playlists = CollectionsKt.emptyList();
        } else {
            this.playlists = playlists;
        }
        if ((mask & 16) == 0) {
            this.providers = CollectionsKt.emptyList();
        } else {
            this.providers = providers;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigRoot)) {
            return false;
        }
        ConfigRoot o2 = (ConfigRoot) o;
        if (this.version != o2.version) {
            return false;
        }
        if (this.configVersion != o2.configVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, o2.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlists, o2.playlists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providers, o2.providers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int version = this.version;
        long configVersion = this.configVersion;
        // The long is folded to an int by XORing its high 32 bits into the low ones, as
        // Long.hashCode does, and a null device then adds 0.
        int result = version * 31 + (((int) (configVersion ^ configVersion >>> 32)));
        DeviceState device = this.device;
        int hashCode = ((result * 31 + (device == null ? 0 : device.hashCode())) * 31 + this.playlists.hashCode()) * 31;
        return this.providers.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ConfigRoot(version=" + this.version + ", configVersion=" + this.configVersion + ", device=" + this.device + ", playlists=" + this.playlists + ", providers=" + this.providers + ")";
    }
}
