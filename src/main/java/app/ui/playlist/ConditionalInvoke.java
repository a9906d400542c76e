/*
 * Runs a stored action or skips it, based on a boolean captured at construction. Kinds 0 to 3 run
 * the action only when the condition is false; kinds 4, 5 and any other value run it only when the
 * condition is true. Every call returns Unit whether or not the action ran. A later change to the
 * caller's value is not seen, because the condition is read only once.
 */
package app.ui.playlist;

public final class ConditionalInvoke implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final boolean condition;

    public final kotlin.jvm.functions.Function0 action;

    public ConditionalInvoke(boolean condition, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The bodies of kinds 0–3 are identical, and so are those of 4, 5 and default. The kind
        // number alone sets the polarity, so passing the wrong kind reverses when the action
        // fires.
        switch (this.kind) {
            case 0:
                if (!this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (!this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (!this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if (!this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if (this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                if (this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
