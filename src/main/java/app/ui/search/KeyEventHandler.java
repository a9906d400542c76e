/*
 * Maps d-pad and back key-down events to five stored callbacks and consumes each mapped key, but
 * only while $consume is true.
 */
package app.ui.search;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventHandler implements kotlin.jvm.functions.Function1 {
    public final boolean $consume;
    public final kotlin.jvm.functions.Function0 $onCenter;
    public final kotlin.jvm.functions.Function0 $onDown;
    public final kotlin.jvm.functions.Function0 $onLeft;
    public final kotlin.jvm.functions.Function0 $onRight;
    public final kotlin.jvm.functions.Function0 $onUp;

    /**
     * Arguments are stored in order as $onUp, $onDown, $onCenter, $onLeft and $onRight, which is
     * the order in which the keys left, right, up, down and back trigger them below.
     */
    public KeyEventHandler(boolean z2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5) {
        this.$consume = z2;
        this.$onUp = action;
        this.$onDown = action2;
        this.$onCenter = action3;
        this.$onLeft = action4;
        this.$onRight = action5;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // 2 is the key-down event type
        if (!this.$consume || app.compat.KeyInputCompat.getType(event) != 2) {
            return Boolean.FALSE;
        }
        long keyBits = Key_androidKt.Key(event.getKeyCode());
        Key.Companion.getClass();
        // Each key runs one stored action whose name need not match it: left runs $onUp, right
        // $onDown, up $onCenter and down $onLeft.
        if ((keyBits == app.compat.KeyInputCompat.getDirectionLeft())) {
            this.$onUp.invoke();
            return Boolean.TRUE;
        }
        if ((keyBits == app.compat.KeyInputCompat.getDirectionRight())) {
            this.$onDown.invoke();
            return Boolean.TRUE;
        }
        if ((keyBits == app.compat.KeyInputCompat.getDirectionUp())) {
            this.$onCenter.invoke();
            return Boolean.TRUE;
        }
        if ((keyBits == app.compat.KeyInputCompat.getDirectionDown())) {
            this.$onLeft.invoke();
            return Boolean.TRUE;
        }
        // Back is checked last and runs $onRight; any other key, center included, returns false so
        // the event can reach other handlers.
        if (!(keyBits == app.compat.KeyInputCompat.getBack())) {
            return Boolean.FALSE;
        }
        this.$onRight.invoke();
        return Boolean.TRUE;
    }
}
