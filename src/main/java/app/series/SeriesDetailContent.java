/*
 * Renders the series detail screen as a Compose lambda body with two modes chosen by kind. The
 * non-zero mode runs inside a backdrop box and only places a full-size BoxWithConstraints whose
 * content is a copy of this object with kind 0 and the same fields. Mode 0 reads the box
 * constraints, then builds a column holding the header, an optional episode status banner and a
 * row of columns, followed by an optional synopsis overlay and an optional analysis panel. The
 * states it reads during composition tie recomposition to them, and callbacks are cached in
 * composer slots so they survive recompositions.
 */
package app.series;

import app.actions.StateActionLambda;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.detail.ContentDetailComponents;
import app.movies.ui.DetailContentLambda;
import app.parental.CoroutineAction;
import app.parental.IntStateSetter;
import app.shadow.QuavezoColors;
import app.shadow.QuavezoDefaults;
import app.ui.playlist.GuardedAction;
import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.feature.series.SeriesDetailViewModel;

import java.util.Arrays;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Has the three-argument composable lambda shape (receiver scope, composer, change flags) and
 * returns Unit on every path.
 */
public final class SeriesDetailContent implements Function3 {
    /**
     * Switches every padding, size, weight and font size between a tight layout and a roomy one,
     * and is passed on to each child part.
     */
    public final boolean compact;
    public final SeriesEntity series;
    /**
     * Passed unchanged to the header action lambda and to EpisodeList.
     */
    public final List seasonList;
    /**
     * Its list is what CastColumn shows.
     */
    public final State seasonsState;
    /**
     * 0 lays out the detail body inside BoxWithConstraints; any other value takes the default
     * branch, which wraps a kind 0 copy.
     */
    public final int kind;
    /**
     * Loading flag shown by the banner or the status pane.
     */
    public final State isLoading;
    /**
     * Captured by the analysis panel's CoroutineAction; a new value rebuilds that action.
     */
    public final Function1 onAction;
    /**
     * Focus requester given to SeasonColumn and wrapped by the GuardedAction handed to
     * EpisodeList.
     */
    public final FocusRequester pagerState;
    /**
     * Only used by the header action lambda.
     */
    public final MutableState loadingState;
    /**
     * Passed to SeasonColumn and to EpisodeAnalysisPanel.
     */
    public final List episodes;
    /**
     * Error message for the banner or pane; a non-null message alone is enough to show the banner
     * when episodes exist.
     */
    public final State errorState;
    /**
     * Selected season; read as an int for the season column and panel, and captured by the
     * IndexUpdater callbacks.
     */
    public final MutableIntState seasonIndex;
    /**
     * Selected episode; read as an int for the list and panel, and captured by the setter and
     * updater callbacks.
     */
    public final MutableIntState episodeIndex;
    /**
     * When true the episode analysis panel is emitted after everything else; also captured by the
     * header action lambda.
     */
    public final MutableState favoriteState;
    /**
     * Focus requester given to EpisodeList and wrapped by the GuardedAction handed to
     * SeasonColumn.
     */
    public final FocusRequester listState;
    /**
     * Its list decides the lower area: empty shows the status pane, non-empty shows the episode
     * and season columns and allows the banner; it also goes to the analysis panel.
     */
    public final MutableState episodeListState;
    /**
     * Captured by the episode list's CoroutineAction; a new value rebuilds that action.
     */
    public final Function2 onRetry;
    /**
     * Read as the header subtitle.
     */
    public final MutableState subtitleState;
    /**
     * When true the synopsis overlay covers the whole box; also captured by the header action
     * lambda and by the overlay's click action.
     */
    public final MutableState expandedState;
    public final SeriesDetailViewModel viewModel;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope receiver2 = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int changedFlags2 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(receiver2, "$this$BoxWithConstraints");
                // When the caller left the receiver's change bits unset, the composer is asked,
                // and 4 (changed) or 2 (same) is recorded.
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer.changed(receiver2) ? 4 : 2;
                }
                // When the flags give 18 under mask 19 and the composer is skipping, nothing is
                // emitted and the earlier output stays in place.
                if ((changedFlags2 & 19) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Compact gives 14 at the sides, 8 top and 8 bottom; otherwise 28, 22 and 18.
                float horizontalPadding = this.compact ? 14 : 28;
                float topPadding = this.compact ? 8 : 22;
                float bottomPadding = this.compact ? 8 : 18;
                // Header height: a share of the available space, clamped on compact screens, fixed otherwise
                float headerHeight = RangesKt.coerceIn(ComposeFoundationCompat.getMaxHeight(receiver2) * 0.46f, 118f, 210f);
                if (!this.compact) {
                    headerHeight = 330;
                }
                float rowSpacing = this.compact ? 10 : 22;
                // Used only on compact screens: max width 540 gives 97.2, while 400 gives 72,
                // raised to 82. Non-compact screens use 150 instead.
                float seasonColumnWidth = RangesKt.coerceIn(ComposeFoundationCompat.getMaxWidth(receiver2) * 0.18f, 82f, 118f);
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier paddedModifier = ComposeFoundationCompat.padding(fillMaxSize, horizontalPadding, topPadding, horizontalPadding, bottomPadding);
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                long hash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // Folds the 64-bit key hash into an int by XOR of its high and low halves, the
                // form the node is given.
                int compositeKeyHash = (int) (hash ^ (hash >>> 32));
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emits the outer column node: on first insertion it is created, otherwise the
                // existing one is reused, then policy, locals, key hash and modifier are set; its
                // endNode comes after the row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
                Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeRuntimeCompat.set(composer, compositionContext, setCompositionContext);
                Integer num = compositeKeyHash;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeRuntimeCompat.init(composer, num, setCompositeKeyHash);
                Function1 reconcileBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                ComposeRuntimeCompat.reconcile(composer, reconcileBlock);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeRuntimeCompat.set(composer, materialize, setModifier);
                String name = this.series.getName();
                String subtitle = (String) this.subtitleState.getValue();
                Integer year = this.series.getYear();
                String yearText = year != null ? year.toString() : null;
                Number rating = this.series.getRating();
                String ratingText = rating != null ? String.format("Rating %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : null;
                // Joins the non-null year and rating with " • ": year 2019 and rating 7.84 give
                // "2019 • Rating 7.8", and both null give an empty string. The rating uses the
                // default locale, so its decimal mark follows it.
                String metaLine = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{yearText, ratingText}), " • ", "", "", -1, "...", null);
                String genre = this.series.getGenre();
                String plot = this.series.getPlot();
                Modifier height = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(companion, 1.0f), headerHeight);
                String director = this.series.getDirector();
                String directorLine = null;
                // Director and cast lines are added only when present, so the detail list can be
                // empty.
                if (director != null) {
                    directorLine = "Director: ".concat(director);
                }
                String cast = this.series.getCast();
                // The header gets the computed height; its action slot is a remembered lambda
                // capturing favourite, expanded and loading states, the season list, the episode
                // index and the view model.
                ContentDetailComponents.ContentDetailHeader(name, subtitle, metaLine, genre, plot, height, ArraysKt.filterNotNull(new String[]{directorLine, cast != null ? "Cast: ".concat(cast) : null}), this.compact, (Function3) ComposableLambdaKt.rememberComposableLambda(1142081445, true, new DetailContentLambda(this.favoriteState, this.series, this.seasonList, this.episodeIndex, this.viewModel, this.expandedState, this.loadingState), composer, 54), composer, 100663296, 0);
                composer.startReplaceGroup(-1690592710);
                State state = this.episodeListState;
                Object emptyValue = Composer.Companion.getEmpty();
                // Banner only when episodes are already listed and either loading or an error
                // exists; with an empty list those states go to the status pane instead, so the
                // two never both appear.
                if ((!((List) state.getValue()).isEmpty()) && (((Boolean) this.isLoading.getValue()).booleanValue() || ((String) this.errorState.getValue()) != null)) {
                    boolean booleanValue = ((Boolean) this.isLoading.getValue()).booleanValue();
                    String errorMessage = (String) this.errorState.getValue();
                    composer.startReplaceGroup(-1690584861);
                    boolean changedInstance = composer.changedInstance(this.viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The retry callback is rebuilt only when a different view model instance
                    // arrives or the slot is new, so the banner otherwise gets the same Function0
                    // each time.
                    if (changedInstance || rememberedValue == emptyValue) {
                        SeriesDetailViewModel retryModel = this.viewModel;
                        rememberedValue = (Function0) () -> { retryModel.retryEpisodes(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    SeriesDetailParts.EpisodeStatusBanner(booleanValue, errorMessage, (Function0) rememberedValue, this.compact, composer, 0);
                }
                composer.endReplaceGroup();
                Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
                // The weight is the constant 1.0, so this check never throws; the row then takes
                // all the height left in the column after the header and banner.
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier then = fillMaxWidth2.then(new LayoutWeightElement(1.0f, true));
                // Children are spaced rowSpacing apart (10 compact, 22 otherwise) and aligned to
                // the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(rowSpacing), Alignment.Companion.getTop(), composer, 0);
                long hash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int compositeKeyHash2 = (int) (hash2 ^ (hash2 >>> 32));
                CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, then);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer, compositionContext2, setCompositionContext);
                ComposeRuntimeCompat.init(composer, compositeKeyHash2, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, reconcileBlock);
                ComposeRuntimeCompat.set(composer, materialize2, setModifier);
                List seasons = (List) this.seasonsState.getValue();
                // Weights share the width left after spacing and fixed-width children: compact
                // with episodes gives 0.65 : 1.05, about 38% and 62%; with an empty list it is
                // 0.65 : 1.75, about 27% to this column.
                float firstColumnWeight = this.compact ? 0.65f : 0.9f;
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                SeriesDetailParts.CastColumn(seasons, SizeKt.fillMaxHeight(rowScope.weight(companion, firstColumnWeight, true), 1.0f), this.compact, composer, 0);
                if (((List) state.getValue()).isEmpty()) {
                    composer.startReplaceGroup(1001026160);
                    boolean booleanValue2 = ((Boolean) this.isLoading.getValue()).booleanValue();
                    String errorMessage2 = (String) this.errorState.getValue();
                    composer.startReplaceGroup(-383345118);
                    boolean changedInstance2 = composer.changedInstance(this.viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == emptyValue) {
                        SeriesDetailViewModel retryModel2 = this.viewModel;
                        rememberedValue2 = (Function0) () -> { retryModel2.retryEpisodes(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    SeriesDetailParts.EpisodeStatusPane((Function0) rememberedValue2, errorMessage2, SizeKt.fillMaxHeight(rowScope.weight(companion, 1.75f, true), 1.0f), booleanValue2, this.compact, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1001447109);
                    int episodeIndexValue = this.episodeIndex.getIntValue();
                    composer.startReplaceGroup(-383333623);
                    boolean changed = composer.changed(this.episodeIndex);
                    Object rememberedValue3 = composer.rememberedValue();
                    // Each callback below sits in its own replace group; the groups open and close
                    // in a fixed order so the cached slots line up across recompositions.
                    if (changed || rememberedValue3 == emptyValue) {
                        rememberedValue3 = new IntStateSetter(this.episodeIndex, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onEpisodeIndexChange = (Function1) rememberedValue3;
                    // Ends the previous group and reads the next remembered value
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-383329709);
                    Object rememberCached = composer.rememberedValue();
                    // No key is checked, so this GuardedAction is built once for the slot with the
                    // first pagerState and reused after that.
                    if (rememberCached == emptyValue) {
                        rememberCached = new GuardedAction(this.pagerState, 22);
                        composer.updateRememberedValue(rememberCached);
                    }
                    Function0 pagerAction = (Function0) rememberCached;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-383327045);
                    // Rebuilt when the view model instance, the series or onRetry changes.
                    boolean changedInstance3 = composer.changedInstance(this.viewModel) | composer.changed(this.series);
                    Function2 retryCallback = this.onRetry;
                    boolean changed2 = changedInstance3 | composer.changed(retryCallback);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == emptyValue) {
                        rememberedValue4 = new CoroutineAction(this.viewModel, this.series, retryCallback, 12);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onEpisodeAction = (Function1) rememberedValue4;
                    composer.endReplaceGroup();
                    // On large screens the list weight 0.7 against the 0.9 first column gives it
                    // 0.7 / 1.6, about 44% of the weighted width.
                    SeriesDetailParts.EpisodeList(this.seasonList, episodeIndexValue, onEpisodeIndexChange, this.listState, pagerAction, onEpisodeAction, this.compact, false, SizeKt.fillMaxHeight(rowScope.weight(companion, this.compact ? 1.05f : 0.7f, true), 1.0f), composer, 27648, 128);
                    int seasonIndexValue = this.seasonIndex.getIntValue();
                    composer.startReplaceGroup(-383303052);
                    Object rememberedValue5 = composer.rememberedValue();
                    // Like the pager action, built once with the first listState and never
                    // rebuilt.
                    if (rememberedValue5 == emptyValue) {
                        rememberedValue5 = new GuardedAction(this.listState, 23);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 listAction = (Function0) rememberedValue5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-383300611);
                    boolean changed3 = composer.changed(this.seasonIndex) | composer.changed(this.episodeIndex);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed3 || rememberedValue6 == emptyValue) {
                        // Rebuilt whenever either index state object changes.
                        rememberedValue6 = new IndexUpdater(this.seasonIndex, this.episodeIndex, 1);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onSeasonChange = (Function1) rememberedValue6;
                    composer.endReplaceGroup();
                    // The season column has a fixed width, so the row measures it first and shares
                    // only the rest between the weighted columns.
                    SeriesDetailParts.SeasonColumn(this.episodes, seasonIndexValue, this.pagerState, listAction, onSeasonChange, this.compact, SizeKt.fillMaxHeight(ComposeFoundationCompat.width(companion, this.compact ? seasonColumnWidth : 150), 1.0f), composer, 3456);
                    composer.endReplaceGroup();
                }
                // Closes the row node and then the outer column node, in reverse order of opening;
                // the overlay that follows is a later sibling in the box, so it draws over the
                // column.
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-452517567);
                // Synopsis overlay shown while expandedState is set
                if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                    // The backdrop fills the box with overlayColor on a rectangle; a click
                    // anywhere on it runs a StateActionLambda on expandedState, cached once with
                    // no key.
                    long overlayColor = ColorKt.Color(3137339392L);
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    Modifier backgroundModifier = ComposeFoundationCompat.background(fillMaxSize, overlayColor, shape);
                    composer.startReplaceGroup(-452515701);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == emptyValue) {
                        rememberedValue7 = new StateActionLambda(this.expandedState, 16);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 overlayAction = (Function0) rememberedValue7;
                    composer.endReplaceGroup();
                    Modifier clickableModifier = ComposeFoundationCompat.clickable(backgroundModifier, overlayAction);
                    // The box centres the panel inside the full-size backdrop.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long hash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKeyHash3 = (int) (hash3 ^ (hash3 >>> 32));
                    CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, compositionContext3, setCompositionContext);
                    ComposeRuntimeCompat.init(composer, compositeKeyHash3, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, reconcileBlock);
                    ComposeRuntimeCompat.set(composer, materialize3, setModifier);
                    // Compact panel: 88% of the width, capped at 700 (width 600 gives 528; 900
                    // gives 792, cut to 700); otherwise a fixed 700. Corners are clipped to a 16
                    // radius before the background is drawn, and the inner padding is 16 compact
                    // or 24 otherwise.
                    Modifier panelSize = this.compact ? ComposeFoundationCompat.widthIn(SizeKt.fillMaxWidth(companion, 0.88f), 0.0f, 700, 1) : ComposeFoundationCompat.width(companion, 700);
                    float panelInset = 16;
                    Modifier then2 = ComposeFoundationCompat.padding(ComposeFoundationCompat.background(ClipKt.clip(panelSize, ComposeFoundationCompat.RoundedCornerShape(panelInset)), QuavezoColors.divider, shape), !this.compact ? 24 : panelInset);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    long hash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                    int compositeKeyHash4 = (int) (hash4 ^ (hash4 >>> 32));
                    CompositionLocalMap compositionContext4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, then2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeCompat.set(composer, columnPolicy2, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer, compositionContext4, setCompositionContext);
                    ComposeRuntimeCompat.init(composer, compositeKeyHash4, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer, reconcileBlock);
                    ComposeRuntimeCompat.set(composer, materialize4, setModifier);
                    long titleColor = QuavezoColors.background;
                    int unspecified = QuavezoDefaults.defaultValue;
                    // Title is serif, 18 sp on compact and 22 sp otherwise.
                    TvMaterialCompat.Text("Synopsis", null, titleColor, this.compact ? TextUnitKt.getSp(18) : TextUnitKt.getSp(22), 0, null, FontFamily.Companion.getSerif(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, composer, 1573254, 0);
                    SpacerKt.Spacer(ComposeFoundationCompat.height(companion, this.compact ? 8 : 12), composer, 0);
                    String plot2 = this.series.getPlot();
                    // A null plot falls back to a fixed message, so the panel still has text when
                    // none is stored.
                    if (plot2 == null) {
                        plot2 = "No synopsis available";
                    }
                    // Body text is 13 or 15 sp with line height 18 or 23 sp, compact first.
                    TvMaterialCompat.Text(plot2, null, ComposeUiCompat.getWhite(), TextUnitKt.getSp(this.compact ? 13 : 15), 0, null, null, 0L, null, 0, this.compact ? TextUnitKt.getSp(18) : TextUnitKt.getSp(23), 0, false, 0, 0, null, null, 130034, composer, 384, 0);
                    // Closes the panel column, then the backdrop box.
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Emitted last in the box, after the overlay; it reads the episode list and both
                // indices at this moment.
                if (((Boolean) this.favoriteState.getValue()).booleanValue()) {
                    String name2 = this.series.getName();
                    long providerId = this.series.getProviderId();
                    List episodeItems = (List) state.getValue();
                    int seasonIndexValue2 = this.seasonIndex.getIntValue();
                    int episodeIndexValue2 = this.episodeIndex.getIntValue();
                    composer.startReplaceGroup(-452477633);
                    // Uses variant 0 of IndexUpdater, while the season column at the top uses
                    // variant 1; both set the season and put the episode back to the first.
                    boolean changed4 = composer.changed(this.seasonIndex) | composer.changed(this.episodeIndex);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed4 || rememberedValue8 == emptyValue) {
                        rememberedValue8 = new IndexUpdater(this.seasonIndex, this.episodeIndex, 0);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function1 onSeasonChange2 = (Function1) rememberedValue8;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-452475157);
                    // Rebuilt only when the episodeIndex state object changes.
                    boolean changed5 = composer.changed(this.episodeIndex);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed5 || rememberedValue9 == emptyValue) {
                        rememberedValue9 = new IntStateSetter(this.episodeIndex, 1);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function1 onEpisodeIndexChange2 = (Function1) rememberedValue9;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-452473010);
                    // Rebuilt when the view model instance, the series or onAction changes; unlike
                    // the list's action it captures onAction rather than onRetry.
                    boolean changedInstance4 = composer.changedInstance(this.viewModel) | composer.changed(this.series);
                    Function1 actionCallback = this.onAction;
                    boolean changed6 = changedInstance4 | composer.changed(actionCallback);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed6 || rememberedValue10 == emptyValue) {
                        rememberedValue10 = new CoroutineAction(this.viewModel, this.series, actionCallback, 11);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function1 onEpisodeAction2 = (Function1) rememberedValue10;
                    composer.endReplaceGroup();
                    SeriesDetailParts.EpisodeAnalysisPanel(name2, providerId, this.episodes, episodeItems, seasonIndexValue2, episodeIndexValue2, onSeasonChange2, onEpisodeIndexChange2, onEpisodeAction2, this.compact, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                BoxScope receiver3 = (BoxScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changedFlags3 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(receiver3, "$this$ContentDetailBackdrop");
                // The backdrop scope is not used, so its change bits are not checked; the body is
                // skipped when the flags give 16 under mask 17 and the composer allows it.
                if ((changedFlags3 & 17) == 16) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier.Companion companion3 = Modifier.Companion;
                Modifier fillMaxSize2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // Hands every field to a new kind 0 instance in constructor order, so the inner
                // body sees the same states and callbacks as this wrapper.
                BoxWithConstraintsKt.BoxWithConstraints(fillMaxSize2, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1282198963, true, new SeriesDetailContent(this.compact, this.series, this.episodes, this.seasonIndex, this.episodeIndex, this.viewModel, this.onAction, this.subtitleState, this.favoriteState, this.seasonList, this.expandedState, this.loadingState, this.episodeListState, this.isLoading, this.errorState, this.listState, this.onRetry, this.pagerState, this.seasonsState, 0), composer2, 54), composer2, 3078, 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come in a different order from the field declarations; callers must follow this
     * order, as the default branch does.
     */
    public SeriesDetailContent(boolean compact, SeriesEntity series, List episodes, MutableIntState seasonIndex, MutableIntState episodeIndex, SeriesDetailViewModel viewModel, Function1 onAction, MutableState subtitleState, MutableState favoriteState, List seasonList, MutableState expandedState, MutableState loadingState, MutableState episodeListState, State isLoading, State errorState, FocusRequester listState, Function2 onRetry, FocusRequester pagerState, State seasonsState, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.series = series;
        this.episodes = episodes;
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.subtitleState = subtitleState;
        this.favoriteState = favoriteState;
        this.seasonList = seasonList;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.episodeListState = episodeListState;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.listState = listState;
        this.onRetry = onRetry;
        this.pagerState = pagerState;
        this.seasonsState = seasonsState;
    }
}
