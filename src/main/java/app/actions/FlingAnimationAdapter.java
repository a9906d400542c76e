/*
 * Adapts a float-to-float v1_2 call in one of two ways chosen by kind. Kind 0 forwards the value
 * to a wrapped v1_2. Any other kind runs the value through an l2_2 and a k2_2, and first throws
 * when the value is nonzero and the l2_2's h.a() reports false. The two getters read a
 * MappingCollector from source, so they work only on instances built with one there.
 */
package app.actions;

import java.util.List;

import s.e1_2;

import app.feature.coroutines.k2_2;
import app.feature.coroutines.l2_2;
import app.feature.coroutines.v1_2;

public final class FlingAnimationAdapter implements v1_2 {

    public final int kind;
    public final Object delegate;
    public final Object source;

    /**
     * The kind argument sits between delegate and source.
     */
    public FlingAnimationAdapter(Object delegate, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final float a(float f) {

        switch (kind) {

            case 0:

                return ((v1_2) delegate).a(f);

            default:

                l2_2 watchUpsertContinuation = (l2_2) delegate;
                // A zero f skips the check, so it can never trigger the cancellation exception.
                if (Math.abs(f) != 0.0F && !((Boolean) watchUpsertContinuation.h.a()).booleanValue()) {
                    throw new e1_2("The fling animation was cancelled", 2);
                }
                k2_2 runLockedContinuation = (k2_2) source;
                // The calls run innermost first: h, then e, then the k2_2's a with 2, then g, then
                // d.
                return watchUpsertContinuation.d(watchUpsertContinuation.g(runLockedContinuation.a(2, watchUpsertContinuation.e(watchUpsertContinuation.h(f)))));
        }
    }

    public int getLeadingCount() {

        return ((MappingCollector) source).scrollPosition.index.g();
    }

    public int getFirstIndex() {

        // When V0 yields null the method falls back to 0.
        LayoutItem layoutItem = (LayoutItem) t9.s_2.V0((List) ((MappingCollector) source).getLayoutInfo().items);

        if (layoutItem != null) {
            return layoutItem.index;
        }

        return 0;
    }
}
