/*
 * Orders two integer values by how far each lies from center, and compares the two distances with
 * compareValues. When wrapSize is above 1, a gap may also be measured the short way around a ring
 * of that size.
 */
package app.ui.search;

import java.util.Comparator;

public final class CircularDistanceComparator implements Comparator {
    public final int center;
    public final int wrapSize;


    public CircularDistanceComparator(int i, int i2) {
        this.center = i;
        this.wrapSize = i2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int intValue;
        int intValue2;
        // Both arguments must be Number instances, or the cast throws.
        int first = ((Number) obj).intValue();
        int i = this.center;
        int i2 = this.wrapSize;
        // Distance to the centre, measured around the ring when it wraps
        if (i2 <= 1) {
            intValue = Math.abs(first - i);
        } else {
            int abs = Math.abs(first - i);
            // With center 1 and wrapSize 10, value 9 has a direct gap of 8 but only 10 - 8 = 2
            // around the ring, so it ranks level with value 3.
            intValue = Math.min(abs, i2 - (abs > i2 ? i2 : abs));
        }
        Integer valueOf2 = intValue;
        int second = ((Number) obj2).intValue();
        if (i2 <= 1) {
            intValue2 = Math.abs(second - i);
        } else {
            int abs2 = Math.abs(second - i);
            intValue2 = Math.min(abs2, i2 - (abs2 > i2 ? i2 : abs2));
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf2, intValue2);
    }
}
