/*
 * Composable body of a BoxWithConstraints that lays out the series screen: a toolbar pinned to the
 * top end, an animated grid page keyed by an int state, and, in the non-compact layout only, a
 * page strip on the center-end edge. The constructor only stores the many states, focus requesters
 * and callbacks. invoke reads the box size to derive the tile aspect ratio and hands these
 * captures to SearchFilterContent, SeriesGridAnimatedContent and the strip's callbacks. Each
 * callback is cached in the composer and rebuilt only when one of its key states changes, so its
 * identity stays stable across recompositions.
 */
package app.series;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.TestTagKt;
import app.compat.ComposeFoundationCompat;
import app.parental.StateUpdateCallback;

import com.quavezo.player.feature.series.SeriesListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.Set;

public final class SeriesPageContent implements Function3 {

    public final Set favorites;
    public final State scale;
    public final Function2 onSelect;
    public final String seriesId;
    public final MutableState visibleState;
    public final MutableState leftState;
    public final MutableState rightState;
    public final FocusRequester onItemClick;
    public final LazyGridState theme;
    public final MutableState errorState;
    public final SeriesListViewModel viewModel;
    public final MutableState retryState;
    public final MutableState loadingState;
    public final MutableIntState episodeState;
    public final MutableIntState indexState;
    public final MutableState scrollState;
    public final MutableState pageState;
    public final MutableState emptyState;
    public final Function1 onRetry;
    public final MutableState sortState;
    public final FocusRequester focusKey;
    public final MutableState filterState;
    public final List episodes;
    public final FocusRequester seasonList;
    public final FocusRequester seasonKey;
    public final MutableIntState totalState;
    public final MutableIntState countState;
    public final MutableIntState pageIndex;
    public final FocusRequester pageKey;
    public final MutableIntState selectedIndex;
    public final MutableIntState rowIndex;
    public final MutableState extraState;
    public final Modifier modifier;
    public final SnapshotStateMap dataSource;
    public final FocusRequester onItemLongClick;
    public final Function1 onPageChanged;
    public final MutableState hiddenState;
    public final Function2 onSeasonSelect;
    public final String titleText;
    public final MutableState headerState;
    /**
     * True selects the size-derived tile aspect ratio and hides the page strip; false uses a fixed
     * 2:3 ratio and allows the strip.
     */
    public final boolean compactLayout;
    public final MutableIntState columnIndex;

