package app.player.ui;

/**
 * Packs the arguments for a deferred SeekBar call so it can run later as a two-argument composable
 * lambda.
 */
public final class PlayerSurfaceContent implements fa.e_2 {
    public final q1.z_2 player;
    public final long startOffset;
    public final long endOffset;
    public final q1.z_2 videoSize;
    public final fa.c_2 onRender;
    public final fa.a_2 onDispose;
    public final fa.c_2 onLayout;
    public final float scaleX;
    public final float scaleY;
    public final long duration;
    public final float alpha;
    public final float rotation;

    public PlayerSurfaceContent(q1.z_2 player, long startOffset, long endOffset, q1.z_2 videoSize, fa.c_2 onRender, fa.a_2 onDispose, fa.c_2 onLayout, float scaleX, float scaleY, long duration, float alpha, float rotation, int flags) {
        this.player = player;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.videoSize = videoSize;
        this.onRender = onRender;
        this.onDispose = onDispose;
        this.onLayout = onLayout;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.duration = duration;
        this.alpha = alpha;
        this.rotation = rotation;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        x0.n_2 composer = (x0.n_2) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is not passed on. SeekBar always receives the mask from
        // x0.s_2.K(3079).
        int changed = x0.s_2.K(3079);
        // The order must match SeekBar's parameters. Adjacent long and float parameters would
        // still compile if swapped.
        PlayerUiKt.SeekBar(player, startOffset, endOffset, videoSize, onRender, onDispose, onLayout, scaleX, scaleY, duration, alpha, rotation, composer, changed);
        return s9.g0_2.a;
    }
}
