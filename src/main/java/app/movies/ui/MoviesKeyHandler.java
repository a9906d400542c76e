/*
 * Decides what a directional key press on one grid cell does, based on that cell's index in a
 * six-column layout and on shared focus and paging state. Left on the first column hands focus to
 * the folder list and resets selection, preview and a focused unlocked category. Up and down move
 * the focused index one row at a time, and at the grid's top or bottom edge they request the
 * previous or next page. Right on the last column or last item requests focus on the right panel
 * or the grid. Effects come only from writing the shared state objects, calling the view model or
 * page callback, and requesting focus.
 */
package app.movies.ui;

import android.util.Log;
import android.view.KeyEvent;

import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.compat.KeyInputCompat;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function1;
import ia.UiSupport;
import app.ui.search.ScreenArea;
import kotlin.ResultKt;
import androidx.compose.ui.focus.FocusRequester;
import app.compat.ComposeUiCompat;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Helper for handling key events in the movies grid.
 */
public final class MoviesKeyHandler implements Function1 {
    /**
     * Grid position of the cell this handler belongs to. The column is index % 6 and the row is
     * index / 6; for example, 14 is row 2, column 2.
     */
    public final int index;

    public final MoviesViewModel viewModel;

    public final String folderId;

    /**
     * Value taken when the handler was built. While true, top-row up skips page requests, and
     * right below the top row does nothing but still consumes the key.
     */
    public final boolean isLoading;

    /**
     * Called with the page number to load.
     */
    public final Function1 onPageRequested;

    public final FocusRequester firstItemFocus;

    public final FocusRequester gridFocus;

    /**
     * Current item list; its size marks the last item for right and the bottom edge for down.
     */
    public final List items;

    public final MutableState focusZone;

    public final MutableState selectedItem;

    public final MutableState expandedState;

    public final MutableState previewItem;

    /**
     * Set to this handler's folderId when focus moves to the folders.
     */
    public final MutableState folderIdState;

    /**
     * Incremented on each move to the folders, so its value changes even when the folder id stays
     * the same.
     */
    public final MutableIntState folderFocusCounter;

    public final MutableState unlockedFolder;

    public final State categoryState;

    public final MutableState unlockDialogState;

    public final MutableState unlockInputState;

    /**
     * Holds a MoviePageState whose loading, currentPage and totalPages fields gate every page
     * request.
     */
    public final MutableState pagingState;

    /**
     * Receives the current column just before a page is requested.
     */
    public final MutableIntState pendingColumn;

    public final MutableState useFirstItemFocus;

    public final MutableState autoFocusEnabled;

    /**
     * Target index written on up and down moves.
     */
    public final MutableIntState focusedIndex;

    /**
     * Incremented after every up or down move within the loaded items.
     */
    public final MutableIntState focusChangeCounter;

    public final FocusRequester rightPanelFocus;

    /**
     * Receives the row number when right below the top row hands focus to the grid.
     */
    public final MutableIntState returnRowIndex;

    public MoviesKeyHandler(int index, MoviesViewModel viewModel, String folderId, boolean isLoading, Function1 onPageRequested, FocusRequester firstItemFocus, FocusRequester gridFocus, List items, LazyGridItemScope itemScope, MutableState focusZone, MutableState selectedItem, MutableState expandedState, MutableState previewItem, MutableState folderIdState, MutableIntState folderFocusCounter, MutableState unlockedFolder, State categoryState, MutableState unlockDialogState, MutableState unlockInputState, MutableState pagingState, MutableIntState pendingColumn, MutableState useFirstItemFocus, MutableState autoFocusEnabled, MutableIntState focusedIndex, MutableIntState focusChangeCounter, FocusRequester rightPanelFocus, MutableIntState returnRowIndex) {
        this.index = index;
        this.viewModel = viewModel;
        this.folderId = folderId;
        this.isLoading = isLoading;
        this.onPageRequested = onPageRequested;
        this.firstItemFocus = firstItemFocus;
        this.gridFocus = gridFocus;
        this.items = items;
        this.focusZone = focusZone;
        this.selectedItem = selectedItem;
        this.expandedState = expandedState;
        this.previewItem = previewItem;
        this.folderIdState = folderIdState;
        this.folderFocusCounter = folderFocusCounter;
        this.unlockedFolder = unlockedFolder;
        this.categoryState = categoryState;
        this.unlockDialogState = unlockDialogState;
        this.unlockInputState = unlockInputState;
        this.pagingState = pagingState;
        this.pendingColumn = pendingColumn;
        this.useFirstItemFocus = useFirstItemFocus;
        this.autoFocusEnabled = autoFocusEnabled;
        this.focusedIndex = focusedIndex;
        this.focusChangeCounter = focusChangeCounter;
        this.rightPanelFocus = rightPanelFocus;
        this.returnRowIndex = returnRowIndex;
    }

