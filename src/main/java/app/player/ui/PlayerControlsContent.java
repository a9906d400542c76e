package app.player.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.common.SeekStartAction;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.sync.u2_2;

/**
 * Holds every value the player controls body reads, and draws it through e(). All fields are final
 * and are set once by the constructor, so a change to any input means building a new instance
 * rather than mutating this one.
 */
public final class PlayerControlsContent implements fa.f_2 {
    public final boolean showOverlay;
    public final boolean showControls;
    public final boolean gestureEnabled;
    public final String surfaceTag;
    public final boolean seekable;
    public final x0.a1_2 gestureOffset;
    public final x0.a1_2 gestureVisibility;
    public final x0.a1_2 gestureTarget;
    /**
     * Three fields of this object drive the bars. c is the duration label and the progress
     * divisor, d is the shown position when no preview position exists, and a both selects the
     * "LIVE" label and enables Prev and Next.
     */
    public final PlaybackCapabilities playbackState;
    public final x0.a1_2 positionState;
    public final MappingCollector seekController;
    /**
     * A null value makes the time label show capabilities.d and hides the centre position overlay.
     * A non-null value replaces the shown position, enlarges the time label and shows the overlay.
     */
    public final x0.a1_2 positionMs;
    public final x0.a1_2 isSeekingState;
    public final x0.a1_2 draggingState;
    public final x0.a1_2 seekTarget;
    public final boolean showPlaybackControls;
    public final PlaybackState playerState;
    /**
     * Only the overlay call near the end reads this. The seekbar and its labels take their
     * duration from playbackState.c instead.
     */
    public final long durationMs;
    public final boolean showTimeLabel;
    public final fa.a_2 onDismiss;
    public final fa.c_2 onSeek;
    public final BufferState seekHandler;
    public final fa.c_2 onSeekStart;
    public final fa.c_2 onSeekEnd;
    public final fa.a_2 onTogglePlay;
    public final PlaybackMode surfaceConfig;
    public final fa.c_2 onSurfaceTap;
    public final boolean isFullscreen;
    public final fa.e_2 onFullscreenChange;
    public final fa.a_2 onBack;
    public final String title;
    public final boolean canSkipBack;
    public final fa.a_2 onPrevious;
    public final fa.a_2 onRewind;
    public final fa.a_2 onRewindLong;
    public final fa.c_2 onPlayerTap;
    public final fa.a_2 onPlayToggle;
    public final boolean canSkipForward;
    public final fa.a_2 onNext;
    public final fa.a_2 onNextLong;
    public final fa.a_2 onSettings;
    public final q1.z_2 playerRoute;
    public final fa.a_2 onVideoSize;

