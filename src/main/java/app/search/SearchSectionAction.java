package app.search;

import app.prefs.ActionComposables;

/**
 * Wraps one action. Variant 0 runs it under the "language" key, variants 1 to 7 just call it, and
 * any other variant calls it and returns Boolean.TRUE.
 */
public final /* synthetic */ class SearchSectionAction implements fa.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ fa.a_2 f$0;

    public /* synthetic */ SearchSectionAction(fa.a_2 action, int variant) {
        this.variant = variant;
        this.f$0 = action;
    }

    @Override
    public final Object a() {
        fa.a_2 action = this.f$0;
        switch (this.variant) {
            case 0:
                ActionComposables.runForKey("language", action);
                break;
            case 1:
                action.a();
                break;
            case 2:
                action.a();
                break;
            case 3:
                action.a();
                break;
            case 4:
                action.a();
                break;
            case 5:
                action.a();
                break;
            case 6:
                action.a();
                break;
            case 7:
                action.a();
                break;
            // Only this branch returns Boolean.TRUE. Every other branch returns the shared result
            // object.
            default:
                action.a();
                return Boolean.TRUE;
        }
        return s9.g0_2.a;
    }
}
