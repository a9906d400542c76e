/*
 * Runs one of two small actions on a shared MutableState, picked by the variant given at
 * construction. The action either clears that state or returns a new int state seeded from the
 * MoviePageState it holds.
 */
package app.live;

import app.movies.ui.MoviePageState;

/**
 * Variants 2 to 4 return a new androidx.compose.runtime.MutableIntState built from the current MoviePageState page. All other
 * variants set the state to null.
 */
public final class ValueResetAction implements kotlin.jvm.functions.Function0 {

    /**
     * Values outside 0 to 5 fall to the default branch and clear the state, just as 0, 1 and 5 do.
     */
    public final int variant;

    public final androidx.compose.runtime.MutableState $state;

    public ValueResetAction(androidx.compose.runtime.MutableState $state, int variant) {
        this.variant = variant;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        androidx.compose.runtime.MutableState mutableState = this.$state;
        switch (i) {
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                mutableState.setValue(null);
                break;
            case 2:
                // The held value must be a MoviePageState here, because a null value fails when
                // currentPage is read. The new int state is returned to the caller and is not
                // stored in $state.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(((MoviePageState) mutableState.getValue()).currentPage);
            case 3:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(((MoviePageState) mutableState.getValue()).currentPage);
            case 4:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(((MoviePageState) mutableState.getValue()).currentPage);
            case 5:
                mutableState.setValue(null);
                break;
            default:
                mutableState.setValue(null);
                break;
        }
        // Only the clearing variants reach this line, so every non-Unit result comes from variants
        // 2 to 4.
        return kotlin.Unit.INSTANCE;
    }
}
