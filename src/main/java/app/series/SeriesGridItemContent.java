package app.series;

import app.media.PosterUrls;

import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composes the card at one index of items. Every holder and requester is fixed at construction,
 * and remembered callbacks keep the ones they captured.
 */
public final class SeriesGridItemContent implements fa.g_2 {
    public final List items;
    public final Set remoteIds;
    public final float spacing;
    public final x0.a1_2 selectedState;
    public final q1.z_2 enterRequester;
    public final q1.z_2 exitRequester;
    public final SeriesListViewModel viewModel;
    public final x0.a1_2 focusedState;
    public final x0.a1_2 playState;
    public final x0.a1_2 loadingState;
    public final String searchQuery;
    public final boolean hasFocus;
    public final x0.a1_2 favoriteState;
    public final fa.c_2 onFolderChange;
    public final x0.a1_2 titleState;
    public final x0.i1_2 pageIndexState;
    public final x0.i1_2 pageCountState;
    public final b0.c0_2 listState;
    public final fa.c_2 onItemClick;
    public final x0.f3_2 entityMapState;
    public final x0.i1_2 scrollState;
    public final x0.a1_2 layoutState;
    public final q1.z_2 leftRequester;
    public final q1.z_2 rightRequester;
    public final x0.a1_2 sortState;
    public final x0.a1_2 filterState;
    public final x0.i1_2 rowIndex;
    public final x0.i1_2 columnIndex;
    public final x0.i1_2 columnCount;
    public final q1.z_2 rowRequester;
    public final x0.a1_2 selectedState2;
    public final x0.a1_2 selectedState3;

    public SeriesGridItemContent(List list, Set set, float f, x0.a1_2 mutableState, q1.z_2 scrollState, q1.z_2 scrollState2, SeriesListViewModel seriesListViewModel, x0.a1_2 mutableState2, x0.a1_2 mutableState3, x0.a1_2 mutableState4, String str, boolean z, x0.a1_2 mutableState5, fa.c_2 function1, x0.a1_2 mutableState6, x0.i1_2 mutableIntState, x0.i1_2 mutableIntState2, b0.c0_2 gridLayoutConfig, fa.c_2 function12, x0.f3_2 state, x0.i1_2 mutableIntState3, x0.a1_2 mutableState7, q1.z_2 scrollState3, q1.z_2 scrollState4, x0.a1_2 mutableState8, x0.a1_2 mutableState9, x0.i1_2 mutableIntState4, x0.i1_2 mutableIntState5, x0.i1_2 mutableIntState6, q1.z_2 scrollState5, x0.a1_2 mutableState10, x0.a1_2 mutableState11) {
        this.items = list;
        this.remoteIds = set;
        this.spacing = f;
        this.selectedState = mutableState;
        this.enterRequester = scrollState;
        this.exitRequester = scrollState2;
        this.viewModel = seriesListViewModel;
        this.focusedState = mutableState2;
        this.playState = mutableState3;
        this.loadingState = mutableState4;
        this.searchQuery = str;
        this.hasFocus = z;
        this.favoriteState = mutableState5;
        this.onFolderChange = function1;
        this.titleState = mutableState6;
        this.pageIndexState = mutableIntState;
        this.pageCountState = mutableIntState2;
        this.listState = gridLayoutConfig;
        this.onItemClick = function12;
        this.entityMapState = state;
        this.scrollState = mutableIntState3;
        this.layoutState = mutableState7;
        this.leftRequester = scrollState3;
        this.rightRequester = scrollState4;
        this.sortState = mutableState8;
        this.filterState = mutableState9;
        this.rowIndex = mutableIntState4;
        this.columnIndex = mutableIntState5;
        this.columnCount = mutableIntState6;
        this.rowRequester = scrollState5;
        this.selectedState2 = mutableState10;
        this.selectedState3 = mutableState11;
    }

