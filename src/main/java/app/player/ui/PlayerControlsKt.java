/*
 * Draws the player's on-screen controls and its audio and subtitle panel with Jetpack Compose.
 * PlayerControls remembers a focus requester, a focus flag and, per media key, a ScaledLevel, a
 * nullable scrub position and a SelectionGuard. It starts focus, dispose and subtitle effects,
 * then passes all of this to one content lambda inside BoxWithConstraints. TrackSelectionPanel
 * keeps the selected tab and wraps its options lambda in AudioSubtitlesPanel, a scrim with a
 * bordered column whose header reuses SettingsRow as the Back button. applyScrubPosition and
 * finishScrub start and end a scrub on the shared ScaledLevel and position state, and
 * formatDuration and languageName build text labels.
 */
package app.player.ui;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.playback2.VlcTrack;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import app.shadow.FocusBorders;
import app.compat.ComposeUiCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeFoundationCompat;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusState;
import app.actions.RetainedLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Only static members live here, and being abstract the class cannot be instantiated, so it serves
 * as a holder for top-level composables and helpers.
 */
public abstract class PlayerControlsKt {
    public static final int stableFlags = 0;
    /**
     * Packed ARGB value passed to Color; it tints the check mark drawn by CheckedListItem and is
     * reused as selectedTabColor.
     */
    public static final long checkmarkColor = ColorKt.Color(4294922115L);
    /**
     * Packed ARGB fill behind the audio and subtitle panel; AudioSubtitlesPanel draws a border
     * over it.
     */
    public static final long surfaceColor = ColorKt.Color(4111076370L);
    // The selected tab of the audio/subtitle panel (TrackOptionsFrame; its text turns black on it): the accent.
    public static final long selectedTabColor = checkmarkColor;

