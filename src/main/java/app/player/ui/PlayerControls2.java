/*
 * Draws a TV-style player control layer inside a BoxWithConstraints scope. invoke reads the
 * scope's maximum width and height, derives every size from them, and then emits in order: an
 * optional title strip, an optional bottom control panel, an optional PlayerUiKt.playerOverlay, an
 * optional VideoSizePanel, and a back button at the top start. The panel holds a seek bar or a
 * live row above the transport buttons, which sit on one row or, in compact touch layout, on two
 * rows. The FocusRequester fields link the buttons for directional focus, and wrapped callbacks
 * are cached in composer slots.
 */
package app.player.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import app.ui.AppHelpersKt;
import app.parental.ConstantValueSetter;
import app.playback2.PlaybackCapabilities;
import app.playback2.PlaybackMode;
import app.playback2.PlaybackState;
import browser.pane.PaneMetrics;

/**
 * Holds every input as a final field that the constructor sets once. It implements Function3 so
 * that Compose can call it with the scope, the composer and the changed flags, and each pass reads
 * the fields again. Several fields whose names end in Color are typed FocusRequester, and this
 * code passes them only where FocusRequester values are expected: as a button's own requester, as
 * a neighbour, to SeekBar, or to the back button's focusRequester.
 */
public final class PlayerControls2 implements Function3 {
    /**
     * isBlank treats an empty string and a whitespace-only string alike, so either one skips the
     * title strip and its test tag entirely.
     */
    public final String title;
    /**
     * Only a request: the two-row layout needs this flag and also computeLayoutMetrics'
     * compactTouch. playerOverlay still receives this raw flag rather than the combined one.
     */
    public final boolean compact;
    /**
     * Gates the whole bottom panel: the seek bar or live row, every transport button, and the
     * status text next to them.
     */
    public final boolean showScrim;
    public final boolean showOverlay;
    /**
     * Read for isPlaying (the Play or Pause label), for statusMessage and for settingsLabel, and
     * forwarded to playerOverlay and VideoSizePanel.
     */
    public final PlaybackState playbackState;
    /**
     * onAction, onClick and onSelect, together with timeoutMillis, autoHide, onSettingsChanged and
     * onClose, are only forwarded to playerOverlay. onAction also goes to VideoSizePanel.
     */
    public final Function0 onAction;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final long timeoutMillis;
    public final boolean autoHide;
    public final Function1 onSettingsChanged;
    public final Function0 onClose;
    /**
     * onHide and onToggleMute are handed to every button and to the seek bar. onHide also runs on
     * a back click, and onToggleMute feeds the back button's focus handler.
     */
    public final Function0 onHide;
    public final Function1 onToggleMute;
    public final boolean showMenu;
    /**
     * Its label is the Video Size button's subtitle in both layouts. The whole value is forwarded
     * to VideoSizePanel.
     */
    public final PlaybackMode videoInfo;
    public final Function1 onMenuSelect;
    public final boolean forceHide;
    public final Function2 onEvent;
    /**
     * Attached to the back button through focusRequester. Prev's left move and, when not expanded,
     * the up move from the transport row therefore lead to the back button.
     */
    public final FocusRequester iconColor;
    public final Function0 onTap;
    /**
     * When true, the panel shows the seek bar instead of the live row, and up moves from the
     * transport row target activeColor instead of iconColor.
     */
    public final boolean isExpanded;
    public final FocusRequester activeColor;
    /**
     * Supplies positionMs and durationMs to the seek bar. live switches between the seek buttons
     * and the LIVE row, and seekable is handed to the rewind and forward buttons as their enabled
     * state.
     */
    public final PlaybackCapabilities progressState;
    public final FocusRequester disabledColor;
    /**
     * Given to the seek bar directly, and wrapped in a remembered ConstantValueSetter for each of
     * the rewind and forward buttons.
     */
    public final Function1 onReplay;
    public final FocusRequester dimColor;
    /**
     * Passed to Prev in the spot where rewind passes seekable and Next passes isNextEnabled. It
     * also decides whether left from rewind lands on Prev or on the back button.
     */
    public final boolean isMirrored;
    public final FocusRequester bgColor;
    public final FocusRequester pressedColor;
    public final Function0 onPrevClick;
    public final Function0 onPrevLongClick;
    public final FocusRequester playIconColor;
    public final FocusRequester forwardColor;
    public final Function0 onPlayPause;
    public final FocusRequester nextColor;
    /**
     * Decides whether Next takes the enabled-state spot as true, and whether right from forward
     * stops at Next or goes on to Settings.
     */
    public final boolean isNextEnabled;
    public final FocusRequester settingsColor;
    public final Function0 onNextClick;
    public final Function0 onNextLongClick;
    public final FocusRequester textColor;
    public final Function0 onSettings;
    public final Function0 onVideoSize;
    /**
     * Used only as the left neighbour of Settings in the regular one-row layout.
     */
    public final FocusRequester labelColor;

