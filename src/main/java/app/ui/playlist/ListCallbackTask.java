package app.ui.playlist;

import java.util.List;
import java.util.Map;

/**
 * Action that passes PlaylistScreensKt.firstProviderFocus(items, target, mapping) to q1.z_2.a each
 * time it runs. The list and map are held by reference, so later changes to them are seen.
 */
public final class ListCallbackTask implements fa.a_2 {
    public final q1.z_2 target;
    public final int variant;
    public final Map mapping;
    public final List items;

    public ListCallbackTask(List items, q1.z_2 target, Map mapping, int variant) {
        this.variant = variant;
        this.items = items;
        this.target = target;
        this.mapping = mapping;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        // The default, 0 and 1 branches make the same call, so the variant has no effect on
        // behaviour.
        switch (variant) {
            default: {
                q1.z_2 target = this.target;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
            case 1: {
                q1.z_2 target = this.target;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
            case 0: {
                q1.z_2 target = this.target;
                Map mapping = this.mapping;
                q1.z_2.a(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
        }
        return unit;
    }
}
