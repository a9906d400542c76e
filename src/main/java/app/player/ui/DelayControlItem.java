/*
 * Supplies three lazy-list rows that adjust a delay value: kind 0 is a "−50 ms" step, kind 1 a
 * reset to 0 ms, and any other kind a "+50 ms" step. invoke receives the item scope, Composer and
 * changed flags, and returns early when Compose reports nothing changed. Otherwise it remembers a
 * click action and passes it to PlayerControlsKt.CheckedListItem. The step rows key their
 * DelayStepAction on both the callback and the current delay, so a new delay value produces an
 * action with the new base.
 */
package app.player.ui;

import app.parental.ConstantValueSetter;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DelayControlItem implements Function3 {
    public final int kind;
    public final long delayMs;
    public final Function1 onDelayChange;

    /**
     * This constructor always yields kind 1, the reset row; the other constructor takes the kind
     * as its last argument.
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
                // Flags masked with 17 equal 16 when bit 16 is set and bit 1 is clear. Only then,
                // and only while the composer is skipping, is the row left unchanged.
                if ((changedFlags & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                composer.startReplaceGroup(-1791061679);
                boolean b = composer.changed(onDelayChange);
                // The delay is part of the key because DelayStepAction captures its base delay at
                // construction. Without this key, later clicks would step from a stale value.
                boolean c = b | composer.changed(j);
                Object cached = composer.rememberedValue();
                if (c || cached == emptySlot) {
                    DelayStepAction delayStepAction = new DelayStepAction(onDelayChange, j, 0);
                    composer.updateRememberedValue(delayStepAction);
                    cached = delayStepAction;
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                // Passes 54 as the changed flags and false as the checked state, so the step rows
                // never show as selected.
                PlayerControlsKt.CheckedListItem(54, action, "\u221250 ms", composer, false);
                return unit;
            }

            case 1: {
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags2 & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The reset row shows as checked only while the delay is already 0.
                boolean z3 = j == 0;
                composer.startReplaceGroup(-1791057016);
                boolean b2 = composer.changed(onDelayChange);
                Object cached = composer.rememberedValue();
                // Keyed on the callback alone, because ConstantValueSetter is built only from the
                // constant 5 and the callback and neither depends on the delay.
                if (b2 || cached == emptySlot) {
                    ConstantValueSetter constantValueSetter = new ConstantValueSetter(5, onDelayChange);
                    composer.updateRememberedValue(constantValueSetter);
                    cached = constantValueSetter;
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                // Passes 6 as the changed flags, unlike the 54 used by the step rows.
                PlayerControlsKt.CheckedListItem(6, action, "Reset to 0 ms", composer, z3);
                return unit;
            }

            // Mirrors kind 0, but builds DelayStepAction with kind 1, which adds 50 ms instead of
            // subtracting.
            default: {
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags3 & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                composer.startReplaceGroup(-1791054225);
                boolean b3 = composer.changed(onDelayChange);
                boolean c2 = b3 | composer.changed(j);
                Object cached = composer.rememberedValue();
                if (c2 || cached == emptySlot) {
                    DelayStepAction delayStepAction = new DelayStepAction(onDelayChange, j, 1);
                    composer.updateRememberedValue(delayStepAction);
                    cached = delayStepAction;
                }
                Function0 action = (Function0) cached;
                composer.endReplaceGroup();
                PlayerControlsKt.CheckedListItem(54, action, "+50 ms", composer, false);
                return unit;
            }
        }
    }
}
