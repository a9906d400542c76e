/*
 * Changes a shared MutableIntState when invoked, with the change chosen by the variant number.
 * Variants 0 and 1 hand the fixed values 0 and 1 to AppHelpers.setActiveField. Variant 4 lowers
 * the count by 12 but not below zero. Every other variant adds one.
 */
package app.parental;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import app.util2.AppHelpers;

public final class CounterAction implements Function0 {
    public final int variant;
    /**
     * Shared with the composable that owns it, so each change here triggers recomposition of
     * whatever reads it.
     */
    public final MutableIntState $count;

    public CounterAction(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.$count = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppHelpers.setActiveField(this.$count, 0);
                break;
            case 1:
                AppHelpers.setActiveField(this.$count, 1);
                break;
            case 2:
                MutableIntState mutableIntState = this.$count;
                // No upper bound is applied, so one more than Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                break;
            case 3:
                MutableIntState mutableIntState2 = this.$count;
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                break;
            case 4:
                MutableIntState mutableIntState3 = this.$count;
                // Example: 20 becomes 8, while 5 would give -7 and is clamped to 0.
                int intValue = mutableIntState3.getIntValue() - 12;
                mutableIntState3.setIntValue(intValue < 0 ? 0 : intValue);
                break;
            case 5:
                MutableIntState mutableIntState4 = this.$count;
                mutableIntState4.setIntValue(mutableIntState4.getIntValue() + 1);
                break;
            default:
                MutableIntState mutableIntState5 = this.$count;
                mutableIntState5.setIntValue(mutableIntState5.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
