package app.favorite;

import app.shadow.SelectorHaloMode;
import app.work.Dimensions;


/**
 * Restart lambda: it holds every argument of Dimensions.connectivityContent so the content can be
 * re-invoked with identical inputs when its scope recomposes.
 */
public final class ConnectivityScreen implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector colors;
    public final androidx.compose.ui.focus.FocusRequester textStyle;
    public final androidx.compose.ui.focus.FocusRequester titleStyle;
    public final androidx.compose.ui.focus.FocusRequester subtitleStyle;
    public final androidx.compose.ui.focus.FocusRequester buttonStyle;
    public final androidx.compose.ui.focus.FocusRequester actionStyle;
    public final String message;
    public final String actionLabel;
    public final String contentDescription;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final SelectorHaloMode state;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ConnectivityScreen(String str, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector colors, androidx.compose.ui.focus.FocusRequester textStyle, androidx.compose.ui.focus.FocusRequester titleStyle, androidx.compose.ui.focus.FocusRequester subtitleStyle, androidx.compose.ui.focus.FocusRequester buttonStyle, androidx.compose.ui.focus.FocusRequester actionStyle, String str2, String str3,
            String str4, boolean z, boolean z2, SelectorHaloMode selectorHaloMode, int i, int i2, int i3) {
        this.title = str;
        this.onRetry = action;
        this.modifier = modifier;
        this.colors = colors;
        this.textStyle = textStyle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.buttonStyle = buttonStyle;
        this.actionStyle = actionStyle;
        this.message = str2;
        this.actionLabel = str3;
        this.contentDescription = str4;
        this.isVisible = z;
        this.isEnabled = z2;
        this.state = selectorHaloMode;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer p1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj).getClass();
        // Only the first flag word gets bit 0 set before conversion. changed1 is converted
        // unchanged, and defaults is passed as stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Dimensions.connectivityContent(this.title, this.onRetry, this.modifier, this.colors, this.textStyle, this.titleStyle, this.subtitleStyle, this.buttonStyle, this.actionStyle, this.message, this.actionLabel, this.contentDescription, this.isVisible, this.isEnabled, this.state, p1, updatedChanged, updatedChanged1, this.defaults);
        // Returns g0_2.a as the unit result required by kotlin.jvm.functions.Function2.
        return g0_2.a;
    }
}
