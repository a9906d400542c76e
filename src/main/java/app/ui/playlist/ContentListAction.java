package app.ui.playlist;

import java.util.List;
import java.util.Map;

/**
 * Zero-argument action that recomputes PlaylistScreensKt.lastProviderFocus on every call and
 * passes the result to q1.z_2.a. Because it recomputes each time, the result reflects the list and
 * map contents at call time.
 */
public final class ContentListAction implements fa.a_2 {
    public final int variant;
    public final List items;
    public final boolean flag;
    public final q1.z_2 firstTarget;
    public final q1.z_2 secondTarget;
    public final Map mapping;

    /**
     * The list and map are stored by reference, not copied, so later changes to them are seen by
     * a().
     */
    public ContentListAction(List items, boolean flag, q1.z_2 firstTarget, q1.z_2 secondTarget, Map mapping, int variant) {
        this.variant = variant;
        this.items = items;
        this.flag = flag;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.mapping = mapping;
    }

    @Override
    public final Object a() {
        // Every variant, including values outside 0 to 3, makes the identical call, so the variant
        // changes no result.
        switch (this.variant) {
            case 0: {
                q1.z_2 secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 1: {
                q1.z_2 secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 2: {
                q1.z_2 secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 3: {
                q1.z_2 secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            default: {
                q1.z_2 secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
        }
        return s9.g0_2.a;
    }
}