    /**
     * Copies each argument into the field of the same name without checks, so no argument is
     * validated or copied defensively here.
     */
    public PlayerControls2(String title, boolean compact, boolean showScrim, boolean showOverlay, PlaybackState playbackState, Function0 onAction, Function1 onClick, Function1 onSelect, long timeoutMillis, boolean autoHide, Function1 onSettingsChanged, Function0 onClose, Function0 onHide, Function1 onToggleMute, boolean showMenu, PlaybackMode videoInfo, Function1 onMenuSelect, boolean forceHide, Function2 onEvent, FocusRequester iconColor, Function0 onTap, boolean isExpanded, FocusRequester activeColor, PlaybackCapabilities progressState, FocusRequester disabledColor, Function1 onReplay, FocusRequester dimColor, boolean isMirrored, FocusRequester bgColor, FocusRequester pressedColor, Function0 onPrevClick, Function0 onPrevLongClick, FocusRequester playIconColor, FocusRequester forwardColor, Function0 onPlayPause, FocusRequester nextColor, boolean isNextEnabled, FocusRequester settingsColor, Function0 onNextClick, Function0 onNextLongClick, FocusRequester textColor, Function0 onSettings, Function0 onVideoSize, FocusRequester labelColor) {
        this.title = title;
        this.compact = compact;
        this.showScrim = showScrim;
        this.showOverlay = showOverlay;
        this.playbackState = playbackState;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.timeoutMillis = timeoutMillis;
        this.autoHide = autoHide;
        this.onSettingsChanged = onSettingsChanged;
        this.onClose = onClose;
        this.onHide = onHide;
        this.onToggleMute = onToggleMute;
        this.showMenu = showMenu;
        this.videoInfo = videoInfo;
        this.onMenuSelect = onMenuSelect;
        this.forceHide = forceHide;
        this.onEvent = onEvent;
        this.iconColor = iconColor;
        this.onTap = onTap;
        this.isExpanded = isExpanded;
        this.activeColor = activeColor;
        this.progressState = progressState;
        this.disabledColor = disabledColor;
        this.onReplay = onReplay;
        this.dimColor = dimColor;
        this.isMirrored = isMirrored;
        this.bgColor = bgColor;
        this.pressedColor = pressedColor;
        this.onPrevClick = onPrevClick;
        this.onPrevLongClick = onPrevLongClick;
        this.playIconColor = playIconColor;
        this.forwardColor = forwardColor;
        this.onPlayPause = onPlayPause;
        this.nextColor = nextColor;
        this.isNextEnabled = isNextEnabled;
        this.settingsColor = settingsColor;
        this.onNextClick = onNextClick;
        this.onNextLongClick = onNextLongClick;
        this.textColor = textColor;
        this.onSettings = onSettings;
        this.onVideoSize = onVideoSize;
        this.labelColor = labelColor;
    }

