package app.parental;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import app.actions.StateActionLambda;
import app.callbacks.LifecycleObserverLambda;
import app.checks.Intrinsics;
import app.checks.ProgressRef;
import app.collections2.ArrayUtils;
import app.config.ConfigLoader;
import app.config.ConfigSubscription;
import app.config.ConfigWatcher;
import app.coroutines.JobHandle;
import app.coroutines.PendingJob;
import app.drawing.DrawOps;
import app.drawing.DrawScope;
import app.drawing.Stroke;
import app.flow.MutableStateFlow;
import app.library.sync.FocusState;
import app.functions.Function1;
import app.graphics.Brush;
import app.graphics.BrushFactory;
import app.graphics.Color;
import app.graphics.Colors;
import app.home.ui.Pair;
import app.home.ui.Unit;
import app.image.ErrorState;
import app.image.LoadingState;
import app.image.PainterState;
import app.image.request.ErrorResult;
import app.image.request.MissingDataException;
import app.interaction.InteractionHandle;
import app.layout.ContentDrawScope;
import app.menu.ContextMenuEntry;
import app.nodes.NodeEvent;
import app.nodes.PinHandle;
import app.painter.Painter;
import app.player.ui.DisposeLambda;
import app.player.ui.ResumePlaybackPrompt;
import app.player.ui.ScaledLevel;
import app.player.ui.SelectionGuard;
import app.playback2.FreezeWindow;
import app.playback2.PlaybackEvent;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackSample;
import app.runtime.DisposableEffectScope;
import app.runtime.MutableLongState;
import app.runtime.MutableState;
import app.runtime.State;
import app.search.CleanupEffect;
import app.search.CurrentSearchRequest;
import app.search.feedback.SearchActivationMonitor;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsReceiver;
import app.series.SeriesPageState;
import app.series.StateUpdateLambda;
import app.settings.AccountSettings;
import app.state.ConfigSink;
import app.state.ConfigSource;
import app.sync.ProviderFilter;
import app.sync.ProviderRepository;
import app.sync.RefreshProgress;
import app.sync2.ItemSelector;
import app.text2.StringUtils;
import app.unit.Constraints;
import app.vpn.Entitlement;
import app.vpn.PlaylistScopeSnapshot;
import app.vpn.RelayManager;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;
import app.vpn.VpnRouteReport;
import app.work.RefreshSlot;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.parental.ParentalViewModel;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import com.quavezo.player.feature.search.SearchViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import probe.ProbeRun;
import probe.ProbeSession;
import probe.SegmentEntry;
import probe.SegmentSummary;
import probe.SegmentTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Runs one of thirty callbacks, chosen by kind, with the two captured values owner and target. The
 * cast types in each case must match what the constructor stored, or invoke throws
 * ClassCastException. Kinds 29 and above all fall through to the default branch.
 */
