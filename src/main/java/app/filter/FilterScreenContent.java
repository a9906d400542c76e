/*
 * Builds the content filter screen inside a BoxWithConstraints scope. The pane's width and height,
 * plus whether the device type is MOBILE, feed computeLayoutMetrics, whose paddings, compact flag
 * and heights size everything below. A three-color horizontal gradient box is emitted first, then
 * a centered column that starts with the type header. While contentReady is false the column adds
 * only the progress view. Once it is true the column adds the source label, coverage line,
 * selector row and apply bar, the selector dialog when one is open, the results summary, an
 * awaiting-metadata note, and either an empty-state message or the result grid.
 */
package app.filter;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.reminders.ReminderHolder;
import app.settings.StateSetter;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import com.quavezo.player.data.db.FilterCoverage;
import com.quavezo.player.feature.filter.ContentFilterViewModel;


import kotlin.jvm.internal.FunctionReference;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.text2.ActionRunner;
import app.ui.AppHelpersKt;

import browser.pane.PaneDefaults;
import browser.pane.PaneMetrics;


import androidx.compose.ui.focus.FocusRequester;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;


import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.actions.DispatchTask;


import androidx.compose.ui.Modifier;


import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level chrome for the content filter screen: gradient background, header,
 * filter panel, results summary and the item list, laid out adaptively for the
 * device type and pane size.
 */
public final class FilterScreenContent implements Function3 {
    /**
     * Folder identifier passed to the type header and to the result grid.
     */
    public final String $folderKey;
    /**
     * Chooses between the progress view (false) and the full filter layout (true). It is also one
     * of the keys that rebuild the header action.
     */
    public final State<Boolean> $contentReady$delegate;
    public final ContentFilterViewModel $viewModel;
    public final Function0 $onDismiss;
    public final String $title;
    /**
     * Progress and subtitle are read only while contentReady is false.
     */
    public final State<FilterProgress> $progress$delegate;
    public final State<String> $subtitle$delegate;
    /**
     * Coverage counts, null until known. Null makes the status line read the checking-coverage
     * message. With a filter active, it also makes the awaiting note read the checking-remaining
     * message.
     */
    public final State<FilterCoverage> $coverage$delegate;
    /**
     * Nullable count; null is treated as zero when the status color is chosen.
     */
    public final State<Integer> $pendingCount$delegate;
    /**
     * The three requesters attach to the genre, rating and sort selectors in that order, so focus
     * can be requested on each selector on its own.
     */
    public final FocusRequester $genreFocusRequester;
    public final FocusRequester $ratingFocusRequester;
    public final FocusRequester $sortFocusRequester;
    public final State<Set<String>> $selectedGenres$delegate;
    /**
     * Which selector dialog is open; NONE means no dialog. A selector is highlighted when this
     * matches its kind. The selector clicks, the apply action and the dismiss action all receive
     * this state.
     */
    public final MutableState<FilterDropdown> $activeDropdown$delegate;
    public final State<Number> $minRating$delegate;
    public final State<SortOrder> $sortOrder$delegate;
    /**
     * Handed only to the dismiss action, together with the active-dropdown state.
     */
    public final MutableState $dropdownState;
    public final State<List<String>> $availableGenres$delegate;
    public final State<FilterDetail> $status$delegate;
    public final State<Number> $resultCount$delegate;
    public final State<Boolean> $awaitingMetadata$delegate;
    /**
     * Only its emptiness is read here: empty shows a message, otherwise the grid built from items
     * is shown.
     */
    public final State<List<?>> $results$delegate;
    public final State<Boolean> $filtersApplied$delegate;
    public final LazyGridState $listState;
    /**
     * Items, list state and the two item callbacks are passed unchanged to the result grid.
     */
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemAction;

