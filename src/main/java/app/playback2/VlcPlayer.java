/*
 * Wraps one libVLC MediaPlayer for a single screen owner. It binds Android SurfaceViews to VLC's
 * video output, starts queued media once that output is ready, sizes the picture for fullscreen,
 * and publishes progress through a StateFlow of PlaybackState. A start request waits in
 * pendingStart until attachSurfaces or restoreSurfaces finds attached views with a valid Surface.
 * startPendingPlayback then builds and plays a Media. Track metadata flows through
 * tryReadVideoTrack and updateVideoInfo into videoSource and applyLayout. isActive gates native
 * calls on the controller's READY state, and a static set of players lets a new start wait while a
 * peer is still disposing.
 */
package app.playback2;

import app.actions.LambdaDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import app.tasks.ActionThunk;
import app.tasks.DefaultValueSupplier;

/**
 * Lifecycle, VOUT binding and media commands for one embedded VLC engine owner.
 */
public final class VlcPlayer implements ProviderSession {
    /**
     * Delay before the fullscreen stall check runs after each play call. startPendingPlayback
     * re-posts it on every start, and detachSession removes it.
     */
    private static final long LIVE_STALL_CHECK_DELAY_MS = 2_000L;
    public static final PlayerCompanion Companion = new PlayerCompanion();
    /**
     * Each constructed player adds itself here. anotherSessionActive scans the set for peers that
     * are disposing but not yet closed.
     */
    public static final ConcurrentHashMap.KeySetView activeSessions = ConcurrentHashMap.newKeySet();
    /**
     * Last known output size in pixels, filled by attachSurfaces from the parent view or the
     * surface. applyLayout treats a zero in either dimension as a surface that is not ready yet.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * A start request that has not yet reached VLC. It is consumed by startPendingPlayback and
     * dropped by onSurfaceDestroyed.
     */
    public PendingMedia pendingStart;
    public long audioDelay;
    public long playStartMs;
    public long startPosition;
    public boolean trackLoaded;
    public boolean trackReady;
    public boolean trackQueryAllowed;
    public boolean lastLayoutPending;
    /**
     * Bumped once per start and once per cancelPending. The event listener installed at a start is
     * given the value current at that moment.
     */
    public long eventSequence;
    /**
     * Number of tryReadVideoTrack attempts since the last start. Reset to zero on each start, and
     * capped at 3 by tryReadVideoTrack.
     */
    public int metadataAttempts;
    public boolean layoutReset;
    public PendingMedia activeMedia;
    public boolean playbackStarted;
    public boolean disposing;
    /**
     * admissionWaiting is true while a 6 s admission timeout is posted. admissionExpired switches
     * waitForAdmission from an Opening state to Idle with an error.
     */
    public boolean admissionWaiting;
    public boolean admissionExpired;
    public boolean pendingReattach;
    public boolean surfaceDetached;
    /**
     * Views accepted while the controller is STOPPING. restoreSurfaces attaches them later if
     * their Surfaces are still valid.
     */
    public SurfaceView deferredVideoView;
    public SurfaceView deferredSubtitleView;
    /**
     * Incremented before each attachViews, so every VideoLayoutListener carries the sequence of
     * the attach that created it.
     */
    public long viewAttachSeq;
    public boolean attachResult;
    public FrameInfo frameInfo;
    public long startTime;
    public boolean viewsAttached;
    /**
     * Volatile because other threads read these flags. anotherSessionActive reads closed on
     * players other than this one.
     */
    public volatile boolean released;
    public volatile boolean closed;
    public SurfaceView videoSurface;
    public SurfaceView subtitleSurface;
    public VideoSizeContent providerInfo;
    public boolean layoutInProgress;
    /**
     * Keys of the last window size and the last aspect/scale pair sent to VLC. applyLayout skips a
     * native call when the key is unchanged and the call is not forced.
     */
    public kotlin.Pair lastScaleKey;
    public kotlin.Pair lastWindowKey;
    /**
     * Key into FreezeRegistry.trackers. Zero means no session, and both reportStats and
     * publishStats then return at once.
     */
    public long sessionId;
    public long statsSinceMs;
    /**
     * Fullscreen owners get the custom layout in applyLayout. Other owners keep VLC's own best
     * fit.
     */
    public final ScreenMode mode;
    public final boolean mobileViewport;
    public final Context appContext;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.StateFlow<PlaybackState> scope;
    public final Handler mainHandler;
    public final LibVLC libVlc;
    public final MediaPlayer mediaPlayer;
    public final MediaProbe progressTracker;
    public PlaybackMode scaleMode;
    public VideoSource videoSource;
    public String playbackState;
    public final CpuSampler cpuSampler;
    public final StallCheckRunnable stallCheckRunnable;
    public String mediaType;
    public long channelId;
    public String transport;
    public long activeSeq;
    public final ArrayList pendingEvents;
    /**
     * A single-thread executor, so native work submitted through nativeQueue runs one task at a
     * time, in submission order.
     */
    public final ExecutorService nativeWorker;
    /**
     * The controller's state decides isActive, and decides whether attachSurfaces binds at once,
     * defers, or refuses.
     */
    public final PlayerController nativeQueue;
    public NativeState nativeState;
    public String appliedLayout;
    public final PlayerTask admissionTimeout;
    public final PlayerTask probeReport;
    public long trackedChannel;
    public long trackedStamp;
    public final PlayerTask trackRetry;
    public final PlayerTask metadataRetry;

