/*
 * Immutable scaling plan for video output: a required scale type, an optional aspect ratio, a
 * scale factor, a pending flag and a render size. The constructor uses a bit mask to swap chosen
 * arguments for defaults, and equals, hashCode and toString cover all six fields.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

public final class ScalePlan {
    public final String scaleType;
    public final String aspectRatio;
    public final float scale;
    public final boolean pending;
    public final int renderWidth;
    public final int renderHeight;

    public ScalePlan(String scaleType, String str, float scale, int renderWidth, int renderHeight, int mask) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        // Bits of mask select defaults: 2 aspect ratio, 4 scale, 8 not pending, 0x10/0x20 render size.
        String aspectRatio2 = (mask & 2) != 0 ? null : str;
        float scale2 = (mask & 4) != 0 ? 0.0f : scale;
        // There is no pending argument, so a caller that wants pending false must set bit 8.
        boolean pending2 = (mask & 8) == 0;
        // Example: mask 0x3E gives aspectRatio null, scale 0, pending false and a render size of
        // -1 by -1, whatever was passed. Mask 0 keeps all arguments and sets pending true.
        int renderWidth2 = (mask & 0x10) != 0 ? -1 : renderWidth;
        int renderHeight2 = (mask & 0x20) != 0 ? -1 : renderHeight;
        this.scaleType = scaleType;
        this.aspectRatio = aspectRatio2;
        this.scale = scale2;
        this.pending = pending2;
        this.renderWidth = renderWidth2;
        this.renderHeight = renderHeight2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScalePlan)) {
            return false;
        }
        ScalePlan scalePlan = (ScalePlan) obj;
        // scale compares through Float.compare, so NaN equals NaN and 0.0 differs from -0.0; a
        // null aspectRatio matches only null.
        if (!Intrinsics.areEqual(this.scaleType, scalePlan.scaleType) || !Intrinsics.areEqual(this.aspectRatio, scalePlan.aspectRatio) || Float.compare(this.scale, scalePlan.scale) != 0 || this.pending != scalePlan.pending || this.renderWidth != scalePlan.renderWidth || this.renderHeight != scalePlan.renderHeight) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.scaleType.hashCode() * 31;
        result = (result + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode())) * 31;
        result = (result + Float.hashCode(this.scale)) * 31;
        return ((result + (this.pending ? 1231 : 1237)) * 31 + this.renderWidth) * 31 + this.renderHeight;
    }

    public String toString() {
        // The text form is printed as Plan(...) rather than with the class name.
        StringBuilder sbS = new StringBuilder("Plan(scaleType=");
        sbS.append(this.scaleType);
        sbS.append(", aspectRatio=");
        sbS.append(this.aspectRatio);
        sbS.append(", scale=");
        sbS.append(this.scale);
        sbS.append(", pending=");
        sbS.append(this.pending);
        sbS.append(", renderWidth=");
        sbS.append(this.renderWidth);
        sbS.append(", renderHeight=");
        sbS.append(this.renderHeight);
        sbS.append(")");
        return sbS.toString();
    }
}