    /**
     * The composable body. Its three Object arguments are cast, so anything other than a
     * BoxWithConstraintsScope, a Composer and a Number fails with ClassCastException. Both the
     * skip path and the render path return Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Composer skippingComposer;
        // If bits 6 of changed are clear, bit 4 or bit 2 is added from c.changed(scope). The body is
        // skipped only when the result masked with 0x13 equals 18 and H() is true. For example,
        // changed 0x10 with g false gives 0x12 and can skip, while g true gives 0x14 and renders.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
                && (skippingComposer = composer).getSkipping()) {
            // Skipping leaves the nodes from the last pass in place. No field is read on this
            // path, so new field values only take effect when the body runs.
            skippingComposer.skipToGroupEnd();
        } else {
            // Every composer.f0 in this method is matched by a composer.t() or composer.q(false), and each pair sits
            // outside its if. The pair therefore runs whether or not the guarded content is
            // emitted, so keep them balanced when editing a branch.
            composer.startReplaceGroup(-2018769160);
            // The title block is emitted only when StringsKt.isBlank(title) is false.
            if (!StringsKt.isBlank(title)) {
                // Modifier.Companion is the empty chain that each modifier built below starts
                // from.
                Modifier modifier = Modifier.Companion;
                // The title spans 90% of the width, with top padding of 2.5% of ComposeFoundationCompat.getMaxHeight(scope); e.g.
                // ComposeFoundationCompat.getMaxHeight(scope) 800 gives 20.
                Modifier titleModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(scope.align(modifier, Alignment.Companion.getTopCenter()), 0.9F), 0.0F, ComposeFoundationCompat.getMaxHeight(scope) * 0.025F, 0.0F, 0.0F, 13);
                                // The strip fades from this shade at its top edge to transparent
                                // at its bottom edge, through a two-colour vertical gradient.
                                long shadeColor = ColorKt.Color(3003121664L);
                Long shade = Long.valueOf(shadeColor);
                long endColor = ComposeUiCompat.getTransparent();
                // Chain order matters here. Alignment and width come first, then the top gap, then
                // the gradient, then the inner padding of 16 and 10, so the gradient covers the
                // inner padding but not the top gap.
                Modifier titleBox = TestTagKt.testTag(ComposeFoundationCompat.padding(BackgroundKt.background(titleModifier, ComposeUiCompat.verticalGradient(CollectionsKt.listOf(new Long[]{shade, Long.valueOf(endColor)})),
                        RectangleShapeKt.getRectangleShape(), 1.0F), 16, 10), "player_content_title");
                long titleColor = ComposeUiCompat.getWhite();
                // The size is 18 when the height compared with 500 is negative and 24 otherwise.
                long titleSize = Float.compare(ComposeFoundationCompat.getMaxHeight(scope), 500) < 0 ? TextUnitKt.getSp(18) : TextUnitKt.getSp(24);
                FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                int titleAlign = 3;
                TvMaterialCompat.Text(title, titleBox, titleColor, titleSize, 0, titleWeight, null, 0L, null, titleAlign, 0L, 2, false, 2, 0, null, null, 120272, composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Density is read from the composition local so that fontScale can be divided out of
            // the text sizes further down.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            float width = ComposeFoundationCompat.getMaxWidth(scope);
            float height = ComposeFoundationCompat.getMaxHeight(scope);
            boolean compactMode = compact;
            // computeLayoutMetrics receives the raw maximum width and height plus the compact
            // request. Only its compactTouch flag is read afterwards.
            PaneMetrics metrics = AppHelpersKt.computeLayoutMetrics(width, height, compactMode);
            // Example: compact true with compactTouch false still gives the one-row layout. Both
            // must be true to get two rows, the 0.97 panel width and the fixed bottom padding of
            // 6.
            boolean compactLayout = compactMode && metrics.compactTouch;
            // This is a fixed 6 in compact layout and 2.6% of ComposeFoundationCompat.getMaxHeight(scope) otherwise; e.g. 1000 gives
            // 26.
            float bottomPadding = compactLayout ? 6 : ComposeFoundationCompat.getMaxHeight(scope) * 0.026F;
            // Panel inner padding follows the scope size. For example, a 1920 by 1080 scope gives
            // 15.66 on top, 10.8 at the bottom and 25.92 on each side.
            float paddingTop = ComposeFoundationCompat.getMaxHeight(scope) * 0.0145F;
            float paddingBottom = ComposeFoundationCompat.getMaxHeight(scope) * 0.01F;
            float paddingHorizontal = ComposeFoundationCompat.getMaxWidth(scope) * 0.0135F;
            // The sizes below are shares of ComposeFoundationCompat.getMaxHeight(scope) (height) or ComposeFoundationCompat.getMaxWidth(scope) (width). Several are
            // paired with a fixed value through g0; e.g. rowHeight pairs 7% of ComposeFoundationCompat.getMaxHeight(scope), which is
            // 56 at 800, with 32.
            float rowHeight = Math.max(ComposeFoundationCompat.getMaxHeight(scope) * 0.07F, 32);
            // Each button size is the larger of a share and a floor. At height 800, buttonHeight
            // is 49.6; at height 400 the share 24.8 is below 28, so 28 is used. buttonWidth is
            // 137.28 at width 1920 but 42 at width 400, where the share is 28.6.
            float buttonHeight = Math.max(ComposeFoundationCompat.getMaxHeight(scope) * 0.062F, 28);
            float buttonWidth = Math.max(ComposeFoundationCompat.getMaxWidth(scope) * 0.0715F, 42);
            // Spacing and content padding have no floor, so they shrink with the scope. For
            // example, width 1920 gives a 7.68 gap between buttons and 9.98 of horizontal content
            // padding.
            float buttonSpacing = ComposeFoundationCompat.getMaxWidth(scope) * 0.004F;
            float contentPaddingX = ComposeFoundationCompat.getMaxWidth(scope) * 0.0052F;
            float contentPaddingY = ComposeFoundationCompat.getMaxHeight(scope) * 0.0045F;
            float labelPaddingX = ComposeFoundationCompat.getMaxWidth(scope) * 0.0066F;
            float labelPaddingY = ComposeFoundationCompat.getMaxHeight(scope) * 0.0039F;
            float minBorder = 1;
            // Example: height 1000 gives a 2.2 border, while height 400 gives 0.88, which is
            // raised to minBorder, that is 1.
            float borderWidth = Math.max(ComposeFoundationCompat.getMaxHeight(scope) * 0.0022F, minBorder);
            // Text sizes are converted by density.s from a share of ComposeFoundationCompat.getMaxHeight(scope); e.g. 2.02% of 1000
            // is 20.2 before conversion.
            long labelSize = TextUnitKt.getSp(ComposeFoundationCompat.getMaxHeight(scope) * 0.0202F / density.getFontScale());
            // Dividing by fontScale cancels the user's font scale when sp turns into pixels. At
            // height 1000 with fontScale 1.5, labelSize is 20.2 / 1.5 ≈ 13.47 sp, which renders
            // like 20.2 sp at scale 1, so the text tracks only the scope height.
            long subLabelSize = TextUnitKt.getSp(ComposeFoundationCompat.getMaxHeight(scope) * 0.0172F / density.getFontScale());
            long smallTextSize = TextUnitKt.getSp(ComposeFoundationCompat.getMaxHeight(scope) * 0.013F / density.getFontScale());
            // At height 400, trackHeight 1.68 is raised to 2 and thumbSize 2.48 is raised to
            // gapSize, 3. gapSize is also the vertical gap between the two compact rows.
            float trackHeight = Math.max(ComposeFoundationCompat.getMaxHeight(scope) * 0.0042F, 2);
            float gapSize = 3;
            float thumbSize = Math.max(ComposeFoundationCompat.getMaxHeight(scope) * 0.0062F, gapSize);
            float seekSpacing = ComposeFoundationCompat.getMaxHeight(scope) * 0.01F;
            // seekSpacing and seekBarHeight go only to SeekBar. sectionSpacing is the gap inserted
            // under the seek bar.
            float seekBarHeight = ComposeFoundationCompat.getMaxHeight(scope) * 0.085F;
            float sectionSpacing = ComposeFoundationCompat.getMaxHeight(scope) * 0.013F;
            // This group wraps the whole panel, so toggling showScrim swaps the panel's slots as
            // one unit.
            composer.startReplaceGroup(-2018671892);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Composer.Companion.getEmpty() is what rememberedValue returns for a slot that holds
            // nothing yet. Every remember block below compares against it to decide whether to
            // build a value.
            Object emptyMarker = Composer.Companion.getEmpty();
            if (showScrim) {
                Modifier modifier = Modifier.Companion;
                // The panel is 97% of the scope width in compact layout and 91.6% otherwise, with
                // bottomPadding under it so it does not touch the bottom edge.
                Modifier panelModifier = ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(modifier, compactLayout ? 0.97F : 0.916F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                Float firstOffset = 0.0F;
                // Three gradient stops: scrimStart at the top edge, scrimMiddle at 30% of the
                // panel height, and scrimEnd at the bottom edge.
                Long firstColor = Long.valueOf(PlayerUiKt.scrimStart);
                Pair firstStop = new Pair(firstOffset, firstColor);
                Float middleOffset = 0.3F;
                Long middleColor = Long.valueOf(PlayerUiKt.scrimMiddle);
                Pair middleStop = new Pair(middleOffset, middleColor);
                Float lastOffset = 1.0F;
                Long lastColor = Long.valueOf(PlayerUiKt.scrimEnd);
                // The gradient is applied before the inner padding, so it fills the padded area as
                // well. focusGroup marks the panel as one focus group around its buttons.
                Modifier panel = FocusableKt.focusGroup(ComposeFoundationCompat.padding(BackgroundKt.background(panelModifier, ComposeUiCompat.verticalGradient(new Pair[]{firstStop, middleStop, new Pair(lastOffset, lastColor)}), RectangleShapeKt.getRectangleShape(), 1.0F),
                        paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom));
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                // The column stacks its children from the top, aligned to the start: the seek bar
                // or live row first, then the button row or rows.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                long keyHash = composer.getCompositeKeyHashCode();
                // This folds the 64-bit composer.T into an int by xoring its high and low halves; e.g.
                // 0x0000000100000002 becomes 3.
                int columnKey = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panel);
                Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                // Everything emitted from here up to the composer.s() that closes the showScrim block
                // belongs to this column.
                composer.startReusableNode();
                // createNode runs the first time this spot is composed, and useNode runs on later
                // passes, so the same layout node is kept. The setters after it then update its
                // measure policy, locals, key and modifier.
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntimeCompat.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeRuntimeCompat.init(composer, columnKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeRuntimeCompat.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                // isExpanded is checked before live, so an expanded live stream shows the seek bar
                // and no LIVE row.
                if (isExpanded) {
                    composer.startReplaceGroup(-401542900);
                    // The seek bar gets the current position and duration in milliseconds, plus
                    // activeColor and disabledColor. activeColor is also the target of up moves
                    // from the buttons while expanded.
                    PlayerUiKt.SeekBar(activeColor, progressState.positionMs, progressState.durationMs, disabledColor, onReplay, onHide, onToggleMute, trackHeight, thumbSize, smallTextSize, seekSpacing, seekBarHeight, composer, 3078, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, sectionSpacing), composer, 0);
                    composer.endReplaceGroup();
                } else if (progressState.live) {
                    composer.startReplaceGroup(-400808169);
                    Modifier liveRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy liveRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int liveRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap liveRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier liveRowMaterialized = ComposedModifierKt.materializeModifier(composer, liveRowModifier);
                    Function0 liveRowFactory = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier reports the error by throwing, so the throw after it is not
                    // reached. The node is built only when the applier check passes.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(liveRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, liveRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, liveRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, liveRowKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, liveRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    long liveColor = ColorKt.Color(4292467946L);
                    long liveSize = TextUnitKt.getSp(13);
                    TvMaterialCompat.Text("LIVE", null, liveColor, liveSize, 0, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                    // The weight is the constant 1.0, so this guard always passes. The weighted
                    // spacer then takes all leftover row width, which pushes the status text to
                    // the row end.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    composer.startReplaceGroup(1992201545);
                    // statusMessage is computed once for the check and again for the text. A blank
                    // message leaves this inner group empty, and the row shows only LIVE.
                    if (!StringsKt.isBlank(PlayerUiKt.statusMessage(playbackState))) {
                        TvMaterialCompat.Text(PlayerUiKt.statusMessage(playbackState), null, ColorKt.Color(4290164943L), TextUnitKt.getSp(12), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // A fixed gap of 4 separates the live row from the buttons. It sits outside
                    // the row node but inside the column.
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 4), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Neither expanded nor live: an empty group with its own key. Moving between
                    // the three cases therefore swaps groups instead of matching the wrong slots.
                    composer.startReplaceGroup(-400367070);
                    composer.endReplaceGroup();
                }
                if (compactLayout) {
                    // Compact layout: transport buttons on one row, settings and video size on a second row
                    composer.startReplaceGroup(-400099385);
                    // Both compact rows are full width and rowHeight tall, and they centre their
                    // buttons horizontally and vertically.
                    Modifier rowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), rowHeight);
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getCenter();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    FocusRequester prevRight;
                    // Right from Prev goes to rewind (bgColor) only when rewind is shown and
                    // enabled. When the content is live or not seekable, focus skips straight to
                    // Play, whose own requester is disabledColor.
                    if (!progressState.live && progressState.seekable) {
                        prevRight = bgColor;
                    } else {
                        prevRight = disabledColor;
                    }
                    // Up from the row goes to the seek bar's activeColor when expanded, and to the
                    // back button's iconColor otherwise.
                    FocusRequester prevUp = isExpanded ? activeColor : iconColor;
                    // Prev uses dimColor as its own requester. Its action is onPrevClick when live
                    // and onPrevLongClick otherwise, which matches the choice in the regular
                    // layout.
                    PlayerUiKt.TrackItemLabelContent("Prev", dimColor, isMirrored, false, false, null, "player_prev", iconColor, prevRight, prevUp, pressedColor,
                            !progressState.live ? onPrevLongClick : onPrevClick, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    composer.startReplaceGroup(1992250707);
                    // The rewind button is emitted only for non-live content. When seekable is
                    // false it is still emitted, with seekable passed as its enabled state.
                    if (!progressState.live) {
                        boolean isRewindEnabled = progressState.seekable;
                        // When isMirrored is false, left from rewind skips Prev and lands on the
                        // back button's iconColor.
                        FocusRequester rewindLeft = isMirrored ? dimColor : iconColor;
                        FocusRequester rewindUp = isExpanded ? activeColor : iconColor;
                        composer.startReplaceGroup(1992264053);
                        // The ConstantValueSetter is rebuilt only when composer.changed(onReplay) is true or
                        // the slot holds emptyMarker; otherwise the stored instance is used. Its
                        // first argument (6 and 7 here, 8 and 9 in the regular layout) differs per
                        // button and per layout.
                        boolean seekChanged = composer.changed(onReplay);
                        Object rewindAction = composer.rememberedValue();
                        if (seekChanged || rewindAction == emptyMarker) {
                            rewindAction = new ConstantValueSetter(6, onReplay);
                            composer.updateRememberedValue(rewindAction);
                        }
                        // The cast assumes the stored object is a Function0. Within this group
                        // only a ConstantValueSetter is ever stored in the slot.
                        Function0 onRewind = (Function0) rewindAction;
                        composer.endReplaceGroup();
                        // The label begins with U+2212, the minus sign, rather than an ASCII
                        // hyphen. Rewind's right neighbour is Play and its down neighbour is
                        // Settings.
                        PlayerUiKt.TrackItemLabelContent("\u221210s", bgColor, isRewindEnabled, false, false, null, "player_rewind", rewindLeft, disabledColor, rewindUp, pressedColor, onRewind, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The label flips between Pause and Play on isPlaying. Its own requester is
                    // disabledColor, which is why other buttons use disabledColor as the fallback
                    // when they skip over a missing or disabled neighbour.
                    PlayerUiKt.TrackItemLabelContent(playbackState.isPlaying ? "Pause" : "Play", disabledColor, true, true, false, null, "player_play_pause", playIconColor, forwardColor,
                            isExpanded ? activeColor : iconColor, pressedColor, onPlayPause, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 1575984,
                            6, 16436);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    composer.startReplaceGroup(1992313556);
                    if (!progressState.live) {
                        boolean isForwardEnabled = progressState.seekable;
                        // Right from forward goes to Next (settingsColor) when Next is enabled,
                        // and otherwise on to Settings (pressedColor).
                        FocusRequester forwardRight = isNextEnabled ? settingsColor : pressedColor;
                        FocusRequester forwardUp = isExpanded ? activeColor : iconColor;
                        composer.startReplaceGroup(1992326964);
                        boolean seekChanged = composer.changed(onReplay);
                        Object forwardAction = composer.rememberedValue();
                        if (seekChanged || forwardAction == emptyMarker) {
                            forwardAction = new ConstantValueSetter(7, onReplay);
                            composer.updateRememberedValue(forwardAction);
                        }
                        Function0 onForward = (Function0) forwardAction;
                        composer.endReplaceGroup();
                        // Forward uses nextColor as its own requester, links left to Play, and
                        // takes seekable as its enabled state, like rewind.
                        PlayerUiKt.TrackItemLabelContent("+10s", nextColor, isForwardEnabled, false, false, null, "player_forward", disabledColor, forwardRight, forwardUp, pressedColor, onForward, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Left from Next returns to forward (nextColor) only when forward is shown and
                    // enabled, and otherwise goes to Play.
                    FocusRequester nextLeft = !progressState.live && progressState.seekable ? nextColor : disabledColor;
                    FocusRequester nextUp = isExpanded ? activeColor : iconColor;
                    // Next uses settingsColor as its own requester and pressedColor for both its
                    // right and down neighbours. Both lead to Settings, which sits on the second
                    // row here.
                    PlayerUiKt.TrackItemLabelContent("Next", settingsColor, isNextEnabled, false, false, null, "player_next", nextLeft, pressedColor, nextUp, pressedColor,
                            progressState.live ? onNextClick : onNextLongClick, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                    // Closes the first row node. The gap and the second row that follow are
                    // further children of the column.
                    composer.endNode();
                    SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, gapSize), composer, 0);
                    Modifier secondRowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), rowHeight);
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                    int secondRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
                    Function0 secondRowFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(secondRowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, secondRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, secondRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, secondRowKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, secondRowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    String settingsSubtitle = PlayerUiKt.settingsLabel(playbackState);
                    // Compact Settings is 1.65 times buttonWidth, so 137.28 becomes about 226.5 at
                    // width 1920. Its only in-row link is Video Size on the right, and up leads to
                    // Play.
                    PlayerUiKt.TrackItemLabelContent("Settings", pressedColor, true, false, true, settingsSubtitle, "player_settings", FocusRequester.Companion.getDefault(), textColor, disabledColor,
                            FocusRequester.Companion.getDefault(), onSettings, onHide, onToggleMute, buttonHeight, buttonWidth * 1.65F, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 907567158,
                            0, 16396);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    // Video Size shows videoInfo.label as its subtitle and is 1.25 times
                    // buttonWidth wide. It links left to Settings and up to Play, and right and
                    // down use the default requester.
                    PlayerUiKt.TrackItemLabelContent("Video Size", textColor, true, false, false, videoInfo.label, "player_screen", pressedColor, FocusRequester.Companion.getDefault(), disabledColor,
                            FocusRequester.Companion.getDefault(), onVideoSize, onHide, onToggleMute, buttonHeight, buttonWidth * 1.25F, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 819462198,
                            0, 16412);
                    composer.startReplaceGroup(1992442478);
                    // A non-blank status message is added after Video Size, with a leading spacer,
                    // in semi-bold text at labelSize.
                    if (!StringsKt.isBlank(PlayerUiKt.statusMessage(playbackState))) {
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                        String status = PlayerUiKt.statusMessage(playbackState);
                        long statusColor = ColorKt.Color(4290259026L);
                        TvMaterialCompat.Text(status, null, statusColor, labelSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // The first endNode closes the second row and the endReplaceGroup closes the
                    // compact branch's group. The column itself stays open until after the
                    // if/else.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Regular layout: one centred row holding Prev, the optional seek buttons,
                    // Play/Pause, Next, Settings, Video Size and an optional status message.
                    composer.startReplaceGroup(-392589170);
                    Modifier rowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), rowHeight);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeCompat.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeRuntimeCompat.init(composer, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    FocusRequester prevRight = !progressState.live && progressState.seekable ? bgColor : disabledColor;
                    FocusRequester prevUp = isExpanded ? activeColor : iconColor;
                    // Same action choice as the compact row: onPrevClick when live and
                    // onPrevLongClick otherwise.
                    PlayerUiKt.TrackItemLabelContent("Prev", dimColor, isMirrored, false, false, null, "player_prev", iconColor, prevRight, prevUp, pressedColor, progressState.live ? onPrevClick : onPrevLongClick,
                            onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    composer.startReplaceGroup(1992491343);
                    if (!progressState.live) {
                        boolean isRewindEnabled = progressState.seekable;
                        FocusRequester rewindLeft = isMirrored ? dimColor : iconColor;
                        FocusRequester rewindUp = isExpanded ? activeColor : iconColor;
                        // Group keys here differ from the compact branch, so switching layouts
                        // builds fresh setters instead of reading the other branch's stored ones.
                        composer.startReplaceGroup(1992504085);
                        boolean seekChanged = composer.changed(onReplay);
                        Object rewindAction = composer.rememberedValue();
                        if (seekChanged || rewindAction == emptyMarker) {
                            rewindAction = new ConstantValueSetter(8, onReplay);
                            composer.updateRememberedValue(rewindAction);
                        }
                        Function0 onRewind = (Function0) rewindAction;
                        composer.endReplaceGroup();
                        PlayerUiKt.TrackItemLabelContent("\u221210s", bgColor, isRewindEnabled, false, false, null, "player_rewind", rewindLeft, disabledColor, rewindUp, pressedColor, onRewind, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    }
                    composer.endReplaceGroup();
                    PlayerUiKt.TrackItemLabelContent(playbackState.isPlaying ? "Pause" : "Play", disabledColor, true, true, false, null, "player_play_pause", playIconColor, forwardColor,
                            isExpanded ? activeColor : iconColor, pressedColor, onPlayPause, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 1575984,
                            6, 16436);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    composer.startReplaceGroup(1992552528);
                    if (!progressState.live) {
                        boolean isForwardEnabled = progressState.seekable;
                        FocusRequester forwardRight = isNextEnabled ? settingsColor : pressedColor;
                        FocusRequester forwardUp = isExpanded ? activeColor : iconColor;
                        composer.startReplaceGroup(1992565332);
                        boolean seekChanged = composer.changed(onReplay);
                        Object forwardAction = composer.rememberedValue();
                        if (seekChanged || forwardAction == emptyMarker) {
                            forwardAction = new ConstantValueSetter(9, onReplay);
                            composer.updateRememberedValue(forwardAction);
                        }
                        Function0 onForward = (Function0) forwardAction;
                        composer.endReplaceGroup();
                        PlayerUiKt.TrackItemLabelContent("+10s", nextColor, isForwardEnabled, false, false, null, "player_forward", disabledColor, forwardRight, forwardUp, pressedColor, onForward, onHide,
                                onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Same rule as in compact layout: left from Next lands on forward only when
                    // forward is shown and enabled.
                    FocusRequester nextLeft = !progressState.live && progressState.seekable ? nextColor : disabledColor;
                    FocusRequester nextUp = isExpanded ? activeColor : iconColor;
                    PlayerUiKt.TrackItemLabelContent("Next", settingsColor, isNextEnabled, false, false, null, "player_next", nextLeft, pressedColor, nextUp, pressedColor,
                            progressState.live ? onNextClick : onNextLongClick, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                    // In this layout, Next's right and down both lead to Settings, which now
                    // follows on the same row.
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    String settingsSubtitle = PlayerUiKt.settingsLabel(playbackState);
                    FocusRequester settingsUp = isExpanded ? activeColor : iconColor;
                    FocusRequester settingsDown = FocusRequester.Companion.getDefault();
                    // The regular Settings button takes labelColor and settingsDown, where the
                    // compact one uses FocusRequester.Companion.getDefault() for both.
                    PlayerUiKt.TrackItemLabelContent("Settings", pressedColor, true, false, true, settingsSubtitle, "player_settings", labelColor, textColor, settingsUp, settingsDown, onSettings, onHide,
                            onToggleMute, buttonHeight, buttonWidth * 1.25F, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                    String videoSizeLabel = videoInfo.label;
                    FocusRequester videoSizeRight = FocusRequester.Companion.getDefault();
                    FocusRequester videoSizeUp = isExpanded ? activeColor : iconColor;
                    // Video Size is the last focus stop on the right. It uses the default
                    // requester for its right and down neighbours, and Settings on its left.
                    PlayerUiKt.TrackItemLabelContent("Video Size", textColor, true, false, false, videoSizeLabel, "player_screen", pressedColor, videoSizeRight, videoSizeUp, FocusRequester.Companion.getDefault(),
                            onVideoSize, onHide, onToggleMute, buttonHeight, buttonWidth, labelSize, subLabelSize, borderWidth, contentPaddingX, contentPaddingY, labelPaddingX, labelPaddingY, composer, 0, 0, 0);
                    composer.startReplaceGroup(1992671106);
                    if (!StringsKt.isBlank(PlayerUiKt.statusMessage(playbackState))) {
                        SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, buttonSpacing), composer, 0);
                        String status = PlayerUiKt.statusMessage(playbackState);
                        long statusColor = ColorKt.Color(4290259026L);
                        TvMaterialCompat.Text(status, null, statusColor, labelSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the column node opened at the start of the showScrim block.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2018149761);
            // The overlay is emitted after the panel, so it stacks above the panel in the box. It
            // receives the raw compact flag, not compactLayout.
            if (showOverlay) {
                PlayerUiKt.playerOverlay(playbackState, compact, onAction, onClick, onSelect, timeoutMillis, autoHide, onSettingsChanged, onClose, onHide, onToggleMute, composer, 0, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2018128566);
            // The video size panel is emitted after the overlay and so stacks above it. forceHide
            // and onEvent are used only here.
            if (showMenu) {
                VideoSizePanelKt.VideoSizePanel(videoInfo, onMenuSelect, onAction, playbackState, forceHide, onEvent, composer, 0);
            }
            composer.endReplaceGroup();
            // backFocused is built once, starting false with structural equality. It survives
            // recompositions because it lives in this slot.
            composer.startReplaceGroup(-2018115901); Object focusedState = composer.rememberedValue();
            if (focusedState == emptyMarker) {
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedState);
            }
            MutableState backFocused = (MutableState) focusedState;
            composer.endReplaceGroup();
            // Back button in the top corner
            Modifier modifier = Modifier.Companion;
            float backOffset;
            // The back button is placed through scope.a with Alignment.Companion.getTopStart(), offset 18 from start and
            // top and 46 high.
            Modifier backBase = FocusRequesterModifierKt.focusRequester(ComposeFoundationCompat.height(ComposeFoundationCompat.padding(scope.align(modifier, Alignment.Companion.getTopStart()), backOffset = 18, backOffset, 0.0F, 0.0F, 12), 46), iconColor);
            composer.startReplaceGroup(-2018106751);
            Object keyHandler = composer.rememberedValue();
            if (keyHandler == emptyMarker) {
                // The focus-properties handler is stored once with no change check. It therefore
                // keeps the disabledColor seen on first composition, even if a later instance
                // holds another requester.
                keyHandler = new FocusPropertiesApplier(disabledColor, 1);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onBackKey = (Function1) keyHandler;
            composer.endReplaceGroup();
            // focusProperties is added after focusRequester on the same chain. The tag player_back
            // lets UI tests find the button.
            Modifier backTagged = TestTagKt.testTag(FocusPropertiesKt.focusProperties(backBase, onBackKey), "player_back");
            // When focused, the fill uses the same colour value as the 1-wide border drawn next.
            // When not focused, a second colour is used.
            long backBackground = ((Boolean) backFocused.getValue()).booleanValue() ? ColorKt.Color(4286256957L) : ColorKt.Color(3859089164L);
            float cornerRadius = 12;
            // focusBorder receives the current focus flag and the same 12-radius rounded shape, so
            // its outline follows the button's corners.
            Modifier backStyled = PlayerUiKt.focusBorder(ComposeFoundationCompat.border(ComposeFoundationCompat.background(backTagged, backBackground, ComposeFoundationCompat.RoundedCornerShape(cornerRadius)), minBorder, ColorKt.Color(4286256957L), ComposeFoundationCompat.RoundedCornerShape(cornerRadius)),
                    (Boolean) backFocused.getValue(), ComposeFoundationCompat.RoundedCornerShape(cornerRadius), null, minBorder, 12);
            composer.startReplaceGroup(-2018084032);
            // The handler is rebuilt when composer.changed(onToggleMute) is true. backFocused is the same
            // stored object every pass, so it is not checked.
            boolean muteChanged = composer.changed(onToggleMute);
            Object focusHandler = composer.rememberedValue();
            if (muteChanged || focusHandler == emptyMarker) {
                focusHandler = new SeekBarStateUpdater(onToggleMute, backFocused, 1);
                composer.updateRememberedValue(focusHandler);
            }
            // The handler receives both onToggleMute and backFocused. This method only reads
            // backFocused, so any change to it comes through focus changes.
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier backFocusable = FocusChangedModifierKt.onFocusChanged(backStyled, onFocusChanged);
            composer.startReplaceGroup(-2018079105);
            boolean hideChanged = composer.changed(onHide);
            // The non-short-circuit | makes composer.changed(onTap) run on every pass, even when onHide
            // changed, so the number of composer.g calls is the same each time.
            boolean clickChanged = hideChanged | composer.changed(onTap);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == emptyMarker) {
                // Rebuilt when either onHide or onTap changes, so a click always uses the latest
                // pair.
                clickHandler = new SequentialRunner(onHide, onTap, 3);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 onBackClick = (Function0) clickHandler;
            composer.endReplaceGroup();
            // clickable comes after the focus and styling modifiers and before the final padding
            // of 14. That padding therefore lies inside the clickable, styled area.
            Modifier backModifier = ComposeFoundationCompat.padding(ComposeFoundationCompat.clickable(backFocusable, onBackClick), 14, 0.0F, 2);
            // The box centres its single child, the icon-and-label row, inside the padded button.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backModifier);
            Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, boxKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); ComposeRuntimeCompat.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Inside the box, a row arranged from the start and centred vertically holds the arrow
            // icon, a gap of 6 and the Back label. The row has no modifier of its own.
            MeasurePolicy backRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int backRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap backRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier backRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 backRowFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(backRowFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeCompat.set(composer, backRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCompat.set(composer, backRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeRuntimeCompat.init(composer, backRowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeRuntimeCompat.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeRuntimeCompat.set(composer, backRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long iconTint = ComposeUiCompat.getWhite();
            // The auto-mirrored filled arrow flips in right-to-left layouts. "Back" also serves as
            // its content description for accessibility.
            ComposeMaterial3Compat.Icon(backIcon, "Back", ComposeFoundationCompat.size(modifier, 21), iconTint, 0, composer, 0);
            SpacerKt.Spacer(ComposeFoundationCompat.width(modifier, 6), composer, 0);
            long backTextColor = ComposeUiCompat.getWhite();
            long backTextSize = TextUnitKt.getSp(13);
            TvMaterialCompat.Text("Back", null, backTextColor, backTextSize, 0, FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer, 0, 0);
            // The first endNode closes the row and the second closes the box, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        }
        // Unit is returned on both the skipped and the rendered paths, as Function3 requires an
        // Object result.
        return Unit.INSTANCE;
    }
}
