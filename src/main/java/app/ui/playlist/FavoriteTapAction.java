package app.ui.playlist;

import android.util.Log;

import app.compose.ComposeHelpers;
import favorites.CacheKeyFactory;
import favorites.ChannelItem;
import app.work.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler. With wrapping on and not suppressed, it launches a step toward targetIndex;
 * otherwise it selects the item. item holds a CollectContinuation for variant 0 and a ChannelItem
 * for variant 1, fixed by the constructor used.
 */
public final class FavoriteTapAction implements Function0 {
    public final boolean wrapEnabled;
    public final boolean suppressed;
    public final int itemCount;
    public final int targetIndex;
    public final Function1 onSelect;
    public final Enum item;
    public final x0.i1_2 currentIndex;
    public final long[] lastLaunch;
    public final ra.z_2 scope;
    public final q.a_2 listener;
    public final int variant;

    public FavoriteTapAction(boolean wrapEnabled, boolean suppressed, int itemCount, int targetIndex, Function1 onSelect, CollectContinuation item, x0.i1_2 currentIndex, long[] lastLaunch, ra.z_2 scope, q.a_2 listener) {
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

    public FavoriteTapAction(boolean wrapEnabled, boolean suppressed, int itemCount, int targetIndex, ChannelItem item, Function1 onSelect, x0.i1_2 currentIndex, long[] lastLaunch, ra.z_2 scope, q.a_2 listener) {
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
                CollectContinuation collectContinuation = (CollectContinuation) this.item;
                boolean wrapEnabled = this.wrapEnabled;
                if (wrapEnabled && !this.suppressed) {
                    x0.i1_2 currentIndex = this.currentIndex;
                    int value = currentIndex.g();
                    // itemCount must be above zero here, since the modulo below throws
                    // ArithmeticException on zero.
                    int count = this.itemCount;
                    // floor modulo of the current index, then the shortest signed step to the target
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
                    // Keeps the step within ±count/2. With count 10, wrapped 7 and target 1, delta
                    // -6 becomes 4; with wrapped 1 and target 9, delta 8 becomes -2. A delta of
                    // exactly 5 or -5 is kept.
                    int step = delta < -count / 2 ? delta + count : delta;
                    Dimensions.throttledLaunch(this.lastLaunch, wrapEnabled, this.scope, currentIndex, this.listener, step);
                } else {
                    // Variant 0 passes the item itself.
                    this.onSelect.invoke(collectContinuation);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelItem channel = (ChannelItem) this.item;
                boolean wrapEnabled = this.wrapEnabled;
                if (wrapEnabled && !this.suppressed) {
                    x0.i1_2 currentIndex = this.currentIndex;
                    int value = currentIndex.g();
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
                    ComposeHelpers.throttledLaunch(this.lastLaunch, wrapEnabled, this.scope, currentIndex, this.listener, step);
                } else {
                    // Variant 1 logs the channel name and passes its cacheKey rather than the
                    // item.
                    String message = new StringBuilder().append("tap=").append(channel.name()).toString();
                    Log.i("APP-FAVORITE-HUB", message);
                    CacheKeyFactory cacheKey = channel.cacheKey;
                    this.onSelect.invoke(cacheKey);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
