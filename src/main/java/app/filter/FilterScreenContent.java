package app.filter;

import com.quavezo.player.data.db.FilterCoverage;
import com.quavezo.player.feature.filter.ContentFilterViewModel;

import android.support.v4.media.session.AbstractDecoder;

import app.actions.TextBuilder;
import app.checks.FunctionReference;
import app.checks.Intrinsics;
import app.collections2.ArrayUtils;
import app.collections2.CollectionUtils;
import app.home.ui.Unit;
import app.jobs.TestTags;
import app.text2.ViewModelAction;
import app.theme.TextComponent;
import app.ui.AppHelpersKt;

import browser.pane.PaneDefaults;
import browser.pane.PaneMetrics;

import device.DeviceType;

import focus.FocusModifiers;
import focus.FocusRequester;

import foundation.Backgrounds;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import graphics.Brush;
import graphics.BrushCompanion;
import graphics.Color;
import graphics.ColorKt;

import lambdas.ComposableLambdas;

import lazy.LazyListState;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxWithConstraintsScope;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FillModifier;
import layout.LayoutHelpers;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SizeKt;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import node.ComposeFactory;
import node.ComposeNodeCompanion;
import node.NodeBlock;
import node.NodeSetter;

import nodes.NodeHelpers;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ComposerTrace;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.NodeUpdates;
import runtime.SharedHelpers;
import runtime.State;
import runtime.TraceKey;

import shared.SharedLambda;

import tools.StateLambda;

import ui.Alignments;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import units.TextUnits;

import java.util.List;
import java.util.Set;

/**
 * Top-level chrome for the content filter screen: gradient background, header,
 * filter panel, results summary and the item list, laid out adaptively for the
 * device type and pane size.
 */
public final class FilterScreenContent implements Function3 {
    /**
     * The captured state holders are read with getValue during composition, so any change to them
     * recomposes this content. The caller owns and writes them.
     */
    public final String $folderKey;
    public final MutableState<Boolean> $contentReady$delegate;
    public final ContentFilterViewModel $viewModel;
    public final Function0 $onDismiss;
    public final String $title;
    public final State<FilterProgress> $progress$delegate;
    public final State<String> $subtitle$delegate;
    public final State<FilterCoverage> $coverage$delegate;
    public final State<Integer> $pendingCount$delegate;
    public final FocusRequester $genreFocusRequester;
    public final FocusRequester $ratingFocusRequester;
    public final FocusRequester $sortFocusRequester;
    public final State<Set<String>> $selectedGenres$delegate;
    public final MutableState<FilterDropdown> $activeDropdown$delegate;
    public final State<Number> $minRating$delegate;
    public final State<SortOrder> $sortOrder$delegate;
    public final MutableState $dropdownState;
    public final State<List<String>> $availableGenres$delegate;
    public final State<FilterStatus> $status$delegate;
    public final MutableState<Number> $resultCount$delegate;
    public final State<Boolean> $awaitingMetadata$delegate;
    public final MutableState<List<?>> $results$delegate;
    public final State<Boolean> $filtersApplied$delegate;
    public final LazyListState $listState;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemAction;

