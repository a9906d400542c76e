package app.favorite;

import app.shadow.SelectorHaloMode;
import app.work.Dimensions;

import app.home.ui.g0_2;

/**
 * Restart lambda: it holds every argument of Dimensions.connectivityContent so the content can be
 * re-invoked with identical inputs when its scope recomposes.
 */
public final class ConnectivityScreen implements fa.e_2 {
    public final String title;
    public final fa.a_2 onRetry;
    public final l1.s_2 modifier;
    public final y1.g_2 colors;
    public final q1.z_2 textStyle;
    public final q1.z_2 titleStyle;
    public final q1.z_2 subtitleStyle;
    public final q1.z_2 buttonStyle;
    public final q1.z_2 actionStyle;
    public final String message;
    public final String actionLabel;
    public final String contentDescription;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final SelectorHaloMode state;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ConnectivityScreen(String str, fa.a_2 action, l1.s_2 modifier, y1.g_2 colors, q1.z_2 textStyle, q1.z_2 titleStyle, q1.z_2 subtitleStyle, q1.z_2 buttonStyle, q1.z_2 actionStyle, String str2, String str3,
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
    public final Object f(Object composer, Object obj) {
        x0.n_2 p1 = (x0.n_2) composer;
        ((Integer) obj).getClass();
        // Only the first flag word gets bit 0 set before conversion. changed1 is converted
        // unchanged, and defaults is passed as stored.
        int updatedChanged = x0.s_2.K(this.changed | 1);
        int updatedChanged1 = x0.s_2.K(this.changed1);
        Dimensions.connectivityContent(this.title, this.onRetry, this.modifier, this.colors, this.textStyle, this.titleStyle, this.subtitleStyle, this.buttonStyle, this.actionStyle, this.message, this.actionLabel, this.contentDescription, this.isVisible, this.isEnabled, this.state, p1, updatedChanged, updatedChanged1, this.defaults);
        // Returns g0_2.a as the unit result required by fa.e_2.
        return g0_2.a;
    }
}
