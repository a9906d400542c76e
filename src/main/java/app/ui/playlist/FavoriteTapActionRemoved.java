package app.ui.playlist;

import app.compose.ComposeHelpers;
import favorites.CacheKeyFactory;
import favorites.ChannelItem;

/** Variant 1 of FavoriteTapAction (the favourite hub's tap), moved out unchanged: favorites.ChannelItem exists nowhere. */
final class FavoriteTapActionRemoved {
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

    public final Object invoke() {
        switch (this.variant) {
            default: {
                ChannelItem channel = (ChannelItem) this.item;
                boolean wrapEnabled = this.wrapEnabled;
                if (wrapEnabled && !this.suppressed) {
                    MutableIntState currentIndex = this.currentIndex;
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
