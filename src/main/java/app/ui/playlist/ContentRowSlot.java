package app.ui.playlist;

import favorites.ChannelItem;
import app.work.Dimensions;
import favorites.ComposeHelpers;

/**
 * Kind 0 needs a HomeSection variant and draws a row. Any other kind needs a ChannelItem. A
 * mismatched variant throws ClassCastException.
 */
public final class ContentRowSlot implements fa.e_2 {
    public final int kind;
    public final Enum variant;
    public final boolean isSelected;
    public final boolean isFavorite;
    public final l1.s_2 modifier;
    public final float radius;
    public final boolean showBadge;
    public final fa.a_2 onClick;

    /**
     * changed is not stored. Flags are rebuilt from K(1) on every call.
     */
    public ContentRowSlot(Enum variant, boolean isSelected, boolean isFavorite, l1.s_2 modifier, float radius, boolean showBadge, fa.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.variant = variant;
        this.isSelected = isSelected;
        this.isFavorite = isFavorite;
        this.modifier = modifier;
        this.radius = radius;
        this.showBadge = showBadge;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                HomeSection section = (HomeSection) this.variant;
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = x0.s_2.K(1);
                Dimensions.drawRow(section, this.isSelected, this.isFavorite, this.modifier, this.radius, this.showBadge, this.onClick, composer, changedFlags);
                break;
            }
            default: {
                ChannelItem item = (ChannelItem) this.variant;
                x0.n_2 composer = (x0.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = x0.s_2.K(1);
                ComposeHelpers.trackItem(item, this.isSelected, this.isFavorite, this.modifier, this.radius, this.showBadge, this.onClick, composer, changedFlags);
                break;
            }
        }
        return s9.g0_2.a;
    }
}
