package app.series;

import app.movies.ui.MovieScreenComponents;
import ui.painter.PainterComponents;
import ui.painter.PainterState;

// Kinds 0 and 1 keep a focus requester and five actions in the object fields; kind 2 keeps the image arguments.
public final class SeriesComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int first;
    public final int second;
    public final Object subject;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object label;
    public final Object modifier;
    public final s9.e_2 listener;
    public final Object alignment;
    public final Object scale;

    /**
     * Used for kinds 0 and 1. unusedFlags is never stored. Any kind other than 0 or 1 falls
     * through to the image branch, which expects the fields set by the other constructor.
     */
    public SeriesComposeLambda(int first, int second, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction, int unusedFlags, int kind) {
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
        // and pass the same fixed value to x0.s_2.K.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.subject;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.modifier;
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) this.listener;
                kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) this.alignment;
                kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) this.scale;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12583297);
                SeriesScreenKt.SeriesPageStrip(this.first, this.second, focusRequester, this.callback, action, action2, action3, action4, action5, composer, changed);
                break;
            }
            case 1: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.subject;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.modifier;
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) this.listener;
                kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) this.alignment;
                kotlin.jvm.functions.Function0 action5 = (kotlin.jvm.functions.Function0) this.scale;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12583297);
                MovieScreenComponents.movieRowStrip(this.first, this.second, focusRequester, this.callback, action, action2, action3, action4, action5, composer, changed);
                break;
            }
            default:
                // The field names do not match their contents here: callback holds the transform,
                // listener the state callback, and alignment and scale the alignment and content
                // scale. The low bit is forced on for the changed flags only.
                PainterComponents.draw((PainterState) this.subject, (String) this.label, (androidx.compose.ui.Modifier) this.modifier, this.callback, (kotlin.jvm.functions.Function1) this.listener, (androidx.compose.ui.Alignment) this.alignment, (androidx.compose.ui.layout.ContentScale) this.scale, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.first | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.second));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 2. first and second carry the changed and default flag words for the image call.
     */
    public SeriesComposeLambda(PainterState painterState, String str, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 onState, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, int changed, int defaults) {
        this.kind = 2;
        this.subject = painterState;
        this.label = str;
        this.modifier = modifier;
        this.callback = transform;
        this.listener = onState;
        this.alignment = alignment;
        this.scale = contentScale;
        this.first = changed;
        this.second = defaults;
    }
}
