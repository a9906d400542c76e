/*
 * Fills a LazyColumn with one entry per item in the list and hands each entry to
 * FavoriteSourceItemContent to draw. When keyOf is present it is wrapped to give stable item keys,
 * and without it the lazy list uses its default keys. The same list is passed twice: once as the
 * items and once as the list the selected index is read from.
 */
package favorites;

import app.parental.ListItemAccessor;
import app.parental.SwitchFunction;

import java.util.List;

public final class FavoriteLazyColumnContent implements kotlin.jvm.functions.Function1 {
    public final List items;

    public final kotlin.jvm.functions.Function1 keyOf;

    public final kotlin.jvm.functions.Function1 labelOf;

    public final int selected;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function1 onClick;

    public FavoriteLazyColumnContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function13) {
        this.items = list;
        this.keyOf = function1;
        this.labelOf = function12;
        this.selected = i;
        this.modifier = modifier;
        this.onClick = function13;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        int size = list.size();
        kotlin.jvm.functions.Function1 function1 = this.keyOf;
        // Created as a tracked composable lambda because it captures the list, the selection
        // index, the modifier and the click handler.
        lazyListScope.items(size, function1 != null ? new SwitchFunction(function1, 19, list) : null, new ListItemAccessor(15, list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new FavoriteSourceItemContent(list, this.labelOf, function1, list, this.selected, this.modifier, this.onClick)));
        return kotlin.Unit.INSTANCE;
    }
}
