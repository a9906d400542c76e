package app.player.ui;

import app.parental.ConstantValueSetter;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three list rows for the delay control: kind 0 is the −50 ms step, kind 1 the reset, any other
 * kind the +50 ms step.
 */
public final class DelayControlItem implements Function3 {
    public final int kind;
    public final long delayMs;
    public final Function1 onDelayChange;

    /**
     * This constructor always produces the reset row (kind 1).
     */
    public DelayControlItem(long j, Function1 onDelayChange) {
        this.kind = 1;
        this.delayMs = j;
        this.onDelayChange = onDelayChange;
    }

    public DelayControlItem(Function1 onDelayChange, long j, int i) {
        this.kind = i;
        this.onDelayChange = onDelayChange;
        this.delayMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Function1 onDelayChange = this.onDelayChange;
        long j = this.delayMs;
        Composer composer = (Composer) obj2;
        LazyItemScope itemScope = (LazyItemScope) obj;
        switch (i) {
            case 0: {
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Identical early-return rule in every branch: mask 17 equal to 16 plus H() true.
                if ((changedFlags & 17) == 16) {
                    Composer composer2 = composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer sink = composer;
                // Each branch uses its own f0 key, and each f0 is matched by q(false) before the
                // row is emitted. Keep the keys distinct and the calls paired.
                sink.startReplaceGroup(-1791061679);
                boolean b = sink.changed(onDelayChange);
                // The action is rebuilt when either the callback or the delay changes, so its base
                // delay never goes stale. Dropping the f(j) check would keep stepping from an old
                // value.
                boolean c = b | sink.changed(j);
                Object cached = sink.rememberedValue();
                // Comparing with emptySlot also creates the action on the first pass, when nothing
                // is cached yet.
                if (c || cached == emptySlot) {
                    DelayStepAction delayStepAction = new DelayStepAction(onDelayChange, j, 0);
                    sink.updateRememberedValue(delayStepAction);
                    cached = delayStepAction;
                }
                Function0 action = (Function0) cached;
                sink.endReplaceGroup();
                // The label uses U+2212 (minus sign), not a hyphen. Step rows are never shown as
                // checked.
                PlayerControlsKt.CheckedListItem(54, action, "\u221250 ms", sink, false);
                return unit;
            }

            case 1: {
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags2 & 17) == 16) {
                    Composer composer2 = composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The reset row shows as checked exactly when the delay is already 0.
                boolean z3 = j == 0;
                Composer sink = composer;
                sink.startReplaceGroup(-1791057016);
                // Only the callback is checked here, because ConstantValueSetter is built without
                // j and the delay cannot make it stale.
                boolean b2 = sink.changed(onDelayChange);
                Object cached = sink.rememberedValue();
                if (b2 || cached == emptySlot) {
                    ConstantValueSetter constantValueSetter = new ConstantValueSetter(5, onDelayChange);
                    sink.updateRememberedValue(constantValueSetter);
                    cached = constantValueSetter;
                }
                Function0 action = (Function0) cached;
                sink.endReplaceGroup();
                PlayerControlsKt.CheckedListItem(6, action, "Reset to 0 ms", sink, z3);
                return unit;
            }

            default: {
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags3 & 17) == 16) {
                    Composer composer2 = composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer sink = composer;
                sink.startReplaceGroup(-1791054225);
                boolean b3 = sink.changed(onDelayChange);
                // Same double check as the −50 ms branch, for the same reason.
                boolean c2 = b3 | sink.changed(j);
                Object cached = sink.rememberedValue();
                if (c2 || cached == emptySlot) {
                    DelayStepAction delayStepAction = new DelayStepAction(onDelayChange, j, 1);
                    sink.updateRememberedValue(delayStepAction);
                    cached = delayStepAction;
                }
                Function0 action = (Function0) cached;
                sink.endReplaceGroup();
                // Passes 54 where the reset row passes 6. Keep these as they stand.
                PlayerControlsKt.CheckedListItem(54, action, "+50 ms", sink, false);
                return unit;
            }
        }
    }
}
