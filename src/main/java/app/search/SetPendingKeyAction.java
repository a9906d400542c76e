package app.search;

/**
 * Focus callback for a key chip. It records which key and position hold focus.
 */
public final class SetPendingKeyAction implements fa.c_2 {
    public final SearchFormState $state;
    public final String $key;
    public final int $pending;

    public SetPendingKeyAction(SearchFormState searchFormState, String str, int i) {
        this.$state = searchFormState;
        this.$key = str;
        this.$pending = i;
    }

    @Override
    public final Object h(Object o) {
        q1.d0_2 it = (q1.d0_2) o;
        ga.m_2.f(it, "it");
        // State changes only when b() reports true. Otherwise the last recorded key stays.
        if (((q1.e0_2) it).b()) {
            SearchFormState state = this.$state;
            state.focusedKey = this.$key;
            state.focusedIndex = this.$pending;
            // Set together with the key and index, and cleared again by KeyClickAction when a key
            // is typed.
            state.keyFocused = true;
        }
        return s9.g0_2.a;
    }
}
