/*
 * Captures the arguments of one selectorRow call so that Compose can replay that call with the
 * same values when the scope recomposes.
 */
package favorites;

import java.util.List;


/**
 * Forwards the captured list, key and label functions, selected key, focus tag and click handler to
 * AppHelpers.selectorRow (its restart), using obj as the composer.
 */
public final class FavoriteSourceContent implements kotlin.jvm.functions.Function2 {
    public final List items;

    public final kotlin.jvm.functions.Function1 keyOf;

    public final kotlin.jvm.functions.Function1 labelOf;

    public final Object selected;

    public final String title;

    public final kotlin.jvm.functions.Function1 onClick;

    public FavoriteSourceContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Object obj, String str, kotlin.jvm.functions.Function1 function13, int i) {
        this.items = list;
        this.keyOf = function1;
        this.labelOf = function12;
        this.selected = obj;
        this.title = str;
        this.onClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags come from the fixed value 25009 run through updateChangedFlags, not
        // from the flags passed in obj2.
        int intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(25009);
        app.theme.AppHelpers.selectorRow(this.items, this.keyOf, this.labelOf, this.selected, this.title, this.onClick, (androidx.compose.runtime.Composer) obj, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
