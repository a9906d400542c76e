/*
 * Holds the fixed per-particle values read by the dust drawing. x is a fraction of the width, lane
 * is added to the vertical fraction, wobble is a sine phase, size is the core radius in pixels,
 * brightness is an alpha multiplier and speed is a sine frequency. Equality and hashing cover all
 * six floats.
 */
package app.dust;

public final class DustSeed {
    public final float x;
    public final float lane;
    public final float wobble;
    public final float size;
    public final float brightness;
    public final float speed;

    public DustSeed(float x, float lane, float wobble, float size, float brightness, float speed) {
        this.x = x;
        this.lane = lane;
        this.wobble = wobble;
        this.size = size;
        this.brightness = brightness;
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DustSeed)) return false;
        DustSeed that = (DustSeed) other;
        // Float.compare treats NaN as equal to NaN, and treats 0.0f and -0.0f as different.
        // hashCode uses floatToIntBits, which makes the same distinctions, so equal seeds always
        // hash alike.
        if (Float.compare(this.x, that.x) != 0) return false;
        if (Float.compare(this.lane, that.lane) != 0) return false;
        if (Float.compare(this.wobble, that.wobble) != 0) return false;
        if (Float.compare(this.size, that.size) != 0) return false;
        if (Float.compare(this.brightness, that.brightness) != 0) return false;
        return Float.compare(this.speed, that.speed) == 0;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain is used, folding in each field in declaration order.
        // Integer overflow simply wraps.
        int result = Float.floatToIntBits(this.x) * 31;
        result = (result + Float.floatToIntBits(this.lane)) * 31;
        result = (result + Float.floatToIntBits(this.wobble)) * 31;
        result = (result + Float.floatToIntBits(this.size)) * 31;
        result = (result + Float.floatToIntBits(this.brightness)) * 31;
        return result + Float.floatToIntBits(this.speed);
    }

    @Override
    public final String toString() {
        return "DustSeed(x=" + this.x + ", lane=" + this.lane + ", wobble=" + this.wobble + ", size=" + this.size + ", brightness=" + this.brightness + ", speed=" + this.speed + ")";
    }
}
