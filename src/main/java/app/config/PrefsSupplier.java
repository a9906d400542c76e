/*
 * Zero-argument function whose index picks its result. Index 0 opens a named shared-preferences
 * file in private mode (mode 0) from the repository's context. Any other index derives a MAC from
 * a DeviceIdentity on that context and normalizes it through the repository companion.
 */
package app.config;

public final class PrefsSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final DeviceConfigRepository context;

    public PrefsSupplier(DeviceConfigRepository context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.context.getContext().getSharedPreferences("quavezo_deleted_remote_playlists", 0);
            default:
                return DeviceConfigRepository.Companion.normalizeMac(new DeviceIdentity(this.context.getContext()).getDerivedMac());
        }
    }
}
