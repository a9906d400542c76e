/*
 * Supplies the body of a column-scoped composable that lays out a search bar, a filter bar and a
 * page-flasher button. Kind 0 uses the series composables and test tags, and any other kind uses
 * the movie ones. Each call reads the receiver scope, the Composer and the changed flags, may
 * skip, and otherwise builds eleven Function0 callbacks, each remembered in its own replace group
 * and rebuilt only when its listed inputs change. The items list, selection, grid and flash states
 * are shared by the PageSizeUpdater and ContentLoadTask callbacks. The three focus requesters are
 * attached to the three tiles and are also wrapped by the GuardedAction callbacks.
 */
package app.series;

import app.ui.playlist.GuardedAction;
import ia.UiSupport;
import app.movies.ui.MovieScreenComponents;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import androidx.lifecycle.ViewModel;

import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so one instance can be passed where Compose expects a ColumnScope receiver
 * lambda taking a Composer and an int of changed flags; all fields are captured once at
 * construction and read again on every recomposition.
 */
public final class SearchFilterContent implements Function3 {
    /**
     * 0 selects the series layout; every other value falls to the default branch, which renders
     * the movie layout and casts viewModel to MoviesViewModel.
     */
    public final int kind;
    /**
     * Declared as the base ViewModel and cast inside invoke: kind 0 needs a SeriesListViewModel
     * and other kinds a MoviesViewModel, so a mismatched pair fails with ClassCastException as
     * soon as that branch runs.
     */
    public final ViewModel viewModel;
    public final Function2 onSearch;
    public final String label;
    public final String category;
    /**
     * Passed by identity to PageSizeUpdater and ContentLoadTask; changedInstance compares it by
     * reference, so replacing it with a new but equal list still rebuilds those callbacks.
     */
    public final List items;
    public final MutableIntState selection;
    /**
     * Attached through focusRequester to the search tile, and also captured by the filter bar's
     * GuardedAction built with 27, so the filter bar's callbacks hold the search tile's requester.
     */
    public final FocusRequester tileModifier;
    public final Function2 onFilter;
    /**
     * Attached to the filter tile; it is also captured by the search bar's GuardedAction built
     * with 26 and by the page flasher's GuardedAction built with 25.
     */
    public final FocusRequester filterModifier;
    public final MutableState queryState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState pageState;
    public final MutableIntState visibleState;
    public final MutableIntState loadingState;
    /**
     * Attached to the page-flasher button; it is also captured by the filter bar's GuardedAction
     * built with 28.
     */
    public final FocusRequester pageModifier;
    public final MutableState gridState;
    public final MutableIntState flashState;

