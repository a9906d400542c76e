/*
 * A Function0 that holds four captured objects and, on invoke, casts them to the types its kind
 * expects and runs one UI action: keypad input, a playback request, catch-up replay, provider
 * deletion, category selection, favourite folder choice or unlock, or a debounced movie launch.
 * Each branch reads its captures only at call time, so the same instance can be invoked
 * repeatedly. Kinds with no case, such as 0, 4 or 7, do nothing and return Unit, as do the
 * branches that break out of the switch.
 */
package app.coroutine.tasks;

import app.settings.StateSetter;

import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoritesViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.playback2.ContentArea;
import app.playback2.PlaybackMode;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.os.SystemClock;
import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.feature.movies.MovieDetailViewModel;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

public final class WorkLambda implements Function0 {
    /**
     * Selects the branch in invoke and so fixes what type each of first through fourth must hold;
     * a mismatch throws ClassCastException only when invoked.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 1: {

                String key = (String) this.first;
                Function0 onClear = (Function0) this.second;
                Function0 onBackspace = (Function0) this.third;
                Function1 onServerChar = (Function1) this.fourth;
                // Keys are matched in order: "Clear", then "⌫", and any other key must be exactly
                // one character. So "7" calls onServerChar with '7', "" throws
                // NoSuchElementException and "12" throws IllegalArgumentException.
                if (kotlin.jvm.internal.Intrinsics.areEqual(key, "Clear")) {
                    onClear.invoke();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(key, "⌫")) {
                    onBackspace.invoke();
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "<this>");
                    int sz = key.length();
                    if (sz == 0) {
                        throw new java.util.NoSuchElementException("Char sequence is empty.");
                    }

                    if (sz != 1) {
                        throw new IllegalArgumentException("Char sequence has more than one element.");
                    }

                    onServerChar.invoke(key.charAt(0));
                }

                return Unit.INSTANCE;
            }
            case 2: {

                final Function2 $onPlaybackRequest = (Function2) this.first;
                PlaybackMode $mode = (PlaybackMode) this.second;
                Function1 $onMobileTrigger = (Function1) this.third;
                final State $areaState = (MutableState) this.fourth;
                // A non-null onPlaybackRequest takes precedence and also receives the area read
                // from the state at this moment. Only when it is null does onMobileTrigger run,
                // and it gets the mode alone.
                if ($onPlaybackRequest != null) {
                    $onPlaybackRequest.invoke((ContentArea) $areaState.getValue(), $mode);
                } else {
                    $onMobileTrigger.invoke($mode);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                final ProviderEntity $provider = (ProviderEntity) this.first;
                final SettingsViewModel $viewModel = (SettingsViewModel) this.second;
                final MutableState $deleteId = (MutableState) this.third;
                final MutableState $showAdultFilterWarning = (MutableState) this.fourth;
                // The id is read before deleteId is cleared, and the clearing happens before
                // delete is called. delete also receives a StateSetter built over the adult filter
                // warning state with kind 2.
                long id1 = $provider.getId();
                $deleteId.setValue(null);
                $viewModel.delete(id1, new StateSetter($showAdultFilterWarning, 2));
                break;
            }
            case 3: {

                final com.quavezo.player.data.db.ChannelEntity channel = (com.quavezo.player.data.db.ChannelEntity) this.first;
                com.quavezo.player.data.db.EpgEntity entry = (com.quavezo.player.data.db.EpgEntity) this.second;
                java.util.List archiveEvents = (java.util.List) this.third;
                final Function2 onPlay = (Function2) this.fourth;
                final Object playerMode = app.sync.PlayerMode.INSTANCE;
                long nowMs = System.currentTimeMillis();
                // The URL is resolved against the current wall-clock time; a null result skips
                // both the log and onPlay.
                String url = app.sync.PlayerMode.resolveArchiveUrl(channel, entry, nowMs);
                if (url != null) {
                    long providerId = channel.getProviderId();
                    long id = channel.getId();
                    int eventCount = archiveEvents.size();
                    // For providerId 3, channel id 42 and five archive events this logs
                    // "providerId=3 channelId=42 archiveSupported=true eventCount=5
                    // source=XTREAM_CATCHUP action=play elapsedMs=0".
                    String message = new StringBuilder("providerId=").append(providerId).append(" channelId=").append(id)
                            .append(" archiveSupported=true eventCount=").append(eventCount)
                            .append(" source=XTREAM_CATCHUP action=play elapsedMs=0").toString();
                    android.util.Log.i("ORBIT-REPLAY", message);
                    // The title joins the channel name and the entry title with a spaced dash, so
                    // "News" and "Evening" give "News — Evening".
                    String title = channel.getName() + " — " + entry.getTitle();
                    onPlay.invoke(url, title);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                String scrollId = (String) this.first;
                app.ui.search.CategoryWheelItem item = (app.ui.search.CategoryWheelItem) this.second;
                Function1 $searchState = (Function1) this.third;
                Function1 $onCategorySelect = (Function1) this.fourth;
                // The log line is written before either callback runs. The same category id then
                // goes first to the search state callback and then to onCategorySelect.
                android.util.Log.i("ORBIT-FOLDER-STATE", "screen=" + scrollId + " reason=mobile-item-tap item=" + item.id);
                String categoryId = item.id;
                $searchState.invoke(categoryId);
                $onCategorySelect.invoke(categoryId);
                break;
            }
            case 8: {
                final FavoriteFolderEntity folder = (FavoriteFolderEntity) this.first;
                final State gridState = (State) this.second;
                final MutableState $lastNonEmptyFolder = (MutableState) this.third;
                final MutableState $emptySourceFolder = (MutableState) this.fourth;
                // The Boolean is unboxed from the state, so a null value throws
                // NullPointerException. True records the folder as the last non-empty one; false
                // records it as the empty source.
                if ((Boolean) gridState.getValue()) {
                    $lastNonEmptyFolder.setValue(folder);
                } else {
                    $emptySourceFolder.setValue(folder);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                final FavoritesViewModel $viewModel = (FavoritesViewModel) this.first;
                final FavoriteFolderEntity folder1 = (FavoriteFolderEntity) this.second;
                final MutableState $pinFolder = (MutableState) this.third;
                final MutableState $activeFolder = (MutableState) this.fourth;
                // Unlocks by the folder's kind and slot, then clears the pin state before making
                // the folder active.
                $viewModel.unlockFolder(folder1.getKind(), folder1.getSlot());
                $pinFolder.setValue(null);
                $activeFolder.setValue(folder1);
                break;
            }
            case 10: {
                MovieDetailViewModel $viewModel = (MovieDetailViewModel) this.first;
                final MovieEntity movie = (MovieEntity) this.second;
                final Function2 onLaunchRequest = (Function2) this.third;
                final MutableState lastClickTime$delegate = (MutableState) this.fourth;
                // With a last accepted time of 10000 ms, a tap at 11000 is dropped because the gap
                // is 1000. A tap at 11600 is accepted because the gap is exactly 1600.
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                // Ignore repeated taps that arrive within 1.6 seconds of the last accepted one.
                if (elapsedRealtime2 - ((Number) lastClickTime$delegate.getValue()).longValue() >= 1600L) {
                    lastClickTime$delegate.setValue(elapsedRealtime2);
                    QuavezoPlayerActivity.Companion companion = QuavezoPlayerActivity.Companion;
                    // The shared launch time comes from a second elapsedRealtime read, so it can
                    // be slightly later than the value stored in the local delegate.
                    long launchTime = SystemClock.elapsedRealtime();
                    companion.getClass();
                    QuavezoPlayerActivity.lastClickTime.set(launchTime);
                    $viewModel.play(movie, onLaunchRequest);
                }

                return Unit.INSTANCE;
            }
        }

        // Reached by kinds without a case and by the branches that break.
        return Unit.INSTANCE;
    }
}
