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
public final class SeriesGridItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Set remoteIds;
    public final float spacing;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.ui.focus.FocusRequester enterRequester;
    public final androidx.compose.ui.focus.FocusRequester exitRequester;
    public final SeriesListViewModel viewModel;
    public final androidx.compose.runtime.MutableState focusedState;
    public final androidx.compose.runtime.MutableState playState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final String searchQuery;
    public final boolean hasFocus;
    public final androidx.compose.runtime.MutableState favoriteState;
    public final kotlin.jvm.functions.Function1 onFolderChange;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableIntState pageCountState;
    public final androidx.compose.foundation.lazy.grid.LazyGridState listState;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.runtime.State entityMapState;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.ui.focus.FocusRequester leftRequester;
    public final androidx.compose.ui.focus.FocusRequester rightRequester;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableIntState rowIndex;
    public final androidx.compose.runtime.MutableIntState columnIndex;
    public final androidx.compose.runtime.MutableIntState columnCount;
    public final androidx.compose.ui.focus.FocusRequester rowRequester;
    public final androidx.compose.runtime.MutableState selectedState2;
    public final androidx.compose.runtime.MutableState selectedState3;

    public SeriesGridItemContent(List list, Set set, float f, androidx.compose.runtime.MutableState mutableState, androidx.compose.ui.focus.FocusRequester scrollState, androidx.compose.ui.focus.FocusRequester scrollState2, SeriesListViewModel seriesListViewModel, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, String str, boolean z, androidx.compose.runtime.MutableState mutableState5, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.foundation.lazy.grid.LazyGridState gridLayoutConfig, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.State state, androidx.compose.runtime.MutableIntState mutableIntState3, androidx.compose.runtime.MutableState mutableState7, androidx.compose.ui.focus.FocusRequester scrollState3, androidx.compose.ui.focus.FocusRequester scrollState4, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableIntState mutableIntState4, androidx.compose.runtime.MutableIntState mutableIntState5, androidx.compose.runtime.MutableIntState mutableIntState6, androidx.compose.ui.focus.FocusRequester scrollState5, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11) {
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
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.n_2 scope = (b0.n_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // When the caller passed no flags for the scope, ask the composer. 4 marks the scope as
        // changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.ComposerImpl) composerArg).g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for the index: 32 marks it as changed and 16 as unchanged.
        if ((changed & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composerArg).e(index) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl skipComposer;
        // Skips the whole card only when neither scope nor index is marked changed and the
        // composer allows skipping. Any other result recomposes everything below.
        if ((dirty & 147) == 146 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composerArg).H()) {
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
                if (poster != null && kotlin.text.StringsKt.isBlank(poster)) {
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
            androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composerArg;
            // Each f0 opens a group that a later q(false) closes. The keys must stay distinct and
            // every open must be matched, or remembered values get read from the wrong slots.
            composer.f0(-683873329);
            int focusIndex = this.scrollState.g();
            x0.x0_2 empty = x0.m_2.b;
            androidx.compose.ui.Modifier enterModifier;
            // Only the item at scrollState's index gets the enter requester. When that item is
            // also at pageIndexState's index, both modifiers are chained below.
            if (index == focusIndex) {
                l1.p_2 companion = androidx.compose.ui.Modifier.Companion;
                composer.f0(-683870344);
                androidx.compose.runtime.MutableState selected = this.selectedState;
                boolean selectedChanged = composer.g(selected);
                Object focusCallback = composer.T();
                // The focus callback is rebuilt when the selected state holder changes; otherwise
                // the remembered one is reused.
                if (selectedChanged || focusCallback == empty) {
                    focusCallback = new StateUpdateLambda(selected, 0);
                    composer.q0(focusCallback);
                }
                kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) focusCallback;
                composer.q(false);
                enterModifier = q1.d_2.k(j2.d0_2.n(companion, onFocusChanged), this.enterRequester);
            } else {
                enterModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Closes the group opened before the focus index read, on both branches.
            composer.q(false);
            composer.f0(-683865284);
            androidx.compose.runtime.MutableIntState pageIndex = this.pageIndexState;
            int pageFocusIndex = pageIndex.g();
            androidx.compose.runtime.MutableState layout = this.layoutState;
            androidx.compose.ui.Modifier exitModifier;
            if (index == pageFocusIndex) {
                l1.p_2 companion = androidx.compose.ui.Modifier.Companion;
                composer.f0(-683862273);
                Object focusCallback = composer.T();
                // Not keyed on layoutState, so the callback first created keeps the holder it
                // captured.
                if (focusCallback == empty) {
                    focusCallback = new StateUpdateLambda(layout, 1);
                    composer.q0(focusCallback);
                }
                kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) focusCallback;
                composer.q(false);
                exitModifier = q1.d_2.k(j2.d0_2.n(companion, onFocusChanged), this.exitRequester);
            } else {
                exitModifier = androidx.compose.ui.Modifier.Companion;
            }
            composer.q(false);
            androidx.compose.ui.Modifier combinedModifier = enterModifier.h(exitModifier);
            composer.f0(-683851382);
            // 32 here means the index was marked changed, which forces every callback below to be
            // rebuilt.
            int indexFlags = dirty & 112;
            SeriesListViewModel viewModel = this.viewModel;
            androidx.compose.runtime.MutableState focused = this.focusedState;
            androidx.compose.runtime.MutableState play = this.playState;
            String query = this.searchQuery;
            androidx.compose.runtime.MutableState favorite = this.favoriteState;
            androidx.compose.runtime.MutableState title = this.titleState;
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
            kotlin.jvm.functions.Function1 onKey = (kotlin.jvm.functions.Function1) keyCallback;
            composer.q(false);
            androidx.compose.ui.Modifier itemModifier = d2.f_2.e(combinedModifier, onKey);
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
            kotlin.jvm.functions.Function0 onFocusAction = (kotlin.jvm.functions.Function0) focusAction;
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
            kotlin.jvm.functions.Function0 onOpenAction = (kotlin.jvm.functions.Function0) openAction;
            composer.q(false);
            SeriesScreenKt.SeriesCard(seriesGridItem, poster, inRemoteSet, this.spacing, itemModifier, onFocusAction, onOpenAction, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
