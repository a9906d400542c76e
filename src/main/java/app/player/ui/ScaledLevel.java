/*
 * Holds an optional current value and maps a fraction onto 0..range, keeping the old value when no
 * mapping is possible; reset clears all three fields.
 */
package app.player.ui;

import kotlin.ranges.RangesKt;

public final class ScaledLevel {
    public long anchor;
    public Long current;
    public long range;

    public final void reset() {
        this.current = null;
        this.range = 0L;
        this.anchor = 0L;
    }

    public final Long applyFraction(float f) {
        Long valueOf;
        Long lValueOf = this.current;
        if (lValueOf == null) {
            return null;
        }
        long j = this.range;
        // NaN or infinite fractions and a non-positive range keep current; otherwise range 200 and
        // f 0.37 give 74.
        if (j <= 0 || !(Math.abs(f) <= Float.MAX_VALUE)) {
            valueOf = null;
        } else {
            valueOf = Long.valueOf(RangesKt.coerceIn((long) ((double) RangesKt.coerceIn(f, 0.0f, 1.0f) * j), 0L, j));
        }
        if (valueOf == null) {
            valueOf = this.current;
        }
        this.current = valueOf;
        return valueOf;
    }
}
