/*
 * Draws a video player's touch layer and control chrome as the content lambda of a
 * BoxWithConstraints, called with the box scope, a Composer and packed change flags. invoke reads
 * the box's max width to size the buttons, then emits up to five blocks in a fixed order: a
 * full-size gesture surface, top and bottom bars with the title, seekbar and transport buttons, a
 * centered position readout, the track selection panel and the video size panel. The same
 * MutableState holders are handed to the surface handlers, the seekbar handler and its semantics,
 * and are read here for the time labels and the readout. Callbacks and handlers are cached in
 * remember slots inside replace groups, so the order of these groups and slots must not change
 * between recompositions.
 */
package app.player.ui;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.parental.ActionLambda;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.Forward10Kt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Works as a three-argument Compose lambda: the caller supplies the scope, the Composer and the
 * change flags, and every other input arrives through the constructor as a final field. Plain
 * fields such as title, seekable or isFullscreen therefore only change on screen through a new
 * instance, while values inside the MutableState fields are picked up whenever invoke reads them
 * during composition.
 */
public final class PlayerControlsContent implements Function3 {
    /**
     * When true, the track selection panel is composed at the end of invoke, and overlayActive
     * becomes 1, which hides the gesture surface, both bars and the centered readout.
     */
    public final boolean showOverlay;
    /**
     * When true, the video size panel is composed; like showOverlay it sets overlayActive and
     * hides the gesture surface, the bars and the readout.
     */
    public final boolean showControls;
    /**
     * Checked only for the full-size gesture surface; the seekbar's own pointer handler is placed
     * whether this is true or not.
     */
    public final boolean gestureEnabled;
    /**
     * Restart key for all three pointerInput modifiers (gesture surface, scrub surface and
     * seekbar), so a new tag resets every one of them.
     */
    public final String surfaceTag;
    /**
     * Gates the seekbar and time row and the enabled state of the -10 and +10 buttons, and is
     * passed into both surface handlers. It is also a pointerInput key, so flipping it restarts
     * the surface handlers.
     */
    public final boolean seekable;
    /**
     * gestureOffset is the only state given to all three pointer handlers; gestureVisibility and
     * gestureTarget go only to the first surface handler.
     */
    public final MutableState gestureOffset;
    public final MutableState gestureVisibility;
    public final MutableState gestureTarget;
    /**
     * Read for durationMs, positionMs and live. Compared with changedInstance, so a new object
     * rebuilds the seekbar semantics and the Prev and Next actions even if its values are
     * unchanged.
     */
    public final PlaybackCapabilities playbackState;
    /**
     * Passed to both scrub handlers, on the surface and on the seekbar, and never read directly in
     * invoke.
     */
    public final MutableState positionState;
    /**
     * Compared by instance identity when deciding whether to rebuild either scrub handler.
     */
    public final ScaledLevel seekController;
    /**
     * Holds a Long or null. While non-null its value becomes the shown position instead of
     * capabilities.positionMs, the position label grows from 14 to 19 sp, and the centered readout
     * appears when nothing covers the player.
     */
    public final MutableState positionMs;
    /**
     * isSeekingState, draggingState and seekTarget go to both scrub handlers; the last two also
     * feed the seekbar semantics.
     */
    public final MutableState isSeekingState;
    public final MutableState draggingState;
    public final MutableState seekTarget;
    /**
     * Only together with overlayActive being 0 does this compose the top and bottom bars.
     */
    public final boolean showPlaybackControls;
    /**
     * isPlaying picks the Play or Pause label and icon; the whole object is also passed to both
     * panels.
     */
    public final PlaybackState playerState;
    /**
     * Passed only to TrackSelectionPanel; the seekbar, the duration label and the scrub keys use
     * capabilities.durationMs instead.
     */
    public final long durationMs;
    /**
     * showTimeLabel and onSeek are passed straight to TrackSelectionPanel and not read anywhere
     * else.
     */
    public final boolean showTimeLabel;
    /**
     * Shared by both panels as their dismiss callback.
     */
    public final Function0 onDismiss;
    public final Function1 onSeek;
    /**
     * Wrapped together with onSeekStart in the remembered ActionLambda that TrackSelectionPanel
     * receives as its seek-start callback.
     */
    public final SelectionGuard seekHandler;
    public final Function1 onSeekStart;
    public final Function1 onSeekEnd;
    public final Function0 onTogglePlay;
    /**
     * Passed straight to VideoSizePanel along with onSurfaceTap, isFullscreen and
     * onFullscreenChange; these four are not read anywhere else in invoke.
     */
    public final PlaybackMode surfaceConfig;
    public final Function1 onSurfaceTap;
    public final boolean isFullscreen;
    public final Function2 onFullscreenChange;
    /**
     * Click action of the top-bar Back button, which is always enabled and keeps a fixed size of
     * 68 instead of the computed button size.
     */
    public final Function0 onBack;
    /**
     * Shown in the top bar in white at 18 sp semibold, in the width the Back button leaves.
     */
    public final String title;
    /**
     * Enables Prev when capabilities.live is false; with live set, Prev is enabled anyway.
     */
    public final boolean canSkipBack;
    /**
     * Goes into the Prev and Next ConditionalActions, both SeekOffsetActions and the play
     * SequentialRunner, and is a change key for every one of those remember slots.
     */
    public final Function0 onPrevious;
    /**
     * onRewind and onRewindLong are used only inside the Prev button's ConditionalAction, which is
     * built with a trailing 1.
     */
    public final Function0 onRewind;
    public final Function0 onRewindLong;
    /**
     * Paired with onPrevious in both SeekOffsetActions, with 1 for the -10 sec button and 0 for
     * the +10 sec button.
     */
    public final Function1 onPlayerTap;
    public final Function0 onPlayToggle;
    /**
     * canSkipForward, onNext and onNextLong matter only to the Next button: the flag for its
     * enabled state and the two callbacks inside its ConditionalAction.
     */
    public final boolean canSkipForward;
    public final Function0 onNext;
    public final Function0 onNextLong;
    /**
     * Click action of the Settings button, passed on without a remembered wrapper.
     */
    public final Function0 onSettings;
    /**
     * Attached through focusRequester to the Video Size button, which also carries the test tag
     * player_screen; it has a target only while the bottom bar is composed.
     */
    public final FocusRequester playerRoute;
    public final Function0 onVideoSize;

