package app.settings;

/**
 * Re-invokes ToggleChip with the captured arguments; the second argument of f is ignored.
 */
public final class TitleSubtitleLambda implements fa.e_2 {
    public final String title;
    public final String subtitle;
    public final long value;
    public final long accent;
    public final long background;
    public final l1.s_2 modifier;
    public final int changed;
    public final int defaults;

    public TitleSubtitleLambda(String title, String subtitle, long value, long accent, long background, l1.s_2 modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.accent = accent;
        this.background = background;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object o, Object o1) {
        x0.n_2 composer = (x0.n_2) o;
        // The low bit is set in changed before it goes through K; defaults passes through
        // unchanged.
        int updatedChanged = x0.s_2.K(changed | 1);
        AccountSettings.ToggleChip(title, subtitle, value, accent, background, modifier, composer, updatedChanged, defaults);
        return s9.g0_2.a;
    }
}
