/*
 * Holds every argument of one PlaylistScreensKt.ExpiryLabel call so that the call can be repeated
 * with a fresh Composer, returning Unit each time. The two strings, two longs, focus requester and
 * four actions are stored at construction and forwarded in the same order. The field order here
 * must therefore track ExpiryLabel's parameter list.
 */
package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpiryLabelWrapper implements Function2 {
    public final String text;
    public final String detail;
    public final long primaryValue;
    public final FocusRequester state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final long secondaryValue;
    /**
     * Base flags from the original call. They never change, so every repeat passes the same value
     * before bit 1 is forced on.
     */
    public final int changedFlags;

    public ExpiryLabelWrapper(String text, String detail, long primaryValue, FocusRequester state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, long secondaryValue, int changedFlags) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int passed in is ignored; the flags come from the captured changedFlags with bit 1
        // forced on, then go through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // primaryValue and secondaryValue are both long and sit apart in the argument list.
        // Swapping them would still compile but would change what the label receives.
        PlaylistScreensKt.ExpiryLabel(this.text, this.detail, this.primaryValue, this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.secondaryValue, composer, changed);
        return Unit.INSTANCE;
    }
}
