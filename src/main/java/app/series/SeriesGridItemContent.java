/*
 * Draws one SeriesCard per index of a lazy grid of series. It picks the poster, marks whether the
 * item's remote id is in remoteIds, and attaches focus requesters to the item whose index matches
 * scrollState or pageIndexState. A SeriesKeyHandler receives preview key events, and a
 * SeriesFocusRestoreAction and a SeriesOpenAction become the card's two actions. Each of these is
 * remembered per item and rebuilt only when the inputs it tracks change. An item is skipped when
 * the composer reports that neither its scope nor its index changed.
 */
package app.series;

import app.media.PosterUrls;

import com.quavezo.player.data.db.SeriesEntity;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SeriesGridItemContent implements Function4 {
    /**
     * Items are fetched by position, so every index the grid asks for must lie inside this list.
     */
    public final List items;
    /**
     * Each item's remote id is tested against this set, and the result reaches the card as the
     * inRemoteSet flag.
     */
    public final Set remoteIds;
    public final float spacing;
    public final MutableState selectedState;
    public final FocusRequester enterRequester;
    public final FocusRequester exitRequester;
    public final SeriesListViewModel viewModel;
    public final MutableState focusedState;
    public final MutableState playState;
    public final MutableState loadingState;
    public final String searchQuery;
    public final boolean hasFocus;
    public final MutableState favoriteState;
    public final Function1 onFolderChange;
    public final MutableState titleState;
    /**
     * Index of the item that gets exitRequester and the layoutState position callback; the key
     * handler also receives this state.
     */
    public final MutableIntState pageIndexState;
    public final MutableIntState pageCountState;
    public final LazyGridState listState;
    public final Function1 onItemClick;
    /**
     * Maps a series id to its stored SeriesEntity, and is read for each item so that the entity's
     * poster is preferred.
     */
    public final State entityMapState;
    /**
     * Index of the item that gets enterRequester and the selectedState position callback.
     */
    public final MutableIntState scrollState;
    public final MutableState layoutState;
    public final FocusRequester leftRequester;
    public final FocusRequester rightRequester;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableIntState rowIndex;
    public final MutableIntState columnIndex;
    public final MutableIntState columnCount;
    public final FocusRequester rowRequester;
    public final MutableState selectedState2;
    public final MutableState selectedState3;

    /**
     * Only stores the arguments; the states are read during invoke, and several are passed on to
     * the handlers it builds.
     */
    public SeriesGridItemContent(List list, Set set, float f, MutableState mutableState, FocusRequester scrollState, FocusRequester scrollState2, SeriesListViewModel seriesListViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String str, boolean z, MutableState mutableState5, Function1 function1, MutableState mutableState6, MutableIntState mutableIntState, MutableIntState mutableIntState2, LazyGridState gridLayoutConfig, Function1 function12, State state, MutableIntState mutableIntState3, MutableState mutableState7, FocusRequester scrollState3, FocusRequester scrollState4, MutableState mutableState8, MutableState mutableState9, MutableIntState mutableIntState4, MutableIntState mutableIntState5, MutableIntState mutableIntState6, FocusRequester scrollState5, MutableState mutableState10, MutableState mutableState11) {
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
     * Called by the lazy grid for each item with the item scope, the index, the composer and the
     * changed flags.
     */
    @Override // fa.g_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope scope = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composerArg = (Composer) obj3;
        // The incoming flags hold one field for the scope and one for the index; each field is
        // filled in below when the caller left it at zero.
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        if ((changed & 6) == 0) {
            // When the scope is unknown, 4 is recorded if the composer sees a changed scope, else
            // 2.
            dirty = (composerArg.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The index is handled the same way: 32 if it changed, 16 if it is the same.
            dirty |= composerArg.changed(index) ? 32 : 16;
        }
        Composer skipComposer;
        // Skipping needs bit 2 (scope the same), bit 16 (index the same), bit 128 set and bit 1
        // clear, and the composer must also allow it; otherwise the whole body runs.
        if ((dirty & 147) == 146 && (skipComposer = composerArg).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            List items = this.items;
            SeriesGridItem seriesGridItem = (SeriesGridItem) items.get(index);
            // Prefer a non-blank poster from the stored entity, else the item's own valid poster
            SeriesEntity entity = (SeriesEntity) ((Map) this.entityMapState.getValue()).get(seriesGridItem.getId());
            // Example: an entity poster made only of spaces is turned into null, so the item's own
            // poster is used; if PosterUrls.isInvalid rejects that one too, the card gets null.
            String poster = null;
            if (entity != null) {
                poster = entity.getPoster();
                if (poster != null && StringsKt.isBlank(poster)) {
                    poster = null;
                }
            }
            // This branch is also reached when the id has no entity in the map, or when the
            // entity's poster is null.
            if (poster == null) {
                poster = seriesGridItem.getPoster();
                if (PosterUrls.isInvalid(seriesGridItem.getPoster())) {
                    poster = null;
                }
            }
            // Membership is tested with the item's remote id, not with the id used for the entity
            // lookup.
            boolean inRemoteSet = this.remoteIds.contains(seriesGridItem.getRemoteId());
            // Each conditional remember sits in its own replace group, so the slots stay aligned
            // as the focus indexes move from item to item.
            composerArg.startReplaceGroup(-683873329);
            int focusIndex = this.scrollState.getIntValue();
            // Each remembered value is compared with this to detect a slot that has never been
            // written.
            Object empty = Composer.Companion.getEmpty();
            Modifier enterModifier;
            // Only the item at scrollState's index registers enterRequester, so a focus request
            // through it lands on that item.
            if (index == focusIndex) {
                Modifier.Companion companion = Modifier.Companion;
                composerArg.startReplaceGroup(-683870344);
                MutableState selected = this.selectedState;
                boolean selectedChanged = composerArg.changed(selected);
                Object focusCallback = composerArg.rememberedValue();
                // Recreated when selectedState changes, or on the first composition of this slot.
                if (selectedChanged || focusCallback == empty) {
                    focusCallback = new StateUpdateLambda(selected, 0);
                    composerArg.updateRememberedValue(focusCallback);
                }
                Function1 onFocusChanged = (Function1) focusCallback;
                composerArg.endReplaceGroup();
                enterModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, onFocusChanged), this.enterRequester);
            } else {
                enterModifier = Modifier.Companion;
            }
            composerArg.endReplaceGroup();
            composerArg.startReplaceGroup(-683865284);
            MutableIntState pageIndex = this.pageIndexState;
            int pageFocusIndex = pageIndex.getIntValue();
            MutableState layout = this.layoutState;
            Modifier exitModifier;
            if (index == pageFocusIndex) {
                Modifier.Companion companion = Modifier.Companion;
                composerArg.startReplaceGroup(-683862273);
                Object focusCallback = composerArg.rememberedValue();
                // Created once for this slot and never refreshed, unlike the enter callback, so a
                // different layoutState object later on keeps the first lambda.
                if (focusCallback == empty) {
                    focusCallback = new StateUpdateLambda(layout, 1);
                    composerArg.updateRememberedValue(focusCallback);
                }
                Function1 onFocusChanged = (Function1) focusCallback;
                composerArg.endReplaceGroup();
                exitModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, onFocusChanged), this.exitRequester);
            } else {
                exitModifier = Modifier.Companion;
            }
            composerArg.endReplaceGroup();
            // When one index matches both states, both callbacks and both requesters land on the
            // same item; otherwise at most one of them does.
            Modifier combinedModifier = enterModifier.then(exitModifier);
            composerArg.startReplaceGroup(-683851382);
            // A value of 32 in this field means the index was reported as changed, so each
            // remembered lambda below is rebuilt for the new index.
            int indexFlags = dirty & 112;
            SeriesListViewModel viewModel = this.viewModel;
            MutableState focused = this.focusedState;
            MutableState play = this.playState;
            String query = this.searchQuery;
            MutableState favorite = this.favoriteState;
            MutableState title = this.titleState;
            // The composerArg calls run in this order; each one consumes a slot
            boolean keyHandlerInvalid = indexFlags == 32 | composerArg.changedInstance(viewModel) | composerArg.changed(focused) | composerArg.changed(play)
                    | composerArg.changed(this.loadingState) | composerArg.changed(query) | composerArg.changed(this.hasFocus) | composerArg.changed(favorite)
                    | composerArg.changed(this.onFolderChange) | composerArg.changed(title) | composerArg.changed(pageIndex) | composerArg.changedInstance(items)
                    | (dirty & 14) == 4 | composerArg.changed(this.pageCountState);
            // A change of scope, (dirty & 14) == 4, also rebuilds the key handler, because the
            // handler captures the item scope.
            Object keyCallback = composerArg.rememberedValue();
            if (keyHandlerInvalid || keyCallback == empty) {
                SeriesKeyHandler seriesKeyHandler = new SeriesKeyHandler(index, viewModel, query, this.hasFocus, this.onFolderChange, this.leftRequester, this.rightRequester, items, scope, focused, play, this.sortState, this.filterState, this.loadingState, this.rowIndex, favorite, this.columnIndex, title, layout, pageIndex, this.columnCount, this.rowRequester, this.pageCountState);
                composerArg.updateRememberedValue(seriesKeyHandler);
                keyCallback = seriesKeyHandler;
            }
            Function1 onKey = (Function1) keyCallback;
            composerArg.endReplaceGroup();
            // onPreviewKeyEvent runs the handler before the key handlers further down inside the
            // card, and a true result stops the event there.
            Modifier itemModifier = KeyInputModifierKt.onPreviewKeyEvent(combinedModifier, onKey);
            composerArg.startReplaceGroup(-683685645);
            // selectedState2, selectedState3, sortState and filterState are passed to the action
            // but not tracked, so a change to them alone keeps the old action.
            boolean focusActionInvalid = composerArg.changed(seriesGridItem) | composerArg.changedInstance(viewModel) | indexFlags == 32 | composerArg.changed(focused) | composerArg.changed(query) | composerArg.changed(play);
            Object focusAction = composerArg.rememberedValue();
            if (focusActionInvalid || focusAction == empty) {
                SeriesFocusRestoreAction seriesFocusRestoreAction = new SeriesFocusRestoreAction(seriesGridItem, viewModel, index, query, this.selectedState2, this.sortState, this.filterState, focused, this.selectedState3, play);
                composerArg.updateRememberedValue(seriesFocusRestoreAction);
                focusAction = seriesFocusRestoreAction;
            }
            Function0 onFocusAction = (Function0) focusAction;
            composerArg.endReplaceGroup();
            composerArg.startReplaceGroup(-683642391);
            boolean openActionInvalid = composerArg.changedInstance(viewModel) | composerArg.changed(seriesGridItem) | composerArg.changed(query) | indexFlags == 32 | composerArg.changed(this.listState) | composerArg.changed(this.onItemClick);
            Object openAction = composerArg.rememberedValue();
            if (openActionInvalid || openAction == empty) {
                // The index and listState are captured when the action is built and refresh only
                // through the rebuild check above.
                SeriesOpenAction seriesOpenAction = new SeriesOpenAction(viewModel, seriesGridItem, query, index, this.listState, this.onItemClick);
                composerArg.updateRememberedValue(seriesOpenAction);
                openAction = seriesOpenAction;
            }
            Function0 onOpenAction = (Function0) openAction;
            composerArg.endReplaceGroup();
            // The poster may be null here when neither the entity nor the item supplies a usable
            // one.
            SeriesScreenKt.SeriesCard(seriesGridItem, poster, inRemoteSet, this.spacing, itemModifier, onFocusAction, onOpenAction, composerArg, 0);
        }
        return Unit.INSTANCE;
    }
}
