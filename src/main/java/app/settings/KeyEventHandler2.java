/*
 * Key handler for a settings row: it reads the native Android key event, moves the section
 * selection up or down through AccountSettings.openSelectedSection, and on Enter, D-pad centre or
 * numpad Enter runs the row action and may move focus. It returns TRUE when it acted on or
 * swallowed the event and FALSE otherwise.
 */
package app.settings;

import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusManager;
import app.compat.ComposeUiCompat;
import androidx.compose.ui.focus.FocusDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.Key;
import app.compat.KeyInputCompat;
import androidx.compose.ui.input.key.Key_androidKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler2 implements Function1 {
    /**
     * Index of the current row; Up and Down navigate relative to it.
     */
    public final int $onDirectionUpDown;
    public final Function0 $onAction;
    public final SettingsSection $sourceType;
    public final FocusManager playerController;
    public final List $sections;
    public final boolean $wrap;
    public final Function0 $onNavigate;
    public final Function1 $onSelectSection;

    public KeyEventHandler2(int i, Function0 action, SettingsSection settingsSection, FocusManager focusManager, List list, boolean z, Function0 action2, Function1 function1) {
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
        KeyEvent keyEventInvoke = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEventInvoke, "event");
        int iC = KeyInputCompat.getType(keyEventInvoke);
        KeyEventType.Companion.getClass();
        // The first test reduces to type 1. A type 1 Enter or D-pad centre is reported as handled
        // but triggers nothing, because the action runs only on type 2. A type 1 numpad Enter is
        // not caught here and ends as FALSE.
        if (iC != 2 && iC == 1) {
            long keyCode = Key_androidKt.Key(keyEventInvoke.getKeyCode());
            Key.Companion.getClass();
            if ((keyCode == KeyInputCompat.getEnter()) || (Key_androidKt.Key(keyEventInvoke.getKeyCode()) == KeyInputCompat.getDirectionCenter())) {
                return Boolean.TRUE;
            }
        }
        if (KeyInputCompat.getType(keyEventInvoke) == 2) {
            long jA = Key_androidKt.Key(keyEventInvoke.getKeyCode());
            Key.Companion.getClass();
            if ((jA == KeyInputCompat.getDirectionUp())) {
                // There is no range check: with index 0, Up passes -1, and on the last row Down
                // passes the list size. openSelectedSection receives that index together with
                // $wrap.
                AccountSettings.openSelectedSection(this.$onDirectionUpDown - 1, this.$onNavigate, this.$onSelectSection, this.$sections, this.$wrap);
            } else if ((jA == KeyInputCompat.getDirectionDown())) {
                AccountSettings.openSelectedSection(this.$onDirectionUpDown + 1, this.$onNavigate, this.$onSelectSection, this.$sections, this.$wrap);
            } else if ((jA == KeyInputCompat.getEnter()) || (jA == KeyInputCompat.getDirectionCenter()) || (jA == KeyInputCompat.getNumPadEnter())) {
                this.$onAction.invoke();
                SettingsSection settingsSection = this.$sourceType;
                // After the action, focus moves in direction 4 through the focus manager, except
                // for FAVORITE, FAST and CATEGORY sections, where this handler leaves focus alone.
                if (settingsSection != SettingsSection.FAVORITE && settingsSection != SettingsSection.FAST && settingsSection != SettingsSection.CATEGORY) {
                    FocusDirection.Companion.getClass();
                    ComposeUiCompat.moveFocus(this.playerController, 4);
                }
            } else {
                // Other type 2 keys are not handled.
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
