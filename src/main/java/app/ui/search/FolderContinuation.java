/*
 * Handles the end of a mobile drag on the folder wheel. It turns the drag distance into up to four
 * wrapped steps of pagerState and reports each newly focused item id, then focuses and commits the
 * item it lands on. It logs that commit, sets offsetAnimatable to 0 and clears isDragging. The
 * body has no suspension point, so invoke runs it to completion before returning Unit.
 */
package app.ui.search;

import android.util.Log;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class FolderContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public float dragOffsetValue;
    public final List commitItems;
    public final kotlin.jvm.functions.Function1 onItemFocused;
    public final MutableIntState pagerState;
    public final kotlin.jvm.functions.Function1 onCommitSelect;
    public final String screenName;
    public final MutableFloatState offsetAnimatable;
    public final MutableState isDragging;


    public FolderContinuation(List list, kotlin.jvm.functions.Function1 function1, MutableIntState intState, kotlin.jvm.functions.Function1 function12, String str, MutableFloatState floatState, MutableState mutableState, kotlin.coroutines.Continuation cont) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call carries that call's drag value; the first argument is not
        // used.
        FolderContinuation folderContinuation = new FolderContinuation(commitItems, onItemFocused, pagerState, onCommitSelect, screenName, offsetAnimatable, isDragging, (kotlin.coroutines.Continuation) obj3);
        folderContinuation.dragOffsetValue = ((Number) obj2).floatValue();
        Unit unit = Unit.INSTANCE;
        folderContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float scrolledValue = dragOffsetValue;
        // One step per 1800 units of drag, at most four
        int commitCount = RangesKt.coerceIn((int) (Math.abs(scrolledValue) / 1800.0f), 0, 4);
        // Dragging toward negative values moves forward through the list; positive values move
        // backward.
        int direction = scrolledValue < 0.0f ? 1 : -1;
        int i = 0;
        while (i < commitCount) {
            if (!commitItems.isEmpty()) {
                int next = pagerState.getIntValue() + direction;
                int size = commitItems.size();
                int next2 = next % size;
                // Floor modulo keeps the index in range: stepping back from 0 with 5 items gives
                // -1, then 4.
                if (next2 != 0 && ((next ^ size) >> 31 | 1) <= 0) {
                    next2 += size;
                }
                pagerState.setIntValue(next2);
                onItemFocused.invoke(((CategoryWheelItem) commitItems.get(pagerState.getIntValue())).id);
            }
            i++;
        }
        // This runs even after zero steps, so a short drag still commits the current item. An
        // empty list or an out-of-range index gives null and skips the callbacks and the log.
        CategoryWheelItem categoryWheelItem = (CategoryWheelItem) CollectionsKt.getOrNull(commitItems, pagerState.getIntValue());
        String str = categoryWheelItem != null ? categoryWheelItem.id : null;
        if (str != null) {
            onItemFocused.invoke(str);
            onCommitSelect.invoke(str);
            StringBuilder sb = new StringBuilder("screen=");
            sb.append(screenName); sb.append(" reason=mobile-drag-commit focused="); sb.append(str); sb.append(" committed=");
            sb.append(str);
            kotlin.coroutines.jvm.internal.Boxing.boxInt(Log.i("QUAVEZO-FOLDER-STATE", sb.toString()));
        }
        // The offset and the dragging flag are reset in every case, after any callbacks.
        offsetAnimatable.setFloatValue(0.0f);
        isDragging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
