package app.config;

import android.content.Context;

import app.home.ui.Pair2;

import app.theme.ComposeHelpers;

public final class DeviceIdentity {
    public final Context context;
    public final Pair2 derivedMacLazy;

    public final String getDerivedMac() {
        return (String) derivedMacLazy.getValue();
    }

    public final Pair2 transferProofLazy;

    public DeviceIdentity(Context context) {
        this.context = context;
        // Each value is computed on first access and then cached. Kind 0 gives the MAC-style id
        // and kind 1 the transfer proof.
        this.derivedMacLazy = ComposeHelpers.lazyValue(new DeviceIdSupplier(this, 0));
        this.transferProofLazy = ComposeHelpers.lazyValue(new DeviceIdSupplier(this, 1));
    }
}
