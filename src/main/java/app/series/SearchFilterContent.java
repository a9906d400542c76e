package app.series;

import app.home.SubmitContinuation;
import app.movies.ui.MovieScreenComponents;
import ia.UiSupport;
import app.ui.playlist.GuardedAction;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Content body for the search and filter page cluster. Kind 0 builds the series rows and any other
 * kind builds the movie rows. Both branches build the same three rows in the same order: search
 * bar, filter bar, then themed page content. They differ only in the composables called, the tag
 * strings, the view-model type and the trailing variant numbers.
 */
public final class SearchFilterContent implements fa.f_2 {
    public final int kind;
    public final ViewModel viewModel;
    public final fa.e_2 onSearch;
    public final String label;
    public final String category;
    public final List items;
    public final x0.i1_2 selection;
    public final q1.z_2 tileModifier;
    public final fa.e_2 onFilter;
    public final q1.z_2 filterModifier;
    public final x0.a1_2 queryState;
    public final x0.a1_2 filterState;
    public final x0.a1_2 sortState;
    public final x0.a1_2 pageState;
    public final x0.i1_2 visibleState;
    public final x0.i1_2 loadingState;
    public final q1.z_2 pageModifier;
    public final x0.a1_2 gridState;
    public final x0.i1_2 flashState;

