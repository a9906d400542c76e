package app.tasks;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.live.LiveMappingFunction;
import app.matches.UiState;
import app.parental.ListItemAccessor;
import app.parental.LockedChannelsContent;
import app.parental.SwitchFunction;
import app.vpn.ApiUrls;
import app.vpn.CandidateSession;
import app.vpn.ConnectInternalAction;
import app.vpn.InvalidVpnResponseException;
import app.vpn.RelayManager;
import app.vpn.RelaySessions;
import app.vpn.VpnRefusedException;
import app.vpn.VpnRouteNode;
import app.work.ConnectionGuard;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Built: case 0, a category's search (AppHelpersKt.trackSearch), case 1, the locked-channels screen's folder rows, 6, the VPN guide card's focus, 7, the settings playlist pick, the default kind, the match-day league panel's LazyColumn content (MatchDayScreenKt.leagueSelector builds it
 * with caseId 19), case 8, the VPN preflight's opening of a relay session on one route (RelayManager.runPreflight), and
 * case 17, the live screen's lifecycle effect (LiveScreen: shown / left for the view model), and case 11, the favourites
 * add view's category pick (AppHelpers.favoriteSourcePicker), and case 3, the replay screen's channel list (ReplayScreen),
 * case 5, a category settings row's focus (CategoryListKt.CategoryItem, under the name app.focus.FocusChangeLambda),
 * case 14, the live preview's DisposableEffect (ChannelPreview: it sets the live screen's preview controller),
 * case 15, a live channel's report once the preview was let go (DeferredAction2's live kind, under the name SwitchLambda),
 * and case 16, the live channel list's selection (LiveScreen's ChannelListPanel onIndexSelected).
 * The other kinds are in the listed RelaySessionRemoved.java.
 */
public final class RelaySession implements Function1 {
    public final int caseId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * caseId picks the branch of h; what each capture holds, and its type, depends on that branch.
     * A mismatched capture shows up only as a ClassCastException when h runs.
     */
    public RelaySession(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
        this.capture4 = obj4;
    }

    /**
     * Case 8 keeps the token in capture2 and the call tracker in capture1, the reverse of the
     * argument order.
     */
    public RelaySession(String str, ConnectionGuard callTracker, ConnectInternalAction connectInternalAction, Function1 connectionGuard) {
        this.caseId = 8;
        this.capture2 = str;
        this.capture1 = callTracker;
        this.capture3 = connectInternalAction;
        this.capture4 = connectionGuard;
    }