    /**
     * Draws a fixed-width tile with an icon above a label, centered in a column. The tile shows a
     * focus border and background, and runs onClick when enabled; it is used as the Back button in
     * AudioSubtitlesPanel. The changed and defaults arguments follow Compose's calling convention,
     * with bit 16 of defaults marking the modifier as not supplied.
     */
    public static final void SettingsRow(String label, ImageVector icon, float width, boolean enabled, Modifier modifier,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1993620552);
        int dirty;
        // Each parameter owns a bit group in changed. When the caller left that group at zero, the
        // composer compares the argument itself: 4 means different and 2 means the same, shifted
        // into the parameter's group (label at bits 1-2, icon at bits 4-5, and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // Non-zero only when the caller omitted modifier. Its comparison is skipped and
        // Modifier.Companion replaces it later, but only on a pass that is actually composed.
        int modifierDefault = defaults & 16;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both of its bits (8192|16384) without any check, and is
            // replaced by Modifier.Companion further down.
            dirty |= 24576;
            rowModifier = modifier;
        } else if ((changed & 24576) == 0) {
            rowModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        // onClick is compared with changedInstance, so a new lambda instance counts as a change
        // even if it does the same thing.
        int dirtyAll = (196608 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // Skip when no argument changed and the composer allows skipping
        if ((74899 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Resolved after the skip check, so a skipped pass leaves rowModifier as it was
                // passed, and the restart block still carries defaults so the next run resolves it
                // again.
                rowModifier = Modifier.Companion;
            }
            // Remembered once at this call site with no key, so the focus flag survives
            // recomposition and starts false.
            composer.startReplaceGroup(1719112785);
            Object focusedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedSlot == empty) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1719115017);
            Object focusListenerSlot = composer.rememberedValue();
            if (focusListenerSlot == empty) {
                // The listener is also remembered, so onFocusChanged gets the same instance every
                // pass and only mirrors focus into the shared state.
                focusListenerSlot = (Function1<FocusState, Unit>) it -> { focused.setValue(it.isFocused()); return Unit.INSTANCE; };
                composer.updateRememberedValue(focusListenerSlot);
            }
            Function1 onFocusChanged = (Function1) focusListenerSlot;
            composer.endReplaceGroup();
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(rowModifier, onFocusChanged);
            // The border shows only when the row is both focused and enabled. The background below
            // checks focus alone, so a focused disabled row still gets the gray fill.
            boolean highlighted = (Boolean) focused.getValue() && enabled;
            float corner = 10;
            Modifier highlightModifier = FocusBorders.focusBorderFull(focusModifier, highlighted, ComposeFoundationCompat.RoundedCornerShape(corner), null, 1, 12);
            long background;
            // Reading focused here subscribes this composition to it, so a focus change recomposes
            // the row with the new background.
            if ((Boolean) focused.getValue()) {
                background = ColorKt.Color(4284885824L);
            } else {
                background = ComposeUiCompat.getTransparent();
            }
            // Order of the chain: focus border, rounded background, fixed width, minimum height
            // 56, clip, click handling gated by enabled, then inner padding. Because padding comes
            // last, the whole tile including its padding is clickable.
            Modifier rowLayout = ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(ClipKt.clip(ComposeFoundationCompat.heightIn(ComposeFoundationCompat.width(ComposeFoundationCompat.background(highlightModifier, background,
                    ComposeFoundationCompat.RoundedCornerShape(corner)), width), 56, 0.0F, 2), ComposeFoundationCompat.RoundedCornerShape(corner)), enabled, onClick), 4, 6);
            // The children are stacked vertically, centered on both axes inside the row.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            long key = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves, the
            // form the node setter takes.
            int compositeKey = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowLayout);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first composition a new layout node is created. Later passes reuse the
            // existing node, and the set calls below only update what differs.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, resolved composition locals, key hash and modifier are applied to
            // the node in this order before its children are emitted.
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long contentTint;
            // The icon and text share this tint, so a disabled row is dimmed as one unit.
            if (enabled) {
                contentTint = ComposeUiCompat.getWhite();
            } else {
                contentTint = ColorKt.Color(4284902521L);
            }
            // The icon's changed bits are moved from this call's groups into Icon's. Icon's bits
            // (32/16) shift right by 3 into Icon's first slot, and label's bits (4/2) shift left
            // by 3 into its description slot, so a changed label (4) becomes 32. 384 marks the
            // size modifier as static.
            ComposeMaterial3Compat.Icon(icon, label, ComposeFoundationCompat.size(Modifier.Companion, 26), contentTint, 0, composer, dirtyAll >> 3 & 14 | 384 | dirtyAll << 3 & 112);
            long fontSize = TextUnitKt.getSp(13);
            // dirtyAll & 14 forwards only the label's comparison result to Text's text slot.
            ComposeMaterial3Compat.Text(label, null, contentTint, fontSize, 0, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120818, composer, dirtyAll & 14 | 3072, 3120);
            composer.endNode();
        }
        // A non-null scope means this group can be restarted alone. The registered block is built
        // from the same arguments, including the original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsRowLambda(label, icon, width, enabled, rowModifier, onClick, changed, defaults));
        }
    }

    /**
     * Draws one full-width selectable list row with a label and, when checked, a check mark at the
     * end; the background color also depends on checked. Its argument order differs from its
     * Compose bit layout: label is group 1, checked group 2 and onClick group 3.
     */
    public static final void CheckedListItem(int changed, Function0 onClick, String label, Composer composer,
            boolean checked) {
        composer.startRestartGroup(1193550948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Unlike label and checked, onClick is always compared with changedInstance, whatever the
        // caller put in its bits.
        int dirtyAll = ((changed & 48) == 0 ? dirty | (composer.changed(checked) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 requires the "same" bit of all three groups (2 + 16 + 128) with bit 0 clear.
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float corner = 10;
            // The focus border is applied first, and the 48-unit minimum height and rounded clip
            // sit inside it, so the border outlines the whole row.
            Modifier itemModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(ComposeFoundationCompat.background(ClipKt.clip(ComposeFoundationCompat.heightIn(FocusBorders.focusBorder(fillWidth, ComposeFoundationCompat.RoundedCornerShape(corner),
                    null, 1, 6), 48, 0.0F, 2), ComposeFoundationCompat.RoundedCornerShape(corner)), ColorKt.Color(checked ? 4282524725L : 4280098857L),
                    RectangleShapeKt.getRectangleShape()), false, onClick), 14, 12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row policy: children start at the left and are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long key = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long textColor = ComposeUiCompat.getWhite();
            long fontSize = TextUnitKt.getSp(16);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // weight 1 with fill lets the label take all space left over after the check mark,
            // which pushes the mark to the right edge.
            ComposeMaterial3Compat.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textColor, fontSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131056, composer, dirtyAll & 14 | 3456, 0);
            // The replace group keeps the slot layout stable whether or not the mark is emitted,
            // so toggling checked swaps only this part.
            composer.startReplaceGroup(-842789366);
            if (checked) {
                long checkSize = TextUnitKt.getSp(20);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                ComposeMaterial3Compat.Text("\u2713", null, checkmarkColor, checkSize, 0, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 200070, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original changed value, and 0 as its last argument.
            scope.updateScope(new ButtonItem(label, checked, onClick, changed, 0));
        }
    }

    /**
     * Entry composable for the player overlay. It compares its 34 arguments, remembers focus and
     * per-media scrub and subtitle state, and keeps the latest callbacks in updated-state holders.
     * It then starts a focus effect keyed on requestFocus and controlsVisible, a dispose effect
     * keyed on mediaKey, and a subtitle effect keyed on panel visibility, the subtitle list, the
     * selected subtitle id and mediaKey. All layout is done by PlayerControlsContent inside a
     * BoxWithConstraints tagged "mobile_player_controls".
     */
    public static final void PlayerControls(String title, String mediaKey, PlaybackState state,
            boolean controlsVisible, boolean seekEnabled, boolean trackPanelVisible, boolean requestFocus,
            boolean liveMode, boolean playing, Function0 onPlayPause, Function1 onSeekBy, Function1 onSeekTo,
            Function0 onPreviousEpisode, Function0 onNextEpisode, Function0 onOpenTrackMenu, Function0 onOpenQualityMenu,
            Function1 onSelectAudioTrack, Function1 onSelectSubtitleTrack, long audioDelayMs, boolean rememberAudio,
            Function1 onChangeAudioDelay, Function0 onToggleRememberAudioForChannel, Function0 onUserInteraction,
            Function1 onScrubActiveChange, Function0 onShowControls, Function0 onToggleControls, Function0 onLivePrevious,
            Function0 onLiveNext, Function0 onPanelBack, Function0 onExitPlayer, PlaybackMode panelConfig,
            Function1 onPanelConfigChange, boolean panelConfigVisible, Function2 panelContent, Composer composer,
            int changed, int changed1, int changed2, int changed3) {
        // Each call here fails right away, naming the parameter, if it gets null. panelConfig,
        // onPanelConfigChange and panelContent are not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onPlayPause, "onPlayPause");
        Intrinsics.checkNotNullParameter(onSeekBy, "onSeekBy");
        Intrinsics.checkNotNullParameter(onSeekTo, "onSeekTo");
        Intrinsics.checkNotNullParameter(onPreviousEpisode, "onPreviousEpisode");
        Intrinsics.checkNotNullParameter(onNextEpisode, "onNextEpisode");
        Intrinsics.checkNotNullParameter(onOpenTrackMenu, "onOpenTrackMenu");
        Intrinsics.checkNotNullParameter(onOpenQualityMenu, "onOpenQualityMenu");
        Intrinsics.checkNotNullParameter(onSelectAudioTrack, "onSelectAudioTrack");
        Intrinsics.checkNotNullParameter(onSelectSubtitleTrack, "onSelectSubtitleTrack");
        Intrinsics.checkNotNullParameter(onChangeAudioDelay, "onChangeAudioDelay");
        Intrinsics.checkNotNullParameter(onToggleRememberAudioForChannel, "onToggleRememberAudioForChannel");
        Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
        Intrinsics.checkNotNullParameter(onScrubActiveChange, "onScrubActiveChange");
        Intrinsics.checkNotNullParameter(onShowControls, "onShowControls");
        Intrinsics.checkNotNullParameter(onToggleControls, "onToggleControls");
        Intrinsics.checkNotNullParameter(onLivePrevious, "onLivePrevious");
        Intrinsics.checkNotNullParameter(onLiveNext, "onLiveNext");
        Intrinsics.checkNotNullParameter(onPanelBack, "onPanelBack");
        Intrinsics.checkNotNullParameter(onExitPlayer, "onExitPlayer");
        composer.startRestartGroup(185633315);
        int dirty;
        // changed covers parameters 1-10, changed1 parameters 11-20, changed2 parameters 21-30 and
        // changed3 the last four, three bits each, with the lowest group at bits 1-2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(mediaKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // state is compared by instance, so a new PlaybackState object counts as a change even
            // with equal fields.
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(controlsVisible) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(seekEnabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(trackPanelVisible) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(requestFocus) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(liveMode) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(playing) ? 67108864 : 33554432;
        }
        int dirtyA = (changed & 805306368) == 0 ? dirty | (composer.changedInstance(onPlayPause) ? 536870912 : 268435456) : dirty;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            dirtyB = changed1 | (composer.changedInstance(onSeekBy) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirtyB |= composer.changedInstance(onSeekTo) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirtyB |= composer.changedInstance(onPreviousEpisode) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirtyB |= composer.changedInstance(onNextEpisode) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirtyB |= composer.changedInstance(onOpenTrackMenu) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirtyB |= composer.changedInstance(onOpenQualityMenu) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirtyB |= composer.changedInstance(onSelectAudioTrack) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirtyB |= composer.changedInstance(onSelectSubtitleTrack) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            // audioDelayMs and rememberAudio are compared by value, so an equal delay does not
            // trigger recomposition.
            dirtyB |= composer.changed(audioDelayMs) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirtyB |= composer.changed(rememberAudio) ? 536870912 : 268435456;
        }
        int dirtyC;
        if ((changed2 & 6) == 0) {
            dirtyC = changed2 | (composer.changedInstance(onChangeAudioDelay) ? 4 : 2);
        } else {
            dirtyC = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirtyC |= composer.changedInstance(onToggleRememberAudioForChannel) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirtyC |= composer.changedInstance(onUserInteraction) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            dirtyC |= composer.changedInstance(onScrubActiveChange) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirtyC |= composer.changedInstance(onShowControls) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirtyC |= composer.changedInstance(onToggleControls) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirtyC |= composer.changedInstance(onLivePrevious) ? 1048576 : 524288;
        }
        if ((changed2 & 12582912) == 0) {
            dirtyC |= composer.changedInstance(onLiveNext) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirtyC |= composer.changedInstance(onPanelBack) ? 67108864 : 33554432;
        }
        if ((changed2 & 805306368) == 0) {
            dirtyC |= composer.changedInstance(onExitPlayer) ? 536870912 : 268435456;
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changed(panelConfig) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 48) == 0) {
            dirty3 |= composer.changedInstance(onPanelConfigChange) ? 32 : 16;
        }
        if ((changed3 & 384) == 0) {
            dirty3 |= composer.changed(panelConfigVisible) ? 256 : 128;
        }
        int dirtyD = (changed3 & 3072) == 0 ? dirty3 | (composer.changedInstance(panelContent) ? 2048 : 1024) : dirty3;
        // 306783378 is the "same" bit of each of ten groups (2, 16, 128, … 268435456). 1170 covers
        // the four groups of changed3. All four words must match and composition must allow
        // skipping before the whole overlay is skipped.
        if ((dirtyA & 306783379) == 306783378 && (dirtyB & 306783379) == 306783378
                && (dirtyC & 306783379) == 306783378 && (dirtyD & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One FocusRequester per call site, shared with the content lambda and the focus
            // effect.
            composer.startReplaceGroup(684771789);
            Object focusRequesterSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = new FocusRequester();
                composer.updateRememberedValue(focusRequesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(684773714);
            // Tracks whether the controls hold focus. It starts false and is handed to the focus
            // effect, which may update it.
            Object focusedSlot = composer.rememberedValue();
            if (focusedSlot == empty) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            Boolean focusKey = requestFocus;
            Boolean visibleKey = controlsVisible;
            composer.startReplaceGroup(684776574);
            // Exactly 2048 means controlsVisible was reported changed, and exactly 1048576 means
            // requestFocus was. Either one rebuilds the effect block, matching the two keys the
            // LaunchedEffect below restarts on.
            boolean focusInputsChanged = (dirtyA & 7168) == 2048 | (dirtyA & 3670016) == 1048576;
            Object focusEffectSlot = composer.rememberedValue();
            if (focusInputsChanged || focusEffectSlot == empty) {
                focusEffectSlot = new ControlsFocusEffect(requestFocus, controlsVisible, focusRequester, focused, null);
                composer.updateRememberedValue(focusEffectSlot);
            }
            Function2 focusEffect = (Function2) focusEffectSlot;
            composer.endReplaceGroup();
            // Restarts the coroutine whenever requestFocus or controlsVisible changes, cancelling
            // the one already running.
            EffectsKt.LaunchedEffect(focusKey, visibleKey, focusEffect, composer, 0);
            PlaybackCapabilities progress = state.capabilities;
            // Scrubbing needs the caller's permission, a non-live and seekable stream, and a known
            // length. For example, seekEnabled true with durationMs 0 still gives false.
            boolean canScrub = seekEnabled && !progress.live && progress.seekable && progress.durationMs > 0L;
            composer.startReplaceGroup(684788664);
            // State below is recreated whenever the media key changes
            int mediaKeyBits = dirtyA & 112;
            // 32 in mediaKey's group (bits 4-5) means the key differs from the last pass. Each of
            // the three remembers below uses this to drop its old value when the media changes.
            boolean mediaKeyChanged = mediaKeyBits == 32;
            Object scrubSlot = composer.rememberedValue();
            if (mediaKeyChanged || scrubSlot == empty) {
                // A fresh ScaledLevel per media item, so a scrub in progress on the old item does
                // not carry over.
                scrubSlot = new ScaledLevel();
                composer.updateRememberedValue(scrubSlot);
            }
            ScaledLevel scrub = (ScaledLevel) scrubSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(684790594);
            boolean positionKeyChanged = mediaKeyBits == 32;
            Object scrubPositionSlot = composer.rememberedValue();
            if (positionKeyChanged || scrubPositionSlot == empty) {
                // Holds the scrub position while a scrub runs. applyScrubPosition fills it and
                // finishScrub sets it back to null.
                scrubPositionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scrubPositionSlot);
            }
            MutableState scrubPosition = (MutableState) scrubPositionSlot;
            composer.endReplaceGroup();
            // Each holder always returns the argument from the latest composition. Effects and
            // handlers that outlive one pass read these holders, so they call the current
            // callbacks rather than ones captured earlier.
            MutableState latestState = (MutableState) SnapshotStateKt.rememberUpdatedState(state, composer, 0);
            MutableState latestOnSeekTo = (MutableState) SnapshotStateKt.rememberUpdatedState(onSeekTo, composer, 0);
            MutableState latestOnScrubActiveChange = (MutableState) SnapshotStateKt.rememberUpdatedState(onScrubActiveChange, composer, 0);
            MutableState latestOnShowControls = (MutableState) SnapshotStateKt.rememberUpdatedState(onShowControls, composer, 0);
            MutableState latestOnToggleControls = (MutableState) SnapshotStateKt.rememberUpdatedState(onToggleControls, composer, 0);
            MutableState latestOnUserInteraction = (MutableState) SnapshotStateKt.rememberUpdatedState(onUserInteraction, composer, 0);
            MutableState latestOnSeekBy = (MutableState) SnapshotStateKt.rememberUpdatedState(onSeekBy, composer, 0);
            composer.startReplaceGroup(684806499);
            boolean choiceKeyChanged = mediaKeyBits == 32;
            Object subtitleChoiceSlot = composer.rememberedValue();
            if (choiceKeyChanged || subtitleChoiceSlot == empty) {
                // A new SelectionGuard per media item, shared between the subtitle effect and the
                // content lambda.
                subtitleChoiceSlot = new SelectionGuard();
                composer.updateRememberedValue(subtitleChoiceSlot);
            }
            SelectionGuard subtitleChoice = (SelectionGuard) subtitleChoiceSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(684809173);
            // The dispose handler is rebuilt when the scrub instance changes (for example, after a
            // media change) or when the holder changes.
            boolean disposeInputsChanged = composer.changedInstance(scrub) | composer.changed(latestOnScrubActiveChange);
            Object disposeSlot = composer.rememberedValue();
            if (disposeInputsChanged || disposeSlot == empty) {
                disposeSlot = new app.parental.ActionLambda(scrub, 3, latestOnScrubActiveChange);
                composer.updateRememberedValue(disposeSlot);
            }
            Function1 onMediaKeyDispose = (Function1) disposeSlot;
            composer.endReplaceGroup();
            // Keyed on mediaKey, so a new key disposes the previous effect and runs the handler
            // again.
            EffectsKt.DisposableEffect(mediaKey, onMediaKeyDispose, composer, 0);
            // The subtitle effect restarts when any of these four changes, such as opening the
            // panel or loading a new subtitle list.
            Object[] subtitleKeys = {trackPanelVisible, progress.subtitleTracks, progress.selectedSubtitleTrackId, mediaKey};
            composer.startReplaceGroup(684814655);
            // 458752 selects trackPanelVisible's group and 29360128 selects
            // onSelectSubtitleTrack's. As at 397, | keeps both composer.i calls running on every pass.
            boolean subtitleInputsChanged = composer.changedInstance(subtitleChoice) | (dirtyA & 458752) == 131072 | composer.changedInstance(progress)
                    | (dirtyB & 29360128) == 8388608;
            Object subtitleEffectSlot = composer.rememberedValue();
            if (subtitleInputsChanged || subtitleEffectSlot == empty) {
                subtitleEffectSlot = new TrackLoadingContinuation(subtitleChoice, trackPanelVisible, progress,
                        onSelectSubtitleTrack, null);
                composer.updateRememberedValue(subtitleEffectSlot);
            }
            Function2 subtitleEffect = (Function2) subtitleEffectSlot;
            composer.endReplaceGroup();
            // The vararg-key form of LaunchedEffect compares each key in the array against the
            // previous pass.
            EffectsKt.LaunchedEffect(subtitleKeys, subtitleEffect, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.getClass();
            // BoxWithConstraints passes its size limits to the content lambda. That lambda is
            // remembered under a fixed key and gets every value and callback it needs, including
            // the raw callbacks and the updated-state holders.
            BoxWithConstraintsKt.BoxWithConstraints(TestTagKt.testTag(fillMaxSize, "mobile_player_controls"), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(778244345, true, new PlayerControlsContent(trackPanelVisible, requestFocus, seekEnabled, mediaKey, canScrub,
                    latestOnShowControls, latestOnSeekBy, latestOnToggleControls, progress, latestState, scrub,
                    scrubPosition, latestOnScrubActiveChange, latestOnSeekTo, latestOnUserInteraction,
                    controlsVisible, state, audioDelayMs, rememberAudio, onPanelBack, onSelectAudioTrack,
                    subtitleChoice, onSelectSubtitleTrack, onChangeAudioDelay, onToggleRememberAudioForChannel,
                    panelConfig, onPanelConfigChange, panelConfigVisible, panelContent, onExitPlayer, title, liveMode,
                    onUserInteraction, onLivePrevious, onPreviousEpisode, onSeekBy, onPlayPause, playing, onLiveNext,
                    onNextEpisode, onOpenTrackMenu, focusRequester, onOpenQualityMenu), composer, 54), composer, 3078, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays every argument with the four original changed words.
            scope.updateScope(new PlayerControls(title, mediaKey, state, controlsVisible, seekEnabled,
                    trackPanelVisible, requestFocus, liveMode, playing, onPlayPause, onSeekBy, onSeekTo,
                    onPreviousEpisode, onNextEpisode, onOpenTrackMenu, onOpenQualityMenu, onSelectAudioTrack,
                    onSelectSubtitleTrack, audioDelayMs, rememberAudio, onChangeAudioDelay,
                    onToggleRememberAudioForChannel, onUserInteraction, onScrubActiveChange, onShowControls,
                    onToggleControls, onLivePrevious, onLiveNext, onPanelBack, onExitPlayer, panelConfig,
                    onPanelConfigChange, panelConfigVisible, panelContent, changed, changed1, changed2, changed3));
        }
    }

    /**
     * Draws a full-screen dimmed scrim holding a centered panel, at most 820 wide, with a header
     * row (title plus a Back tile) above the caller's content. The title string is fixed, but it
     * still takes the first bit group, so onBack is group 2 and content group 3.
     */
    public static final void AudioSubtitlesPanel(Function0 onBack, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-435015373);
        int dirty;
        if ((changed & 6) == 0) {
            // Comparing a constant string yields "same" after the first pass, so only onBack and
            // content can force recomposition here.
            dirty = (composer.changed("Audio & subtitles") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifierCompanion.then(fillMaxSize);
            long scrimColor = ColorKt.Color(3003121664L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Tapping the scrim outside the panel goes back
            Modifier scrimModifier = ComposeFoundationCompat.padding(WindowInsetsPadding_androidKt.systemBarsPadding(ComposeFoundationCompat.clickable(ComposeFoundationCompat.background(fillMaxSize, scrimColor, rectangle), false, onBack)), 8);
            // The box centers its only child, the panel column, within the padded scrim.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long key = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer, locals, setLocals);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer, compositeKeyValue, setCompositeKey);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer, materialized, setModifier);
            // widthIn caps the width at 820 before fillMaxWidth, so the panel takes the full width
            // up to that limit and the full height.
            Modifier panelSize = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ComposeFoundationCompat.widthIn(modifierCompanion, 0.0F, 820, 1), 1.0F), 1.0F);
            float corner = 18;
            // The clip comes before the background so the fill takes the rounded shape, and the
            // border is drawn along the same 18-unit corner shape.
            Modifier panelModifier = ComposeFoundationCompat.border(ComposeFoundationCompat.background(ClipKt.clip(panelSize, ComposeFoundationCompat.RoundedCornerShape(corner)), surfaceColor, rectangle), 1,
                    ColorKt.Color(4285608006L), ComposeFoundationCompat.RoundedCornerShape(corner));
            composer.startReplaceGroup(-1800891256);
            Object clickSlot = composer.rememberedValue();
            if (clickSlot == Composer.Companion.getEmpty()) {
                clickSlot = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(clickSlot);
            }
            // Swallows clicks inside the panel so they do not reach the scrim
            Function0 consumeClick = (Function0) clickSlot;
            composer.endReplaceGroup();
            // The panel's own click handler sits inside its border, so a tap on the panel is
            // consumed here rather than reaching the scrim around it.
            Modifier columnModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(panelModifier, false, consumeClick), 14);
            // Children of the panel are left-aligned with a gap of 10 between them, including the
            // header and each element the content emits.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeFoundationCompat.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            ComposeRuntimeCompat.init(composer, columnCompositeKey, setCompositeKey);
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            ComposeRuntimeCompat.set(composer, columnMaterialized, setModifier);
            // The header row spans the panel width so that the weighted title can push the Back
            // tile to the right end.
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long headerKey = composer.getCompositeKeyHashCode();
            int headerCompositeKey = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
            ComposeRuntimeCompat.set(composer, headerLocals, setLocals);
            ComposeRuntimeCompat.init(composer, headerCompositeKey, setCompositeKey);
            ComposeRuntimeCompat.reconcile(composer, applyNode);
            ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
            long titleColor = ComposeUiCompat.getWhite();
            long titleSize = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // weight 1 with fill gives the title all remaining width. With at most one line, long
            // text cannot push the Back tile out of the row.
            ComposeMaterial3Compat.Text("Audio & subtitles", weight, titleColor, titleSize, 0, fontWeight, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null, 120784, composer, dirtyAll & 14 | 200064, 3120);
            // dirtyAll << 12 & 458752 lifts onBack's 16/32 into SettingsRow's onClick slot
            // (65536/131072); for example, 32 becomes 131072. 3462 fixes the label, width and
            // enabled groups. defaults=16 makes SettingsRow use Modifier.Companion in place of the
            // null modifier.
            SettingsRow("Back", ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), 68, true, null, onBack, composer, dirtyAll << 12 & 458752 | 3462, 16);
            // Closes the header row. The content below is emitted into the panel column.
            composer.endNode();
            // 6 marks the ColumnScope argument as static. content's bits (256/128) shift right by
            // 3 into the lambda's second slot, so 256 becomes 32.
            Integer contentChanged = 6 | dirtyAll >> 3 & 112;
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            // Closes the panel column, then the scrim box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps onBack, content and the original changed value.
            scope.updateScope(new RetainedLambda(onBack, content, changed, 3));
        }
    }

    /**
     * Shows the audio and subtitle options panel. It remembers which tab is selected and fills
     * AudioSubtitlesPanel with a TrackOptionsFrame built from the playback state, delay, remember
     * flag and selection callbacks.
     */
    public static final void TrackSelectionPanel(PlaybackState state, long audioDelayMs,
            boolean rememberAudio, Function0 onBack, Function1 onSelectAudio, Function1 onSelectSubtitle,
            Function1 onChangeDelay, Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-947330028);
        // Every argument is compared on each pass, whatever changed says, and the results are ORed
        // over the caller's bits.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(audioDelayMs) ? 32 : 16) | (composer.changed(rememberAudio) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onSelectAudio) ? 16384 : 8192)
                | (composer.changedInstance(onSelectSubtitle) ? 131072 : 65536) | (composer.changedInstance(onChangeDelay) ? 1048576 : 524288)
                | (composer.changedInstance(onToggle) ? 8388608 : 4194304);
        // 4793490 is the "same" bit of each of the eight groups; any change forces a new pass.
        if ((4793491 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1130525273);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == Composer.Companion.getEmpty()) {
                // Starts on the subtitles tab. It is remembered with no key, so the chosen tab
                // persists across recompositions of this call site.
                tabSlot = SnapshotStateKt.mutableStateOf(TrackPanelTab.SUBTITLES, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabSlot);
            }
            MutableState selectedTab = (MutableState) tabSlot;
            composer.endReplaceGroup();
            // The frame gets the selected-tab state so it can both read and change the tab.
            // onBack's bits (2048/1024) shift right by 6 into the panel's second slot (32/16), and
            // 390 marks the title and content slots as static.
            AudioSubtitlesPanel(onBack, ComposableLambdaKt.rememberComposableLambda(-474321377, true, new TrackOptionsFrame(audioDelayMs, state, onToggle,
                    onSelectSubtitle, onSelectAudio, onChangeDelay, selectedTab, rememberAudio), composer, 54), composer,
                    dirty >> 6 & 112 | 390);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays all eight arguments with the original changed value.
            scope.updateScope(new TrackOptionsContentLambda(state, audioDelayMs, rememberAudio, onBack, onSelectAudio,
                    onSelectSubtitle, onChangeDelay, onToggle, changed));
        }
    }

    /**
     * Starts a scrub from the latest playback state. It clears the ScaledLevel first, and then,
     * only for a seekable, non-live item with positive duration, sets range to the duration and
     * both anchor and current to the clamped position. On success it publishes the position,
     * reports scrubbing active, signals user interaction and returns true. Otherwise it returns
     * false and touches no callbacks.
     */
    public static final boolean applyScrubPosition(ScaledLevel scrub, MutableState stateHolder, MutableState scrubPosition,
            MutableState scrubActiveCallback, MutableState interactionCallback) {
        PlaybackCapabilities progress = ((PlaybackState) stateHolder.getValue()).capabilities;
        long position = progress.positionMs;
        long duration = progress.durationMs;
        boolean seekable = progress.seekable;
        boolean started = false;
        boolean canScrub = seekable && !progress.live;
        // The reset comes first, so a refused start still leaves no value from an earlier scrub in
        // the level.
        scrub.reset();
        if (canScrub && duration > 0L) {
            scrub.range = duration;
            // Clamps the playback position into the track. For example, position 125000 with
            // duration 100000 gives 100000, and a negative position gives 0.
            scrub.current = scrub.anchor = RangesKt.coerceIn(position, 0L, duration);
            started = true;
        }
        // Publishing the position before the callbacks means any recomposition they trigger
        // already sees the scrub value.
        if (started) {
            scrubPosition.setValue(scrub.current);
            ((Function1) scrubActiveCallback.getValue()).invoke(Boolean.TRUE);
            ((Function0) interactionCallback.getValue()).invoke();
        }
        return started;
    }

    /**
     * Ends a scrub. When commit is true it seeks to the level's current value. In both cases it
     * clears the level and the published position, reports scrubbing inactive and signals user
     * interaction.
     */
    public static final void finishScrub(ScaledLevel scrub, MutableState scrubPosition, MutableState seekToCallback,
            MutableState scrubActiveCallback, MutableState interactionCallback, boolean commit) {
        Long target;
        if (commit) {
            // current must be read before reset, or the seek target would be lost.
            target = scrub.current;
            scrub.reset();
        } else {
            scrub.reset();
            target = null;
        }
        // Clearing the position marks that no scrub is in progress, the same state a fresh media
        // key starts with.
        scrubPosition.setValue(null);
        if (target != null) {
            ((Function1) seekToCallback.getValue()).invoke(target);
        }
        ((Function1) scrubActiveCallback.getValue()).invoke(Boolean.FALSE);
        ((Function0) interactionCallback.getValue()).invoke();
    }

    /**
     * Calls TrackSelectionPanel with changed 0, so every argument is compared and no group is
     * marked static.
     */
    public static final void PreviewTrackSelectionPanel(PlaybackState state, long audioDelayMs,
            boolean rememberAudio, Function0 onBack, Function1 onSelectAudio, Function1 onSelectSubtitle,
            Function1 onChangeDelay, Function0 onToggle, Composer composer) {
        TrackSelectionPanel(state, audioDelayMs, rememberAudio, onBack, onSelectAudio, onSelectSubtitle,
                onChangeDelay, onToggle, composer, 0);
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour up. Negative input counts as 0, and
     * leftover milliseconds are dropped. Locale.ROOT keeps the digit and separator format fixed
     * across device locales.
     */
    public static final String formatDuration(long millis) {
        long seconds = (millis < 0L ? 0L : millis) / 1000L;
        // Example: 3725000 ms gives 3725 s, which is at least 3600, so the result is "01:02:05".
        // %02d only pads, so 100 hours or more gives three hour digits.
        if (seconds >= 3600L) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600L), Long.valueOf(seconds / 60L % 60L),
                    Long.valueOf(seconds % 60L)}, 3));
        }
        // Below an hour the minutes are not wrapped. 3599999 ms gives 3599 s and "59:59", and
        // 59999 ms gives "00:59".
        return String.format(Locale.ROOT, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
    }

    /**
     * Picks a display name for a track. It tries a fixed English name for a few language codes,
     * then the track's own name, then the raw code, and finally "Track " plus the track id.
     */
    public static final String languageName(VlcTrack track) {
        String code = track.language;
        String name = null;
        // A code for which StringsKt.isBlank holds, or the code "und", is treated as missing.
        if (code == null || StringsKt.isBlank(code) || code.equals("und")) {
            code = null;
        }
        String normalized;
        // The code is lowercased only for matching, so a fallback returns it in its original case.
        // For example, "GER" with a blank name comes back as "GER".
        if (code != null) {
            Locale locale = Locale.ROOT;
            normalized = code.toLowerCase(locale);
        } else {
            normalized = null;
        }
        if (normalized != null) {
            // Both the two-letter and three-letter codes map to the same name, and Persian and
            // French accept two three-letter variants each. For example, "EN" lowercases to "en"
            // and returns "English".
            switch (normalized) {
                case "en":
                case "eng":
                    return "English";
                case "es":
                case "spa":
                    return "Spanish";
                case "fa":
                case "fas":
                case "per":
                    return "Persian";
                case "fr":
                case "fra":
                case "fre":
                    return "French";
                default:
                    break;
            }
        }
        // The track name is used unless it is blank or exactly "und", the same placeholder ignored
        // for the code.
        String label = track.name;
        if (!StringsKt.isBlank(label) && !Intrinsics.areEqual(label, "und")) {
            name = label;
        }
        // With no usable name: a known code was already returned, so any remaining code is one the
        // switch did not match; with no code at all the id is used, for example "Track 3".
        if (name == null) {
            if (code == null) {
                return "Track " + track.id;
            }
            return code;
        }
        return name;
    }
}
