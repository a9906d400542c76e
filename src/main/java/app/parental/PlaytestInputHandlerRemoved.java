package app.parental;


/**
 * Blocks of PlaytestInputHandler moved out unchanged: mode 0, which nothing in the tree builds (VpnConsoleScreens
 * builds 3/4, SettingsContent 2, the listed PinLockContent 1).
 */
public final class PlaytestInputHandlerRemoved {
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0:
                char charValue = ((Character) obj).charValue();
                x0.a1_2 mutableState = this.text;
                // Input is capped at four characters, so "123" plus '4' gives "1234" and later
                // characters are dropped. The visible flag is cleared only when a character is
                // actually appended.
                if (((String) mutableState.getValue()).length() < 4) {
                    mutableState.setValue(((String) mutableState.getValue()) + charValue);
                    this.visible.setValue(Boolean.FALSE);
                }
                return s9.g0_2.a;
        }
    }

}
