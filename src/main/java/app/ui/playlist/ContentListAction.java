package app.ui.playlist;

import java.util.List;
import java.util.Map;

/**
 * Zero-argument action that recomputes PlaylistScreensKt.lastProviderFocus on every call and
 * passes the result to androidx.compose.ui.focus.FocusRequester.a. Because it recomputes each time, the result reflects the list and
 * map contents at call time.
 */
public final class ContentListAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final List items;
    public final boolean flag;
    public final androidx.compose.ui.focus.FocusRequester firstTarget;
    public final androidx.compose.ui.focus.FocusRequester secondTarget;
    public final Map mapping;

    /**
     * The list and map are stored by reference, not copied, so later changes to them are seen by
     * a().
     */
    public ContentListAction(List items, boolean flag, androidx.compose.ui.focus.FocusRequester firstTarget, androidx.compose.ui.focus.FocusRequester secondTarget, Map mapping, int variant) {
        this.variant = variant;
        this.items = items;
        this.flag = flag;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.mapping = mapping;
    }

    @Override
    public final Object invoke() {
        // Every variant, including values outside 0 to 3, makes the identical call, so the variant
        // changes no result.
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.focus.FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 1: {
                androidx.compose.ui.focus.FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 2: {
                androidx.compose.ui.focus.FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 3: {
                androidx.compose.ui.focus.FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            default: {
                androidx.compose.ui.focus.FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                app.compat.ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
