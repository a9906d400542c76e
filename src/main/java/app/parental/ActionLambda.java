/*
 * Bundles many unrelated one-argument callbacks into a single Function1 whose behaviour is picked
 * by the int kind fixed at construction. Owner and target hold the two captured values, and each
 * branch casts them back to its own types. Two constructors fix the kind (13 for a provider
 * refresh completion, 29 for a playlist-scope change); the third lets the caller pass any kind.
 * invoke casts its single argument to what the chosen branch expects and returns Unit, a computed
 * value or a disposable-effect result. A kind paired with the wrong owner, target or argument
 * types fails with ClassCastException only when invoked, and any kind without its own case falls
 * into the default branch.
 */
package app.parental;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import app.actions.StateActionLambda;
import app.callbacks.LifecycleObserverLambda;
import kotlin.jvm.internal.Ref.LongRef;
import app.compat.ComposeUiCompat;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.library.sync.FocusState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.player.ui.ActionTask;
import app.player.ui.ScaledLevel;
import app.player.ui.SelectionGuard;
import app.playback2.FreezeWindow;
import app.playback2.PlaybackEvent;
import app.playback2.PlaybackSample;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.search.CleanupEffect;
import app.search.feedback.SearchActivationMonitor;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.series.SeriesPageState;
import app.series.StateUpdateLambda;
import app.sync.ProviderFilter;
import app.sync.ProviderRepository;
import app.sync.RefreshProgress;
import app.sync2.ItemSelector;
import app.work.SingleFlight;

