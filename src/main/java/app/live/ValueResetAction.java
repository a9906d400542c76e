package app.live;

import app.movies.ui.MoviePageState;

/**
 * Variants 2 to 4 return a new x0.i1_2 built from the current MoviePageState page. All other
 * variants set the state to null.
 */
public final class ValueResetAction implements fa.a_2 {

    public final int variant;

    public final x0.a1_2 $state;

    public ValueResetAction(x0.a1_2 $state, int variant) {
        this.variant = variant;
        this.$state = $state;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        x0.a1_2 mutableState = this.$state;
        switch (i) {
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                mutableState.setValue(null);
                break;
            case 2:
                // This cast only works while the state holds a MoviePageState.
                return new x0.i1_2(((MoviePageState) mutableState.getValue()).currentPage);
            case 3:
                return new x0.i1_2(((MoviePageState) mutableState.getValue()).currentPage);
            case 4:
                return new x0.i1_2(((MoviePageState) mutableState.getValue()).currentPage);
            case 5:
                mutableState.setValue(null);
                break;
            default:
                mutableState.setValue(null);
                break;
        }
        return s9.g0_2.a;
    }
}
