package app.ui.search;

import android.util.Log;
import app.actions.TextBuilder;
import java.util.List;
import app.home.ui.g0_2;
import x0.a1_2;
import x0.g1_2;
import x0.i1_2;

/**
 * Runs when a drag ends. It turns the drag distance into up to four wrapped steps, commits the
 * resulting item, then resets the offset and the dragging flag.
 */
public final class FolderContinuation extends y9.i_2 implements fa.f_2 {
    public float dragOffsetValue;
    public final List commitItems;
    public final fa.c_2 onItemFocused;
    public final i1_2 pagerState;
    public final fa.c_2 onCommitSelect;
    public final String screenName;
    public final g1_2 offsetAnimatable;
    public final a1_2 isDragging;


    public FolderContinuation(List list, fa.c_2 function1, i1_2 intState, fa.c_2 function12, String str, g1_2 floatState, a1_2 mutableState, w9.c_2 cont) {
        super(3, cont);
        commitItems = list;
        onItemFocused = function1;
        pagerState = intState;
        onCommitSelect = function12;
        screenName = str;
        offsetAnimatable = floatState;
        isDragging = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        FolderContinuation folderContinuation = new FolderContinuation(commitItems, onItemFocused, pagerState, onCommitSelect, screenName, offsetAnimatable, isDragging, (w9.c_2) obj3);
        // The second argument carries the final drag offset; the body then runs at once.
        folderContinuation.dragOffsetValue = ((Number) obj2).floatValue();
        g0_2 unit = g0_2.a;
        folderContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m5.u_2.J(obj);
        float scrolledValue = dragOffsetValue;
        // One step per 1800 units of drag, at most four
        int commitCount = android.support.v4.media.session.a_2.j0((int) (Math.abs(scrolledValue) / 1800.0f), 0, 4);
        // A negative drag moves to the next index, a positive one to the previous.
        int direction = scrolledValue < 0.0f ? 1 : -1;
        int i = 0;
        while (i < commitCount) {
            if (!commitItems.isEmpty()) {
                int next = pagerState.g() + direction;
                int size = commitItems.size();
                // Wraps like floorMod: index 0, direction -1, size 5 gives 4.
                int next2 = next % size;
                if (next2 != 0 && ((next ^ size) >> 31 | 1) <= 0) {
                    next2 += size;
                }
                pagerState.h(next2);
                // onItemFocused fires for every intermediate step and again for the final item
                // below.
                onItemFocused.h(((CategoryWheelItem) commitItems.get(pagerState.g())).id);
            }
            i++;
        }
        // When the lookup yields null, for example on an empty list, nothing is committed or
        // logged.
        CategoryWheelItem categoryWheelItem = (CategoryWheelItem) t9.s_2.O0(pagerState.g(), commitItems);
        String str = categoryWheelItem != null ? categoryWheelItem.id : null;
        if (str != null) {
            onItemFocused.h(str);
            onCommitSelect.h(str);
            StringBuilder sb = new StringBuilder("screen=");
            TextBuilder.appendParts(sb, screenName, " reason=mobile-drag-commit focused=", str, " committed=");
            sb.append(str);
            y9.f_2.b(Log.i("QUAVEZO-FOLDER-STATE", sb.toString()));
        }
        // The offset and dragging flag are reset in every case, including an empty list.
        offsetAnimatable.h(0.0f);
        isDragging.setValue(Boolean.FALSE);
        return g0_2.a;
    }
}
