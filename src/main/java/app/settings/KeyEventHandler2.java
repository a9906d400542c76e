package app.settings;

import android.view.KeyEvent;
import app.checks.Intrinsics;
import focus.FocusManager;
import focus.FocusOwner;
import focus.KeyDirections;
import functions.Action;
import functions.Function1;
import input.KeyActions;
import input.KeyCodeSet;
import input.KeyEventUtils;
import input.KeyEventWrapper;
import java.util.List;

/**
 * Up and down move the selected section by one. Enter-type keys run $onAction. The result says
 * whether the event was consumed.
 */
public final class KeyEventHandler2 implements Function1 {
    public final int $onDirectionUpDown;
    public final Action $onAction;
    public final SettingsSection $sourceType;
    public final FocusManager playerController;
    public final List $sections;
    public final boolean $wrap;
    public final Action $onNavigate;
    public final Function1 $onSelectSection;

    public KeyEventHandler2(int i, Action action, SettingsSection settingsSection, FocusManager focusManager, List list, boolean z, Action action2, Function1 function1) {
        this.$onDirectionUpDown = i;
        this.$onAction = action;
        this.$sourceType = settingsSection;
        this.playerController = focusManager;
        this.$sections = list;
        this.$wrap = z;
        this.$onNavigate = action2;
        this.$onSelectSection = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEventInvoke = ((KeyEventWrapper) obj).nativeKeyEvent;
        Intrinsics.checkNotNullParameter(keyEventInvoke, "event");
        int iC = KeyEventUtils.type(keyEventInvoke);
        KeyActions.Companion.getClass();
        // Type 1 events for enter or centre are consumed with no effect, so the action fires only
        // once, on type 2.
        if (iC != 2 && iC == 1) {
            long keyCode = KeyEventUtils.key(keyEventInvoke.getKeyCode());
            KeyCodeSet.Companion.getClass();
            if (KeyCodeSet.matches(keyCode, KeyCodeSet.enter) || KeyCodeSet.matches(KeyEventUtils.key(keyEventInvoke.getKeyCode()), KeyCodeSet.directionCenter)) {
                return Boolean.TRUE;
            }
        }
        if (KeyEventUtils.type(keyEventInvoke) == 2) {
            long jA = KeyEventUtils.key(keyEventInvoke.getKeyCode());
            KeyCodeSet.Companion.getClass();
            if (KeyCodeSet.matches(jA, KeyCodeSet.directionUp)) {
                // The index may fall outside the list here. openSelectedSection receives $wrap and
                // the list and handles the range.
                AccountSettings.openSelectedSection(this.$onDirectionUpDown - 1, this.$onNavigate, this.$onSelectSection, this.$sections, this.$wrap);
            } else if (KeyCodeSet.matches(jA, KeyCodeSet.directionDown)) {
                AccountSettings.openSelectedSection(this.$onDirectionUpDown + 1, this.$onNavigate, this.$onSelectSection, this.$sections, this.$wrap);
            } else if (KeyCodeSet.matches(jA, KeyCodeSet.enter) || KeyCodeSet.matches(jA, KeyCodeSet.directionCenter) || KeyCodeSet.matches(jA, KeyCodeSet.numPadEnter)) {
                this.$onAction.invoke();
                SettingsSection settingsSection = this.$sourceType;
                // For FAVORITE, FAST and CATEGORY, focus stays in place after the action. Other
                // sections move focus on.
                if (settingsSection != SettingsSection.FAVORITE && settingsSection != SettingsSection.FAST && settingsSection != SettingsSection.CATEGORY) {
                    KeyDirections.Companion.getClass();
                    ((FocusOwner) this.playerController).moveFocus(4, true);
                }
            } else {
                // Other keys return false so they pass on to other handlers.
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
