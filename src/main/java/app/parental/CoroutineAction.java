/*
 * A single-argument callback whose invoke picks one body by caseIndex. Each body casts the three
 * captured objects owner, target and extra, and the argument p1, to the types that case expects.
 * The bodies cover several jobs: lazy-list rows for providers, provider selection, focus tracking,
 * seek-bar drags, episode analysis and playback, merging VPN route reports into UI state,
 * lifecycle observer setup, favourite folder picks, launching a provider-pick coroutine and
 * setting category visibility. Any throwable from a body is caught and thrown again unchanged
 * through rethrow.
 */
package app.parental;

import com.quavezo.player.data.db.EpisodeEntity;
import com.quavezo.player.data.db.FavoriteFolderEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import com.quavezo.player.feature.series.SeriesDetailViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import app.playback2.PlaybackCapabilities;
import app.sync.ProviderIdentityFactory;
import app.sync.ProviderIdentity;
import app.sync.ManagementReadState;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.State;
import kotlin.ranges.RangesKt;

/**
 * Single-argument callback that runs one of several captured actions, chosen by {@link #caseIndex}.
 */
public final class CoroutineAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the body invoke runs. Values without their own case label fall to the default
     * branch, which shares case 15's body.
     */
    public final int caseIndex;
    /**
     * Owner, target and extra have no fixed type; each case casts them, so objects captured for
     * the wrong caseIndex fail with ClassCastException inside invoke.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;

    public CoroutineAction(Object owner, Object target, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Same fields as the first constructor, but target comes first and owner second. The boolean
     * is never read and only gives this overload a distinct signature.
     */
    public CoroutineAction(Object target, Object owner, Object extra, int caseIndex, boolean unused) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Registers a LifecycleCallback of kind 2 before running syncWithState once, so lifecycle
     * events from then on reach the observer. The returned ObserverDisposer gets the same
     * lifecycle, observer and BooleanRef, which starts false and is the one flag all three share.
     */
    private final Object lifecycleEffect(Object p1) {
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.owner;
        com.quavezo.player.feature.movies.MoviesViewModel viewModel = (com.quavezo.player.feature.movies.MoviesViewModel) this.target;
        androidx.compose.runtime.MutableIntState disposableEffectScope = (androidx.compose.runtime.MutableIntState) this.extra;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) p1, "$this$DisposableEffect");
        androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        kotlin.jvm.internal.Ref.BooleanRef isFirstResume = new kotlin.jvm.internal.Ref.BooleanRef();
        observers.LifecycleCallback observer = new observers.LifecycleCallback(lifecycle, isFirstResume, viewModel,
                disposableEffectScope, 2);
        lifecycle.addObserver(observer);
        observers.MoviesLifecycle.syncWithState(lifecycle, isFirstResume, viewModel, disposableEffectScope);
        return new app.series.ObserverDisposer(lifecycle, observer, isFirstResume, viewModel, 3);
    }

    /**
     * "ADD" is matched exactly and case-sensitively and calls onAddNewFolder. Any other id is
     * stripped of its "FOLDER:" prefix and parsed as an int. A null result, or no folder with
     * that slot, means no callback runs. With duplicate slots, the first folder in list order
     * wins.
     */
    private final Object handleFolderSelection(Object selectedId) {
        kotlin.jvm.functions.Function0 onAddNewFolder = (kotlin.jvm.functions.Function0) this.target;
        Iterable folders = (List) this.owner;
        kotlin.jvm.functions.Function1 onFolderSelected = (kotlin.jvm.functions.Function1) this.extra;
        String id = (String) selectedId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        if (!id.equals("ADD")) {
            // For example "FOLDER:3" gives 3, and a bare "3" also gives 3 because removePrefix
            // leaves unprefixed text unchanged. "FOLDER:x" gives null.
            Integer slot = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.removePrefix(id, "FOLDER:"));
            Iterator iterator = folders.iterator();
            Object folder = null;
            while (iterator.hasNext()) {
                Object favoriteFolderEntity = iterator.next();
                int folderSlot = ((FavoriteFolderEntity) favoriteFolderEntity).getSlot();
                // When slot is null this test never matches, so the loop scans every folder and
                // folder stays null.
                if (slot != null && folderSlot == slot.intValue()) {
                    folder = favoriteFolderEntity;
                    break;
                }
            }
            FavoriteFolderEntity entity = (FavoriteFolderEntity) folder;
            if (entity != null) {
                onFolderSelected.invoke(entity);
            }
        } else {
            onAddNewFolder.invoke();
        }
        // Unit is returned whichever branch ran, including when no callback fired.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every throwable from a case body goes to rethrow, which throws it again as the same
        // object, so callers see the original exception type.
        try {
            switch (this.caseIndex) {
                case 0: {
                    List providers = (List) this.owner;
                    com.quavezo.player.feature.parental.LockedChannelsViewModel viewModel =
                            (com.quavezo.player.feature.parental.LockedChannelsViewModel) this.target;
                    androidx.compose.ui.focus.FocusRequester focus = (androidx.compose.ui.focus.FocusRequester) this.extra;
                    androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                    // Count, key and content are all built over the same list, so their indices agree.
                    LockedChannelsContent rows = new LockedChannelsContent(providers, viewModel, providers, focus, 0);
                    // The row key is each provider's id. Compose needs keys to be unique within
                    // one lazy list, so providers must not share an id. The content-type lambda
                    // gives null for every index.
                    lazyScope.items(providers.size(),
                            (kotlin.jvm.functions.Function1<Integer, Object>) index -> ((ProviderEntity) providers.get(index)).getId(),
                            (kotlin.jvm.functions.Function1<Integer, Object>) index -> null,
                            (kotlin.jvm.functions.Function4) (Object) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, rows));
                    return kotlin.Unit.INSTANCE;
                }
                case 1:
                    // Unlike most cases, this returns the delegate's own result rather than Unit.
                    return com.quavezo.player.feature.parental.LockedChannelsViewModel.handleProviderSelected(
                            (com.quavezo.player.feature.parental.LockedChannelsViewModel) this.target,
                            (ProviderIdentity) this.owner, (com.quavezo.player.data.db.CategoryEntity) this.extra,
                            (ProviderEntity) p1);
                case 3: {
                    kotlin.jvm.functions.Function1 onVisible = (kotlin.jvm.functions.Function1) this.owner;
                    String id = (String) this.target;
                    androidx.compose.runtime.MutableState wasVisible = (androidx.compose.runtime.MutableState) this.extra;
                    androidx.compose.ui.focus.FocusState event = (androidx.compose.ui.focus.FocusState) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                    androidx.compose.ui.focus.FocusState liveEvent = event;
                    // wasVisible follows every event. onVisible fires on every event where isFocused is
                    // true, not only on a change from false.
                    wasVisible.setValue(liveEvent.isFocused());
                    if (liveEvent.isFocused()) {
                        // The captured id, not anything from the focus event, is what onVisible
                        // receives.
                        onVisible.invoke(id);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    PlaybackCapabilities progressFlow = (PlaybackCapabilities) this.owner;
                    State isScrubbing = (androidx.compose.runtime.MutableState) this.target;
                    State previewFraction = (androidx.compose.runtime.MutableState) this.extra;
                    // p1 must be a non-null Float, since unboxing null throws here.
                    float newProgress = (Float) p1;
                    long durationMs = progressFlow.durationMs;
                    // Seek to the dragged fraction of the duration, clamped to [0, duration].
                    Number clipped;
                    // A NaN or infinite progress fails the abs test and a zero or negative
                    // duration fails the first test, so neither seeks. For example, durationMs
                    // 120000 and progress 0.25 give 30000. Progress 1.4 is clamped to 1.0 and
                    // gives 120000, and -0.2 gives 0.
                    if (durationMs > 0L && Math.abs(newProgress) <= Float.MAX_VALUE) {
                        clipped = RangesKt.coerceIn((long) ((double) RangesKt.coerceIn(newProgress,
                                0.0F, 1.0F) * durationMs), 0L, durationMs);
                    } else {
                        clipped = null;
                    }
                    if (clipped != null) {
                        long ms = clipped.longValue();
                        ((kotlin.jvm.functions.Function1) isScrubbing.getValue()).invoke(ms);
                        ((kotlin.jvm.functions.Function0) previewFraction.getValue()).invoke();
                    }
                    // TRUE is returned whether or not a seek was made.
                    return Boolean.TRUE;
                }
                case 11: {
                    SeriesDetailViewModel viewModel = (SeriesDetailViewModel) this.owner;
                    SeriesEntity series = (SeriesEntity) this.target;
                    kotlin.jvm.functions.Function1 onEpisodeSelected = (kotlin.jvm.functions.Function1) this.extra;
                    EpisodeEntity episode = (EpisodeEntity) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "episode");
                    // Only the series name and provider id are taken from the series, together
                    // with the chosen episode and the callback.
                    viewModel.resolveEpisodeForAnalysis(series.getName(), series.getProviderId(), episode, onEpisodeSelected);
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    SeriesDetailViewModel viewModel = (SeriesDetailViewModel) this.owner;
                    SeriesEntity series = (SeriesEntity) this.target;
                    kotlin.jvm.functions.Function2 onPlayEpisode = (kotlin.jvm.functions.Function2) this.extra;
                    EpisodeEntity episode = (EpisodeEntity) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "episode");
                    // elapsedRealtime is a monotonic clock unaffected by wall-clock changes. It is
                    // stored before playEpisode runs, so the timestamp marks the request rather
                    // than any later playback start.
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    QuavezoPlayerActivity.lastPlayRequestAt.set(elapsedRealtime);
                    viewModel.playEpisode(series.getName(), series.getRemoteId(), series.getProviderId(), episode,
                            onPlayEpisode);
                    return kotlin.Unit.INSTANCE;
                }
                case 19: {
                    app.vpn.VpnRouteReport item = (app.vpn.VpnRouteReport) this.owner;
                    app.vpn.VpnConnectionManager manager = (app.vpn.VpnConnectionManager) this.target;
                    app.vpn.PlaylistScopeSnapshot snapshot = (app.vpn.PlaylistScopeSnapshot) this.extra;
                    app.vpn.UiState current = (app.vpn.UiState) p1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "state");
                    // For example, nodeName "A" and detail "ok" give "A: ok".
                    String displayName = item.nodeName + ": " + item.detail;
                    // Any existing report of the same node is dropped before merging. The merged
                    // list then gets the new report appended.
                    java.util.ArrayList updated = new java.util.ArrayList<>();
                    for (Object temp : current.routeReports) {
                        // areEqual is null-safe, so two reports whose nodeId is null count as the
                        // same node and the old one is dropped.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((app.vpn.VpnRouteReport) temp).nodeId, item.nodeId)) {
                            updated.add(temp);
                        }
                    }
                    // Current is not modified; a new state is built from it. The filtered reports
                    // go through buildServerChecks with the snapshot and the controller's current
                    // value, and item is appended after that result, so the new report is always
                    // last.
                    return app.vpn.UiState.copy(current, null, false, null, null, null, null, false, null,
                            null, false, null, false, 0L, 0, displayName, false,
                            kotlin.collections.CollectionsKt.plus(app.vpn.VpnConnectionManager.buildServerChecks(updated,
                                    snapshot, manager.getController().getValue()), item),
                            null, 0, 884735);
                }
                case 13: {
                    // The series list's lifecycle effect (SeriesScreenKt.SeriesScreen's DisposableEffect).
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.owner;
                    com.quavezo.player.feature.series.SeriesListViewModel viewModel = (com.quavezo.player.feature.series.SeriesListViewModel) this.target;
                    androidx.compose.runtime.MutableIntState disposableEffectScope = (androidx.compose.runtime.MutableIntState) this.extra;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) p1, "$this$DisposableEffect");
                    // Same sequence as lifecycleEffect, with observer kind 1, ObserveScreenStart
                    // as the initial sync and disposer kind 0. The observer is added before the
                    // initial call, so no event is missed between them.
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    kotlin.jvm.internal.Ref.BooleanRef isFirstResume = new kotlin.jvm.internal.Ref.BooleanRef();
                    observers.LifecycleCallback observer = new observers.LifecycleCallback(lifecycle, isFirstResume,
                            viewModel, disposableEffectScope, 1);
                    lifecycle.addObserver(observer);
                    app.series.SeriesScreenKt.ObserveScreenStart(lifecycle, isFirstResume, viewModel, disposableEffectScope);
                    return new app.series.ObserverDisposer(lifecycle, observer, isFirstResume, viewModel, 0);
                }
                case 25:
                    // The movies list's lifecycle effect (app/movies/ui MovieScreen's DisposableEffect).
                    return this.lifecycleEffect(p1);
                case 22:
                    return this.handleFolderSelection(p1);
                case 23:
                    // The favourites add view's playlist pick (AppHelpers.favoriteSourcePicker), launched on the picker's
                    // scope; its body (jobs.SuspendAction kind 7, which exists nowhere) is AppHelpersSupport.favoriteProviderPick.
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.owner, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, app.theme.AppHelpersSupport.favoriteProviderPick((com.quavezo.player.feature.favorites.FavoriteSourceViewModel) this.target, (favorites.ProviderSelectionState) this.extra, (ProviderEntity) p1));
                    return kotlin.Unit.INSTANCE;
                // Every caseIndex without its own label runs this body, for example 4 to 10, 14,
                // 16 to 18, 20, 21, 24, anything above 25 and any negative value.
                default:
                case 15: {
                    SettingsViewModel viewModel = (SettingsViewModel) this.owner;
                    ProviderEntity provider = (ProviderEntity) this.target;
                    State categoryState = (androidx.compose.runtime.MutableState) this.extra;
                    boolean visible = (Boolean) p1;
                    // The rows are read from the state's value at the moment of the call, so later
                    // changes to the state do not affect this update.
                    List categories = ((ManagementReadState) categoryState.getValue()).rows;
                    ProviderIdentity.Companion.getClass();
                    // One visibility flag is applied to the whole row list at once. The provider
                    // identity passed along is derived from the captured provider.
                    viewModel.setAllCategoriesVisible(categories, visible, ProviderIdentityFactory.fromProvider(provider));
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and removed at runtime, so the original throwable is thrown
        // as is. The RuntimeException return type lets invoke's catch end in a throw statement.
        throw (T) thrown;
    }
}
