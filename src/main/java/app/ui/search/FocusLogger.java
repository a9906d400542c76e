/*
 * Reacts to focus changes of the folder area by copying the focus flag into two MutableState
 * holders shared with whoever built this handler, forwarding the flag to $setFocusedId, and
 * writing log lines that name the folder at $safeIndex.
 */
package app.ui.search;

import android.util.Log;

import java.util.List;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

public final class FocusLogger implements kotlin.jvm.functions.Function1 {
    public final boolean $DEBUG;
    public final MutableState $folderFocused$delegate;
    public final List $reordered;
    public final int $safeIndex;
    public final kotlin.jvm.functions.Function1 $setFocusedId;
    public final MutableState $shouldShowFocus$delegate;
    public final String $source;
    public final String focusedId;

    /**
     * Constructor order differs from field order: the first string becomes $source, and the second
     * string becomes focusedId, which is only ever logged as committedFolderId.
     */
    public FocusLogger(kotlin.jvm.functions.Function1 function1, boolean z2, String str, List list, int i2, String str2, MutableState mutableState, MutableState mutableState2) {
        this.$setFocusedId = function1;
        this.$DEBUG = z2;
        this.$source = str;
        this.$reordered = list;
        this.$safeIndex = i2;
        this.focusedId = str2;
        this.$folderFocused$delegate = mutableState;
        this.$shouldShowFocus$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusStateImpl focusState = (FocusStateImpl) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "state");
        MutableState mutableState = this.$folderFocused$delegate;
        MutableState mutableState2 = this.$shouldShowFocus$delegate;
        boolean zIsFocused = ((FocusState) focusState).isFocused();
        mutableState.setValue(Boolean.valueOf(zIsFocused));
        // Losing focus also clears $shouldShowFocus$delegate, while gaining focus leaves that
        // state as it was.
        if (!zIsFocused) {
            mutableState2.setValue(Boolean.FALSE);
        }
        // The callback receives the Boolean focus flag, not an id.
        this.$setFocusedId.invoke(Boolean.valueOf(zIsFocused));
        // An error line is written on every focus gain while $DEBUG is false.
        if (zIsFocused && !this.$DEBUG) {
            StringBuilder sb = new StringBuilder("error=FOLDER_STOLE_FOCUS screen=");
            sb.append(this.$source);
            Log.e("ACME-FOCUS-ERROR", sb.toString());
        }
        if (zIsFocused) {
            List list = this.$reordered;
            // The index is read only when the list has items, and $safeIndex must then lie within
            // the list or list.get throws.
            if (!list.isEmpty()) {
                int i2 = this.$safeIndex;
                String str = ((CategoryWheelItem) list.get(i2)).id;
                StringBuilder sbM = new StringBuilder("screen=");
                sbM.append(this.$source);
                sbM.append(" area=FOLDER event=focus folderId=");
                sbM.append(str);
                sbM.append(" index=");
                sbM.append(i2);
                sbM.append(" focusedFolderId=");
                sbM.append(str);
                sbM.append(" committedFolderId=");
                sbM.append(this.focusedId);
                android.util.Log.i("ACME-FOCUS", sbM.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