    /**
     * The same state instances the rest of the screen writes must be passed here, because this
     * content only reads them and never copies their values.
     */
    public FilterScreenContent(String folderKey, MutableState<Boolean> contentReady, ContentFilterViewModel viewModel,
            Function0 onDismiss, String title, MutableState<FilterProgress> progress, MutableState<String> subtitle,
            MutableState<FilterCoverage> coverage, MutableState<Integer> pendingCount,
            FocusRequester genreFocusRequester, FocusRequester ratingFocusRequester, FocusRequester sortFocusRequester,
            MutableState<Set<String>> selectedGenres, MutableState<FilterDropdown> activeDropdown,
            MutableState<Number> minRating, MutableState<SortOrder> sortOrder, MutableState dropdownState,
            MutableState<List<String>> availableGenres, MutableState<FilterStatus> status,
            MutableState<Number> resultCount, MutableState<Boolean> awaitingMetadata, MutableState<List<?>> results,
            MutableState<Boolean> filtersApplied, LazyListState listState, List items, Function1 onItemClick,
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
     * Composes the whole filter screen inside BoxWithConstraints. The third argument is the
     * composer's change bitmask for the scope parameter.
     */
    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object composer, Object obj) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) $this$BoxWithConstraints;
        Composer composer2 = (Composer) composer;
        int changed = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        ComposerImpl skipComposer;
        // When bits 6 of changed are clear, the scope's stability is unknown, so the composer is
        // asked and 4 (changed) or 2 (same) is ORed in. The body is skipped only when the masked
        // value is 18 and the composer is skipping: the scope bit reads 2, bit 16 is set and force
        // bit 1 is clear.
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer2).changed(boxWithConstraintsScope) ? 4 : 2) : changed) & 19) == 18
                && (skipComposer = (ComposerImpl) composer2).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            TraceKey traceKey = ComposerTrace.key;
            CompositionLocal deviceTypeLocal = PaneDefaults.localDeviceType;
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // Device type comes from a composition local, so the layout metrics change with the
            // device and not only with the pane size.
            boolean mobile = composerImpl.consume(deviceTypeLocal) == DeviceType.MOBILE;
            PaneMetrics layoutMetrics = AppHelpersKt.computeLayoutMetrics(boxWithConstraintsScope.maxWidth(), boxWithConstraintsScope.maxHeight(), mobile);
            float verticalPadding = layoutMetrics.verticalPaddingDp;
            float horizontalPadding = layoutMetrics.horizontalPaddingDp;
            boolean compact = layoutMetrics.compactTouch;
            // The dropdown height is a fraction of the pane height, clamped to 96..190. With a
            // fraction of 0.5, a 400 pane gives 190 and a 150 pane gives 96.
            float dropdownMaxHeight = AbstractDecoder.coerceInFloat(boxWithConstraintsScope.maxHeight() * layoutMetrics.filterDropdownMaxHeightFraction, 96.0F, 190.0F);
            float rowSpacing = compact ? (float) 4 : 8;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            BrushCompanion brushCompanion = Brush.Companion;
            long topColor = ColorKt.Color(4279310114L);
            Color top = new Color(topColor);
            long middleColor = ColorKt.Color(4278783252L);
            Color middle = new Color(middleColor);
            long bottomColor = ColorKt.Color(4278453769L);
            // The gradient Box is emitted before the column, so it is drawn underneath the header
            // and content.
            BoxKt.Box(Backgrounds.background(fillMaxSize, BrushCompanion.horizontalGradient(brushCompanion, ArrayUtils.asList(new Color[]{top, middle, new Color(bottomColor)})), 6), composerImpl, 6);
            VerticalArrangement verticalArrangement = Arrangement.top;
            HorizontalAlignment columnAlignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composerImpl, 0);
            long keyHashSource = composerImpl.compositeKeyHash;
            // The long composite key hash is folded into an int by XORing its high 32 bits into
            // its low 32 bits.
            int currentCompositeKeyHash = (int) (keyHashSource ^ keyHashSource >>> 32);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifier.materialize(fillMaxSize, composerImpl);
            ComposeFactory constructor = ComposeNodeCompanion.constructor;
            // Nodes are reused on recomposition. A new node is created only while the composer is
            // inserting.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, measurePolicy, composerImpl);
            NodeSetter setCompositionLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
            NodeUpdates.set(setCompositionLocalMap, localMap, composerImpl);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            NodeUpdates.setCompositeKeyHash(composerImpl, keyHash, setCompositeKeyHash);
            NodeBlock initBlock = ComposeNodeCompanion.initBlock;
            NodeUpdates.runInit(initBlock, composerImpl);
            NodeSetter setModifier = ComposeNodeCompanion.setModifier;
            NodeUpdates.set(setModifier, modifierMaterializeModifier, composerImpl);
            // The header action is remembered, but it is rebuilt whenever the ready state, view
            // model or onDismiss changes, so the lambda never holds an old instance of any of
            // them.
            composerImpl.startReplaceGroup(-66284140);
            State<Boolean> readyState = this.$contentReady$delegate;
            boolean readyChanged = composerImpl.changed(readyState);
            ContentFilterViewModel viewModel = this.$viewModel;
            boolean modelChanged = readyChanged | composerImpl.changedInstance(viewModel);
            Function0 onDismiss = this.$onDismiss;
            boolean invalid = modelChanged | composerImpl.changed(onDismiss);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new SharedLambda(viewModel, onDismiss, readyState, 16);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 headerAction = (Function0) rememberedValue;
            composerImpl.end(false);
            String folderKey = this.$folderKey;
            // The header is emitted before the ready check, so it shows in both the loading and
            // the ready layouts.
            FilterScreenKt.FilterTypeHeader(0, headerAction, folderKey, composerImpl, compact);
            boolean ready = readyState.getValue();
            String title = this.$title;
            // Until content is ready, only the progress view is shown. The filter row, summary and
            // results are composed only in the ready branch.
            if (!ready) {
                // The two branches use distinct group keys, so the composer never reuses the slots
                // of one branch for the other.
                composerImpl.startReplaceGroup(-2054666079);
                FilterScreenKt.FilterProgressContent(title, this.$progress$delegate.getValue(), this.$subtitle$delegate.getValue(), compact, LayoutHelpers.padding(fillMaxSize, horizontalPadding, verticalPadding), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2054071995);
                Modifier modifierPadding = LayoutHelpers.padding(fillMaxSize, horizontalPadding, verticalPadding);
                ColumnMeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, columnAlignment, composerImpl, 0);
                long keyHashSource2 = composerImpl.compositeKeyHash;
                int currentCompositeKeyHash2 = (int) (keyHashSource2 ^ keyHashSource2 >>> 32);
                CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                Modifier modifierMaterializeModifier2 = ComposedModifier.materialize(modifierPadding, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, measurePolicy2, composerImpl);
                NodeUpdates.set(setCompositionLocalMap, localMap2, composerImpl);
                NodeHelpers.applyHashAndInit(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
                NodeUpdates.set(setModifier, modifierMaterializeModifier2, composerImpl);
                FilterScreenKt.FilterTitle(title, compact, composerImpl, 0);
                State<FilterCoverage> coverageState = this.$coverage$delegate;
                FilterCoverage value = coverageState.getValue();
                String statusText;
                // With no coverage yet, a placeholder is shown instead of the counts.
                if (value != null) {
                    int total = value.getTotal();
                    int genrePending = value.getGenrePending();
                    int ratingPending = value.getRatingPending();
                    int genreUnavailable = value.getGenreUnavailable();
                    int unavailable = value.getRatingUnavailable() + genreUnavailable;
                    String none = "";
                    String unavailableText;
                    // The unavailable segment is added only when genre plus rating unavailable
                    // exceeds zero. With 0 and 0 it is omitted entirely.
                    if (unavailable > 0) {
                        unavailableText = TextBuilder.joinCounts(value.getGenreUnavailable(), value.getRatingUnavailable(),
                                " \u00b7 Unavailable: genre ", ", rating ");
                    } else {
                        unavailableText = "";
                    }
                    // The provider-wait segment appears only when at least one title is waiting
                    // for a retry.
                    String retryText = value.getRetryTitles() > 0
                            ? SharedHelpers.wrapCount(value.getRetryTitles(), " \u00b7 Waiting for provider: ", " titles") : none;
                    // With 120 titles, 3 genre pending and 5 rating pending, the text starts "120
                    // titles · Genre pending 3 · Rating pending 5", followed by any optional
                    // segments.
                    statusText = TextBuilder.appendAll(new StringBuilder().append(total).append(" titles \u00b7 Genre pending ")
                            .append(genrePending).append(" \u00b7 Rating pending ").append(ratingPending), unavailableText, retryText);
                    // The placeholder also covers a null result from appendAll.
                    if (statusText == null) {
                        statusText = "Checking folder metadata coverage\u2026";
                    }
                } else {
                    statusText = "Checking folder metadata coverage\u2026";
                }
                State<Integer> pendingState = this.$pendingCount$delegate;
                Integer pendingValue = pendingState.getValue();
                // The accent color marks outstanding work. A null pending count is treated as 0
                // and uses the muted color.
                long statusColor = (pendingValue != null ? pendingValue.intValue() : 0) > 0 ? FilterScreenKt.accentColor : ColorKt.Color(4287535272L);
                long statusSize = compact ? TextUnits.sp(10) : TextUnits.sp(12);
                TextComponent.Text(statusText, TestTags.testTag(LayoutHelpers.paddingDefault(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), "filter_metadata_status"), statusColor, statusSize, null, null, 0L,
                        null, 0L, 2, false, 2, 0, null, null, composerImpl, 48, 3120, 120816);
                LayoutHelpers.Spacer(SizeKt.height(modifierCompanion, compact ? (float) 5 : 8), composerImpl);
                Modifier rowModifier = SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), layoutMetrics.filterRowHeight);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(rowSpacing), Alignments.centerVertically, composerImpl, 0);
                long keyHashSource3 = composerImpl.compositeKeyHash;
                int currentCompositeKeyHash3 = (int) (keyHashSource3 ^ keyHashSource3 >>> 32);
                CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
                Modifier modifierMaterializeModifier3 = ComposedModifier.materialize(rowModifier, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, rowPolicy, composerImpl);
                NodeUpdates.set(setCompositionLocalMap, localMap3, composerImpl);
                NodeHelpers.applyHashAndInit(currentCompositeKeyHash3, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
                NodeUpdates.set(setModifier, modifierMaterializeModifier3, composerImpl);
                State<Set<String>> genresState = this.$selectedGenres$delegate;
                // The label depends on the selection size: 0 gives "GENRE", 1 gives that genre's
                // own name, and 3 gives "3 GENRES".
                int size = genresState.getValue().size();
                String genreLabel = size != 0
                        ? size != 1 ? genresState.getValue().size() + " GENRES"
                        : (String) CollectionUtils.first((Iterable) genresState.getValue()) : "GENRE";
                MutableState<FilterDropdown> dropdownState = this.$activeDropdown$delegate;
                // A single activeDropdown state drives all three buttons, so at most one dropdown
                // is open at a time.
                boolean genreOpen = dropdownState.getValue() == FilterDropdown.GENRE;
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weights 1.15, 0.95 and 0.9 sum to 3.0. The genre button gets 1.15/3 of the width
                // left after the fixed apply button and spacing.
                Modifier genreModifier = FocusModifiers.focusRequester(SharedHelpers.weight(rowScope, modifierCompanion, 1.15F), this.$genreFocusRequester);
                composerImpl.startReplaceGroup(509040615);
                // These click lambdas are remembered with no keys. Each keeps the activeDropdown
                // instance it first captured.
                Object genreClick = composerImpl.rememberedValue();
                if (genreClick == empty) {
                    genreClick = new StateLambda(dropdownState, 25);
                    composerImpl.updateRememberedValue(genreClick);
                }
                Function0 onGenreOpen = (Function0) genreClick;
                composerImpl.end(false);
                FilterScreenKt.FilterDropdownButton(genreLabel, genreOpen, compact, genreModifier, onGenreOpen, composerImpl, 24576);
                State<Number> ratingState = this.$minRating$delegate;
                // A minimum of 0 or below means no rating filter. Otherwise the value is truncated
                // to an int, so 7.9 is labelled with 7.
                String ratingLabel = ratingState.getValue().doubleValue() <= 0.0 ? "RATING \u00b7 ALL"
                        : SharedHelpers.appendCount((int) ratingState.getValue().doubleValue(), "RATING \u00b7 +");
                boolean ratingOpen = dropdownState.getValue() == FilterDropdown.RATING;
                Modifier ratingModifier = FocusModifiers.focusRequester(SharedHelpers.weight(rowScope, modifierCompanion, 0.95F), this.$ratingFocusRequester);
                composerImpl.startReplaceGroup(509052201);
                Object ratingClick = composerImpl.rememberedValue();
                if (ratingClick == empty) {
                    ratingClick = new StateLambda(dropdownState, 26);
                    composerImpl.updateRememberedValue(ratingClick);
                }
                Function0 onRatingOpen = (Function0) ratingClick;
                composerImpl.end(false);
                FilterScreenKt.FilterDropdownButton(ratingLabel, ratingOpen, compact, ratingModifier, onRatingOpen, composerImpl, 24576);
                State<SortOrder> sortState = this.$sortOrder$delegate;
                // Every sort order other than NEWEST is labelled "OLDEST".
                String sortLabel = sortState.getValue() == SortOrder.NEWEST ? "NEWEST" : "OLDEST";
                boolean sortOpen = dropdownState.getValue() == FilterDropdown.SORT;
                Modifier sortModifier = FocusModifiers.focusRequester(SharedHelpers.weight(rowScope, modifierCompanion, 0.9F), this.$sortFocusRequester);
                composerImpl.startReplaceGroup(509062757);
                Object sortClick = composerImpl.rememberedValue();
                if (sortClick == empty) {
                    sortClick = new StateLambda(dropdownState, 27);
                    composerImpl.updateRememberedValue(sortClick);
                }
                Function0 onSortOpen = (Function0) sortClick;
                composerImpl.end(false);
                FilterScreenKt.FilterDropdownButton(sortLabel, sortOpen, compact, sortModifier, onSortOpen, composerImpl, 24576);
                // The apply button has a fixed width, 86 when compact or 116 otherwise, and is not
                // weighted.
                Modifier applyModifier = SizeKt.width(modifierCompanion, compact ? 86 : 116);
                composerImpl.startReplaceGroup(509070893);
                // The apply action is rebuilt only when the view model instance changes. The
                // dropdown state it captures is the same instance on every pass.
                boolean applyChanged = composerImpl.changedInstance(viewModel);
                Object applyClick = composerImpl.rememberedValue();
                if (applyChanged || applyClick == empty) {
                    applyClick = new ViewModelAction(viewModel, 13, dropdownState);
                    composerImpl.updateRememberedValue(applyClick);
                }
                Function0 onApply = (Function0) applyClick;
                composerImpl.end(false);
                FilterScreenKt.ApplyButton(0, onApply, applyModifier, composerImpl, compact);
                // Closes the filter-row node opened above.
                composerImpl.end(true);
                composerImpl.startReplaceGroup(1297064092);
                FilterDropdown openDropdown = dropdownState.getValue();
                FilterDropdown noDropdown = FilterDropdown.NONE;
                State<List<String>> availableGenresState = this.$availableGenres$delegate;
                // The popup is composed only while a dropdown is open. Closing one with NONE
                // removes the popup from composition.
                if (openDropdown != noDropdown) {
                    composerImpl.startReplaceGroup(1297066379);
                    Object dismissValue = composerImpl.rememberedValue();
                    if (dismissValue == empty) {
                        // The dismiss reference gets both the active-dropdown state and the
                        // separate dropdownState, and it is remembered once.
                        dismissValue = new DismissDropdown(dropdownState, this.$dropdownState);
                        composerImpl.updateRememberedValue(dismissValue);
                    }
                    FunctionReference dismissReference = (FunctionReference) dismissValue;
                    composerImpl.end(false);
                    // A fixed key keeps the popup content lambda's identity stable across
                    // recompositions.
                    FilterScreenKt.FilterDropdownPopup((Function0) dismissReference, ComposableLambdas.rememberComposableLambda(-945897618,
                            new FilterDropdownContent(compact, dropdownMaxHeight, viewModel, dropdownState, availableGenresState, genresState, ratingState, sortState), composerImpl),
                            composerImpl, 54);
                }
                composerImpl.end(false);
                LayoutHelpers.Spacer(SizeKt.height(modifierCompanion, compact ? (float) 5 : 10), composerImpl);
                FilterStatus status = this.$status$delegate.getValue();
                int resultCount = this.$resultCount$delegate.getValue().intValue();
                State<Boolean> awaitingState = this.$awaitingMetadata$delegate;
                // The summary receives the raw status, the result count and the awaiting flag. It
                // also receives the view model's mode, read on every composition.
                FilterScreenKt.FilterResultsSummary(status, resultCount, awaitingState.getValue(), viewModel.mode(), compact, layoutMetrics.summaryMetric, composerImpl, 0);
                LayoutHelpers.Spacer(SizeKt.height(modifierCompanion, compact ? (float) 5 : 10), composerImpl);
                composerImpl.startReplaceGroup(1297096584);
                if (awaitingState.getValue()) {
                    FilterCoverage value2 = coverageState.getValue();
                    boolean noGenres = genresState.getValue().isEmpty();
                    double minRating = ratingState.getValue().doubleValue();
                    // Titles still missing the metadata that the active filters need.
                    Integer remaining;
                    // The no-filter case is checked first, so 0 is shown even while coverage is
                    // still null. With any filter active and no coverage, the count is unknown.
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
                        // Coverage is read again here. If it is null, the total shows as 0, as in
                        // "Preparing remaining metadata: 4 of 0 titles."
                        int total = value3 != null ? value3.getTotal() : 0;
                        awaitingText = "Preparing remaining metadata: " + remaining + " of " + total
                                + " titles. Results update automatically.";
                    }
                    long awaitingColor = FilterScreenKt.accentColor;
                    long awaitingSize = compact ? TextUnits.sp(10) : TextUnits.sp(12);
                    TextComponent.Text(awaitingText, TestTags.testTag(modifierCompanion, "filter_awaiting_metadata"), awaitingColor, awaitingSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 432, 0, 131056);
                }
                composerImpl.end(false);
                // An empty result list shows a guidance message instead of the list.
                if (this.$results$delegate.getValue().isEmpty()) {
                    composerImpl.startReplaceGroup(1555952462);
                    MeasurePolicy measurePolicyRememberBox = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
                    TraceKey boxTraceKey = ComposerTrace.key;
                    long keyHashSource4 = composerImpl.compositeKeyHash;
                    int currentCompositeKeyHash4 = (int) (keyHashSource4 ^ keyHashSource4 >>> 32);
                    CompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
                    Modifier modifierMaterializeModifier4 = ComposedModifier.materialize(fillMaxSize, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, measurePolicyRememberBox, composerImpl);
                    NodeUpdates.set(setCompositionLocalMap, localMap4, composerImpl);
                    NodeHelpers.applyHashAndInit(currentCompositeKeyHash4, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
                    NodeUpdates.set(setModifier, modifierMaterializeModifier4, composerImpl);
                    State<Boolean> filtersApplied = this.$filtersApplied$delegate;
                    String emptyText;
                    // The message checks run in priority order. Applied filters still awaiting
                    // metadata win first, then applied filters alone, then the no-genres hints.
                    if (filtersApplied.getValue() && awaitingState.getValue()) {
                        emptyText = "No matching titles yet. Remaining metadata is still being prepared.";
                    } else if (filtersApplied.getValue()) {
                        emptyText = "No matching titles with the available provider metadata.";
                    } else if (availableGenresState.getValue().isEmpty()) {
                        // A null pending count and a positive pending count both give the "No
                        // genres available yet" hint. Only a known count of 0 or below asks the
                        // user to choose filters.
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
                    TextComponent.Text(emptyText, null, ColorKt.Color(4287535272L), TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 3456, 0, 131058);
                    // Closes the empty-state Box node, then its replace group.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1556835869);
                    // The list gets its own BoxWithConstraints, so its layout can use the space
                    // left below the summary.
                    LayoutHelpers.BoxWithConstraints(fillMaxSize, null, ComposableLambdas.rememberComposableLambda(1231681696,
                            new FilterResultContent(this.$listState, this.$items, folderKey, viewModel, this.$onItemClick, this.$onItemAction), composerImpl),
                            composerImpl, 3078, 6);
                    composerImpl.end(false);
                }
                // Closes the inner content column, then the ready-branch group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Closes the outer full-size column opened before the header.
            composerImpl.end(true);
            TraceKey endTraceKey = ComposerTrace.key;
        }
        return Unit.UNIT;
    }
}
