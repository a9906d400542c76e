/*
 * Serves as one Kotlin function object whose behaviour is picked by mode, and each mode casts the
 * three stored objects to the types it needs. Mode 0 handles a Compose key event for left and
 * right seeking. Mode 1 registers a focus requester in a map and returns a cleanup effect. Mode 2
 * publishes a category move event into state. Any other mode routes a long to one of two
 * callbacks, chosen by a type string.
 */
package app.player.ui;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compat.KeyInputCompat;
import app.playlist.NavDirection;
import app.search.CleanupEffect;
import app.settings.CategoryMoveEvent;
import com.quavezo.player.data.db.CategoryEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class KeyEventHandler implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode comes last here. Each mode casts first, second and third differently, so objects of the
     * wrong type only fail with a ClassCastException once invoke runs.
     */
    public KeyEventHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object objectWrapper) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0 -> {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) objectWrapper).getNativeKeyEvent();
                Function1 function1 = (Function1) this.second;
                Function0 action = (Function0) this.first;
                MutableLongState lastSeekTime = (MutableLongState) this.third;
                int type = KeyInputCompat.getType(keyEvent);
                Boolean obj;
                // Only events whose type is 2 can be consumed; every other type returns FALSE
                // straight away.
                if (type == 2) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    long seekBack = KeyInputCompat.getDirectionLeft();
                    // Only left and right keys are throttled. Example: with the last accepted step
                    // at event time 1000, a repeat at 1150 is swallowed and returns TRUE, while
                    // one at 1250 records 1250 and seeks. A first press has a repeat count of 0,
                    // so it always records its time and seeks.
                    if (key == seekBack
                            || Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getDirectionRight()) {
                        // Held-down seek keys step at most once per 200 ms.
                        if (keyEvent.getRepeatCount() > 0 && keyEvent.getEventTime() - lastSeekTime.getLongValue() < 200L) {
                            return Boolean.TRUE;
                        }
                        lastSeekTime.setLongValue(keyEvent.getEventTime());
                    }
                    long pressed = Key_androidKt.Key(keyEvent.getKeyCode());
                    // Each seek runs the action first, then passes a signed step of 10000 ms to
                    // the callback. Any other key of this type leaves z false, so the event stays
                    // unconsumed.
                    if (pressed == seekBack) {
                        action.invoke();
                        function1.invoke(-10000L);
                        z = true;
                    } else if (pressed == KeyInputCompat.getDirectionRight()) {
                        action.invoke();
                        function1.invoke(10000L);
                        z = true;
                    }
                    obj = z;
                } else {
                    obj = Boolean.FALSE;
                }
                return obj;
            }
            case 1 -> {
                Map scrollStates = (Map) this.first;
                String key = (String) this.second;
                FocusRequester scrollState = (FocusRequester) this.third;
                // The requester is stored before the effect is built, and the effect gets the same
                // map, key and requester. A second put with an equal key replaces the earlier
                // entry.
                scrollStates.put(key, scrollState);
                return new CleanupEffect(scrollStates, key, scrollState, 0);
            }
            case 2 -> {
                int i = ((Number) objectWrapper).intValue();
                MutableState focusState = (MutableState) this.third;
                // The int argument becomes the event's last value, paired with the category's
                // remote id and the stored direction.
                CategoryMoveEvent categoryMoveEvent = new CategoryMoveEvent(((CategoryEntity) this.first).getRemoteId(), (NavDirection) this.second, i);
                focusState.setValue(categoryMoveEvent);
                return unit;
            }
            default -> {
                long tKey = ((Number) objectWrapper).longValue();
                // Only an exact "MOVIE" match uses the second callback. Any other string, null
                // included, sends the id to the third.
                if (Intrinsics.areEqual((String) this.first, "MOVIE")) {
                    ((Function1) this.second).invoke(tKey);
                } else {
                    ((Function1) this.third).invoke(tKey);
                }
                return unit;
            }
        }
    }
}
