package app.series;

import app.movies.ui.MovieScreenComponents;
import ui.painter.PainterComponents;
import ui.painter.PainterState;

// Kinds 0 and 1 keep a focus requester and five actions in the object fields; kind 2 keeps the image arguments.
public final class SeriesComposeLambda implements fa.e_2 {
    public final int kind;
    public final int first;
    public final int second;
    public final Object subject;
    public final fa.c_2 callback;
    public final Object label;
    public final Object modifier;
    public final s9.e_2 listener;
    public final Object alignment;
    public final Object scale;

    /**
     * Used for kinds 0 and 1. unusedFlags is never stored. Any kind other than 0 or 1 falls
     * through to the image branch, which expects the fields set by the other constructor.
     */
    public SeriesComposeLambda(int first, int second, q1.z_2 focusRequester, fa.c_2 callback, fa.a_2 firstAction, fa.a_2 secondAction, fa.a_2 thirdAction, fa.a_2 fourthAction, fa.a_2 fifthAction, int unusedFlags, int kind) {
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
    public final Object f(Object obj, Object obj2) {
        // Kinds 0 and 1 differ only in the composable they call. Both read the same field layout
        // and pass the same fixed value to x0.s_2.K.
        switch (this.kind) {
            case 0: {
                q1.z_2 focusRequester = (q1.z_2) this.subject;
                fa.a_2 action = (fa.a_2) this.label;
                fa.a_2 action2 = (fa.a_2) this.modifier;
                fa.a_2 action3 = (fa.a_2) this.listener;
                fa.a_2 action4 = (fa.a_2) this.alignment;
                fa.a_2 action5 = (fa.a_2) this.scale;
                x0.n_2 composer = (x0.n_2) obj;
                int changed = x0.s_2.K(12583297);
                SeriesScreenKt.SeriesPageStrip(this.first, this.second, focusRequester, this.callback, action, action2, action3, action4, action5, composer, changed);
                break;
            }
            case 1: {
                q1.z_2 focusRequester = (q1.z_2) this.subject;
                fa.a_2 action = (fa.a_2) this.label;
                fa.a_2 action2 = (fa.a_2) this.modifier;
                fa.a_2 action3 = (fa.a_2) this.listener;
                fa.a_2 action4 = (fa.a_2) this.alignment;
                fa.a_2 action5 = (fa.a_2) this.scale;
                x0.n_2 composer = (x0.n_2) obj;
                int changed = x0.s_2.K(12583297);
                MovieScreenComponents.movieRowStrip(this.first, this.second, focusRequester, this.callback, action, action2, action3, action4, action5, composer, changed);
                break;
            }
            default:
                // The field names do not match their contents here: callback holds the transform,
                // listener the state callback, and alignment and scale the alignment and content
                // scale. The low bit is forced on for the changed flags only.
                PainterComponents.draw((PainterState) this.subject, (String) this.label, (l1.s_2) this.modifier, this.callback, (fa.c_2) this.listener, (l1.d_2) this.alignment, (j2.l_2) this.scale, (x0.n_2) obj, x0.s_2.K(this.first | 1), x0.s_2.K(this.second));
                break;
        }
        return s9.g0_2.a;
    }

    /**
     * Builds kind 2. first and second carry the changed and default flag words for the image call.
     */
    public SeriesComposeLambda(PainterState painterState, String str, l1.s_2 modifier, fa.c_2 transform, fa.c_2 onState, l1.d_2 alignment, j2.l_2 contentScale, int changed, int defaults) {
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
