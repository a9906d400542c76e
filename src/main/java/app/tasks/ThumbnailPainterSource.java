package app.tasks;

import com.quavezo.player.QuavezoApp;

public final class ThumbnailPainterSource implements fa.a_2 {

    public final QuavezoApp app;
    public final double fraction;

    public ThumbnailPainterSource(QuavezoApp app, double fraction) {
        this.app = app;
        this.fraction = fraction;
    }

    @Override
    public final Object a() {
        m6.a_2 builder = new m6.a_2(app);
        double fraction = this.fraction;
        // The negated comparisons also reject NaN, which fails both. For example, 0.25 passes
        // while 1.5 throws.
        if (!(0.0 <= fraction) || !(fraction <= 1.0)) {
            throw new IllegalArgumentException("size must be in the range [0.0, 1.0].");
        }
        builder.b = fraction;
        return builder.a();
    }
}
