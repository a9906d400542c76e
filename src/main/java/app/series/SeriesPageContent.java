package app.series;

import android.support.v4.media.session.a_2;

import app.checks.Intrinsics;
import app.jobs.TestTags;
import app.parental.StateUpdateCallback;
import app.ui.AppHelpersKt;
import app.home.ui.Unit;

import com.quavezo.player.feature.series.SeriesListViewModel;

import probe.c0_2;
import f1.g_2;
import fa.Function0;
import fa.Function1;
import fa.Function2;
import fa.Function3;
import i3.Dp;
import j1.a0_2;
import l1.AlignmentCompanion;
import l1.Modifier;
import l1.ModifierCompanion;
import l1.h_2;
import p.j_2;
import app.ui.node.f_2;
import q1.z_2;
import x0.Composer;
import x0.ComposerImpl;
import x0.MutableIntState;
import x0.MutableState;
import x0.State;
import x0.d1_2;
import x0.m_2;
import x0.t_2;
import x0.x0_2;
import y.BoxScopeInstance;
import y.BoxWithConstraintsScope;
import y.c_2;
import y.j1_2;

import java.util.List;
import java.util.Set;

/**
 * The BoxWithConstraints content for the series page. It shows a header bar, a vertical pager,
 * and, on the non-compact layout only, a page strip. Most captured states are passed straight
 * through to the child composables.
 */
public final class SeriesPageContent implements Function3 {

    public final Set favorites;
    public final State scale;
    public final Function2 onSelect;
    public final String seriesId;
    public final MutableState visibleState;
    public final MutableState leftState;
    public final MutableState rightState;
    public final z_2 onItemClick;
    public final c0_2 theme;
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
    public final z_2 focusKey;
    public final MutableState filterState;
    public final List episodes;
    public final z_2 seasonList;
    public final z_2 seasonKey;
    public final MutableIntState totalState;
    public final MutableIntState countState;
    public final MutableIntState pageIndex;
    public final z_2 pageKey;
    public final MutableIntState selectedIndex;
    public final MutableIntState rowIndex;
    public final MutableState extraState;
    public final Modifier modifier;
    public final a0_2 dataSource;
    public final z_2 onItemLongClick;
    public final Function1 onPageChanged;
    public final MutableState hiddenState;
    public final Function2 onSeasonSelect;
    public final String titleText;
    public final MutableState headerState;
    public final boolean compactLayout;
    public final MutableIntState columnIndex;

