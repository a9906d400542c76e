package app.parental;

import android.util.Log;

import java.util.List;

import app.settings.AccountSettings;
import app.settings.ListMode;
import app.ui.search.ScreenArea;
import app.work.Dimensions;

/**
 * The mode field selects the behaviour, and the two states hold different types per mode. Modes 0
 * and 1 use a String and a flag, mode 2 a String and a ListMode, modes 3 and 4 Booleans, and the
 * default a ScreenArea and a Boolean.
 */
public final class PlaytestInputHandler implements fa.c_2 {
    public final int mode;
    public final x0.a1_2 text;
    public final x0.a1_2 visible;

    public PlaytestInputHandler(x0.a1_2 text, x0.a1_2 visible, int mode) {
        this.mode = mode;
        this.text = text;
        this.visible = visible;
    }

    @Override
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
            case 1:
                char charValue2 = ((Character) obj).charValue();
                x0.a1_2 mutableState2 = this.text;
                if (((String) mutableState2.getValue()).length() < 4) {
                    mutableState2.setValue(((String) mutableState2.getValue()) + charValue2);
                    // This matches mode 0, except that the flag is cleared through
                    // Dimensions.updateFlag.
                    Dimensions.updateFlag(this.visible, false);
                }
                return s9.g0_2.a;
            case 2:
                String str = (String) obj;
                ga.m_2.f(str, "it");
                List languages = AccountSettings.languages;
                this.text.setValue(str);
                this.visible.setValue(ListMode.FOLDERS);
                return s9.g0_2.a;
            case 3:
                ga.m_2.f((q1.d0_2) obj, "it");
                q1.e0_2 focusedState = (q1.e0_2) ((q1.d0_2) obj);
                // The focus state is stored on every event, but visible is cleared only when focus
                // is lost. Mode 4 behaves the same.
                this.text.setValue(Boolean.valueOf(focusedState.b()));
                if (!focusedState.b()) {
                    this.visible.setValue(Boolean.FALSE);
                }
                return s9.g0_2.a;
            case 4:
                ga.m_2.f((q1.d0_2) obj, "it");
                q1.e0_2 focusedState2 = (q1.e0_2) ((q1.d0_2) obj);
                this.text.setValue(Boolean.valueOf(focusedState2.b()));
                if (!focusedState2.b()) {
                    this.visible.setValue(Boolean.FALSE);
                }
                return s9.g0_2.a;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The log fires only when the value is true while CONTENT is the current area.
                // Every true value clears visible.
                if (booleanValue) {
                    if (((ScreenArea) this.text.getValue()) == ScreenArea.CONTENT) {
                        Log.e("QUAVEZO-FOCUS-ERROR", "error=FOLDER_STOLE_FOCUS screen=LIVE");
                    }
                }
                if (booleanValue) {
                    this.visible.setValue(Boolean.FALSE);
                }
                return s9.g0_2.a;
        }
    }
}
