/*
 * Zero-argument callback that sets the caller's Ref.FloatRef to 0 when run; since the ref is
 * shared, any other code holding it sees the reset.
 */
package app.ui.playlist;

import kotlin.jvm.internal.Ref;

public final class FloatResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Ref.FloatRef target;

    public FloatResetAction(Ref.FloatRef floatRef, int i) {
        this.kind = i;
        this.target = floatRef;
    }

    @Override
    public final Object invoke() {
        // kind only picks a branch: every branch, including default for values outside 0 to 6,
        // stores 0.0f.
        switch (this.kind) {
            case 0:
                this.target.element = 0.0f;
                break;
            case 1:
                this.target.element = 0.0f;
                break;
            case 2:
                this.target.element = 0.0f;
                break;
            case 3:
                this.target.element = 0.0f;
                break;
            case 4:
                this.target.element = 0.0f;
                break;
            case 5:
                this.target.element = 0.0f;
                break;
            case 6:
                this.target.element = 0.0f;
                break;
            default:
                this.target.element = 0.0f;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
