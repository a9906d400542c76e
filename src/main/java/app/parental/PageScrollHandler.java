package app.parental;

import java.util.List;

import app.util2.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * Two roles chosen by constructor: mode 0 forwards to AppHelpers.pinKeypad, and mode 1 turns drag
 * deltas into single selection steps.
 */
public final class PageScrollHandler implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object scrollState;
    public final Object selectedIndex;
    public final Object items;
    public final float threshold;

    public PageScrollHandler(kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 scrollState, kotlin.jvm.functions.Function0 selectedIndex, androidx.compose.ui.focus.FocusRequester items, float threshold, int flags) {
        mode = 0;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) scrollState;
                kotlin.jvm.functions.Function0 latestLeft = (kotlin.jvm.functions.Function0) selectedIndex;
                androidx.compose.ui.focus.FocusRequester latestRight = (androidx.compose.ui.focus.FocusRequester) items;
                Composer $this$invoke = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(3511);

                AppHelpers.pinKeypad(this.onSelect, action, latestLeft, latestRight, threshold, $this$invoke, changed);

                return kotlin.Unit.INSTANCE;
            }
            default: {
                Ref.FloatRef dragTotal = (Ref.FloatRef) this.scrollState;
                State selected = (androidx.compose.runtime.MutableState) this.selectedIndex;
                List itemList = (List) this.items;
                f2.a0_2 change = (f2.a0_2) object;
                float floatValue = (Float) object2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "<unused var>");
                // Accumulate the drag and step the selection once it passes the threshold.
                dragTotal.element = dragTotal.element + floatValue;
                // Reaching the threshold exactly counts: with threshold 40, drags of 25 then 15
                // trigger a step.
                if (Math.abs(dragTotal.element) >= this.threshold) {

                    // A negative total moves forward by one and a positive total back by one, both
                    // wrapping. With five items, 4 goes to 0 and 0 goes to 4.
                    boolean wasNegative = dragTotal.element < 0.0f;

                    int current = RangesKt.coerceIn(((Number) selected.getValue()).intValue(), 0, CollectionsKt.getLastIndex(itemList));

                    // itemList must not be empty, since modulo by a size() of 0 throws
                    // ArithmeticException.
                    int next = wasNegative ? ((current + 1) % itemList.size()) : (((current - 1) + itemList.size()) % itemList.size());

                    Integer boxed = next;
                    // The new index goes only to onSelect; the selected state is read here, never
                    // written.
                    this.onSelect.invoke(boxed);

                    // Any overshoot is dropped, so each further step needs a full threshold of new
                    // drag.
                    dragTotal.element = 0.0f;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public PageScrollHandler(Ref.FloatRef scrollState, float threshold, androidx.compose.runtime.MutableState selectedIndex, List items, kotlin.jvm.functions.Function1 onSelect) {
        mode = 1;
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
    }
}
