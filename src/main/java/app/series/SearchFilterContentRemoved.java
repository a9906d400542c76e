package app.series;

/**
 * Blocks of SearchFilterContent that nothing can call yet, moved out unchanged: the movie branch (default kind;
 * MovieScreenComponents.searchBar/filterBar, app.home.SubmitContinuation kinds 10-13 and ia.UiSupport.showThemedContent
 * exist nowhere, and its builder app/movies/ui/MovieConnectedPage is listed).
 */
public abstract class SearchFilterContentRemoved {
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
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