    /**
     * Stores each argument in its field with no checks, so a null callback or title only shows up
     * when invoke uses it. The MutableState arguments are kept by reference, so the caller and
     * this instance share the same state holders.
     */
    public PlayerControlsContent(boolean showOverlay, boolean showControls, boolean gestureEnabled, String surfaceTag, boolean seekable, MutableState gestureOffset, MutableState gestureVisibility, MutableState gestureTarget, PlaybackCapabilities playbackState, MutableState positionState, ScaledLevel seekController, MutableState positionMs, MutableState isSeekingState, MutableState draggingState, MutableState seekTarget, boolean showPlaybackControls, PlaybackState playerState, long durationMs, boolean showTimeLabel, Function0 onDismiss, Function1 onSeek, SelectionGuard seekHandler, Function1 onSeekStart, Function1 onSeekEnd, Function0 onTogglePlay, PlaybackMode surfaceConfig, Function1 onSurfaceTap, boolean isFullscreen, Function2 onFullscreenChange, Function0 onBack, String title, boolean canSkipBack, Function0 onPrevious, Function0 onRewind, Function0 onRewindLong, Function1 onPlayerTap, Function0 onPlayToggle, boolean canSkipForward, Function0 onNext, Function0 onNextLong, Function0 onSettings, FocusRequester playerRoute, Function0 onVideoSize) {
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

    /**
     * Runs one composition pass of the box content. It first decides whether the whole pass can be
     * skipped, then derives the button size and overlayActive, and then emits the gesture surface,
     * the bars, the readout and the two panels in that order, each behind its own condition. It
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // The casts throw ClassCastException if the caller passes other types; changedObj carries
        // the packed change bits for the scope parameter.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Fails at once, naming the receiver, if scope is null, before any group is started.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        Composer composerImpl0;
        // If the scope bits (mask 6) are 0, the composer is asked whether scope changed and 4
        // (changed) or 2 (same) is ORed in. The pass is skipped only when the bits under 0x13
        // equal 18 and the composer is skipping. For example, flags of 16 with an unchanged scope
        // give 16 | 2 = 18, so the body is skipped, while flags of 0 give 2 and the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18
                && (composerImpl0 = composer).getSkipping()) {
            // Keeps everything emitted for this group last time, so no field or state is read on
            // this pass.
            composerImpl0.skipToGroupEnd();
        } else {
            // The size shared by every button in the row is (ComposeFoundationCompat.getMaxWidth(scope) - 32) / 7, passed together
            // with 68 and 106. A ComposeFoundationCompat.getMaxWidth(scope) of 480 gives (480 - 32) / 7 = 64 before those two
            // values are applied.
            float buttonSize = RangesKt.coerceIn((ComposeFoundationCompat.getMaxWidth(scope) - 32.0F) / 7.0F, 68.0F, 106.0F);
            boolean controlsShown = showControls;
            boolean overlayShown = showOverlay;
            // 1 while the overlay or the controls sheet covers the player
            int overlayActive;
            // Only the case with neither flag set gives 0; one or both set gives 1.
            if (!overlayShown && !controlsShown) {
                overlayActive = 0;
            } else {
                overlayActive = 1;
            }
            // This replace group is started and ended even when the surface is skipped, so the
            // groups after it keep their slot positions.
            composer.startReplaceGroup(1580110433);
            MutableState seekTargetState = seekTarget;
            MutableState draggingState0 = this.draggingState;
            MutableState isSeekingState0 = isSeekingState;
            MutableState positionState0 = this.positionState;
            PlaybackCapabilities capabilities = playbackState;
            MutableState offsetState = this.gestureOffset;
            String tag = this.surfaceTag;
            MutableState positionMsState = positionMs;
            // The sentinel that rememberedValue returns for a slot never written; every cache
            // block below compares against it to force the first construction.
            Object emptySlot = Composer.Companion.getEmpty();
            // The surface fills the whole box, so it is placed only when gestures are on and no
            // panel is shown; otherwise no full-size touch target exists.
            if (overlayActive == 0 && gestureEnabled) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                modifierCompanion.getClass();
                Modifier surfaceModifier = TestTagKt.testTag(fillMaxSize, "mobile_video_gesture_surface");
                boolean seekableValue = this.seekable;
                Boolean seekableKey = seekableValue;
                // The holder objects are compared, not the values inside them, so writing to one
                // of these states does not rebuild the handler; seekable is compared by value.
                composer.startReplaceGroup(1580114541);
                boolean offsetChanged = composer.changed(seekableValue) | composer.changed(offsetState);
                MutableState visibilityState = this.gestureVisibility;
                boolean visibilityChanged = offsetChanged | composer.changed(visibilityState);
                MutableState targetState = gestureTarget;
                boolean gestureInputsChanged = visibilityChanged | composer.changed(targetState);
                Object cachedGesture = composer.rememberedValue();
                // Reuses the stored handler only when no input changed and the slot has been
                // filled before; otherwise it builds a new one and stores it.
                gestureCache: {
                    if (!gestureInputsChanged) {
                        if (cachedGesture != emptySlot) break gestureCache;
                    }
                    cachedGesture = new PointerInputHandler(seekableValue, offsetState, visibilityState, targetState);
                    composer.updateRememberedValue(cachedGesture);
                }
                PointerInputEventHandler gestureHandler = (PointerInputEventHandler)cachedGesture;
                composer.endReplaceGroup();
                // tag and seekable are the restart keys; when either differs from the previous
                // composition, this pointer input is reset and the handler starts again.
                Modifier taggedSurface = SuspendingPointerInputFilterKt.pointerInput(surfaceModifier, tag, seekableKey, gestureHandler);
                // The duration is boxed into the key array, so a change such as 0 becoming 120000
                // restarts the scrub handler while the gesture handler keeps running.
                Object[] scrubKeys = {tag, seekableValue, capabilities.durationMs};
                composer.startReplaceGroup(1580130510);
                // seekController is checked with changedInstance, so only a different controller
                // object counts; the states are compared as holders, as for the gesture handler.
                boolean scrubInputsChanged = composer.changed(seekableValue) | composer.changed(positionState0) | composer.changedInstance(this.seekController) | composer.changed(positionMsState) | composer.changed(isSeekingState0) | composer.changed(offsetState) | composer.changed(draggingState0) | composer.changed(seekTargetState);
                Object cachedScrub = composer.rememberedValue();
                scrubCache: {
                    if (!scrubInputsChanged) {
                        if (cachedScrub != emptySlot) break scrubCache;
                    }
                    boolean seekableFlag = this.seekable;
                    ScaledLevel controller = this.seekController;
                    MutableState positionMsField = positionMs;
                    // This handler receives the same offsetState as the gesture handler built
                    // above, so both handlers on the surface work on one offset holder.
                    cachedScrub = new GestureInputHandler(seekableFlag, controller, positionState0, positionMsField, isSeekingState0, offsetState, draggingState0, seekTargetState);
                    composer.updateRememberedValue(cachedScrub);
                }
                PointerInputEventHandler scrubHandler = (PointerInputEventHandler)cachedScrub;
                composer.endReplaceGroup();
                // Both pointerInput modifiers are chained on one empty Box, so the gesture handler
                // and the scrub handler receive events from the same full-size area.
                BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(taggedSurface, scrubKeys, scrubHandler), composer, 0);
            }
            // Closes the surface group whether or not the block ran, keeping the following group
            // keys aligned.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1580167896);
            // The bars are composed only when playback controls are requested and no panel covers
            // the player; the readout below has its own condition.
            if (showPlaybackControls && overlayActive == 0) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The top bar spans the box width, pinned to the top center through the box
                // scope's align.
                Modifier topBarBase = SizeKt.fillMaxWidth(scope.align(modifierCompanion, Alignment.Companion.getTopCenter()), 1.0F);
                Brush.Companion brushFactory = Brush.Companion;
                long topShadeColor = ColorKt.Color(3640655872L);
                Long topShade = topShadeColor;
                Color.Companion colorCompanion = Color.Companion;
                colorCompanion.getClass();
                long transparent = ComposeUiCompat.getTransparent();
                // The gradient is drawn before systemBarsPadding, so the shade reaches under the
                // system bars while the bar's content is inset from them.
                Modifier topBarBackground = WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(topBarBase, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{topShade, transparent})), RectangleShapeKt.getRectangleShape(), 1.0F));
                // Reused as the first padding value of the bottom bar, so both bars share it.
                float horizontalPadding = 12;
                Modifier topBarModifier = ComposeFoundationCompat.padding(topBarBackground, horizontalPadding, 4);
                Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                // Folds the 64-bit composite key into an int: a key of 0x0000000100000002 gives 2
                // ^ 1 = 3.
                long topKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap topLocals = composer.getCurrentCompositionLocalMap();
                Modifier topMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier);
                int topHash = (int)(topKey ^ topKey >>> 32);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A new layout node is created on the first composition of this spot (inserting)
                // and the existing one is reused afterwards; every startReusableNode here is
                // matched by one endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The node is set up in the same order every time: measure policy, composition
                // locals, key hash, deactivation check, then the modifier.
                ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeRuntimeCompat.set(composer, topLocals, setLocals);
                Integer integer = topHash;
                Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeRuntimeCompat.init(composer, integer, setCompositeHash);
                Function1 initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeRuntimeCompat.reconcile(composer, initBlock);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeRuntimeCompat.set(composer, topMaterialized, setModifier);
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The inner row lays out Back and the title from the start edge, centered
                // vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                long rowKey = composer.getCompositeKeyHashCode();
                int rowHash = (int)(rowKey ^ rowKey >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
                ComposeRuntimeCompat.init(composer, rowHash, setCompositeHash); ComposeRuntimeCompat.reconcile(composer, initBlock);
                ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
                // Back is always enabled and uses 68 directly rather than buttonSize, so it does
                // not grow on wide screens.
                PlayerControlsKt.SettingsRow("Back", ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), 68, true, null, onBack, composer, 3462, 16);
                long white = ColorKt.Color(4294967295L);
                long titleSize = TextUnitKt.getSp(18);
                FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                TextOverflow.Companion.getClass();
                if (1.0F <= 0.0) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill set gives the title the width left after the Back button,
                // with a leading padding of 8.
                Modifier titleModifier = ComposeFoundationCompat.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 8, 0.0F, 0.0F, 0.0F, 14);
                ComposeMaterial3Compat.Text(title, titleModifier, white, titleSize, 0, titleWeight, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120784, composer, 200064, 3120);
                // The first endNode closes the inner row and the second closes the top column,
                // matching the two startReusableNode calls above.
                composer.endNode();
                composer.endNode();
                // The bottom bar is aligned to the bottom center, and its gradient runs the other
                // way, from transparent at its top edge to bottomShadeColor.
                Modifier bottomBarBase = SizeKt.fillMaxWidth(scope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F);
                Long bottomTransparent = transparent;
                long bottomShadeColor = ColorKt.Color(3993504272L);
                // Uses horizontalPadding and 6, where the top bar uses 4.
                Modifier bottomBarModifier = ComposeFoundationCompat.padding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(bottomBarBase, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{bottomTransparent, bottomShadeColor})), RectangleShapeKt.getRectangleShape(), 1.0F)), horizontalPadding, 6);
                // Reuses the top bar's arrangement and alignment, so the seekbar, time row and
                // button row stack from the top, aligned at the start.
                MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                long bottomKey = composer.getCompositeKeyHashCode();
                int bottomHash = (int)(bottomKey ^ bottomKey >>> 32);
                CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomBarModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, bottomPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, bottomLocals, setLocals);
                ComposeRuntimeCompat.init(composer, bottomHash, setCompositeHash); ComposeRuntimeCompat.reconcile(composer, initBlock);
                ComposeRuntimeCompat.set(composer, bottomMaterialized, setModifier);
                // The seekbar and time labels appear only for seekable content. Non-seekable
                // content shows "LIVE" when capabilities.live is set, and nothing otherwise.
                boolean seekableNow = this.seekable;
                if (seekableNow) {
                    composer.startReplaceGroup(1958933793);
                    Long value = (Long)positionMsState.getValue();
                    // While the readout state is set it wins; for example a held 45000 is shown
                    // even if capabilities.positionMs still reports 30000.
                    long shownPosition = value != null ? value : capabilities.positionMs;
                    Modifier timeRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // SpaceBetween places the position label at the start and the duration label
                    // at the end of the full-width row.
                    MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                    long timeRowKey = composer.getCompositeKeyHashCode();
                    int timeRowHash = (int)(timeRowKey ^ timeRowKey >>> 32);
                    CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier timeRowMaterialized = ComposedModifierKt.materializeModifier(composer, timeRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, timeRowPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, timeRowLocals, setLocals);
                    ComposeRuntimeCompat.init(composer, timeRowHash, setCompositeHash); ComposeRuntimeCompat.reconcile(composer, initBlock);
                    ComposeRuntimeCompat.set(composer, timeRowMaterialized, setModifier);
                    // formatDuration turns the shown position into the label text; the font size
                    // switches with whether positionMs holds a value.
                    ComposeMaterial3Compat.Text(PlayerControlsKt.formatDuration(shownPosition), null, white, (Long)positionMsState.getValue() != null ? TextUnitKt.getSp(19) : TextUnitKt.getSp(14), 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 196992, 0);
                    long durationForLabel = capabilities.durationMs;
                    long duration = capabilities.durationMs;
                    // The duration label always uses capabilities.durationMs at 14 sp, whatever is
                    // being dragged.
                    ComposeMaterial3Compat.Text(PlayerControlsKt.formatDuration(durationForLabel), null, ColorKt.Color(4291744735L), TextUnitKt.getSp(14), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3456, 0);
                    // Closes the time row; the seekbar below is a sibling in the bottom column.
                    composer.endNode();
                    // The fraction comes from shownPosition / duration as a double, passed with
                    // 0.0 and 1.0. A position of 30000 with a duration of 120000 gives 0.25. A
                    // duration of 0 or less, such as one not yet known, gives a fraction of 0.
                    float progress = duration > 0 ? (float)RangesKt.coerceIn((double)shownPosition / duration, 0.0, 1.0) : 0.0F;
                    // The seekbar is a 48-high full-width Canvas tagged mobile_player_seekbar.
                    Modifier seekbarBase = TestTagKt.testTag(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48), "mobile_player_seekbar");
                    composer.startReplaceGroup(478852077);
                    // progress is compared as a float, so each new position rebuilds the semantics
                    // block; capabilities is compared by identity.
                    boolean seekbarChanged = composer.changed(progress) | composer.changedInstance(capabilities) | composer.changed(draggingState0) | composer.changed(seekTargetState);
                    Object cachedSemantics = composer.rememberedValue();
                    semanticsCache: {
                        if (!seekbarChanged) {
                            if (cachedSemantics != emptySlot) break semanticsCache;
                        }
                        cachedSemantics = new SeekBarSemantics(progress, capabilities, draggingState0, seekTargetState);
                        composer.updateRememberedValue(cachedSemantics);
                    }
                    Function1 semantics = (Function1)cachedSemantics;
                    composer.endReplaceGroup();
                    // mergeDescendants is false, so the seekbar keeps its own semantics node
                    // rather than merging children into it.
                    Modifier seekbarSemantics = SemanticsModifierKt.semantics(seekbarBase, false, semantics);
                    // Keys here are tag and duration only; seekable needs no key because this
                    // branch exists only while seekable is true.
                    Long durationKey = duration;
                    composer.startReplaceGroup(478871471);
                    boolean positionChanged = composer.changed(positionState0);
                    ScaledLevel controller = this.seekController;
                    // Same inputs as the surface scrub handler minus seekable, so both scrub paths
                    // rebuild under the same state changes.
                    boolean seekInputsChanged = positionChanged | composer.changedInstance(controller) | composer.changed(positionMsState) | composer.changed(isSeekingState0) | composer.changed(offsetState) | composer.changed(draggingState0) | composer.changed(seekTargetState);
                    Object cachedSeek = composer.rememberedValue();
                    seekCache: {
                        if (!seekInputsChanged) {
                            if (cachedSeek != emptySlot) break seekCache;
                        }
                        // The seekbar handler receives the same holders as the surface scrub
                        // handler.
                        cachedSeek = new GestureInputHandler2(controller, positionState0, positionMsState, isSeekingState0, offsetState, draggingState0, seekTargetState);
                        composer.updateRememberedValue(cachedSeek);
                    }
                    PointerInputEventHandler seekInputHandler = (PointerInputEventHandler)cachedSeek;
                    composer.endReplaceGroup();
                    Modifier seekbarModifier = SuspendingPointerInputFilterKt.pointerInput(seekbarSemantics, tag, durationKey, seekInputHandler);
                    composer.startReplaceGroup(478916874);
                    // Rebuilt whenever progress or the positionMs holder changes, giving the
                    // Canvas a new draw block for the new fraction.
                    boolean drawChanged = composer.changed(progress) | composer.changed(positionMsState);
                    Object cachedDraw = composer.rememberedValue();
                    drawCache: {
                        if (!drawChanged) {
                            if (cachedDraw != emptySlot) break drawCache;
                        }
                        cachedDraw = new PlayerProgressCanvas(progress, positionMsState, 0);
                        composer.updateRememberedValue(cachedDraw);
                    }
                    Function1 drawSeekbar = (Function1)cachedDraw;
                    composer.endReplaceGroup();
                    // The Canvas draws with drawSeekbar and receives input through the seekbar
                    // modifier chain built above.
                    CanvasKt.Canvas(seekbarModifier, drawSeekbar, composer, 0);
                    // Closes the seekable branch's group; each of the three branches uses its own
                    // group key.
                    composer.endReplaceGroup();
                } else if (capabilities.live) {
                    composer.startReplaceGroup(1962207610);
                    ComposeMaterial3Compat.Text("LIVE", null, PlayerControlsKt.checkmarkColor, TextUnitKt.getSp(14), 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
                    composer.endReplaceGroup();
                } else {
                    // The empty group still takes a slot, so the three branches keep distinct
                    // group keys and switching between them replaces the content.
                    composer.startReplaceGroup(1962324852);
                    composer.endReplaceGroup();
                }
                // The button row scrolls sideways, so buttons kept at the 68 minimum stay
                // reachable when they are wider than the bar; rememberScrollState keeps the offset
                // across recompositions.
                Modifier buttonRowModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                // SpaceEvenly spreads the buttons when they fit, centered vertically.
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composer, 54);
                long buttonRowKey = composer.getCompositeKeyHashCode();
                int buttonRowHash = (int)(buttonRowKey ^ buttonRowKey >>> 32);
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, buttonRowPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, buttonRowLocals, setLocals);
                ComposeRuntimeCompat.init(composer, buttonRowHash, setCompositeHash); ComposeRuntimeCompat.reconcile(composer, initBlock);
                ComposeRuntimeCompat.set(composer, buttonRowMaterialized, setModifier);
                // Built once from path data and stored in the static PlayerIconCache field, which
                // later passes and other instances reuse. The same check-then-build pattern covers
                // Replay10, Pause, SkipNext, Subtitles and Fullscreen.
                ImageVector skipPreviousIcon = PlayerIconCache.skipPrevious;
                if (skipPreviousIcon == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    colorCompanion.getClass();
                    long black = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(black);
                    PathFillType.Companion.getClass();
                    StrokeCap.Companion.getClass();
                    PathBuilder path = new PathBuilder();
                    path.moveTo(6.0F, 6.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(12.0F);
                    path.lineTo(6.0F, 18.0F);
                    path.close();
                    path.moveTo(9.5F, 12.0F);
                    path.lineToRelative(8.5F, 6.0F);
                    path.lineTo(18.0F, 6.0F);
                    path.close();
                    // The finished path goes into the builder with the solid fill; build produces
                    // the ImageVector that is then cached.
                    ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                    skipPreviousIcon = builder.build();
                    PlayerIconCache.skipPrevious = skipPreviousIcon;
                }
                // Prev is enabled whenever capabilities.live is set, even when canSkipBack is false.
                // Next at the matching line follows the same rule with canSkipForward.
                boolean previousEnabled = capabilities.live || canSkipBack;
                // Rebuilt when onPrevious, capabilities, onRewind or onRewindLong changes;
                // capabilities is checked by identity.
                composer.startReplaceGroup(-2093319156);
                Function0 previous = onPrevious;
                boolean previousOrCapsChanged = composer.changed(previous) | composer.changedInstance(capabilities);
                Function0 rewind = onRewind;
                boolean rewindChanged = previousOrCapsChanged | composer.changed(rewind);
                Function0 rewindLong = onRewindLong;
                boolean previousInputsChanged = rewindChanged | composer.changed(rewindLong);
                Object cachedPrevious = composer.rememberedValue();
                previousCache: {
                    if (!previousInputsChanged) {
                        if (cachedPrevious != emptySlot) break previousCache;
                    }
                    // Built with a trailing 1; the Next button's ConditionalAction uses the same
                    // class with 0 and the next callbacks.
                    cachedPrevious = new ConditionalAction(previous, capabilities, rewind, rewindLong, 1);
                    composer.updateRememberedValue(cachedPrevious);
                }
                Function0 previousClick = (Function0)cachedPrevious;
                composer.endReplaceGroup();
                // Prev uses buttonSize and is enabled by previousEnabled; its click is the cached
                // ConditionalAction.
                PlayerControlsKt.SettingsRow("Prev", skipPreviousIcon, buttonSize, previousEnabled, null, previousClick, composer, 6, 16);
                // This icon is built from three separate paths, each added to the same builder
                // with its own fill, before it is cached.
                ImageVector replayIcon = PlayerIconCache.replay10;
                if (replayIcon == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    long black = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(black);
                    PathFillType.Companion.getClass();
                    StrokeCap.Companion.getClass();
                    PathBuilder path = new PathBuilder();
                    path.moveTo(11.99F, 5.0F);
                    path.verticalLineTo(1.0F);
                    path.lineToRelative(-5.0F, 5.0F);
                    path.lineToRelative(5.0F, 5.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                    path.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
                    path.close();
                    ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                    SolidColor secondFill = ComposeUiCompat.SolidColor(black);
                    PathBuilder secondPath = new PathBuilder();
                    secondPath.moveTo(10.89F, 16.0F);
                    secondPath.horizontalLineToRelative(-0.85F);
                    secondPath.verticalLineToRelative(-3.26F);
                    secondPath.lineToRelative(-1.01F, 0.31F);
                    secondPath.verticalLineToRelative(-0.69F);
                    secondPath.lineToRelative(1.77F, -0.63F);
                    secondPath.horizontalLineToRelative(0.09F);
                    secondPath.verticalLineTo(16.0F);
                    secondPath.close();
                    ComposeUiCompat.addPath(builder, secondPath.getNodes(), 0, secondFill);

                    SolidColor thirdFill = ComposeUiCompat.SolidColor(black);
                    PathBuilder thirdPath = new PathBuilder();
                    thirdPath.moveTo(15.17F, 14.24F);
                    thirdPath.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                    thirdPath.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                    thirdPath.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                    thirdPath.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                    thirdPath.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                    thirdPath.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                    thirdPath.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                    thirdPath.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                    thirdPath.verticalLineTo(13.5F);
                    thirdPath.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                    thirdPath.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                    thirdPath.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                    thirdPath.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                    thirdPath.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                    thirdPath.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                    thirdPath.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                    thirdPath.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                    thirdPath.verticalLineTo(14.24F);
                    thirdPath.close();
                    thirdPath.moveTo(14.32F, 13.38F);
                    thirdPath.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                    thirdPath.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                    thirdPath.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                    thirdPath.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                    thirdPath.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                    thirdPath.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                    thirdPath.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                    thirdPath.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                    thirdPath.verticalLineToRelative(0.97F);
                    thirdPath.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                    thirdPath.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                    thirdPath.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                    thirdPath.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                    thirdPath.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                    thirdPath.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                    thirdPath.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                    thirdPath.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                    thirdPath.verticalLineTo(13.38F);
                    thirdPath.close();
                    ComposeUiCompat.addPath(builder, thirdPath.getNodes(), 0, thirdFill);
                    replayIcon = builder.build();
                    PlayerIconCache.replay10 = replayIcon;
                }
                // Keys are onPrevious and onPlayerTap only; onRewind does not affect this slot.
                composer.startReplaceGroup(-2093312264);
                boolean previousKeyChanged = composer.changed(previous);
                Function1 playerTap = onPlayerTap;
                boolean rewindInputsChanged = previousKeyChanged | composer.changed(playerTap);
                Object cachedRewind = composer.rememberedValue();
                rewindCache: {
                    if (!rewindInputsChanged) {
                        if (cachedRewind != emptySlot) break rewindCache;
                    }
                    cachedRewind = new SeekOffsetAction(previous, playerTap, 1);
                    composer.updateRememberedValue(cachedRewind);
                }
                Function0 rewindClick = (Function0)cachedRewind;
                composer.endReplaceGroup();
                // Enabled only for seekable content, since seekableNow comes from the seekable
                // field; when disabled the button stays in the row.
                PlayerControlsKt.SettingsRow("−10 sec", replayIcon, buttonSize, seekableNow, null, rewindClick, composer, 6, 16);
                // isPlaying decides both the text label and the icon, so the button always shows
                // the action a press would take.
                boolean playing = playerState.isPlaying;
                String playLabel = playing ? "Pause" : "Play";
                ImageVector playIcon;
                // Pause comes from the static cache, while Play uses the library's PlayArrow icon.
                if (playing) {
                    playIcon = PlayerIconCache.pause;
                    if (playIcon == null) {
                        ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, false);
                        int defaultFillType = VectorKt.getDefaultFillType();
                        colorCompanion.getClass();
                        long black = ComposeUiCompat.getBlack();
                        SolidColor fill = ComposeUiCompat.SolidColor(black);
                        PathFillType.Companion.getClass();
                        StrokeCap.Companion.getClass();
                        PathBuilder path = new PathBuilder();
                        path.moveTo(6.0F, 19.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(10.0F, 5.0F);
                        path.lineTo(6.0F, 5.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        path.moveTo(14.0F, 5.0F);
                        path.verticalLineToRelative(14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(18.0F, 5.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.close();
                        ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                        playIcon = builder.build();
                        PlayerIconCache.pause = playIcon;
                    }
                } else {
                    playIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                }
                // Keys are onPrevious and onPlayToggle; a change to either builds a new
                // SequentialRunner.
                composer.startReplaceGroup(-2093305613);
                boolean playKeyChanged = composer.changed(previous);
                Function0 playToggle = onPlayToggle;
                boolean playInputsChanged = playKeyChanged | composer.changed(playToggle);
                Object cachedPlay = composer.rememberedValue();
                playCache: {
                    if (!playInputsChanged) {
                        if (cachedPlay != emptySlot) break playCache;
                    }
                    cachedPlay = new SequentialRunner(previous, playToggle, 0);
                    composer.updateRememberedValue(cachedPlay);
                }
                Function0 playClick = (Function0)cachedPlay;
                composer.endReplaceGroup();
                // Play/Pause is always enabled, even for content that is neither seekable nor
                // live.
                PlayerControlsKt.SettingsRow(playLabel, playIcon, buttonSize, true, null, playClick, composer, 3072, 16);
                // Forward10 comes from the icon library, so no cache field is needed here.
                ImageVector forwardIcon = Forward10Kt.getForward10(Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-2093301449);
                // Same keys as the -10 button, so both seek actions rebuild together when
                // onPrevious or onPlayerTap changes.
                boolean forwardInputsChanged = composer.changed(previous) | composer.changed(playerTap);
                Object cachedForward = composer.rememberedValue();
                forwardCache: {
                    if (!forwardInputsChanged) {
                        if (cachedForward != emptySlot) break forwardCache;
                    }
                    cachedForward = new SeekOffsetAction(previous, playerTap, 0);
                    composer.updateRememberedValue(cachedForward);
                }
                Function0 forwardClick = (Function0)cachedForward;
                composer.endReplaceGroup();
                // Enabled by the same seekableNow flag as -10 sec.
                PlayerControlsKt.SettingsRow("+10 sec", forwardIcon, buttonSize, seekableNow, null, forwardClick, composer, 6, 16);
                ImageVector skipNextIcon = PlayerIconCache.skipNext;
                if (skipNextIcon == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    colorCompanion.getClass();
                    long black = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(black);
                    PathFillType.Companion.getClass();
                    StrokeCap.Companion.getClass();
                    PathBuilder path = new PathBuilder();
                    path.moveTo(6.0F, 18.0F);
                    path.lineToRelative(8.5F, -6.0F);
                    path.lineTo(6.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(16.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineTo(6.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.close();
                    ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                    skipNextIcon = builder.build();
                    PlayerIconCache.skipNext = skipNextIcon;
                }
                // Enabled on capabilities.live or canSkipForward, mirroring the Prev rule.
                boolean nextEnabled = capabilities.live || canSkipForward;
                // Rebuilt when onPrevious, capabilities, onNext or onNextLong changes, mirroring
                // the Prev slot's keys.
                composer.startReplaceGroup(-2093296508);
                boolean nextOrCapsChanged = composer.changed(previous) | composer.changedInstance(capabilities);
                Function0 next = onNext;
                boolean nextChanged = nextOrCapsChanged | composer.changed(next);
                Function0 nextLong = onNextLong;
                boolean nextInputsChanged = nextChanged | composer.changed(nextLong);
                Object cachedNext = composer.rememberedValue();
                nextCache: {
                    if (!nextInputsChanged) {
                        if (cachedNext != emptySlot) break nextCache;
                    }
                    cachedNext = new ConditionalAction(previous, capabilities, next, nextLong, 0);
                    composer.updateRememberedValue(cachedNext);
                }
                Function0 nextClick = (Function0)cachedNext;
                composer.endReplaceGroup();
                // Next uses buttonSize and the nextEnabled rule.
                PlayerControlsKt.SettingsRow("Next", skipNextIcon, buttonSize, nextEnabled, null, nextClick, composer, 6, 16);

                // The Subtitles vector is used for the Settings button.
                ImageVector subtitlesIcon = PlayerIconCache.subtitles;
                if (subtitlesIcon == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    colorCompanion.getClass();
                    long black = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(black);
                    PathFillType.Companion.getClass();
                    StrokeCap.Companion.getClass();
                    PathBuilder path = new PathBuilder();
                    path.moveTo(20.0F, 4.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(12.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 6.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(4.0F, 12.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(4.0F, 14.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(14.0F, 18.0F);
                    path.lineTo(4.0F, 18.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(20.0F, 18.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(20.0F, 14.0F);
                    path.lineTo(10.0F, 14.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                    subtitlesIcon = builder.build();
                    PlayerIconCache.subtitles = subtitlesIcon;
                }
                // Settings is always enabled and calls onSettings directly.
                PlayerControlsKt.SettingsRow("Settings", subtitlesIcon, buttonSize, true, null, onSettings, composer, 3078, 16);
                // The Fullscreen vector is used for the Video Size button.
                ImageVector fullscreenIcon = PlayerIconCache.fullscreen;
                if (fullscreenIcon == null) {
                    ImageVector.Builder builder = ComposeUiCompat.Builder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, false);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    long black = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(black);
                    PathFillType.Companion.getClass();
                    StrokeCap.Companion.getClass();
                    PathBuilder path = new PathBuilder();
                    path.moveTo(7.0F, 14.0F);
                    path.lineTo(5.0F, 14.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(7.0F, 17.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.close();
                    path.moveTo(5.0F, 10.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineTo(10.0F, 5.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.verticalLineToRelative(5.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(14.0F, 5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(19.0F, 5.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.close();
                    ComposeUiCompat.addPath(builder, path.getNodes(), 0, fill);
                    fullscreenIcon = builder.build();
                    PlayerIconCache.fullscreen = fullscreenIcon;
                }
                Modifier focusedModifier = FocusRequesterModifierKt.focusRequester(modifierCompanion, playerRoute);
                // The only button given a modifier, so playerRoute and the player_screen tag
                // attach here.
                PlayerControlsKt.SettingsRow("Video Size", fullscreenIcon, buttonSize, true, TestTagKt.testTag(focusedModifier, "player_screen"), onVideoSize, composer, 3078, 0);
                // The first endNode closes the button row and the second closes the bottom column.
                composer.endNode();
                composer.endNode();
            }
            // Closes the bars group whether or not the bars were emitted.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1580355533);
            // The readout appears only while positionMs holds a value and no panel is shown,
            // centered over the player.
            if ((Long)positionMsState.getValue() != null && overlayActive == 0) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier overlayBase = scope.align(modifierCompanion, Alignment.Companion.getCenter());
                long overlayColor = ColorKt.Color(3859418130L);
                float cornerRadius = 18;
                // Background and border share one rounded shape of radius 18; the border is 1 wide
                // in checkmarkColor, and the padding is applied last so it sits inside both.
                Modifier overlayModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.border(ComposeFoundationCompat.background(overlayBase, overlayColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 1, PlayerControlsKt.checkmarkColor, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), 28, 16);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy overlayPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                // Reads the composite key twice and folds it as above; both reads return the same
                // key at this point.
                int overlayHash = (int) (composer.getCompositeKeyHashCode() ^ composer.getCompositeKeyHashCode() >>> 32);
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                Function0 overlayFactory = ComposeUiNode.Companion.getConstructor();
                // A composer whose applier is not an Applier stops composition here through
                // invalidApplier, before any node is started.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(overlayFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, overlayPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, overlayLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, overlayHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, overlayMaterialized, ComposeUiNode.Companion.getSetModifier());
                Long value = (Long)positionMsState.getValue();
                // The null check guards against the state being cleared between the two reads; 0L
                // would show as the formatted zero time.
                String positionLabel = PlayerControlsKt.formatDuration(value != null ? value.longValue() : 0L);
                long positionSize = TextUnitKt.getSp(32);
                FontWeight positionWeight = FontWeight.Companion.getSemiBold();
                // The position is shown at 32 sp semibold in white, above the hint line.
                ComposeMaterial3Compat.Text(positionLabel, null, ComposeUiCompat.getWhite(), positionSize, 0, positionWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200064, 0);
                long hintSize = TextUnitKt.getSp(14);
                ComposeMaterial3Compat.Text("Slide to seek · release to play", null, ColorKt.Color(4292467946L), hintSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 3462, 0);
                composer.endNode();
            }
            // Closes the readout group, keeping the panel groups after it aligned.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1580373973);
            // The track selection panel is emitted whenever showOverlay is true, independent of
            // showControls.
            if (overlayShown) {
                composer.startReplaceGroup(1580379185);
                SelectionGuard bufferState = seekHandler;
                // seekHandler is checked by identity and onSeekStart as a holder; a change to
                // either builds a new ActionLambda.
                boolean bufferChanged = composer.changedInstance(bufferState);
                Function1 seekStart = onSeekStart;
                boolean seekStartInputsChanged = bufferChanged | composer.changed(seekStart);
                Object cachedSeekStart = composer.rememberedValue();
                seekStartCache: {
                    if (!seekStartInputsChanged) {
                        if (cachedSeekStart != emptySlot) break seekStartCache;
                    }
                    cachedSeekStart = new ActionLambda(bufferState, 4, seekStart);
                    composer.updateRememberedValue(cachedSeekStart);
                }
                Function1 seekStartCallback = (Function1)cachedSeekStart;
                composer.endReplaceGroup();
                Function1 seekEnd = onSeekEnd;
                Function0 togglePlay = onTogglePlay;
                // The panel gets the raw durationMs field, showTimeLabel, onDismiss and onSeek,
                // the wrapped seek start, and onSeekEnd and onTogglePlay unchanged.
                PlayerControlsKt.TrackSelectionPanel(playerState, durationMs, showTimeLabel, onDismiss, onSeek, seekStartCallback, seekEnd, togglePlay, composer, 0);
            }
            composer.endReplaceGroup();
            // The video size panel is emitted whenever showControls is true, so both panels can be
            // composed in one pass when both flags are set.
            if (controlsShown) {
                Function2 fullscreenChange = onFullscreenChange;
                VideoSizePanelKt.VideoSizePanel(surfaceConfig, onSurfaceTap, onDismiss, playerState, isFullscreen, fullscreenChange, composer, 0);
            }
        }
        // The return value carries nothing; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