    /**
     * Stores each argument as given, with no null or range checks. Callers must pass the state
     * holders the body reads, or the casts and getValue() calls in e() fail when it runs.
     */
    public PlayerControlsContent(boolean showOverlay, boolean showControls, boolean gestureEnabled, String surfaceTag, boolean seekable, x0.a1_2 gestureOffset, x0.a1_2 gestureVisibility, x0.a1_2 gestureTarget, PlaybackCapabilities playbackState, x0.a1_2 positionState, MappingCollector seekController, x0.a1_2 positionMs, x0.a1_2 isSeekingState, x0.a1_2 draggingState, x0.a1_2 seekTarget, boolean showPlaybackControls, PlaybackState playerState, long durationMs, boolean showTimeLabel, fa.a_2 onDismiss, fa.c_2 onSeek, BufferState seekHandler, fa.c_2 onSeekStart, fa.c_2 onSeekEnd, fa.a_2 onTogglePlay, PlaybackMode surfaceConfig, fa.c_2 onSurfaceTap, boolean isFullscreen, fa.e_2 onFullscreenChange, fa.a_2 onBack, String title, boolean canSkipBack, fa.a_2 onPrevious, fa.a_2 onRewind, fa.a_2 onRewindLong, fa.c_2 onPlayerTap, fa.a_2 onPlayToggle, boolean canSkipForward, fa.a_2 onNext, fa.a_2 onNextLong, fa.a_2 onSettings, q1.z_2 playerRoute, fa.a_2 onVideoSize) {
        this.showOverlay = showOverlay;
        this.showControls = showControls;
        this.gestureEnabled = gestureEnabled;
        this.surfaceTag = surfaceTag;
        this.seekable = seekable;
        this.gestureOffset = gestureOffset;
        this.gestureVisibility = gestureVisibility;
        this.gestureTarget = gestureTarget;
        this.playbackState = playbackState;
        this.positionState = positionState;
        this.seekController = seekController;
        this.positionMs = positionMs;
        this.isSeekingState = isSeekingState;
        this.draggingState = draggingState;
        this.seekTarget = seekTarget;
        this.showPlaybackControls = showPlaybackControls;
        this.playerState = playerState;
        this.durationMs = durationMs;
        this.showTimeLabel = showTimeLabel;
        this.onDismiss = onDismiss;
        this.onSeek = onSeek;
        this.seekHandler = seekHandler;
        this.onSeekStart = onSeekStart;
        this.onSeekEnd = onSeekEnd;
        this.onTogglePlay = onTogglePlay;
        this.surfaceConfig = surfaceConfig;
        this.onSurfaceTap = onSurfaceTap;
        this.isFullscreen = isFullscreen;
        this.onFullscreenChange = onFullscreenChange;
        this.onBack = onBack;
        this.title = title;
        this.canSkipBack = canSkipBack;
        this.onPrevious = onPrevious;
        this.onRewind = onRewind;
        this.onRewindLong = onRewindLong;
        this.onPlayerTap = onPlayerTap;
        this.onPlayToggle = onPlayToggle;
        this.canSkipForward = canSkipForward;
        this.onNext = onNext;
        this.onNextLong = onNextLong;
        this.onSettings = onSettings;
        this.playerRoute = playerRoute;
        this.onVideoSize = onVideoSize;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        y.t_2 scope = (y.t_2) scopeObj;
        x0.n_2 composer = (x0.n_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        ga.m_2.f(scope, "$this$BoxWithConstraints");
        x0.r_2 composerImpl0;
        // When bits 6 of the flags are clear, they are first filled from the scope test as 4 or 2.
        // The body is skipped only when the masked flags equal 18 and H() returns true. For
        // example, flags of 0 with the test false give 2, and 2 & 0x13 = 2, so the body runs;
        // flags of 18 keep bits 6 set, and 18 & 0x13 = 18, so they may skip.
        if ((((intValue & 6) == 0 ? intValue | (((x0.r_2) composer).g(scope) ? 4 : 2) : intValue) & 0x13) == 18
                && (composerImpl0 = (x0.r_2) composer).H()) {
            composerImpl0.Z();
        } else {
            x0.d1_2 currentLocal = x0.t_2.a;
            // The size shared by every button in the row is (scope.c() - 32) / 7, passed together
            // with 68 and 106. A scope.c() of 480 gives (480 - 32) / 7 = 64 before those two
            // values are applied.
            float buttonSize = android.support.v4.media.session.a_2.i0((scope.c() - 32.0F) / 7.0F, 68.0F, 106.0F);
            boolean controlsShown = showControls;
            boolean overlayShown = showOverlay;
            // 1 while the overlay or the controls sheet covers the player
            int overlayActive;
            if (!overlayShown && !controlsShown) {
                overlayActive = 0;
            } else {
                overlayActive = 1;
            }
            x0.r_2 composerImpl = (x0.r_2) composer;
            composerImpl.f0(1580110433);
            x0.a1_2 seekTargetState = seekTarget;
            x0.a1_2 draggingState0 = this.draggingState;
            x0.a1_2 isSeekingState0 = isSeekingState;
            x0.a1_2 positionState0 = this.positionState;
            PlaybackCapabilities capabilities = playbackState;
            x0.a1_2 offsetState = this.gestureOffset;
            String tag = this.surfaceTag;
            x0.a1_2 positionMsState = positionMs;
            // Each cache block below compares the stored slot with this value. It builds a new
            // object when the slot still holds emptySlot (first run) or when any checked input
            // changed; otherwise it reuses the stored object.
            x0.x0_2 emptySlot = x0.m_2.b;
            // The gesture surface exists only while neither the overlay nor the controls sheet is
            // up and gestures are enabled. With either sheet showing, no gesture or scrub handler
            // is attached.
            if (overlayActive == 0 && gestureEnabled) {
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                y.d0_2 fillMaxSize = y.j1_2.c;
                modifierCompanion.getClass();
                l1.s_2 surfaceModifier = m2.r0.q(fillMaxSize, "mobile_video_gesture_surface");
                boolean seekableValue = this.seekable;
                Boolean seekableKey = seekableValue;
                composerImpl.f0(1580114541);
                // These checks must cover every value captured by GestureInputHandler at the
                // construction below. A captured value left out here stays stale in the reused
                // handler after it changes.
                boolean offsetChanged = composerImpl.h(seekableValue) | composerImpl.g(offsetState);
                x0.a1_2 visibilityState = this.gestureVisibility;
                boolean visibilityChanged = offsetChanged | composerImpl.g(visibilityState);
                x0.a1_2 targetState = gestureTarget;
                boolean gestureInputsChanged = visibilityChanged | composerImpl.g(targetState);
                Object cachedGesture = composerImpl.T();
                gestureCache: {
                    if (!gestureInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedGesture != emptySlot) break gestureCache;
                    }
                    cachedGesture = new GestureInputHandler(seekableValue, offsetState, visibilityState, targetState);
                    composerImpl.q0(cachedGesture);
                }
                PointerInputEventHandler gestureHandler = (PointerInputEventHandler)cachedGesture;
                composerImpl.q(false);
                l1.s_2 taggedSurface = f2.p0_2.b(surfaceModifier, tag, seekableKey, gestureHandler);
                Object[] scrubKeys = {tag, seekableValue, capabilities.c};
                composerImpl.f0(1580130510);
                // Each value handed to ScrubHandler is checked here. Keep this list and the
                // constructor arguments in step when either changes.
                boolean scrubInputsChanged = composerImpl.h(seekableValue) | composerImpl.g(positionState0) | composerImpl.i(this.seekController) | composerImpl.g(positionMsState) | composerImpl.g(isSeekingState0) | composerImpl.g(offsetState) | composerImpl.g(draggingState0) | composerImpl.g(seekTargetState);
                Object cachedScrub = composerImpl.T();
                scrubCache: {
                    if (!scrubInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedScrub != emptySlot) break scrubCache;
                    }
                    boolean seekableFlag = this.seekable;
                    MappingCollector controller = this.seekController;
                    x0.a1_2 positionMsField = positionMs;
                    cachedScrub = new ScrubHandler(seekableFlag, controller, positionState0, positionMsField, isSeekingState0, offsetState, draggingState0, seekTargetState);
                    composerImpl.q0(cachedScrub);
                }
                PointerInputEventHandler scrubHandler = (PointerInputEventHandler)cachedScrub;
                composerImpl.q(false);
                y.n_2.a(f2.p0_2.c(taggedSurface, scrubKeys, scrubHandler), composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.f0(1580167896);
            // The top and bottom bars appear only when playback controls are requested and no
            // sheet covers the player. A showing sheet hides them even if showPlaybackControls is
            // true.
            if (showPlaybackControls && overlayActive == 0) {
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.d_2.Companion.getClass();
                l1.s_2 topBarBase = y.j1_2.e(scope.a(modifierCompanion, l1.c_2.c), 1.0F);
                s1.t_2 brushFactory = s1.u_2.Companion;
                long topShadeColor = s1.o0_2.e(3640655872L);
                s1.b0_2 topShade = new s1.b0_2(topShadeColor);
                s1.a0_2 colorCompanion = s1.b0_2.Companion;
                colorCompanion.getClass();
                long transparent = s1.b0_2.f;
                l1.s_2 topBarBackground = y.c_2.s(s.j_2.e(topBarBase, s1.t_2.f(brushFactory, t9.u_2.o0(new s1.b0_2[]{topShade, new s1.b0_2(transparent)})), 6));
                float horizontalPadding = 12;
                l1.s_2 topBarModifier = y.c_2.o(topBarBackground, horizontalPadding, 4);
                y.b_2 topArrangement = y.h_2.c;
                l1.f_2 startAlignment = l1.c_2.n;
                y.w_2 columnPolicy = y.u_2.a(topArrangement, startAlignment, composerImpl, 0);
                long topKey = composerImpl.T;
                x0.s1_2 topLocals = composerImpl.m();
                l1.s_2 topMaterialized = l1.a_2.c(topBarModifier, composerImpl);
                l2.g_2.Companion.getClass();
                // Folds the 64-bit key into an int by XOR of its halves. A key of 0x100000002
                // gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
                int topHash = (int)(topKey ^ topKey >>> 32);
                l2.c0_2 nodeFactory = l2.f_2.b;
                composerImpl.j0();
                // Every layout node in this body repeats this order: choose between l(nodeFactory)
                // and t0() on S, then set the measure policy, locals, composite hash, init block
                // and modifier. New nodes should keep the same order.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                l2.e_2 setMeasurePolicy = l2.f_2.e;
                x0.s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
                l2.e_2 setLocals = l2.f_2.d;
                x0.s_2.H(setLocals, topLocals, composerImpl);
                Integer integer = topHash;
                l2.e_2 setCompositeHash = l2.f_2.f;
                x0.s_2.x(composerImpl, integer, setCompositeHash);
                l2.d_2 initBlock = l2.f_2.g;
                x0.s_2.D(initBlock, composerImpl);
                l2.e_2 setModifier = l2.f_2.c;
                x0.s_2.H(setModifier, topMaterialized, composerImpl);
                y.b_2 startArrangement = y.h_2.a;
                l1.g_2 centerVertically = l1.c_2.l;
                y.g1_2 rowPolicy = y.f1_2.a(startArrangement, centerVertically, composerImpl, 48);
                long rowKey = composerImpl.T;
                int rowHash = (int)(rowKey ^ rowKey >>> 32);
                x0.s1_2 rowLocals = composerImpl.m();
                l1.s_2 rowMaterialized = l1.a_2.c(modifierCompanion, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(setMeasurePolicy, rowPolicy, composerImpl);
                x0.s_2.H(setLocals, rowLocals, composerImpl);
                p.a_2.s(rowHash, composerImpl, setCompositeHash, composerImpl, initBlock);
                x0.s_2.H(setModifier, rowMaterialized, composerImpl);
                // The back button is always enabled, unlike Prev, Next and the seek buttons
                // further down.
                DetailScreens.a("Back", m3.f_2.p(), 68, true, null, onBack, composerImpl, 3462, 16);
                long white = s1.b0_2.c;
                long titleSize = z5.e_2.S(18);
                a3.r_2.Companion.getClass();
                a3.r_2 titleWeight = a3.r_2.k;
                h3.q0_2.Companion.getClass();
                if (1.0F <= 0.0) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                l1.s_2 titleModifier = y.c_2.r(new y.p0_2(1.0F, true), 8, 0.0F, 0.0F, 0.0F, 14);
                u0.c1_2.b(title, titleModifier, white, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 200064, 3120, 120784);
                composerImpl.q(true);
                composerImpl.q(true);
                l1.s_2 bottomBarBase = y.j1_2.e(scope.a(modifierCompanion, l1.c_2.i), 1.0F);
                s1.b0_2 bottomTransparent = new s1.b0_2(transparent);
                long bottomShadeColor = s1.o0_2.e(3993504272L);
                l1.s_2 bottomBarModifier = y.c_2.o(y.c_2.s(s.j_2.e(bottomBarBase, s1.t_2.f(brushFactory, t9.u_2.o0(new s1.b0_2[]{bottomTransparent, new s1.b0_2(bottomShadeColor)})), 6)), horizontalPadding, 6);
                y.w_2 bottomPolicy = y.u_2.a(topArrangement, startAlignment, composerImpl, 0);
                x0.d1_2 bottomLocal = x0.t_2.a;
                long bottomKey = composerImpl.T;
                int bottomHash = (int)(bottomKey ^ bottomKey >>> 32);
                x0.s1_2 bottomLocals = composerImpl.m();
                l1.s_2 bottomMaterialized = l1.a_2.c(bottomBarModifier, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(setMeasurePolicy, bottomPolicy, composerImpl);
                x0.s_2.H(setLocals, bottomLocals, composerImpl);
                p.a_2.s(bottomHash, composerImpl, setCompositeHash, composerImpl, initBlock);
                x0.s_2.H(setModifier, bottomMaterialized, composerImpl);
                // The seekbar and time labels appear only for seekable content. Non-seekable
                // content shows "LIVE" when capabilities.a is set, and nothing otherwise.
                boolean seekableNow = this.seekable;
                if (seekableNow) {
                    composerImpl.f0(1958933793);
                    Long value = (Long)positionMsState.getValue();
                    // A non-null preview position takes priority over the reported position, so
                    // the label and the bar follow the drag rather than playback.
                    long shownPosition = value != null ? value : capabilities.d;
                    l1.s_2 timeRowModifier = y.j1_2.e(modifierCompanion, 1.0F);
                    y.g1_2 timeRowPolicy = y.f1_2.a(y.h_2.f, l1.c_2.k, composerImpl, 6);
                    long timeRowKey = composerImpl.T;
                    int timeRowHash = (int)(timeRowKey ^ timeRowKey >>> 32);
                    x0.s1_2 timeRowLocals = composerImpl.m();
                    l1.s_2 timeRowMaterialized = l1.a_2.c(timeRowModifier, composerImpl);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(setMeasurePolicy, timeRowPolicy, composerImpl);
                    x0.s_2.H(setLocals, timeRowLocals, composerImpl);
                    p.a_2.s(timeRowHash, composerImpl, setCompositeHash, composerImpl, initBlock);
                    x0.s_2.H(setModifier, timeRowMaterialized, composerImpl);
                    // The position label is 19 while a preview position exists and 14 otherwise,
                    // while the duration label stays at 14.
                    u0.c1_2.b(DetailScreens.i(shownPosition), null, white, (Long)positionMsState.getValue() != null ? z5.e_2.S(19) : z5.e_2.S(14), a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196992, 0, 131026);
                    long durationForLabel = capabilities.c;
                    long duration = capabilities.c;
                    u0.c1_2.b(DetailScreens.i(durationForLabel), null, s1.o0_2.e(4291744735L), z5.e_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 131058);
                    composerImpl.q(true);
                    // The fraction comes from shownPosition / duration as a double, passed with
                    // 0.0 and 1.0. A position of 30000 with a duration of 120000 gives 0.25. A
                    // duration of 0 makes the quotient infinite, or NaN when the position is also
                    // 0, before those values are applied.
                    float progress = (float)android.support.v4.media.session.a_2.h0((double)shownPosition / duration, 0.0, 1.0);
                    l1.s_2 seekbarBase = m2.r0.q(y.j1_2.g(y.j1_2.e(modifierCompanion, 1.0F), 48), "mobile_player_seekbar");
                    composerImpl.f0(478852077);
                    // The semantics object is rebuilt when the progress fraction, the capabilities
                    // object, or either drag state changes.
                    boolean seekbarChanged = composerImpl.d(progress) | composerImpl.i(capabilities) | composerImpl.g(draggingState0) | composerImpl.g(seekTargetState);
                    Object cachedSemantics = composerImpl.T();
                    semanticsCache: {
                        if (!seekbarChanged) {
                            x0.n_2.Companion.getClass();
                            if (cachedSemantics != emptySlot) break semanticsCache;
                        }
                        cachedSemantics = new SeekBarSemantics(progress, capabilities, draggingState0, seekTargetState);
                        composerImpl.q0(cachedSemantics);
                    }
                    fa.c_2 semantics = (fa.c_2)cachedSemantics;
                    composerImpl.q(false);
                    l1.s_2 seekbarSemantics = t2.r_2.a(seekbarBase, false, semantics);
                    // Boxed so the duration can be passed with the tag alongside the seekbar's
                    // input handler.
                    Long durationKey = duration;
                    composerImpl.f0(478871471);
                    boolean positionChanged = composerImpl.g(positionState0);
                    MappingCollector controller = this.seekController;
                    // Seekable is not checked here, since SeekHandler does not take it. The other
                    // inputs match its constructor arguments one for one.
                    boolean seekInputsChanged = positionChanged | composerImpl.i(controller) | composerImpl.g(positionMsState) | composerImpl.g(isSeekingState0) | composerImpl.g(offsetState) | composerImpl.g(draggingState0) | composerImpl.g(seekTargetState);
                    Object cachedSeek = composerImpl.T();
                    seekCache: {
                        if (!seekInputsChanged) {
                            x0.n_2.Companion.getClass();
                            if (cachedSeek != emptySlot) break seekCache;
                        }
                        cachedSeek = new SeekHandler(controller, positionState0, positionMsState, isSeekingState0, offsetState, draggingState0, seekTargetState);
                        composerImpl.q0(cachedSeek);
                    }
                    PointerInputEventHandler seekInputHandler = (PointerInputEventHandler)cachedSeek;
                    composerImpl.q(false);
                    l1.s_2 seekbarModifier = f2.p0_2.b(seekbarSemantics, tag, durationKey, seekInputHandler);
                    composerImpl.f0(478916874);
                    // The drawing lambda depends only on progress and the preview state, so it is
                    // rebuilt only when one of those changes.
                    boolean drawChanged = composerImpl.d(progress) | composerImpl.g(positionMsState);
                    Object cachedDraw = composerImpl.T();
                    drawCache: {
                        if (!drawChanged) {
                            x0.n_2.Companion.getClass();
                            if (cachedDraw != emptySlot) break drawCache;
                        }
                        cachedDraw = new SeekLabel(progress, positionMsState, 0);
                        composerImpl.q0(cachedDraw);
                    }
                    fa.c_2 drawSeekbar = (fa.c_2)cachedDraw;
                    composerImpl.q(false);
                    s.j_2.b(seekbarModifier, drawSeekbar, composerImpl, 0);
                    composerImpl.q(false);
                } else if (capabilities.a) {
                    composerImpl.f0(1962207610);
                    u0.c1_2.b("LIVE", null, DetailScreens.a, z5.e_2.S(14), a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200070, 0, 131026);
                    composerImpl.q(false);
                } else {
                    // The empty branch still makes its own f0/q(false) pair with its own number,
                    // as the other two branches do.
                    composerImpl.f0(1962324852);
                    composerImpl.q(false);
                }
                // The button row is built after the time row and seekbar, so it sits below them in
                // the bottom column.
                l1.s_2 buttonRowModifier = s.j_2.r(y.j1_2.e(modifierCompanion, 1.0F), s.j_2.q(composerImpl), false);
                y.g1_2 buttonRowPolicy = y.f1_2.a(y.h_2.e, centerVertically, composerImpl, 54);
                x0.d1_2 buttonRowLocal = x0.t_2.a;
                long buttonRowKey = composerImpl.T;
                int buttonRowHash = (int)(buttonRowKey ^ buttonRowKey >>> 32);
                x0.s1_2 buttonRowLocals = composerImpl.m();
                l1.s_2 buttonRowMaterialized = l1.a_2.c(buttonRowModifier, composerImpl);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(setMeasurePolicy, buttonRowPolicy, composerImpl);
                x0.s_2.H(setLocals, buttonRowLocals, composerImpl);
                p.a_2.s(buttonRowHash, composerImpl, setCompositeHash, composerImpl, initBlock);
                x0.s_2.H(setModifier, buttonRowMaterialized, composerImpl);
                // Each icon below is built once on first use and stored in a static field. Every
                // later call and every other instance reuses that stored object, so edits to the
                // path only take effect in a fresh process.
                y1.g_2 skipPreviousIcon = m5.l_2.m;
                if (skipPreviousIcon == null) {
                    y1.e_2 builder = new y1.e_2("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = y1.h0_2.a;
                    colorCompanion.getClass();
                    long black = s1.b0_2.b;
                    s1.t1_2 fill = new s1.t1_2(black);
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    u2_2 path = new u2_2(3);
                    path.o(6.0F, 6.0F);
                    path.l(2.0F);
                    path.v(12.0F);
                    path.m(6.0F, 18.0F);
                    path.g();
                    path.o(9.5F, 12.0F);
                    path.n(8.5F, 6.0F);
                    path.m(18.0F, 6.0F);
                    path.g();
                    y1.e_2.a(builder, path.a, 0, fill);
                    skipPreviousIcon = builder.b();
                    m5.l_2.m = skipPreviousIcon;
                }
                // Prev is enabled whenever capabilities.a is set, even when canSkipBack is false.
                // Next at the matching line follows the same rule with canSkipForward.
                boolean previousEnabled = capabilities.a || canSkipBack;
                composerImpl.f0(-2093319156);
                fa.a_2 previous = onPrevious;
                // ActionLambda here receives onPrevious, the capabilities, onRewind and
                // onRewindLong, with a final argument of 1. Next builds the same class with 0, so
                // that argument is what separates the two buttons.
                boolean previousOrCapsChanged = composerImpl.g(previous) | composerImpl.i(capabilities);
                fa.a_2 rewind = onRewind;
                boolean rewindChanged = previousOrCapsChanged | composerImpl.g(rewind);
                fa.a_2 rewindLong = onRewindLong;
                boolean previousInputsChanged = rewindChanged | composerImpl.g(rewindLong);
                Object cachedPrevious = composerImpl.T();
                previousCache: {
                    if (!previousInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedPrevious != emptySlot) break previousCache;
                    }
                    cachedPrevious = new ActionLambda(previous, capabilities, rewind, rewindLong, 1);
                    composerImpl.q0(cachedPrevious);
                }
                fa.a_2 previousClick = (fa.a_2)cachedPrevious;
                composerImpl.q(false);
                DetailScreens.a("Prev", skipPreviousIcon, buttonSize, previousEnabled, null, previousClick, composerImpl, 6, 16);
                y1.g_2 replayIcon = m3.f_2.j;
                if (replayIcon == null) {
                    y1.e_2 builder = new y1.e_2("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = y1.h0_2.a;
                    s1.b0_2.Companion.getClass();
                    long black = s1.b0_2.b;
                    s1.t1_2 fill = new s1.t1_2(black);
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    u2_2 path = new u2_2(3);
                    path.o(11.99F, 5.0F);
                    path.u(1.0F);
                    path.n(-5.0F, 5.0F);
                    path.n(5.0F, 5.0F);
                    path.u(7.0F);
                    path.i(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.q(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.q(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.l(-2.0F);
                    path.i(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.q(8.0F, -3.58F, 8.0F, -8.0F);
                    path.p(16.41F, 5.0F, 11.99F, 5.0F);
                    path.g();
                    y1.e_2.a(builder, path.a, 0, fill);
                    s1.t1_2 secondFill = new s1.t1_2(black);
                    u2_2 secondPath = new u2_2(3);
                    secondPath.o(10.89F, 16.0F);
                    secondPath.l(-0.85F);
                    secondPath.v(-3.26F);
                    secondPath.n(-1.01F, 0.31F);
                    secondPath.v(-0.69F);
                    secondPath.n(1.77F, -0.63F);
                    secondPath.l(0.09F);
                    secondPath.u(16.0F);
                    secondPath.g();
                    y1.e_2.a(builder, secondPath.a, 0, secondFill);

                    s1.t1_2 thirdFill = new s1.t1_2(black);
                    u2_2 thirdPath = new u2_2(3);
                    thirdPath.o(15.17F, 14.24F);
                    thirdPath.i(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                    thirdPath.q(-0.17F, 0.42F, -0.29F, 0.57F);
                    thirdPath.q(-0.28F, 0.26F, -0.45F, 0.33F);
                    thirdPath.q(-0.37F, 0.1F, -0.59F, 0.1F);
                    thirdPath.q(-0.41F, -0.03F, -0.59F, -0.1F);
                    thirdPath.q(-0.33F, -0.18F, -0.46F, -0.33F);
                    thirdPath.q(-0.23F, -0.34F, -0.3F, -0.57F);
                    thirdPath.q(-0.11F, -0.5F, -0.11F, -0.82F);
                    thirdPath.u(13.5F);
                    thirdPath.i(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                    thirdPath.q(0.17F, -0.42F, 0.29F, -0.57F);
                    thirdPath.q(0.28F, -0.26F, 0.45F, -0.33F);
                    thirdPath.q(0.37F, -0.1F, 0.59F, -0.1F);
                    thirdPath.q(0.41F, 0.03F, 0.59F, 0.1F);
                    thirdPath.i(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                    thirdPath.q(0.23F, 0.34F, 0.3F, 0.57F);
                    thirdPath.q(0.11F, 0.5F, 0.11F, 0.82F);
                    thirdPath.u(14.24F);
                    thirdPath.g();
                    thirdPath.o(14.32F, 13.38F);
                    thirdPath.i(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                    thirdPath.q(-0.07F, -0.23F, -0.12F, -0.31F);
                    thirdPath.q(-0.11F, -0.14F, -0.19F, -0.17F);
                    thirdPath.q(-0.16F, -0.05F, -0.25F, -0.05F);
                    thirdPath.q(-0.18F, 0.02F, -0.25F, 0.05F);
                    thirdPath.q(-0.14F, 0.09F, -0.19F, 0.17F);
                    thirdPath.q(-0.09F, 0.18F, -0.12F, 0.31F);
                    thirdPath.q(-0.04F, 0.29F, -0.04F, 0.48F);
                    thirdPath.v(0.97F);
                    thirdPath.i(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                    thirdPath.q(0.07F, 0.24F, 0.12F, 0.32F);
                    thirdPath.q(0.11F, 0.14F, 0.19F, 0.17F);
                    thirdPath.q(0.16F, 0.05F, 0.25F, 0.05F);
                    thirdPath.q(0.18F, -0.02F, 0.25F, -0.05F);
                    thirdPath.q(0.14F, -0.09F, 0.19F, -0.17F);
                    thirdPath.q(0.09F, -0.19F, 0.11F, -0.32F);
                    thirdPath.q(0.04F, -0.29F, 0.04F, -0.48F);
                    thirdPath.u(13.38F);
                    thirdPath.g();
                    y1.e_2.a(builder, thirdPath.a, 0, thirdFill);
                    replayIcon = builder.b();
                    m3.f_2.j = replayIcon;
                }
                composerImpl.f0(-2093312264);
                // Every button in this row passes onPrevious as its first argument, including
                // rewind, play, forward and Next. Its change check is therefore repeated in each
                // cache block.
                boolean previousKeyChanged = composerImpl.g(previous);
                fa.c_2 playerTap = onPlayerTap;
                boolean rewindInputsChanged = previousKeyChanged | composerImpl.g(playerTap);
                Object cachedRewind = composerImpl.T();
                rewindCache: {
                    if (!rewindInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedRewind != emptySlot) break rewindCache;
                    }
                    // The "−10 sec" button is built from onPrevious and onPlayerTap with a final
                    // argument of 1, not from onRewind. The "+10 sec" button uses the same pair
                    // with 0.
                    cachedRewind = new SeekAction(previous, playerTap, 1);
                    composerImpl.q0(cachedRewind);
                }
                fa.a_2 rewindClick = (fa.a_2)cachedRewind;
                composerImpl.q(false);
                // The seek buttons follow the seekable flag, so they are disabled for live or
                // non-seekable content while play stays enabled.
                DetailScreens.a("−10 sec", replayIcon, buttonSize, seekableNow, null, rewindClick, composerImpl, 6, 16);
                // The playing flag selects both the label and the icon, so "Pause" always appears
                // with the pause icon and "Play" with the other one.
                boolean playing = playerState.b;
                String playLabel = playing ? "Pause" : "Play";
                y1.g_2 playIcon;
                if (playing) {
                    playIcon = m5.o0_2.g;
                    if (playIcon == null) {
                        y1.e_2 builder = new y1.e_2("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = y1.h0_2.a;
                        colorCompanion.getClass();
                        long black = s1.b0_2.b;
                        s1.t1_2 fill = new s1.t1_2(black);
                        s1.v1_2.Companion.getClass();
                        s1.x1_2.Companion.getClass();
                        u2_2 path = new u2_2(3);
                        path.o(6.0F, 19.0F);
                        path.l(4.0F);
                        path.m(10.0F, 5.0F);
                        path.m(6.0F, 5.0F);
                        path.v(14.0F);
                        path.g();
                        path.o(14.0F, 5.0F);
                        path.v(14.0F);
                        path.l(4.0F);
                        path.m(18.0F, 5.0F);
                        path.l(-4.0F);
                        path.g();
                        y1.e_2.a(builder, path.a, 0, fill);
                        playIcon = builder.b();
                        m5.o0_2.g = playIcon;
                    }
                } else {
                    playIcon = m4.a_2.B();
                }
                composerImpl.f0(-2093305613);
                boolean playKeyChanged = composerImpl.g(previous);
                fa.a_2 playToggle = onPlayToggle;
                boolean playInputsChanged = playKeyChanged | composerImpl.g(playToggle);
                Object cachedPlay = composerImpl.T();
                playCache: {
                    if (!playInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedPlay != emptySlot) break playCache;
                    }
                    cachedPlay = new PlayToggleAction(previous, playToggle, 0);
                    composerImpl.q0(cachedPlay);
                }
                fa.a_2 playClick = (fa.a_2)cachedPlay;
                composerImpl.q(false);
                // Play is always enabled, whatever the seekable or skip flags say.
                DetailScreens.a(playLabel, playIcon, buttonSize, true, null, playClick, composerImpl, 3072, 16);
                y1.g_2 forwardIcon = m3.f_2.s();
                composerImpl.f0(-2093301449);
                boolean forwardInputsChanged = composerImpl.g(previous) | composerImpl.g(playerTap);
                Object cachedForward = composerImpl.T();
                forwardCache: {
                    if (!forwardInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedForward != emptySlot) break forwardCache;
                    }
                    cachedForward = new SeekAction(previous, playerTap, 0);
                    composerImpl.q0(cachedForward);
                }
                fa.a_2 forwardClick = (fa.a_2)cachedForward;
                composerImpl.q(false);
                DetailScreens.a("+10 sec", forwardIcon, buttonSize, seekableNow, null, forwardClick, composerImpl, 6, 16);
                y1.g_2 skipNextIcon = m4.a_2.l;
                if (skipNextIcon == null) {
                    y1.e_2 builder = new y1.e_2("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = y1.h0_2.a;
                    colorCompanion.getClass();
                    long black = s1.b0_2.b;
                    s1.t1_2 fill = new s1.t1_2(black);
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    u2_2 path = new u2_2(3);
                    path.o(6.0F, 18.0F);
                    path.n(8.5F, -6.0F);
                    path.m(6.0F, 6.0F);
                    path.v(12.0F);
                    path.g();
                    path.o(16.0F, 6.0F);
                    path.v(12.0F);
                    path.l(2.0F);
                    path.u(6.0F);
                    path.l(-2.0F);
                    path.g();
                    y1.e_2.a(builder, path.a, 0, fill);
                    skipNextIcon = builder.b();
                    m4.a_2.l = skipNextIcon;
                }
                // Enabled on capabilities.a or canSkipForward, mirroring the Prev rule.
                boolean nextEnabled = capabilities.a || canSkipForward;
                composerImpl.f0(-2093296508);
                boolean nextOrCapsChanged = composerImpl.g(previous) | composerImpl.i(capabilities);
                fa.a_2 next = onNext;
                boolean nextChanged = nextOrCapsChanged | composerImpl.g(next);
                fa.a_2 nextLong = onNextLong;
                boolean nextInputsChanged = nextChanged | composerImpl.g(nextLong);
                Object cachedNext = composerImpl.T();
                nextCache: {
                    if (!nextInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedNext != emptySlot) break nextCache;
                    }
                    cachedNext = new ActionLambda(previous, capabilities, next, nextLong, 0);
                    composerImpl.q0(cachedNext);
                }
                fa.a_2 nextClick = (fa.a_2)cachedNext;
                composerImpl.q(false);
                DetailScreens.a("Next", skipNextIcon, buttonSize, nextEnabled, null, nextClick, composerImpl, 6, 16);

                y1.g_2 subtitlesIcon = m4.a_2.m;
                if (subtitlesIcon == null) {
                    y1.e_2 builder = new y1.e_2("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = y1.h0_2.a;
                    colorCompanion.getClass();
                    long black = s1.b0_2.b;
                    s1.t1_2 fill = new s1.t1_2(black);
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    u2_2 path = new u2_2(3);
                    path.o(20.0F, 4.0F);
                    path.m(4.0F, 4.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.v(12.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.l(16.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.m(22.0F, 6.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.g();
                    path.o(4.0F, 12.0F);
                    path.l(4.0F);
                    path.v(2.0F);
                    path.m(4.0F, 14.0F);
                    path.v(-2.0F);
                    path.g();
                    path.o(14.0F, 18.0F);
                    path.m(4.0F, 18.0F);
                    path.v(-2.0F);
                    path.l(10.0F);
                    path.v(2.0F);
                    path.g();
                    path.o(20.0F, 18.0F);
                    path.l(-4.0F);
                    path.v(-2.0F);
                    path.l(4.0F);
                    path.v(2.0F);
                    path.g();
                    path.o(20.0F, 14.0F);
                    path.m(10.0F, 14.0F);
                    path.v(-2.0F);
                    path.l(10.0F);
                    path.v(2.0F);
                    path.g();
                    y1.e_2.a(builder, path.a, 0, fill);
                    subtitlesIcon = builder.b();
                    m4.a_2.m = subtitlesIcon;
                }
                // onSettings is passed straight through, with no cache, because no new lambda is
                // built for it.
                DetailScreens.a("Settings", subtitlesIcon, buttonSize, true, null, onSettings, composerImpl, 3078, 16);
                y1.g_2 fullscreenIcon = m4.a_2.g;
                if (fullscreenIcon == null) {
                    y1.e_2 builder = new y1.e_2("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = y1.h0_2.a;
                    s1.b0_2.Companion.getClass();
                    long black = s1.b0_2.b;
                    s1.t1_2 fill = new s1.t1_2(black);
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    u2_2 path = new u2_2(3);
                    path.o(7.0F, 14.0F);
                    path.m(5.0F, 14.0F);
                    path.v(5.0F);
                    path.l(5.0F);
                    path.v(-2.0F);
                    path.m(7.0F, 17.0F);
                    path.v(-3.0F);
                    path.g();
                    path.o(5.0F, 10.0F);
                    path.l(2.0F);
                    path.m(7.0F, 7.0F);
                    path.l(3.0F);
                    path.m(10.0F, 5.0F);
                    path.m(5.0F, 5.0F);
                    path.v(5.0F);
                    path.g();
                    path.o(17.0F, 17.0F);
                    path.l(-3.0F);
                    path.v(2.0F);
                    path.l(5.0F);
                    path.v(-5.0F);
                    path.l(-2.0F);
                    path.v(3.0F);
                    path.g();
                    path.o(14.0F, 5.0F);
                    path.v(2.0F);
                    path.l(3.0F);
                    path.v(3.0F);
                    path.l(2.0F);
                    path.m(19.0F, 5.0F);
                    path.l(-5.0F);
                    path.g();
                    y1.e_2.a(builder, path.a, 0, fill);
                    fullscreenIcon = builder.b();
                    m4.a_2.g = fullscreenIcon;
                }
                // Only this button gets the route modifier and the "player_screen" tag, so
                // anything that looks for that tag finds the Video Size button.
                l1.s_2 focusedModifier = q1.d_2.k(modifierCompanion, playerRoute);
                DetailScreens.a("Video Size", fullscreenIcon, buttonSize, true, m2.r0.q(focusedModifier, "player_screen"), onVideoSize, composerImpl, 3078, 0);
                composerImpl.q(true);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.f0(1580355533);
            // Shows the large centre position while a preview position exists and no sheet covers
            // the player. This is independent of showPlaybackControls, so it can appear without
            // the bars.
            if ((Long)positionMsState.getValue() != null && overlayActive == 0) {
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                l1.d_2.Companion.getClass();
                l1.s_2 overlayBase = scope.a(modifierCompanion, l1.c_2.f);
                long overlayColor = s1.o0_2.e(3859418130L);
                float cornerRadius = 18;
                l1.s_2 overlayModifier = y.c_2.o(s.j_2.i(s.j_2.f(overlayBase, overlayColor, e0.f_2.b(cornerRadius)), 1, DetailScreens.a, e0.f_2.b(cornerRadius)), 28, 16);
                l1.f_2 centerHorizontally = l1.c_2.o;
                y.w_2 overlayPolicy = y.u_2.a(y.h_2.c, centerHorizontally, composerImpl, 48);
                int overlayHash = p.a_2.h(x0.s_2.u(composerImpl));
                x0.s1_2 overlayLocals = composerImpl.C();
                l1.s_2 overlayMaterialized = l1.a_2.c(overlayModifier, composerImpl);
                l2.g_2.Companion.getClass();
                l2.c0_2 overlayFactory = l2.f_2.b();
                if (!p.a_2.z(composerImpl.A())) {
                    x0.s_2.y();
                    throw null;
                }
                composerImpl.j0();
                if (composerImpl.G()) {
                    composerImpl.l(overlayFactory);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.d(), overlayPolicy, composerImpl);
                x0.s_2.H(l2.f_2.f(), overlayLocals, composerImpl);
                p.a_2.v(composerImpl, overlayHash, composerImpl, composerImpl, overlayMaterialized);
                Long value = (Long)positionMsState.getValue();
                // The state is read again here, and a null value falls back to 0, which is shown
                // as the formatted zero position.
                String positionLabel = DetailScreens.i(value != null ? value.longValue() : 0L);
                long positionSize = z5.e_2.S(32);
                a3.r_2.Companion.getClass();
                a3.r_2 positionWeight = a3.q_2.b();
                s1.b0_2.Companion.getClass();
                u0.c1_2.b(positionLabel, null, s1.a0_2.a(), positionSize, positionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);
                long hintSize = z5.e_2.S(14);
                u0.c1_2.b("Slide to seek · release to play", null, s1.o0_2.e(4292467946L), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3462, 0, 131058);
                composerImpl.s();
            }
            composerImpl.t();
            composerImpl.f0(1580373973);
            // The overlay and the controls sheet are checked separately, so both draw when both
            // flags are set, with the controls sheet drawn last.
            if (overlayShown) {
                composerImpl.f0(1580379185);
                BufferState bufferState = seekHandler;
                // The start callback wraps the buffer state and onSeekStart, and is rebuilt only
                // when one of them changes. onSeekEnd and onTogglePlay go to the overlay
                // unwrapped.
                boolean bufferChanged = composerImpl.i(bufferState);
                fa.c_2 seekStart = onSeekStart;
                boolean seekStartInputsChanged = bufferChanged | composerImpl.g(seekStart);
                Object cachedSeekStart = composerImpl.T();
                seekStartCache: {
                    if (!seekStartInputsChanged) {
                        x0.n_2.Companion.getClass();
                        if (cachedSeekStart != emptySlot) break seekStartCache;
                    }
                    // The middle argument is fixed at 4 for this use of SeekStartAction.
                    cachedSeekStart = new SeekStartAction(bufferState, 4, seekStart);
                    composerImpl.q0(cachedSeekStart);
                }
                fa.c_2 seekStartCallback = (fa.c_2)cachedSeekStart;
                composerImpl.t();
                fa.c_2 seekEnd = onSeekEnd;
                fa.a_2 togglePlay = onTogglePlay;
                DetailScreens.h(playerState, durationMs, showTimeLabel, onDismiss, onSeek, seekStartCallback, seekEnd, togglePlay, composerImpl);
            }
            composerImpl.t();
            // The controls sheet receives onDismiss as well, the same callback the overlay above
            // gets.
            if (controlsShown) {
                fa.e_2 fullscreenChange = onFullscreenChange;
                android.support.v4.media.session.a_2.V(surfaceConfig, onSurfaceTap, onDismiss, playerState, isFullscreen, fullscreenChange, composerImpl, 0);
            }
            x0.d1_2 endLocal = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
