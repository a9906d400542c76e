/*
 * Function2 callback that, given a Composer, composes PlaylistScreensKt.AnimatedMenuArrow with the
 * stored bits. It holds no other state and can be invoked again to compose the same arrow.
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

public final class ScopedComposable implements Function2 {
    /**
     * Passed unchanged as the arrow's first argument; ConnectionTileContent passes the label
     * length modulo 4 in that position.
     */
    public final int bits;

    /**
     * The second argument is not stored.
     */
    public ScopedComposable(int i, int i2) {
        this.bits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 1 through updateChangedFlags, not from the
        // Integer argument, which is only unboxed. A null or non-Integer second argument throws.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaylistScreensKt.AnimatedMenuArrow(this.bits, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
