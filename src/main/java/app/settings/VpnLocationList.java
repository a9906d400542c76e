package app.settings;

import app.playlist.ContentSort;
import app.reminders.ReminderHolder;
import java.util.List;

/**
 * Content that forwards every captured value unchanged to AccountSettings.PlaylistSettings.
 */
public final class VpnLocationList implements fa.e_2 {
    public final String title;
    public final List items;
    public final fa.c_2 onSelect;
    public final ContentSort sortOrder;
    public final SettingsPage screen;
    public final ReminderHolder settings;
    public final fa.c_2 onItemClick;
    public final fa.c_2 onLongClick;
    public final fa.a_2 onClear;
    public final fa.a_2 onDismiss;
    public final fa.a_2 onRetry;
    public final fa.a_2 onRefresh;
    public final fa.e_2 content;
    public final fa.a_2 footer;
    public final fa.c_2 onFocusChanged;
    public final fa.c_2 onKeyEvent;
    public final fa.a_2 onDone;

    public VpnLocationList(String title, List options, fa.c_2 onSelect, ContentSort sortOrder, SettingsPage screen, ReminderHolder settings, fa.c_2 onItemClick, fa.c_2 onLongClick, fa.a_2 guidedFilterEntry, fa.a_2 onClear, fa.a_2 onDismiss, fa.a_2 onRetry, fa.e_2 onRefresh, fa.a_2 modifier, fa.c_2 onFocusChanged, fa.c_2 onKeyEvent, fa.a_2 onDone, int mode) {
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
    public final Object f(Object composerArg, Object changed) {
        x0.n_2 composer = (x0.n_2) composerArg;
        ((Integer) changed).getClass();
        // The flags passed on come from x0.s_2.K(1), not from changed.
        int flags = x0.s_2.K(1);
        AccountSettings.PlaylistSettings(title, items, onSelect, sortOrder, screen, settings, onItemClick, onLongClick, onClear, onDismiss, onRetry, onRefresh, content, footer, onFocusChanged, onKeyEvent, onDone, composer, flags);
        return s9.g0_2.a;
    }
}
