/*
 * Builds the content block for a lazy vertical grid of FilterGridItem results. When the grid
 * invokes it with its scope, it registers one cell per list entry, with a key function built from
 * the query and item id, a content-type function over the same list, and a composable that draws
 * each cell through FilterGridItemContent. Every cell receives the width value, view model,
 * callbacks, query and list captured here.
 */
package app.filter;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.quavezo.player.data.db.FilterGridItem;
import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import java.util.List;

import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGridContent implements Function1 {
    public final List $items;
    public final String $query;
    public final float $width;
    public final ContentFilterViewModel $viewModel;
    public final Function1 $onToggle;
    public final Function1 $onClear;

    public FilterGridContent(float width, ContentFilterViewModel viewModel, Function1 onToggle, Function1 onClear, String query, List items) {
        this.$items = items;
        this.$query = query;
        this.$width = width;
        this.$viewModel = viewModel;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope itemState = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(itemState, "$this$LazyVerticalGrid");
        String query = this.$query;
        // Item key: the query and the item id, as the cell's remembered state is keyed.
        kotlin.jvm.functions.Function1 mapper = item -> query + ":" + ((FilterGridItem) item).getId();
        List list = this.$items;
        // The count is read once from the same list that each cell indexes into, so every index
        // the grid asks for lies below it.
        int size = list.size();
        SwitchFunction switchFunction = new SwitchFunction(mapper, 20, list);
        ListItemAccessor listItemAccessor = new ListItemAccessor(16, list);
        FilterGridItemContent filterGridItemContent = new FilterGridItemContent(this.$width, this.$viewModel, this.$onToggle, this.$onClear, query, list);
        // In LazyGridScope.items the arguments are count, key, span (null keeps the default
        // one-column span), content type and cell content; wrapping the content as a composable
        // lambda lets Compose track and skip each cell.
        itemState.items(size, switchFunction, null, listItemAccessor, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, filterGridItemContent));
        return Unit.INSTANCE;
    }
}
