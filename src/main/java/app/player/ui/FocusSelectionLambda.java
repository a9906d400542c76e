package app.player.ui;

import app.jobs.s2_2;

import x0.f3_2;

/**
 * One function object that holds three lambda bodies. The constructor used fixes `variant`, and
 * `h` branches on it. The four Object slots hold different types per variant and are cast back
 * inside each branch, so the constructor argument types must match those casts.
 */
public final class FocusSelectionLambda implements fa.c_2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 2: text-field tap handling, with `fourth` holding the offset mapping used to place
     * the cursor.
     */
    public FocusSelectionLambda(f0.w0_2 first, q1.z_2 second, boolean flag, q0.b1_2 third, b3.z_2 fourth) {
        variant = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object h(Object value) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (variant) {
            case 0: {
                f2.f0_2 pointerScope = (f2.f0_2) first;
                f3_2 onStart = (x0.a1_2) second;
                f3_2 onSeek = (x0.a1_2) third;
                f3_2 onClick = (x0.a1_2) fourth;
                r1.e_2 offset = (r1.e_2) value;
                // With `flag` set, a tap runs `onStart` and then seeks by a signed amount. Without
                // it, only `onClick` runs. `offset.a` holds x as float bits in its upper 32 bits.
                // `D` holds an int in its upper 32 bits, which is halved to get the midpoint.
                if (flag) {
                    ((fa.a_2) onStart.getValue()).a();
                    // -10000 for a tap on the left half of the area, 10000 for the right half
                    ((fa.c_2) onSeek.getValue())
                            .h(Float.intBitsToFloat((int) (offset.a >> 32)) < (int) (((f2.t0_2) pointerScope).D >> 32) / 2.0F
                            ? -10000L : 10000L);
                } else {
                    ((fa.a_2) onClick.getValue()).a();
                }
                return unit;
            }
            case 1: {
                q1.z_2 firstRequester = (q1.z_2) first;
                q1.z_2 secondRequester = (q1.z_2) second;
                q1.z_2 thirdRequester = (q1.z_2) third;
                q1.z_2 fourthRequester = (q1.z_2) fourth;
                // Variant 1 passes the four requesters to `h`, `f`, `i` and `g` in constructor
                // order, and the flag to `c`.
                q1.r_2 focusProperties = (q1.r_2) value;
                ga.m_2.f(focusProperties, "$this$focusProperties");
                focusProperties.h(firstRequester);
                focusProperties.f(secondRequester);
                focusProperties.i(thirdRequester);
                focusProperties.g(fourthRequester);
                focusProperties.c(flag);
                return unit;
            }
            default: {
                f0.w0_2 state = (f0.w0_2) first;
                q1.z_2 focusRequester = (q1.z_2) second;
                q0.b1_2 selectionManager = (q0.b1_2) third;
                b3.z_2 offsetMapping = (b3.z_2) fourth;
                r1.e_2 offset = (r1.e_2) value;
                // An unfocused field asks for focus. An already focused one calls `b` on the
                // keyboard controller, which may be null.
                if (!state.b()) {
                    q1.z_2.a(focusRequester);
                } else {
                    s2_2 keyboardController = state.c;
                    if (keyboardController != null) {
                        ((m2.v1_2) keyboardController).b();
                    }
                }
                // The cursor only moves when the field is focused and `flag` is set. In Selection
                // mode the tap goes to the selection manager instead.
                if (state.b() && flag) {
                    if (state.a() != f0.j0_2.Selection) {
                        f0.x1_2 layoutResult = state.d();
                        // With no layout result yet, the tap is dropped.
                        if (layoutResult != null) {
                            long position = offset.a;
                            z5.j_2 processor = state.d;
                            f0.s_2 onValueChange = state.v;
                            // The layout offset is mapped back through `j`. The new value gets a
                            // collapsed range, so cursor 7 gives 7..7.
                            int cursor = offsetMapping.j(layoutResult.b(position, true));
                            onValueChange.h(b3.j0_2.a((b3.j0_2) processor.b, null, w2.i0_2.b(cursor, cursor), 5));
                            // Cursor mode is only entered when the text is non-empty.
                            if (state.a.a.g.length() > 0) {
                                state.k.setValue(f0.j0_2.Cursor);
                            }
                        }
                    } else {
                        selectionManager.g(offset);
                    }
                }
                return unit;
            }
        }
    }

    public FocusSelectionLambda(q1.z_2 first, q1.z_2 second, q1.z_2 third, q1.z_2 fourth, boolean flag) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    public FocusSelectionLambda(boolean flag, f2.f0_2 first, x0.a1_2 second, x0.a1_2 third, x0.a1_2 fourth) {
        variant = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