    /**
     * Parameter order differs from field order: kind comes last and viewModel twelfth. Many
     * parameters share a type, so a swapped argument still compiles. viewModel must be a
     * SeriesListViewModel when kind is 0 and a MoviesViewModel otherwise, or the cast in e throws
     * ClassCastException.
     */
    public SearchFilterContent(fa.e_2 function2, String str, String str2, List list, x0.i1_2 mutableIntState, q1.z_2 scrollState, fa.e_2 function22, q1.z_2 scrollState2, x0.a1_2 mutableState, x0.a1_2 mutableState2, x0.a1_2 mutableState3, ViewModel viewModel, x0.a1_2 mutableState4, x0.i1_2 mutableIntState2, x0.i1_2 mutableIntState3, q1.z_2 scrollState3, x0.a1_2 mutableState5, x0.i1_2 mutableIntState4, int i) {
        this.kind = i;
        this.onSearch = function2;
        this.label = str;
        this.category = str2;
        this.items = list;
        this.selection = mutableIntState;
        this.tileModifier = scrollState;
        this.onFilter = function22;
        this.filterModifier = scrollState2;
        this.queryState = mutableState;
        this.filterState = mutableState2;
        this.sortState = mutableState3;
        this.viewModel = viewModel;
        this.pageState = mutableState4;
        this.visibleState = mutableIntState2;
        this.loadingState = mutableIntState3;
        this.pageModifier = scrollState3;
        this.gridState = mutableState5;
        this.flashState = mutableIntState4;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the series branch; every other value, not just 1, falls to the movie
        // branch.
        switch (this.kind) {
            case 0:
                y.x_2 clusterScope = (y.x_2) obj;
                x0.n_2 composer = (x0.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                ga.m_2.f(clusterScope, "$this$SearchFilterPageCluster");
                // When bits 1 and 2 (mask 6) are both clear, they are filled from g(clusterScope):
                // 4 when it returns true, 2 otherwise. For example, 16 becomes 20 or 18.
                if ((intValue & 6) == 0) {
                    intValue |= ((x0.r_2) composer).g(clusterScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and the test needs bit 0 clear with bits 1 and 4
                // set. For example, 18 and 22 match (22 & 19 = 18) but 20 does not (20 & 19 = 16).
                // Even on a match, the body stops only when H() returns true, after Z().
                if ((intValue & 19) == 18) {
                    x0.r_2 composerImpl = (x0.r_2) composer;
                    if (composerImpl.H()) {
                        composerImpl.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 currentLocal = x0.t_2.a;
                x0.r_2 composerImpl2 = (x0.r_2) composer;
                // Every f0 here is followed by one T() read, an optional q0 store and q(false).
                // Keep each group together and unconditional so every read stays paired with its
                // own store.
                composerImpl2.f0(-1446239065);
                // The single | makes every g check run on every call, even after one has already
                // reported a change. The invoker is rebuilt when the callback, label or category
                // changed, or when T() returned x0.m_2.b.
                boolean changed = composerImpl2.g(this.onSearch) | composerImpl2.g(this.label) | composerImpl2.g(this.category);
                Object rememberedValue = composerImpl2.T();
                if (changed || rememberedValue == x0.m_2.b) {
                    // The trailing 0 is the ActionInvoker variant. The search callback uses 0 here
                    // and 2 in the movie branch; the filter callback uses 1 and 3.
                    ActionInvoker actionInvoker = new ActionInvoker(this.onSearch, this.label, this.category, 0);
                    composerImpl2.q0(actionInvoker);
                    rememberedValue = actionInvoker;
                }
                fa.a_2 action = (fa.a_2) rememberedValue;
                composerImpl2.q(false);
                composerImpl2.f0(-1446236188);
                List list = this.items;
                // The key is items and selection only. gridState and flashState are captured but
                // not compared, so a change to either alone reuses the stored updater.
                boolean changed2 = composerImpl2.i(list) | composerImpl2.g(this.selection);
                Object rememberedValue2 = composerImpl2.T();
                if (changed2 || rememberedValue2 == x0.m_2.b) {
                    rememberedValue2 = new PageSizeUpdater(list, this.gridState, this.selection, this.flashState, 0);
                    composerImpl2.q0(rememberedValue2);
                }
                fa.a_2 action2 = (fa.a_2) rememberedValue2;
                composerImpl2.q(false);
                composerImpl2.f0(-1446222827);
                // (intValue & 14) == 4 holds only when bit 2 is set and bits 1 and 3 are clear.
                // For example, 20 & 14 = 4 rebuilds, while 18 & 14 = 2 keeps the stored action.
                // The captured filterModifier is not part of this key.
                boolean z = (intValue & 14) == 4;
                Object rememberedValue3 = composerImpl2.T();
                if (z || rememberedValue3 == x0.m_2.b) {
                    // This branch uses GuardedAction variants 25 to 28, each paired with one
                    // modifier field; keep the number and the field together when moving a step.
                    rememberedValue3 = new GuardedAction(clusterScope, this.filterModifier, 26);
                    composerImpl2.q0(rememberedValue3);
                }
                fa.a_2 action3 = (fa.a_2) rememberedValue3;
                composerImpl2.q(false);
                // The search row is laid out from tileModifier and tagged "series_search_tile";
                // the movie branch uses "movie_search_tile".
                SeriesScreenKt.SearchBar(action, action2, action3, m2.r0.q(q1.d_2.k(l1.s_2.Companion, this.tileModifier), "series_search_tile"), composerImpl2, 0);
                composerImpl2.f0(-1446211865);
                boolean changed3 = composerImpl2.g(this.onFilter) | composerImpl2.g(this.label) | composerImpl2.g(this.category);
                Object rememberedValue4 = composerImpl2.T();
                if (changed3 || rememberedValue4 == x0.m_2.b) {
                    ActionInvoker actionInvoker2 = new ActionInvoker(this.onFilter, this.label, this.category, 1);
                    composerImpl2.q0(actionInvoker2);
                    rememberedValue4 = actionInvoker2;
                }
                fa.a_2 action4 = (fa.a_2) rememberedValue4;
                composerImpl2.q(false);
                composerImpl2.f0(-1446208988);
                boolean changed4 = composerImpl2.i(list) | composerImpl2.g(this.selection);
                Object rememberedValue5 = composerImpl2.T();
                if (changed4 || rememberedValue5 == x0.m_2.b) {
                    rememberedValue5 = new PageSizeUpdater(list, this.gridState, this.selection, this.flashState, 1);
                    composerImpl2.q0(rememberedValue5);
                }
                fa.a_2 action5 = (fa.a_2) rememberedValue5;
                composerImpl2.q(false);
                composerImpl2.f0(-1446195691);
                boolean z2 = (intValue & 14) == 4;
                Object rememberedValue6 = composerImpl2.T();
                if (z2 || rememberedValue6 == x0.m_2.b) {
                    rememberedValue6 = new GuardedAction(clusterScope, this.tileModifier, 27);
                    composerImpl2.q0(rememberedValue6);
                }
                fa.a_2 action6 = (fa.a_2) rememberedValue6;
                composerImpl2.q(false);
                composerImpl2.f0(-1446192721);
                boolean z3 = (intValue & 14) == 4;
                Object rememberedValue7 = composerImpl2.T();
                if (z3 || rememberedValue7 == x0.m_2.b) {
                    rememberedValue7 = new GuardedAction(clusterScope, this.pageModifier, 28);
                    composerImpl2.q0(rememberedValue7);
                }
                fa.a_2 action7 = (fa.a_2) rememberedValue7;
                composerImpl2.q(false);
                // The filter row takes its own tag from filterModifier, while its third and fourth
                // actions capture tileModifier and pageModifier.
                SeriesScreenKt.FilterBar(action4, action5, action6, action7, m2.r0.q(q1.d_2.k(l1.s_2.Companion, this.filterModifier), "series_filter_tile"), composerImpl2, 0);
                composerImpl2.f0(-1446181412);
                // This key covers every input the actions capture. The view model and the list are
                // checked with i(...), and the state holders with g(...).
                boolean changed5 = composerImpl2.g(this.queryState) | composerImpl2.g(this.label);
                x0.a1_2 mutableState = this.filterState;
                boolean changed6 = changed5 | composerImpl2.g(mutableState);
                x0.a1_2 mutableState2 = this.sortState;
                boolean changed7 = changed6 | composerImpl2.g(mutableState2);
                // This cast holds only when an instance with kind 0 was built with a
                // SeriesListViewModel.
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.viewModel;
                boolean changed8 = changed7 | composerImpl2.i(seriesListViewModel) | composerImpl2.g(this.pageState);
                x0.i1_2 mutableIntState = this.visibleState;
                boolean changed9 = changed8 | composerImpl2.g(mutableIntState);
                Object rememberedValue8 = composerImpl2.T();
                if (changed9 || rememberedValue8 == x0.m_2.b) {
                    ViewModelActions viewModelActions = new ViewModelActions(this.label, seriesListViewModel, this.queryState, mutableState, mutableState2, this.pageState, mutableIntState);
                    composerImpl2.q0(viewModelActions);
                    rememberedValue8 = viewModelActions;
                }
                fa.a_2 action8 = (fa.a_2) rememberedValue8;
                composerImpl2.q(false);
                composerImpl2.f0(-1446159373);
                x0.i1_2 mutableIntState2 = this.loadingState;
                // Same three keys as the loader below, checked in a different order. The outcome
                // is the same because the single | runs every check.
                boolean changed10 = composerImpl2.i(list) | composerImpl2.g(this.selection) | composerImpl2.g(mutableIntState2);
                Object rememberedValue9 = composerImpl2.T();
                if (changed10 || rememberedValue9 == x0.m_2.b) {
                    // ContentLoadTask variant 1 here and 0 for the loader below; the movie branch
                    // uses 3 and 2.
                    rememberedValue9 = new ContentLoadTask(this.loadingState, list, this.gridState, this.selection, this.flashState, 1);
                    composerImpl2.q0(rememberedValue9);
                }
                fa.a_2 action9 = (fa.a_2) rememberedValue9;
                composerImpl2.q(false);
                composerImpl2.f0(-1446156523);
                boolean z4 = (intValue & 14) == 4;
                Object rememberedValue10 = composerImpl2.T();
                if (z4 || rememberedValue10 == x0.m_2.b) {
                    rememberedValue10 = new GuardedAction(clusterScope, this.filterModifier, 25);
                    composerImpl2.q0(rememberedValue10);
                }
                fa.a_2 action10 = (fa.a_2) rememberedValue10;
                composerImpl2.q(false);
                composerImpl2.f0(-1446153451);
                boolean changed11 = composerImpl2.g(mutableIntState2) | composerImpl2.i(list) | composerImpl2.g(this.selection);
                Object rememberedValue11 = composerImpl2.T();
                if (changed11 || rememberedValue11 == x0.m_2.b) {
                    rememberedValue11 = new ContentLoadTask(this.loadingState, list, this.gridState, this.selection, this.flashState, 0);
                    composerImpl2.q0(rememberedValue11);
                }
                fa.a_2 action11 = (fa.a_2) rememberedValue11;
                composerImpl2.q(false);
                // The page row receives both loaders and is laid out from pageModifier with the
                // "series_page_flasher" tag.
                UiSupport.showThemedContent(action8, action9, action10, action11, m2.r0.q(q1.d_2.k(l1.s_2.Companion, this.pageModifier), "series_page_flasher"), composerImpl2, 0);
                return s9.g0_2.a;
            // Mirrors case 0 step for step, with MovieScreenComponents, "movie_" tags and
            // SubmitContinuation variants 10 to 13. Change both branches together.
            default:
                y.x_2 clusterScope2 = (y.x_2) obj;
                x0.n_2 composer2 = (x0.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ga.m_2.f(clusterScope2, "$this$SearchFilterPageCluster");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((x0.r_2) composer2).g(clusterScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18) {
                    x0.r_2 composerImpl3 = (x0.r_2) composer2;
                    if (composerImpl3.H()) {
                        composerImpl3.Z();
                        return s9.g0_2.a;
                    }
                }
                x0.d1_2 currentLocal2 = x0.t_2.a;
                x0.r_2 composerImpl4 = (x0.r_2) composer2;
                composerImpl4.f0(1612140423);
                boolean changed12 = composerImpl4.g(this.onSearch) | composerImpl4.g(this.label) | composerImpl4.g(this.category);
                Object rememberedValue12 = composerImpl4.T();
                if (changed12 || rememberedValue12 == x0.m_2.b) {
                    ActionInvoker actionInvoker3 = new ActionInvoker(this.onSearch, this.label, this.category, 2);
                    composerImpl4.q0(actionInvoker3);
                    rememberedValue12 = actionInvoker3;
                }
                fa.a_2 action12 = (fa.a_2) rememberedValue12;
                composerImpl4.q(false);
                composerImpl4.f0(1612143292);
                List list2 = this.items;
                boolean changed13 = composerImpl4.i(list2) | composerImpl4.g(this.selection);
                Object rememberedValue13 = composerImpl4.T();
                if (changed13 || rememberedValue13 == x0.m_2.b) {
                    rememberedValue13 = new PageSizeUpdater(list2, this.gridState, this.selection, this.flashState, 2);
                    composerImpl4.q0(rememberedValue13);
                }
                fa.a_2 action13 = (fa.a_2) rememberedValue13;
                composerImpl4.q(false);
                composerImpl4.f0(1612156405);
                boolean z5 = (intValue2 & 14) == 4;
                Object rememberedValue14 = composerImpl4.T();
                if (z5 || rememberedValue14 == x0.m_2.b) {
                    rememberedValue14 = new SubmitContinuation(clusterScope2, this.filterModifier, 11);
                    composerImpl4.q0(rememberedValue14);
                }
                fa.a_2 action14 = (fa.a_2) rememberedValue14;
                composerImpl4.q(false);
                MovieScreenComponents.searchBar(action12, action13, action14, m2.r0.q(q1.d_2.k(l1.s_2.Companion, this.tileModifier), "movie_search_tile"), composerImpl4, 0);
                composerImpl4.f0(1612167335);
                boolean changed14 = composerImpl4.g(this.onFilter) | composerImpl4.g(this.label) | composerImpl4.g(this.category);
                Object rememberedValue15 = composerImpl4.T();
                if (changed14 || rememberedValue15 == x0.m_2.b) {
                    ActionInvoker actionInvoker4 = new ActionInvoker(this.onFilter, this.label, this.category, 3);
                    composerImpl4.q0(actionInvoker4);
                    rememberedValue15 = actionInvoker4;
                }
                fa.a_2 action15 = (fa.a_2) rememberedValue15;
                composerImpl4.q(false);
                composerImpl4.f0(1612170204);
                boolean changed15 = composerImpl4.i(list2) | composerImpl4.g(this.selection);
                Object rememberedValue16 = composerImpl4.T();
                if (changed15 || rememberedValue16 == x0.m_2.b) {
                    rememberedValue16 = new PageSizeUpdater(list2, this.gridState, this.selection, this.flashState, 3);
                    composerImpl4.q0(rememberedValue16);
                }
                fa.a_2 action16 = (fa.a_2) rememberedValue16;
                composerImpl4.q(false);
                composerImpl4.f0(1612183253);
                boolean z6 = (intValue2 & 14) == 4;
                Object rememberedValue17 = composerImpl4.T();
                if (z6 || rememberedValue17 == x0.m_2.b) {
                    rememberedValue17 = new SubmitContinuation(clusterScope2, this.tileModifier, 12);
                    composerImpl4.q0(rememberedValue17);
                }
                fa.a_2 action17 = (fa.a_2) rememberedValue17;
                composerImpl4.q(false);
                composerImpl4.f0(1612186223);
                boolean z7 = (intValue2 & 14) == 4;
                Object rememberedValue18 = composerImpl4.T();
                if (z7 || rememberedValue18 == x0.m_2.b) {
                    rememberedValue18 = new SubmitContinuation(clusterScope2, this.pageModifier, 13);
                    composerImpl4.q0(rememberedValue18);
                }
                fa.a_2 action18 = (fa.a_2) rememberedValue18;
                composerImpl4.q(false);
                MovieScreenComponents.filterBar(action15, action16, action17, action18, m2.r0.q(q1.d_2.k(l1.s_2.Companion, this.filterModifier), "movie_filter_tile"), composerImpl4, 0);
                composerImpl4.f0(1612197500);
                boolean changed16 = composerImpl4.g(this.queryState) | composerImpl4.g(this.label);
                x0.a1_2 mutableState3 = this.filterState;
                boolean changed17 = changed16 | composerImpl4.g(mutableState3);
                x0.a1_2 mutableState4 = this.sortState;
                boolean changed18 = changed17 | composerImpl4.g(mutableState4);
                // This cast holds only when the instance was built with a MoviesViewModel and a
                // kind other than 0.
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                boolean changed19 = changed18 | composerImpl4.i(moviesViewModel) | composerImpl4.g(this.pageState);
                x0.i1_2 mutableIntState3 = this.visibleState;
                boolean changed20 = changed19 | composerImpl4.g(mutableIntState3);
                Object rememberedValue19 = composerImpl4.T();
                if (changed20 || rememberedValue19 == x0.m_2.b) {
                    ViewModelActions viewModelActions2 = new ViewModelActions(this.label, moviesViewModel, this.queryState, mutableState3, mutableState4, this.pageState, mutableIntState3);
                    composerImpl4.q0(viewModelActions2);
                    rememberedValue19 = viewModelActions2;
                }
                fa.a_2 action19 = (fa.a_2) rememberedValue19;
                composerImpl4.q(false);
                composerImpl4.f0(1612219539);
                x0.i1_2 mutableIntState4 = this.loadingState;
                boolean changed21 = composerImpl4.i(list2) | composerImpl4.g(this.selection) | composerImpl4.g(mutableIntState4);
                Object rememberedValue20 = composerImpl4.T();
                if (changed21 || rememberedValue20 == x0.m_2.b) {
                    rememberedValue20 = new ContentLoadTask(this.loadingState, list2, this.gridState, this.selection, this.flashState, 3);
                    composerImpl4.q0(rememberedValue20);
                }
                fa.a_2 action20 = (fa.a_2) rememberedValue20;
                composerImpl4.q(false);
                composerImpl4.f0(1612222389);
                boolean z8 = (intValue2 & 14) == 4;
                Object rememberedValue21 = composerImpl4.T();
                if (z8 || rememberedValue21 == x0.m_2.b) {
                    rememberedValue21 = new SubmitContinuation(clusterScope2, this.filterModifier, 10);
                    composerImpl4.q0(rememberedValue21);
                }
                fa.a_2 action21 = (fa.a_2) rememberedValue21;
                composerImpl4.q(false);
                composerImpl4.f0(1612225461);
                boolean changed22 = composerImpl4.g(mutableIntState4) | composerImpl4.i(list2) | composerImpl4.g(this.selection);
                Object rememberedValue22 = composerImpl4.T();
                if (changed22 || rememberedValue22 == x0.m_2.b) {
                    rememberedValue22 = new ContentLoadTask(this.loadingState, list2, this.gridState, this.selection, this.flashState, 2);
                    composerImpl4.q0(rememberedValue22);
                }
                fa.a_2 action22 = (fa.a_2) rememberedValue22;
                composerImpl4.q(false);
                UiSupport.showThemedContent(action19, action20, action21, action22, m2.r0.q(q1.d_2.k(l1.s_2.Companion, this.pageModifier), "movie_page_flasher"), composerImpl4, 0);
                return s9.g0_2.a;
        }
    }
}
