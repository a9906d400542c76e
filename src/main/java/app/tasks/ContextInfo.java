/*
 * An immutable value holding a version name and code, an SDK level, a device string and a mac
 * string. Its equality, hashing and text are all built from those five fields.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class ContextInfo {

    public final int androidSdk;
    public final String device;
    public final String mac;
    public final String versionName;
    public final int versionCode;

    /**
     * The constructor takes versionCode, androidSdk, mac, versionName and device in that order.
     * This differs from the order used by equals, hashCode and toString, so check argument
     * positions at call sites.
     */
    public ContextInfo(int versionCode, int androidSdk, String mac, String versionName, String device) {
        // Only device is null-checked here. equals and hashCode call methods on mac and
        // versionName directly, so those two must also be non-null for comparison and hashing to
        // work.
        Intrinsics.checkNotNullParameter(device, "device");
        this.mac = mac;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.device = device;
        this.androidSdk = androidSdk;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContextInfo) {
                ContextInfo that = (ContextInfo) other;
                if (this.mac.equals(that.mac) &&
                    this.versionName.equals(that.versionName) &&
                    this.versionCode == that.versionCode &&
                    Intrinsics.areEqual(this.device, that.device) &&
                    this.androidSdk == that.androidSdk) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.mac.hashCode();
        // Fields fold in the order mac, versionName, versionCode, device, androidSdk with
        // multiplier 31, the same fields equals compares. For example, a mac hash of 1 and a
        // versionName hash of 2 give 1*31+2 = 33 before versionCode is folded in.
        hash = (hash * 31 + this.versionName.hashCode()) * 31 + this.versionCode;
        hash = (hash * 31 + this.device.hashCode()) * 31 + this.androidSdk;
        return hash;
    }

    @Override
    public final String toString() {
        String sb = "ContextInfo(mac=" +
            this.mac +
            ", versionName=" +
            this.versionName +
            ", versionCode=" +
            this.versionCode +
            ", device=" +
            this.device +
            ", androidSdk=" +
            this.androidSdk +
            ")";
        return sb;
    }

}
