package app.series;

/**
 * Block of SeriesComposeLambda moved out unchanged: the image kind 2 with its constructor, Coil's own code merged in by
 * R8: the restart lambda of coil.compose.AsyncImageKt's private AsyncImage(AsyncImageState, contentDescription,
 * modifier, transform, onState, alignment, contentScale, ...) (R8 dropped the constant alpha, colorFilter,
 * filterQuality and clipToBounds arguments). Its kind 1 (the movies page bar's restart) is back in SeriesComposeLambda.
 */
public final class SeriesComposeLambdaRemoved {
    private final int kind;
    private final Object subject;
    private final Object label;
    private final Object modifier;
    private final fa.c_2 callback;
    private final Object listener;
    private final Object alignment;
    private final Object scale;
    private final int first;
    private final int second;

    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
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
    public SeriesComposeLambdaRemoved(PainterState painterState, String str, l1.s_2 modifier, fa.c_2 transform, fa.c_2 onState, l1.d_2 alignment, j2.l_2 contentScale, int changed, int defaults) {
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