    /**
     * Parameter order differs from field order: the ViewModel arrives twelfth, between the sort
     * state and the page state, and kind comes last, so callers have to follow this order rather
     * than the field declarations.
     */
    public SearchFilterContent(Function2 function2, String str, String str2, List list, MutableIntState mutableIntState, FocusRequester scrollState, Function2 function22, FocusRequester scrollState2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ViewModel viewModel, MutableState mutableState4, MutableIntState mutableIntState2, MutableIntState mutableIntState3, FocusRequester scrollState3, MutableState mutableState5, MutableIntState mutableIntState4, int i) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope clusterScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the receiver scope is null, before any composer state is read or
                // written.
                Intrinsics.checkNotNullParameter(clusterScope, "$this$SearchFilterPageCluster");
                // Bits 2 and 4 (mask 6) carry what the caller knows about the scope; when both are
                // clear the state is unknown, so the composer is asked and 4 (changed) or 2
                // (unchanged) is recorded. Example: flags 0 with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(clusterScope) ? 4 : 2;
                }
                // Skipping needs (intValue & 19) == 18, that is the 16 and 2 bits set and the 1
                // bit clear. Example: caller flags 16 with an unchanged scope become 18, and a
                // skipping composer jumps to the group end, keeping the remembered callbacks;
                // flags 20 give 16 and always run the body.
                if ((intValue & 19) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Each replace group wraps one remember slot; the group keys and their order stay
                // fixed across recompositions because the composer matches remembered values by
                // position within the group.
                composer.startReplaceGroup(-1446239065);
                // The single | makes every g check run on every call, even after one has already
                // reported a change. The invoker is rebuilt when the callback, label or category
                // changed, or when T() returned Composer.Companion.getEmpty().
                boolean changed = composer.changed(this.onSearch) | composer.changed(this.label) | composer.changed(this.category);
                Object rememberedValue = composer.rememberedValue();
                // On first composition the slot holds Composer.Companion.getEmpty(), so the
                // callback is created even though no key reported a change.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // ActionInvoker kind 0 bundles the search callback with the label and category
                    // for the series search bar; the movie branch builds the same with kind 2.
                    ActionInvoker actionInvoker = new ActionInvoker(this.onSearch, this.label, this.category, 0);
                    composer.updateRememberedValue(actionInvoker);
                    rememberedValue = actionInvoker;
                }
                Function0 action = (Function0) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446236188);
                List list = this.items;
                // changedInstance compares the list by reference and changed compares the
                // selection state object; every changed call writes a slot, so skipping one would
                // shift the slots read after it.
                boolean changed2 = composer.changedInstance(list) | composer.changed(this.selection);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // PageSizeUpdater kinds 0 and 1 go to the series search and filter bars, and 2
                    // and 3 to the movie ones; all four receive the same list, grid, selection and
                    // flash state objects, so they share these state holders.
                    rememberedValue2 = new PageSizeUpdater(list, this.gridState, this.selection, this.flashState, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446222827);
                // (intValue & 14) == 4 holds only when the scope was recorded as changed, by the
                // caller or by the check above; flags with 8 also set in that mask give 12 and do
                // not rebuild.
                boolean z = (intValue & 14) == 4;
                Object rememberedValue3 = composer.rememberedValue();
                if (z || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // GuardedAction 26 captures the scope and the filter tile's requester and
                    // becomes the search bar's third callback; it is rebuilt only when the scope
                    // changed.
                    rememberedValue3 = new GuardedAction(clusterScope, this.filterModifier, 26);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 action3 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                // The search tile's Modifier applies focusRequester(tileModifier) and then
                // testTag, so the requester and the test tag sit on the same element; the trailing
                // 0 passes no changed flags, leaving SearchBar to compare its arguments itself.
                SeriesScreenKt.SearchBar(action, action2, action3, TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.tileModifier), "series_search_tile"), composer, 0);
                composer.startReplaceGroup(-1446211865);
                // Same keys as the search invoker but with onFilter; ActionInvoker kind 1 here,
                // kind 3 in the movie branch.
                boolean changed3 = composer.changed(this.onFilter) | composer.changed(this.label) | composer.changed(this.category);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    ActionInvoker actionInvoker2 = new ActionInvoker(this.onFilter, this.label, this.category, 1);
                    composer.updateRememberedValue(actionInvoker2);
                    rememberedValue4 = actionInvoker2;
                }
                Function0 action4 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446208988);
                boolean changed4 = composer.changedInstance(list) | composer.changed(this.selection);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // Differs from the search bar's PageSizeUpdater only by its kind number; both
                    // are keyed on the list and the selection.
                    rememberedValue5 = new PageSizeUpdater(list, this.gridState, this.selection, this.flashState, 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 action5 = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446195691);
                boolean z2 = (intValue & 14) == 4;
                Object rememberedValue6 = composer.rememberedValue();
                if (z2 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    // The filter bar gets two GuardedActions: 27 wraps the search tile's requester
                    // and 28 below wraps the page flasher's, each rebuilt only when the scope
                    // changed.
                    rememberedValue6 = new GuardedAction(clusterScope, this.tileModifier, 27);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 action6 = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446192721);
                boolean z3 = (intValue & 14) == 4;
                Object rememberedValue7 = composer.rememberedValue();
                if (z3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new GuardedAction(clusterScope, this.pageModifier, 28);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0 action7 = (Function0) rememberedValue7;
                composer.endReplaceGroup();
                // The filter bar receives its invoker, its PageSizeUpdater and the two
                // GuardedActions, with the filter tile's requester and test tag on its Modifier.
                SeriesScreenKt.FilterBar(action4, action5, action6, action7, TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.filterModifier), "series_filter_tile"), composer, 0);
                composer.startReplaceGroup(-1446181412);
                // The page-flasher callback is keyed on seven inputs (query, label, filter, sort,
                // ViewModel instance, page state and visibleState); a change to any of them
                // replaces the ViewModelActions, which receives those same objects.
                boolean changed5 = composer.changed(this.queryState) | composer.changed(this.label);
                MutableState mutableState = this.filterState;
                boolean changed6 = changed5 | composer.changed(mutableState);
                MutableState mutableState2 = this.sortState;
                boolean changed7 = changed6 | composer.changed(mutableState2);
                // The cast runs on every pass through this branch, not only when the callback is
                // rebuilt, so a wrong ViewModel type fails even when all keys are unchanged.
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.viewModel;
                boolean changed8 = changed7 | composer.changedInstance(seriesListViewModel) | composer.changed(this.pageState);
                MutableIntState mutableIntState = this.visibleState;
                boolean changed9 = changed8 | composer.changed(mutableIntState);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed9 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    ViewModelActions viewModelActions = new ViewModelActions(this.label, seriesListViewModel, this.queryState, mutableState, mutableState2, this.pageState, mutableIntState);
                    composer.updateRememberedValue(viewModelActions);
                    rememberedValue8 = viewModelActions;
                }
                Function0 action8 = (Function0) rememberedValue8;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446159373);
                MutableIntState mutableIntState2 = this.loadingState;
                // Both ContentLoadTask callbacks are keyed on the list, the selection and
                // loadingState, checked in a different order in each group; kind 1 is built first
                // here and kind 0 second, while the movie branch uses 3 then 2.
                boolean changed10 = composer.changedInstance(list) | composer.changed(this.selection) | composer.changed(mutableIntState2);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed10 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    rememberedValue9 = new ContentLoadTask(this.loadingState, list, this.gridState, this.selection, this.flashState, 1);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 action9 = (Function0) rememberedValue9;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446156523);
                boolean z4 = (intValue & 14) == 4;
                Object rememberedValue10 = composer.rememberedValue();
                if (z4 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    // GuardedAction 25 wraps the filter tile's requester for the page flasher, the
                    // same requester that the search bar's GuardedAction 26 holds.
                    rememberedValue10 = new GuardedAction(clusterScope, this.filterModifier, 25);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function0 action10 = (Function0) rememberedValue10;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1446153451);
                boolean changed11 = composer.changed(mutableIntState2) | composer.changedInstance(list) | composer.changed(this.selection);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    rememberedValue11 = new ContentLoadTask(this.loadingState, list, this.gridState, this.selection, this.flashState, 0);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Function0 action11 = (Function0) rememberedValue11;
                composer.endReplaceGroup();
                // Callbacks are passed in the order ViewModelActions, ContentLoadTask 1,
                // GuardedAction 25, ContentLoadTask 0; the button carries the pageModifier
                // requester and the series_page_flasher tag.
                UiSupport.PageFlasherButton(action8, action9, action10, action11, TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.pageModifier), "series_page_flasher"), composer, 0);
                return Unit.INSTANCE;
            // Mirrors kind 0 step for step with other group keys, helper kinds 2 and 3,
            // MoviesViewModel, and the movie search and filter composables and test tags; an edit
            // to one branch is not picked up by the other.
            default:
                ColumnScope clusterScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(clusterScope2, "$this$SearchFilterPageCluster");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(clusterScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The group keys differ from kind 0's, so if one call site switches from kind 0 to
                // another kind, the composer replaces these groups instead of reusing the series
                // callbacks.
                composer2.startReplaceGroup(1612140423);
                boolean changed12 = composer2.changed(this.onSearch) | composer2.changed(this.label) | composer2.changed(this.category);
                Object rememberedValue12 = composer2.rememberedValue();
                if (changed12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                    ActionInvoker actionInvoker3 = new ActionInvoker(this.onSearch, this.label, this.category, 2);
                    composer2.updateRememberedValue(actionInvoker3);
                    rememberedValue12 = actionInvoker3;
                }
                Function0 action12 = (Function0) rememberedValue12;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612143292);
                List list2 = this.items;
                boolean changed13 = composer2.changedInstance(list2) | composer2.changed(this.selection);
                Object rememberedValue13 = composer2.rememberedValue();
                if (changed13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                    rememberedValue13 = new PageSizeUpdater(list2, this.gridState, this.selection, this.flashState, 2);
                    composer2.updateRememberedValue(rememberedValue13);
                }
                Function0 action13 = (Function0) rememberedValue13;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612156405);
                boolean z5 = (intValue2 & 14) == 4;
                Object rememberedValue14 = composer2.rememberedValue();
                if (z5 || rememberedValue14 == Composer.Companion.getEmpty()) {
                    rememberedValue14 = new GuardedAction(clusterScope2, this.filterModifier, 26);
                    composer2.updateRememberedValue(rememberedValue14);
                }
                Function0 action14 = (Function0) rememberedValue14;
                composer2.endReplaceGroup();
                // The movie search bar gets ActionInvoker 2, PageSizeUpdater 2 and GuardedAction
                // 26, with the search tile's requester and the movie_search_tile tag.
                MovieScreenComponents.searchBar(action12, action13, action14, TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.tileModifier), "movie_search_tile"), composer2, 0);
                composer2.startReplaceGroup(1612167335);
                boolean changed14 = composer2.changed(this.onFilter) | composer2.changed(this.label) | composer2.changed(this.category);
                Object rememberedValue15 = composer2.rememberedValue();
                if (changed14 || rememberedValue15 == Composer.Companion.getEmpty()) {
                    ActionInvoker actionInvoker4 = new ActionInvoker(this.onFilter, this.label, this.category, 3);
                    composer2.updateRememberedValue(actionInvoker4);
                    rememberedValue15 = actionInvoker4;
                }
                Function0 action15 = (Function0) rememberedValue15;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612170204);
                boolean changed15 = composer2.changedInstance(list2) | composer2.changed(this.selection);
                Object rememberedValue16 = composer2.rememberedValue();
                if (changed15 || rememberedValue16 == Composer.Companion.getEmpty()) {
                    rememberedValue16 = new PageSizeUpdater(list2, this.gridState, this.selection, this.flashState, 3);
                    composer2.updateRememberedValue(rememberedValue16);
                }
                Function0 action16 = (Function0) rememberedValue16;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612183253);
                boolean z6 = (intValue2 & 14) == 4;
                Object rememberedValue17 = composer2.rememberedValue();
                if (z6 || rememberedValue17 == Composer.Companion.getEmpty()) {
                    rememberedValue17 = new GuardedAction(clusterScope2, this.tileModifier, 27);
                    composer2.updateRememberedValue(rememberedValue17);
                }
                Function0 action17 = (Function0) rememberedValue17;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612186223);
                boolean z7 = (intValue2 & 14) == 4;
                Object rememberedValue18 = composer2.rememberedValue();
                if (z7 || rememberedValue18 == Composer.Companion.getEmpty()) {
                    rememberedValue18 = new GuardedAction(clusterScope2, this.pageModifier, 28);
                    composer2.updateRememberedValue(rememberedValue18);
                }
                Function0 action18 = (Function0) rememberedValue18;
                composer2.endReplaceGroup();
                // The movie filter bar gets ActionInvoker 3, PageSizeUpdater 3 and GuardedActions
                // 27 and 28, the same focus wiring as the series filter bar.
                MovieScreenComponents.filterBar(action15, action16, action17, action18, TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.filterModifier), "movie_filter_tile"), composer2, 0);
                composer2.startReplaceGroup(1612197500);
                boolean changed16 = composer2.changed(this.queryState) | composer2.changed(this.label);
                MutableState mutableState3 = this.filterState;
                boolean changed17 = changed16 | composer2.changed(mutableState3);
                MutableState mutableState4 = this.sortState;
                boolean changed18 = changed17 | composer2.changed(mutableState4);
                // Same cast as in kind 0 but to MoviesViewModel; a SeriesListViewModel in this
                // field fails here.
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                boolean changed19 = changed18 | composer2.changedInstance(moviesViewModel) | composer2.changed(this.pageState);
                MutableIntState mutableIntState3 = this.visibleState;
                boolean changed20 = changed19 | composer2.changed(mutableIntState3);
                Object rememberedValue19 = composer2.rememberedValue();
                if (changed20 || rememberedValue19 == Composer.Companion.getEmpty()) {
                    ViewModelActions viewModelActions2 = new ViewModelActions(this.label, moviesViewModel, this.queryState, mutableState3, mutableState4, this.pageState, mutableIntState3);
                    composer2.updateRememberedValue(viewModelActions2);
                    rememberedValue19 = viewModelActions2;
                }
                Function0 action19 = (Function0) rememberedValue19;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612219539);
                MutableIntState mutableIntState4 = this.loadingState;
                boolean changed21 = composer2.changedInstance(list2) | composer2.changed(this.selection) | composer2.changed(mutableIntState4);
                Object rememberedValue20 = composer2.rememberedValue();
                if (changed21 || rememberedValue20 == Composer.Companion.getEmpty()) {
                    // ContentLoadTask 3 is built first and 2 second here, matching the 1-then-0
                    // order of the series branch.
                    rememberedValue20 = new ContentLoadTask(this.loadingState, list2, this.gridState, this.selection, this.flashState, 3);
                    composer2.updateRememberedValue(rememberedValue20);
                }
                Function0 action20 = (Function0) rememberedValue20;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612222389);
                boolean z8 = (intValue2 & 14) == 4;
                Object rememberedValue21 = composer2.rememberedValue();
                if (z8 || rememberedValue21 == Composer.Companion.getEmpty()) {
                    rememberedValue21 = new GuardedAction(clusterScope2, this.filterModifier, 25);
                    composer2.updateRememberedValue(rememberedValue21);
                }
                Function0 action21 = (Function0) rememberedValue21;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1612225461);
                boolean changed22 = composer2.changed(mutableIntState4) | composer2.changedInstance(list2) | composer2.changed(this.selection);
                Object rememberedValue22 = composer2.rememberedValue();
                if (changed22 || rememberedValue22 == Composer.Companion.getEmpty()) {
                    rememberedValue22 = new ContentLoadTask(this.loadingState, list2, this.gridState, this.selection, this.flashState, 2);
                    composer2.updateRememberedValue(rememberedValue22);
                }
                Function0 action22 = (Function0) rememberedValue22;
                composer2.endReplaceGroup();
                // Same callback order as the series page flasher, tagged movie_page_flasher.
                UiSupport.PageFlasherButton(action19, action20, action21, action22, TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.pageModifier), "movie_page_flasher"), composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
