package app.settings;

import app.common.VoidResult;
import app.content.ComposableContent;
import app.functions.Action;
import app.functions.Callback2;
import app.runtime.ComposeRuntime;
import app.runtime.UiComposer;
import app.scroll.ScrollHandle;
import app.ui.UiModifier;

/**
 * Captures every argument of SettingsItem.item so the item can be re-invoked on recomposition with
 * the same values.
 */
public final class ContentScreenLambda implements Callback2 {

    public final String title;
    public final long number;
    public final ScrollHandle scrollHandle;
    public final boolean enabled;
    public final Boolean checked;
    public final Action onClick;
    public final Action onLongClick;
    public final boolean highlighted;
    public final Action onSecondary;
    public final UiModifier modifier;
    public final Action onTrailing;
    public final ComposableContent content;
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public ContentScreenLambda(String title, long number, ScrollHandle scrollHandle, boolean enabled, Boolean checked, Action onClick, Action onLongClick, boolean highlighted, Action onSecondary, UiModifier modifier, Action onTrailing, ComposableContent content, int changed, int changedHigh, int defaults) {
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
    public final Object call(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        // p1 is only unboxed, so its value never reaches the item. Bit 0 is forced into changed,
        // for example 0x10 becomes 0x11. changedHigh passes through updateFlags unchanged, and
        // defaults is forwarded as-is.
        int flags = ComposeRuntime.updateFlags(changed | 0x1);
        int flagsHigh = ComposeRuntime.updateFlags(changedHigh);
        SettingsItem.item(title, number, scrollHandle, enabled, checked, onClick, onLongClick, highlighted, onSecondary, modifier, onTrailing, content, composer, flags, flagsHigh, defaults);
        return VoidResult.INSTANCE;
    }
}
