package app.categories;

import com.quavezo.player.data.db.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text2.s_2;

import q1.z_2;

import app.home.ui.Unit;

import x0.MutableState;

import app.matches.Day;
import app.matches.UiState;

import fa.Function0;

/**
 * Case 0 returns the categories whose name passes the match against the query. Any other caseIndex
 * acts on the item at the selected day's position and returns Unit.
 */
public final class CategoryFilterTask implements Function0 {
    public final int caseIndex;
    public final List items;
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
                // When this check on the query passes, the original list itself is returned, not a
                // copy.
                if (s_2.n0((String) mutableState.getValue())) {
                    return list;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (s_2.b0(((CategoryEntity) obj).getName(), (String) mutableState.getValue(), true)) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            default:
                // Only the first day whose apiDate matches is used. items must have an entry at
                // that position, and at least one entry for the fallback, or get throws.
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
                z_2.a((z_2) list.get(selectedIndex));
                return Unit.INSTANCE;
        }
    }
}
