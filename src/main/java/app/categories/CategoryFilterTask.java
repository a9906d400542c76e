/*
 * Implements a zero-argument callback whose behaviour is chosen by caseIndex. Case 0 filters the
 * category list by the search text held in the shared state. Any other value moves focus to the
 * requester whose position matches the selected day. Both branches read the MutableState when
 * invoked rather than when constructed, so each call sees the current value.
 */
package app.categories;

import com.quavezo.player.data.db.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.matches.Day;
import app.matches.UiState;

import kotlin.jvm.functions.Function0;

public final class CategoryFilterTask implements Function0 {
    public final int caseIndex;
    /**
     * Holds CategoryEntity objects for case 0 and FocusRequester objects otherwise, ordered to
     * match UiState.days by position.
     */
    public final List items;
    /**
     * Holds a String for case 0 and a UiState otherwise, so the casts below succeed only when
     * caseIndex matches what was stored.
     */
    public final MutableState state;

    public CategoryFilterTask(List list, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        MutableState mutableState = this.state;
        List list = this.items;
        switch (caseIndex) {
            case 0:
                // An empty or whitespace-only query returns the original list instance itself, not
                // a copy.
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    return list;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    // Matches a case-insensitive substring, so the query "spo" keeps a category
                    // named "Sports".
                    if (StringsKt.contains(((CategoryEntity) obj).getName(), (String) mutableState.getValue(), true)) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            default:
                // Linear scan comparing apiDate values; the first equal day gives the index used
                // to pick the requester.
                Iterator it = ((UiState) mutableState.getValue()).days.iterator();
                int selectedIndex = -1;
                int index = 0;
                while (it.hasNext()) {
                    if (((Day) it.next()).apiDate.equals(((UiState) mutableState.getValue()).selectedDay.apiDate)) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                // Fall back to the first entry when the selected day is not in the list
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                // The requester list must have an element at the found position; even with no
                // days, the fallback index 0 needs one element.
                ComposeUiCompat.requestFocus((FocusRequester) list.get(selectedIndex));
                return Unit.INSTANCE;
        }
    }
}
