package app.vpn;

import popup.PopupMath;

/**
 * Blocks of VpnRouteSelector.java that nothing calls, moved out unchanged: its popup-position method a(anchor, windowSize, direction, popupSize) (Compose PopupPositionProvider code merged in by R8).
 */
public final class VpnRouteSelectorRemoved {
    public long a(i3.q_2 anchor, long windowSize, i3.t_2 direction, long popupSize) {
        long offset = ((i3.o_2) valueSource.a()).a;
        // The final mask stops a negative vertical result from sign-extending over the horizontal
        // half in the upper bits.
        return (long) PopupMath.align(anchor.a + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32),
                direction == i3.t_2.Ltr) << 32
                | PopupMath.align(anchor.b + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL),
                (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL;
    }
}
