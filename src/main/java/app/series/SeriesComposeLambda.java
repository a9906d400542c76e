/*
 * Replays a page-strip composable when called with a Composer. The replayed call takes two ints, a
 * focus requester, a page callback and five no-argument actions. Kind 0 draws the series page
 * strip and kind 1 the movie screen page bar. The constructor parks its arguments in generically
 * named Object fields and invoke casts them back, so the field a value lives in does not match its
 * meaning.
 */
package app.series;

import app.movies.ui.MovieScreenComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kinds 0 and 1 keep a focus requester and five actions in the object fields; kind 2 keeps the image arguments.
public final class SeriesComposeLambda implements Function2 {
    public final int kind;
    public final int first;
    public final int second;
    public final Object subject;
    public final Function1 callback;
    public final Object label;
    public final Object modifier;
    public final Object listener;
    public final Object alignment;
    public final Object scale;

    /**
     * Mapping: focusRequester goes to subject, and the five actions go to label, modifier,
     * listener, alignment and scale in that order. callback stays typed as Function1, and
     * unusedFlags is dropped.
     */
    public SeriesComposeLambda(int first, int second, FocusRequester focusRequester, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int unusedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.subject = focusRequester;
        this.callback = callback;
        this.label = firstAction;
        this.modifier = secondAction;
        this.listener = thirdAction;
        this.alignment = fourthAction;
        this.scale = fifthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 differ only in the composable they call. Both read the same field layout
        // and pass the same fixed value to updateChangedFlags.
        switch (this.kind) {
            case 0: {
                // Each cast must match the type the constructor stored, or a ClassCastException is
                // thrown when the lambda is invoked.
                FocusRequester focusRequester = (FocusRequester) this.subject;
                Function0 action = (Function0) this.label;
                Function0 action2 = (Function0) this.modifier;
                Function0 action3 = (Function0) this.listener;
                Function0 action4 = (Function0) this.alignment;
                Function0 action5 = (Function0) this.scale;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(12583297);
                SeriesScreenKt.SeriesPageStrip(this.first, this.second, focusRequester, this.callback, action, action2, action3, action4, action5, composer, changed);
                break;
            }
            case 1: {
                FocusRequester focusRequester = (FocusRequester) this.subject;
                Function0 action = (Function0) this.label;
                Function0 action2 = (Function0) this.modifier;
                Function0 action3 = (Function0) this.listener;
                Function0 action4 = (Function0) this.alignment;
                Function0 action5 = (Function0) this.scale;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(12583297);
                MovieScreenComponents.pageBar(this.first, this.second, focusRequester, this.callback, action, action2, action3, action4, action5, composer, changed);
                break;
            }
        }
        // Any kind other than 0 or 1 composes nothing and just returns Unit; the second invoke
        // argument is never read.
        return kotlin.Unit.INSTANCE;
    }
}
