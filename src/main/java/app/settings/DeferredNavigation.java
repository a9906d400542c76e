/*
 * Deferred, no-argument action that forwards a stored section index, section list, wrap flag and
 * both callbacks to AccountSettings.openSelectedSection, then returns Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;

public final class DeferredNavigation implements Function0 {
    public final int $index;
    public final List $sections;
    public final boolean $wrap;
    public final Function0 $onNavigate;
    public final Function1 $onSelectSection;

    /**
     * The constructor's argument order differs from the field order: index, onNavigate,
     * onSelectSection, sections list, then wrap.
     */
    public DeferredNavigation(int i, Function0 action, Function1 function1, List list, boolean z) {
        this.$index = i;
        this.$sections = list;
        this.$wrap = z;
        this.$onNavigate = action;
        this.$onSelectSection = function1;
    }

    @Override
    public final Object invoke() {
        Function0 onNavigate = this.$onNavigate;
        Function1 onSelectSection = this.$onSelectSection;
        AccountSettings.openSelectedSection(this.$index, onNavigate, onSelectSection, this.$sections, this.$wrap);
        return Unit.INSTANCE;
    }
}