    public SeriesPageContent(
        boolean flag, MutableState pageState, String titleText, z_2 pageKey, MutableIntState episodeState,
        Function1 onPageChanged, MutableState loadingState, MutableIntState indexState, Function2 onSelect,
        String seriesId, List episodes, MutableIntState selectedIndex, z_2 seasonKey,
        Function2 onSeasonSelect, z_2 seasonList, MutableState filterState, MutableState sortState,
        SeriesListViewModel viewModel, z_2 focusKey, MutableState scrollState, MutableIntState countState,
        MutableIntState totalState, a0_2 dataSource, c0_2 theme, Modifier modifier,
        State scale, Set set, MutableIntState pageIndex, MutableState headerState, MutableState retryState,
        MutableState errorState, MutableState emptyState, Function1 onRetry, z_2 onItemClick,
        z_2 onItemLongClick, MutableState visibleState, MutableState hiddenState, MutableIntState rowIndex,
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
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) it;
        Composer $this$Box = (Composer) $composer;
        int $this$BoxWithConstraints = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        int $dirty = $this$BoxWithConstraints;
        // When the caller gave no change bits for the scope, ask the composer: 4 means changed and
        // 2 means unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposerImpl) $this$Box).changed(BoxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when the scope is marked unchanged, the lowest bit is clear,
        // and the composer allows skipping.
        if (($dirty & 0x13) != 18 || !((ComposerImpl) $this$Box).getSkipping()) {
            d1_2 staticKey = t_2.a;
            boolean z = this.compactLayout;
            float minOf;
            if (z) {
                // Tile aspect ratio for a six-column, two-row grid, kept within 0.35..1.35
                float availableWidthDp = BoxWithConstraints.c();
                // The same 24dp is subtracted from the height too, not only the width.
                float contentHorizontalPaddingDp = 24;
                float tileWidthDp = (availableWidthDp - contentHorizontalPaddingDp) / 6.0f;
                Dp dp = new Dp(tileWidthDp);
                float f = 1;
                float f2 = ((Dp) a_2.g0(dp, new Dp(f))).value;
                float availableHeightDp = (BoxWithConstraints.b() - contentHorizontalPaddingDp) / 2.0f;
                // Example: 984x504dp gives a tile width of (984-24)/6 = 160 and a height of
                // (504-24)/2 = 240, so the ratio is 160/240 ≈ 0.667.
                minOf = a_2.i0(f2 / ((Dp) a_2.g0(new Dp(availableHeightDp), new Dp(f))).value, 0.35f, 1.35f);
            } else {
                // The non-compact layout always uses a fixed 2:3 tile ratio.
                minOf = 0.6666667f;
            }
            ModifierCompanion modifier = Modifier.Companion;
            h_2 headerAlignment = AlignmentCompanion.d;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier modifierConstraints = l1.a_2.d(c_2.r(boxScope.align(modifier, headerAlignment), 0.0f, 8, 6, 0.0f, 9), 30.0f);
            SeriesSearchFilterPlaceholder placeholder = new SeriesSearchFilterPlaceholder(
                this.onSelect, this.titleText, this.seriesId, this.episodes, this.selectedIndex, this.seasonKey,
                this.onSeasonSelect, this.seasonList, this.filterState, this.pageState, this.sortState, this.viewModel,
                this.loadingState, this.episodeState, this.indexState, this.focusKey, this.scrollState, this.countState, 0);
            // Kept so the later page-strip check reads the same filter state the header was given.
            State searchFilter = this.filterState;
            SeriesHeaderBar.render(modifierConstraints, g_2.e(-667657959, placeholder, $this$Box), $this$Box, 48);
            int tabPage = this.totalState.getIntValue();
            Modifier pagerModifier = f_2.c(j1_2.c);
            Integer targetPage = tabPage;
            ComposerImpl composerImpl = (ComposerImpl) $this$Box;
            // Each replace group caches a callback. A new callback is made only on first
            // composition, when the slot is empty, or when a keyed input changed. Otherwise the
            // same instance is reused. Each start needs its matching end(false).
            composerImpl.startReplaceGroup(-1088809987);
            boolean pageChanged = composerImpl.changed(this.pageState);
            Object transitionSpec = composerImpl.rememberedValue();
            x0_2 emptySlot = m_2.b;
            if (pageChanged || transitionSpec == emptySlot) {
                transitionSpec = new StateUpdateCallback(this.pageState, 29);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            Function1 transition = (Function1) transitionSpec;
            composerImpl.end(false);
            j_2.a(targetPage, pagerModifier, transition, null, "series-connected-page-vertical-roll", null,
                g_2.e(623642270,
                    new SeriesPageGridContent(this.dataSource, this.theme, this.modifier, this.compactLayout, this.scale,
                        this.favorites, minOf, this.pageIndex, this.headerState, this.selectedIndex, this.viewModel,
                        this.retryState, this.errorState, this.emptyState, this.titleText, this.pageState,
                        this.onPageChanged, this.loadingState, this.indexState, this.onRetry, this.totalState,
                        this.onItemClick, this.onItemLongClick, this.scrollState, this.pageKey, this.focusKey,
                        this.visibleState, this.hiddenState, this.rowIndex, this.columnIndex, this.countState,
                        this.seasonKey, this.leftState, this.rightState),
                    composerImpl),
                composerImpl, 1597488);
            // Page strip for the non-compact layout once paging information is available
            if (!z && (Boolean) this.loadingState.getValue()
                    && !Intrinsics.areEqual((String) searchFilter.getValue(), this.titleText)
                    && ((SeriesPagingInfo) this.pageState.getValue()).pageCount > 0) {
                // The enclosing condition guarantees that pageCount is at least 1 here.
                int pageCount = ((SeriesPagingInfo) this.pageState.getValue()).pageCount;
                MutableIntState episodeState = this.episodeState;
                int currentPage = episodeState.getIntValue();
                composerImpl.startReplaceGroup(-1088448261);
                boolean episodeChanged = composerImpl.changed(episodeState);
                Function1 onPageChanged = this.onPageChanged;
                // Non-short-circuit | keeps every changed() call running each time, so the number
                // of slots read never varies between compositions.
                boolean invalid = episodeChanged | composerImpl.changed(onPageChanged) | composerImpl.changed(this.pageState);
                Object pageSelectedCallback = composerImpl.rememberedValue();
                MutableState extraState = this.extraState;
                if (invalid || pageSelectedCallback == emptySlot) {
                    pageSelectedCallback = new FocusableCallbackBridge(onPageChanged, episodeState, extraState, this.pageState, 0);
                    composerImpl.updateRememberedValue(pageSelectedCallback);
                }
                Function1 onPageSelected = (Function1) pageSelectedCallback;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1088435948);
                invalid = composerImpl.changed(episodeState) | composerImpl.changed(this.pageState);
                Object resetPagingValue = composerImpl.rememberedValue();
                if (invalid || resetPagingValue == emptySlot) {
                    // The two reset actions are built from the same states and differ only in
                    // their final argument, 2 versus 3.
                    resetPagingValue = new ResetPagingAction(episodeState, this.pageState, extraState, 2);
                    composerImpl.updateRememberedValue(resetPagingValue);
                }
                Function0 resetPaging = (Function0) resetPagingValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1088428784);
                invalid = composerImpl.changed(episodeState) | composerImpl.changed(this.pageState);
                Object resetPagingAltValue = composerImpl.rememberedValue();
                if (invalid || resetPagingAltValue == emptySlot) {
                    resetPagingAltValue = new ResetPagingAction(episodeState, this.pageState, extraState, 3);
                    composerImpl.updateRememberedValue(resetPagingAltValue);
                }
                Function0 resetPagingAlt = (Function0) resetPagingAltValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1088421989);
                boolean loadingChanged = composerImpl.changed(this.loadingState);
                MutableIntState indexState = this.indexState;
                invalid = loadingChanged | composerImpl.changed(indexState) | composerImpl.changed(this.pageState);
                Object pageChangeValue = composerImpl.rememberedValue();
                MutableIntState columnIndex = this.columnIndex;
                if (invalid || pageChangeValue == emptySlot) {
                    pageChangeValue = new PageChangeRunner(this.loadingState, indexState, columnIndex, this.pageState, 0);
                    composerImpl.updateRememberedValue(pageChangeValue);
                }
                Function0 pageChangeRunner = (Function0) pageChangeValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1088419749);
                invalid = composerImpl.changed(this.loadingState) | composerImpl.changed(indexState) | composerImpl.changed(this.pageState);
                Object pageChangeAltValue = composerImpl.rememberedValue();
                if (invalid || pageChangeAltValue == emptySlot) {
                    pageChangeAltValue = new PageChangeRunner(this.loadingState, indexState, columnIndex, this.pageState, 1);
                    composerImpl.updateRememberedValue(pageChangeAltValue);
                }
                Function0 pageChangeRunnerAlt = (Function0) pageChangeAltValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1088417470);
                // Checking ($dirty & 0xe) == 4 means the scope itself changed. The action captures
                // that scope, so it is rebuilt then.
                invalid = composerImpl.changed(this.loadingState) | ($dirty & 0xe) == 4;
                Object errorRetryValue = composerImpl.rememberedValue();
                if (invalid || errorRetryValue == emptySlot) {
                    errorRetryValue = new ErrorRetryAction(BoxWithConstraints, this.loadingState, this.focusKey, 1);
                    composerImpl.updateRememberedValue(errorRetryValue);
                }
                Function0 errorRetryAction = (Function0) errorRetryValue;
                composerImpl.end(false);
                // The tag string is the identifier that test lookups match, so renaming it changes
                // what they find.
                Modifier stripModifier = TestTags.testTag(
                    l1.a_2.d(c_2.r(boxScope.align(modifier, AlignmentCompanion.g), 0.0f, 0.0f, 44, 0.0f, 11), 24.0f),
                    "series_tv_page_strip");
                AppHelpersKt.PageSelector(pageCount, currentPage, this.pageKey, onPageSelected, resetPaging, resetPagingAlt,
                    pageChangeRunner, pageChangeRunnerAlt, errorRetryAction, stripModifier, composerImpl, 384);
            }
        } else {
            ((ComposerImpl) $this$Box).skipToGroupEnd();
        }
        return Unit.UNIT;
    }
}
