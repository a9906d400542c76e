/*
 * Wraps one wheel item's composable call so the Compose runtime can run it again on recomposition.
 * invoke takes the composer and a changed value, which it only null-checks. It then passes every
 * stored field unchanged to one of two RadialItem functions, chosen by kind.
 */
package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import favorites.ChannelItem;
import favorites.FavoriteHubKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a wheel item: kind 0 needs a PlaylistMenuItem variant and draws the playlist hub's item
 * (PlaylistScreensKt.RadialItem). Any other kind needs a ChannelItem (the favourite hub's FavoriteHubKt.RadialItem).
 * A mismatched variant throws ClassCastException.
 */
public final class ContentRowSlot implements Function2 {
    public final int kind;
    /**
     * Typed as Enum so one field can carry either item type; the cast inside invoke decides which
     * type it must be.
     */
    public final Enum variant;
    public final boolean isSelected;
    public final boolean isFavorite;
    public final Modifier modifier;
    public final float radius;
    public final boolean showBadge;
    public final Function0 onClick;

    /**
     * changed is accepted but not stored, because each invoke computes its own flags.
     */
    public ContentRowSlot(Enum variant, boolean isSelected, boolean isFavorite, Modifier modifier, float radius, boolean showBadge, Function0 onClick, int changed, int kind) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PlaylistMenuItem section = (PlaylistMenuItem) this.variant;
                // The getClass call on the boxed changed value throws NullPointerException if that
                // value is null; the value is otherwise unused.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from the constant 1, not from changedArg, so every restart passes
                // the same flags. The default branch does the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaylistScreensKt.RadialItem(section, this.isSelected, this.isFavorite, this.modifier, this.radius, this.showBadge, this.onClick, composer, changedFlags);
                break;
            }
            default: {
                ChannelItem item = (ChannelItem) this.variant;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FavoriteHubKt.RadialItem(item, this.isSelected, this.isFavorite, this.modifier, this.radius, this.showBadge, this.onClick, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
