/*
 * Restart lambda for a settings list row. It holds every argument of CategoryListKt.CategoryItem
 * and, when invoked with a Composer, calls CategoryItem again with the stored values. The two
 * change masks are recomputed on each call, while defaults is passed through unchanged.
 */
package app.settings;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument of CategoryListKt.CategoryItem (the settings list row, the compiled SettingsItem.item) so
 * the item can be re-invoked on recomposition with the same values.
 */
public final class ContentScreenLambda implements Function2 {

    public final String title;
    public final long number;
    public final FocusRequester scrollHandle;
    public final boolean enabled;
    public final Boolean checked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean highlighted;
    public final Function0 onSecondary;
    public final Modifier modifier;
    public final Function0 onTrailing;
    public final ComposableLambda content;
    /**
     * changed and changedHigh are the caller's change masks for the lower and higher parameter
     * groups. defaults is forwarded as is, as the last argument of CategoryItem.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public ContentScreenLambda(String title, long number, FocusRequester scrollHandle, boolean enabled, Boolean checked, Function0 onClick, Function0 onLongClick, boolean highlighted, Function0 onSecondary, Modifier modifier, Function0 onTrailing, ComposableLambda content, int changed, int changedHigh, int defaults) {
        this.title = title;
        this.number = number;
        this.scrollHandle = scrollHandle;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.highlighted = highlighted;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.onTrailing = onTrailing;
        this.content = content;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only the first mask gets bit 0 set before conversion, so changed 0x30 enters
        // updateChangedFlags as 0x31. changedHigh is converted without that bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        int flagsHigh = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
        CategoryListKt.CategoryItem(title, number, scrollHandle, enabled, checked, onClick, onLongClick, highlighted, onSecondary, modifier, onTrailing, content, composer, flags, flagsHigh, defaults);
        return Unit.INSTANCE;
    }
}
