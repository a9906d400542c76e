package app.ui.playlist;

import favorites.ChannelItem;
import java.util.List;
import app.library.sync.ValueMapper;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;
import app.tasks.NavRouteContent;

/**
 * One type serves four behaviours chosen by kind. owner's type must match the kind, or the cast
 * throws ClassCastException.
 */
public final class SectionCallback implements fa.c_2 {
    public final int kind;

    public final boolean selected;

    public final Object owner;

    /**
     * This constructor always builds kind 2, the state-setting callback.
     */
    public SectionCallback(x0.a1_2 mutableState, boolean selected) {
        this.kind = 2;
        this.selected = selected;
        this.owner = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
            // The accessibility text is the label followed by " section", and selected becomes the
            // selected state.
            case 0: {
                HomeSection section = (HomeSection) owner;
                t2.c0_2 semantics = (t2.c0_2) obj;
                ga.m_2.f(semantics, "$this$semantics");
                t2.k_2.Companion.getClass();
                t2.z_2.c(semantics, 0);
                t2.z_2.b(semantics, section.label + " section");
                t2.z_2.d(semantics, selected);
                break;
            }
            case 1: {
                List items = (List) owner;
                a0.l_2 lazyRow = (a0.l_2) obj;
                ga.m_2.f(lazyRow, "$this$LazyRow");
                List rowItems = t9.s_2.f1(items, 8);
                ValueMapper valueMapper = new ValueMapper(16);
                int size = rowItems.size();
                SwitchFunction switchFunction = new SwitchFunction(valueMapper, 10, rowItems);
                ListItemAccessor listItemAccessor = new ListItemAccessor(7, rowItems);
                NavRouteContent navRouteContent = new NavRouteContent(rowItems, selected);
                lazyRow.p(size, switchFunction, listItemAccessor, new f1.f_2(navRouteContent, true, 802480018));
                break;
            }
            case 2: {
                x0.a1_2 mutableState = (x0.a1_2) owner;
                ga.m_2.f((e6.f_2) obj, "it");
                // Only a selected instance writes TRUE. An unselected one leaves the state
                // unchanged and never writes FALSE.
                if (selected) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return s9.g0_2.a;
            }
            default: {
                ChannelItem item = (ChannelItem) owner;
                t2.c0_2 semantics = (t2.c0_2) obj;
                ga.m_2.f(semantics, "$this$semantics");
                t2.k_2.Companion.getClass();
                t2.z_2.c(semantics, 0);
                t2.z_2.b(semantics, item.label + " favorite section");
                t2.z_2.d(semantics, selected);
                break;
            }
        }
        return s9.g0_2.a;
    }

    /**
     * Any kind other than 0, 1 or 2 falls to the default branch and needs a ChannelItem owner.
     */
    public SectionCallback(Object owner, boolean selected, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.selected = selected;
    }
}
