/*
 * Builds a static int table, sized by the number of FlowSource constants, that maps slots 0 to 3
 * to the values 1 to 4 for switch dispatch.
 */
package app.playback2;

public abstract class LayoutTypeMap {
    public static final int[] $SwitchMap$app$playback2$FlowSource;

    static {
        // Slots 0 to 3 are written by fixed index, so FlowSource needs at least four constants for
        // class initialization to succeed.
        int[] mapping = new int[FlowSource.values().length];
        try {
            FlowSource layoutType = FlowSource.VLC_LAYOUT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FlowSource layoutType = FlowSource.VLC_LAYOUT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FlowSource layoutType = FlowSource.VLC_LAYOUT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FlowSource layoutType = FlowSource.VLC_LAYOUT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playback2$FlowSource = mapping;
    }
}
