package app.player.ui;

/**
 * Re-invokes SettingsRow with the captured arguments. Only the composer comes from the call
 * itself.
 */
public final class SettingsRowLambda implements fa.e_2 {
    public final String tag;
    public final y1.g_2 alignment;
    public final float weight;
    public final boolean enabled;
    public final l1.s_2 modifier;
    public final fa.a_2 onClick;
    public final int flags;
    public final int changedFlags;

    public SettingsRowLambda(String tag, y1.g_2 alignment, float weight, boolean enabled, l1.s_2 modifier, fa.a_2 onClick, int flags, int changedFlags) {
        this.tag = tag;
        this.alignment = alignment;
        this.weight = weight;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        x0.n_2 composer = (x0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is always ORed into the stored flags before they are passed on, while changedFlags
        // is forwarded untouched. changedArg is only cast to Integer.
        int updateChangedFlags = x0.s_2.K(this.flags | 1);
        PlayerControlsKt.SettingsRow(this.tag, this.alignment, this.weight, this.enabled, this.modifier, this.onClick, composer, updateChangedFlags, this.changedFlags);
        return s9.g0_2.a;
    }
}
