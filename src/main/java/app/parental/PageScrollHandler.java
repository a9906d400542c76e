/*
 * The three Object fields hold different types per mode, and each invoke branch casts them back to
 * what its constructor stored. The float serves as the keypad's scale argument in mode 0 and as
 * the drag threshold in mode 1. In mode 1 the caller shares the Ref.FloatRef, so the running total
 * outlives a single invoke.
 */
package app.parental;

import java.util.List;

import app.util2.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * Two roles chosen by constructor: mode 0 forwards to AppHelpers.pinKeypad (NumericKeypad), and mode 1 turns drag
 * deltas into single selection steps.
 */
public final class PageScrollHandler implements Function2 {

    public final int mode;
    public final Function1 onSelect;
    /**
     * In mode 0 this holds a keypad action. In mode 1 it holds the running drag total, which is
     * reset after each step.
     */
    public final Object scrollState;
    public final Object selectedIndex;
    public final Object items;
    public final float threshold;

    public PageScrollHandler(Function1 onSelect, Function0 scrollState, Function0 selectedIndex, FocusRequester items, float threshold, int flags) {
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
                Function0 action = (Function0) scrollState;
                Function0 latestLeft = (Function0) selectedIndex;
                FocusRequester latestRight = (FocusRequester) items;
                Composer $this$invoke = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(3511);

                AppHelpers.INSTANCE.NumericKeypad(this.onSelect, action, latestLeft, latestRight, threshold, $this$invoke, changed);

                return Unit.INSTANCE;
            }
            default: {
                Ref.FloatRef dragTotal = (Ref.FloatRef) this.scrollState;
                State selected = (MutableState) this.selectedIndex;
                List itemList = (List) this.items;
                PointerInputChange change = (PointerInputChange) object;
                float floatValue = (Float) object2;
                // The pointer change is only null-checked; only the float delta drives the
                // selection.
                Intrinsics.checkNotNullParameter(change, "<unused var>");
                // Accumulate the drag and step the selection once it passes the threshold.
                dragTotal.element = dragTotal.element + floatValue;
                // Worked example with threshold 40: deltas of -25 then -20 first leave -25, with
                // no step, then -45, which passes.
                if (Math.abs(dragTotal.element) >= this.threshold) {

                    boolean wasNegative = dragTotal.element < 0.0f;

                    // Clamps the stored index into 0..lastIndex, so a stale value left after the
                    // list shrank still starts from a valid item. The list must be non-empty: with
                    // no items the range is 0..-1, and coerceIn throws.
                    int current = RangesKt.coerceIn(((Number) selected.getValue()).intValue(), 0, CollectionsKt.getLastIndex(itemList));

                    // A negative total steps forward and a positive one steps back, both wrapping.
                    // With 5 items and current 4, a negative drag gives (4+1)%5 = 0; with current
                    // 0, a positive drag gives (0-1+5)%5 = 4.
                    int next = wasNegative ? ((current + 1) % itemList.size()) : (((current - 1) + itemList.size()) % itemList.size());

                    Integer boxed = next;
                    this.onSelect.invoke(boxed);

                    // Resetting the total makes each step need a fresh full threshold of drag, so
                    // one long drag yields several single steps rather than one jump.
                    dragTotal.element = 0.0f;
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PageScrollHandler(Ref.FloatRef scrollState, float threshold, MutableState selectedIndex, List items, Function1 onSelect) {
        mode = 1;
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.onSelect = onSelect;
    }
}