    /**
     * Stores references only and reads nothing. Every state is read during composition in invoke,
     * which is where Compose tracks those reads for recomposition.
     */
    public SeriesPageContent(
        boolean flag, MutableState pageState, String titleText, FocusRequester pageKey, MutableIntState episodeState,
        Function1 onPageChanged, MutableState loadingState, MutableIntState indexState, Function2 onSelect,
        String seriesId, List episodes, MutableIntState selectedIndex, FocusRequester seasonKey,
        Function2 onSeasonSelect, FocusRequester seasonList, MutableState filterState, MutableState sortState,
        SeriesListViewModel viewModel, FocusRequester focusKey, MutableState scrollState, MutableIntState countState,
        MutableIntState totalState, SnapshotStateMap dataSource, LazyGridState theme, Modifier modifier,
        State scale, Set set, MutableIntState pageIndex, MutableState headerState, MutableState retryState,
        MutableState errorState, MutableState emptyState, Function1 onRetry, FocusRequester onItemClick,
        FocusRequester onItemLongClick, MutableState visibleState, MutableState hiddenState, MutableIntState rowIndex,
        MutableIntState columnIndex, MutableState leftState, MutableState rightState, MutableState extraState
    ) {
        this.compactLayout = flag;
        this.pageState = pageState;
        this.titleText = titleText;
        this.pageKey = pageKey;
        this.episodeState = episodeState;
        this.onPageChanged = onPageChanged;
        this.loadingState = loadingState;
        this.indexState = indexState;
        this.onSelect = onSelect;
        this.seriesId = seriesId;
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.seasonKey = seasonKey;
        this.onSeasonSelect = onSeasonSelect;
        this.seasonList = seasonList;
        this.filterState = filterState;
        this.sortState = sortState;
        this.viewModel = viewModel;
        this.focusKey = focusKey;
        this.scrollState = scrollState;
        this.countState = countState;
        this.totalState = totalState;
        this.dataSource = dataSource;
        this.theme = theme;
        this.modifier = modifier;
        this.scale = scale;
        this.favorites = set;
        this.pageIndex = pageIndex;
        this.headerState = headerState;
        this.retryState = retryState;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.visibleState = visibleState;
        this.hiddenState = hiddenState;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.leftState = leftState;
        this.rightState = rightState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object it, Object $composer, Object $changed) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) it;
        Composer $this$Box = (Composer) $composer;
        // $changed carries the caller's change flags; bits 1 and 2 describe the scope parameter.
        int $this$BoxWithConstraints = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        int $dirty = $this$BoxWithConstraints;
        // When the caller did not say whether the scope changed, the composer compares it and
        // records 4 for changed or 2 for unchanged. The value 4 is tested again later to rebuild
        // the retry action.
        if (($dirty & 6) == 0) {
            $dirty |= $this$Box.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Runs the body unless the flags report an unchanged scope and the composer allows
        // skipping; in that case skipToGroupEnd below keeps the previous output.
        if (($dirty & 0x13) != 18 || !$this$Box.getSkipping()) {
            boolean z = this.compactLayout;
            float minOf;
            // Example: a 960 by 540 dp box gives tile width (960 - 24) / 6 = 156 and row height
            // (540 - 24) / 2 = 258, so the ratio is about 0.60. Both terms are floored at 1 so a
            // tiny box cannot divide by zero; a 0 dp width gives -4, floors to 1, and the ratio is
            // clamped up to 0.35.
            if (z) {
                // Tile aspect ratio for a six-column, two-row grid, kept within 0.35..1.35
                float availableWidthDp = ComposeFoundationCompat.getMaxWidth(boxWithConstraintsScope);
                float contentHorizontalPaddingDp = 24;
                float tileWidthDp = (availableWidthDp - contentHorizontalPaddingDp) / 6.0f;
                float f = 1;
                float f2 = RangesKt.coerceAtLeast(tileWidthDp, f);
                float availableHeightDp = (ComposeFoundationCompat.getMaxHeight(boxWithConstraintsScope) - contentHorizontalPaddingDp) / 2.0f;
                minOf = RangesKt.coerceIn(f2 / RangesKt.coerceAtLeast(availableHeightDp, f), 0.35f, 1.35f);
            } else {
                // Fixed ratio of 2/3, used whenever compactLayout is false.
                minOf = 0.6666667f;
            }
            Modifier.Companion modifier = Modifier.Companion;
            Alignment headerAlignment = Alignment.Companion.getTopEnd();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The toolbar sits at the top-end corner with its own padding. Its z-index of 30 keeps
            // it above the pager and above the page strip, whose z-index is 24.
            Modifier modifierConstraints = ZIndexModifierKt.zIndex(ComposeFoundationCompat.padding(boxScope.align(modifier, headerAlignment), 0.0f, 8, 6, 0.0f, 9), 30.0f);
            SearchFilterContent placeholder = new SearchFilterContent(
                this.onSelect, this.titleText, this.seriesId, this.episodes, this.selectedIndex, this.seasonKey,
                this.onSeasonSelect, this.seasonList, this.filterState, this.pageState, this.sortState, this.viewModel,
                this.loadingState, this.episodeState, this.indexState, this.focusKey, this.scrollState, this.countState, 0);
            State searchFilter = this.filterState;
            // The toolbar content is wrapped in a remembered composable lambda, so ToolbarRow
            // receives the same lambda object across recompositions while its body follows the
            // latest captures.
            SeriesScreenKt.ToolbarRow(modifierConstraints, ComposableLambdaKt.rememberComposableLambda(-667657959, true, placeholder, $this$Box, 54), $this$Box, 48);
            // The int value of totalState is the AnimatedContent target: each change of it
            // animates from the old page to the new one, while an unchanged value keeps the
            // current content.
            int tabPage = this.totalState.getIntValue();
            Modifier pagerModifier = ClipKt.clipToBounds(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Integer targetPage = tabPage;
            Composer composerImpl = $this$Box;
            // Each startReplaceGroup must be matched by endReplaceGroup before the next group
            // starts. The transition is rebuilt only if pageState is a different object or the
            // slot is still empty on first composition.
            composerImpl.startReplaceGroup(-1088809987);
            boolean pageChanged = composerImpl.changed(this.pageState);
            Object transitionSpec = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (pageChanged || transitionSpec == emptySlot) {
                transitionSpec = new StateUpdateCallback(this.pageState, 29);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            Function1 transition = (Function1) transitionSpec;
            composerImpl.endReplaceGroup();
            // The grid content receives the computed tile ratio in minOf along with the captures;
            // the label string names this transition for tooling.
            AnimatedContentKt.AnimatedContent(targetPage, pagerModifier, transition, null, "series-connected-page-vertical-roll", null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(623642270, true,
                    new SeriesGridAnimatedContent(this.dataSource, this.theme, this.modifier, this.compactLayout, this.scale,
                        this.favorites, minOf, this.pageIndex, this.headerState, this.selectedIndex, this.viewModel,
                        this.retryState, this.errorState, this.emptyState, this.titleText, this.pageState,
                        this.onPageChanged, this.loadingState, this.indexState, this.onRetry, this.totalState,
                        this.onItemClick, this.onItemLongClick, this.scrollState, this.pageKey, this.focusKey,
                        this.visibleState, this.hiddenState, this.rowIndex, this.columnIndex, this.countState,
                        this.seasonKey, this.leftState, this.rightState),
                    composerImpl, 54),
                composerImpl, 1597488, 40);
            // Page strip for the non-compact layout once paging information is available
            if (!z && (Boolean) this.loadingState.getValue()
                    && !Intrinsics.areEqual((String) searchFilter.getValue(), this.titleText)
                    && ((SeriesPageState) this.pageState.getValue()).totalPages > 0) {
                // All four conditions must hold: non-compact layout, a true loadingState, a filter
                // value that differs from titleText, and at least one page. So pageCount here is
                // always at least 1.
                int pageCount = ((SeriesPageState) this.pageState.getValue()).totalPages;
                MutableIntState episodeState = this.episodeState;
                // The strip's current page comes from episodeState, a separate state from the
                // totalState that drives the pager target.
                int currentPage = episodeState.getIntValue();
                composerImpl.startReplaceGroup(-1088448261);
                boolean episodeChanged = composerImpl.changed(episodeState);
                Function1 onPageChanged = this.onPageChanged;
                // Rebuilt when episodeState, onPageChanged or pageState changes; extraState is
                // captured without being a key.
                boolean invalid = episodeChanged | composerImpl.changed(onPageChanged) | composerImpl.changed(this.pageState);
                Object pageSelectedCallback = composerImpl.rememberedValue();
                MutableState extraState = this.extraState;
                if (invalid || pageSelectedCallback == emptySlot) {
                    pageSelectedCallback = new PageSelectListener(onPageChanged, episodeState, extraState, this.pageState, 0);
                    composerImpl.updateRememberedValue(pageSelectedCallback);
                }
                Function1 onPageSelected = (Function1) pageSelectedCallback;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1088435948);
                invalid = composerImpl.changed(episodeState) | composerImpl.changed(this.pageState);
                Object resetPagingValue = composerImpl.rememberedValue();
                if (invalid || resetPagingValue == emptySlot) {
                    // Two ResetPagingAction instances share the same captures and differ only in
                    // their mode argument, 2 and 3. Each has its own group key, so both are
                    // remembered separately.
                    resetPagingValue = new ResetPagingAction(episodeState, this.pageState, extraState, 2);
                    composerImpl.updateRememberedValue(resetPagingValue);
                }
                Function0 resetPaging = (Function0) resetPagingValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1088428784);
                invalid = composerImpl.changed(episodeState) | composerImpl.changed(this.pageState);
                Object resetPagingAltValue = composerImpl.rememberedValue();
                if (invalid || resetPagingAltValue == emptySlot) {
                    resetPagingAltValue = new ResetPagingAction(episodeState, this.pageState, extraState, 3);
                    composerImpl.updateRememberedValue(resetPagingAltValue);
                }
                Function0 resetPagingAlt = (Function0) resetPagingAltValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1088421989);
                boolean loadingChanged = composerImpl.changed(this.loadingState);
                MutableIntState indexState = this.indexState;
                invalid = loadingChanged | composerImpl.changed(indexState) | composerImpl.changed(this.pageState);
                Object pageChangeValue = composerImpl.rememberedValue();
                MutableIntState columnIndex = this.columnIndex;
                if (invalid || pageChangeValue == emptySlot) {
                    // Same pattern for PageChangeRunner with modes 0 and 1, keyed on loadingState,
                    // indexState and pageState; columnIndex is captured but is not a key.
                    pageChangeValue = new PageChangeRunner(this.loadingState, indexState, columnIndex, this.pageState, 0);
                    composerImpl.updateRememberedValue(pageChangeValue);
                }
                Function0 pageChangeRunner = (Function0) pageChangeValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1088419749);
                invalid = composerImpl.changed(this.loadingState) | composerImpl.changed(indexState) | composerImpl.changed(this.pageState);
                Object pageChangeAltValue = composerImpl.rememberedValue();
                if (invalid || pageChangeAltValue == emptySlot) {
                    pageChangeAltValue = new PageChangeRunner(this.loadingState, indexState, columnIndex, this.pageState, 1);
                    composerImpl.updateRememberedValue(pageChangeAltValue);
                }
                Function0 pageChangeRunnerAlt = (Function0) pageChangeAltValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-1088417470);
                // This callback captures the box scope itself, so it is also rebuilt when the
                // dirty flags recorded the scope as changed (value 4 in bits 1 to 3).
                invalid = composerImpl.changed(this.loadingState) | ($dirty & 0xe) == 4;
                Object errorRetryValue = composerImpl.rememberedValue();
                if (invalid || errorRetryValue == emptySlot) {
                    errorRetryValue = new ErrorRetryAction(boxWithConstraintsScope, this.loadingState, this.focusKey, 1);
                    composerImpl.updateRememberedValue(errorRetryValue);
                }
                Function0 errorRetryAction = (Function0) errorRetryValue;
                composerImpl.endReplaceGroup();
                // The strip sits at the center-end edge with end padding and carries the test tag
                // series_tv_page_strip for UI tests.
                Modifier stripModifier = TestTagKt.testTag(
                    ZIndexModifierKt.zIndex(ComposeFoundationCompat.padding(boxScope.align(modifier, Alignment.Companion.getCenterEnd()), 0.0f, 0.0f, 44, 0.0f, 11), 24.0f),
                    "series_tv_page_strip");
                // PageSelector gets the page count, the current page, the page focus requester and
                // the cached callbacks in a fixed order. Swapping two Function0 arguments would
                // still compile, so keep the order aligned with its parameters.
                SeriesScreenParts.PageSelector(pageCount, currentPage, this.pageKey, onPageSelected, resetPaging, resetPagingAlt,
                    pageChangeRunner, pageChangeRunnerAlt, errorRetryAction, stripModifier, composerImpl, 384);
            }
        } else {
            // Nothing was invalidated, so the composer reuses the previous output of this whole
            // group.
            $this$Box.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
