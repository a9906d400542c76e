/*
 * Holds the app context and two lazily computed device ids, each produced by DeviceIdSupplier on
 * first read and cached afterwards; current() and getDerivedMac() both return the MAC-style one.
 */
package app.config;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceIdentity {
    public final Context context;
    public final Lazy derivedMacLazy;

    public final String getDerivedMac() {
        return (String) derivedMacLazy.getValue();
    }

    /**
     * Hex SHA-256 proof value, read through getValue() since no accessor exists here.
     */
    public final Lazy transferProof;

    /** The device's MAC-style id as the config backend knows it (FullAuditController's profile refresh). */
    public final String current() {
        return getDerivedMac();
    }

    public DeviceIdentity(Context context) {
        this.context = context;
        this.derivedMacLazy = LazyKt.lazy(new DeviceIdSupplier(this, 0));
        this.transferProof = LazyKt.lazy(new DeviceIdSupplier(this, 1));
    }
}
