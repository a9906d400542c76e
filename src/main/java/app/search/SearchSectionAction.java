/*
 * Zero-argument callback that runs a captured action, chosen by variant. Variant 0 hands the
 * action to ActionComposables.runForKey under the key "language" instead of calling it directly.
 * Variants 1 to 7 call the action and return Unit.
 */
package app.search;

import diagnostics.ActionComposables;

public final /* synthetic */ class SearchSectionAction implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ kotlin.jvm.functions.Function0 action;

    public /* synthetic */ SearchSectionAction(kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 action = this.action;
        switch (this.variant) {
            case 0:
                ActionComposables.runForKey("language", action);
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                action.invoke();
                break;
            case 7:
                action.invoke();
                break;
            // Any variant above 7 or below 0 also calls the action but returns Boolean.TRUE
            // instead of Unit. A caller that needs a Boolean result must use such a variant.
            default:
                action.invoke();
                return Boolean.TRUE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
