/*
 * Value object for a device's memory class in megabytes, its processor count and a low-RAM flag,
 * with equality, hashing and printing over all three.
 */
package app.sync3;


public final class DeviceProfile {

    public final boolean isLowRamDevice;

    public final int memoryClassMb;

    public final int availableProcessors;

    /**
     * The parameters come in a different order from the fields: memory class, then processor
     * count, then the low-RAM flag.
     */
    public DeviceProfile(int memoryClassMb, int availableProcessors, boolean isLowRamDevice) {
        this.isLowRamDevice = isLowRamDevice;
        this.memoryClassMb = memoryClassMb;
        this.availableProcessors = availableProcessors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceProfile)) {
            return false;
        }
        DeviceProfile deviceProfile = (DeviceProfile) obj;
        if (this.isLowRamDevice != deviceProfile.isLowRamDevice) {
            return false;
        }
        if (this.memoryClassMb != deviceProfile.memoryClassMb) {
            return false;
        }
        return this.availableProcessors == deviceProfile.availableProcessors;
    }

    @Override
    public final int hashCode() {
        // Example: a low-RAM device with 256 MB and 8 processors hashes to (1231 * 31 + 256) * 31
        // + 8 = 1190935; a device that is not low-RAM uses 1237 instead of 1231.
        return ((((this.isLowRamDevice ? 1231 : 1237) * 31) + this.memoryClassMb) * 31) + this.availableProcessors;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceProfile(isLowRamDevice=");
        sb.append(this.isLowRamDevice);
        sb.append(", memoryClassMb=");
        sb.append(this.memoryClassMb);
        sb.append(", availableProcessors=");
        return sb.append(this.availableProcessors).append(")").toString();
    }
}
