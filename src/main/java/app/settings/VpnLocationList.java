/*
 * Composable adapter that holds every argument for AccountSettings.PlaylistSettings and forwards
 * them in one call each time it is invoked. This lets the screen be passed around as a plain
 * two-argument function, for example as a restart block.
 */
package app.settings;

import app.playlist.ContentSort;
import app.reminders.ReminderHolder;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VpnLocationList implements Function2 {
    public final String title;
    public final List items;
    public final Function1 onSelect;
    public final ContentSort sortOrder;
    public final ResumePositionContinuation screen;
    public final ReminderHolder settings;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function0 onClear;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function2 content;
    public final Function0 footer;
    public final Function1 onFocusChanged;
    public final Function1 onKeyEvent;
    public final Function0 onDone;

    /**
     * From the ninth parameter onward, each field takes the value passed in the parameter before
     * it by name. guidedFilterEntry goes to onClear, onClear to onDismiss, onDismiss to onRetry,
     * onRetry to onRefresh, onRefresh to content, and modifier to footer. Callers must pass values
     * in this positional order; mode is not stored.
     */
    public VpnLocationList(String title, List options, Function1 onSelect, ContentSort sortOrder, ResumePositionContinuation screen, ReminderHolder settings, Function1 onItemClick, Function1 onLongClick, Function0 guidedFilterEntry, Function0 onClear, Function0 onDismiss, Function0 onRetry, Function2 onRefresh, Function0 modifier, Function1 onFocusChanged, Function1 onKeyEvent, Function0 onDone, int mode) {
        this.title = title;
        this.items = options;
        this.onSelect = onSelect;
        this.sortOrder = sortOrder;
        this.screen = screen;
        this.settings = settings;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.onClear = guidedFilterEntry;
        this.onDismiss = onClear;
        this.onRetry = onDismiss;
        this.onRefresh = onRetry;
        this.content = onRefresh;
        this.footer = modifier;
        this.onFocusChanged = onFocusChanged;
        this.onKeyEvent = onKeyEvent;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The next line casts changed to Integer only to fail fast: it throws if changed is null
        // or not an Integer, and its value is otherwise unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The flags passed on come from updateChangedFlags(1), not from changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The fields are passed back in the same order they were stored, which matches
        // PlaylistSettings' parameter order.
        AccountSettings.PlaylistSettings(title, items, onSelect, sortOrder, screen, settings, onItemClick, onLongClick, onClear, onDismiss, onRetry, onRefresh, content, footer, onFocusChanged, onKeyEvent, onDone, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
