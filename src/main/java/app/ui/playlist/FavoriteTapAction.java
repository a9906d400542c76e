/*
 * Handles a tap on one item of a ring of itemCount entries. When wrapping is on and not
 * suppressed, it works out the shortest signed step from the current index to this item's index
 * and hands that step to PlaylistScreensKt.throttledLaunch. Otherwise it selects the item. The two
 * arms share the step arithmetic and differ only in the select path: a menu item is passed to
 * onSelect as it is, while a channel tap is logged and passes the channel's cache key.
 * currentIndex is read but never written here.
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

import android.util.Log;
import favorites.CacheKeyFactory;
import favorites.ChannelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler. With wrapping on and not suppressed, it launches a step toward targetIndex;
 * otherwise it selects the item. item holds a PlaylistMenuItem for variant 0 and a ChannelItem
 * for variant 1, fixed by the constructor used.
 */
public final class FavoriteTapAction implements Function0 {
    public final boolean wrapEnabled;
    public final boolean suppressed;
    /**
     * Size of the ring. It must be nonzero, because a zero count makes the % below throw
     * ArithmeticException.
     */
    public final int itemCount;
    /**
     * Index of this item. It is compared with the current index after that index is reduced into
     * 0..itemCount-1.
     */
    public final int targetIndex;
    public final Function1 onSelect;
    public final Enum item;
    /**
     * Read once per tap and reduced modulo itemCount, so any int value is accepted, negative
     * values included.
     */
    public final MutableIntState currentIndex;
    /**
     * Handed on to throttledLaunch as the same array object, so any value written into it there is
     * seen by every other holder of that array.
     */
    public final long[] lastLaunch;
    public final CoroutineScope scope;
    public final Animatable listener;
    public final int variant;

    public FavoriteTapAction(boolean wrapEnabled, boolean suppressed, int itemCount, int targetIndex, Function1 onSelect, PlaylistMenuItem item, MutableIntState currentIndex, long[] lastLaunch, CoroutineScope scope, Animatable listener) {
        this.variant = 0;
        this.wrapEnabled = wrapEnabled;
        this.suppressed = suppressed;
        this.itemCount = itemCount;
        this.targetIndex = targetIndex;
        this.onSelect = onSelect;
        this.item = item;
        this.currentIndex = currentIndex;
        this.lastLaunch = lastLaunch;
        this.scope = scope;
        this.listener = listener;
    }

    /**
     * Argument order differs from the menu constructor: here item comes before onSelect.
     */
    public FavoriteTapAction(boolean wrapEnabled, boolean suppressed, int itemCount, int targetIndex, ChannelItem item, Function1 onSelect, MutableIntState currentIndex, long[] lastLaunch, CoroutineScope scope, Animatable listener) {
        this.variant = 1;
        this.wrapEnabled = wrapEnabled;
        this.suppressed = suppressed;
        this.itemCount = itemCount;
        this.targetIndex = targetIndex;
        this.item = item;
        this.onSelect = onSelect;
        this.currentIndex = currentIndex;
        this.lastLaunch = lastLaunch;
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PlaylistMenuItem collectContinuation = (PlaylistMenuItem) this.item;
                boolean wrapEnabled = this.wrapEnabled;
                if (wrapEnabled && !this.suppressed) {
                    MutableIntState currentIndex = this.currentIndex;
                    int value = currentIndex.getIntValue();
                    int count = this.itemCount;
                    // floor modulo of the current index, then the shortest signed step to the target
                    int wrapped = value % count;
                    // Worked case: value -3 with count 5 gives -3 % 5 = -3. The signs differ, so
                    // the test below adds 5 and gives 2, the floor-modulo result.
                    if (wrapped == 0) {
                        wrapped = 0;
                    } else if ((((value ^ count) >> 31) | 1) <= 0) {
                        wrapped += count;
                    }
                    // Continuing with count 5 and wrapped 2: target 4 gives delta 2, which is kept
                    // because it is not above 2. Target 0 gives -2, which is kept because it is
                    // not below -2. From wrapped 0, target 4 gives 4, which is reduced to -1.
                    int delta = this.targetIndex - wrapped;
                    if (delta > count / 2) {
                        delta -= count;
                    }
                    // With an even count, both half-way steps can occur. With count 4, wrapped 0
                    // to target 2 stays +2, and wrapped 2 to target 0 stays -2, because neither
                    // passes the strict comparisons.
                    int step = delta < -count / 2 ? delta + count : delta;
                    // wrapEnabled is passed as well, although on this path it is always true.
                    PlaylistScreensKt.throttledLaunch(this.lastLaunch, wrapEnabled, this.scope, currentIndex, this.listener, step);
                } else {
                    // The stored menu item goes to onSelect unchanged, and nothing is logged on
                    // this path.
                    this.onSelect.invoke(collectContinuation);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelItem channel = (ChannelItem) this.item;
                boolean wrapEnabled = this.wrapEnabled;
                if (wrapEnabled && !this.suppressed) {
                    MutableIntState currentIndex = this.currentIndex;
                    int value = currentIndex.getIntValue();
                    int count = this.itemCount;
                    int wrapped = value % count;
                    if (wrapped == 0) {
                        wrapped = 0;
                    } else if ((((value ^ count) >> 31) | 1) <= 0) {
                        wrapped += count;
                    }
                    int delta = this.targetIndex - wrapped;
                    if (delta > count / 2) {
                        delta -= count;
                    }
                    int step = delta < -count / 2 ? delta + count : delta;
                    PlaylistScreensKt.throttledLaunch(this.lastLaunch, wrapEnabled, this.scope, currentIndex, this.listener, step);
                } else {
                    // The channel name is logged under the favourite-hub tag before selection.
                    String message = new StringBuilder().append("tap=").append(channel.name()).toString();
                    Log.i("APP-FAVORITE-HUB", message);
                    CacheKeyFactory cacheKey = channel.cacheKey;
                    // Unlike the menu arm, onSelect receives the channel's cache key rather than
                    // the channel itself.
                    this.onSelect.invoke(cacheKey);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
