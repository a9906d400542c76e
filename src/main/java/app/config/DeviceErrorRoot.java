/*
 * Pairs an error message with an optional device state, built from decoded fields through a
 * presence mask and compared by value on both fields.
 */
package app.config;

public final class DeviceErrorRoot {
    public static final DeviceErrorRootCompanion Companion = new DeviceErrorRootCompanion();
    public final String error;
    public final DeviceState device;

    /**
     * Bit 1 of mask keeps error, otherwise it becomes the empty string; bit 2 keeps device,
     * otherwise it is null. Mask 2, for instance, gives an empty error with the passed device.
     */
    public DeviceErrorRoot(int mask, String error, DeviceState device) {
        if ((mask & 1) == 0) {
            this.error = "";
        } else {
            this.error = error;
        }
        if ((mask & 2) == 0) {
            this.device = null;
        }
        else {
            this.device = device;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceErrorRoot)) {
            return false;
        }
        DeviceErrorRoot o2 = (DeviceErrorRoot) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, o2.error)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.device, o2.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.error.hashCode() * 31;
        DeviceState device = this.device;
        // A null device contributes 0 to the hash.
        return hashCode + (device == null ? 0 : device.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceErrorRoot(error=" + this.error + ", device=" + this.device + ")";
    }
}
