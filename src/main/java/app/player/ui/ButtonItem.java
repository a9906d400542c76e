package app.player.ui;

import app.theme.AppHelpers;

public final class ButtonItem implements fa.e_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final fa.a_2 onClick;
    public final int changedFlags;

    /**
     * The fourth argument becomes changedFlags and the fifth becomes kind. Swapping them compiles
     * silently.
     */
    public ButtonItem(String label, boolean z, fa.a_2 action, int i, int i2) {
        this.kind = i2;
        this.label = label;
        this.enabled = z;
        this.onClick = action;
        this.changedFlags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                changed.getClass();
                // Bit 1 is always OR-ed into changedFlags before the K call.
                PlayerControlsKt.CheckedListItem(x0.s_2.K(this.changedFlags | 1), this.onClick, this.label, composer, this.enabled);
                break;
            }
            // Any kind other than 0 sends the same arguments to AppHelpers.SectionHeader instead.
            default: {
                changed.intValue();
                AppHelpers.SectionHeader(x0.s_2.K(this.changedFlags | 1), this.onClick, this.label, composer, this.enabled);
                break;
            }
        }
        return s9.g0_2.a;
    }
}
