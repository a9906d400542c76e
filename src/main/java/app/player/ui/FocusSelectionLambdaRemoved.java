/*
 * Handles a tap at an offset on a text field state. If state.b() is false it requests focus;
 * otherwise it calls b on the state's keyboard controller, if there is one. Then, when state.b()
 * holds and flag is set, it either moves the cursor to the tapped character or, in Selection mode,
 * hands the offset to the selection manager.
 */
package app.player.ui;

import app.jobs.s2_2;

/**
 * Block of FocusSelectionLambda moved out unchanged: variant 2 (a text field's tap handling, Compose foundation's
 * CoreTextFieldKt.CoreTextField$lambda$17$0 merged in by R8) with its constructor. (Variant 0 is PointerInputHandler's
 * tap, variant 1 the TV controls button's focus properties.)
 */
public final class FocusSelectionLambdaRemoved {
    private final int variant;
    private final Object first;
    private final Object second;
    private final boolean flag;
    private final Object third;
    private final Object fourth;
    /**
     * variant is always 2, and h has only a default branch, so the value does not change the path.
     */
    public FocusSelectionLambdaRemoved(f0.w0_2 first, q1.z_2 second, boolean flag, q0.b1_2 third, b3.z_2 fourth) {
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
            default: {
                f0.w0_2 state = (f0.w0_2) first;
                q1.z_2 focusRequester = (q1.z_2) second;
                q0.b1_2 selectionManager = (q0.b1_2) third;
                b3.z_2 offsetMapping = (b3.z_2) fourth;
                r1.e_2 offset = (r1.e_2) value;
                if (!state.b()) {
                    q1.z_2.a(focusRequester);
                } else {
                    s2_2 keyboardController = state.c;
                    if (keyboardController != null) {
                        ((m2.v1_2) keyboardController).b();
                    }
                }
                // b() is read again rather than cached, so this check sees its value after the
                // calls above.
                if (state.b() && flag) {
                    if (state.a() != f0.j0_2.Selection) {
                        f0.x1_2 layoutResult = state.d();
                        if (layoutResult != null) {
                            long position = offset.a;
                            z5.j_2 processor = state.d;
                            f0.s_2 onValueChange = state.v;
                            // The tapped position becomes a layout offset, which offsetMapping.j
                            // maps back; the new value gets a collapsed range, so a tap on
                            // character 4 yields 4..4.
                            int cursor = offsetMapping.j(layoutResult.b(position, true));
                            onValueChange.h(b3.j0_2.a((b3.j0_2) processor.b, null, w2.i0_2.b(cursor, cursor), 5));
                            // The mode switches to Cursor only for non-empty text; an empty field
                            // keeps its current mode.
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
}
