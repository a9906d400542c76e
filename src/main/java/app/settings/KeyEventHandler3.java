/*
 * Handles D-pad and activation keys for a scrollable area in one of two modes, fixed by the
 * constructor used; each mode reuses the same fields under different types. Mode 0 scrolls by a
 * fixed step directly, keeps an at-end flag, hands edge and sideways presses to a callback, and
 * runs the back action on a clean press and release of an activation key. Mode 1 launches scroll
 * jobs in a coroutine scope, moves focus out at the top or bottom, and records the length of a
 * text on activation key-down. Each call returns whether the event was consumed.
 */
package app.settings;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.diagnostic.PreviewScrollJob;
import app.diagnostic.ThresholdEffect;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.compat.ComposeUiCompat;
import app.compat.KeyInputCompat;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.focus.FocusManager;

public final class KeyEventHandler3 implements Function1 {

    public final int $id;

    /**
     * Mode 0: the action run when an activation key is released; mode 1: a String whose length is
     * written on activation key-down.
     */
    public final Object onBack;

    public final ScrollState controller;

    /**
     * Distance per D-pad press, passed to dispatchRawDelta in mode 0 and to the launched scroll
     * jobs in mode 1.
     */
    public final float scrollStep;

    /**
     * Mode 0: a Function0 called at the bottom edge and for left or right; mode 1: the
     * FocusManager used to leave the scroll area.
     */
    public final Object edgeAction;

    /**
     * Mode 0: armed by the first activation key-down; mode 1: set to false before each scroll job
     * is launched.
     */
    public final MutableState pressed;

    /**
     * Mode 0: a MutableState holding the key code of the last consumed D-pad down, or null; mode
     * 1: the CoroutineScope that runs the scroll jobs.
     */
    public final Object lastKey;

    /**
     * Mode 0: a Boolean state telling whether the scroll has reached its end; mode 1: a
     * MutableIntState that receives the text length.
     */
    public final MutableState endState;

    /**
     * Builds mode 1, storing the scope in lastKey and the int state in endState.
     */
    public KeyEventHandler3(String text, ScrollState scrollState, FocusManager focusManager, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableState mutableState, float step) {
        this.$id = 1;
        this.onBack = text;
        this.controller = scrollState;
        this.edgeAction = focusManager;
        this.lastKey = coroutineScope;
        this.endState = mutableIntState;
        this.pressed = mutableState;
        this.scrollStep = step;
    }

    /**
     * Builds mode 0.
     */
    public KeyEventHandler3(Function0 onBack, ScrollState scrollState, float step, Function0 onEdge, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$id = 0;
        this.onBack = onBack;
        this.controller = scrollState;
        this.scrollStep = step;
        this.edgeAction = onEdge;
        this.pressed = mutableState;
        this.lastKey = mutableState2;
        this.endState = mutableState3;
    }