    /**
     * Arguments arrive untyped: grid scope, item index, composer and change flags. index must lie
     * within items, or get throws.
     */
    @Override // fa.g_2
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.n_2 scope = (b0.n_2) obj;
        int index = ((Number) obj2).intValue();
        x0.n_2 composerArg = (x0.n_2) obj3;
        int changed = ((Number) obj4).intValue();
        ga.m_2.f(scope, "$this$items");
        int dirty;
        // When the caller passed no flags for the scope, ask the composer. 4 marks the scope as
        // changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (((x0.r_2) composerArg).g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for the index: 32 marks it as changed and 16 as unchanged.
        if ((changed & 48) == 0) {
            dirty |= ((x0.r_2) composerArg).e(index) ? 32 : 16;
        }
        x0.r_2 skipComposer;
        // Skips the whole card only when neither scope nor index is marked changed and the
        // composer allows skipping. Any other result recomposes everything below.
        if ((dirty & 147) == 146 && (skipComposer = (x0.r_2) composerArg).H()) {
            skipComposer.Z();
        } else {
            List items = this.items;
            SeriesGridItem seriesGridItem = (SeriesGridItem) items.get(index);
            // Prefer a non-blank poster from the stored entity, else the item's own valid poster
            SeriesEntity entity = (SeriesEntity) ((Map) this.entityMapState.getValue()).get(seriesGridItem.getId());
            // Example: if the entity's poster is blank, it becomes null and the item's own poster
            // is tried. If PosterUrls.isInvalid rejects that as well, the card gets a null poster.
            String poster = null;
            if (entity != null) {
                poster = entity.getPoster();
                if (poster != null && oa.s_2.n0(poster)) {
                    poster = null;
                }
            }
            if (poster == null) {
                poster = seriesGridItem.getPoster();
                if (PosterUrls.isInvalid(seriesGridItem.getPoster())) {
                    poster = null;
                }
            }
            boolean inRemoteSet = this.remoteIds.contains(seriesGridItem.getRemoteId());
            x0.r_2 composer = (x0.r_2) composerArg;
            // Each f0 opens a group that a later q(false) closes. The keys must stay distinct and
            // every open must be matched, or remembered values get read from the wrong slots.
            composer.f0(-683873329);
            int focusIndex = this.scrollState.g();
            x0.x0_2 empty = x0.m_2.b;
            l1.s_2 enterModifier;
            // Only the item at scrollState's index gets the enter requester. When that item is
            // also at pageIndexState's index, both modifiers are chained below.
            if (index == focusIndex) {
                l1.p_2 companion = l1.s_2.Companion;
                composer.f0(-683870344);
                x0.a1_2 selected = this.selectedState;
                boolean selectedChanged = composer.g(selected);
                Object focusCallback = composer.T();
                // The focus callback is rebuilt when the selected state holder changes; otherwise
                // the remembered one is reused.
                if (selectedChanged || focusCallback == empty) {
                    focusCallback = new StateUpdateLambda(selected, 0);
                    composer.q0(focusCallback);
                }
                fa.c_2 onFocusChanged = (fa.c_2) focusCallback;
                composer.q(false);
                enterModifier = q1.d_2.k(j2.d0_2.n(companion, onFocusChanged), this.enterRequester);
            } else {
                enterModifier = l1.s_2.Companion;
            }
            // Closes the group opened before the focus index read, on both branches.
            composer.q(false);
            composer.f0(-683865284);
            x0.i1_2 pageIndex = this.pageIndexState;
            int pageFocusIndex = pageIndex.g();
            x0.a1_2 layout = this.layoutState;
            l1.s_2 exitModifier;
            if (index == pageFocusIndex) {
                l1.p_2 companion = l1.s_2.Companion;
                composer.f0(-683862273);
                Object focusCallback = composer.T();
                // Not keyed on layoutState, so the callback first created keeps the holder it
                // captured.
                if (focusCallback == empty) {
                    focusCallback = new StateUpdateLambda(layout, 1);
                    composer.q0(focusCallback);
                }
                fa.c_2 onFocusChanged = (fa.c_2) focusCallback;
                composer.q(false);
                exitModifier = q1.d_2.k(j2.d0_2.n(companion, onFocusChanged), this.exitRequester);
            } else {
                exitModifier = l1.s_2.Companion;
            }
            composer.q(false);
            l1.s_2 combinedModifier = enterModifier.h(exitModifier);
            composer.f0(-683851382);
            // 32 here means the index was marked changed, which forces every callback below to be
            // rebuilt.
            int indexFlags = dirty & 112;
            SeriesListViewModel viewModel = this.viewModel;
            x0.a1_2 focused = this.focusedState;
            x0.a1_2 play = this.playState;
            String query = this.searchQuery;
            x0.a1_2 favorite = this.favoriteState;
            x0.a1_2 title = this.titleState;
            // The composer calls run in this order; each one consumes a slot
            boolean keyHandlerInvalid = indexFlags == 32 | composer.i(viewModel) | composer.g(focused) | composer.g(play)
                    | composer.g(this.loadingState) | composer.g(query) | composer.h(this.hasFocus) | composer.g(favorite)
                    | composer.g(this.onFolderChange) | composer.g(title) | composer.g(pageIndex) | composer.i(items)
                    | (dirty & 14) == 4 | composer.g(this.pageCountState);
            Object keyCallback = composer.T();
            if (keyHandlerInvalid || keyCallback == empty) {
                // leftRequester, rightRequester, sortState, filterState, rowIndex, columnIndex,
                // columnCount and rowRequester are captured but are not keys. Replacing only one
                // of them keeps the old handler.
                SeriesKeyHandler seriesKeyHandler = new SeriesKeyHandler(index, viewModel, query, this.hasFocus, this.onFolderChange, this.leftRequester, this.rightRequester, items, scope, focused, play, this.sortState, this.filterState, this.loadingState, this.rowIndex, favorite, this.columnIndex, title, layout, pageIndex, this.columnCount, this.rowRequester, this.pageCountState);
                composer.q0(seriesKeyHandler);
                keyCallback = seriesKeyHandler;
            }
            fa.c_2 onKey = (fa.c_2) keyCallback;
            composer.q(false);
            l1.s_2 itemModifier = d2.f_2.e(combinedModifier, onKey);
            composer.f0(-683685645);
            // Rebuilt when the item, view model, index, focused state, query or play state
            // changes. selectedState2, selectedState3, sortState and filterState are captured
            // without being keys.
            boolean focusActionInvalid = composer.g(seriesGridItem) | composer.i(viewModel) | indexFlags == 32 | composer.g(focused) | composer.g(query) | composer.g(play);
            Object focusAction = composer.T();
            if (focusActionInvalid || focusAction == empty) {
                SeriesFocusRestoreAction seriesFocusRestoreAction = new SeriesFocusRestoreAction(seriesGridItem, viewModel, index, query, this.selectedState2, this.sortState, this.filterState, focused, this.selectedState3, play);
                composer.q0(seriesFocusRestoreAction);
                focusAction = seriesFocusRestoreAction;
            }
            fa.a_2 onFocusAction = (fa.a_2) focusAction;
            composer.q(false);
            composer.f0(-683642391);
            // listState and onItemClick are keys here, so replacing either one yields a new open
            // action.
            boolean openActionInvalid = composer.i(viewModel) | composer.g(seriesGridItem) | composer.g(query) | indexFlags == 32 | composer.g(this.listState) | composer.g(this.onItemClick);
            Object openAction = composer.T();
            if (openActionInvalid || openAction == empty) {
                SeriesOpenAction seriesOpenAction = new SeriesOpenAction(viewModel, seriesGridItem, query, index, this.listState, this.onItemClick);
                composer.q0(seriesOpenAction);
                openAction = seriesOpenAction;
            }
            fa.a_2 onOpenAction = (fa.a_2) openAction;
            composer.q(false);
            SeriesScreenKt.SeriesCard(seriesGridItem, poster, inRemoteSet, this.spacing, itemModifier, onFocusAction, onOpenAction, composer, 0);
        }
        return s9.g0_2.a;
    }
}
