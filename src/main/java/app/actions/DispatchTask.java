/*
 * Runs one of many small UI, navigation, sync or VPN actions, chosen by the integer tag, on up to
 * three captured objects that are cast to the types that tag expects. Each call site must pass the
 * arguments in the order its case reads them; a wrong type shows up only as a ClassCastException
 * when invoke() runs. Most cases return Unit, but case 13 returns the built URL and case 23
 * returns the Boolean result of a compare-and-set. Tag 16 and any tag not listed fall to the
 * default content-filter dismissal.
 */
package app.actions;

import app.parental.ConstantValueSetter;
import app.playback2.FreezeRegistry;
import app.playback2.FreezeTracker;
import app.playback2.PlaybackMode;
import app.playback2.ScreenMode;
import app.playback2.VideoSizeContent;
import app.playback2.VlcPlayer;
import app.settings.AccountSettings;
import app.settings.ConsoleSummary;
import app.vpn.UiState;
import app.vpn.VpnConnectionManager;

import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.matches.ScreenActionLambda;
import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.feature.movies.MovieDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same case each time it is invoked.
     */
    public final int tag;
    /**
     * arg1 to arg3 have no meaning of their own; each case decides what they hold. Cases that read
     * fewer, such as 23 (arg1 only) or 2 (arg1 and arg3), ignore the rest.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchTask(Object arg1, Object arg2, Object arg3, int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 1:
                app.ui.playlist.StateHolder stateHolder = (app.ui.playlist.StateHolder) this.arg1;
                app.ui.playlist.HeroTarget target = (app.ui.playlist.HeroTarget) this.arg2;
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.arg3;
                // A target already pending in the holder wins over the passed one. The holder is
                // cleared before the callback, so a second invoke falls back to arg2. For example,
                // with holder X and target Y, the first call reports X and later calls report Y;
                // if both are null, the callback is never called.
                app.ui.playlist.HeroTarget heroTarget = stateHolder.state;
                if (heroTarget == null) heroTarget = target;
                stateHolder.state = null;
                if (heroTarget != null) {
                    callback.invoke(heroTarget.mediaType, heroTarget.id);
                }
                return Unit.INSTANCE;
            case 10:
                String screen = (String) this.arg1;
                String action = (String) this.arg2;
                Function0 onClick = (Function0) this.arg3;
                // The log line is written before onClick runs, so it appears even when the handler
                // throws.
                android.util.Log.i("NOVA-ACTION", "screen=" + screen + " action=" + action + " event=click");
                onClick.invoke();
                return Unit.INSTANCE;
            case 14:
                app.sync3.BootstrapCoordinator bootstrapCoordinator = (app.sync3.BootstrapCoordinator) this.arg1;
                app.sync3.SyncSession syncSession = (app.sync3.SyncSession) this.arg2;
                com.quavezo.player.data.db.ProviderEntity provider = (com.quavezo.player.data.db.ProviderEntity) this.arg3;
                app.sync3.SyncManager syncManager = bootstrapCoordinator.apiClient;
                long providerId = provider.getId();
                // If bootstrapCoordinator.apiClient is null, this throws NullPointerException
                // before markCategoryDone is reached.
                syncManager.getClass();
                syncManager.markCategoryDone(syncSession, providerId);
                return Unit.INSTANCE;
            case 15:
                MutableState selectionState = (MutableState) this.arg1;
                MutableIntState pageState = (MutableIntState) this.arg2;
                MutableIntState refreshCounter = (MutableIntState) this.arg3;
                // Clears the selection and goes back to page 0. The counter is then bumped so
                // observers keyed on it re-run even when selection and page already were null and
                // 0, for example counter 4 becoming 5.
                selectionState.setValue(null);
                pageState.setIntValue(0);
                refreshCounter.setIntValue(refreshCounter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 18:
                com.quavezo.player.data.db.ChannelEntity channelEntity = (com.quavezo.player.data.db.ChannelEntity) this.arg1;
                Function0 afterSelect = (Function0) this.arg2;
                State keyState = (MutableState) this.arg3;
                app.snapshot.SnapshotStore snapshotStore = app.snapshot.SnapshotStore.instance;
                // The pending entry is stored under the key read from keyState before afterSelect
                // runs, so the follow-up step already sees it.
                snapshotStore.setPending((String) keyState.getValue(), channelEntity.getRemoteId());
                afterSelect.invoke();
                return Unit.INSTANCE;
            case 2: {
                // The playlist hero's move up: to the first of the given focus targets, else to the fallback.
                java.util.List targets = (java.util.List) this.arg1;
                // Only the first list element is ever used, and arg2 is not read in this case.
                app.compat.ComposeUiCompat.requestFocus((androidx.compose.ui.focus.FocusRequester) (targets.isEmpty() ? this.arg3 : targets.get(0)));
                return Unit.INSTANCE;
            }
            case 5:
                VlcPlayer vlcPlayer = (VlcPlayer) this.arg1;
                PlaybackMode playbackMode = (PlaybackMode) this.arg2;
                VideoSizeContent videoSizeContent = (VideoSizeContent) this.arg3;
                // The new scale mode and size content are applied only in fullscreen on a player
                // that is neither released nor being disposed; otherwise both are dropped without
                // effect.
                if (vlcPlayer.mode == ScreenMode.FULLSCREEN && !vlcPlayer.released && !vlcPlayer.disposing) {
                    vlcPlayer.scaleMode = playbackMode;
                    vlcPlayer.providerInfo = videoSizeContent;
                    long sessionId = vlcPlayer.sessionId;
                    // A session id of 0 skips the tracker lookup. Otherwise the tracker's
                    // sessionKey is updated while holding the registry instance's lock, which
                    // guards the static trackers map.
                    if (sessionId != 0) {
                        FreezeRegistry freezeRegistry = FreezeRegistry.instance;
                        synchronized (freezeRegistry) {
                            FreezeTracker freezeTracker = (FreezeTracker) FreezeRegistry.trackers.get(sessionId);
                            if (freezeTracker != null) {
                                freezeTracker.sessionKey = videoSizeContent;
                            }
                        }
                    }
                    // Runs after both fields are set, so the relayout uses the new scaleMode and
                    // providerInfo.
                    vlcPlayer.applyLayout("selection", false);
                }
                return Unit.INSTANCE;
            case 6:
                // Delegates with the fixed last argument 2; all three captured arguments are
                // passed through in order.
                AccountSettings.recordAcceptance((MutableIntState) this.arg1, (MutableLongState) this.arg2, (MutableState) this.arg3, 2);
                return Unit.INSTANCE;
            case 7:
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) this.arg1;
                MutableState shownState = (MutableState) this.arg2;
                MutableIntState counterState = (MutableIntState) this.arg3;
                String name = vpnConnectionManager.state.getValue().phase.name();
                Intrinsics.checkNotNullParameter(name, "phase");
                // The phase is compared by its enum name, and only these three phases trigger
                // disconnect() before the state reset.
                if (name.equals("CHECKING") || name.equals("CONNECTING") || name.equals("ROTATING")) {
                    vpnConnectionManager.disconnect();
                }
                MutableStateFlow stateFlow = vpnConnectionManager._state;
                // A compare-and-set retry loop. It copies the value current at each attempt, so a
                // concurrent writer's update is never replaced by a copy of an older state; the
                // loop exits on the first successful swap.
                while (true) {
                    Object value = stateFlow.getValue();
                    UiState uiState = (UiState) value;
                    if (stateFlow.compareAndSet(value, UiState.copy(uiState, null, false, null, null, null, null, false, null, null, false, null, false, 0L, 0, null, false, null, null, 0, 983039))) {
                        break;
                    }
                }
                // Runs only after the flow reset has succeeded. The dialog is hidden and the
                // counter is bumped, for example from 2 to 3.
                shownState.setValue(Boolean.FALSE);
                counterState.setIntValue(counterState.getIntValue() + 1);
                return Unit.INSTANCE;
            case 8:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.arg1;
                MutableState busyState = (MutableState) this.arg2;
                Function1 onDone = (Function1) this.arg3;
                // The busy flag is raised before the reset starts, so it is already set while
                // resetKeepPlaylists runs; onDone reaches the view model only wrapped in a
                // ConstantValueSetter.
                busyState.setValue(Boolean.TRUE);
                settingsViewModel.resetKeepPlaylists(new ConstantValueSetter(20, onDone));
                return Unit.INSTANCE;
            case 9:
                ConsoleSummary consoleSummary = (ConsoleSummary) this.arg1;
                Function0 onEnabled = (Function0) this.arg2;
                Function0 onDisabled = (Function0) this.arg3;
                // consoleSummary.inProgress alone decides which of the two callbacks runs; exactly
                // one of them runs.
                if (consoleSummary.inProgress) {
                    onEnabled.invoke();
                } else {
                    onDisabled.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.arg1;
                MovieEntity movieEntity = (MovieEntity) this.arg2;
                Function1 onResolved = (Function1) this.arg3;
                // Passes the caller's callback straight through, whereas case 22 wraps a
                // MutableState so the result lands in that state instead.
                movieDetailViewModel.resolveForAnalysis(movieEntity, onResolved);
                return Unit.INSTANCE;
            case 22:
                MovieDetailViewModel detailViewModel = (MovieDetailViewModel) this.arg1;
                MovieEntity movie = (MovieEntity) this.arg2;
                MutableState resultState = (MutableState) this.arg3;
                detailViewModel.resolveForAnalysis(movie, new ScreenActionLambda(resultState, 1));
                return Unit.INSTANCE;
            case 11: {
                // A TV sidebar section (NavigationRails' IconSet.Label): opens its route unless it is the current one.
                String currentRoute = (String) this.arg1;
                app.icon.NavEntry navEntry = (app.icon.NavEntry) this.arg2;
                androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.arg3;
                String route = navEntry.route;
                // currentRoute must be non-null, since equals is called on it. Selecting the
                // section already shown leaves the back stack untouched.
                if (!currentRoute.equals(route)) {
                    navigator.navigate(route, new app.icon.BottomNavNavigateAction(navigator, 1));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // A tablet rail section (NavigationRails' ComposableIcons.Icon).
                String selectedRoute = (String) this.arg1;
                app.icon.NavItem navItem = (app.icon.NavItem) this.arg2;
                androidx.navigation.NavController itemNavigator = (androidx.navigation.NavController) this.arg3;
                String itemRoute = navItem.route;
                if (!selectedRoute.equals(itemRoute)) {
                    itemNavigator.navigate(itemRoute, new app.icon.BottomNavNavigateAction(itemNavigator, 2));
                }
                return Unit.INSTANCE;
            }
            case 13:
                com.quavezo.player.data.db.ProviderEntity providerEntity = (com.quavezo.player.data.db.ProviderEntity) this.arg1;
                String endpoint = (String) this.arg2;
                java.util.Map params = (java.util.Map) this.arg3;
                app.vpn.RelayManager relayManager = app.vpn.RelayManager.INSTANCE;
                // Unlike most cases, this returns the URL built from the provider, endpoint and
                // parameters, so callers must use the return value.
                return app.vpn.RelayManager.buildXtreamUrl(providerEntity, endpoint, params);
            case 23: {
                // A queued catalog request's start check (QueuedRequest, run by runHostThrottle's background
                // copy): it runs only if it is first to claim the counter; a promotion claims it first
                // (CounterJoinTask kind 9), and the request is then dropped as "Queued metadata promoted".
                java.util.concurrent.atomic.AtomicInteger claim = (java.util.concurrent.atomic.AtomicInteger) this.arg1;
                // Only the first call on a fresh counter gets true; every later call sees 1 and
                // gets false, so two racing callers cannot both start.
                return claim.compareAndSet(0, 1);
            }
            case 16:
            default:
                ContentFilterViewModel contentFilterViewModel = (ContentFilterViewModel) this.arg1;
                Function0 onDismiss = (Function0) this.arg2;
                State appliedState = (MutableState) this.arg3;
                // Unboxes the applied flag, which must be non-null. Filtering is cancelled only
                // when it was not applied, and onDismiss runs in both cases.
                if (!((Boolean) appliedState.getValue()).booleanValue()) {
                    contentFilterViewModel.cancelFiltering();
                }
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
