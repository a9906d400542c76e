package app.ui.playlist;

import favorites.ChannelItem;
import app.work.Dimensions;
import favorites.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Kind 0 needs a HomeSection variant and draws a row. Any other kind needs a ChannelItem. A
 * mismatched variant throws ClassCastException.
 */
public final class ContentRowSlot implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Enum variant;
    public final boolean isSelected;
    public final boolean isFavorite;
    public final androidx.compose.ui.Modifier modifier;
    public final float radius;
    public final boolean showBadge;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * changed is not stored. Flags are rebuilt from K(1) on every call.
     */
    public ContentRowSlot(Enum variant, boolean isSelected, boolean isFavorite, androidx.compose.ui.Modifier modifier, float radius, boolean showBadge, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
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
                HomeSection section = (HomeSection) this.variant;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Dimensions.drawRow(section, this.isSelected, this.isFavorite, this.modifier, this.radius, this.showBadge, this.onClick, composer, changedFlags);
                break;
            }
            default: {
                ChannelItem item = (ChannelItem) this.variant;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.trackItem(item, this.isSelected, this.isFavorite, this.modifier, this.radius, this.showBadge, this.onClick, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
