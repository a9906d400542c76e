/*
 * Holds every argument that AccountSettings.SelectableItem takes, so that Compose can call that
 * function again for a selectable settings row. When invoked with a Composer and a changed-flags
 * integer, it forwards the stored values and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposeRowBinding implements Function2 {
    public final Function0 onAction;
    public final boolean flag;
    public final Modifier settings;
    public final FocusRequester item;
    public final String title;
    public final long id;
    public final ComposableLambda modifier;
    public final int flags;
    public final int changed;

    public ComposeRowBinding(Function0 onAction, boolean flag, Modifier settings, FocusRequester item, String title, long id, ComposableLambda modifier, int flags, int changed) {
        this.onAction = onAction;
        this.flag = flag;
        this.settings = settings;
        this.item = item;
        this.title = title;
        this.id = id;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so the bit 0 it receives is
        // always set. The integer Compose passes in is only unboxed; its value is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The freshly computed value goes in the first flags slot, while this.changed is passed
        // through unchanged as the second.
        AccountSettings.SelectableItem(this.onAction, this.flag, this.settings, this.item, this.title, this.id, this.modifier, composer, changed, this.changed);
        return Unit.INSTANCE;
    }
}
