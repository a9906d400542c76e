package app.sync;

import com.quavezo.player.data.db.MovieEntity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * currentAlias is the same object as currentItems, and pendingAlias the same as pendingItems. Both
 * start out holding null.
 */
public final class ItemFlowHolder {
    public final MutableStateFlow currentAlias;
    public final MutableStateFlow currentItems;
    public final MutableStateFlow pendingAlias;
    public final MutableStateFlow pendingItems;

    public ItemFlowHolder() {
        MutableStateFlow pending = StateFlowKt.MutableStateFlow(null);
        this.pendingItems = pending;
        MutableStateFlow current = StateFlowKt.MutableStateFlow(null);
        this.currentItems = current;
        this.currentAlias = current;
        this.pendingAlias = pending;
    }

    /**
     * The URL the player is handed for a movie: its stored stream URL as it is. The movie is published as
     * the item to play, so the player keys its watch history and resume on it.
     */
    public final String resolveUrl(MovieEntity movie) {
        publishItem(new StreamItem(movie.getProviderId(), "MOVIE", movie.getRemoteId(), movie.getName(), movie.getPoster(), movie.getStreamUrl(), null));
        return movie.getStreamUrl();
    }

    public final void publishItem(StreamItem streamItem) {
        // Writes only to pendingItems.
        this.pendingItems.setValue(streamItem);
    }
}
