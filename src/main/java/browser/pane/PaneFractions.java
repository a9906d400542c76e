/*
 * Three-part split of a pane into folder, content and detail fractions, compared by value. The
 * constructor ensures every instance has positive parts that sum to 1 within 0.0001.
 */
package browser.pane;

public final class PaneFractions {

    public final float content;
    public final float detail;
    public final float folder;

    public PaneFractions(float folder, float content, float detail) {
        this.folder = folder;
        this.content = content;
        this.detail = detail;
        // All fractions must be positive and add up to 1.
        if (!(folder > 0.0f) || !(content > 0.0f) || !(detail > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The tolerance absorbs float rounding, for example when adding 0.23, 0.31 and 0.46. By
        // contrast, 0.3 + 0.3 + 0.3 = 0.9 is off by 0.1 and throws.
        if (!(Math.abs((detail + (folder + content)) - 1.0f) < 1.0E-4f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final float getContent() {
        return this.content;
    }

    public final float getDetail() {
        return this.detail;
    }

    public final float getFolder() {
        return this.folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaneFractions)) {
            return false;
        }
        PaneFractions paneFractions = (PaneFractions) obj;
        // Float.compare treats 0.0 and -0.0 as different, matching hashCode's use of
        // floatToIntBits, so equal objects hash alike.
        if (Float.compare(this.folder, paneFractions.folder) != 0) {
            return false;
        }
        if (Float.compare(this.content, paneFractions.content) != 0) {
            return false;
        }
        return Float.compare(this.detail, paneFractions.detail) == 0;
    }

    @Override
    public final int hashCode() {
        return ((Float.floatToIntBits(this.folder) + 0) * 31 + Float.floatToIntBits(this.content)) * 31 + Float.floatToIntBits(this.detail);
    }

    @Override
    public final String toString() {
        return "BrowserPaneFractions(folder=" + this.folder + ", content=" + this.content + ", detail=" + this.detail + ')';
    }
}
