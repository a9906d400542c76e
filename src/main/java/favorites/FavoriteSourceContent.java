package favorites;

import java.util.List;

import app.theme.AppHelpers;

/**
 * Forwards the captured list, label and key functions, selection, title and click handler to
 * AppHelpers.ProviderCategoryList, using obj as the composer.
 */
public final class FavoriteSourceContent implements fa.e_2 {
    public final List items;

    public final fa.c_2 labelOf;

    public final fa.c_2 keyOf;

    public final Object selected;

    public final String title;

    public final fa.c_2 onClick;

    public FavoriteSourceContent(List list, fa.c_2 function1, fa.c_2 function12, Object obj, String str, fa.c_2 function13, int i) {
        this.items = list;
        this.labelOf = function1;
        this.keyOf = function12;
        this.selected = obj;
        this.title = str;
        this.onClick = function13;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int intValue = x0.s_2.K(25009);
        AppHelpers.ProviderCategoryList(this.items, this.labelOf, this.keyOf, this.selected, this.title, this.onClick, (x0.n_2) obj, intValue);
        return s9.g0_2.a;
    }
}
