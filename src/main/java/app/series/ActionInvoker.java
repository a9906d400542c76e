/*
 * Wraps a category choice as a no-argument callback: when invoked, it hands the stored category id
 * and session id to onSelectCategory and returns Kotlin's Unit. The kind value picks a branch.
 * Every branch, including the default for kinds above 2, makes the same call, so kind does not
 * change what happens.
 */
package app.series;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function0 {
    public final int kind;
    /**
     * Receives the category id first and the session id second; swapping the arguments at the call
     * would swap them for the receiver.
     */
    public final Function2 onSelectCategory;
    public final String categoryId;
    public final String sessionId;

    public ActionInvoker(Function2 onSelectCategory, String categoryId, String sessionId, int kind) {
        this.kind = kind;
        this.onSelectCategory = onSelectCategory;
        this.categoryId = categoryId;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String categoryId = this.categoryId;
                    String sessionId = this.sessionId;
                    // The ids are read from the fields at invoke time, so each call uses the
                    // values fixed at construction.
                    onSelectCategory.invoke(categoryId, sessionId);
                    break;
                }
            case 1:
                {
                    String categoryId = this.categoryId;
                    String sessionId = this.sessionId;
                    onSelectCategory.invoke(categoryId, sessionId);
                    break;
                }
            case 2:
                {
                    String categoryId = this.categoryId;
                    String sessionId = this.sessionId;
                    onSelectCategory.invoke(categoryId, sessionId);
                    break;
                }
            default:
                {
                    String categoryId = this.categoryId;
                    String sessionId = this.sessionId;
                    onSelectCategory.invoke(categoryId, sessionId);
                    break;
                }
        }
        // Unit.INSTANCE is returned because Function0 must yield an object even when the action
        // has no result.
        return Unit.INSTANCE;
    }
}
