package favorites;

import java.util.List;


/**
 * Forwards the captured list, label and key functions, selection, title and click handler to
 * ProviderCategoryList, using obj as the composer.
 */
public final class FavoriteSourceContent implements kotlin.jvm.functions.Function2 {
    public final List items;

    public final kotlin.jvm.functions.Function1 labelOf;

    public final kotlin.jvm.functions.Function1 keyOf;

    public final Object selected;

    public final String title;

    public final kotlin.jvm.functions.Function1 onClick;

    public FavoriteSourceContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Object obj, String str, kotlin.jvm.functions.Function1 function13, int i) {
        this.items = list;
        this.labelOf = function1;
        this.keyOf = function12;
        this.selected = obj;
        this.title = str;
        this.onClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(25009);
        FavoriteSourceListsKt.ProviderCategoryList(this.items, this.labelOf, this.keyOf, this.selected, this.title, this.onClick, (androidx.compose.runtime.Composer) obj, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
