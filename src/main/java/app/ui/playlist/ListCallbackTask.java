package app.ui.playlist;

import java.util.List;
import java.util.Map;

/**
 * Action that passes PlaylistScreensKt.firstProviderFocus(items, target, mapping) to androidx.compose.ui.focus.FocusRequester.a each
 * time it runs. The list and map are held by reference, so later changes to them are seen.
 */
public final class ListCallbackTask implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.focus.FocusRequester target;
    public final int variant;
    public final Map mapping;
    public final List items;

    public ListCallbackTask(List items, androidx.compose.ui.focus.FocusRequester target, Map mapping, int variant) {
        this.variant = variant;
        this.items = items;
        this.target = target;
        this.mapping = mapping;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The default, 0 and 1 branches make the same call, so the variant has no effect on
        // behaviour.
        switch (variant) {
            default: {
                androidx.compose.ui.focus.FocusRequester target = this.target;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
            case 1: {
                androidx.compose.ui.focus.FocusRequester target = this.target;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
            case 0: {
                androidx.compose.ui.focus.FocusRequester target = this.target;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
        }
        return unit;
    }
}
