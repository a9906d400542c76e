package app.player.ui;

import app.jobs.s2_2;

/**
 * Blocks of FocusSelectionLambda moved out unchanged: variant 1 (focusProperties of four requesters)
 * and variant 2 (a text field's tap handling, Compose foundation library code merged in by R8) with
 * their constructors; nothing in the tree builds them (only PointerInputHandler builds variant 0).
 */
public final class FocusSelectionLambdaRemoved {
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

    public final Object h(Object value) {
        s9.g0_2 unit = s9.g0_2.a;
        switch (variant) {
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
}
