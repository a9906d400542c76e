package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls ExpiryLabel again with exactly the arguments captured at
 * construction, so a recomposition repeats the same call.
 */
public final class ExpiryLabelWrapper implements Function2 {
    public final String text;
    public final String detail;
    public final long primaryValue;
    public final q1.z_2 state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final long secondaryValue;
    public final int changedFlags;

    public ExpiryLabelWrapper(String text, String detail, long primaryValue, q1.z_2 state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, long secondaryValue, int changedFlags) {
        this.text = text;
        this.detail = detail;
        this.primaryValue = primaryValue;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondaryValue = secondaryValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        // The int passed in is ignored; the flags come from the captured changedFlags with bit 1
        // forced on, then go through x0.s_2.K.
        int changed = x0.s_2.K(this.changedFlags | 1);
        PlaylistScreensKt.access$ExpiryLabel(this.text, this.detail, this.primaryValue, this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.secondaryValue, composer, changed);
        return Unit.INSTANCE;
    }
}