    // Key event types: 1 = key up, 2 = key down.
    // Key codes: 19/20/21/22 = D-pad up/down/left/right, 23/66/160 = center, enter, numpad enter.
    @Override // fa.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Function0 onEdge = (Function0) this.edgeAction;
                MutableState lastKeyState = (MutableState) this.lastKey;
                ScrollState scrollState = this.controller;
                int keyCode = keyEvent.getKeyCode();
                if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
                    // A non-activation key-up is consumed only when it releases the key whose down
                    // was consumed, and the remembered key is cleared either way; for example,
                    // after a consumed down on 20, an up on 20 returns true, but an up on 21
                    // returns false.
                    if (KeyInputCompat.getType(keyEvent) == 1) {
                        Integer num = (Integer) lastKeyState.getValue();
                        boolean matches = true;
                        if (num == null || num.intValue() != keyCode) {
                            matches = false;
                        }
                        lastKeyState.setValue(null);
                        return Boolean.valueOf(matches);
                    } else if (KeyInputCompat.getType(keyEvent) == 2) {
                        float step = this.scrollStep;
                        MutableState atEnd = this.endState;
                        // Up scrolls only when the view is below the top; at 0 the key matches
                        // none of the later branches and ends unconsumed.
                        if (keyCode == 19 && scrollState.getValue() > 0) {
                            atEnd.setValue(Boolean.FALSE);
                            lastKeyState.setValue(Integer.valueOf(keyCode));
                            scrollState.dispatchRawDelta(-step);
                            return Boolean.TRUE;
                        } else if (keyCode == 20) {
                            // Down is remembered even when it only triggers onEdge, so its key-up
                            // is consumed as well.
                            lastKeyState.setValue(Integer.valueOf(keyCode));
                            if (scrollState.getValue() < scrollState.getMaxValue()) {
                                scrollState.dispatchRawDelta(step);
                                // Recomputed after the scroll because the move may land exactly on
                                // the max, which sets the flag on the same press.
                                atEnd.setValue(Boolean.valueOf(scrollState.getValue() >= scrollState.getMaxValue()));
                                return Boolean.TRUE;
                            }
                            // At the bottom the press goes to onEdge and is still consumed.
                            onEdge.invoke();
                            return Boolean.TRUE;
                        } else if (keyCode == 22 || keyCode == 21) {
                            onEdge.invoke();
                            return Boolean.TRUE;
                        } else {
                            return Boolean.FALSE;
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                } else {
                    MutableState pressedState = this.pressed;
                    // Arms only on the first down of a press, ignoring auto-repeats.
                    if (KeyInputCompat.getType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                        pressedState.setValue(Boolean.TRUE);
                    }
                    if (KeyInputCompat.getType(keyEvent) == 1) {
                        // Fires onBack only for an armed, non-canceled release and then disarms;
                        // every activation key event is reported as consumed.
                        if (((Boolean) pressedState.getValue()).booleanValue() && !keyEvent.isCanceled()) {
                            ((Function0) this.onBack).invoke();
                        }
                        pressedState.setValue(Boolean.FALSE);
                    }
                    return Boolean.TRUE;
                }
            }
            default: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                FocusManager focusManager = (FocusManager) this.edgeAction;
                ScrollState scrollState = this.controller;
                int keyCode = keyEvent.getKeyCode();
                // Keys 23, 66 and 160 go to the last branch, which consumes every event and, on
                // key-down, writes the text length, so the text "abc" gives 3.
                if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
                    if (KeyInputCompat.getType(keyEvent) == 2) {
                        float step = this.scrollStep;
                        MutableState pressedState = this.pressed;
                        if (keyCode == 19) {
                            // At or above the top, focus moves up instead, and moveFocus's result
                            // decides whether the event is consumed.
                            if (scrollState.getValue() <= 0) {
                                // 5 = focus direction up
                                return Boolean.valueOf(ComposeUiCompat.moveFocus(focusManager, 5));
                            }
                            pressedState.setValue(Boolean.FALSE);
                            // Scrolling runs in a launched coroutine, so the handler returns true
                            // without waiting for it.
                            BuildersKt.launch((CoroutineScope) this.lastKey, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewScrollJob(scrollState, step, 2));
                            return Boolean.TRUE;
                        } else if (keyCode == 20) {
                            if (scrollState.getValue() >= scrollState.getMaxValue()) {
                                // 6 = focus direction down
                                return Boolean.valueOf(ComposeUiCompat.moveFocus(focusManager, 6));
                            }
                            pressedState.setValue(Boolean.FALSE);
                            // The down job also receives the pressed state it just cleared.
                            BuildersKt.launch((CoroutineScope) this.lastKey, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThresholdEffect(scrollState, step, pressedState, 0));
                            return Boolean.TRUE;
                        } else {
                            // Other D-pad keys, including left and right, and all D-pad key-ups
                            // are left unconsumed in this mode.
                            return Boolean.FALSE;
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                } else if (KeyInputCompat.getType(keyEvent) == 2) {
                    ((MutableIntState) this.endState).setIntValue(((String) this.onBack).length());
                    return Boolean.TRUE;
                } else {
                    return Boolean.TRUE;
                }
            }
        }
    }
}
