/*
 * Holds two Function1 bodies selected by `variant`: variant 0 handles a tap at a pointer offset,
 * either seeking or clicking, and variant 1 fills a focusProperties block with four neighbour
 * requesters and a focusability flag. The boolean `flag` means something different in each: seek
 * versus click in variant 0, canFocus in variant 1. Any other variant does nothing and returns
 * Unit.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.compat.PointerInputCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusSelectionLambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                PointerInputScope pointerScope = (PointerInputScope) first;
                // The states are read at call time, so the latest stored callbacks run rather than
                // those present at construction.
                State onStart = (MutableState) second;
                State onSeek = (MutableState) third;
                State onClick = (MutableState) fourth;
                Offset offset = (Offset) value;
                // The tap x is the high 32 bits of the packed offset reinterpreted as a float, and
                // the width is the high 32 bits of the packed size; with a width of 1920, a tap at
                // x 400 is below 960 and seeks by -10000, a tap at x 1500 by 10000. The start
                // callback runs before the seek.
                if (flag) {
                    ((Function0) onStart.getValue()).invoke();
                    // -10000 for a tap on the left half of the area, 10000 for the right half
                    ((Function1) onSeek.getValue())
                            .invoke(Float.intBitsToFloat((int) (PointerInputCompat.unboxOffset(offset) >> 32)) < (int) (PointerInputCompat.getSize(pointerScope) >> 32) / 2.0F
                            ? -10000L : 10000L);
                } else {
                    ((Function0) onClick.getValue()).invoke();
                }
                return unit;
            }
            case 1: {
                FocusRequester firstRequester = (FocusRequester) first;
                FocusRequester secondRequester = (FocusRequester) second;
                FocusRequester thirdRequester = (FocusRequester) third;
                FocusRequester fourthRequester = (FocusRequester) fourth;
                // Variant 1 passes the four requesters to `up`, `down`, `left` and `right` in constructor
                // order, and the flag to `canFocus`.
                FocusProperties focusProperties = (FocusProperties) value;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.setUp(firstRequester);
                focusProperties.setDown(secondRequester);
                focusProperties.setLeft(thirdRequester);
                focusProperties.setRight(fourthRequester);
                // With the flag false the element cannot take focus, though its neighbour links
                // are still set.
                focusProperties.setCanFocus(flag);
                return unit;
            }
        }
        // Variant 2 (library code) was moved out to FocusSelectionLambdaRemoved.
        return unit;
    }

    /**
     * Variant 0: the scope is used for its size, and the three states hold the start, seek and
     * click callbacks in that order.
     */
    public FocusSelectionLambda(boolean flag, PointerInputScope first, MutableState second, MutableState third, MutableState fourth) {
        variant = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public FocusSelectionLambda(FocusRequester first, FocusRequester second, FocusRequester third, FocusRequester fourth, boolean flag) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}
