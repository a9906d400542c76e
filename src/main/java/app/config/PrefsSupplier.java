package app.config;

public final class PrefsSupplier implements fa.a_2 {
    public final int index;
    public final DeviceConfigRepository context;

    public PrefsSupplier(DeviceConfigRepository context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Index 0 opens the deleted-remote-playlists preferences in private mode (0); any other
        // index returns the normalized derived MAC.
        switch (this.index) {
            case 0:
                return this.context.context.getSharedPreferences("quavezo_deleted_remote_playlists", 0);
            default:
                return DeviceConfigRepository.normalizeMac(new DeviceIdentity(this.context.context).getDerivedMac());
        }
    }
}
