package app.theme;

/**
 * Immutable set of eight packed colors: a container and content color for each of the default,
 * focused, pressed and disabled states.
 */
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
     * Arguments follow field order: container then content, for default, focused, pressed, then
     * disabled. All are long, so swapped arguments still compile.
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
        // Requires the exact class. All eight colors must match, and the first mismatch returns
        // false.
        if (obj != null && ClickableSurfaceColors.class == obj.getClass()) {
            ClickableSurfaceColors colors = (ClickableSurfaceColors)obj;
            if (!s1.b0_2.c (this.containerColor, colors.containerColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.contentColor, colors.contentColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.focusedContainerColor, colors.focusedContainerColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.focusedContentColor, colors.focusedContentColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.pressedContainerColor, colors.pressedContainerColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.pressedContentColor, colors.pressedContentColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.disabledContainerColor, colors.disabledContainerColor)) {
                return false;
            }
            if (!s1.b0_2.c (this.disabledContentColor, colors.disabledContentColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode () {
        s1.a0_2 companion = s1.b0_2.Companion;
        // The hash covers all eight colors in the same order as equals, so equal instances hash
        // alike.
        int az = s9.a0_2.a (this.containerColor) * 31;
        az = p.a_2.i (this.contentColor, az, 31);
        az = p.a_2.i (this.focusedContainerColor, az, 31);
        az = p.a_2.i (this.focusedContentColor, az, 31);
        az = p.a_2.i (this.pressedContainerColor, az, 31);
        az = p.a_2.i (this.pressedContentColor, az, 31);
        az = p.a_2.i (this.disabledContainerColor, az, 31);

        return s9.a0_2.a (this.disabledContentColor) + az;
    }

    @Override
    public final String toString () {
        // Each helper call appends a value and then the label of the next field. The last value is
        // therefore appended on its own, followed by ')'.
        StringBuilder sb = new StringBuilder ();
        sb.append ("ClickableSurfaceColors(containerColor=");
        p.a_2.t (this.containerColor, ", contentColor=", sb);
        p.a_2.t (this.contentColor, ", focusedContainerColor=", sb);
        p.a_2.t (this.focusedContainerColor, ", focusedContentColor=", sb);
        p.a_2.t (this.focusedContentColor, ", pressedContainerColor=", sb);
        p.a_2.t (this.pressedContainerColor, ", pressedContentColor=", sb);
        p.a_2.t (this.pressedContentColor, ", disabledContainerColor=", sb);
        p.a_2.t (this.disabledContainerColor, ", disabledContentColor=", sb);
        sb.append (s1.b0_2.i (this.disabledContentColor));
        sb.append (')');
        return sb.toString ();
    }
}
