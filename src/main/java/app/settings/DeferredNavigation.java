package app.settings;

import functions.Action;
import functions.Function1;
import java.util.List;
import app.home.ui.Unit;

/**
 * Action that opens the section at $index.
 */
public final class DeferredNavigation implements Action {
    public final int $index;
    public final List $sections;
    public final boolean $wrap;
    public final Action $onNavigate;
    public final Function1 $onSelectSection;

    public DeferredNavigation(int i, Action action, Function1 function1, List list, boolean z) {
        this.$index = i;
        this.$sections = list;
        this.$wrap = z;
        this.$onNavigate = action;
        this.$onSelectSection = function1;
    }

    @Override
    public final Object invoke() {
        Action onNavigate = this.$onNavigate;
        Function1 onSelectSection = this.$onSelectSection;
        // The constructor takes its arguments in the same order openSelectedSection expects them,
        // which differs from the field order.
        AccountSettings.openSelectedSection(this.$index, onNavigate, onSelectSection, this.$sections, this.$wrap);
        return Unit.INSTANCE;
    }
}
