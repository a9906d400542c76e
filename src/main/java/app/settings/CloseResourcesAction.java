package app.settings;

import app.common.VoidResult;
import app.functions.Action;
import app.helpers.UiHelpers;
import app.runtime.MutableIntValue;
import app.runtime.MutableValue;
import app.scroll.ScrollHandle;

/**
 * Dismiss action: hides the sheet, returns to tab 0 and resets the scroll. Both kinds run
 * identical steps.
 */
public final class CloseResourcesAction implements Action {

    public final int kind;
    public final MutableValue showSheet;
    public final MutableIntValue selectedTab;
    public final ScrollHandle contentScroll;

    public CloseResourcesAction(MutableValue showSheet, MutableIntValue selectedTab, ScrollHandle contentScroll, int kind) {
        this.kind = kind;
        this.showSheet = showSheet;
        this.selectedTab = selectedTab;
        this.contentScroll = contentScroll;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                VoidResult unit = VoidResult.INSTANCE;
                ScrollHandle handle = this.contentScroll;
                // The sheet and tab are reset before the scroll, so a failing scroll reset still
                // leaves them closed and at tab 0.
                AccountSettings.setShown(showSheet, false);
                selectedTab.setInt(0);
                // Any throwable from the reset goes to handleFailure and is not rethrown, so run
                // always returns unit.
                try {
                    ScrollHandle.reset(handle);
                } catch (Throwable e) {
                    UiHelpers.handleFailure(e);
                }
                return unit;
            }
            default: {
                VoidResult unit = VoidResult.INSTANCE;
                ScrollHandle handle = this.contentScroll;
                AccountSettings.setShown(showSheet, false);
                selectedTab.setInt(0);
                try {
                    ScrollHandle.reset(handle);
                } catch (Throwable e) {
                    UiHelpers.handleFailure(e);
                }
                return unit;
            }
        }
    }
}