public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Always builds kind 13, the refresh-completion handler for this repository and job.
     */
    public ActionLambda(ProviderRepository providerRepository, JobHandle job) {
        this.kind = 13;
        this.owner = providerRepository;
        this.target = (PendingJob) job;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.target;
                String value = (String) obj;
                // A null pin fails here, before setPin is reached.
                Intrinsics.checkNotNullParameter(value, "pin");
                ((ParentalViewModel) this.owner).setPin(value, new StateActionLambda(mutableState, 4));
                return Unit.INSTANCE;
            }
            case 1: {
                SegmentTable segmentTable = (SegmentTable) this.owner;
                ProbeSession probeSession = (ProbeSession) this.target;
                // Gives one (item index, child constraints) pair per entry, numbered upward from
                // summary.firstIndex.
                SegmentSummary summary = segmentTable.summaryFor((Integer) obj);
                int index = summary.firstIndex;
                List entries = summary.entries;
                ArrayList arrayList = new ArrayList<>(entries.size());
                int size = entries.size();
                int offset = 0;
                // Each child's constraints start at the sum of the earlier spans. For spans 1, 2,
                // 1 the offsets are 0, 1, 3.
                for (int i = 0; i < size; i++) {
                    int span = (int) ((SegmentEntry) entries.get(i)).span;
                    Integer itemIndex = index;
                    arrayList.add(new Pair(itemIndex, new Constraints(probeSession.childConstraints(offset, span))));
                    index++;
                    offset += span;
                }
                return arrayList;
            }
            case 2: {
                ProbeSession probeSession2 = (ProbeSession) this.owner;
                ProbeRun probeRun = (ProbeRun) this.target;
                int index = (Integer) obj;
                SegmentTable table = probeSession2.segmentTable;
                int slotCount = table.slotCount;
                int span = table.spanOf(index);
                // Lays out a single item at offset 0 across its own span.
                return probeRun.createLine(probeSession2.childConstraints(0, span), index, 0, span, probeRun.spacing);
            }
            case 3: {
                ScaledLevel level = (ScaledLevel) this.owner;
                MutableState state = (MutableState) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeLambda(level, 0, state);
            }
            case 4: {
                SelectionGuard guard = (SelectionGuard) this.owner;
                Function1 callback = (Function1) this.target;
                Integer value = (Integer) obj;
                // Unboxing makes a null value fail here, before the flag is set or the callback
                // runs.
                value.intValue();
                // The flag is set before forwarding, so it is already true when the callback runs.
                guard.userChanged = true;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 5: {
                PlaybackMode mode = (PlaybackMode) this.owner;
                State state = (MutableState) this.target;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Selected only when the current mode is this button's mode.
                SemanticsProperties.setSelected(receiver, (PlaybackMode) state.getValue() == mode);
                return Unit.INSTANCE;
            }
            case 6: {
                QuavezoPlayerActivity quavezoPlayerActivity = (QuavezoPlayerActivity) this.owner;
                ResumePlaybackPrompt resumePlaybackPromptWithLargerSaved = (ResumePlaybackPrompt) this.target;
                long position = (Long) obj;
                // Acts only if the prompt still showing is the same instance this callback was
                // made for. A replaced prompt's callback does nothing.
                if (((ResumePlaybackPrompt) quavezoPlayerActivity.resumePrompt.getValue()) == resumePlaybackPromptWithLargerSaved) {
                    // The prompt is cleared even when the checks below stop the resume.
                    quavezoPlayerActivity.resumePrompt.setValue(null);
                    // Resumes only within the same playback generation, once, while not closing
                    // and with the player ready.
                    if (resumePlaybackPromptWithLargerSaved.generation == quavezoPlayerActivity.playbackGeneration && !quavezoPlayerActivity.resumeHandled && !quavezoPlayerActivity.isClosing && quavezoPlayerActivity.isPlayerReady) {
                        quavezoPlayerActivity.resumeFrom(position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ConfigWatcher watcher = (ConfigWatcher) this.owner;
                ConfigSubscription subscription = (ConfigSubscription) this.target;
                NodeEvent event = (NodeEvent) obj;
                Unit unit = Unit.INSTANCE;
                PinHandle pinHandle = watcher.pinHandle;
                // The handle and the pending job are each handled once and then nulled, so a
                // repeated event releases and completes nothing more.
                if (pinHandle != null) {
                    pinHandle.release();
                }
                watcher.pinHandle = null;
                PendingJob pendingJob = subscription.pendingJob;
                if (pendingJob != null) {
                    pendingJob.complete(unit);
                }
                subscription.pendingJob = null;
                return unit;
            }
            case 8: {
                ConfigLoader loader = (ConfigLoader) this.owner;
                Object key = this.target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The key is removed when the effect starts; the returned DisposeLambda covers
                // disposal.
                loader.composedKeys.remove(key);
                return new DisposeLambda(loader, 1, key);
            }
            case 9: {
                Map map = (Map) obj;
                return new ConfigLoader((ConfigSource) this.owner, map, (ConfigSink) this.target);
            }
            case 10: {
                // Radial glow plus four drifting particles and a thin outline.
                State pulse = (State) this.owner;
                State drift = (State) this.target;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // getSize packs width as float bits in the high 32 bits and height in the low 32
                // bits.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // For pulse 0 to 1, the glow centre moves from 0.48 to 0.74 of the width.
                float centerX = (((Number) pulse.getValue()).floatValue() * 0.26F + 0.48F) * width;
                BrushFactory companion = Brush.Companion;
                long startColor = Colors.fromLong(3439277421L);
                Color first = new Color(startColor);
                long midColor = Colors.fromInt(953422927);
                Color second = new Color(midColor);
                Color.Companion.getClass();
                long endColor = Color.FADE_COLOR;
                List colors = ArrayUtils.toList(new Color[]{first, second, new Color(endColor)});
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                // For pulse 0 to 1, the glow centre rises from 0.56 to 0.43 of the height.
                float centerY = (0.56F - ((Number) pulse.getValue()).floatValue() * 0.13F) * height;
                DrawOps.drawRect(drawScope,
                        BrushFactory.radialGradient(companion, colors,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.18F, 8), 0L, 0L, 0.0F, null, 126);
                for (int i = 0; i < 4; i++) {
                    float particle = i;
                    // The modulo wraps each particle across the width. The particles start 0.27 of
                    // the width apart.
                    float fractionX = (((Number) drift.getValue()).floatValue() * 0.21F + 0.27F * particle) % 1.0F;
                    float x = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * fractionX;
                    // Java's % keeps the dividend's sign. The +1.0 keeps y non-negative only while
                    // 0.33 × drift stays at most 1 + 0.41 × i.
                    float fractionY = (0.41F * particle - ((Number) drift.getValue()).floatValue() * 0.33F + 1.0F) % 1.0F;
                    float y = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * fractionY;
                    // (sin + 1) × 0.5 lies in 0..1, so alpha ranges from 0.18 to 0.64.
                    long color = Color.withAlpha(((float) Math.sin(particle * 2.1F + ((Number) drift.getValue()).floatValue() * 19.0F)
                            + 1.0F) * 0.5F * 0.46F + 0.18F, Colors.fromLong(4294915437L));
                    // The first particle is drawn larger than the other three.
                    float radius = drawScope.toPx((float) (i == 0 ? 1.5 : 0.8));
                    long xBits = Float.floatToRawIntBits(x);
                    DrawOps.drawCircle(drawScope, color, radius, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, null, 120);
                }
                DrawOps.drawRect(drawScope, Colors.fromLong(3099725382L), 0L, 0L, new Stroke(drawScope.toPx((float) 1.8), 0.0F, 0, 0, 30), 110);
                return Unit.INSTANCE;
            }
            case 11: {
                Painter fallbackPainter = (Painter) this.owner;
                Painter errorPainter = (Painter) this.target;
                PainterState destination = (PainterState) obj;
                // Loading states pass through unchanged.
                if (destination instanceof LoadingState) {
                    destination = (LoadingState) destination;
                } else if (destination instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) destination;
                    destination = errorState;
                    ErrorResult result = errorState.result;
                    // A missing-data error uses only the fallback painter, never the error
                    // painter. With a null fallback, the original state is kept.
                    if (result.throwable instanceof MissingDataException) {
                        if (fallbackPainter != null) {
                            destination = new ErrorState(fallbackPainter, result);
                        }
                    } else if (errorPainter != null) {
                        destination = new ErrorState(errorPainter, result);
                    }
                }
                return destination;
            }
            case 12: {
                ProviderFilter providerFilter = (ProviderFilter) this.owner;
                ContextMenuEntry menuEntry = (ContextMenuEntry) this.target;
                ProviderEntity entity = (ProviderEntity) obj;
                // The menu predicate runs only for entities the filter already accepts.
                return providerFilter.matches(entity) && ((Boolean) menuEntry.invoke(entity)).booleanValue();
            }
            case 13: {
                ProviderRepository providerRepository = (ProviderRepository) this.owner;
                PendingJob job = (PendingJob) this.target;
                Throwable th = (Throwable) obj;
                // A null throwable means normal completion, and progress is left as it was.
                if (th != null) {
                    MutableStateFlow progress = providerRepository.refreshProgress;
                    // Cancellation gets its own message; any other failure gets the generic one.
                    progress.updateState(null, RefreshProgress.copy((RefreshProgress) progress.getValue(), null, null, null, null, th instanceof CancellationException ? "Refresh cancelled" : "Refresh could not finish", 0, 0, 478));
                }
                // Clears the job only if it is still this one, under the lock, so a refresh
                // started in the meantime keeps its slot.
                synchronized (providerRepository.refreshLock) {
                    if (providerRepository.refreshJob == job) {
                        providerRepository.refreshJob = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                FocusState focusState = (FocusState) this.owner;
                Brush brush = (Brush) this.target;
                ContentDrawScope scope = (ContentDrawScope) obj;
                // Content is drawn first so the highlight is painted over it.
                scope.drawContent();
                // The highlight shows while focused or hovered.
                if ((Boolean) focusState.focusedState.getValue() || (Boolean) focusState.hoveredState.getValue()) {
                    DrawOps.drawRect(scope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState mutableState = (MutableState) this.target;
                InteractionHandle interaction = (InteractionHandle) this.owner;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new DisposeLambda(mutableState, interaction);
            }
            case 16: {
                PlaybackEvent playbackEvent = (PlaybackEvent) this.owner;
                String finalClass = (String) this.target;
                FreezeWindow prev = (FreezeWindow) obj;
                Intrinsics.checkNotNullParameter(prev, "it");
                // Both position fields take the event position.
                return FreezeWindow.copy(prev, null, false, null, playbackEvent.position, finalClass, playbackEvent.position, null, 143);
            }
            case 17: {
                PlaybackSample playbackSample = (PlaybackSample) this.owner;
                String finalClass2 = (String) this.target;
                FreezeWindow prev2 = (FreezeWindow) obj;
                Intrinsics.checkNotNullParameter(prev2, "it");
                return FreezeWindow.copy(prev2, null, false, null, playbackSample.position, finalClass2, playbackSample.position, null, 143);
            }
            case 18:
                return releaseRefresh(obj);
            case 19: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                LifecycleObserverLambda observer = new LifecycleObserverLambda(searchViewModel, 1, lifecycle);
                // The observer is added before the current state is read.
                lifecycle.addObserver(observer);
                // Visibility is seeded at once: visible only at STARTED or later.
                searchViewModel.setScreenVisible(lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0);
                return new CleanupEffect(lifecycle, observer, searchViewModel, 1);
            }
            case 20: {
                Long id = (Long) this.owner;
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeLambda(id, 3, searchViewModel);
            }
            case 21:
                return SearchViewModel.runRequest((SearchViewModel) this.owner, (CurrentSearchRequest) this.target, (Long) obj);
            case 22: {
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.owner;
                State pageState = (MutableState) this.target;
                int page = (Integer) obj;
                // Re-selecting the current page does nothing.
                if (page != ((SeriesPageState) pageState.getValue()).selectedPage) {
                    seriesListViewModel.selectPage(page);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ProgressRef vector = (ProgressRef) this.owner;
                MutableLongState effect = (MutableLongState) this.target;
                long frame = (Long) obj;
                // The first frame time becomes the start, so the state holds elapsed time. Start
                // 1000 and frame 1016 give 16. A frame value of exactly 0 would be taken as unset
                // again.
                if (vector.element == 0L) {
                    vector.element = frame;
                }
                effect.setLongValue(frame - vector.element);
                return Unit.INSTANCE;
            }
            case 24: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                State hiddenState = (State) this.target;
                ProviderEntity entity = (ProviderEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                List languages = AccountSettings.languages;
                return settingsViewModel.isPlaylistHidden(entity, (Set) hiddenState.getValue());
            }
            case 25: {
                FavoriteToggleViewModel favoriteToggleViewModel = (FavoriteToggleViewModel) this.owner;
                MutableState mutableState = (MutableState) this.target;
                favoriteToggleViewModel.addToFolder((Integer) obj, new StateUpdateLambda(mutableState, 15));
                return Unit.INSTANCE;
            }
            case 26: {
                String route = (String) this.owner;
                NavController navController = (NavController) this.target;
                Long id = (Long) obj;
                // Fails here on a null id.
                id.getClass();
                // The query part is dropped before comparing, so "search?x" counts as already on
                // search.
                if (!StringUtils.substringBefore(route, '?').equals("search")) {
                    SearchActivationMonitor.markStarted(id);
                    navController.navigate("search", new ItemSelector(23));
                } else {
                    SearchActivationMonitor.markReady(id);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LifecycleOwner playerActivity = (LifecycleOwner) this.owner;
                MutableState mutableState = (MutableState) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                LifecycleObserverLambda observer = new LifecycleObserverLambda(playerActivity, 2, mutableState);
                playerActivity.getLifecycle().addObserver(observer);
                return new DisposeLambda(playerActivity, 6, observer);
            }
            case 28: {
                Entitlement entitlement = (Entitlement) this.owner;
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.target;
                UiState uiState = (UiState) obj;
                boolean entitled = entitlement.entitled;
                String planName = entitlement.planName;
                String accountLabel = entitlement.accountLabel;
                RelayManager relayManager = RelayManager.INSTANCE;
                Context appContext = vpnConnectionManager.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                // Entitlement fields and the stored relay location replace the matching UI fields.
                return UiState.copy(uiState, null, entitled, planName, accountLabel, RelayManager.getSelectedLocation(appContext), entitlement.locations, false, null, null, false, null, false, 0L,
                        0, null, false, null, null, 0, 1048513);
            }
            default: {
                PlaylistScopeSnapshot before = (PlaylistScopeSnapshot) this.owner;
                PlaylistScopeSnapshot after = (PlaylistScopeSnapshot) this.target;
                UiState state = (UiState) obj;
                ArrayList reports = VpnConnectionManager.buildServerChecks(state.routeReports, before, after);
                Object next = null;
                int size = reports.size();
                int index = 0;
                while (index < size) {
                    Object candidate = reports.get(index);
                    index++;
                    // Picks the first report whose node id equals the selected one; areEqual also
                    // matches two nulls.
                    if (Intrinsics.areEqual(((VpnRouteReport) candidate).nodeId, state.selectedNodeId)) {
                        next = candidate;
                        break;
                    }
                }
                VpnRouteReport vpnRouteReport = (VpnRouteReport) next;
                // The accepted count is 0 when no report matches the selected node.
                return UiState.copy(state, null, false, null, null, null, null, false, null, null, false, null, false,
                        0L, 0, "VPN connected. Playlist list changed; reconnect to refresh route comparisons.",
                        false, reports, null, vpnRouteReport != null ? vpnRouteReport.acceptedCount() : 0, 360447);
            }
        }
    }

    /**
     * Generic constructor: the caller supplies the kind and must pass owner and target of the
     * types that case casts to.
     */
    public ActionLambda(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.target = obj2;
    }

    /**
     * Builds kind 29, which runs the default branch. The manager argument is not stored; only the
     * two snapshots are kept.
     */
    public ActionLambda(VpnConnectionManager vpnConnectionManager, PlaylistScopeSnapshot playlistScopeSnapshot, PlaylistScopeSnapshot playlistScopeSnapshot2) {
        this.kind = 29;
        this.owner = playlistScopeSnapshot;
        this.target = playlistScopeSnapshot2;
    }

    /**
     * Builds kind 15. The handle becomes owner and the state becomes target, so the argument order
     * is the reverse of the fields.
     */
    public ActionLambda(MutableState mutableState, InteractionHandle interaction) {
        this.kind = 15;
        this.target = mutableState;
        this.owner = interaction;
    }

    /**
     * Clears the active job and key only if they still belong to this job. The throwable is not
     * used.
     */
    private final Object releaseRefresh(Object obj) {
        RefreshSlot refreshSlot = (RefreshSlot) this.owner;
        JobHandle job = (JobHandle) this.target;
        Throwable th = (Throwable) obj;
        synchronized (refreshSlot.lock) {
            if ((JobHandle) refreshSlot.activeJob == job) {
                refreshSlot.activeJob = null;
                refreshSlot.activeKey = null;
            }
        }
        return Unit.INSTANCE;
    }
}