    /**
     * Only stores references and reads no state. Each State read happens during invoke, which ties
     * recomposition to that state.
     */
    public FilterScreenContent(String folderKey, State<Boolean> contentReady, ContentFilterViewModel viewModel,
            Function0 onDismiss, String title, State<FilterProgress> progress, State<String> subtitle,
            State<FilterCoverage> coverage, State<Integer> pendingCount,
            FocusRequester genreFocusRequester, FocusRequester ratingFocusRequester, FocusRequester sortFocusRequester,
            State<Set<String>> selectedGenres, MutableState<FilterDropdown> activeDropdown,
            State<Number> minRating, State<SortOrder> sortOrder, MutableState dropdownState,
            State<List<String>> availableGenres, State<FilterDetail> status,
            State<Number> resultCount, State<Boolean> awaitingMetadata, State<List<?>> results,
            State<Boolean> filtersApplied, LazyGridState listState, List items, Function1 onItemClick,
            Function1 onItemAction) {
        this.$folderKey = folderKey;
        this.$contentReady$delegate = contentReady;
        this.$viewModel = viewModel;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$progress$delegate = progress;
        this.$subtitle$delegate = subtitle;
        this.$coverage$delegate = coverage;
        this.$pendingCount$delegate = pendingCount;
        this.$genreFocusRequester = genreFocusRequester;
        this.$ratingFocusRequester = ratingFocusRequester;
        this.$sortFocusRequester = sortFocusRequester;
        this.$selectedGenres$delegate = selectedGenres;
        this.$activeDropdown$delegate = activeDropdown;
        this.$minRating$delegate = minRating;
        this.$sortOrder$delegate = sortOrder;
        this.$dropdownState = dropdownState;
        this.$availableGenres$delegate = availableGenres;
        this.$status$delegate = status;
        this.$resultCount$delegate = resultCount;
        this.$awaitingMetadata$delegate = awaitingMetadata;
        this.$results$delegate = results;
        this.$filtersApplied$delegate = filtersApplied;
        this.$listState = listState;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onItemAction = onItemAction;
    }

