/*
 * Handles arrow keys for one cell of a six-column series grid and returns whether the key was
 * consumed. Moves within the grid write a target index into gridIndex and bump the
 * gridFocusRequests counter. Leaving the grid goes through folder state or FocusRequesters, or, at
 * the first or last row, through a page request sent to onPageRequest. All state lives in the
 * MutableState fields passed in, so the handler keeps none of its own between calls. Handled keys
 * and unhandled arrow keys are logged at the end.
 */
package app.series;

import app.compat.ComposeUiCompat;

import androidx.compose.ui.focus.FocusRequester;

import app.compat.KeyInputCompat;

import android.util.Log;
import android.view.KeyEvent;
import ia.UiSupport;
import app.ui.search.ScreenArea;
import com.quavezo.player.feature.series.SeriesListViewModel;
import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesKeyHandler implements Function1 {
    /**
     * Position of this cell in the item list; the column is index % 6 and the row is index / 6.
     */
    public final int index;
    public final SeriesListViewModel viewModel;
    public final String folderId;
    public final boolean restricted;
    public final Function1 onPageRequest;
    public final FocusRequester topFocus;
    public final FocusRequester contentFocus;
    public final List items;
    public final MutableState activeArea;
    public final MutableState selectedItem;
    public final MutableState searchExpanded;
    public final MutableState pendingSelection;
    public final MutableState focusedFolder;
    public final MutableIntState folderFocusRequests;
    public final MutableState pageState;
    public final MutableIntState rowIndex;
    public final MutableState topFocusAvailable;
    public final MutableState restoreFocus;
    public final MutableIntState gridIndex;
    public final MutableIntState gridFocusRequests;
    public final FocusRequester rightFocus;
    public final MutableIntState targetRow;

    /**
     * gridScope is accepted but not stored.
     */
    public SeriesKeyHandler(int index, SeriesListViewModel seriesListViewModel, String str, boolean restricted, Function1 onPageRequest, FocusRequester topFocus, FocusRequester contentFocus, List list, LazyGridItemScope gridScope, MutableState activeArea, MutableState selectedItem, MutableState searchExpanded, MutableState pendingSelection, MutableState focusedFolder, MutableIntState folderFocusRequests, MutableState pageState, MutableIntState rowIndex, MutableState topFocusAvailable, MutableState restoreFocus, MutableIntState gridIndex, MutableIntState gridFocusRequests, FocusRequester rightFocus, MutableIntState targetRow) {
        this.index = index;
        this.viewModel = seriesListViewModel;
        this.folderId = str;
        this.restricted = restricted;
        this.onPageRequest = onPageRequest;
        this.topFocus = topFocus;
        this.contentFocus = contentFocus;
        this.items = list;
        this.activeArea = activeArea;
        this.selectedItem = selectedItem;
        this.searchExpanded = searchExpanded;
        this.pendingSelection = pendingSelection;
        this.focusedFolder = focusedFolder;
        this.folderFocusRequests = folderFocusRequests;
        this.pageState = pageState;
        this.rowIndex = rowIndex;
        this.topFocusAvailable = topFocusAvailable;
        this.restoreFocus = restoreFocus;
        this.gridIndex = gridIndex;
        this.gridFocusRequests = gridFocusRequests;
        this.rightFocus = rightFocus;
        this.targetRow = targetRow;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // The Compose key event is unwrapped to the Android KeyEvent, which the key-type and
        // key-code checks read.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only key-down events (type 2) are handled.
        if (KeyInputCompat.getType(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        boolean zMatches = (Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getDirectionLeft());
        int i = this.index;
        // The grid has six columns.
        if (zMatches && i % 6 == 0) {
            // Left from the first column hands focus to the folder list. It cancels any demand
            // load for the selected folder, clears the content selection, search expansion and
            // pending selection, and marks this folder as focused. Example: index 12 is column 0,
            // so Left leaves the grid; at index 13 Left matches no branch and returns false.
            this.viewModel.cancelSelectedFolderDemandLoad("left-to-folders");
            this.activeArea.setValue(ScreenArea.FOLDER);
            this.selectedItem.setValue(null);
            this.searchExpanded.setValue(false);
            this.pendingSelection.setValue(null);
            String str = this.folderId;
            this.focusedFolder.setValue(str);
            MutableIntState requests = this.folderFocusRequests;
            // Incrementing the counter gives a new value on every press, even when the same folder
            // was focused before.
            requests.setIntValue(requests.getIntValue() + 1);
            Log.i("NOVA-FOCUS-STATE", "screen=SERIES from=CONTENT to=FOLDER reason=LEFT folderId=".concat(str));
            Log.i("NOVA-FOCUS", "screen=SERIES event=transfer from=CONTENT to=FOLDER result=success folderId=".concat(str));
            z = true;
        } else {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            boolean zMatches2 = (key == KeyInputCompat.getDirectionUp());
            if (zMatches2) {
                // In the first row, Up pages back when allowed; otherwise it focuses the top area
                // if that is available, and the content requester if not.
                if (i < 6) {
                    // Paging back needs an unrestricted screen, no load in progress and a current
                    // page above 1. Example: index 4 on page 3 stores 4 in rowIndex and requests
                    // page 2.
                    if (!this.restricted && !((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).currentPage > 1) {
                        int previousPage = ((SeriesPageState) this.pageState.getValue()).currentPage - 1;
                        this.rowIndex.setIntValue(i % 6);
                        this.onPageRequest.invoke(previousPage);
                        Log.i("NOVA-PAGE", "screen=SERIES event=auto-previous from=" + ((SeriesPageState) this.pageState.getValue()).currentPage + " to=" + previousPage);
                    } else if ((Boolean) this.topFocusAvailable.getValue()) {
                        ComposeUiCompat.requestFocus(this.topFocus);
                    } else {
                        ComposeUiCompat.requestFocus(this.contentFocus);
                    }
                } else {
                    this.restoreFocus.setValue(Boolean.FALSE);
                    // Any lower row moves straight up one row, so index 9 targets 3; restoreFocus
                    // is cleared first.
                    this.gridIndex.setIntValue(i - 6);
                    MutableIntState gridRequests = this.gridFocusRequests;
                    gridRequests.setIntValue(gridRequests.getIntValue() + 1);
                }
                z = true;
            } else {
                boolean zMatches3 = (key == KeyInputCompat.getDirectionDown());
                List list = this.items;
                if (zMatches3) {
                    int below = i + 6;
                    // Example with 20 items: index 11 moves to 17, while index 15 would target 21,
                    // past the end, so the paging checks below run instead.
                    if (below < list.size()) {
                        this.restoreFocus.setValue(Boolean.FALSE);
                        this.gridIndex.setIntValue(below);
                        MutableIntState gridRequests = this.gridFocusRequests;
                        gridRequests.setIntValue(gridRequests.getIntValue() + 1);
                    } else if (!((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).totalPages == 0) {
                        this.rowIndex.setIntValue(i % 6);
                        this.onPageRequest.invoke(((SeriesPageState) this.pageState.getValue()).currentPage + 1);
                        Log.i("NOVA-PAGE", "screen=SERIES event=lazy-next-request from=" + ((SeriesPageState) this.pageState.getValue()).currentPage);
                    } else if (!((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).currentPage < ((SeriesPageState) this.pageState.getValue()).totalPages) {
                        this.rowIndex.setIntValue(i % 6);
                        this.onPageRequest.invoke(((SeriesPageState) this.pageState.getValue()).currentPage + 1);
                        Log.i("NOVA-PAGE", "screen=SERIES event=auto-next from=" + ((SeriesPageState) this.pageState.getValue()).currentPage + " to=" + (((SeriesPageState) this.pageState.getValue()).currentPage + 1));
                    }
                    // Down is consumed even when no branch applies, such as during a load or on
                    // the last page, so the event is not passed on.
                    z = true;
                } else if ((key == KeyInputCompat.getDirectionRight()) && (i % 6 == 5 || i == list.size() - 1)) {
                    if (i < 6) {
                        try {
                            // A throw from requestFocus is turned into a failure value that is
                            // discarded, so it does not escape the handler.
                            ComposeUiCompat.requestFocus(this.rightFocus);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    } else if (!this.restricted) {
                        // On lower rows the row number is saved before focus moves, so index 17
                        // stores row 2. On a restricted screen nothing happens here, yet the key
                        // still counts as handled.
                        this.targetRow.setIntValue(i / 6);
                        try {
                            ComposeUiCompat.requestFocus(this.contentFocus);
                        } catch (Throwable th2) {
                            ResultKt.createFailure(th2);
                        }
                    }
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (z) {
            UiSupport.logKeyHandled("SERIES", "CONTENT", keyEvent, true);
        } else {
            long keyMask = Key_androidKt.Key(keyEvent.getKeyCode());
            // Only unhandled arrow keys reach logKeyFocus; other unhandled keys are not logged.
            if ((keyMask == KeyInputCompat.getDirectionUp()) || (Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getDirectionDown()) || (Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getDirectionLeft()) || (Key_androidKt.Key(keyEvent.getKeyCode()) == KeyInputCompat.getDirectionRight())) {
                UiSupport.logKeyFocus("SERIES", keyEvent);
            }
        }
        // The boxed result tells the caller whether the key event was consumed.
        return Boolean.valueOf(z);
    }
}
