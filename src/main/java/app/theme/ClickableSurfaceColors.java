/*
 * Value holder for eight colour longs: the container and content colours for the default, focused,
 * pressed and disabled states. Equality, hashing and the text form all go through the fields in
 * the same declared order.
 */
package app.theme;

import app.compat.ComposeUiCompat;

public final class ClickableSurfaceColors {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    /**
     * Arguments come in pairs per state, container first, in this order: default, focused,
     * pressed, disabled.
     */
    public ClickableSurfaceColors (long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8) {
        this.containerColor = j;
        this.contentColor = j2;
        this.focusedContainerColor = j3;
        this.focusedContentColor = j4;
        this.pressedContainerColor = j5;
        this.pressedContentColor = j6;
        this.disabledContainerColor = j7;
        this.disabledContentColor = j8;
    }

    @Override
    public final boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, then compares each field as a raw long; the first
        // mismatch returns false.
        if (obj != null && ClickableSurfaceColors.class == obj.getClass()) {
            ClickableSurfaceColors colors = (ClickableSurfaceColors)obj;
            if (this.containerColor != colors.containerColor) {
                return false;
            }
            if (this.contentColor != colors.contentColor) {
                return false;
            }
            if (this.focusedContainerColor != colors.focusedContainerColor) {
                return false;
            }
            if (this.focusedContentColor != colors.focusedContentColor) {
                return false;
            }
            if (this.pressedContainerColor != colors.pressedContainerColor) {
                return false;
            }
            if (this.pressedContentColor != colors.pressedContentColor) {
                return false;
            }
            if (this.disabledContainerColor != colors.disabledContainerColor) {
                return false;
            }
            if (this.disabledContentColor != colors.disabledContentColor) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode () {
        // Folds Long.hashCode of each field with a multiplier of 31, in declaration order; the
        // last field is added without a multiply. Example: all fields 0 except
        // disabledContainerColor = 1 gives (0 + 1) × 31 + 0 = 31.
        int az = Long.hashCode (this.containerColor) * 31;
        az = (Long.hashCode (this.contentColor) + az) * 31;
        az = (Long.hashCode (this.focusedContainerColor) + az) * 31;
        az = (Long.hashCode (this.focusedContentColor) + az) * 31;
        az = (Long.hashCode (this.pressedContainerColor) + az) * 31;
        az = (Long.hashCode (this.pressedContentColor) + az) * 31;
        az = (Long.hashCode (this.disabledContainerColor) + az) * 31;

        return Long.hashCode (this.disabledContentColor) + az;
    }

    @Override
    public final String toString () {
        // Each colour is formatted through ComposeUiCompat.toString rather than printed as a raw
        // number.
        StringBuilder sb = new StringBuilder ();
        sb.append ("ClickableSurfaceColors(containerColor=");
        sb.append (ComposeUiCompat.toString (this.containerColor));
        sb.append (", contentColor=");
        sb.append (ComposeUiCompat.toString (this.contentColor));
        sb.append (", focusedContainerColor=");
        sb.append (ComposeUiCompat.toString (this.focusedContainerColor));
        sb.append (", focusedContentColor=");
        sb.append (ComposeUiCompat.toString (this.focusedContentColor));
        sb.append (", pressedContainerColor=");
        sb.append (ComposeUiCompat.toString (this.pressedContainerColor));
        sb.append (", pressedContentColor=");
        sb.append (ComposeUiCompat.toString (this.pressedContentColor));
        sb.append (", disabledContainerColor=");
        sb.append (ComposeUiCompat.toString (this.disabledContainerColor));
        sb.append (", disabledContentColor=");
        sb.append (ComposeUiCompat.toString (this.disabledContentColor));
        sb.append (')');
        return sb.toString ();
    }
}
