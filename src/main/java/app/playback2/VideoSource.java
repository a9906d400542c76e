/*
 * Immutable value describing a video source's pixel size, its sample aspect ratio as a
 * numerator/denominator pair, a quarter-turn flag and a layout size, with equality, hashing and
 * text over all seven fields.
 */
package app.playback2;


public final class VideoSource {
    public final int width;
    public final int height;
    public final int sarNum;
    public final int sarDen;
    public final boolean quarterTurn;
    public final int layoutWidth;
    public final int layoutHeight;

    // Arguments whose bit is set in mask take their default value; the layout size is always 0
    public VideoSource(int width, int height, int sarNum, int sarDen, boolean quarterTurn, int mask) {
        // Bits 1, 2, 4, 8 and 0x10 reset width, height, sarNum, sarDen and quarterTurn. For
        // example, mask 0x0C with sarNum 4 and sarDen 3 yields a 1/1 ratio while keeping the given
        // width and height.
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height, (mask & 4) != 0 ? 1 : sarNum, (mask & 8) != 0 ? 1 : sarDen,
                (mask & 0x10) != 0 ? false : quarterTurn, 0, 0);
    }

    /**
     * Stores every value as given, with no range checks, so zero or negative sizes and a zero
     * sarDen are accepted.
     */
    public VideoSource(int width, int height, int sarNum, int sarDen, boolean quarterTurn, int layoutWidth, int layoutHeight) {
        this.width = width;
        this.height = height;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
        this.quarterTurn = quarterTurn;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoSource)) {
            return false;
        } else {
            VideoSource source = (VideoSource)other;
            if (this.width != source.width) {
                return false;
            } else if (this.height != source.height) {
                return false;
            } else if (this.sarNum != source.sarNum) {
                return false;
            } else if (this.sarDen != source.sarDen) {
                return false;
            } else if (this.quarterTurn != source.quarterTurn) {
                return false;
            } else if (this.layoutWidth != source.layoutWidth) {
                return false;
            } else {
                return this.layoutHeight == source.layoutHeight;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and hashes quarterTurn as 1231 or 1237, the same
        // values Boolean.hashCode uses, so equal sources hash alike.
        return (((((this.width * 31 + this.height) * 31 + this.sarNum) * 31 + this.sarDen) * 31 + (this.quarterTurn ? 1231 : 1237)) * 31 + this.layoutWidth) * 31 + this.layoutHeight;
    }

    @Override
    public final String toString() {
        // Prints with the label "Source(" rather than the class name.
        StringBuilder builder = new StringBuilder("Source(width=").append(this.width).append(", height=").append(this.height).append(", sarNum=");
        builder.append(this.sarNum).append(", sarDen=").append(this.sarDen).append(", quarterTurn=");
        return builder.append(this.quarterTurn).append(", layoutWidth=").append(this.layoutWidth).append(", layoutHeight=").append(this.layoutHeight).append(")").toString();
    }
}
