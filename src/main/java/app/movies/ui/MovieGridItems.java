/*
 * Renders one cell of the movies grid for each index the lazy grid passes in, acting as the
 * per-item content lambda. Each call looks up the grid item and its stored entity and picks a
 * poster URL. It then builds a modifier chain that attaches focus requesters to the active and
 * focused cells and installs a key handler. Click and open actions are kept in the composer's
 * slots and rebuilt only when their inputs change. All state objects arrive through the
 * constructor and are shared with MoviesKeyHandler and the two action objects, which read and
 * write them on input. The card itself is drawn by MovieScreenComponents.movieCard.
 */
package app.movies.ui;

import com.quavezo.player.data.db.MovieEntity;
import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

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
import app.series.StateUpdateLambda;
import app.vpn.RelayManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class MovieGridItems implements Function4 {
    /**
     * Items read by the grid index passed to invoke; each call reads exactly one entry, so the
     * index must be below its size.
     */
    public final List gridItems;

    /**
     * Remote ids checked against each item's remote id to set the card's selected flag.
     */
    public final Set remoteIds;

    public final float cardAspectRatio;

    /**
     * Handed to the position callback built for the cell at activeIndex; that callback is rebuilt
     * whenever this state is a different object.
     */
    public final MutableState hoverState;

    /**
     * Attached only to the cell whose index equals activeIndex, so requesting it moves focus onto
     * that cell.
     */
    public final FocusRequester onLeftFocus;

    /**
     * Attached only to the cell whose index equals focusedIndex.
     */
    public final FocusRequester onRightFocus;

    public final MoviesViewModel viewModel;

    public final MutableState focusZone;

    public final MutableState selectedItem;

    public final MutableState folderIdState;

    public final String folderId;

    public final MutableState unlockedFolder;

    public final State categoryState;

    public final boolean isLoading;

    /**
     * Holds a MoviePageState that the key handler reads to decide on previous or next page
     * requests.
     */
    public final MutableState pagingState;

    public final Function1 onPageRequested;

    public final MutableState useFirstItemFocus;

    /**
     * Index of the cell that carries onRightFocus; the key handler rewrites it on up and down
     * moves.
     */
    public final MutableIntState focusedIndex;

    public final MutableIntState returnRowIndex;

    public final LazyGridState gridSpec;

    public final boolean isFocused;

    public final Function1 onLongPress;

    public final Function1 onFocusChanged;

    public final MutableState hasFocus;

    /**
     * Map from item id to MovieEntity, consulted before the grid item for the poster.
     */
    public final State entityMap;

    /**
     * Index of the cell that carries onLeftFocus and the hover position callback.
     */
    public final MutableIntState activeIndex;

    public final MutableState autoFocusEnabled;

    public final FocusRequester firstItemFocus;

    public final FocusRequester gridFocus;

    public final MutableState expandedState;

    public final MutableState previewItem;

    public final MutableIntState folderFocusCounter;

    public final MutableState unlockDialogState;

    public final MutableState unlockInputState;

    public final MutableIntState pendingColumn;

    public final MutableIntState focusChangeCounter;

    public final FocusRequester rightPanelFocus;

    public final MutableIntState clickedIndex;

    public final MutableState clickedItem;

    /**
     * Stores every argument unchanged, so the same values are shared by every cell this lambda
     * renders.
     */
    public MovieGridItems(List gridItems, Set remoteIds, float cardAspectRatio, MutableState hoverState, FocusRequester onLeftFocus, FocusRequester onRightFocus, MoviesViewModel viewModel, MutableState focusZone, MutableState selectedItem, MutableState folderIdState, String folderId, MutableState unlockedFolder, State categoryState, boolean isLoading, MutableState pagingState, Function1 onPageRequested, MutableState useFirstItemFocus, MutableIntState focusedIndex, MutableIntState returnRowIndex, LazyGridState gridSpec, boolean isFocused, Function1 onLongPress, Function1 onFocusChanged, MutableState hasFocus, State entityMap, MutableIntState activeIndex, MutableState autoFocusEnabled, FocusRequester firstItemFocus, FocusRequester gridFocus, MutableState expandedState, MutableState previewItem, MutableIntState folderFocusCounter, MutableState unlockDialogState, MutableState unlockInputState, MutableIntState pendingColumn, MutableIntState focusChangeCounter, FocusRequester rightPanelFocus, MutableIntState clickedIndex, MutableState clickedItem) {
        this.gridItems = gridItems;
        this.remoteIds = remoteIds;
        this.cardAspectRatio = cardAspectRatio;
        this.hoverState = hoverState;
        this.onLeftFocus = onLeftFocus;
        this.onRightFocus = onRightFocus;
        this.viewModel = viewModel;
        this.focusZone = focusZone;
        this.selectedItem = selectedItem;
        this.folderIdState = folderIdState;
        this.folderId = folderId;
        this.unlockedFolder = unlockedFolder;
        this.categoryState = categoryState;
        this.isLoading = isLoading;
        this.pagingState = pagingState;
        this.onPageRequested = onPageRequested;
        this.useFirstItemFocus = useFirstItemFocus;
        this.focusedIndex = focusedIndex;
        this.returnRowIndex = returnRowIndex;
        this.gridSpec = gridSpec;
        this.isFocused = isFocused;
        this.onLongPress = onLongPress;
        this.onFocusChanged = onFocusChanged;
        this.hasFocus = hasFocus;
        this.entityMap = entityMap;
        this.activeIndex = activeIndex;
        this.autoFocusEnabled = autoFocusEnabled;
        this.firstItemFocus = firstItemFocus;
        this.gridFocus = gridFocus;
        this.expandedState = expandedState;
        this.previewItem = previewItem;
        this.folderFocusCounter = folderFocusCounter;
        this.unlockDialogState = unlockDialogState;
        this.unlockInputState = unlockInputState;
        this.pendingColumn = pendingColumn;
        this.focusChangeCounter = focusChangeCounter;
        this.rightPanelFocus = rightPanelFocus;
        this.clickedIndex = clickedIndex;
        this.clickedItem = clickedItem;
    }

    /**
     * Receives the item scope, the cell index, the composer and the caller's change flags. Its
     * only output is the composed movie card, and it returns Unit on every path.
     */
    @Override
    public final Object invoke(Object $this$items, Object object, Object object2, Object object3) {
        LazyGridItemScope $this$items2 = (LazyGridItemScope) $this$items;
        int itemIndex = ((Number) object).intValue();
        Composer $composer = (Composer) object2;
        int $changed = ((Number) object3).intValue();
        int $dirty;
        // Each tracked argument owns a bit field in the change flags. When the caller gave no
        // verdict for the scope, composer.changed records 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$items2) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Same for the index, recorded as 32 when it changed or 16 when it did not.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(itemIndex) ? 32 : 16;
        }
        Composer skipComposer;
        // Skipping is allowed only when the masked flags equal 146 and the composer permits it.
        // For example, a changed index sets 32 instead of 16, so the masked value lacks 16 and the
        // cell recomposes.
        if (($dirty & 0x93) == 146 && (skipComposer = $composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            List list = this.gridItems;
            MovieGridItem item = (MovieGridItem) list.get(itemIndex);
            // Null when the map holds no entity for this id, in which case the poster comes from
            // the grid item alone.
            MovieEntity entity = (MovieEntity) ((Map) entityMap.getValue()).get(item.getId());
            String posterUrl;
            // Prefer a non-blank poster from the stored entity, else the grid item's unless it is a bridge URL.
            resolvePoster: {
                if (entity != null) {
                    posterUrl = entity.getPoster();
                    if (posterUrl != null) {
                        // A blank entity poster, such as a string of spaces, counts as absent and
                        // falls through to the grid item's poster.
                        if (StringsKt.isBlank(posterUrl)) {
                            posterUrl = null;
                        }
                        if (posterUrl != null) {
                            break resolvePoster;
                        }
                    }
                }
                // The item's poster is not blank-checked. Only bridge URLs are dropped, which
                // leaves posterUrl null so the card gets no image URL.
                posterUrl = item.getPoster();
                if (RelayManager.isBridgeUrl(item.getPoster())) {
                    posterUrl = null;
                }
            }
            boolean selected = this.remoteIds.contains(item.getRemoteId());
            Composer composer = $composer;
            // Each startReplaceGroup and endReplaceGroup pair brackets a block with its own
            // remembered slots. The pairs must stay balanced and keep their keys, or later
            // rememberedValue calls read the wrong slot.
            composer.startReplaceGroup(-363280979);
            int active = activeIndex.getIntValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier selectedModifier;
            // Only the cell at activeIndex gets the onLeftFocus requester and a position callback;
            // every other cell keeps the empty modifier.
            if (itemIndex == active) {
                Modifier.Companion companion = Modifier.Companion;
                composer.startReplaceGroup(-363277993);
                MutableState hoverState = this.hoverState;
                boolean hoverChanged = composer.changed(hoverState);
                Object remembered = composer.rememberedValue();
                // Rebuilt only when hoverState is a different object or the slot is still empty,
                // so recompositions reuse one callback instance.
                if (hoverChanged || remembered == empty) {
                    remembered = new StateUpdateLambda(hoverState, 3);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback = (Function1) remembered;
                composer.endReplaceGroup();
                selectedModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, callback), onLeftFocus);
            } else {
                selectedModifier = Modifier.Companion;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-363272999);
            MutableIntState focusedIndex = this.focusedIndex;
            int focused = focusedIndex.getIntValue();
            MutableState autoFocusEnabled = this.autoFocusEnabled;
            Modifier checkedModifier;
            // Same pattern for the cell at focusedIndex with onRightFocus. A cell can match both
            // indices and then carries both requesters.
            if (itemIndex == focused) {
                Modifier.Companion companion = Modifier.Companion;
                composer.startReplaceGroup(-363270018);
                Object remembered = composer.rememberedValue();
                // Unlike the hover callback, this one is created once and is not rebuilt when
                // autoFocusEnabled changes.
                if (remembered == empty) {
                    remembered = new StateUpdateLambda(autoFocusEnabled, 4);
                    composer.updateRememberedValue(remembered);
                }
                Function1 callback = (Function1) remembered;
                composer.endReplaceGroup();
                checkedModifier = FocusRequesterModifierKt.focusRequester(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, callback), onRightFocus);
            } else {
                checkedModifier = Modifier.Companion;
            }
            composer.endReplaceGroup();
            // Active-cell modifiers come first in the chain, followed by the focused-cell ones.
            Modifier modifier = selectedModifier.then(checkedModifier);
            composer.startReplaceGroup(-363258812);
            // Keeps only the index's change bits; a value of 32 means the index changed since the
            // last composition.
            int indexBits = $dirty & 0x70;
            MoviesViewModel viewModel = this.viewModel;
            MutableState focusZone = this.focusZone;
            MutableState selectedItem = this.selectedItem;
            String folderId = this.folderId;
            MutableState unlockedFolder = this.unlockedFolder;
            State categoryState = this.categoryState;
            MutableState pagingState = this.pagingState;
            MutableState useFirstItemFocus = this.useFirstItemFocus;
            // Order of the changed() calls follows the composer's slot order.
            boolean handlerInvalid = indexBits == 32 | composer.changedInstance(viewModel) | composer.changed(focusZone)
                    | composer.changed(selectedItem) | composer.changed(this.folderIdState) | composer.changed(folderId)
                    | composer.changed(unlockedFolder) | composer.changed(categoryState) | composer.changed(this.isLoading)
                    | composer.changed(pagingState);
            handlerInvalid = composer.changed(this.onPageRequested) | handlerInvalid;
            // The check ($dirty & 0xe) == 4 adds the case where the item scope itself changed. Any
            // true term, or a slot with no stored value yet, rebuilds the handler.
            handlerInvalid = handlerInvalid | composer.changed(useFirstItemFocus) | composer.changed(focusedIndex)
                    | composer.changedInstance(list) | ($dirty & 0xe) == 4 | composer.changed(this.returnRowIndex);
            Object rememberedHandler = composer.rememberedValue();
            MutableState unlockDialogState = this.unlockDialogState;
            // Otherwise the handler stored in this slot is reused. A new one captures the current
            // index, item list and scope along with the shared state objects.
            if (handlerInvalid || rememberedHandler == empty) {
                MoviesKeyHandler keyHandler = new MoviesKeyHandler(itemIndex, viewModel, folderId, this.isLoading,
                        this.onPageRequested, firstItemFocus, gridFocus, list, $this$items2, focusZone, selectedItem,
                        expandedState, previewItem, this.folderIdState, folderFocusCounter, unlockedFolder,
                        categoryState, unlockDialogState, unlockInputState, pagingState, pendingColumn,
                        useFirstItemFocus, autoFocusEnabled, focusedIndex, focusChangeCounter, rightPanelFocus,
                        this.returnRowIndex);
                composer.updateRememberedValue(keyHandler);
                rememberedHandler = keyHandler;
            }
            Function1 keyCallback = (Function1) rememberedHandler;
            composer.endReplaceGroup();
            // Installed as a preview key handler, so it sees key events before regular onKeyEvent
            // handlers; a true result consumes the event.
            Modifier handler = KeyInputModifierKt.onPreviewKeyEvent(modifier, keyCallback);
            composer.startReplaceGroup(-363081460);
            boolean indexChanged = indexBits == 32;
            // The click action is keyed on the item, index, view model, focus zone, folder id and
            // selected-item state. The other states it captures are not keys.
            boolean clickInvalid = composer.changed(item) | indexChanged | composer.changedInstance(viewModel)
                    | composer.changed(focusZone) | composer.changed(folderId) | composer.changed(selectedItem);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new FocusMovieAction(itemIndex, item, viewModel, folderId, clickedIndex,
                        unlockDialogState, expandedState, previewItem, focusZone, clickedItem, selectedItem);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClickImpl = (Function0) rememberedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-363040793);
            // The open action is keyed on the view model, item, folder id, index, grid state,
            // unlocked folder, category state, focus flag, both callbacks and hasFocus.
            boolean openInvalid = composer.changedInstance(viewModel) | composer.changed(item) | composer.changed(folderId)
                    | indexBits == 32 | composer.changed(this.gridSpec) | composer.changed(unlockedFolder)
                    | composer.changed(categoryState) | composer.changed(isFocused) | composer.changed(onLongPress)
                    | composer.changed(onFocusChanged) | composer.changed(hasFocus);
            Object rememberedOpen = composer.rememberedValue();
            if (openInvalid || rememberedOpen == empty) {
                OpenMovieAction openAction = new OpenMovieAction(viewModel, item, folderId, itemIndex, this.gridSpec,
                        isFocused, onLongPress, onFocusChanged, unlockedFolder, categoryState, hasFocus);
                composer.updateRememberedValue(openAction);
                rememberedOpen = openAction;
            }
            Function0 onOpenImpl = (Function0) rememberedOpen;
            composer.endReplaceGroup();
            // Draws the card with the resolved poster, selection flag and aspect ratio. The
            // composed modifier carries focus and key handling, and the two remembered actions are
            // passed as the card's callbacks.
            MovieScreenComponents.movieCard(item, posterUrl, selected, cardAspectRatio, handler, onClickImpl, onOpenImpl, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
