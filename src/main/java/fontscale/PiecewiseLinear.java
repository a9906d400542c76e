package fontscale;

import java.util.Arrays;

public final class PiecewiseLinear {
    // Looks up the absolute value in the sorted source table and interpolates linearly between the
    // neighbouring target values; the sign of the input is kept.
    public static final float interpolate(PiecewiseLinear piecewiseLinear, float value, float[] sourceValues, float[] targetValues) {
        float startSource;
        float endSource;
        float startTarget;
        float endTarget;
        piecewiseLinear.getClass();
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        // sourceValues must be ascending and as long as targetValues; a miss returns -(insertion
        // point) - 1.
        int index = Arrays.binarySearch(sourceValues, abs);
        if(index >= 0) {
            return sign * targetValues[index];
        }
        // For example, index -3 gives upperIndex 2 and lowerIndex 1.
        int upperIndex = -(index + 1);
        int lowerIndex = upperIndex - 1;
        if(lowerIndex >= sourceValues.length - 1) {
            // Beyond the last point: scale by the ratio of the last pair.
            float lastSource = sourceValues[sourceValues.length - 1];
            float lastTarget = targetValues[sourceValues.length - 1];
            if(lastSource == 0.0f) {
                return 0.0f;
            }
            // Uses the signed value, so negative inputs scale the same way; a zero last source
            // gives 0 instead of a division.
            return lastTarget / lastSource * value;
        }
        if(lowerIndex == -1) {
            // Before the first point: interpolate from the origin.
            endSource = sourceValues[0];
            endTarget = targetValues[0];
            startSource = 0.0f;
            startTarget = 0.0f;
        }
        else {
            startSource = sourceValues[lowerIndex];
            endSource = sourceValues[upperIndex];
            startTarget = targetValues[lowerIndex];
            endTarget = targetValues[upperIndex];
        }
        // With sources {1,2}, targets {10,30} and value -1.5, the fraction is 0.5 and the result
        // -20. Equal neighbours give fraction 0 instead of a division by zero.
        float fraction = startSource == endSource ? 0.0f : (abs - startSource) / (endSource - startSource);
        return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign;
    }
}