    /**
     * Composable body called with the BoxWithConstraints scope, the composer and the changed-flags
     * integer; it always returns Unit.
     */
    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object composer, Object obj) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) $this$BoxWithConstraints;
        Composer composer2 = (Composer) composer;
        int changed = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        Composer skipComposer;
        // When the scope bits of changed are unset, composer.changed(scope) supplies them. If the
        // flags then report the scope unchanged and the composer permits skipping, the previous
        // output is kept and nothing below runs.
        if ((((changed & 6) == 0 ? changed | (composer2.changed(boxWithConstraintsScope) ? 4 : 2) : changed) & 19) == 18
                && (skipComposer = composer2).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal deviceTypeLocal = PaneDefaults.cache;
            // Only a MOBILE device type from the composition local switches computeLayoutMetrics
            // to its mobile sizing; every other value is treated alike.
            boolean mobile = composer2.consume(deviceTypeLocal) == ReminderHolder.MOBILE;
            PaneMetrics layoutMetrics = AppHelpersKt.computeLayoutMetrics(ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope), ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope), mobile);
            float verticalPadding = layoutMetrics.verticalPaddingDp;
            float horizontalPadding = layoutMetrics.horizontalPaddingDp;
            boolean compact = layoutMetrics.compactTouch;
            // Caps the selector dialog height at a fraction of the pane, clamped to 96..190 dp.
            // With a fraction of 0.2, an 800 dp pane gives 160 dp. A 1200 dp pane gives 240,
            // clamped down to 190, and a 300 dp pane gives 60, raised to 96.
            float dropdownMaxHeight = RangesKt.coerceIn(ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope) * layoutMetrics.filterDropdownMaxHeightFraction, 96.0F, 190.0F);
            // Gap between selector row items: 4 dp in compact layouts, 8 dp otherwise.
            float rowSpacing = compact ? (float) 4 : 8;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Brush.Companion brushCompanion = Brush.Companion;
            long topColor = ColorKt.Color(4279310114L);
            Object top = ComposeUiCompat.boxColor(topColor);
            long middleColor = ColorKt.Color(4278783252L);
            Object middle = ComposeUiCompat.boxColor(middleColor);
            long bottomColor = ColorKt.Color(4278453769L);
            // Emitted before the column, so this full-size gradient sits beneath the column in the
            // BoxWithConstraints stack.
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ComposeUiCompat.horizontalGradient(ArraysKt.asList(new Object[]{top, middle, ComposeUiCompat.boxColor(bottomColor)})), RectangleShapeKt.getRectangleShape(), 1.0F), composer2, 6);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer2, 0);
            long keyHashSource = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves, the
            // form setCompositeKeyHash takes. The same fold repeats for each nested node.
            int currentCompositeKeyHash = (int) (keyHashSource ^ keyHashSource >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column node, which the final endNode closes. On first composition a
            // layout node is created and later it is reused. Then the measure policy, composition
            // locals, key hash and modifier are applied in that order. Every startReusableNode
            // below needs its own matching endNode, or later children would attach to the wrong
            // parent.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // These setter functions are fetched once and reused for every nested node below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntimeCompat.set(composer2, measurePolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntimeCompat.set(composer2, localMap, setCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeRuntimeCompat.init(composer2, keyHash, setCompositeKeyHash);
            Function1 initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeRuntimeCompat.reconcile(composer2, initBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntimeCompat.set(composer2, modifierMaterializeModifier, setModifier);
            // The header action is rebuilt only when the contentReady state, the view model
            // instance or onDismiss changes. Otherwise the remembered instance is returned, which
            // keeps the header's callback stable across recompositions.
            composer2.startReplaceGroup(-66284140);
            State<Boolean> readyState = this.$contentReady$delegate;
            boolean readyChanged = composer2.changed(readyState);
            ContentFilterViewModel viewModel = this.$viewModel;
            boolean modelChanged = readyChanged | composer2.changedInstance(viewModel);
            Function0 onDismiss = this.$onDismiss;
            boolean invalid = modelChanged | composer2.changed(onDismiss);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new DispatchTask(viewModel, onDismiss, readyState, 16);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 headerAction = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            String folderKey = this.$folderKey;
            // The header is emitted before the ready branch, so it appears both while loading and
            // after.
            FilterScreenKt.FilterTypeHeader(0, headerAction, folderKey, composer2, compact);
            boolean ready = readyState.getValue();
            String title = this.$title;
            // Each branch has its own replace-group key. When contentReady flips, the composer
            // replaces the old branch's slots instead of matching them against the new branch.
            if (!ready) {
                composer2.startReplaceGroup(-2054666079);
                FilterScreenKt.FilterProgressContent(title, this.$progress$delegate.getValue(), this.$subtitle$delegate.getValue(), compact, ComposeFoundationCompat.padding(fillMaxSize, horizontalPadding, verticalPadding), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2054071995);
                // Inner column padded by the metric paddings; it stays open until the endNode
                // after the results area.
                Modifier modifierPadding = ComposeFoundationCompat.padding(fillMaxSize, horizontalPadding, verticalPadding);
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composer2, 0);
                long keyHashSource2 = composer2.getCompositeKeyHashCode();
                int currentCompositeKeyHash2 = (int) (keyHashSource2 ^ keyHashSource2 >>> 32);
                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierPadding);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposeRuntimeCompat.set(composer2, measurePolicy2, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer2, localMap2, setCompositionLocalMap);
                ComposeRuntimeCompat.init(composer2, currentCompositeKeyHash2, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer2, initBlock);
                ComposeRuntimeCompat.set(composer2, modifierMaterializeModifier2, setModifier);
                FilterScreenKt.FilterSourceLabel(title, compact, composer2, 0);
                State<FilterCoverage> coverageState = this.$coverage$delegate;
                FilterCoverage value = coverageState.getValue();
                String statusText;
                // With total 120, genrePending 5, ratingPending 3, genreUnavailable 2,
                // ratingUnavailable 0 and retryTitles 4, the line reads 120 titles · Genre pending
                // 5 · Rating pending 3 · Unavailable: genre 2, rating 0 · Waiting for provider: 4
                // titles. The unavailable part appears when either count is positive, and then
                // shows both counts. The retry part appears only when retryTitles is positive.
                if (value != null) {
                    int total = value.getTotal();
                    int genrePending = value.getGenrePending();
                    int ratingPending = value.getRatingPending();
                    int genreUnavailable = value.getGenreUnavailable();
                    int unavailable = value.getRatingUnavailable() + genreUnavailable;
                    String none = "";
                    String unavailableText;
                    if (unavailable > 0) {
                        unavailableText = " \u00b7 Unavailable: genre " + value.getGenreUnavailable()
                                + ", rating " + value.getRatingUnavailable();
                    } else {
                        unavailableText = "";
                    }
                    String retryText = value.getRetryTitles() > 0
                            ? " \u00b7 Waiting for provider: " + value.getRetryTitles() + " titles" : none;
                    statusText = new StringBuilder().append(total).append(" titles \u00b7 Genre pending ")
                            .append(genrePending).append(" \u00b7 Rating pending ").append(ratingPending).append(unavailableText).append(retryText).toString();
                    if (statusText == null) {
                        statusText = "Checking folder metadata coverage\u2026";
                    }
                } else {
                    statusText = "Checking folder metadata coverage\u2026";
                }
                State<Integer> pendingState = this.$pendingCount$delegate;
                Integer pendingValue = pendingState.getValue();
                // Accent color while more than zero items are pending, a fixed color otherwise; a
                // null pending count counts as zero.
                long statusColor = (pendingValue != null ? pendingValue.intValue() : 0) > 0 ? FilterScreenKt.AccentColor : ColorKt.Color(4287535272L);
                long statusSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12);
                // Tagged filter_metadata_status so UI tests can locate the coverage line.
                TvMaterialCompat.Text(statusText, TestTagKt.testTag(ComposeFoundationCompat.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), "filter_metadata_status"), statusColor, statusSize, 0, null, null, 0L, null, 0, 0L,
                        2, false, 2, 0, null, null, 120816, composer2, 48, 3120);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, compact ? (float) 5 : 8), composer2, 0);
                // Selector row: full width, height from the metrics, items vertically centered
                // with rowSpacing between them. The endNode after the apply bar closes it.
                Modifier rowModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), layoutMetrics.filterSelectorHeightDp);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeFoundationCompat.spacedBy(rowSpacing), Alignment.Companion.getCenterVertically(), composer2, 0);
                long keyHashSource3 = composer2.getCompositeKeyHashCode();
                int currentCompositeKeyHash3 = (int) (keyHashSource3 ^ keyHashSource3 >>> 32);
                CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposeRuntimeCompat.set(composer2, rowPolicy, setMeasurePolicy);
                ComposeRuntimeCompat.set(composer2, localMap3, setCompositionLocalMap);
                ComposeRuntimeCompat.init(composer2, currentCompositeKeyHash3, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer2, initBlock);
                ComposeRuntimeCompat.set(composer2, modifierMaterializeModifier3, setModifier);
                State<Set<String>> genresState = this.$selectedGenres$delegate;
                // The genre label follows the selection size. A size of 0 gives GENRE, 1 gives
                // that genre's own name (for a set holding only Drama, Drama), and 3 gives 3
                // GENRES.
                int size = genresState.getValue().size();
                String genreLabel = size != 0
                        ? size != 1 ? genresState.getValue().size() + " GENRES"
                        : (String) CollectionsKt.first((Iterable) genresState.getValue()) : "GENRE";
                MutableState<FilterDropdown> dropdownState = this.$activeDropdown$delegate;
                boolean genreOpen = dropdownState.getValue() == FilterDropdown.GENRE;
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weights 1.15, 0.95 and 0.9 split the row width left after the fixed-width apply
                // bar and the gaps. Their sum is 3.0, so genre takes about 38%, rating about 32%
                // and sort 30%.
                Modifier genreModifier = FocusRequesterModifierKt.focusRequester(rowScope.weight(modifierCompanion, 1.15F, true), this.$genreFocusRequester);
                // The three selector click actions are remembered without keys. Each is created on
                // first composition, reused afterwards, and captures the active-dropdown state.
                composer2.startReplaceGroup(509040615);
                Object genreClick = composer2.rememberedValue();
                if (genreClick == empty) {
                    genreClick = new StateSetter(dropdownState, 25);
                    composer2.updateRememberedValue(genreClick);
                }
                Function0 onGenreOpen = (Function0) genreClick;
                composer2.endReplaceGroup();
                FilterScreenKt.FilterOptionRow(genreLabel, genreOpen, compact, genreModifier, onGenreOpen, composer2, 24576);
                State<Number> ratingState = this.$minRating$delegate;
                // Any minimum of 0 or below reads RATING · ALL. A positive value is truncated to
                // int, so 7.5 reads RATING · +7 and 0.5 reads RATING · +0.
                String ratingLabel = ratingState.getValue().doubleValue() <= 0.0 ? "RATING \u00b7 ALL"
                        : "RATING \u00b7 +" + (int) ratingState.getValue().doubleValue();
                boolean ratingOpen = dropdownState.getValue() == FilterDropdown.RATING;
                Modifier ratingModifier = FocusRequesterModifierKt.focusRequester(rowScope.weight(modifierCompanion, 0.95F, true), this.$ratingFocusRequester);
                composer2.startReplaceGroup(509052201);
                Object ratingClick = composer2.rememberedValue();
                if (ratingClick == empty) {
                    ratingClick = new StateSetter(dropdownState, 26);
                    composer2.updateRememberedValue(ratingClick);
                }
                Function0 onRatingOpen = (Function0) ratingClick;
                composer2.endReplaceGroup();
                FilterScreenKt.FilterOptionRow(ratingLabel, ratingOpen, compact, ratingModifier, onRatingOpen, composer2, 24576);
                State<SortOrder> sortState = this.$sortOrder$delegate;
                // Any order other than NEWEST, including null, is labeled OLDEST.
                String sortLabel = sortState.getValue() == SortOrder.NEWEST ? "NEWEST" : "OLDEST";
                boolean sortOpen = dropdownState.getValue() == FilterDropdown.SORT;
                Modifier sortModifier = FocusRequesterModifierKt.focusRequester(rowScope.weight(modifierCompanion, 0.9F, true), this.$sortFocusRequester);
                composer2.startReplaceGroup(509062757);
                Object sortClick = composer2.rememberedValue();
                if (sortClick == empty) {
                    sortClick = new StateSetter(dropdownState, 27);
                    composer2.updateRememberedValue(sortClick);
                }
                Function0 onSortOpen = (Function0) sortClick;
                composer2.endReplaceGroup();
                FilterScreenKt.FilterOptionRow(sortLabel, sortOpen, compact, sortModifier, onSortOpen, composer2, 24576);
                // The apply bar has a fixed width, 86 dp when compact and 116 dp otherwise, and
                // sits outside the weighted split.
                Modifier applyModifier = ComposeFoundationCompat.width(modifierCompanion, compact ? 86 : 116);
                composer2.startReplaceGroup(509070893);
                // The apply action is rebuilt only when the view model instance changes.
                boolean applyChanged = composer2.changedInstance(viewModel);
                Object applyClick = composer2.rememberedValue();
                if (applyChanged || applyClick == empty) {
                    applyClick = new ActionRunner(viewModel, 13, dropdownState);
                    composer2.updateRememberedValue(applyClick);
                }
                Function0 onApply = (Function0) applyClick;
                composer2.endReplaceGroup();
                FilterScreenKt.FilterApplyBar(0, onApply, applyModifier, composer2, compact);
                // Closes the selector row; the dialog and everything after it belong to the inner
                // column.
                composer2.endNode();
                composer2.startReplaceGroup(1297064092);
                FilterDropdown openDropdown = dropdownState.getValue();
                FilterDropdown noDropdown = FilterDropdown.NONE;
                State<List<String>> availableGenresState = this.$availableGenres$delegate;
                // The dialog is composed only while some dropdown is open. The surrounding replace
                // group keeps its presence or absence from shifting the slots of the content that
                // follows.
                if (openDropdown != noDropdown) {
                    composer2.startReplaceGroup(1297066379);
                    Object dismissValue = composer2.rememberedValue();
                    if (dismissValue == empty) {
                        // Remembered once with no keys; it receives both the active-dropdown state
                        // and the separate dropdown state.
                        dismissValue = new DismissSelectorAction(dropdownState, this.$dropdownState);
                        composer2.updateRememberedValue(dismissValue);
                    }
                    FunctionReference dismissReference = (FunctionReference) dismissValue;
                    composer2.endReplaceGroup();
                    // The dialog body is a remembered composable lambda. It holds the compact
                    // flag, the clamped height, the view model and the genre, rating and sort
                    // states, so the section content reads current values itself.
                    FilterScreenKt.FilterDialog((Function0) dismissReference, ComposableLambdaKt.rememberComposableLambda(-945897618, true,
                            new FilterSectionContent(compact, dropdownMaxHeight, viewModel, dropdownState, availableGenresState, genresState, ratingState, sortState), composer2, 54),
                            composer2, 54);
                }
                composer2.endReplaceGroup();
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, compact ? (float) 5 : 10), composer2, 0);
                FilterDetail status = this.$status$delegate.getValue();
                int resultCount = this.$resultCount$delegate.getValue().intValue();
                State<Boolean> awaitingState = this.$awaitingMetadata$delegate;
                // The summary receives the status, result count, awaiting flag, the view model's
                // mode, the compact flag and the metrics hero height.
                FilterScreenKt.FilterResultsSummary(status, resultCount, awaitingState.getValue(), viewModel.mode(), compact, layoutMetrics.filterHeroHeightDp, composer2, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, compact ? (float) 5 : 10), composer2, 0);
                composer2.startReplaceGroup(1297096584);
                // The awaiting note appears only while metadata is still awaited.
                if (awaitingState.getValue()) {
                    FilterCoverage value2 = coverageState.getValue();
                    boolean noGenres = genresState.getValue().isEmpty();
                    double minRating = ratingState.getValue().doubleValue();
                    // Titles still missing the metadata that the active filters need.
                    Integer remaining;
                    // Branch order matters. With no genre and no positive rating the count is 0
                    // even when coverage is null; otherwise null coverage yields null. Genres plus
                    // a positive rating use pendingTitles, genres alone use genrePending, and a
                    // rating alone uses ratingPending.
                    if (noGenres && minRating <= 0.0) {
                        remaining = 0;
                    } else if (value2 == null) {
                        remaining = null;
                    } else if (!noGenres && minRating > 0.0) {
                        remaining = value2.getPendingTitles();
                    } else if (!noGenres) {
                        remaining = value2.getGenrePending();
                    } else {
                        remaining = value2.getRatingPending();
                    }
                    String awaitingText;
                    if (remaining == null) {
                        awaitingText = "Checking remaining metadata\u2026 Results update automatically.";
                    } else {
                        FilterCoverage value3 = coverageState.getValue();
                        // Total falls back to 0 when coverage is null. With no filters active and
                        // no coverage, the note reads Preparing remaining metadata: 0 of 0 titles.
                        int total = value3 != null ? value3.getTotal() : 0;
                        awaitingText = "Preparing remaining metadata: " + remaining + " of " + total
                                + " titles. Results update automatically.";
                    }
                    long awaitingColor = FilterScreenKt.AccentColor;
                    long awaitingSize = compact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12);
                    TvMaterialCompat.Text(awaitingText, TestTagKt.testTag(modifierCompanion, "filter_awaiting_metadata"), awaitingColor, awaitingSize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            null, 131056, composer2, 432, 0);
                }
                composer2.endReplaceGroup();
                // The emptiness of results, not of items, decides between the empty-state box and
                // the grid.
                if (this.$results$delegate.getValue().isEmpty()) {
                    composer2.startReplaceGroup(1555952462);
                    MeasurePolicy measurePolicyRememberBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long keyHashSource4 = composer2.getCompositeKeyHashCode();
                    int currentCompositeKeyHash4 = (int) (keyHashSource4 ^ keyHashSource4 >>> 32);
                    CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier4 = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeCompat.set(composer2, measurePolicyRememberBox, setMeasurePolicy);
                    ComposeRuntimeCompat.set(composer2, localMap4, setCompositionLocalMap);
                    ComposeRuntimeCompat.init(composer2, currentCompositeKeyHash4, setCompositeKeyHash); ComposeRuntimeCompat.reconcile(composer2, initBlock);
                    ComposeRuntimeCompat.set(composer2, modifierMaterializeModifier4, setModifier);
                    State<Boolean> filtersApplied = this.$filtersApplied$delegate;
                    String emptyText;
                    // Applied filters while metadata is awaited say matches may still come;
                    // applied filters alone say nothing matched. Without applied filters, an empty
                    // genre list gives the no-genres hint unless the pending count is known and at
                    // most zero. In that case, as when genres exist, the plain prompt shows. For
                    // example, no genres with pending 0 gives Choose filters and press APPLY,
                    // while pending 3 or null gives the hint.
                    if (filtersApplied.getValue() && awaitingState.getValue()) {
                        emptyText = "No matching titles yet. Remaining metadata is still being prepared.";
                    } else if (filtersApplied.getValue()) {
                        emptyText = "No matching titles with the available provider metadata.";
                    } else if (availableGenresState.getValue().isEmpty()) {
                        if (pendingState.getValue() != null) {
                            Integer pendingNow = pendingState.getValue();
                            if ((pendingNow != null ? pendingNow.intValue() : 0) <= 0) {
                                emptyText = "Choose filters and press APPLY";
                            } else {
                                emptyText = "No genres available yet. Choose rating or sort filters and press APPLY.";
                            }
                        } else {
                            emptyText = "No genres available yet. Choose rating or sort filters and press APPLY.";
                        }
                    } else {
                        emptyText = "Choose filters and press APPLY";
                    }
                    TvMaterialCompat.Text(emptyText, null, ColorKt.Color(4287535272L), TextUnitKt.getSp(15), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                            131058, composer2, 3456, 0);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1556835869);
                    // Non-empty results go to a nested BoxWithConstraints. Its remembered lambda
                    // holds the grid state, items, folder key, view model and both item callbacks.
                    BoxWithConstraintsKt.BoxWithConstraints(fillMaxSize, null, false,
                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1231681696, true,
                            new FilterResultContent(this.$listState, this.$items, folderKey, viewModel, this.$onItemClick, this.$onItemAction), composer2, 54), composer2, 3078, 6);
                    composer2.endReplaceGroup();
                }
                // Closes the inner column opened for the ready branch.
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            // Closes the outer column; this runs in both the loading and the ready branch.
            composer2.endNode();
        }
        return Unit.INSTANCE;
    }
}
