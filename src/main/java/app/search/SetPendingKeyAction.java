/*
 * Focus callback for a key chip: when the chip gains focus it stores this chip's key as the form
 * query, its number as the index, and shows suggestions.
 */
package app.search;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

public final class SetPendingKeyAction implements kotlin.jvm.functions.Function1 {
    public final SearchFormState $state;
    public final String $key;
    public final int $pending;

    public SetPendingKeyAction(SearchFormState searchFormState, String str, int i) {
        this.$state = searchFormState;
        this.$key = str;
        this.$pending = i;
    }

    @Override
    public final Object invoke(Object o) {
        FocusStateImpl it = (FocusStateImpl) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Losing focus writes nothing, so the last focused chip's values remain in the form state.
        if (((FocusState) it).isFocused()) {
            SearchFormState state = this.$state;
            state.query = this.$key;
            state.index = this.$pending;
            state.suggestionsVisible = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
