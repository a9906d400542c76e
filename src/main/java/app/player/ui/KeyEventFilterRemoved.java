package app.player.ui;

import keyinput.KeyCodes;
import keyinput.KeyEventUtils;
import keyinput.KeyEventWrapper;

/**
 * Block of KeyEventFilter moved out unchanged: state 1, which nothing in the tree builds (MatchDayScreenKt builds 9 = the
 * default, DetailsScreenKt 3/4, HomeScreenKt 6-8, listed ConnectivityUtils 2, VideoSizeScreen 0, the player's Back 5).
 */
public final class KeyEventFilterRemoved {
    public final Object invoke(Object obj) {
        switch (this.stateIndex) {
            case 1:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                // Events of any other type are not consumed, even for Enter or center.
                if (KeyEventUtils.typeOf(keyEvent2) == 1) {
                    if (KeyCodes.matches(KeyEventUtils.keyOf(keyEvent2.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(KeyEventUtils.keyOf(keyEvent2.getKeyCode()), KeyCodes.DPAD_CENTER)) {
                        this.input.invoke();
                        zAs2 = true;
                    } else {
                        zAs2 = false;
                    }
                } else {
                    zAs2 = false;
                }
                return Boolean.valueOf(zAs2);
        }
    }

}