    @Override
    public final Object invoke(Object obj) {
        // The interface method declares no checked exceptions, but URLEncoder, JSONObject.put and
        // the stream reads can throw them; every branch runs inside this try so they leave
        // unchanged through rethrow.
        try {
            switch (this.caseId) {
                case 0: {
                    // A category's search (AppHelpersKt.trackSearch), run by SearchActivationMonitor.begin with the activation id.
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) this.capture1;
                    String kind = (String) this.capture2;
                    String categoryId = (String) this.capture3;
                    String categoryName = (String) this.capture4;
                    app.search.feedback.SearchActivationMonitor.markRunning((Long) obj);
                    // URLEncoder uses form encoding, so spaces come out as "+". Each value then
                    // goes through U with "+" and "%20" before entering the route, so a name such
                    // as "Kids TV" starts as "Kids+TV".
                    String encodedKind = StringsKt.replace(java.net.URLEncoder.encode(kind, "UTF-8"), "+", "%20", false);
                    String encodedCategoryId = StringsKt.replace(java.net.URLEncoder.encode(categoryId, "UTF-8"), "+", "%20", false);
                    String encodedCategoryName = StringsKt.replace(java.net.URLEncoder.encode(categoryName, "UTF-8"), "+", "%20", false);
                    // The route is search?kind=…&categoryId=…&categoryName=…, with all three
                    // values encoded.
                    navController.navigate(new StringBuilder("search?kind=").append(encodedKind).append("&categoryId=").append(encodedCategoryId).append("&categoryName=")
                            .append(encodedCategoryName).toString(), new app.actions.ArgTypeProvider(5));
                    return Unit.INSTANCE;
                }
                case 1: {
                    // The locked-channels screen's folder rows (LockedChannelsScreen): one LockedChannelsContent kind 1 row
                    // per folder, keyed by its provider, kind and remote id.
                    List channels = (List) this.capture1;
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    app.tasks.EntityMapper keyMapper = new app.tasks.EntityMapper(5);
                    // Item count, keys and content all come from the same list, so it must not
                    // change while the scope is being built.
                    int size = channels.size();
                    SwitchFunction replace = new SwitchFunction(keyMapper, 1, channels);
                    ListItemAccessor itemAccessor = new ListItemAccessor(1, channels);
                    LockedChannelsContent lockedChannelsContent = new LockedChannelsContent(channels, (com.quavezo.player.feature.parental.LockedChannelsViewModel) this.capture2, (androidx.compose.runtime.State) this.capture3, (androidx.compose.runtime.State) this.capture4, 1);
                    lazyListScope.items(size, replace, itemAccessor, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lockedChannelsContent));
                    return Unit.INSTANCE;
                }
                case 6: {
                    // The VPN connection guide card's focus handler (AccountSettings.ConnectionGuide): the highlight follows
                    // the focus; on gaining it the card is brought into view and its action runs.
                    androidx.compose.ui.focus.FocusState focusState2 = (androidx.compose.ui.focus.FocusState) obj;
                    ((androidx.compose.runtime.MutableState) this.capture3).setValue(Boolean.valueOf(focusState2.isFocused()));
                    if (focusState2.isFocused()) {
                        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.capture1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.player.ui.CollectorSuspendLambda((androidx.compose.foundation.relocation.BringIntoViewRequester) this.capture4, 2));
                        ((Function0) this.capture2).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    // The providers section's playlist pick (SettingsContent), launched in the screen's scope; its body
                    // (app.coroutine.tasks.ViewModelTask kind 15, which exists nowhere) is app.settings.PlaylistPickActionKt.playlistPick.
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.capture1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, app.settings.PlaylistPickActionKt.playlistPick((com.quavezo.player.feature.settings.SettingsViewModel) this.capture2, (com.quavezo.player.data.db.ProviderEntity) obj, (androidx.compose.runtime.MutableState) this.capture3, (androidx.compose.runtime.MutableState) this.capture4));
                    return Unit.INSTANCE;
                case 17: {
                    // The live screen's DisposableEffect(lifecycleOwner): the screen tells the view model whether it is shown.
                    androidx.lifecycle.LifecycleOwner vVar = (androidx.lifecycle.LifecycleOwner) this.capture1;
                    com.quavezo.player.feature.live.LiveViewModel liveViewModel = (com.quavezo.player.feature.live.LiveViewModel) this.capture2;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.capture3;
                    androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.capture4;
                    kotlin.jvm.internal.Ref.BooleanRef booleanFlag = new kotlin.jvm.internal.Ref.BooleanRef();
                    app.live.PreviewLifecycleObserver previewLifecycleObserver = new app.live.PreviewLifecycleObserver(vVar, liveViewModel, booleanFlag, mutableState, mutableIntState);
                    // The observer is added first, then updateScreenVisible runs. The returned disposer holds
                    // that same observer.
                    vVar.getLifecycle().addObserver(previewLifecycleObserver);
                    app.collections2.LiveScreenSupport.updateScreenVisible(vVar, liveViewModel, booleanFlag, mutableState, mutableIntState);
                    return new app.series.ObserverDisposer(vVar, previewLifecycleObserver, liveViewModel, mutableState, 2);
                }
                case 11:
                    // The favourites add view's category pick (AppHelpers.favoriteSourcePicker), launched on the picker's
                    // scope; its body (app.coroutine.tasks.ViewModelTask kind 27, which exists nowhere) is
                    // AppHelpersSupport.favoriteCategoryPick.
                    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.capture1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, app.theme.AppHelpersSupport.favoriteCategoryPick((com.quavezo.player.feature.favorites.FavoriteSourceViewModel) this.capture2, (favorites.CategoryKey) this.capture3, (favorites.ProviderSelectionState) this.capture4, (com.quavezo.player.data.db.CategoryEntity) obj));
                    return Unit.INSTANCE;
                case 8: {
                    // Opens a relay session and schedules its heartbeat
                    String token = (String) this.capture2;
                    // Tracker calls are ordered: enter before connecting, track once the call exists,
                    // and untrack in the finally, so the call is registered for exactly its lifetime.
                    ConnectionGuard callTracker = (ConnectionGuard) this.capture1;
                    ConnectInternalAction connectInternalAction = (ConnectInternalAction) this.capture3;
                    Function1 connectionGuard = (Function1) this.capture4;
                    VpnRouteNode route = (VpnRouteNode) obj;
                    ScheduledExecutorService scheduledExecutorService = RelayManager.scheduler;
                    callTracker.enter();
                    connectInternalAction.invoke();
                    // Each open sends a fresh random instance_id, so two opens from one device
                    // never share it.
                    JSONObject request = new JSONObject().put("platform", "android-tv")
                            .put("instance_id", "android-" + UUID.randomUUID()).put("location", route.locationId);
                    OkHttpClient client = CandidateSession.client;
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(ApiUrls.buildUrl(route.baseUrl, token, null, "/v1/session/open"));
                    String json = request.toString();
                    MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                    requestBuilder.post(RequestBody.create(json, mediaType));
                    Call call = client.newCall(requestBuilder.build());
                    callTracker.track(call);
                    JSONObject response;
                    try {
                        Response result = call.execute();
                        try {
                            // A non-success reply throws VpnRefusedException carrying result.i,
                            // and the body is not read.
                            if (!result.isSuccessful()) {
                                throw new VpnRefusedException(result.code());
                            }
                            ResponseBody body = result.body();
                            if (body == null) {
                                throw new InvalidVpnResponseException();
                            }
                            // The stream is closed by hand on success; on failure d0 is given the
                            // stream and the error before it is rethrown. Moving the close into
                            // the try would change which path closes it.
                            InputStream stream = body.byteStream();
                            String text;
                            try {
                                // Reads at most 64 KiB of the response body
                                byte[] buffer = new byte[65536];
                                int total;
                                int read;
                                // read may return fewer bytes than asked, so the loop keeps
                                // filling from the running offset. It stops at end of stream or
                                // once 65536 bytes are in. A longer body is cut there and will
                                // usually fail to parse below.
                                for (total = 0; total < 65536; total += read) {
                                    read = stream.read(buffer, total, 65536 - total);
                                    if (read < 0) {
                                        break;
                                    }
                                }
                                // Only the bytes actually read are decoded, never the unused tail
                                // of the buffer.
                                text = new String(buffer, 0, total, StandardCharsets.UTF_8);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                            try {
                                // Any parse failure, including one from truncation, becomes
                                // InvalidVpnResponseException.
                                response = new JSONObject(text);
                            } catch (Exception e) {
                                throw new InvalidVpnResponseException();
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(result, e);
                            throw e;
                        }
                        // As with the stream, result is closed here on success and handed to d0
                        // with the error on failure.
                        result.close();
                    } finally {
                        callTracker.untrack(call);
                    }
                    // A missing session_id gives an empty string from optString. That empty value,
                    // like any other that comes out empty, is rejected as invalid.
                    String sessionId = StringsKt.trim((CharSequence) response.optString("session_id")).toString();
                    if (sessionId.length() <= 0) {
                        sessionId = null;
                    }
                    if (sessionId == null) {
                        throw new InvalidVpnResponseException();
                    }
                    CandidateSession session = new CandidateSession(route, token, sessionId, response, callTracker, connectInternalAction, scheduledExecutorService, connectionGuard);
                    // If start or scheduling throws, the session is closed before the error is
                    // rethrown, so no half-opened session is returned.
                    try {
                        // The fresh session is checked once more (guard and cancellation) before it is kept.
                        session.checkUsable();
                        // The reply may set heartbeat_interval_seconds; 20 is used when the key is
                        // absent. The value and the bounds 10 and 60 pass through k0.
                        long interval = RangesKt.coerceIn(response.optLong("heartbeat_interval_seconds", 20L), 10L, 60L);
                        // With fixed delay, the first beat comes one interval after start, and
                        // each later one an interval after the previous finished. Beats therefore
                        // never overlap.
                        session.refreshTask = scheduledExecutorService.scheduleWithFixedDelay(RelaySessions.heartbeat(session), interval, interval,
                                TimeUnit.SECONDS);
                        return session;
                    } catch (Exception e) {
                        session.close();
                        throw e;
                    }
                }
                case 5: {
                    // A category settings row's focus (CategoryListKt.CategoryItem makes it under the name
                    // app.focus.FocusChangeLambda): the border follows the focus.
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                    ((androidx.compose.runtime.MutableState) this.capture2).setValue(Boolean.valueOf(focusState.isFocused()));
                    // Losing focus also clears capture3. Gaining focus launches the collector
                    // instead.
                    if (!focusState.isFocused()) {
                        ((androidx.compose.runtime.MutableState) this.capture3).setValue(Boolean.FALSE);
                    } else {
                        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.capture1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.player.ui.CollectorSuspendLambda((androidx.compose.foundation.relocation.BringIntoViewRequester) this.capture4, 1));
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // The live preview's DisposableEffect (ChannelPreview): the live screen's preview controller becomes
                    // this session's shutdown (ContentLambda kind 8).
                    androidx.compose.runtime.MutableState sessionState = (androidx.compose.runtime.MutableState) this.capture2;
                    app.playback2.ProviderSession session2 = (app.playback2.ProviderSession) sessionState.getValue();
                    ((Function1) this.capture1).invoke(new app.player.ui.ContentLambda(session2, (androidx.compose.runtime.MutableState) this.capture3, (androidx.compose.runtime.MutableState) this.capture4, sessionState, 8));
                    // The session read here is captured once; both the content lambda and the
                    // result use that value.
                    // (The onDispose result c0.c0_2 kind 14 over the session, written as its body: the
                    // session still held is released.)
                    return new androidx.compose.runtime.DisposableEffectResult() {
                        @Override
                        public void dispose() {
                            if (session2 != null) {
                                app.playback2.VlcPlayer player = (app.playback2.VlcPlayer) session2;
                                player.runOnMain(new ActionThunk(player, 8, (Function0) () -> Unit.INSTANCE));
                            }
                        }
                    };
                }
                case 15: {
                    // A live channel's report once the running preview was let go (DeferredAction2's live kind hands it to
                    // the preview controller under the name SwitchLambda): the channel stays selected, the preview stopped.
                    com.quavezo.player.data.db.ChannelEntity channel = (com.quavezo.player.data.db.ChannelEntity) this.capture1;
                    ((androidx.compose.runtime.MutableState) this.capture3).setValue(new app.live.ProcessingSession(channel.getId()));
                    ((com.quavezo.player.feature.live.LiveViewModel) this.capture2).resolveForAnalysis(channel, new app.shadow.StateSetter((androidx.compose.runtime.MutableState) this.capture4, 23));
                    return Unit.INSTANCE;
                }
                case 16: {
                    // The live channel list's selection moving to a row (ChannelListPanel's onIndexSelected: its keys, drag and strip).
                    int index = ((Integer) obj).intValue();
                    com.quavezo.player.data.db.ChannelEntity channelEntity = (com.quavezo.player.data.db.ChannelEntity) kotlin.collections.CollectionsKt.getOrNull((List) this.capture1, index);
                    // Indexes past the list, and header rows, leave everything unchanged.
                    if (channelEntity == null || app.ui.search.HeaderParser.isDecoratedHeader(channelEntity.getName())) {
                        channelEntity = null;
                    }
                    if (channelEntity != null) {
                        androidx.compose.runtime.MutableState paneState = (androidx.compose.runtime.MutableState) this.capture3;
                        paneState.setValue(app.live.PresentedLivePane.withActiveIndex((app.live.PresentedLivePane) paneState.getValue(), index));
                        ((com.quavezo.player.feature.live.LiveViewModel) this.capture2).ensureChannelWindow(index);
                        androidx.compose.runtime.MutableState playbackState = (androidx.compose.runtime.MutableState) this.capture4;
                        // The selection is replaced only when no preview runs and the playback state
                        // is not already fullscreen on this same channel.
                        if (app.collections2.LiveScreenSupport.previewChannelId((app.live.ChannelPlaybackState) playbackState.getValue()) == null
                                && !kotlin.jvm.internal.Intrinsics.areEqual((app.live.ChannelPlaybackState) playbackState.getValue(), new app.live.CacheMetadata(channelEntity.getId()))) {
                            playbackState.setValue(new app.live.ProcessingSession(channelEntity.getId()));
                        }
                        android.util.Log.i("PLAYER-LIVE-FOCUS", "channel=" + channelEntity.getId() + " index=" + index);
                        android.util.Log.i("PLAYER-FOCUS",
                                "screen=LIVE area=CONTENT event=focus id=" + channelEntity.getId() + " index=" + index);
                        ia.UiSupport.logFocusPerf(Long.valueOf(channelEntity.getId()), "LIVE");
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The replay screen's channel list (ReplayScreen): one row per catch-up channel with its programmes.
                    List items = (List) this.capture1;
                    LazyListScope lazyListScope2 = (LazyListScope) obj;
                    app.actions.ListActions keyMapper2 = new app.actions.ListActions(9);
                    int size2 = items.size();
                    SwitchFunction replace2 = new SwitchFunction(keyMapper2, 6, items);
                    ListItemAccessor itemAccessor2 = new ListItemAccessor(5, items);
                    LockedChannelsContent lockedChannelsContent2 = new LockedChannelsContent(items, (kotlin.jvm.functions.Function2) this.capture2, (androidx.compose.ui.focus.FocusRequester) this.capture3, (androidx.compose.runtime.State) this.capture4);
                    lazyListScope2.items(size2, replace2, itemAccessor2, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, lockedChannelsContent2));
                    return Unit.INSTANCE;
                }
                default: {
                    List entries = (List) this.capture1;
                    LazyListScope lazyListScope3 = (LazyListScope) obj;
                    LiveMappingFunction keyMapper3 = new LiveMappingFunction(3);
                    int size3 = entries.size();
                    SwitchFunction replace3 = new SwitchFunction(keyMapper3, 26, entries);
                    ListItemAccessor itemAccessor3 = new ListItemAccessor(20, entries);
                    LockedChannelsContent lockedChannelsContent3 = new LockedChannelsContent(entries, (UiState) this.capture2, (Function1) this.capture3, (Function0) this.capture4);
                    lazyListScope3.items(size3, replace3, itemAccessor3, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lockedChannelsContent3));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw only ends this path for the compiler.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
