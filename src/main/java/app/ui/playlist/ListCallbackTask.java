/*
 * Requests focus on the requester that PlaylistScreensKt.firstProviderFocus picks from the item
 * list, one FocusRequester and the map, once per invoke. The switch has branches for 1, 0 and
 * default, and all three make the same call, so the stored variant has no effect on the result. A
 * throwable from either helper reaches the caller; otherwise the unit value is returned.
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

import java.util.List;
import java.util.Map;

/**
 * Action that passes PlaylistScreensKt.firstProviderFocus(items, target, mapping) to FocusRequester.a each
 * time it runs. The list and map are held by reference, so later changes to them are seen.
 */
public final class ListCallbackTask implements Function0 {
    /**
     * Passed to firstProviderFocus as its second argument, between the items and the map.
     */
    public final FocusRequester target;
    public final int variant;
    public final Map mapping;
    public final List items;

    /**
     * Parameters come with items first and variant last, unlike the order in which the fields are
     * declared.
     */
    public ListCallbackTask(List items, FocusRequester target, Map mapping, int variant) {
        this.variant = variant;
        this.items = items;
        this.target = target;
        this.mapping = mapping;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Listed first, but taken only for values other than 0 and 1.
            default: {
                FocusRequester target = this.target;
                Map mapping = this.mapping;
                // The returned requester is passed on with no null check.
                ComposeUiCompat.requestFocus(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
            case 1: {
                FocusRequester target = this.target;
                Map mapping = this.mapping;
                ComposeUiCompat.requestFocus(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
            case 0: {
                FocusRequester target = this.target;
                Map mapping = this.mapping;
                ComposeUiCompat.requestFocus(PlaylistScreensKt.firstProviderFocus(this.items, target, mapping));
                break;
            }
        }
        return unit;
    }
}
