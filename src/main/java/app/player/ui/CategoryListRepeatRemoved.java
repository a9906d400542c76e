/*
 * Dispatches one of three routines from h, chosen by variant: drawing a cursor line, copying
 * captured values onto a target object, or folding one pending scroll delta into a running total.
 * Each routine reads the same five untyped slots under its own types. The shown constructor sets
 * variant to 5 and fills all five slots, so objects built through it take the case 5 branch. Cases
 * 3 and 5 return the shared unit value s9.g0_2.a. The default branch returns a Boolean that tells
 * whether a delta was consumed.
 */
package app.player.ui;

import app.jobs.b3_2;

import app.feature.coroutines.l2_2;

/**
 * Library blocks of CategoryList (app/player/ui/CategoryList.java) merged in by R8, moved out unchanged (javap-checked,
 * foundation-android 1.10.0): variant 3 repeats androidx.compose.foundation.text.TextFieldCursorKt.cursor$lambda$0$2$0
 * (the cursor's draw), variant 5 and its constructor AndroidLegacyPlatformTextInputServiceAdapter.startInput$lambda$0
 * (LegacyTextInputMethodRequest.startInput inlined), the default MouseWheelScrollingLogic.dispatchMouseWheelScroll$3's
 * invokeSuspend$lambda$0 (one pending wheel delta added per call).
 */
public final class CategoryListRepeatRemoved {
    /**
     * Read once at the start of h to pick the branch; the constructor fixes it at 5.
     */
    private final int variant;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;

