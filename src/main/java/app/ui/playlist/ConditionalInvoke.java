package app.ui.playlist;

/**
 * Kinds 0 to 3 run the action only when condition is false. Kind 4 and above run it only when
 * condition is true. The action runs at most once per call.
 */
public final class ConditionalInvoke implements fa.a_2 {
    public final int kind;

    public final boolean condition;

    public final fa.a_2 action;

    public ConditionalInvoke(boolean condition, fa.a_2 action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (!this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
            case 1:
                if (!this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
            case 2:
                if (!this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
            case 3:
                if (!this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
            case 4:
                if (this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
            case 5:
                if (this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
            default:
                if (this.condition) {
                    this.action.a();
                }
                return s9.g0_2.a;
        }
    }
}
