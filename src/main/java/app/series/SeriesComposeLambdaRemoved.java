package app.series;

/**
 * Blocks of SeriesComposeLambda moved out unchanged: kind 1 (the restart of the movies screen's
 * MovieScreenComponents.movieRowStrip, which exists nowhere) and the image kind 2 with its constructor (the restart of
 * ui.painter.PainterComponents.draw, a painter image that exists nowhere; nothing builds that constructor).
 */
public final class SeriesComposeLambdaRemoved {
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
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