    /**
     * Only events of type 2 go through the key logic. Every other type returns false at once, so
     * the event keeps propagating.
     */
    @Override
    public final Object invoke(Object object) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
        int type = KeyInputCompat.getType(event);
        if (type == 2) {
            // Key codes are compared as Compose key values against the four direction constants
            // from KeyInputCompat.
            long key = Key_androidKt.Key(event.getKeyCode());
            boolean isLeft = (key == KeyInputCompat.getDirectionLeft());
            int index = this.index;
            boolean handled;
            // The grid has six columns per row.
            handling: {
                // Example: index 12 is column 0, so left leaves the grid. Index 13 fails this
                // test, falls through every branch below and returns false, leaving the move to
                // default focus handling.
                if (isLeft && index % 6 == 0) {
                    MoviesViewModel viewModel = this.viewModel;
                    // Any pending on-demand load for the selected folder is cancelled before focus
                    // leaves the grid.
                    viewModel.cancelSelectedFolderDemandLoad("left-to-folders");
                    focusZone.setValue(ScreenArea.FOLDER);
                    this.selectedItem.setValue(null);
                    MovieScreenComponents.setBooleanState(expandedState, false);
                    previewItem.setValue(null);
                    MutableState folderIdState = this.folderIdState;
                    String folderId = this.folderId;
                    folderIdState.setValue(folderId);
                    MutableIntState folderFocusCounter = this.folderFocusCounter;
                    folderFocusCounter.setIntValue(folderFocusCounter.getIntValue() + 1);
                    State categoryState = this.categoryState;
                    MutableState unlockedFolder = this.unlockedFolder;
                    // When the unlocked category is the one in focus, leaving relocks it and
                    // clears the unlocked folder, the dialog state and the input state.
                    if (MovieScreenComponents.isCategoryFocused(unlockedFolder, categoryState, folderId)) {
                        viewModel.relockCategory(folderId);
                        unlockedFolder.setValue(null);
                        unlockDialogState.setValue(null);
                        unlockInputState.setValue(null);
                    }
                    Log.i("LUMO-FOCUS-STATE", "screen=MOVIES from=CONTENT to=FOLDER reason=LEFT folderId=".concat(folderId));
                    Log.i("LUMO-FOCUS",
                            "screen=MOVIES event=transfer from=CONTENT to=FOLDER result=success folderId=".concat(folderId));
                    handled = true;
                } else {
                    long keyValue = Key_androidKt.Key(event.getKeyCode());
                    boolean isUp = (keyValue == KeyInputCompat.getDirectionUp());
                    MutableIntState focusedIndex = this.focusedIndex;
                    MutableState autoFocusEnabled = this.autoFocusEnabled;
                    FocusRequester gridFocus = this.gridFocus;
                    boolean isLoading = this.isLoading;
                    Function1 onPageRequested = this.onPageRequested;
                    MutableIntState pendingColumn = this.pendingColumn;
                    MutableIntState focusChangeCounter = this.focusChangeCounter;
                    MutableState pagingState = this.pagingState;
                    if (isUp) {
                        // Top row: there is no row above, so up either pages back or moves focus
                        // out of the grid.
                        if (index < 6) {
                            if (!isLoading) {
                                // Example: index 3 on page 4, with nothing loading, stores column
                                // 3 and requests page 3. On page 1, or while loading, it falls
                                // through to the focus request.
                                if (!((MoviePageState) pagingState.getValue()).loading && ((MoviePageState) pagingState.getValue()).currentPage > 1) {
                                    int prevPage = ((MoviePageState) pagingState.getValue()).currentPage - 1;
                                    MovieScreenComponents.setStripIndex(pendingColumn, index % 6);
                                    onPageRequested.invoke(prevPage);
                                    Log.i("LUMO-PAGE",
                                            "screen=MOVIES event=auto-previous from=" + ((MoviePageState) pagingState.getValue()).currentPage + " to="
                                            + prevPage);
                                    handled = true;
                                    break handling;
                                }
                            }
                            // With no page change, focus goes to the first-item requester when
                            // useFirstItemFocus is true, else to the grid's requester.
                            if ((Boolean) useFirstItemFocus.getValue()) {
                                ComposeUiCompat.requestFocus(firstItemFocus);
                            } else {
                                ComposeUiCompat.requestFocus(gridFocus);
                            }
                            handled = true;
                        } else {
                            // Auto focus is turned off before the move. For example, index 14
                            // targets index 8 in the row above.
                            autoFocusEnabled.setValue(Boolean.FALSE);
                            MovieScreenComponents.moveToPreviousRow(focusedIndex, index - 6);
                            MovieScreenComponents.setIntState(focusChangeCounter, focusChangeCounter.getIntValue() + 1);
                            handled = true;
                        }
                    } else {
                        boolean isDown = (keyValue == KeyInputCompat.getDirectionDown());
                        List items = this.items;
                        if (!isDown) {
                            // Example: with 20 items, index 11 (column 5) and index 19 (last item)
                            // both qualify, while index 10 returns unhandled.
                            if ((keyValue == KeyInputCompat.getDirectionRight()) && (index % 6 == 5 || index == items.size() - 1)) {
                                // From the top row, focus goes to the right panel; any exception
                                // from the request is caught and dropped.
                                if (index < 6) {
                                    FocusRequester rightPanelFocus = this.rightPanelFocus;
                                    try {
                                        ComposeUiCompat.requestFocus(rightPanelFocus);
                                    } catch (Throwable e) {
                                        ResultKt.createFailure(e);
                                    }
                                } else if (!isLoading) {
                                    int row = index / 6;
                                    returnRowIndex.setIntValue(row);
                                    try {
                                        ComposeUiCompat.requestFocus(gridFocus);
                                    } catch (Throwable e) {
                                        ResultKt.createFailure(e);
                                    }
                                }
                                handled = true;
                            } else {
                                handled = false;
                            }
                        } else {
                            // Example: with 20 items, index 9 moves to 15, while index 16 targets
                            // 22 and reaches the paging checks.
                            int nextIndex = index + 6;
                            if (nextIndex < items.size()) {
                                autoFocusEnabled.setValue(Boolean.FALSE);
                                MovieScreenComponents.moveToPreviousRow(focusedIndex, nextIndex);
                                MovieScreenComponents.setIntState(focusChangeCounter, focusChangeCounter.getIntValue() + 1);
                            } else {
                                // When totalPages is 0, the next page is requested with no
                                // upper-bound check. Down checks only the paging state's loading
                                // flag, not isLoading.
                                if (!((MoviePageState) pagingState.getValue()).loading && ((MoviePageState) pagingState.getValue()).totalPages == 0) {
                                    MovieScreenComponents.setStripIndex(pendingColumn, index % 6);
                                    onPageRequested.invoke(((MoviePageState) pagingState.getValue()).currentPage + 1);
                                    Log.i("LUMO-PAGE",
                                            "screen=MOVIES event=lazy-next-request from=" + ((MoviePageState) pagingState.getValue()).currentPage);
                                } else if (!((MoviePageState) pagingState.getValue()).loading && ((MoviePageState) pagingState.getValue()).currentPage < ((MoviePageState) pagingState.getValue()).totalPages) {
                                    // Otherwise the next page is requested only while currentPage
                                    // is below totalPages; page 2 of 5 from index 16 stores column
                                    // 4 and requests page 3. On the last page or while loading
                                    // nothing changes, yet down is still consumed.
                                    MovieScreenComponents.setStripIndex(pendingColumn, index % 6);
                                    onPageRequested.invoke(((MoviePageState) pagingState.getValue()).currentPage + 1);
                                    Log.i("LUMO-PAGE",
                                            "screen=MOVIES event=auto-next from=" + ((MoviePageState) pagingState.getValue()).currentPage + " to="
                                            + (((MoviePageState) pagingState.getValue()).currentPage + 1));
                                }
                            }
                            handled = true;
                        }
                    }
                }
            }
            // Consumed events are logged as handled. Unconsumed ones are logged only for the four
            // direction keys, and the result is returned to the preview handler.
            if (handled) {
                UiSupport.logKeyHandled("MOVIES", "CONTENT", event, true);
            } else {
                long keyValue = Key_androidKt.Key(event.getKeyCode());
                if ((keyValue == KeyInputCompat.getDirectionUp()) || (Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionDown())
                        || (Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionLeft())
                        || (Key_androidKt.Key(event.getKeyCode()) == KeyInputCompat.getDirectionRight())) {
                    UiSupport.logKeyFocus("MOVIES", event);
                }
            }
            return Boolean.valueOf(handled);
        }
        return Boolean.FALSE;
    }
}