import com.quavezo.player.core.ui.common.FavoriteToggleViewModel;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.parental.ParentalViewModel;
import com.quavezo.player.feature.search.SearchViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import android.content.Context;
import app.vpn.Entitlement;
import app.vpn.PlaylistScopeSnapshot;
import app.vpn.RelayManager;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;
import app.vpn.VpnRouteReport;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Set;
import app.player.ui.ResumePlaybackPrompt;
import app.search.CurrentSearchRequest;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;
import java.util.concurrent.CancellationException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int kind;
    /**
     * First captured value; its real type depends entirely on kind.
     */
    public final Object owner;
    /**
     * Second captured value, cast per kind like owner.
     */
    public final Object target;

    /**
     * Completion handler for a provider refresh: invoke expects a nullable Throwable, where null
     * means the job ended without an error.
     */
    public ActionLambda(ProviderRepository providerRepository, Job job) {
        this.kind = 13;
        this.owner = providerRepository;
        this.target = job;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 1, 2, 7 to 9, 11 and 15 were the release build's copies of library lambdas merged
            // into this class (lazy grid spans, lazy-layout saveable state, Coil's painter transform,
            // tv-material press interaction). Kind 6 is the player's resume prompt answer, 21 the search
            // submit. Kinds 28 and 29 are the VPN state updates.
            case 0: {
                // Kind 0 sends the entered PIN to the parental view model, along with a
                // StateActionLambda of kind 4 that wraps the captured state.
                MutableState mutableState = (MutableState) this.target;
                String value = (String) obj;
                // A null PIN throws here, before setPin is reached.
                Intrinsics.checkNotNullParameter(value, "pin");
                ((ParentalViewModel) this.owner).setPin(value, new StateActionLambda(mutableState, 4));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 is a DisposableEffect body; the ActionTask of kind 0 that it returns is
                // the effect's dispose result.
                ScaledLevel level = (ScaledLevel) this.owner;
                MutableState state = (MutableState) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ActionTask(level, 0, state);
            }
            case 4: {
                SelectionGuard guard = (SelectionGuard) this.owner;
                Function1 callback = (Function1) this.target;
                Integer value = (Integer) obj;
                // Unboxing makes a null Integer throw here instead of reaching the callback.
                value.intValue();
                // The flag is set before forwarding, so the callback already sees userChanged as
                // true.
                guard.userChanged = true;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 5: {
                Object mode = this.owner;
                State state = (MutableState) this.target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Selected is true only when the state holds the very same object as the captured
                // mode, because == compares references, not equals.
                SemanticsPropertiesKt.setSelected(receiver, state.getValue() == mode);
                return Unit.INSTANCE;
            }
            case 10: {
                // Radial glow plus four drifting particles and a thin outline.
                State pulse = (State) this.owner;
                State drift = (State) this.target;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Compose packs Size as two floats in one long, with width in the high 32 bits and
                // height in the low 32 bits.
                float width = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32));
                // The glow centre slides with the pulse: pulse 0 gives 0.48 of the width and pulse
                // 1 gives 0.74.
                float centerX = (((Number) pulse.getValue()).floatValue() * 0.26F + 0.48F) * width;
                Brush.Companion companion = Brush.Companion;
                long startColor = ColorKt.Color(3439277421L);
                Object first = ComposeUiCompat.boxColor(startColor);
                long midColor = ColorKt.Color(953422927);
                Object second = ComposeUiCompat.boxColor(midColor);
                long endColor = ComposeUiCompat.getTransparent();
                List colors = ArraysKt.toList(new Object[]{first, second, ComposeUiCompat.boxColor(endColor)});
                float height = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 0xffffffffL));
                // Vertically the centre rises as the pulse grows: pulse 0 gives 0.56 of the height
                // and pulse 1 gives 0.43.
                float centerY = (0.56F - ((Number) pulse.getValue()).floatValue() * 0.13F) * height;
                // Fills the whole area with a radial gradient whose radius is 0.18 of the width,
                // so a 1000 px wide area gets a 180 px glow.
                ComposeUiCompat.drawRect(drawScope,
                        ComposeUiCompat.radialGradient(companion, colors,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) * 0.18F, 8), 0L, 0L, 0.0F, null, 126);
                for (int i = 0; i < 4; i++) {
                    float particle = i;
                    // The % 1.0 wraps each particle back to the left edge; for drift 0.5 and i = 2
                    // this gives 0.105 + 0.54 = 0.645.
                    float fractionX = (((Number) drift.getValue()).floatValue() * 0.21F + 0.27F * particle) % 1.0F;
                    float x = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) >> 32)) * fractionX;
                    // Java % keeps the sign of the dividend, so the +1.0 keeps y from going
                    // negative while drift * 0.33 stays below 1 + 0.41 * i; for i = 0 and drift 1
                    // this gives 0.67.
                    float fractionY = (0.41F * particle - ((Number) drift.getValue()).floatValue() * 0.33F + 1.0F) % 1.0F;
                    float y = Float.intBitsToFloat((int) (ComposeUiCompat.getSize(drawScope) & 0xffffffffL)) * fractionY;
                    // The alpha pulses with a sine: (sin + 1) * 0.5 maps to 0 to 1, then * 0.46 +
                    // 0.18 keeps it between 0.18 and 0.64.
                    long color = ComposeUiCompat.copy(ColorKt.Color(4294915437L), ((float) Math.sin(particle * 2.1F + ((Number) drift.getValue()).floatValue() * 19.0F)
                            + 1.0F) * 0.5F * 0.46F + 0.18F);
                    // The first particle gets a 1.5 dp radius and the other three get 0.8 dp.
                    float radius = ComposeUiCompat.toPx(drawScope, (float) (i == 0 ? 1.5 : 0.8));
                    long xBits = Float.floatToRawIntBits(x);
                    ComposeUiCompat.drawCircle(drawScope, color, radius, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, null, 120);
                }
                // The 1.8 dp outline is drawn last, so it sits on top of the glow and the
                // particles.
                ComposeUiCompat.drawRect(drawScope, ColorKt.Color(3099725382L), 0L, 0L, ComposeUiCompat.Stroke(ComposeUiCompat.toPx(drawScope, (float) 1.8), 0), 110);
                return Unit.INSTANCE;
            }
            case 12: {
                ProviderFilter providerFilter = (ProviderFilter) this.owner;
                Function1 menuEntry = (Function1) this.target;
                ProviderEntity entity = (ProviderEntity) obj;
                // && skips the extra predicate when the provider filter already rejects the
                // entity.
                return providerFilter.matches(entity) && ((Boolean) menuEntry.invoke(entity)).booleanValue();
            }
            case 13: {
                ProviderRepository providerRepository = (ProviderRepository) this.owner;
                Job job = (Job) this.target;
                Throwable th = (Throwable) obj;
                // Only an abnormal end updates progress: cancellation gets its own message and any
                // other Throwable gets a generic one.
                if (th != null) {
                    MutableStateFlow progress = providerRepository.refreshProgress;
                    progress.setValue(RefreshProgress.copy$default((RefreshProgress) progress.getValue(), null, null, null, null, th instanceof CancellationException ? "Refresh cancelled" : "Refresh could not finish", 0, 0, 478));
                }
                // refreshJob is cleared only if it still points at this job, so a refresh started
                // in the meantime is not dropped; the lock keeps the compare and the clear
                // together.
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
                // The content is drawn first, so the brush overlay lands on top of it, and only
                // while focused or hovered.
                scope.drawContent();
                if (focusState.focusedState.getValue() || focusState.hoveredState.getValue()) {
                    ComposeUiCompat.drawRect(scope, brush, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                PlaybackEvent playbackEvent = (PlaybackEvent) this.owner;
                String finalClass = (String) this.target;
                FreezeWindow prev = (FreezeWindow) obj;
                Intrinsics.checkNotNullParameter(prev, "it");
                // Kinds 16 and 17 both copy the previous window, stamping the elapsed time into
                // two positions together with the given class; 16 reads it from a playback event
                // and 17 from a sample.
                return FreezeWindow.copyWith(prev, null, false, null, playbackEvent.elapsedMs, finalClass, playbackEvent.elapsedMs, null, 143);
            }
            case 17: {
                PlaybackSample playbackSample = (PlaybackSample) this.owner;
                String finalClass2 = (String) this.target;
                FreezeWindow prev2 = (FreezeWindow) obj;
                Intrinsics.checkNotNullParameter(prev2, "it");
                return FreezeWindow.copyWith(prev2, null, false, null, playbackSample.elapsedMs, finalClass2, playbackSample.elapsedMs, null, 143);
            }
            case 18:
                return releaseRefresh(obj);
            case 19: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                // The observer is registered before visibility is set, so later lifecycle changes
                // keep the view model in step.
                LifecycleObserverLambda observer = new LifecycleObserverLambda(searchViewModel, 1, lifecycle);
                lifecycle.addObserver(observer);
                // Seeds visibility from the current state right away: STARTED or RESUMED counts as
                // visible.
                searchViewModel.setScreenVisible(lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0);
                // The cleanup result receives the lifecycle, the observer and the view model, so
                // disposal can reach all three.
                return new CleanupEffect(lifecycle, observer, searchViewModel, 1);
            }
            case 20: {
                Long id = (Long) this.owner;
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The ActionTask of kind 3 built from the captured id and view model is the
                // effect's dispose result.
                return new ActionTask(id, 3, searchViewModel);
            }
            case 22: {
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.owner;
                State pageState = (MutableState) this.target;
                int page = (Integer) obj;
                // Reselecting the page already shown does nothing; only a different page triggers
                // selectPage.
                if (page != ((SeriesPageState) pageState.getValue()).currentPage) {
                    seriesListViewModel.selectPage(page);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LongRef vector = (LongRef) this.owner;
                MutableLongState effect = (MutableLongState) this.target;
                long frame = (Long) obj;
                // A base of 0 means no frame has been seen yet, so the first frame becomes the
                // base; a real frame time of 0 would look unset too.
                if (vector.element == 0L) {
                    vector.element = frame;
                }
                // Publishes the time since the first frame: a base of 1,000,000 and a frame at
                // 1,016,000 give 16,000.
                effect.setLongValue(frame - vector.element);
                return Unit.INSTANCE;
            }
            case 24: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                State hiddenState = (State) this.target;
                ProviderEntity entity = (ProviderEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                // Reads the current hidden set from state on each call, so the answer follows
                // later state changes.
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
                id.getClass();
                // Anything after '?' is dropped before comparing, so a route such as "search?q=x"
                // still counts as the search screen.
                if (!StringsKt.substringBefore(route, '?', route).equals("search")) {
                    // Away from search, the request is marked running and the app navigates there;
                    // already on search, it is completed at once.
                    SearchActivationMonitor.markRunning(id);
                    navController.navigate("search", new ItemSelector(23));
                } else {
                    SearchActivationMonitor.complete(id);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LifecycleOwner playerActivity = (LifecycleOwner) this.owner;
                MutableState mutableState = (MutableState) this.target;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Kind 27 registers an observer on the activity's lifecycle; the returned
                // ActionTask of kind 6 keeps the owner and the observer for disposal.
                LifecycleObserverLambda observer = new LifecycleObserverLambda(playerActivity, 2, mutableState);
                playerActivity.getLifecycle().addObserver(observer);
                return new ActionTask(playerActivity, 6, observer);
            }
            case 6: {
                QuavezoPlayerActivity quavezoPlayerActivity = (QuavezoPlayerActivity) this.owner;
                ResumePlaybackPrompt resumePlaybackPromptWithLargerSaved = (ResumePlaybackPrompt) this.target;
                long position = (Long) obj;
                // Acts only if this exact prompt is still the one shown, so an answer to a prompt
                // that was replaced is ignored.
                if ((quavezoPlayerActivity.positionPromptState.getValue()) == resumePlaybackPromptWithLargerSaved) {
                    quavezoPlayerActivity.positionPromptState.setValue(null);
                    // The prompt is cleared first, but resuming also needs the same playback
                    // generation, no earlier resume, no closing and a ready player, so a stale
                    // answer never seeks a newer playback.
                    if (resumePlaybackPromptWithLargerSaved.generation == quavezoPlayerActivity.playbackGeneration && !quavezoPlayerActivity.resumeHandled && !quavezoPlayerActivity.isClosing && quavezoPlayerActivity.playerReady) {
                        quavezoPlayerActivity.resumeFrom(position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21:
                ((SearchViewModel) this.owner).runRequest((CurrentSearchRequest) this.target, (Long) obj);
                return Unit.INSTANCE;
            case 28: {
                Entitlement entitlement = (Entitlement) this.owner;
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.target;
                UiState uiState = (UiState) obj;
                boolean entitled = entitlement.active;
                String planName = entitlement.expiresAt;
                String accountLabel = entitlement.location;
                Context appContext = vpnConnectionManager.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "access$getAppContext$p(...)");
                // Copies the entitlement fields into the UI state and takes the selected location
                // from RelayManager using the application context.
                return UiState.copy(uiState, null, entitled, planName, accountLabel, RelayManager.getSelectedLocation(appContext), entitlement.locations, false, null, null, false, null, false, 0L,
                        0, null, false, null, null, 0, 1048513);
            }
            default: {
                // Kind 29: the playlist list changed while connected (PingMonitor).
                PlaylistScopeSnapshot before = (PlaylistScopeSnapshot) this.owner;
                PlaylistScopeSnapshot after = (PlaylistScopeSnapshot) this.target;
                UiState state = (UiState) obj;
                // Rebuilds the server checks from the existing route reports and the before and
                // after snapshots.
                List reports = VpnConnectionManager.buildServerChecks(state.routeReports, before, after);
                Object next = null;
                int size = reports.size();
                int index = 0;
                // Linear search for the first report whose nodeId equals the selected node; next
                // stays null when none matches.
                while (index < size) {
                    Object candidate = reports.get(index);
                    index++;
                    if (Intrinsics.areEqual(((VpnRouteReport) candidate).nodeId, state.selectedNodeId)) {
                        next = candidate;
                        break;
                    }
                }
                VpnRouteReport vpnRouteReport = (VpnRouteReport) next;
                // Replaces the reports, sets the reconnect message and shows the matched report's
                // accepted count, or 0 when no report matches the selected node.
                return UiState.copy(state, null, false, null, null, null, null, false, null, null, false, null, false,
                        0L, 0, "VPN connected. Playlist list changed; reconnect to refresh route comparisons.",
                        false, reports, null, vpnRouteReport != null ? vpnRouteReport.acceptedCount() : 0, 360447);
            }
        }
    }

    /**
     * Fixes kind 29 and keeps the two snapshots as owner and target.
     */
    public ActionLambda(VpnConnectionManager vpnConnectionManager, PlaylistScopeSnapshot playlistScopeSnapshot, PlaylistScopeSnapshot playlistScopeSnapshot2) {
        this.kind = 29;
        this.owner = playlistScopeSnapshot;
        this.target = playlistScopeSnapshot2;
    }

    /**
     * General constructor; the caller must pair the kind with owner and target of the types that
     * branch casts to.
     */
    public ActionLambda(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.target = obj2;
    }

    /**
     * Releases the single-flight slot once a job ends, clearing both current and request under the
     * slot's lock, but only while the slot still holds this job.
     */
    private final Object releaseRefresh(Object obj) {
        SingleFlight refreshSlot = (SingleFlight) this.owner;
        Job job = (Job) this.target;
        Throwable th = (Throwable) obj;
        synchronized (refreshSlot.getLock()) {
            if ((Job) refreshSlot.getCurrent() == job) {
                refreshSlot.setCurrent(null);
                refreshSlot.setRequest(null);
            }
        }
        return Unit.INSTANCE;
    }
}
