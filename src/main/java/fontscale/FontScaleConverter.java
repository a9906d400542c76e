/*
 * Converts sizes between sp and dp through two paired tables, each direction running
 * PiecewiseLinear.interpolate with the tables in opposite roles. Equality, hash and text form go
 * by array contents, so two converters with equal tables match.
 */
package fontscale;

import app.checks.Intrinsics;

import java.util.Arrays;

public final class FontScaleConverter implements FontScale {
    public static final PiecewiseLinear Companion = new PiecewiseLinear();
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Both arrays are binary-search sources in interpolate and must be sorted ascending; they are
     * stored without copying, so later changes by the caller alter results.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if(fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override  // fontscale.FontScale
    public final float convertDpToSp(float dp) {
        // With fromSp {10, 20} and toDp {15, 30}, 22.5 dp lies halfway from 15 to 30, giving 10 +
        // 0.5 * 10 = 15 sp.
        return PiecewiseLinear.interpolate(FontScaleConverter.Companion, dp, this.toDpValues, this.fromSpValues);
    }

    @Override  // fontscale.FontScale
    public final float convertSpToDp(float sp) {
        return PiecewiseLinear.interpolate(FontScaleConverter.Companion, sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        if(!(other instanceof FontScaleConverter)) {
            return false;
        }
        return Arrays.equals(this.fromSpValues, ((FontScaleConverter)other).fromSpValues) && Arrays.equals(this.toDpValues, ((FontScaleConverter)other).toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combined as fromSp hash * 31 + toDp hash, matching equals over both arrays.
        return Arrays.hashCode(this.fromSpValues) * 0x1F + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromSp, "toString(...)");
        String toDp = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toDp, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
