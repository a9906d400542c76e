/*
 * Re-runs a FocusScaleCard call with the arguments captured from an earlier call. When Compose
 * invokes it with a Composer, each field is passed back unchanged and the first flag word gets the
 * recompose bit. The second invoke argument is not read.
 */
package app.ui.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RadialMenuOverlay implements Function2 {
    public final Modifier modifier;
    /**
     * Passed to FocusScaleCard as its second argument.
     */
    public final FocusRequester shape;
    public final Function0 startContent;
    public final Function0 endContent;
    public final Function0 topContent;
    public final Function0 bottomContent;
    public final boolean selected;
    public final boolean visible;
    public final Function0 trailingContent;
    /**
     * Cast to Function3 when it is passed on.
     */
    public final ComposableLambda overlay;
    /**
     * Flag words from the first call; changedFlags goes through updateChangedFlags with bit 1 set.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RadialMenuOverlay(Modifier modifier, FocusRequester shape, Function0 startContent, Function0 endContent, Function0 topContent, Function0 bottomContent, boolean selected, boolean visible, Function0 trailingContent, ComposableLambda overlay, int changedFlags, int changedFlags2, int defaultFlags) {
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
        // Only the first flag word gets bit 1 set before K; defaultFlags is passed as stored. The second word
        // (FocusScaleCard has ten parameters, one word holds them) is not passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        PlaylistScreensKt.FocusScaleCard(this.modifier, this.shape, this.startContent, this.endContent, this.topContent, this.bottomContent, this.selected, this.visible, this.trailingContent, (Function3) this.overlay, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
