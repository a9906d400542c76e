package favorites;

import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;

import java.util.List;

/**
 * Fills a LazyColumn with one row per entry of items. The row count is read from the list each
 * time h runs.
 */
public final class FavoriteLazyColumnContent implements fa.c_2 {
    public final List items;

    public final fa.c_2 keyOf;

    public final fa.c_2 labelOf;

    public final int selected;

    public final l1.s_2 modifier;

    public final fa.c_2 onClick;

    public FavoriteLazyColumnContent(List list, fa.c_2 function1, fa.c_2 function12, int i, l1.s_2 modifier, fa.c_2 function13) {
        this.items = list;
        this.keyOf = function1;
        this.labelOf = function12;
        this.selected = i;
        this.modifier = modifier;
        this.onClick = function13;
    }

    @Override
    public final Object h(Object obj) {
        a0.l_2 lazyListScope = (a0.l_2) obj;
        ga.m_2.f(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        int size = list.size();
        fa.c_2 function1 = this.keyOf;
        // items is handed to the row content both as the rows and as the key list, so selected
        // must be a valid index into items.
        lazyListScope.p(size, function1 != null ? new SwitchFunction(function1, 19, list) : null, new ListItemAccessor(15, list), new f1.f_2(new FavoriteSourceItemContent(list, this.labelOf, function1, list, this.selected, this.modifier, this.onClick), true, 802480018));
        return s9.g0_2.a;
    }
}
