/*
 * Handles hardware key events for the folder list: up and down move focus around a wrapping list,
 * OK opens the focused folder and right leaves the list. It acts only while $DEBUG is true and the
 * list has items, and otherwise returns false so the event goes on to other handlers. Two shared
 * states carry data between events: $keyHeld$delegate tracks whether left is still held, and
 * $lastEnterPressAtMs$delegate holds the time of the last accepted OK press. Each key-down outcome
 * is passed to UiSupport.logKeyHandled.
 */
package app.ui.search;

import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;


import ia.UiSupport;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.Key_androidKt;

public final class FolderKeyHandler implements kotlin.jvm.functions.Function1 {
    public final boolean $DEBUG;
    public final List $folders;
    public final kotlin.jvm.functions.Function1 $onLongPress;
    public final int $index;
    public final String $source;
    public final kotlin.jvm.functions.Function1 $setFocusedId;
    public final String $committedId;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function0 $onExit;
    public final MutableState $keyHeld$delegate;
    public final androidx.compose.runtime.MutableLongState $lastEnterPressAtMs$delegate;

    /**
     * The first argument becomes $DEBUG; $index is this folder's position and must be a valid
     * index into the list for the long-press and OK paths.
     */
    public FolderKeyHandler(boolean z2, List list, kotlin.jvm.functions.Function1 onLongPress, int index, String source, kotlin.jvm.functions.Function1 setFocusedId, String committedId, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onExit, MutableState keyHeld, androidx.compose.runtime.MutableLongState lastEnterPressAtMs) {
        this.$DEBUG = z2;
        this.$folders = list;
        this.$onLongPress = onLongPress;
        this.$index = index;
        this.$source = source;
        this.$setFocusedId = setFocusedId;
        this.$committedId = committedId;
        this.$onClick = onClick;
        this.$onExit = onExit;
        this.$keyHeld$delegate = keyHeld;
        this.$lastEnterPressAtMs$delegate = lastEnterPressAtMs;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (this.$DEBUG) {
            List list = this.$folders;
            if (!list.isEmpty()) {
                kotlin.jvm.functions.Function1 onLongPress = this.$onLongPress;
                int index = this.$index;
                // The left-key long-press path runs only when $onLongPress is set; without it,
                // left falls through to the handling below, where it is not consumed.
                if (onLongPress != null) {
                    long keyBits = Key_androidKt.Key(event.getKeyCode());
                    if ((keyBits == app.compat.KeyInputCompat.getDirectionLeft())) {
                        int type = app.compat.KeyInputCompat.getType(event);
                        MutableState keyHeld = this.$keyHeld$delegate;
                        // 1 is the key-up event type, 2 the key-down one
                        if (type == 1) {
                            keyHeld.setValue(Boolean.FALSE);
                            return Boolean.TRUE;
                        }
                        if (app.compat.KeyInputCompat.getType(event) == 2) {
                            // The callback fires only on the first key-down, with keyHeld false
                            // and repeat count zero, so auto-repeat events while the key is held
                            // are consumed without firing again until key-up clears keyHeld.
                            boolean firstPress = !((Boolean) keyHeld.getValue()).booleanValue() && event.getRepeatCount() == 0;
                            Boolean result = Boolean.TRUE;
                            keyHeld.setValue(result);
                            if (firstPress) {
                                onLongPress.invoke(((CategoryWheelItem) list.get(index)).id);
                            }
                            return result;
                        }
                    }
                }
                int type = app.compat.KeyInputCompat.getType(event);
                String source = this.$source;
                // Key-up of OK or center is swallowed here, so only the key-down triggers an
                // action and the release does not reach other handlers.
                if (type == 1) {
                    long keyBits = Key_androidKt.Key(event.getKeyCode());
                    if ((keyBits == app.compat.KeyInputCompat.getEnter()) || (Key_androidKt.Key(event.getKeyCode()) == app.compat.KeyInputCompat.getDirectionCenter())) {
                        Log.i("ACME-FOCUS", "screen=" + source + " area=FOLDER event=center-up-consumed");
                        return Boolean.TRUE;
                    }
                }
                if (app.compat.KeyInputCompat.getType(event) == 2) {
                    long keyBits = Key_androidKt.Key(event.getKeyCode());
                    boolean isPrevious = (keyBits == app.compat.KeyInputCompat.getDirectionUp());
                    kotlin.jvm.functions.Function1 setFocusedId = this.$setFocusedId;
                    String committedId = this.$committedId;
                    boolean consumed;
                    if (isPrevious) {
                        index--;
                        // Adding the size before the modulo keeps the target non-negative when
                        // stepping up from the first item, e.g. index 0 in a list of 4 gives (4 +
                        // -1) % 4 = 3, the last item.
                        int target = (list.size() + index) % list.size();
                        String folderId = ((CategoryWheelItem) list.get(target)).id;
                        setFocusedId.invoke(folderId);
                        UiSupport.logFocusPerf(folderId, source);
                        StringBuilder builder = new StringBuilder("screen=");
                        builder.append(source).append(" area=FOLDER event=focus folderId=").append(folderId).append(" index=");
                        Log.i("ACME-FOCUS", builder.append(target).append(" focusedFolderId=").append(folderId).append(" committedFolderId=")
                                .append(committedId).toString());
                        consumed = true;
                    } else if ((keyBits == app.compat.KeyInputCompat.getDirectionDown())) {
                        index++;
                        // Stepping down wraps with a plain modulo, e.g. index 3 in a list of 4
                        // gives 4 % 4 = 0, the first item.
                        int target = index % list.size();
                        String folderId = ((CategoryWheelItem) list.get(target)).id;
                        setFocusedId.invoke(folderId);
                        UiSupport.logFocusPerf(folderId, source);
                        StringBuilder builder = new StringBuilder("screen=");
                        builder.append(source).append(" area=FOLDER event=focus folderId=").append(folderId).append(" index=");
                        Log.i("ACME-FOCUS", builder.append(target).append(" focusedFolderId=").append(folderId).append(" committedFolderId=")
                                .append(committedId).toString());
                        consumed = true;
                    } else if (!(keyBits == app.compat.KeyInputCompat.getEnter()) && !(keyBits == app.compat.KeyInputCompat.getDirectionCenter())) {
                        if ((keyBits == app.compat.KeyInputCompat.getDirectionRight())) {
                            // Right consumes the event only if $onExit reports that it did so; its
                            // result is returned as is.
                            consumed = (Boolean) this.$onExit.invoke();
                        } else {
                            // Any other key-down, including left when no long-press callback is
                            // set, is logged as not consumed.
                            consumed = false;
                        }
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String folderId = ((CategoryWheelItem) list.get(index)).id;
                        androidx.compose.runtime.MutableLongState lastPress = this.$lastEnterPressAtMs$delegate;
                        // OK presses within 800 ms of the last accepted one are ignored.
                        if (elapsedRealtime - lastPress.getLongValue() >= 800L) {
                            // The stored time moves only on accepted presses, so the window counts
                            // from the last accepted one, e.g. presses at 0, 500 and 900 ms accept
                            // 0 and 900.
                            lastPress.setLongValue(elapsedRealtime);
                            StringBuilder builder = new StringBuilder("screen=");
                            builder.append(source);
                            builder.append(" area=FOLDER event=ok folderId=").append(folderId).append(" focusedFolderId=").append(folderId);
                            Log.i("ACME-FOCUS", builder.append(" committedFolderId=").append(committedId).toString());
                            this.$onClick.invoke(folderId);
                        } else {
                            Log.i("ACME-FOCUS",
                                    "screen=" + source + " area=FOLDER event=ok-suppressed reason=rapid-repeat folderId="
                                    + folderId);
                        }
                        // Suppressed presses still count as consumed, so they never reach another
                        // handler.
                        consumed = true;
                    }
                    UiSupport.logKeyHandled(source, "FOLDER", event, consumed);
                    return consumed;
                }
                // Key-ups of other keys and any other event type are not consumed.
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
