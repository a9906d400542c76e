/*
 * Bundles several small callbacks into one Function1, with a selector fixed at construction
 * choosing which one runs. Most selectors turn an index into a list lookup: the Number argument
 * gives a position in the list held in argument. The element, alone or together with its index, is
 * then passed on to the function held in target. Selectors 4, 12 and 25 instead take a Compose key
 * event, check its type and key, and return whether it was consumed. target and argument are
 * untyped, so each selector relies on the caller supplying the matching types.
 */
package app.parental;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Function object whose behaviour is chosen by {@code selector}; {@code target} and
 * {@code argument} hold the values captured for that case.
 */
public final class SwitchFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * Holds a Function1, a Function2 or a ListMode, depending on the selector. A wrong type throws
     * ClassCastException when invoke first casts it.
     */
    public final Object target;
    /**
     * Holds a List, a MutableState, a Function0 or a Day, matched to the selector in the same way.
     */
    public final Object argument;

    public SwitchFunction(Object target, int selector, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 7, 8, 13, 15 and 24 were the release build's copies of library lambdas merged
        // into this class (text-field selection keys and D-pad focus, snapshot observers, an OkHttp
        // call cancel, a frame-clock awaiter removal); only the library made them.
        switch (selector) {
            // For list selectors, the index is the Number's intValue. List.get throws
            // IndexOutOfBoundsException when the index is negative or not below the size. For a
            // list [a, b], invoke(1) returns target(b).
            case 0: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 1: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 2: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 3: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 4: {
                android.view.KeyEvent event = ((KeyEvent) obj).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                long item = Key_androidKt.Key(event.getKeyCode());
                Key.Companion.getClass();
                // Any back key event returns true whatever its type, so every event of that key is
                // consumed here. Only one whose type reads 1 runs triggerOnce with the callback
                // and state. Every other key returns false and is left for other handlers.
                if ((item == app.compat.KeyInputCompat.getBack())) {
                    int act = app.compat.KeyInputCompat.getType(event);
                    KeyEventType.Companion.getClass();
                    if (act == 1) {
                        app.ui.AppHelpersKt.triggerOnce(0L, (kotlin.jvm.functions.Function1) this.target, (androidx.compose.runtime.MutableState) this.argument);
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 6: {
                int item = ((Number) obj).intValue();
                // Function2 selectors pass the boxed index as well as the element, so invoke(1) on
                // [a, b] calls target(1, b).
                return ((kotlin.jvm.functions.Function2) this.target).invoke(item, ((java.util.List) this.argument).get(item));
            }
            case 9: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function2) this.target).invoke(item, ((java.util.List) this.argument).get(item));
            }
            case 10: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 11: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function2) this.target).invoke(item, ((java.util.List) this.argument).get(item));
            }
            case 12: {
                android.view.KeyEvent event = ((KeyEvent) obj).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                // The Function0 runs, and the event counts as consumed, only in FOLDERS mode for a
                // type-2 event of the left direction key. Every other combination returns false.
                if ((app.settings.ListMode) this.target == app.settings.ListMode.FOLDERS) {
                    int act = app.compat.KeyInputCompat.getType(event);
                    KeyEventType.Companion.getClass();
                    if (act == 2) {
                        long item = Key_androidKt.Key(event.getKeyCode());
                        Key.Companion.getClass();
                        if ((item == app.compat.KeyInputCompat.getDirectionLeft())) {
                            ((kotlin.jvm.functions.Function0) this.argument).invoke();
                            return true;
                        }
                    }
                }
                return false;
            }
            case 14: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 16: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 17: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function2) this.target).invoke(item, ((java.util.List) this.argument).get(item));
            }
            case 18: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function2) this.target).invoke(item, ((java.util.List) this.argument).get(item));
            }
            case 19: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 20: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 21: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 22: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 23: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            case 25: {
                android.view.KeyEvent event = ((KeyEvent) obj).getNativeKeyEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "e");
                int act = app.compat.KeyInputCompat.getType(event);
                KeyEventType.Companion.getClass();
                // An event whose type is not 1 is left unconsumed before its key is even read.
                if (act != 1) return false;
                long item = Key_androidKt.Key(event.getKeyCode());
                Key.Companion.getClass();
                // Enter and the D-pad centre key both pass this day's apiDate to the Function1, so
                // either key acts on the same day. Any other key returns false.
                if ((item == app.compat.KeyInputCompat.getEnter())) {
                    ((kotlin.jvm.functions.Function1) this.target).invoke(((app.matches.Day) this.argument).apiDate);
                    return true;
                }
                long item2 = Key_androidKt.Key(event.getKeyCode());
                if ((item2 == app.compat.KeyInputCompat.getDirectionCenter())) {
                    ((kotlin.jvm.functions.Function1) this.target).invoke(((app.matches.Day) this.argument).apiDate);
                    return true;
                }
                return false;
            }
            case 26: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
            // A selector without its own case, such as 7 or 27, also maps the index through a
            // Function1 over the list.
            default: {
                int item = ((Number) obj).intValue();
                return ((kotlin.jvm.functions.Function1) this.target).invoke(((java.util.List) this.argument).get(item));
            }
        }
    }
}
