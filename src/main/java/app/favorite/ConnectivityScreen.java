/*
 * Captures every argument of one Dimensions.connectivityContent call and replays it each time it
 * is invoked as a Function2 with a Composer and an Integer. The constructor only copies values
 * into final fields, so repeated invokes pass identical arguments. Only the composer and the
 * refreshed change flags differ between calls. Its shape matches the restart lambda in
 * NetworkStatusBar, which re-runs a composable with its original inputs.
 */
package app.favorite;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.shadow.SelectorHaloMode;
import app.work.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectivityScreen implements Function2 {
    public final String title;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * Field names do not follow their types: colors holds an ImageVector and the five style fields
     * hold FocusRequesters. All of them are passed on in constructor order.
     */
    public final ImageVector colors;
    public final FocusRequester textStyle;
    public final FocusRequester titleStyle;
    public final FocusRequester subtitleStyle;
    public final FocusRequester buttonStyle;
    public final FocusRequester actionStyle;
    public final String message;
    public final String actionLabel;
    public final String contentDescription;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final SelectorHaloMode state;
    /**
     * changed and changed1 are the caller's two words of per-parameter change flags. defaults is
     * the bitmask of defaulted parameters and is forwarded as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ConnectivityScreen(String str, Function0 action, Modifier modifier, ImageVector colors, FocusRequester textStyle, FocusRequester titleStyle, FocusRequester subtitleStyle, FocusRequester buttonStyle, FocusRequester actionStyle, String str2, String str3,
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
        Composer p1 = (Composer) composer;
        ((Integer) obj).getClass();
        // Only the first flags word gets bit 0 OR-ed in before updateChangedFlags. That bit forces
        // the replayed call to run instead of skipping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Dimensions.connectivityContent(this.title, this.onRetry, this.modifier, this.colors, this.textStyle, this.titleStyle, this.subtitleStyle, this.buttonStyle, this.actionStyle, this.message, this.actionLabel, this.contentDescription, this.isVisible, this.isEnabled, this.state, p1, updatedChanged, updatedChanged1, this.defaults);
        // Returns Unit as the result required by Function2.
        return Unit.INSTANCE;
    }
}
