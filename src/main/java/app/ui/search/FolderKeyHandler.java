package app.ui.search;

import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;

import logging.LogFormat;

import ia.UiSupport;

import x0.a1_2;
import x0.k1_2;

/**
 * Key handler for the folder at $index. When $DEBUG is false or the list is empty it handles
 * nothing and returns FALSE.
 */
public final class FolderKeyHandler implements fa.c_2 {
    public final boolean $DEBUG;
    public final List $folders;
    public final fa.c_2 $onLongPress;
    public final int $index;
    public final String $source;
    public final fa.c_2 $setFocusedId;
    public final String $committedId;
    public final fa.c_2 $onClick;
    public final fa.a_2 $onExit;
    public final a1_2 $keyHeld$delegate;
    public final k1_2 $lastEnterPressAtMs$delegate;

    public FolderKeyHandler(boolean z2, List list, fa.c_2 onLongPress, int index, String source, fa.c_2 setFocusedId, String committedId, fa.c_2 onClick, fa.a_2 onExit, a1_2 keyHeld, k1_2 lastEnterPressAtMs) {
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
    public final Object h(Object obj) {
        KeyEvent event = ((d2.c_2) obj).a;
        ga.m_2.f(event, "event");
        if (this.$DEBUG) {
            List list = this.$folders;
            if (!list.isEmpty()) {
                fa.c_2 onLongPress = this.$onLongPress;
                int index = this.$index;
                // With a long-press callback, key b_2.g fires it once per hold. It fires on the
                // first key-down with repeat count 0, and again only after a key-up clears
                // keyHeld.
                if (onLongPress != null) {
                    long keyBits = d2.f_2.a(event.getKeyCode());
                    if (d2.b_2.a(keyBits, d2.b_2.g)) {
                        int type = d2.f_2.c(event);
                        a1_2 keyHeld = this.$keyHeld$delegate;
                        // 1 is the key-up event type, 2 the key-down one
                        if (type == 1) {
                            keyHeld.setValue(Boolean.FALSE);
                            return Boolean.TRUE;
                        }
                        if (d2.f_2.c(event) == 2) {
                            // Repeated key-downs are still consumed but do not fire.
                            boolean firstPress = !((Boolean) keyHeld.getValue()).booleanValue() && event.getRepeatCount() == 0;
                            Boolean result = Boolean.TRUE;
                            keyHeld.setValue(result);
                            if (firstPress) {
                                onLongPress.h(((CategoryWheelItem) list.get(index)).id);
                            }
                            return result;
                        }
                    }
                }
                int type = d2.f_2.c(event);
                String source = this.$source;
                // The key-up of s or i is consumed and logged, so the release of an OK press goes
                // no further.
                if (type == 1) {
                    long keyBits = d2.f_2.a(event.getKeyCode());
                    if (d2.b_2.a(keyBits, d2.b_2.s) || d2.b_2.a(d2.f_2.a(event.getKeyCode()), d2.b_2.i)) {
                        Log.i("ACME-FOCUS", "screen=" + source + " area=FOLDER event=center-up-consumed");
                        return Boolean.TRUE;
                    }
                }
                if (d2.f_2.c(event) == 2) {
                    long keyBits = d2.f_2.a(event.getKeyCode());
                    boolean isPrevious = d2.b_2.a(keyBits, d2.b_2.e);
                    fa.c_2 setFocusedId = this.$setFocusedId;
                    String committedId = this.$committedId;
                    boolean consumed;
                    if (isPrevious) {
                        // Only the local copy changes; $index keeps its value.
                        index--;
                        // Adding the size first wraps backward. Index 0 in a list of 3 gives (3 -
                        // 1) % 3 = 2.
                        int target = (list.size() + index) % list.size();
                        String folderId = ((CategoryWheelItem) list.get(target)).id;
                        setFocusedId.h(folderId);
                        UiSupport.recordFolderFocus(folderId, source);
                        StringBuilder builder = new StringBuilder("screen=");
                        builder.append(source).append(" area=FOLDER event=focus folderId=").append(folderId).append(" index=");
                        LogFormat.logWithTag(builder.append(target).append(" focusedFolderId=").append(folderId).append(" committedFolderId="),
                                committedId, "ACME-FOCUS");
                        consumed = true;
                    } else if (d2.b_2.a(keyBits, d2.b_2.f)) {
                        index++;
                        // Wraps forward. Index 2 in a list of 3 gives 3 % 3 = 0.
                        int target = index % list.size();
                        String folderId = ((CategoryWheelItem) list.get(target)).id;
                        setFocusedId.h(folderId);
                        UiSupport.recordFolderFocus(folderId, source);
                        StringBuilder builder = new StringBuilder("screen=");
                        builder.append(source).append(" area=FOLDER event=focus folderId=").append(folderId).append(" index=");
                        LogFormat.logWithTag(builder.append(target).append(" focusedFolderId=").append(folderId).append(" committedFolderId="),
                                committedId, "ACME-FOCUS");
                        consumed = true;
                    } else if (!d2.b_2.a(keyBits, d2.b_2.s) && !d2.b_2.a(keyBits, d2.b_2.i)) {
                        if (d2.b_2.a(keyBits, d2.b_2.h)) {
                            // $onExit decides whether key h is consumed.
                            consumed = (Boolean) this.$onExit.a();
                        } else {
                            consumed = false;
                        }
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // $index must be a valid index into $folders; it is not range-checked
                        // here.
                        String folderId = ((CategoryWheelItem) list.get(index)).id;
                        k1_2 lastPress = this.$lastEnterPressAtMs$delegate;
                        // OK presses within 800 ms of the last accepted one are ignored.
                        if (elapsedRealtime - lastPress.g() >= 800L) {
                            // Only accepted presses move the timestamp. With one accepted at 10000
                            // ms, a press at 10500 is suppressed and one at 10800 is accepted.
                            lastPress.h(elapsedRealtime);
                            StringBuilder builder = new StringBuilder("screen=");
                            builder.append(source);
                            builder.append(" area=FOLDER event=ok folderId=").append(folderId).append(" focusedFolderId=").append(folderId);
                            Log.i("ACME-FOCUS", builder.append(" committedFolderId=").append(committedId).toString());
                            this.$onClick.h(folderId);
                        } else {
                            Log.i("ACME-FOCUS",
                                    "screen=" + source + " area=FOLDER event=ok-suppressed reason=rapid-repeat folderId="
                                    + folderId);
                        }
                        // OK is consumed whether it was accepted or suppressed.
                        consumed = true;
                    }
                    // Every key-down outcome is logged, consumed or not.
                    UiSupport.logKeyEvent(source, "FOLDER", event, consumed);
                    return consumed;
                }
                // Key-ups other than the OK release handled above are passed on.
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
