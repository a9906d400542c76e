package app.filter;

import ui.painter.Mapper;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;

import app.home.ui.g0_2;

/**
 * Builds the grid's items. The count is read from items.size() once, and every cell indexes this
 * same list, so the list must keep that size while the grid uses it.
 */
public final class FilterGridContent implements fa.c_2 {
    public final List $items;
    public final String $query;
    public final float $width;
    public final ContentFilterViewModel $viewModel;
    public final fa.c_2 $onToggle;
    public final fa.c_2 $onClear;

    public FilterGridContent(float width, ContentFilterViewModel viewModel, fa.c_2 onToggle, fa.c_2 onClear, String query, List items) {
        this.$items = items;
        this.$query = query;
        this.$width = width;
        this.$viewModel = viewModel;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
    }

    @Override
    public final Object h(Object obj) {
        b0.j_2 itemState = (b0.j_2) obj;
        ga.m_2.f(itemState, "$this$LazyVerticalGrid");
        String query = this.$query;
        Mapper mapper = new Mapper(query, 8);
        List list = this.$items;
        int size = list.size();
        SwitchFunction switchFunction = new SwitchFunction(mapper, 20, list);
        ListItemAccessor listItemAccessor = new ListItemAccessor(16, list);
        // $width is passed unchanged to every cell. FilterResultContent fills it with its
        // height-to-width ratio.
        FilterGridItemContent filterGridItemContent = new FilterGridItemContent(this.$width, this.$viewModel, this.$onToggle, this.$onClear, query, list);
        itemState.p(size, switchFunction, listItemAccessor, new f1.f_2(filterGridItemContent, true, -1117249557));
        return g0_2.a;
    }
}