    /**
     * Builds one player. It shares a process-wide LibVLC, creates its own MediaPlayer and native
     * worker, and wires both into a PlayerController. The initial published state is OPENING, with
     * media type and transport UNKNOWN and channel -1.
     */
    public VlcPlayer(Context context, ScreenMode mode, boolean mobileViewport) {
        this.mode = mode;
        this.mobileViewport = mobileViewport;
        this.appContext = context.getApplicationContext();
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PlaybackState(null, 524287));
        this.scope = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        LibVlcHolder holder = LibVlcHolder.INSTANCE;
        LibVLC libVLC = LibVlcHolder.libVlc;
        // Double-checked creation. The second read happens under the holder's lock, so
        // constructors that race past the first null check still create only one LibVLC.
        if (libVLC == null) {
            synchronized (holder) {
                libVLC = LibVlcHolder.libVlc;
                if (libVLC == null) {
                    Context applicationContext = context.getApplicationContext();
                    libVLC = LibVlcHolder.createLibVlc(applicationContext);
                    LibVlcHolder.libVlc = libVLC;
                }
            }
        }
        this.libVlc = libVLC;
        this.mediaPlayer = new MediaPlayer(this.libVlc);
        this.progressTracker = new MediaProbe();
        this.scaleMode = PlaybackMode.AUTO;
        this.videoSource = new VideoSource(0, 0, 0, 0, false, 127);
        this.playbackState = "OPENING";
        this.cpuSampler = new CpuSampler();
        this.stallCheckRunnable = new StallCheckRunnable(this);
        this.mediaType = "UNKNOWN";
        this.channelId = -1L;
        this.transport = "UNKNOWN";
        this.activeSeq = -1L;
        this.pendingEvents = new ArrayList<>();
        // The factory gets this player, so the worker thread is created per player and not shared.
        this.nativeWorker = Executors.newSingleThreadExecutor(new NamedThreadFactory(0, this));
        PlayerScope playerScope = new PlayerScope(1, this);
        DefaultValueSupplier nativeHook = new DefaultValueSupplier(14);
        PlayerAction playerAction = new PlayerAction(this, 0);
        PlayerAction playerAction2 = new PlayerAction(this, 1);
        PlayerAction playerAction3 = new PlayerAction(this, 2);
        PlayerAction playerAction4 = new PlayerAction(this, 3);
        LambdaDispatcher dispatcher = new LambdaDispatcher(18, this);
        // The four PlayerAction instances differ only by their index. Together with the scope,
        // hook and dispatcher, they are the callbacks the controller invokes around native work.
        this.nativeQueue = new PlayerController(playerScope, this.nativeWorker, nativeHook, playerAction, playerAction2, playerAction3, playerAction4, dispatcher);
        this.nativeState = NativeState.IDLE;
        this.appliedLayout = "SURFACE_BEST_FIT";
        logAction("create");
        // A scale of 0 lets VLC fit the video to the window itself. This is the starting point for
        // every owner, and fullscreen overrides it in applyLayout.
        this.mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
        this.mediaPlayer.setScale(0.0f);
        // Registration happens before the PlayerTask fields below are set, so a peer scanning
        // activeSessions can already see this player during construction.
        activeSessions.add(this);
        this.admissionTimeout = new PlayerTask(this, 2);
        this.probeReport = new PlayerTask(this, 3);
        this.trackedChannel = -1L;
        this.trackedStamp = -1L;
        this.trackRetry = new PlayerTask(this, 0);
        this.metadataRetry = new PlayerTask(this, 1);
    }

    /** The published playback state (ProviderSession). */
    @Override
    public kotlinx.coroutines.flow.StateFlow<PlaybackState> getState() {
        return this.scope;
    }

    /** Ranks metadata sources; a higher rank replaces the current video info. */
    public static int trackKindRank(FlowSource trackKind) {
        // A null source ranks 0, so any known source beats a missing one. The generated switch map
        // turns the enum ordinal into a case index, and cases 1 to 4 map to ranks 4 down to 1. An
        // unmapped index throws NoWhenBranchMatchedException.
        int index;
        if (trackKind == null) {
            index = -1;
        } else {
            index = LayoutTypeMap.$SwitchMap$app$playback2$FlowSource[trackKind.ordinal()];
        }
        switch (index) {
            case -1:
                return 0;
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
                return 1;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Does nothing for a null view. Layout params and scales are written only when they differ
     * from the current ones, which avoids needless layout passes. Gravity 17 is Android's
     * Gravity.CENTER, so a render box larger than the parent stays centred.
     */
    public static void applyViewLayout(SurfaceView view, int width, int height, float scaleX, float scaleY) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (!(layoutParams instanceof FrameLayout.LayoutParams)
                    || ((FrameLayout.LayoutParams) layoutParams).width != width
                    || ((FrameLayout.LayoutParams) layoutParams).height != height
                    || ((FrameLayout.LayoutParams) layoutParams).gravity != 17) {
                view.setLayoutParams(new FrameLayout.LayoutParams(width, height, 17));
            }
            if (view.getScaleX() != scaleX) {
                view.setScaleX(scaleX);
            }
            if (view.getScaleY() != scaleY) {
                view.setScaleY(scaleY);
            }
        }
    }

    public static void applyNetworkOptions(Media media, String str) {
        // The match is exact and case-sensitive, so any other type, including UNKNOWN, gets the
        // on-demand settings: a 3000 ms cache, HTTP reconnect and fast seek. LIVE and LIVE_PREVIEW
        // get only a 1000 ms cache.
        if (!str.equals("LIVE") && !str.equals("LIVE_PREVIEW")) {
            media.addOption(":network-caching=3000");
            media.addOption(":http-reconnect");
            media.addOption(":input-fast-seek");
            Log.i("KESTREL-PLAYER-NETWORK", "event=vod-cache networkCachingMs=3000 reconnect=true fastSeek=true");
            return;
        }
        media.addOption(":network-caching=1000");
    }

    public static void logVideoSize(LinkedHashMap linkedHashMap, boolean success, String status) {
        // Copies the caller's map before adding success and status, so the caller can reuse its
        // map for another outcome. The result is logged as space-separated entries.
        LinkedHashMap fields = new LinkedHashMap(linkedHashMap);
        fields.put("success", String.valueOf(success));
        fields.put("status", status);
        Log.i("KESTREL-VIDEO-SIZE", kotlin.collections.CollectionsKt.joinToString((Iterable) fields.entrySet(), " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new app.library.sync.ValueMapper(6)));
    }

    public static VideoSource toSourceInfo(IMedia.VideoTrack videoTrack) {
        int orientation = videoTrack.orientation;
        // libVLC orientations 4 to 7 swap the picture's axes, so they are recorded as a quarter
        // turn. The final argument is passed through as given.
        return new VideoSource(videoTrack.width, videoTrack.height, videoTrack.sarNum, videoTrack.sarDen, 4 <= orientation && orientation < 8, 96);
    }

    /**
     * Linear search by track id. Returns null when no track matches, or when the matching track
     * has a null or blank language.
     */
    public static final String findTrackLanguage(int trackId, List list) {
        IMedia.Track track = null;
        for (Object item : list) {
            if (((IMedia.Track) item).id == trackId) {
                track = (IMedia.Track) item;
                break;
            }
        }
        if (track == null) {
            return null;
        }
        String language = track.language;
        if (language == null || kotlin.text.StringsKt.isBlank(language)) {
            return null;
        }
        return language;
    }

    /**
     * Marks the event as eligible only after the first frame, at least 3000 ms after play start
     * and not before statsSinceMs. The views must also be attached and the surface not detached,
     * and the state must not be ENDED, STOPPED or ERROR. The registry lock is held while the
     * tracker consumes the event.
     */
    public final void reportStats(MediaStats mediaStats, Float f) {
        if (this.sessionId == 0L) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        PlaybackState playbackState = (PlaybackState) this.stateFlow.getValue();
        FreezeRegistry freezeRegistry = FreezeRegistry.instance;
        long sessionId = this.sessionId;
        PlaybackEvent playbackEvent = new PlaybackEvent(now, mediaStats, f, (this.surfaceDetached || !this.viewsAttached || !playbackState.firstFrameRendered || now < this.statsSinceMs || now - this.playStartMs < 3000L || Arrays.asList("ENDED", "STOPPED", "ERROR").contains(this.playbackState)) ? false : true);
        synchronized (freezeRegistry) {
            FreezeTracker freezeTracker = (FreezeTracker) FreezeRegistry.trackers.get(sessionId);
            if (freezeTracker != null) {
                freezeTracker.onEvent(playbackEvent);
            }
        }
    }

    public final void runOnMain(kotlin.jvm.functions.Function0 action) {
        // Already on the main looper, so the action runs at once. From any other thread it is
        // posted to mainHandler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
            return;
        }
        ActionRunner actionRunnable = new ActionRunner(action, 0);
        this.mainHandler.post(actionRunnable);
    }

    public final void runOnMainLater(kotlin.jvm.functions.Function0 action) {
        runOnMain(new ActionThunk(this, 8, action));
    }

    public final void startPendingPlayback() {
        // Stops at once when the surface was detached or the controller is not READY. The request
        // stays in pendingStart for a later attach or restore.
        if (this.surfaceDetached || !isActive()) {
            return;
        }
        PendingMedia pendingMedia = this.pendingStart;
        if (pendingMedia != null) {
            String url = pendingMedia.url;
            long channelId = pendingMedia.channelId;
            String streamType = pendingMedia.streamType;
            SurfaceView surfaceView = this.videoSurface;
            SurfaceHolder holder;
            Surface surface;
            // Walks view, holder and Surface in turn. Any null link, or a released Surface, counts
            // as invalid.
            boolean surfaceValid = surfaceView != null && (holder = surfaceView.getHolder()) != null
                    && (surface = holder.getSurface()) != null && surface.isValid();
            // Three checks must all pass: attachSurfaces succeeded, VLC itself reports attached
            // views, and the Surface is still valid. Otherwise the request is kept and the method
            // falls through to the deferral below.
            if (this.viewsAttached && this.mediaPlayer.getVLCVout().areViewsAttached() && surfaceValid) {
                // Another player is still closing. waitForAdmission has already published the
                // waiting state, so the request stays queued.
                if (waitForAdmission("prepare")) {
                    return;
                }
                // Consumed before any native call, so a later attach or restore does not replay
                // the same request.
                this.pendingStart = null;
                this.pendingReattach = false;
                PlaybackState opening = PlaybackState.copy((PlaybackState) this.stateFlow.getValue(), PlaybackStatus.Opening, false, 0L, 0L, null, null, false, 0.0F, 0, 0,
                        0, 0, null, 0.0F, null, null, null, null, 262142);
                this.stateFlow.setValue(opening);
                MediaPlayer mediaPlayer = this.mediaPlayer;
                this.nativeState = NativeState.STARTING;
                this.startTime = pendingMedia.startMs;
                this.playStartMs = SystemClock.elapsedRealtime();
                this.startPosition = pendingMedia.clickMs;
                this.mediaType = streamType;
                this.channelId = channelId;
                // Per-start metadata is cleared, so sizes from the previous stream cannot drive
                // layout or ranking. After this point videoSource is all zero until new metadata
                // arrives.
                this.trackLoaded = false;
                this.trackReady = false;
                this.trackQueryAllowed = false;
                this.videoSource = new VideoSource(0, 0, 0, 0, false, 127);
                this.lastLayoutPending = false;
                this.frameInfo = null;
                final long sequence = this.eventSequence + 1;
                this.eventSequence = sequence;
                // The listener receives a ref that holds itself, and the new sequence number.
                // cancelPending later bumps eventSequence past this value.
                kotlin.jvm.internal.Ref.ObjectRef listenerRef = new kotlin.jvm.internal.Ref.ObjectRef();
                VlcEventListener vlcEventListener = new VlcEventListener(this, sequence, listenerRef);
                listenerRef.element = vlcEventListener;
                mediaPlayer.setEventListener(vlcEventListener);
                this.metadataAttempts = 0;
                this.layoutReset = false;
                // Query strings are ignored and the test is case-insensitive. For example,
                // "path/live.M3U8?a=1" becomes "path/live.M3U8", which is HLS. Any other ending is
                // labelled MPEG_TS.
                this.transport = kotlin.text.StringsKt.endsWith(kotlin.text.StringsKt.substringBefore(url, '?', url), ".m3u8", true) ? "HLS" : "MPEG_TS";
                // Retries queued for the previous start would otherwise act on the new media.
                this.mainHandler.removeCallbacks(this.metadataRetry);
                this.mainHandler.removeCallbacks(this.trackRetry);
                // A muted request sets volume 0. Every other request sets 100, so a mute from an
                // earlier start never carries over.
                mediaPlayer.setVolume(pendingMedia.muted ? 0 : 100);
                this.audioDelay = 0L;
                try {
                    mediaPlayer.setAudioDelay(0L);
                } catch (Throwable th) {
                    // A rejected delay reset does not stop playback.
                }
                Media media = new Media(this.libVlc, Uri.parse(url));
                // Evaluated before playbackStarted is set below, so it is true only if an earlier
                // start already ran in this fullscreen player and the new stream is LIVE.
                boolean zap = this.mode == ScreenMode.FULLSCREEN && this.playbackStarted && streamType.equals("LIVE");
                Locale locale = Locale.ROOT;
                try {
                    // Every option has to be added before setMedia. Subtitles are disabled only
                    // for LIVE_PREVIEW.
                    media.setHWDecoderEnabled(true, false);
                    media.setDefaultMediaPlayerOptions();
                    applySubtitleStyle(media);
                    applyNetworkOptions(media, streamType);
                    if (streamType.equals("LIVE_PREVIEW")) {
                        media.addOption(":no-spu");
                    }
                    String owner = this.mode.name().toLowerCase(locale);
                    Log.i("KESTREL-VIDEO-DECODER", "owner=" + owner + " hwRequested=true codec=unknown");
                    this.playbackStarted = true;
                    mediaPlayer.setMedia(media);
                    // Forced so that the window and scale keys left from the previous stream
                    // cannot suppress the native calls.
                    applyLayout("source", true);
                    long elapsed = SystemClock.elapsedRealtime() - this.playStartMs;
                    Log.i("KESTREL-PERF", "type=" + streamType + " media-set elapsedMs=" + elapsed);
                } finally {
                    media.release();
                }
                String lowerCase = this.mode.name().toLowerCase(locale);
                Log.i("KESTREL-VLC", "action=play-new-live-media owner=" + lowerCase);
                String lowerCase2 = this.mode.name().toLowerCase(locale);
                SurfaceView currentView = this.videoSurface;
                SurfaceHolder currentHolder;
                Surface currentSurface;
                boolean currentValid = currentView != null && (currentHolder = currentView.getHolder()) != null
                        && (currentSurface = currentHolder.getSurface()) != null && currentSurface.isValid();
                Log.i("KESTREL-VOUT-CONTRACT", "owner=" + lowerCase2 + " playAllowed=true surfaceValid=" + currentValid + " attached=" + mediaPlayer.getVLCVout().areViewsAttached());
                mediaPlayer.play();
                // Only fullscreen owners schedule the stall check. Any earlier post is removed
                // first, so only one check is ever pending.
                if (this.mode == ScreenMode.FULLSCREEN) {
                    this.mainHandler.removeCallbacks(this.stallCheckRunnable);
                    this.mainHandler.postDelayed(this.stallCheckRunnable, LIVE_STALL_CHECK_DELAY_MS);
                }
                PlayerTask playerTask = this.probeReport;
                this.mainHandler.removeCallbacks(playerTask);
                this.activeMedia = pendingMedia;
                this.activeSeq = this.eventSequence;
                // LIVE_PREVIEW delays the probe report by 4000 ms. Every other type runs it
                // synchronously, right after play.
                if (streamType.equals("LIVE_PREVIEW")) {
                    Log.i("KESTREL-VIDEO-PROBE", "channel=" + channelId + " status=deferred delayMs=4000");
                    this.mainHandler.postDelayed(playerTask, 4000L);
                } else {
                    playerTask.run();
                }
                logAction(zap ? "zap" : "play");
                this.playbackStarted = true;
                Log.i("KESTREL-PERF", "type=" + streamType + " play-called elapsedMs=" + (SystemClock.elapsedRealtime() - this.playStartMs));
                return;
            }
            // Reached when the views or the Surface are not ready. pendingStart is kept, so the
            // next successful attach retries.
            this.nativeState = NativeState.IDLE;
            Log.w("KESTREL-LIVE", "start deferred: VOUT detached or Surface invalid");
        }
    }

    /**
     * Fullscreen only. layoutInProgress blocks re-entry while native calls below run. The method
     * builds a ScalePlan from scaleMode, the surface size and videoSource, caps it to hardware
     * limits, then applies it only if the player is active with views attached and a known
     * surface. Every outcome is logged through logVideoSize.
     */
    public final void applyLayout(String str, boolean force) {
        if (this.mode != ScreenMode.FULLSCREEN || this.layoutInProgress) {
            return;
        }
        PlaybackMode effectiveMode = this.scaleMode;
        int width = this.surfaceWidth;
        int height = this.surfaceHeight;
        VideoSource source = this.videoSource;
        int sarDen = source.sarDen;
        int sarNum = source.sarNum;
        int sourceWidth = source.width;
        int layoutHeight = source.layoutHeight;
        int layoutWidth = source.layoutWidth;
        int sourceHeight = source.height;
        ScalePlan scalePlan;
        if (width > 0 && height > 0) {
            String surfaceAspect = width + ":" + height;
            boolean mobile = this.mobileViewport;
            if (layoutWidth > 0 && layoutHeight > 0) {
                // VLC reported its layout size, so the render size is computed on the Android side.
                if (effectiveMode == PlaybackMode.AUTO) {
                    // Applies only in this branch. AUTO becomes STRETCH on mobile viewports and
                    // BEST_FIT elsewhere.
                    effectiveMode = mobile ? PlaybackMode.STRETCH : PlaybackMode.BEST_FIT;
                }
                if (sourceWidth > 0 && sourceHeight > 0) {
                    // Missing or zero SAR parts default to square pixels, 1.0.
                    double sar = sarNum > 0 && sarDen > 0 ? (double) sarNum / sarDen : 1.0;
                    int ordinal = effectiveMode.ordinal();
                    double aspect;
                    // Ordinals 3 and 4 force 16:9 and 4:3, and ordinal 6 uses the surface's own
                    // aspect. Every other ordinal uses the source aspect corrected by SAR.
                    if (ordinal == 3) {
                        aspect = 1.7777777777777777;
                    } else if (ordinal == 4) {
                        aspect = 1.3333333333333333;
                    } else if (ordinal == 6) {
                        aspect = (double) width / height;
                    } else {
                        aspect = sourceWidth * sar / sourceHeight;
                    }
                    double surfaceHeightValue = height;
                    // For example, with a 1920x1080 surface and aspect 16/9, fitHeight is 1080 and
                    // targetHeight stays 1080. On a 1920x1200 surface targetHeight is also 1080,
                    // which letterboxes the picture.
                    double fitHeight = width / aspect;
                    double targetHeight = Math.min(surfaceHeightValue, fitHeight);
                    // Ordinal 2 takes the larger height, so the picture fills and crops. Ordinal 5
                    // enlarges the fitted height by 25%.
                    if (ordinal == 2) {
                        targetHeight = Math.max(surfaceHeightValue, fitHeight);
                    } else if (ordinal == 5) {
                        targetHeight *= 1.25;
                    }
                    // The render box is scaled by VLC's layout-to-source ratio, so the visible
                    // source area fills the target. For example, source 1920x1080 with layout
                    // 1920x1088 and targetHeight 1080 gives a height of ceil(1080*1088/1080) =
                    // 1088 and a width of 1920.
                    double computedWidth = Math.ceil(aspect * targetHeight * layoutWidth / sourceWidth);
                    double computedHeight = Math.ceil(targetHeight * layoutHeight / sourceHeight);
                    // A result is accepted only if both sizes are finite and fit an int between 1
                    // and Integer.MAX_VALUE. NaN or overflow falls back to PENDING_SOURCE.
                    if (Math.abs(computedWidth) <= Double.MAX_VALUE && Math.abs(computedHeight) <= Double.MAX_VALUE
                            && 1.0 <= computedWidth && computedWidth <= 2.147483647E09
                            && 1.0 <= computedHeight && computedHeight <= 2.147483647E09) {
                        scalePlan = new ScalePlan("ANDROID_LAYOUT_" + effectiveMode.name(), null, 0.0F, (int) computedWidth,
                                (int) computedHeight, 14);
                    } else {
                        scalePlan = new ScalePlan("PENDING_SOURCE", null, 0.0F, 0, 0, 54);
                    }
                } else {
                    scalePlan = new ScalePlan("PENDING_SOURCE", null, 0.0F, 0, 0, 54);
                }
            } else {
                // No VLC layout size is known, so VLC scales natively, through an aspect string or
                // a scale factor.
                switch (effectiveMode.ordinal()) {
                    case 0:
                        if (mobile) {
                            scalePlan = new ScalePlan("AUTO_MOBILE_VIEWPORT", surfaceAspect, 0.0F, 0, 0, 60);
                            break;
                        }
                        scalePlan = new ScalePlan("AUTO_SOURCE_FIT", null, 0.0F, 0, 0, 62);
                        break;
                    case 1:
                        scalePlan = new ScalePlan("NATIVE_BEST_FIT", null, 0.0F, 0, 0, 62);
                        break;
                    case 2:
                    case 5:
                        if (sourceWidth > 0 && sourceHeight > 0) {
                            double sar = sarNum > 0 && sarDen > 0 ? (double) sarNum / sarDen : 1.0;
                            // SAR widens the picture when above 1 and heightens it when below 1.
                            // For example, 720x576 becomes 1440x576 at SAR 2, and 720x1152 at SAR
                            // 0.5.
                            double displayWidth = Math.max(1.0, sar) * sourceWidth;
                            double displayHeight = sourceHeight / Math.min(1.0, sar);
                            boolean rotated = source.quarterTurn;
                            // A quarter turn swaps which display side is matched against the
                            // surface width. For example, a 1920x1080 surface with an unrotated
                            // 720x576 source gives scaleX 2.667 and scaleY 1.875. Fill then uses
                            // 2.667, and zoom uses 1.875*1.25 = 2.344.
                            double scaleX = width / (rotated ? displayHeight : displayWidth);
                            double scaleY = height / (!rotated ? displayHeight : displayWidth);
                            double scale;
                            if (effectiveMode == PlaybackMode.FILL_SCREEN) {
                                scale = Math.max(scaleX, scaleY);
                            } else {
                                scale = Math.min(scaleX, scaleY) * 1.25;
                            }
                            // The scale must be finite, positive and within float range before the
                            // cast. Otherwise the plan stays pending.
                            if (Math.abs(scale) <= Double.MAX_VALUE && !(scale <= 0.0) && !(scale > 3.4028234663852886E38)) {
                                scalePlan = new ScalePlan(effectiveMode == PlaybackMode.FILL_SCREEN ? "NATIVE_CROP_FILL" : "NATIVE_ZOOM_1_25", null,
                                        (float) scale, 0, 0, 58);
                                break;
                            }
                            scalePlan = new ScalePlan("PENDING_SOURCE", null, 0.0F, 0, 0, 54);
                            break;
                        }
                        scalePlan = new ScalePlan("PENDING_SOURCE", null, 0.0F, 0, 0, 54);
                        break;
                    case 3:
                        scalePlan = new ScalePlan("NATIVE_FORCED_ASPECT", AspectFormatter.format(source, 16, 9), 0.0F, 0, 0, 60);
                        break;
                    case 4:
                        scalePlan = new ScalePlan("NATIVE_FORCED_ASPECT", AspectFormatter.format(source, 4, 3), 0.0F, 0, 0, 60);
                        break;
                    case 6:
                        scalePlan = new ScalePlan("NATIVE_STRETCH", AspectFormatter.format(source, width, height), 0.0F, 0, 0, 60);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        } else {
            scalePlan = new ScalePlan("PENDING_SURFACE", null, 0.0F, 0, 0, 54);
        }
        View surfaceView;
        // On API 24 and later, with a hardware-accelerated view, the view box is capped at the
        // surface size and the excess is expressed as view scale. For example, a 2400-wide plan on
        // a 1920 surface renders 1920 wide with layerScaleX 2400/1920 = 1.25.
        final boolean hardwareLimited = Build.VERSION.SDK_INT >= 24 && (surfaceView = this.videoSurface) != null && surfaceView.isHardwareAccelerated();
        final int planWidth = scalePlan.renderWidth;
        final int renderWidth = hardwareLimited ? Math.min(planWidth, this.surfaceWidth) : planWidth;
        final int planHeight = scalePlan.renderHeight;
        final int renderHeight = hardwareLimited ? Math.min(planHeight, this.surfaceHeight) : planHeight;
        float layerScaleX = renderWidth > 0 ? (float) planWidth / renderWidth : 1.0f;
        float layerScaleY = renderHeight > 0 ? (float) planHeight / renderHeight : 1.0f;
        // Plans without a render size fall back to the full surface for VLC's window.
        final int windowWidth = renderWidth > 0 ? renderWidth : this.surfaceWidth;
        final int windowHeight = renderHeight > 0 ? renderHeight : this.surfaceHeight;
        VideoSizeContent provider = this.providerInfo;
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        // Provider fields read "unknown" when no provider info is set, so the log line keeps the
        // same keys either way.
        if (provider != null) {
            fields.put("providerId", String.valueOf(provider.providerId));
            fields.put("kind", String.valueOf(provider.kind));
            fields.put("remoteId", String.valueOf(provider.remoteId));
        } else {
            fields.put("providerId", "unknown");
            fields.put("kind", "unknown");
            fields.put("remoteId", "unknown");
        }
        String aspectRatio = scalePlan.aspectRatio;
        float scale = scalePlan.scale;
        fields.put("trigger", str);
        fields.put("requested", this.scaleMode.name());
        fields.put("applied", scalePlan.scaleType);
        fields.put("scale", String.valueOf(scale));
        fields.put("aspect", aspectRatio == null ? "source" : aspectRatio);
        fields.put("surface", this.surfaceWidth + "x" + this.surfaceHeight);
        fields.put("source", this.videoSource.width + "x" + this.videoSource.height);
        fields.put("sar", this.videoSource.sarNum + "/" + this.videoSource.sarDen);
        fields.put("render", planWidth + "x" + planHeight);
        fields.put("window", windowWidth + "x" + windowHeight);
        fields.put("layerScale", layerScaleX + "x" + layerScaleY);
        // Native calls are made only when the player is active, views are attached and the surface
        // size is known. Otherwise the plan is just logged as pending-output.
        if (isActive() && this.viewsAttached && this.surfaceWidth > 0 && this.surfaceHeight > 0) {
            this.layoutInProgress = true;
            try {
                kotlin.Pair windowKey = new kotlin.Pair(windowWidth, windowHeight);
                MediaPlayer mediaPlayer = this.mediaPlayer;
                // Skipped when the window size matches the last one sent, unless forced.
                // lastWindowKey is updated only after a successful call.
                if (force || !windowKey.equals(this.lastWindowKey)) {
                    mediaPlayer.getVLCVout().setWindowSize(windowWidth, windowHeight);
                    this.lastWindowKey = windowKey;
                }
                // Aspect and scale are sent as one pair, so a change to either resends both.
                kotlin.Pair scaleKey = new kotlin.Pair(aspectRatio, scale);
                if (force || !scaleKey.equals(this.lastScaleKey)) {
                    mediaPlayer.setAspectRatio(aspectRatio);
                    mediaPlayer.setScale(scale);
                    this.lastScaleKey = scaleKey;
                }
                applyViewLayout(this.videoSurface, renderWidth, renderHeight, layerScaleX, layerScaleY);
                applyViewLayout(this.subtitleSurface, renderWidth, renderHeight, layerScaleX, layerScaleY);
                // appliedLayout records the applied plan type even when that plan is pending, and
                // logVideoMeta reports it.
                this.appliedLayout = scalePlan.scaleType;
                logVideoSize(fields, !scalePlan.pending, scalePlan.pending ? "pending-source" : "applied");
            } catch (RuntimeException e) {
                logVideoSize(fields, false, "native-error");
            } finally {
                this.layoutInProgress = false;
            }
            return;
        }
        logVideoSize(fields, false, "pending-output");
    }

    /**
     * Reads subtitle preferences and turns them into freetype options on this Media only. It must
     * run before setMedia to take effect.
     */
    public final void applySubtitleStyle(Media media) {
        Context applicationContext = this.appContext;
        SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("vlc_subtitle_style", 0);
        // Size is clamped to 70..180 percent and transparency to 0..100, so stored values outside
        // those ranges cannot produce extreme options.
        int sizePercent = Math.max(70, Math.min(sharedPreferences.getInt("size", 100), 180));
        String color = sharedPreferences.getString("color", "YELLOW");
        if (color == null) {
            color = "YELLOW";
        }
        String background = sharedPreferences.getString("background", "TRANSPARENT");
        if (background == null) {
            background = "TRANSPARENT";
        }
        int transparency = Math.max(0, Math.min(sharedPreferences.getInt("transparency", 0), 100));
        // A larger percent gives a smaller relative size, clamped to 9..24. For example, 100 gives
        // 1600/100 = 16, 70 gives 22, and 180 gives 8, which is raised to 9.
        int relSize = Math.max(9, Math.min((int) (1600.0f / (sizePercent >= 1 ? sizePercent : 1)), 24));
        String upperCase = color.toUpperCase(Locale.ROOT);
        int textColor;
        // Known color names map to fixed integers. An unknown name gets 16777215, the same value
        // used below for a WHITE background.
        switch (upperCase) {
            case "YELLOW":
                textColor = 16776960;
                break;
            case "CYAN":
                textColor = 65535;
                break;
            case "GREEN":
                textColor = 65280;
                break;
            case "MAGENTA":
                textColor = 16711935;
                break;
            default:
                textColor = 16777215;
                break;
        }
        String upperCase2 = background.toUpperCase(Locale.ROOT);
        // Only WHITE and DARK_GRAY set a background color. Any other value uses 0.
        int backgroundColor = upperCase2.equals("WHITE") ? 16777215 : upperCase2.equals("DARK_GRAY") ? 2105376 : 0;
        // Opacity falls as transparency rises. For example, transparency 0 gives 255 and 50 gives
        // 127, because the cast truncates 127.5.
        int opacity = Math.max(0, Math.min((int) ((100 - transparency) * 255.0f / 100.0f), 255));
        // A TRANSPARENT background, in any case, always gets opacity 0, whatever the transparency
        // setting.
        int backgroundOpacity = background.equalsIgnoreCase("TRANSPARENT") ? 0 : opacity;
        media.addOption(":freetype-rel-fontsize=" + relSize);
        media.addOption(":freetype-color=" + textColor);
        media.addOption(":freetype-opacity=" + opacity);
        media.addOption(":freetype-background-color=" + backgroundColor);
        media.addOption(":freetype-background-opacity=" + backgroundOpacity);
        StringBuilder sb = new StringBuilder("apply sizePercent=");
        sb.append(sizePercent);
        sb.append(" relSize=");
        sb.append(relSize);
        sb.append(" color=");
        sb.append(color);
        sb.append(" background=").append(background).append(" transparency=").append(transparency);
        Log.i("KESTREL-VLC-SUBTITLE", sb.append(" opacity=").append(opacity).toString());
    }

    /**
     * Ignored when the player is inactive. A report is accepted only if its source ranks strictly
     * above the source already published. applyVideoMetadata runs first, so layout follows the new
     * size before the new state is published.
     */
    public final void updateVideoInfo(VideoInfo videoInfo) {
        if (!isActive()) {
            return;
        }
        FlowSource flowSource = ((PlaybackState) this.stateFlow.getValue()).videoInfo.trackKind;
        FlowSource flowSource2 = videoInfo.trackKind;
        QualityLevel qualityLevel = videoInfo.quality;
        Float f = videoInfo.fps;
        String str = videoInfo.codec;
        // An equal rank is rejected too, so a second report from the same kind of source never
        // replaces the first. A null incoming source ranks 0 and never wins.
        if (trackKindRank(flowSource2) <= trackKindRank(flowSource)) {
            return;
        }
        applyVideoMetadata(videoInfo);
        PlaybackState playbackState = (PlaybackState) this.stateFlow.getValue();
        String qualityLabel = app.util2.AppHelpers.toQualityLabel(qualityLevel);
        int width = videoInfo.width;
        int height = videoInfo.height;
        String codecName = str == null ? "" : str;
        // The reported width and height fill both the decoded and the display size fields. fps
        // defaults to 0 when unknown, and capabilities are rebuilt by buildSnapshot.
        PlaybackState updated = PlaybackState.copy(playbackState, null, false, 0L, 0L, qualityLabel, videoInfo, false, 0.0F, width, height, width, height, codecName,
                f != null ? f.floatValue() : 0.0F, null, buildSnapshot(videoInfo.width, videoInfo.height, f != null ? f.floatValue() : 0.0F, str),
                PlayerCapabilities.copyWithQuality(playbackState.playerCapabilities, qualityLevel), null, 311503);
        this.stateFlow.setValue(updated);
        logVideoMeta(videoInfo);
        String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
        Log.i("KESTREL-VIDEO-DECODER", "owner=" + lowerCase + " hwRequested=true codec=" + (str == null ? "unknown" : str));
    }

    /**
     * Fullscreen only. This rebuilds videoSource from the new metadata and re-runs a non-forced
     * layout.
     */
    public final void applyVideoMetadata(VideoInfo videoInfo) {
        if (isActive() && this.mode == ScreenMode.FULLSCREEN) {
            Integer orientation;
            try {
                // Orientation comes from VLC's current track. If there is no track or the call
                // throws, the previous quarterTurn value is kept.
                IMedia.VideoTrack currentVideoTrack = this.mediaPlayer.getCurrentVideoTrack();
                orientation = currentVideoTrack != null ? Integer.valueOf(currentVideoTrack.orientation) : null;
            } catch (Throwable th) {
                orientation = null;
            }
            int displayWidth = videoInfo.displayWidth;
            int height = videoInfo.height;
            int width = videoInfo.width;
            // The display size is preferred when it is positive, and the decoded size is used
            // otherwise.
            int sourceWidth = displayWidth > 0 ? displayWidth : width;
            int displayHeight = videoInfo.displayHeight;
            int sourceHeight = displayHeight > 0 ? displayHeight : height;
            int sarNum = videoInfo.sarNum;
            int sarDen = videoInfo.sarDen;
            boolean quarterTurn = orientation == null ? this.videoSource.quarterTurn : 4 <= orientation && orientation <= 7;
            FlowSource flowSource = videoInfo.trackKind;
            // Layout sizes are set only for VLC_LAYOUT reports, which moves applyLayout onto its
            // Android-computed branch. Every other source zeroes them.
            int layoutWidth = flowSource == FlowSource.VLC_LAYOUT ? width : 0;
            int layoutHeight = flowSource == FlowSource.VLC_LAYOUT ? height : 0;
            this.videoSource = new VideoSource(sourceWidth, sourceHeight, sarNum, sarDen, quarterTurn, layoutWidth, layoutHeight);
            applyLayout("metadata", false);
        }
    }

    /**
     * Must run on the main looper. Returns false when released, disposing, or when any given
     * Surface is invalid. Returns true for a deferred binding or a successful attach. A successful
     * attach also starts any pending request.
     */
    public final boolean attachSurfaces(SurfaceView surfaceView, SurfaceView subtitleView) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Check failed.");
        }
        if (this.released || this.disposing) {
            return false;
        }
        boolean videoValid = surfaceView.getHolder().getSurface().isValid();
        boolean subtitleValid = subtitleView == null || subtitleView.getHolder().getSurface().isValid();
        if (!videoValid || !subtitleValid) {
            String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VOUT-CONTRACT", "owner=" + lowerCase + " action=wait-surfaces videoReady=" + videoValid + " subtitleReady=" + subtitleValid);
            return false;
        }
        // While the controller is STOPPING and not closed, the views are parked for
        // restoreSurfaces and the binding is reported as accepted. Every other non-READY state
        // refuses.
        if (this.nativeQueue.state != QueueState.READY) {
            if (this.nativeQueue.state != QueueState.STOPPING || this.nativeQueue.closed) {
                return false;
            }
            this.deferredVideoView = surfaceView;
            this.deferredSubtitleView = subtitleView;
            String lowerCase2 = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VOUT-CONTRACT", "owner=" + lowerCase2 + " action=binding-accepted deferred=true attached=false");
            return true;
        }
        IVLCVout vLCVout = this.mediaPlayer.getVLCVout();
        String lowerCase3 = this.mode.name().toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder("owner=");
        sb.append(lowerCase3);
        sb.append(" view=");
        sb.append(System.identityHashCode(surfaceView));
        sb.append(" surfaceValid=");
        boolean attachedBefore = vLCVout.areViewsAttached();
        sb.append(videoValid);
        sb.append(" attachedBefore=");
        sb.append(attachedBefore);
        sb.append(" binding=setVideoView");
        Log.i("KESTREL-VOUT-CONTRACT", sb.toString());
        // The same views are already attached, so only the layout is refreshed and no detach or
        // attach cycle happens.
        if (this.videoSurface == surfaceView && this.subtitleSurface == subtitleView && vLCVout.areViewsAttached()) {
            applyLayout("reattach", false);
            String lowerCase4 = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VOUT-CONTRACT", "owner=" + lowerCase4 + " attachedAfter=true listenerInstalled=true");
            return true;
        }
        // Any previous views are detached before binding, because the VLC output holds one video
        // view at a time.
        if (vLCVout.areViewsAttached()) {
            vLCVout.detachViews();
        }
        this.videoSurface = surfaceView;
        this.subtitleSurface = subtitleView;
        boolean attached;
        try {
            vLCVout.setVideoView(surfaceView);
            if (subtitleView != null) {
                vLCVout.setSubtitlesView(subtitleView);
            }
            // Each attach gets a new sequence, so the listener from an earlier attach is
            // distinguished by its stored value.
            long sequence = this.viewAttachSeq + 1;
            this.viewAttachSeq = sequence;
            vLCVout.attachViews(new VideoLayoutListener(this, sequence));
            this.attachResult = vLCVout.areViewsAttached();
            this.viewsAttached = this.attachResult;
            ViewParent parent = surfaceView.getParent();
            View view = parent instanceof View ? (View) parent : null;
            // Prefer the parent's size, then the surface's own size, then the last known one.
            int width = view != null ? view.getWidth() : 0;
            if (width <= 0) {
                width = surfaceView.getWidth();
                if (width <= 0) {
                    width = this.surfaceWidth;
                }
            }
            int height = view != null ? view.getHeight() : 0;
            if (height <= 0) {
                height = surfaceView.getHeight();
                if (height <= 0) {
                    height = this.surfaceHeight;
                }
            }
            // The size is stored only after a successful attach with a positive size. Fullscreen
            // runs a forced custom layout. Other owners set the window directly and keep VLC's
            // best fit.
            if (this.attachResult && width > 0 && height > 0) {
                this.surfaceWidth = width;
                this.surfaceHeight = height;
                if (this.mode == ScreenMode.FULLSCREEN) {
                    applyLayout("attach", true);
                } else {
                    vLCVout.setWindowSize(width, height);
                    this.mediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
                    this.mediaPlayer.setScale(0.0f);
                }
            }
            String lowerCase5 = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VOUT", "action=attach owner=" + lowerCase5 + " view=" + System.identityHashCode(surfaceView) + " attached=" + vLCVout.areViewsAttached());
            String lowerCase6 = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VOUT-CONTRACT", "owner=" + lowerCase6 + " attachedAfter=" + this.attachResult + " listenerInstalled=true");
            attached = this.attachResult;
        } catch (Throwable th) {
            this.videoSurface = null;
            this.subtitleSurface = null;
            this.attachResult = false;
            this.viewsAttached = false;
            PlaybackState failed = PlaybackState.copy((PlaybackState) this.stateFlow.getValue(), null, false, 0L, 0L, null, null, false, 0.0F, 0, 0, 0, 0,
                    null, 0.0F, null, null, null, new PlaybackError(2, "Unable to attach video output"), 262143);
            this.stateFlow.setValue(failed);
            attached = false;
        }
        // Runs only after a real attach, never after a deferred one, because the deferred path
        // returns earlier.
        if (attached && this.pendingStart != null) {
            startPendingPlayback();
        }
        return attached;
    }

    /**
     * Bumping eventSequence makes it differ from the value given to the current listener. Both
     * metadata retries and the probe are then cancelled.
     */
    public final void cancelPending(String str) {
        this.eventSequence++;
        this.mainHandler.removeCallbacks(this.metadataRetry);
        this.mainHandler.removeCallbacks(this.trackRetry);
        cancelProbe(str);
    }

    /**
     * Drops the queued probe report, forgets the media it belonged to, and clears the tracker's
     * pending work. The reason string is only logged.
     */
    public final void cancelProbe(String str) {
        this.mainHandler.removeCallbacks(this.probeReport);
        this.activeMedia = null;
        this.activeSeq = -1L;
        this.progressTracker.cancelPending();
        Log.i("KESTREL-VIDEO-PROBE", "status=cancelled reason=".concat(str));
    }

    /**
     * Gates on an active session that has started playback. It gathers VLC counters, network info,
     * memory pressure and CPU load, then hands a sample to the session's freeze tracker under the
     * registry lock.
     */
    public final void publishStats(boolean forced) {
        if (this.sessionId == 0L || !isActive() || !this.playbackStarted) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        VlcCounters counters;
        try {
            // The Media reference from getMedia is released after its stats are read. Any failure
            // simply leaves counters null.
            IMedia media = this.mediaPlayer.getMedia();
            if (media == null) {
                counters = null;
            } else {
                try {
                    counters = MediaStatsMapper.toSnapshot(media.getStats());
                } finally {
                    media.release();
                }
            }
        } catch (Throwable th) {
            counters = null;
        }
        PlaybackState playbackState = (PlaybackState) this.stateFlow.getValue();
        Context context = this.appContext;
        kotlin.Pair networkInfo = NetworkMonitor.networkInfo(context);
        Long lastMemoryEvent = NetworkMonitor.lastMemoryEventMs;
        boolean recentMemoryEvent;
        if (lastMemoryEvent != null) {
            // A memory event counts as recent when its age is 0 to 30000 ms. A timestamp in the
            // future gives a negative age, which is not recent.
            long age = now - lastMemoryEvent.longValue();
            recentMemoryEvent = 0L <= age && age < 30001L;
        } else {
            recentMemoryEvent = false;
        }
        Long lastMemoryEventMs = NetworkMonitor.lastMemoryEventMs;
        Integer trimLevel = NetworkMonitor.trimLevel;
        FreezeRegistry freezeRegistry = FreezeRegistry.instance;
        long sessionId = this.sessionId;
        boolean playing = playbackState.isPlaying;
        boolean detached = this.surfaceDetached;
        // The same stability rules as reportStats, so both streams agree on when samples count.
        boolean stable = now >= this.statsSinceMs && now - this.playStartMs >= 3000L && playbackState.firstFrameRendered && !Arrays.asList("ENDED", "STOPPED", "ERROR").contains(this.playbackState);
        float buffering = playbackState.bufferingPercent;
        boolean attached = this.viewsAttached;
        String networkType = (String) networkInfo.getFirst();
        String networkDetail = (String) networkInfo.getSecond();
        CpuSampler workRepository = this.cpuSampler;
        Long cpuTime;
        try {
            cpuTime = android.os.Process.getElapsedCpuTime();
        } catch (Throwable th2) {
            cpuTime = null;
        }
        Double cpuPercent = null;
        // The first call only seeds the baseline. Later calls give process CPU as a percent per
        // core: 400 ms of CPU over 1000 ms on 4 cores gives 40 / 4 = 10. A negative CPU delta or
        // non-positive elapsed delta leaves the value null.
        if (cpuTime != null) {
            long cpuMs = cpuTime.longValue();
            Long lastElapsed = workRepository.lastElapsedMs;
            Long elapsedDelta = lastElapsed != null ? Long.valueOf(now - lastElapsed.longValue()) : null;
            Long lastCpu = workRepository.lastCpuMs;
            Long cpuDelta = lastCpu != null ? Long.valueOf(cpuMs - lastCpu.longValue()) : null;
            workRepository.lastElapsedMs = Long.valueOf(now);
            workRepository.lastCpuMs = cpuTime;
            if (elapsedDelta != null && elapsedDelta.longValue() > 0L && cpuDelta != null && cpuDelta.longValue() >= 0L) {
                double percent = (double) 100 * cpuDelta.longValue() / elapsedDelta.longValue();
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                double perCore = percent / (availableProcessors < 1 ? 1 : availableProcessors);
                cpuPercent = Math.abs(perCore) <= Double.MAX_VALUE ? Double.valueOf(perCore) : null;
            }
        }
        String state = this.playbackState;
        // Full counters are included when forced or when the state carries an error.
        boolean includeCounters = forced || playbackState.error != null;
        PlaybackSample playbackSample = new PlaybackSample(now, counters, playing, detached, stable, buffering, attached, networkType, networkDetail, cpuPercent, recentMemoryEvent, lastMemoryEventMs, trimLevel, state, includeCounters);
        synchronized (freezeRegistry) {
            FreezeTracker freezeTracker = (FreezeTracker) FreezeRegistry.trackers.get(sessionId);
            if (freezeTracker != null) {
                freezeTracker.onSample(playbackSample);
            }
        }
    }

    /**
     * Resets both admission flags and removes the pending timeout.
     */
    public final void clearAdmissionWait() {
        this.admissionWaiting = false;
        this.admissionExpired = false;
        this.mainHandler.removeCallbacks(this.admissionTimeout);
    }

    /**
     * Returns false, and clears any wait, when no peer is closing. Otherwise the first call posts
     * a 6000 ms timeout and every call republishes the state. That state is Opening, or Idle with
     * an error once admissionExpired is set. A true return tells the caller to stop.
     */
    public final boolean waitForAdmission(String str) {
        if (!anotherSessionActive()) {
            clearAdmissionWait();
            return false;
        }
        if (!this.admissionWaiting) {
            this.admissionWaiting = true;
            this.admissionExpired = false;
            this.mainHandler.postDelayed(this.admissionTimeout, 6000L);
            String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VLC-LIFECYCLE", "owner=" + lowerCase + " action=admission-wait reason=" + str);
        }
        PlaybackState playbackState = (PlaybackState) this.stateFlow.getValue();
        boolean expired = this.admissionExpired;
        PlaybackState updated = PlaybackState.copy(playbackState, expired ? PlaybackStatus.Idle : PlaybackStatus.Opening, false, 0L, 0L, null, null, false, 0.0F, 0, 0, 0, 0, null,
                0.0F, null, null, null,
                expired ? new PlaybackError(3, "Previous playback is still closing. Please wait before trying again.") : null, 262140);
        this.stateFlow.setValue(updated);
        return true;
    }

    public final boolean tryReadVideoTrack(String str) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Skipped when inactive, when trackQueryAllowed is set, or when a VLC_TRACK report was
        // already published.
        if (!isActive() || this.trackQueryAllowed || ((PlaybackState) this.stateFlow.getValue()).videoInfo.trackKind == FlowSource.VLC_TRACK) {
            return false;
        }
        int attempts = this.metadataAttempts;
        if (attempts >= 3) {
            return false;
        }
        // The counter rises before the query, so a failing query still uses up one of the three
        // attempts.
        this.metadataAttempts = attempts + 1;
        IMedia.VideoTrack currentVideoTrack;
        try {
            currentVideoTrack = mediaPlayer.getCurrentVideoTrack();
        } catch (Throwable th) {
            currentVideoTrack = null;
        }
        // When there is no current track, the first media video track with a positive size is
        // used. The Media reference is released in a finally block.
        if (currentVideoTrack == null) {
            IMedia.VideoTrack videoTrack;
            try {
                IMedia media = mediaPlayer.getMedia();
                if (media == null) {
                    videoTrack = null;
                } else {
                    try {
                        int trackCount = media.getTrackCount();
                        ArrayList arrayList = new ArrayList<>();
                        for (int index = 0; index < trackCount; index++) {
                            IMedia.Track track = media.getTrack(index);
                            if (track != null) {
                                arrayList.add(track);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object next : arrayList) {
                            if (next instanceof IMedia.VideoTrack) {
                                arrayList2.add(next);
                            }
                        }
                        videoTrack = null;
                        for (Object next2 : arrayList2) {
                            IMedia.VideoTrack candidate = (IMedia.VideoTrack) next2;
                            if (candidate.width > 0 && candidate.height > 0) {
                                videoTrack = candidate;
                                break;
                            }
                        }
                    } finally {
                        media.release();
                    }
                }
            } catch (Throwable th) {
                videoTrack = null;
            }
            currentVideoTrack = videoTrack;
        }
        if (currentVideoTrack == null || currentVideoTrack.width <= 0 || currentVideoTrack.height <= 0) {
            String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
            Log.i("KESTREL-VIDEO-METADATA", "owner=" + lowerCase + " trigger=" + str + " attempt=" + this.metadataAttempts + " result=unavailable");
            return false;
        }
        int frameRateNum = currentVideoTrack.frameRateNum;
        int frameRateDen;
        Float fps;
        // fps is present only when both parts are positive. For example, 30000/1001 gives about
        // 29.97.
        if (frameRateNum > 0 && (frameRateDen = currentVideoTrack.frameRateDen) > 0) {
            fps = (float) frameRateNum / frameRateDen;
        } else {
            fps = null;
        }
        int width = currentVideoTrack.width;
        int height = currentVideoTrack.height;
        int sarNum = currentVideoTrack.sarNum;
        int sarDen = currentVideoTrack.sarDen;
        String codec = currentVideoTrack.codec;
        long bitrate = currentVideoTrack.bitrate;
        // A zero or negative bitrate is stored as null.
        Long bitrateValue = bitrate > 0L ? Long.valueOf(bitrate) : null;
        updateVideoInfo(new VideoInfo(width, height, 0, 0, sarNum, sarDen, codec, fps, bitrateValue, FlowSource.VLC_TRACK, app.util2.AppHelpers.classifyResolution(currentVideoTrack.width, currentVideoTrack.height)));
        cancelProbe("vlc-track");
        // For live types with a known size, a playing stream whose first frame was never signalled
        // is marked Ready here, so it does not wait on a layout callback that may not come.
        if (("LIVE".equals(this.mediaType) || "LIVE_PREVIEW".equals(this.mediaType)) && hasVideoSize()) {
            PlaybackState playbackState = (PlaybackState) this.stateFlow.getValue();
            if (playbackState.isPlaying && !playbackState.firstFrameRendered) {
                this.stateFlow.setValue(PlaybackState.copy(playbackState, PlaybackStatus.Ready, false, 0L, 0L, null, null, true, 100.0F, 0, 0, 0, 0,
                        null, 0.0F, null, null, null, null, 524094));
                String lowerCase2 = this.mode.name().toLowerCase(Locale.ROOT);
                Log.i("KESTREL-VIDEO-LAYOUT", "owner=" + lowerCase2 + " source=vlc-track-late trigger=" + str + " status=ready-without-layout-callback");
            }
        }
        String lowerCase3 = this.mode.name().toLowerCase(Locale.ROOT);
        Log.i("KESTREL-VIDEO-METADATA", "owner=" + lowerCase3 + " trigger=" + str + " attempt=" + this.metadataAttempts + " result=accepted");
        return true;
    }

    /**
     * Stops the stall check and records a "player detached" interruption on the session's tracker.
     * Zeroing sessionId then makes later stats calls return early.
     */
    public final void detachSession() {
        this.mainHandler.removeCallbacks(this.stallCheckRunnable);
        long sessionId = this.sessionId;
        if (sessionId != 0L) {
            FreezeRegistry freezeRegistry = FreezeRegistry.instance;
            long now = SystemClock.elapsedRealtime();
            synchronized (freezeRegistry) {
                FreezeTracker freezeTracker = (FreezeTracker) FreezeRegistry.trackers.get(sessionId);
                if (freezeTracker != null) {
                    freezeTracker.seekTargetMs = now;
                    freezeTracker.applyUpdate(new WindowInterruption(now, "player detached"));
                }
            }
        }
        this.sessionId = 0L;
    }

    /**
     * All three conditions are needed. Release and disposal are checked first, and then the
     * controller must be READY.
     */
    public final boolean isActive() {
        return !this.released && !this.disposing && this.nativeQueue.state == QueueState.READY;
    }

    /** True while another player is still tearing down its native session. */
    public final boolean anotherSessionActive() {
        // Returns true as soon as any other player in activeSessions is disposing and not yet
        // closed. Peers that are fully closed or not disposing are ignored.
        ConcurrentHashMap.KeySetView keySetView = activeSessions;
        if (!keySetView.isEmpty()) {
            for (Object item : keySetView) {
                VlcPlayer vlcPlayer = (VlcPlayer) item;
                if (vlcPlayer != this && vlcPlayer.disposing && !vlcPlayer.closed) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the VLC layout or VLC track sources count, and both dimensions must be positive.
     */
    public final boolean hasVideoSize() {
        VideoInfo videoInfo = ((PlaybackState) this.stateFlow.getValue()).videoInfo;
        return (videoInfo.trackKind == FlowSource.VLC_LAYOUT || videoInfo.trackKind == FlowSource.VLC_TRACK) && videoInfo.width > 0 && videoInfo.height > 0;
    }

    public final boolean isViewAttached() {
        return isActive() && this.viewsAttached;
    }

    public final void logAction(String str) {
        String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
        Log.i("KESTREL-VLC", new StringBuilder("owner=").append(lowerCase).append(" action=").append(str).toString());
    }

    /**
     * Unknown SAR, codec, fps and bitrate are logged as "unknown". The scale field is the last
     * plan type that applyLayout applied.
     */
    public final void logVideoMeta(VideoInfo videoInfo) {
        int sarNum = videoInfo.sarNum;
        int sarDen;
        String sar;
        if (sarNum > 0 && (sarDen = videoInfo.sarDen) > 0) {
            sar = sarNum + "/" + sarDen;
        } else {
            sar = "unknown";
        }
        String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
        String codec = videoInfo.codec == null ? "unknown" : videoInfo.codec;
        Object fps = videoInfo.fps == null ? "unknown" : videoInfo.fps;
        Object bitrate = videoInfo.bitrate != null ? videoInfo.bitrate : "unknown";
        String quality = app.util2.AppHelpers.toQualityLabel(videoInfo.quality);
        String scale = this.appliedLayout;
        StringBuilder sb = new StringBuilder("owner=");
        sb.append(lowerCase);
        sb.append(" channel=");
        sb.append(this.trackedChannel);
        sb.append(" transport=");
        sb.append(this.transport);
        sb.append(" source=");
        sb.append(videoInfo.trackKind);
        sb.append(" decoded=").append(videoInfo.width).append("x").append(videoInfo.height);
        sb.append(" surface=").append(this.surfaceWidth).append("x").append(this.surfaceHeight);
        sb.append(" sar=").append(sar).append(" codec=").append(codec);
        sb.append(" fps=");
        sb.append(fps);
        sb.append(" bitrate=");
        sb.append(bitrate);
        sb.append(" quality=").append(quality).append(" scale=").append(scale);
        Log.i("KESTREL-VIDEO-META", sb.append(" hwDecoder=true").toString());
    }

    /**
     * Does nothing unless the player is active. It resets native state and reinstalls a listener
     * with the current eventSequence, with no bump. Then it attaches any parked views whose
     * Surfaces are still valid, and finally either starts the pending request or schedules a
     * reattach action.
     */
    public final void restoreSurfaces() {
        if (isActive()) {
            this.nativeState = NativeState.IDLE;
            this.playbackStarted = false;
            long sequence = this.eventSequence;
            kotlin.jvm.internal.Ref.ObjectRef listenerRef = new kotlin.jvm.internal.Ref.ObjectRef();
            VlcEventListener vlcEventListener = new VlcEventListener(this, sequence, listenerRef);
            listenerRef.element = vlcEventListener;
            this.mediaPlayer.setEventListener(vlcEventListener);
            SurfaceView videoView = this.deferredVideoView;
            SurfaceView subtitleView = this.deferredSubtitleView;
            this.deferredVideoView = null;
            this.deferredSubtitleView = null;
            // Parked views are cleared before this check, so invalid ones are dropped and not
            // retried.
            if (videoView != null && videoView.getHolder().getSurface().isValid() && (subtitleView == null || subtitleView.getHolder().getSurface().isValid())) {
                attachSurfaces(videoView, subtitleView);
            }
            if (this.pendingStart != null) {
                startPendingPlayback();
            } else if (this.pendingReattach && !this.surfaceDetached) {
                runOnMain(new PlayerAction(this, 7));
            }
        }
    }

    /**
     * Must run on the main looper. It drops every view reference and every pending request, ends
     * the stats session, cancels retries, asks the controller to stop, and resets the published
     * video info.
     */
    public final void onSurfaceDestroyed() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Check failed.");
        }
        if (this.released) {
            return;
        }
        this.deferredVideoView = null;
        this.deferredSubtitleView = null;
        this.videoSurface = null;
        this.subtitleSurface = null;
        this.pendingStart = null;
        this.pendingReattach = false;
        clearAdmissionWait();
        detachSession();
        cancelPending("surface-destroyed");
        // Stopping goes through the native queue with a callback, so the stop happens in order
        // with other native work.
        this.nativeQueue.requestStopWithCallback("surface-destroyed", new PlayerAction(this, 5));
        PlaybackState playbackState = (PlaybackState) this.stateFlow.getValue();
        QualityLevel qualityLevel = QualityLevel.UNKNOWN;
        // Quality becomes UNKNOWN and the video info and sizes are zeroed, so the next stream does
        // not inherit stale metadata.
        PlaybackState updated = PlaybackState.copy(playbackState, null, false, 0L, 0L, app.util2.AppHelpers.toQualityLabel(qualityLevel), new VideoInfo(0, 0, 0, 0, null, null, null, null, null, null, QualityLevel.UNKNOWN),
                false, 0.0F, 0, 0, 0, 0, "", 0.0F, null, PlaybackCapabilities.copy(playbackState.capabilities, false, 0L, 0L, 0L, 7951),
                PlayerCapabilities.copyWithQuality(playbackState.playerCapabilities, qualityLevel), null, 311439);
        this.stateFlow.setValue(updated);
        String lowerCase = this.mode.name().toLowerCase(Locale.ROOT);
        Log.i("KESTREL-VOUT", "surfaceDestroyed owner=" + lowerCase + " attached=" + this.viewsAttached);
    }

    /**
     * Returns the already published capabilities while inactive. Otherwise each native query is
     * wrapped on its own, so one failing call falls back to an empty list, -1, false or 0 without
     * losing the others.
     */
    public final PlaybackCapabilities buildSnapshot(int width, int height, float fps, String codec) {
        List emptyList = Collections.emptyList();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (!isActive()) {
            return ((PlaybackState) this.stateFlow.getValue()).capabilities;
        }
        List tracks;
        try {
            IMedia media = mediaPlayer.getMedia();
            if (media == null) {
                tracks = emptyList;
            } else {
                try {
                    int trackCount = media.getTrackCount();
                    ArrayList arrayList = new ArrayList<>();
                    for (int index = 0; index < trackCount; index++) {
                        IMedia.Track track = media.getTrack(index);
                        if (track != null) {
                            arrayList.add(track);
                        }
                    }
                    tracks = arrayList;
                } finally {
                    media.release();
                }
            }
        } catch (Throwable th) {
            tracks = emptyList;
        }
        List audioTrackList;
        try {
            MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
            if (audioTracks == null) {
                audioTracks = new MediaPlayer.TrackDescription[0];
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (MediaPlayer.TrackDescription trackDescription : audioTracks) {
                // Track entries with a negative id are skipped. Each remaining entry gets its
                // language by matching its id against the media's track list.
                if (trackDescription.id >= 0) {
                    arrayList2.add(trackDescription);
                }
            }
            ArrayList arrayList3 = new ArrayList<>(arrayList2.size());
            for (Object item : arrayList2) {
                MediaPlayer.TrackDescription trackDescription2 = (MediaPlayer.TrackDescription) item;
                int id = trackDescription2.id;
                String name = trackDescription2.name;
                if (name == null) {
                    name = "";
                }
                arrayList3.add(new VlcTrack(id, name, findTrackLanguage(id, tracks)));
            }
            audioTrackList = arrayList3;
        } catch (Throwable th) {
            audioTrackList = emptyList;
        }
        List spuTrackList;
        try {
            MediaPlayer.TrackDescription[] spuTracks = mediaPlayer.getSpuTracks();
            if (spuTracks == null) {
                spuTracks = new MediaPlayer.TrackDescription[0];
            }
            ArrayList arrayList4 = new ArrayList<>();
            for (MediaPlayer.TrackDescription trackDescription : spuTracks) {
                if (trackDescription.id >= 0) {
                    arrayList4.add(trackDescription);
                }
            }
            ArrayList arrayList5 = new ArrayList<>(arrayList4.size());
            for (Object item : arrayList4) {
                MediaPlayer.TrackDescription trackDescription3 = (MediaPlayer.TrackDescription) item;
                int id = trackDescription3.id;
                String name = trackDescription3.name;
                if (name == null) {
                    name = "";
                }
                arrayList5.add(new VlcTrack(id, name, findTrackLanguage(id, tracks)));
            }
            spuTrackList = arrayList5;
        } catch (Throwable th) {
            spuTrackList = emptyList;
        }
        long length;
        try {
            length = mediaPlayer.getLength();
        } catch (Throwable th) {
            length = -1L;
        }
        int audioTrack;
        try {
            audioTrack = mediaPlayer.getAudioTrack();
        } catch (Throwable th) {
            audioTrack = -1;
        }
        int spuTrack;
        try {
            spuTrack = mediaPlayer.getSpuTrack();
        } catch (Throwable th) {
            spuTrack = -1;
        }
        // Live is decided by media type alone, not by the seekable flag.
        boolean live = "LIVE".equals(this.mediaType) || "LIVE_PREVIEW".equals(this.mediaType);
        boolean seekable;
        try {
            seekable = mediaPlayer.isSeekable();
        } catch (Throwable th) {
            seekable = false;
        }
        long time;
        try {
            time = mediaPlayer.getTime();
        } catch (Throwable th) {
            time = 0L;
        }
        // A negative playback time is clamped to 0.
        return new PlaybackCapabilities(live, seekable, length, time < 0L ? 0L : time, width, height, fps, codec, audioTrackList, spuTrackList, audioTrack, spuTrack, this.audioDelay);
    }
}
