/*
 * Zero-argument callback that closes a sheet. It writes false into showSheet, resets selectedTab
 * to 0 and then asks the contentScroll FocusRequester for focus. Both switch branches run the same
 * steps, so kind does not change the behaviour.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import app.compat.ComposeUiCompat;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class CloseResourcesAction implements Function0 {

    public final int kind;
    public final MutableState showSheet;
    public final MutableIntState selectedTab;
    public final FocusRequester contentScroll;

    public CloseResourcesAction(MutableState showSheet, MutableIntState selectedTab, FocusRequester contentScroll, int kind) {
        this.kind = kind;
        this.showSheet = showSheet;
        this.selectedTab = selectedTab;
        this.contentScroll = contentScroll;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                FocusRequester handle = this.contentScroll;
                AccountSettings.setFlag(showSheet, false);
                selectedTab.setIntValue(0);
                // Focus is requested last, after both state writes, so a throw here still leaves
                // the flag cleared and the tab at 0. Any Throwable is caught and passed to
                // createFailure, whose result is dropped, so the callback still returns Unit.
                try {
                    ComposeUiCompat.requestFocus(handle);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                FocusRequester handle = this.contentScroll;
                AccountSettings.setFlag(showSheet, false);
                selectedTab.setIntValue(0);
                try {
                    ComposeUiCompat.requestFocus(handle);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return unit;
            }
        }
    }
}
