/*
 * Draws one of two pieces of composable content, chosen by variant. Variant 0 builds the player
 * screen. It collects the player's state stream, swaps in a pending seek-preview position if there
 * is one, and reads many activity flags. It remembers a fixed set of callback objects tied to the
 * activity, passes all of it to PlayerControls, and then adds a resume prompt when one is pending.
 * Any other variant builds a small progress block for a watch-history record: a percentage label,
 * a spacer and a gradient bar. This block emits a Column node and a Box node by hand through the
 * composer's node API.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.data.settings.SettingsLambda;
import com.quavezo.player.feature.playback.PlaybackComposableLambda;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import app.sync.StreamItem;

import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import app.playback2.VlcPlayer;

import app.ui.AppHelpersKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


/**
 * Composable content: variant 0 renders the player screen for a {@link QuavezoPlayerActivity},
 * any other variant renders the progress row of a {@link WatchHistoryEntity}.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 expects captured to be a QuavezoPlayerActivity, any other
     * value expects a WatchHistoryEntity. A mismatch fails with a ClassCastException at the cast,
     * not at construction.
     */
    public final int variant;
    /**
     * The only input the branches read. Its type must match the variant, as the class comment
     * says.
     */
    public final Object captured;

    /**
     * Stores both values without checking them. A wrong pairing shows up only when invoke runs.
     */
    public ContentLambda2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * obj is the Composer and obj2 is a Number holding the changed flags. Every path returns
     * Unit.INSTANCE, and the result is only used as Kotlin's Unit return.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                QuavezoPlayerActivity activity = (QuavezoPlayerActivity) this.captured;
                // This is the usual Compose skip check. When the low two bits of the flags equal 2
                // and the composer reports skipping, the group is skipped and the earlier output
                // is kept. For example, flags 2 while skipping returns at once, but flags 0 or 3
                // run the full body.
                if ((changedFlags & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                VlcPlayer vlcPlayer = activity.controller;
                // A null controller means the property has not been set yet. The Kotlin helper
                // throws UninitializedPropertyAccessException naming "controller", so the
                // following throw null never actually runs.
                if (vlcPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                // collectAsState subscribes within composition. Reading its value later makes this
                // content recompose whenever the player publishes a new state.
                State playbackStateHolder = SnapshotStateKt.collectAsState(vlcPlayer.getState(), null, composer, 0, 1);
                Long pendingPosition = activity.seekPreviewPosition.getValue();
                PlaybackState playbackState;
                // While a seek preview is pending, the controls show the preview position rather
                // than the position the player reports.
                if (pendingPosition != null) {
                    long position = pendingPosition.longValue();
                    // Passes the preview position into PlaybackState.copy, and also into a
                    // PlaybackCapabilities.copy of the current capabilities, so both places that
                    // carry a position get the preview value. Given a preview of 90000 and a
                    // player at 30000, the controls receive 90000, while the state held by
                    // playbackStateHolder is untouched.
                    playbackState = PlaybackState.copy((PlaybackState) playbackStateHolder.getValue(), null, false, position, 0L, null, null, false, 0.0f, 0, 0, 0, 0, null, 0.0f, null, PlaybackCapabilities.copy(((PlaybackState) playbackStateHolder.getValue()).capabilities, false, 0L, position, 0L, 8183), null, null, 458747);
                } else {
                    // With no preview, the collected state is passed through unchanged.
                    playbackState = (PlaybackState) playbackStateHolder.getValue();
                }
                // Values read through getValue() here are snapshot reads, so changing them
                // triggers recomposition of this content.
                String title = activity.currentTitle.getValue();
                boolean canPlayPrevious = activity.canPlayPrevious();
                boolean canPlayNext = activity.canPlayNext();
                boolean isLiveStream = activity.isLiveStream();
                PlaybackMode playbackMode = activity.playbackModeState.getValue();
                StreamItem streamItem = activity.currentItem;
                String parentRemoteId;
                boolean isEpisodeWithParent = false;
                // The flag is true only when all of these hold: an item exists, its kind is
                // exactly "EPISODE" (the comparison is case-sensitive), and parentRemoteId is
                // non-null and not blank. For example, kind "EPISODE" with a parent id of "   "
                // gives false.
                if (streamItem != null && Intrinsics.areEqual(streamItem.kind, "EPISODE") && (parentRemoteId = streamItem.parentRemoteId) != null && !kotlin.text.StringsKt.isBlank(parentRemoteId)) {
                    isEpisodeWithParent = true;
                }
                boolean hasSubtitleTracks = activity.hasSubtitleTracks();
                boolean hasAudioTracks = activity.hasAudioTracks();
                boolean subtitlesVisible = activity.subtitlesVisible();
                // controlsLocked, sourceName and isTvDevice are read as plain fields, not through
                // a State. A change to any of them shows up only when this content recomposes for
                // some other reason.
                boolean controlsLocked = activity.controlsLocked;
                String sourceName = activity.sourceName;
                boolean favorite = activity.favoriteState.getValue().booleanValue();
                long sleepTimerRemainingMs = activity.sleepTimerRemainingMs();
                boolean isCasting = activity.isCasting();
                boolean isTvDevice = activity.isTvDevice;
                // Every block from here to the PlayerControls call follows one pattern. It caches
                // a callback object in a replace group, and rebuilds it only when changedInstance
                // reports a different activity instance or the slot holds the empty sentinel. This
                // keeps callback identity stable across recompositions. The integer passed to
                // PlayerUiActions or PlayerActionHandler selects which action the object performs,
                // so changing it rewires a control.
                composer.startReplaceGroup(498471744);
                boolean changed = composer.changedInstance(activity);
                Object remembered = composer.rememberedValue();
                // The Composer's empty sentinel marks a slot that has nothing remembered yet, as
                // on first composition.
                Object composerSlotKey = Composer.Companion.getEmpty();
                if (changed || remembered == composerSlotKey) {
                    remembered = new PlayerUiActions(activity, 4);
                    composer.updateRememberedValue(remembered);
                }
                // The Function0 callbacks take no argument. The PlayerActionHandler objects are
                // used as Function1 and receive one value from PlayerControls.
                Function0 action0 = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498473575);
                boolean changed2 = composer.changedInstance(activity);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == composerSlotKey) {
                    remembered2 = new PlayerActionHandler(activity, 2);
                    composer.updateRememberedValue(remembered2);
                }
                Function1 function1 = (Function1) remembered2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498475902);
                boolean changed3 = composer.changedInstance(activity);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == composerSlotKey) {
                    remembered3 = new PlayerUiActions(activity, 2);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 action1 = (Function0) remembered3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498477821);
                boolean changed4 = composer.changedInstance(activity);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == composerSlotKey) {
                    remembered4 = new PlayerUiActions(activity, 3);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 action2 = (Function0) remembered4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498480117);
                boolean changed5 = composer.changedInstance(activity);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == composerSlotKey) {
                    remembered5 = new PlayerUiActions(activity, 5);
                    composer.updateRememberedValue(remembered5);
                }
                Function0 action3 = (Function0) remembered5;
                composer.endReplaceGroup();
                // Each replace-group key must stay constant for its group so the cached callback
                // is found again on the next recomposition.
                composer.startReplaceGroup(498493148);
                boolean changed6 = composer.changedInstance(activity);
                Object remembered6 = composer.rememberedValue();
                if (changed6 || remembered6 == composerSlotKey) {
                    remembered6 = new PlayerUiActions(activity, 6);
                    composer.updateRememberedValue(remembered6);
                }
                Function0 action4 = (Function0) remembered6;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498506354);
                boolean changed7 = composer.changedInstance(activity);
                Object remembered7 = composer.rememberedValue();
                if (changed7 || remembered7 == composerSlotKey) {
                    remembered7 = new PlayerActionHandler(activity, 4);
                    composer.updateRememberedValue(remembered7);
                }
                Function1 function12 = (Function1) remembered7;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498517262);
                boolean changed8 = composer.changedInstance(activity);
                Object remembered8 = composer.rememberedValue();
                if (changed8 || remembered8 == composerSlotKey) {
                    remembered8 = new PlayerActionHandler(activity, 5);
                    composer.updateRememberedValue(remembered8);
                }
                Function1 function13 = (Function1) remembered8;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498528901);
                boolean changed9 = composer.changedInstance(activity);
                Object remembered9 = composer.rememberedValue();
                if (changed9 || remembered9 == composerSlotKey) {
                    remembered9 = new PlayerActionHandler(activity, 6);
                    composer.updateRememberedValue(remembered9);
                }
                Function1 function14 = (Function1) remembered9;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498539567);
                boolean changed10 = composer.changedInstance(activity);
                Object remembered10 = composer.rememberedValue();
                if (changed10 || remembered10 == composerSlotKey) {
                    remembered10 = new PlayerUiActions(activity, 7);
                    composer.updateRememberedValue(remembered10);
                }
                Function0 action5 = (Function0) remembered10;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498542184);
                boolean changed11 = composer.changedInstance(activity);
                Object remembered11 = composer.rememberedValue();
                if (changed11 || remembered11 == composerSlotKey) {
                    remembered11 = new PlayerUiActions(activity, 8);
                    composer.updateRememberedValue(remembered11);
                }
                Function0 action6 = (Function0) remembered11;
                composer.endReplaceGroup();
                // This group does not check the activity, because SettingsLambda captures nothing
                // from it. The object is created once, when the slot is empty, and reused from
                // then on.
                composer.startReplaceGroup(498545502);
                Object remembered12 = composer.rememberedValue();
                if (remembered12 == composerSlotKey) {
                    remembered12 = new SettingsLambda(14);
                    composer.updateRememberedValue(remembered12);
                }
                Function1 function15 = (Function1) remembered12;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498549431);
                boolean changed13 = composer.changedInstance(activity);
                Object remembered13 = composer.rememberedValue();
                if (changed13 || remembered13 == composerSlotKey) {
                    remembered13 = new PlayerUiActions(activity, 9);
                    composer.updateRememberedValue(remembered13);
                }
                Function0 action7 = (Function0) remembered13;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498551030);
                boolean changed14 = composer.changedInstance(activity);
                Object remembered14 = composer.rememberedValue();
                if (changed14 || remembered14 == composerSlotKey) {
                    remembered14 = new PlayerUiActions(activity, 10);
                    composer.updateRememberedValue(remembered14);
                }
                Function0 action8 = (Function0) remembered14;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498552913);
                boolean changed15 = composer.changedInstance(activity);
                Object remembered15 = composer.rememberedValue();
                if (changed15 || remembered15 == composerSlotKey) {
                    remembered15 = new PlayerUiActions(activity, 11);
                    composer.updateRememberedValue(remembered15);
                }
                Function0 action9 = (Function0) remembered15;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498563537);
                boolean changed16 = composer.changedInstance(activity);
                Object remembered16 = composer.rememberedValue();
                if (changed16 || remembered16 == composerSlotKey) {
                    remembered16 = new PlayerUiActions(activity, 12);
                    composer.updateRememberedValue(remembered16);
                }
                Function0 action10 = (Function0) remembered16;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498575443);
                boolean changed17 = composer.changedInstance(activity);
                Object remembered17 = composer.rememberedValue();
                if (changed17 || remembered17 == composerSlotKey) {
                    remembered17 = new PlayerUiActions(activity, 13);
                    composer.updateRememberedValue(remembered17);
                }
                Function0 action11 = (Function0) remembered17;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498578035);
                boolean changed18 = composer.changedInstance(activity);
                Object remembered18 = composer.rememberedValue();
                if (changed18 || remembered18 == composerSlotKey) {
                    remembered18 = new PlayerUiActions(activity, 14);
                    composer.updateRememberedValue(remembered18);
                }
                Function0 action12 = (Function0) remembered18;
                composer.endReplaceGroup();
                // These keys are not in ascending order. The keys only identify groups, so their
                // order has no effect.
                composer.startReplaceGroup(498430029);
                boolean changed19 = composer.changedInstance(activity);
                Object remembered19 = composer.rememberedValue();
                if (changed19 || remembered19 == composerSlotKey) {
                    remembered19 = new PlayerActionHandler(activity, 0);
                    composer.updateRememberedValue(remembered19);
                }
                Function1 function16 = (Function1) remembered19;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498433300);
                boolean changed20 = composer.changedInstance(activity);
                Object remembered20 = composer.rememberedValue();
                if (changed20 || remembered20 == composerSlotKey) {
                    remembered20 = new PlayerActionHandler(activity, 1);
                    composer.updateRememberedValue(remembered20);
                }
                Function1 function17 = (Function1) remembered20;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498456784);
                boolean changed21 = composer.changedInstance(activity);
                Object remembered21 = composer.rememberedValue();
                if (changed21 || remembered21 == composerSlotKey) {
                    remembered21 = new PlayerUiActions(activity, 0);
                    composer.updateRememberedValue(remembered21);
                }
                Function0 action13 = (Function0) remembered21;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498459687);
                boolean changed22 = composer.changedInstance(activity);
                Object remembered22 = composer.rememberedValue();
                if (changed22 || remembered22 == composerSlotKey) {
                    remembered22 = new PlayerUiActions(activity, 1);
                    composer.updateRememberedValue(remembered22);
                }
                Function0 action14 = (Function0) remembered22;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498409417);
                boolean changed23 = composer.changedInstance(activity);
                Object remembered23 = composer.rememberedValue();
                if (changed23 || remembered23 == composerSlotKey) {
                    remembered23 = new PlayerActionHandler(activity, 3);
                    composer.updateRememberedValue(remembered23);
                }
                Function1 function18 = (Function1) remembered23;
                composer.endReplaceGroup();
                composer.startReplaceGroup(498416445);
                boolean changed24 = composer.changedInstance(activity);
                Object remembered24 = composer.rememberedValue();
                if (changed24 || remembered24 == composerSlotKey) {
                    // Unlike the other cached callbacks, this one is a Function2.
                    // PlaybackComposableLambda with selector 1 wraps the activity and is passed as
                    // the last content argument of PlayerControls.
                    remembered24 = new PlaybackComposableLambda(1, activity);
                    composer.updateRememberedValue(remembered24);
                }
                Function2 function2 = (Function2) remembered24;
                composer.endReplaceGroup();
                // Arguments are matched by position. Swapping two Function0 or two Function1
                // arguments still compiles but connects the wrong control, so keep this order in
                // line with PlayerControls' parameter list. The four trailing zeros are the
                // changed flags. Passing zero tells Compose nothing is known about the arguments,
                // so PlayerControls compares each one itself.
                PlayerUiKt.PlayerControls(title, playbackState, canPlayPrevious, canPlayNext, isLiveStream, hasSubtitleTracks, hasAudioTracks, subtitlesVisible, controlsLocked, action0, function1, action1, action2, action3, action4, function12, function13, sleepTimerRemainingMs, isCasting, function14, action5, action6, function15, action7, action8, action9, action10, isTvDevice, action11, action12, sourceName, favorite, function16, function17, action13, action14, playbackMode, function18, isEpisodeWithParent, function2, composer, 0, 0, 0, 0);
                // The resume prompt is emitted after the controls, and only when the activity
                // holds a pending prompt.
                ResumePlaybackPrompt positionPrompt = activity.positionPromptState.getValue();
                if (positionPrompt != null) {
                    // The movable group is keyed by the prompt object. A new prompt instance
                    // therefore gets its own group, and remembered values from an earlier prompt
                    // are not reused.
                    composer.startMovableGroup(-1263930996, positionPrompt);
                    long positionMs = positionPrompt.positionMs;
                    String formattedPosition = QuavezoPlayerActivity.formatTime(positionMs);
                    composer.startReplaceGroup(-1263927298);
                    // The non-short-circuit | makes sure both changed() calls run. Each call
                    // records a value in the composition's slots, so skipping one would shift
                    // later slots. The callback is rebuilt when either the activity or the prompt
                    // changes.
                    boolean changedPrompt = composer.changedInstance(activity) | composer.changed(positionPrompt);
                    Object rememberedPrompt = composer.rememberedValue();
                    if (changedPrompt || rememberedPrompt == composerSlotKey) {
                        // ActionLambda with selector 6 captures both the activity and this prompt,
                        // so the chosen option acts on this prompt's position.
                        rememberedPrompt = new app.parental.ActionLambda(activity, 6, positionPrompt);
                        composer.updateRememberedValue(rememberedPrompt);
                    }
                    Function1 function19 = (Function1) rememberedPrompt;
                    composer.endReplaceGroup();
                    // OptionChooser receives both the raw position in milliseconds and its text
                    // formatted by formatTime.
                    AppHelpersKt.OptionChooser(positionMs, formattedPosition, function19, composer, 0);
                    // This closes the movable group opened above. Both calls sit inside the null
                    // check, so they always pair.
                    composer.endMovableGroup();
                }
                return unit;
            default:
                // Any variant other than 0 lands here and treats captured as a WatchHistoryEntity.
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                WatchHistoryEntity watchHistoryEntity = (WatchHistoryEntity) this.captured;
                if ((3 & changedFlags2) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The position is cast to float before dividing, so the division is in floating
                // point. The result is then clamped to the range 0 to 1. For example, 30000 of
                // 120000 gives 0.25, and a position past the duration gives 1.0.
                float progress = kotlin.ranges.RangesKt.coerceIn((float) watchHistoryEntity.getPositionMs() / watchHistoryEntity.getDurationMs(), 0.0f, 1.0f);
                Modifier modifierCompanion = Modifier.Companion;
                // The outer column has a fixed width of 92, with padding 6 chained after the
                // width.
                Modifier columnModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.width(modifierCompanion, 92), 6);
                // Children stack from the top and align to the start edge.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 48);
                long compoundKey = composer2.getCompositeKeyHashCode();
                // Folds the 64-bit composite key into an int by XOR-ing its high and low halves.
                // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                int compoundKeyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                // The same node factory is reused for the inner Box node below.
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // On first composition the composer is inserting, so a new layout node is created.
                // Otherwise the existing node is reused. Each startReusableNode needs a matching
                // endNode further down.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                // These setters apply the measure policy, composition locals, key hash and
                // modifier to the current node. The same setter functions are reused for the Box
                // node.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeRuntimeCompat.set(composer2, columnMeasurePolicy, setMeasurePolicy);
                Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeRuntimeCompat.set(composer2, compositionContext, setCompositionLocals);
                Integer compoundKeyValue = compoundKeyHash;
                Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeRuntimeCompat.init(composer2, compoundKeyValue, setCompoundKeyHash);
                Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeRuntimeCompat.reconcile(composer2, applyNode);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeRuntimeCompat.set(composer2, materializedModifier, setModifier);
                // The integer cast truncates rather than rounds. For example, 0.257 becomes 25,
                // shown as "25%", and 1.0 becomes "100%".
                String percentText = ((int) (100 * progress)) + "%";
                long textColor = ColorKt.Color(4285857816L);
                long fontSize = TextUnitKt.getSp(11);
                // The text is bold at size 11 sp and uses the same color as the top of the bar's
                // gradient.
                app.compat.tv.TvMaterialCompat.Text(percentText, null, textColor, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer2, 0, 0);
                // The value 4 is shared by the spacer height and the track height.
                float spacing = 4;
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, spacing), composer2, 0);
                // The track fills the column's width at height 4, with a fixed background color
                // and square corners.
                Modifier trackModifier = ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), spacing), 3641181963L, RectangleShapeKt.getRectangleShape());
                // The Box aligns its child to the top-start corner. The false argument is the flag
                // that controls whether minimum constraints are passed on to children.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                long compoundKey2 = composer2.getCompositeKeyHashCode();
                int compoundKeyHash2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
                CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, trackModifier);
                // This node opens while the column node is still open, so it becomes a child of
                // the column.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeRuntimeCompat.set(composer2, boxMeasurePolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer2, compositionContext2, setCompositionLocals);
                ComposeRuntimeCompat.init(composer2, compoundKeyHash2, setCompoundKeyHash); ComposeRuntimeCompat.reconcile(composer2, applyNode);
                ComposeRuntimeCompat.set(composer2, materializedModifier2, setModifier);
                // The fill takes the fraction progress of the track's width and the full height.
                // For example, 0.25 covers a quarter of the track.
                Modifier fillModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, progress), 1.0f);
                                long startColor = ColorKt.Color(4285857816L);
                Long startColorValue = startColor;
                long endColor = ColorKt.Color(4280549384L);
                // The fill is an empty Box painted with a vertical gradient between the two
                // colors.
                BoxKt.Box(BackgroundKt.background(fillModifier, ComposeUiCompat.verticalGradient(kotlin.collections.CollectionsKt.listOf(startColorValue, endColor)), RectangleShapeKt.getRectangleShape(), 1.0f), composer2, 0);
                // The first endNode closes the track Box and the second closes the column. Their
                // order must mirror the startReusableNode calls.
                composer2.endNode();
                composer2.endNode();
                return unit;
        }
    }
}
