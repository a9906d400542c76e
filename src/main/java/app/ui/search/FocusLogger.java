package app.ui.search;

import android.util.Log;

import java.util.List;

import logging.LogFormat;

import app.home.ui.g0_2;

import x0.a1_2;

/**
 * Focus-change callback for the folder area. It records focus, clears the show-focus flag on blur,
 * reports the new focus state and logs it.
 */
public final class FocusLogger implements fa.c_2 {
    public final boolean $DEBUG;
    public final a1_2 $folderFocused$delegate;
    public final List $reordered;
    public final int $safeIndex;
    public final fa.c_2 $setFocusedId;
    public final a1_2 $shouldShowFocus$delegate;
    public final String $source;
    public final String focusedId;

    public FocusLogger(fa.c_2 function1, boolean z2, String str, List list, int i2, String str2, a1_2 mutableState, a1_2 mutableState2) {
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
    public final Object h(Object obj) {
        q1.d0_2 focusState = (q1.d0_2) obj;
        ga.m_2.f(focusState, "state");
        a1_2 mutableState = this.$folderFocused$delegate;
        a1_2 mutableState2 = this.$shouldShowFocus$delegate;
        boolean zIsFocused = ((q1.e0_2) focusState).b();
        mutableState.setValue(Boolean.valueOf(zIsFocused));
        if (!zIsFocused) {
            mutableState2.setValue(Boolean.FALSE);
        }
        // $setFocusedId receives a Boolean here, not an id.
        this.$setFocusedId.h(Boolean.valueOf(zIsFocused));
        // The error line is logged when focus is gained while $DEBUG is false.
        if (zIsFocused && !this.$DEBUG) {
            StringBuilder sb = new StringBuilder("error=FOLDER_STOLE_FOCUS screen=");
            sb.append(this.$source);
            Log.e("ACME-FOCUS-ERROR", sb.toString());
        }
        if (zIsFocused) {
            List list = this.$reordered;
            if (!list.isEmpty()) {
                int i2 = this.$safeIndex;
                // $safeIndex must be a valid index into $reordered. Only emptiness is checked
                // here.
                String str = ((CategoryWheelItem) list.get(i2)).id;
                StringBuilder sbM = new StringBuilder("screen=");
                sbM.append(this.$source);
                sbM.append(" area=FOLDER event=focus folderId=");
                sbM.append(str);
                sbM.append(" index=");
                sbM.append(i2);
                sbM.append(" focusedFolderId=");
                // The same id fills both folderId and focusedFolderId.
                sbM.append(str);
                sbM.append(" committedFolderId=");
                // focusedId is passed to fill the committedFolderId slot.
                LogFormat.logWithTag(sbM, this.focusedId, "ACME-FOCUS");
            }
        }
        return g0_2.a;
    }
}
