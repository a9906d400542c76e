/*
 * Result of a light catalog refresh: whether it ran, plus how many live, movie and series entries
 * changed. The categories count is fixed at zero in the hash and the text form.
 */
package app.sync;

public final class LightRefreshResult {
    public final boolean performed;
    public final int liveChanged;
    public final int movieChanged;
    public final int seriesChanged;

    // Bits of defaultsMask mark arguments left at their defaults; bit 1 clears "performed",
    // bit 2 stands for the categories count, which is always 0.
    public LightRefreshResult(int liveChanged, int movieChanged, int seriesChanged, int defaultsMask) {
        // Mask value 1 makes performed false; without it performed is true. For example, mask 0
        // with counts 3, 1, 0 keeps performed true and the counts 3, 1, 0.
        boolean performed = (defaultsMask & 1) == 0;
        // Mask values 4, 8 and 16 zero the live, movie and series counts. For example, mask 0x1C
        // with 5, 6, 7 yields performed true and all counts 0.
        int live = (defaultsMask & 4) != 0 ? 0 : liveChanged;
        int movie = (defaultsMask & 8) != 0 ? 0 : movieChanged;
        int series = (defaultsMask & 0x10) != 0 ? 0 : seriesChanged;
        this.performed = performed;
        this.liveChanged = live;
        this.movieChanged = movie;
        this.seriesChanged = series;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightRefreshResult)) {
            return false;
        }
        LightRefreshResult lightRefreshResult = (LightRefreshResult) other;
        // Compares the four stored fields; the constant categories value cannot differ, so it is
        // left out.
        return this.performed == lightRefreshResult.performed && this.liveChanged == lightRefreshResult.liveChanged && this.movieChanged == lightRefreshResult.movieChanged && this.seriesChanged == lightRefreshResult.seriesChanged;
    }

    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false, and the +0 keeps the categories
        // slot in the 31-multiplier chain.
        return (((((((this.performed ? 1231 : 1237) * 31) + 0) * 31) + this.liveChanged) * 31) + this.movieChanged) * 31 + this.seriesChanged;
    }

    public String toString() {
        return "LightRefreshResult(performed=" + this.performed + ", categories=0, liveChanged=" + this.liveChanged + ", movieChanged=" + this.movieChanged + ", seriesChanged=" + this.seriesChanged + ")";
    }
}
