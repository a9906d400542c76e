/*
 * Asks PlaylistScreensKt.lastProviderFocus for a requester, built from the items, the flag, two
 * FocusRequesters and the map, and requests focus on it through ComposeUiCompat.requestFocus. All
 * inputs and the variant are fixed at construction. Every switch branch makes the same call, so
 * the variant value does not change the result. A throwable from either helper reaches the caller.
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
 * Zero-argument action that recomputes PlaylistScreensKt.lastProviderFocus on every call and
 * passes the result to FocusRequester.a. Because it recomputes each time, the result reflects the list and
 * map contents at call time.
 */
public final class ContentListAction implements Function0 {
    public final int variant;
    public final List items;
    public final boolean flag;
    /**
     * Passed as the third argument of lastProviderFocus, with secondTarget as the fourth, in the
     * same order the constructor takes them.
     */
    public final FocusRequester firstTarget;
    public final FocusRequester secondTarget;
    public final Map mapping;

    /**
     * Argument order: variant is the last parameter, after the map, though it is the first field
     * assigned.
     */
    public ContentListAction(List items, boolean flag, FocusRequester firstTarget, FocusRequester secondTarget, Map mapping, int variant) {
        this.variant = variant;
        this.items = items;
        this.flag = flag;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.mapping = mapping;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 and default are identical, so any int, negative or large, does the same
        // work.
        switch (this.variant) {
            case 0: {
                FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                // The requester returned by lastProviderFocus is passed on with no null check
                // here.
                ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 1: {
                FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 2: {
                FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            case 3: {
                FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
            default: {
                FocusRequester secondTarget = this.secondTarget;
                Map mapping = this.mapping;
                ComposeUiCompat.requestFocus(PlaylistScreensKt.lastProviderFocus(items, flag, firstTarget, secondTarget, mapping));
                break;
            }
        }
        // Every branch reaches this line, and the unit value is the only return.
        return Unit.INSTANCE;
    }
}
