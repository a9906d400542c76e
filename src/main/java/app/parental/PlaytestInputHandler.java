/*
 * Turns one callback argument into updates of two Compose state holders, with mode picking the
 * behaviour. Modes 0 and 1 append a typed character to a text capped at four characters, and mode
 * 2 replaces the text from a string. Modes 3 and 4 mirror a focus change, and any other mode
 * reacts to a boolean flag. Each call returns Unit, and the caller must pass the argument type
 * that its mode casts to.
 */
package app.parental;

import android.util.Log;

import app.settings.ListMode;
import app.ui.search.ScreenArea;
import app.work.Dimensions;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

/**
 * The two fields carry different value types per mode: text holds a String in modes 0 to 2, a
 * Boolean in modes 3 and 4 and a ScreenArea otherwise. visible holds a Boolean except in mode 2,
 * where it receives a ListMode.
 */
public final class PlaytestInputHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableState text;
    public final androidx.compose.runtime.MutableState visible;

    public PlaytestInputHandler(androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState visible, int mode) {
        this.mode = mode;
        this.text = text;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                char charValue = ((Character) obj).charValue();
                androidx.compose.runtime.MutableState mutableState = this.text;
                // The length check caps the text at four characters. With "123" the character is
                // appended to give "1234" and visible is cleared; with "1234" nothing changes and
                // Unit is returned.
                if (((String) mutableState.getValue()).length() < 4) {
                    mutableState.setValue(((String) mutableState.getValue()) + charValue);
                    this.visible.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                char charValue2 = ((Character) obj).charValue();
                androidx.compose.runtime.MutableState mutableState2 = this.text;
                if (((String) mutableState2.getValue()).length() < 4) {
                    mutableState2.setValue(((String) mutableState2.getValue()) + charValue2);
                    // This applies the same four-character cap as mode 0, but the flag goes
                    // through Dimensions.updateFlag instead of being set directly.
                    Dimensions.updateFlag(this.visible, false);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                // A null string fails here with Kotlin's null-parameter exception before either
                // state is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.text.setValue(str);
                this.visible.setValue(ListMode.FOLDERS);
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FocusStateImpl) obj, "it");
                FocusState focusedState = (FocusState) ((FocusStateImpl) obj);
                this.text.setValue(Boolean.valueOf(focusedState.isFocused()));
                // Losing focus also clears visible, while gaining focus only records true and
                // leaves visible as it was.
                if (!focusedState.isFocused()) {
                    this.visible.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FocusStateImpl) obj, "it");
                FocusState focusedState2 = (FocusState) ((FocusStateImpl) obj);
                this.text.setValue(Boolean.valueOf(focusedState2.isFocused()));
                if (!focusedState2.isFocused()) {
                    this.visible.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Only a true flag has an effect: it logs an error when the current area is
                // CONTENT and then clears visible. A false flag leaves both states unchanged.
                if (booleanValue) {
                    if (((ScreenArea) this.text.getValue()) == ScreenArea.CONTENT) {
                        Log.e("QUAVEZO-FOCUS-ERROR", "error=FOLDER_STOLE_FOCUS screen=LIVE");
                    }
                }
                if (booleanValue) {
                    this.visible.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