    /**
     * The argument order is not the slot order: the last parameter goes into first, and the others
     * fill second to fifth, which is how case 5 reads them back.
     */
    public CategoryListRepeatRemoved(b3.j0_2 second, o0.b_2 third, b3.p_2 fourth, a9.f_2 fifth, fa.c_2 first) {
        this.variant = 5;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Any slot or obj with an unexpected runtime type fails the cast with ClassCastException
     * before any work is done.
     */
    public final Object h(Object obj) {
        int i = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        switch (i) {
            case 3:
                o0.i_2 cursorAnimation = (o0.i_2) this.first;
                b3.z_2 visualTransformation = (b3.z_2) this.second;
                b3.j0_2 value = (b3.j0_2) this.third;
                f0.w0_2 state = (f0.w0_2) this.fourth;
                s1.u_2 cursorBrush = (s1.u_2) this.fifth;
                l2.m0_2 drawScope = (l2.m0_2) obj;
                // Runs before the alpha check, so it happens even when nothing is drawn.
                drawScope.a();
                float alpha = cursorAnimation.c.g();
                // Only an alpha of exactly zero skips drawing; every other value, including very
                // small ones, draws the line.
                if (alpha != 0.0F) {
                    long selection = value.b;
                    // The upper 32 bits of the packed selection are the offset passed through the
                    // transformation; for example, a value packed as (7 << 32) | 9 yields 7.
                    int transformedOffset = visualTransformation.l((int) (selection >> 32));
                    f0.x1_2 layoutResult = state.d();
                    r1.g_2 cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.a.c(transformedOffset);
                    } else {
                        // With no layout result yet, the cursor falls back to an all-zero rect: x
                        // is clamped from 0 and top equals bottom, so the line has no length.
                        cursorRect = new r1.g_2(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The width is floored to whole units with a minimum of 1; for example, 2.6
                    // becomes 2 and 0.4 becomes 1.
                    float cursorWidth = (float) Math.floor(drawScope.w(f0.f1_2.a));
                    if (cursorWidth < 1.0F) {
                        cursorWidth = 1.0F;
                    }
                    float halfWidth = cursorWidth / 2;
                    float centerX = cursorRect.a + halfWidth;
                    // The right bound comes from the float stored in the upper 32 bits of
                    // drawScope.f.c(), minus half the width, so the line never crosses the right
                    // edge.
                    float maxCenterX = Float.intBitsToFloat((int) (drawScope.f.c() >> 32)) - halfWidth;
                    if (centerX > maxCenterX) {
                        centerX = maxCenterX;
                    }
                    // halfWidth is reused as the clamped centre: it keeps its own value when
                    // centerX is below it. For example, width 3 (half 1.5) with rect x 10 and a
                    // bound of 100 gives a centre of 11.5.
                    if (!(centerX < halfWidth)) {
                        halfWidth = centerX;
                    }
                    // Snap the line to the pixel grid: odd widths to pixel centres, even widths to pixel edges
                    float lineX;
                    // For example, width 3 at centre 11.5 gives floor 11 and lineX 11.5; width 2
                    // at centre 11.0 stays 11.0 after rint.
                    if ((int) cursorWidth % 2 == 1) {
                        lineX = (float) Math.floor(halfWidth) + 0.5F;
                    } else {
                        lineX = (float) Math.rint(halfWidth);
                    }
                    float top = cursorRect.b;
                    // Packs x into the high 32 bits and y into the low 32 bits as raw float bits;
                    // the mask stops the sign extension of y from overwriting x.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.d;
                    // The end point shares lineX and uses the rect's bottom, so the line is
                    // vertical; the trailing 432 is passed through unchanged.
                    u1.d_2.g(drawScope, cursorBrush, start,
                            (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, cursorWidth,
                            alpha, 432);
                }
                return unit;
            case 5:
                b3.j0_2 fieldValue = (b3.j0_2) this.second;
                o0.b_2 measurePolicy = (o0.b_2) this.third;
                b3.p_2 textFieldValue = (b3.p_2) this.fourth;
                a9.f_2 motionState = (a9.f_2) this.fifth;
                fa.c_2 onChange = (fa.c_2) this.first;
                o0.s_2 updateSemantics = (o0.s_2) obj;
                // If measurePolicy.a is null, e, f and g are all set to null, while h, i, c and d
                // still receive the captured values.
                o0.n_2 layoutCoordinates = measurePolicy.a;
                updateSemantics.h = fieldValue;
                updateSemantics.i = textFieldValue;
                updateSemantics.c = motionState;
                updateSemantics.d = onChange;
                updateSemantics.e = layoutCoordinates != null ? layoutCoordinates.u : null;
                updateSemantics.f = layoutCoordinates != null ? layoutCoordinates.v : null;
                // The result of l2.k_2.h must be a b3_2; any other type throws ClassCastException.
                updateSemantics.g = layoutCoordinates != null ? (b3_2) l2.k_2.h(layoutCoordinates, m2.u1_2.s) : null;
                return unit;
            default:
                // obj must be a non-null Float; a null would fail while unboxing.
                float f = ((Float) obj).floatValue();
                u.m1_2 scrollState = (u.m1_2) this.first;
                ga.y_2 accumulatedRef = (ga.y_2) this.second;
                ga.v valueRef = (ga.v) this.third;
                l2_2 scrollLogic = (l2_2) this.fourth;
                ga.t_2 resultRef = (ga.t_2) this.fifth;
                // A null result means no delta is pending; the refs are then left untouched and
                // the method returns false.
                u.g1_2 nextDelta = u.m1_2.g((ta.h_2) scrollState.f);
                if (nextDelta != null) {
                    scrollState.h(nextDelta);
                    // Only one delta is added per call, so a caller must call again to drain more.
                    u.g1_2 accumulated = ((u.g1_2) accumulatedRef.f).a(nextDelta);
                    accumulatedRef.f = accumulated;
                    // valueRef.f is assigned inside the expression before the subtraction;
                    // resultRef.f becomes the negation of u.f1_2.a applied to that value minus f.
                    resultRef.f = !u.f1_2.a((valueRef.f = scrollLogic.i(scrollLogic.e(accumulated.a))) - f);
                }
                return Boolean.valueOf(nextDelta != null);
        }
    }
}
