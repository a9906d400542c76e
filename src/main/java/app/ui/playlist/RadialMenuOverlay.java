package app.ui.playlist;

/**
 * Holds the arguments of one FocusScaleCard call so it can be replayed with a fresh composer.
 */
public final class RadialMenuOverlay implements fa.e_2 {
    public final l1.s_2 modifier;
    public final q1.z_2 shape;
    public final fa.a_2 startContent;
    public final fa.a_2 endContent;
    public final fa.a_2 topContent;
    public final fa.a_2 bottomContent;
    public final boolean selected;
    public final boolean visible;
    public final fa.a_2 trailingContent;
    public final f1.f_2 overlay;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RadialMenuOverlay(l1.s_2 modifier, q1.z_2 shape, fa.a_2 startContent, fa.a_2 endContent, fa.a_2 topContent, fa.a_2 bottomContent, boolean selected, boolean visible, fa.a_2 trailingContent, f1.f_2 overlay, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.startContent = startContent;
        this.endContent = endContent;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.selected = selected;
        this.visible = visible;
        this.trailingContent = trailingContent;
        this.overlay = overlay;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        // Only the first flag word gets bit 1 set before K. The second goes through K unchanged,
        // and defaultFlags is passed as stored.
        int changed = x0.s_2.K(this.changedFlags | 1);
        int changed2 = x0.s_2.K(this.changedFlags2);
        PlaylistScreensKt.FocusScaleCard(this.modifier, this.shape, this.startContent, this.endContent, this.topContent, this.bottomContent, this.selected, this.visible, this.trailingContent, this.overlay, composer, changed, changed2, this.defaultFlags);
        return s9.g0_2.a;
    }
}
