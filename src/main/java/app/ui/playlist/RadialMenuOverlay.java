package app.ui.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the arguments of one FocusScaleCard call so it can be replayed with a fresh composer.
 */
public final class RadialMenuOverlay implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.focus.FocusRequester shape;
    public final kotlin.jvm.functions.Function0 startContent;
    public final kotlin.jvm.functions.Function0 endContent;
    public final kotlin.jvm.functions.Function0 topContent;
    public final kotlin.jvm.functions.Function0 bottomContent;
    public final boolean selected;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 trailingContent;
    public final ComposableLambda overlay;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RadialMenuOverlay(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester shape, kotlin.jvm.functions.Function0 startContent, kotlin.jvm.functions.Function0 endContent, kotlin.jvm.functions.Function0 topContent, kotlin.jvm.functions.Function0 bottomContent, boolean selected, boolean visible, kotlin.jvm.functions.Function0 trailingContent, ComposableLambda overlay, int changedFlags, int changedFlags2, int defaultFlags) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets bit 1 set before K. The second goes through K unchanged,
        // and defaultFlags is passed as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        PlaylistScreensKt.FocusScaleCard(this.modifier, this.shape, this.startContent, this.endContent, this.topContent, this.bottomContent, this.selected, this.visible, this.trailingContent, this.overlay, composer, changed, changed2, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
