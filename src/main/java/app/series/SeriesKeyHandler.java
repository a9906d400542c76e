package app.series;

import android.util.Log;
import android.view.KeyEvent;
import app.focus.FocusLog;
import app.theme.AppHelpers;
import app.ui.search.ScreenArea;
import com.quavezo.player.feature.series.SeriesListViewModel;
import java.util.List;

/**
 * Key handler for one grid cell at position index. The row is index / 6 and the column is index %
 * 6, so index 13 sits in row 2, column 1. Returns TRUE when the key was consumed.
 */
public final class SeriesKeyHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final SeriesListViewModel viewModel;
    public final String folderId;
    public final boolean restricted;
    public final kotlin.jvm.functions.Function1 onPageRequest;
    public final androidx.compose.ui.focus.FocusRequester topFocus;
    public final androidx.compose.ui.focus.FocusRequester contentFocus;
    public final List items;
    public final androidx.compose.runtime.MutableState activeArea;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState searchExpanded;
    public final androidx.compose.runtime.MutableState pendingSelection;
    public final androidx.compose.runtime.MutableState focusedFolder;
    public final androidx.compose.runtime.MutableIntState folderFocusRequests;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableIntState rowIndex;
    public final androidx.compose.runtime.MutableState topFocusAvailable;
    public final androidx.compose.runtime.MutableState restoreFocus;
    public final androidx.compose.runtime.MutableIntState gridIndex;
    public final androidx.compose.runtime.MutableIntState gridFocusRequests;
    public final androidx.compose.ui.focus.FocusRequester rightFocus;
    public final androidx.compose.runtime.MutableIntState targetRow;

    public SeriesKeyHandler(int index, SeriesListViewModel seriesListViewModel, String str, boolean restricted, kotlin.jvm.functions.Function1 onPageRequest, androidx.compose.ui.focus.FocusRequester topFocus, androidx.compose.ui.focus.FocusRequester contentFocus, List list, b0.n_2 gridScope, androidx.compose.runtime.MutableState activeArea, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState searchExpanded, androidx.compose.runtime.MutableState pendingSelection, androidx.compose.runtime.MutableState focusedFolder, androidx.compose.runtime.MutableIntState folderFocusRequests, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableIntState rowIndex, androidx.compose.runtime.MutableState topFocusAvailable, androidx.compose.runtime.MutableState restoreFocus, androidx.compose.runtime.MutableIntState gridIndex, androidx.compose.runtime.MutableIntState gridFocusRequests, androidx.compose.ui.focus.FocusRequester rightFocus, androidx.compose.runtime.MutableIntState targetRow) {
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
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only key-down events (type 2) are handled.
        if (d2.f_2.c(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        boolean zMatches = androidx.compose.ui.input.key.Key.a(d2.f_2.a(keyEvent.getKeyCode()), androidx.compose.ui.input.key.Key.g);
        int i = this.index;
        // The grid has six columns.
        if (zMatches && i % 6 == 0) {
            this.viewModel.cancelSelectedFolderDemandLoad("left-to-folders");
            this.activeArea.setValue(ScreenArea.FOLDER);
            this.selectedItem.setValue(null);
            SeriesScreenKt.setSearchExpanded(this.searchExpanded, false);
            this.pendingSelection.setValue(null);
            String str = this.folderId;
            this.focusedFolder.setValue(str);
            // The counter is incremented rather than set, so every press yields a new value even
            // when the same folder already had focus.
            androidx.compose.runtime.MutableIntState requests = this.folderFocusRequests;
            requests.h(requests.g() + 1);
            Log.i("NOVA-FOCUS-STATE", "screen=SERIES from=CONTENT to=FOLDER reason=LEFT folderId=".concat(str));
            Log.i("NOVA-FOCUS", "screen=SERIES event=transfer from=CONTENT to=FOLDER result=success folderId=".concat(str));
            z = true;
        } else {
            long key = d2.f_2.a(keyEvent.getKeyCode());
            boolean zMatches2 = androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.e);
            if (zMatches2) {
                // In the top row, a previous page is requested if allowed. Otherwise focus moves
                // to the top area, or to the content focus when the top area is unavailable.
                if (i < 6) {
                    if (!this.restricted && !((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).currentPage > 1) {
                        int previousPage = ((SeriesPageState) this.pageState.getValue()).currentPage - 1;
                        // The current column is stored before the page request is made.
                        SeriesScreenKt.setRowIndex(this.rowIndex, i % 6);
                        this.onPageRequest.invoke(previousPage);
                        Log.i("NOVA-PAGE", "screen=SERIES event=auto-previous from=" + ((SeriesPageState) this.pageState.getValue()).currentPage + " to=" + previousPage);
                    } else if ((Boolean) this.topFocusAvailable.getValue()) {
                        androidx.compose.ui.focus.FocusRequester.a(this.topFocus);
                    } else {
                        androidx.compose.ui.focus.FocusRequester.a(this.contentFocus);
                    }
                } else {
                    // Other rows move one row up, so index 8 targets 2. restoreFocus is cleared
                    // first, and the counter is bumped so a repeated index still produces a new
                    // request.
                    this.restoreFocus.setValue(Boolean.FALSE);
                    SeriesScreenKt.setGridIndex(this.gridIndex, i - 6);
                    androidx.compose.runtime.MutableIntState gridRequests = this.gridFocusRequests;
                    SeriesScreenKt.setGridOffset(gridRequests, gridRequests.g() + 1);
                }
                z = true;
            } else {
                boolean zMatches3 = androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.f);
                List list = this.items;
                if (zMatches3) {
                    // With 20 items, index 15 gives 21, which is out of range, so paging is tried
                    // instead.
                    int below = i + 6;
                    if (below < list.size()) {
                        this.restoreFocus.setValue(Boolean.FALSE);
                        SeriesScreenKt.setGridIndex(this.gridIndex, below);
                        androidx.compose.runtime.MutableIntState gridRequests = this.gridFocusRequests;
                        SeriesScreenKt.setGridOffset(gridRequests, gridRequests.g() + 1);
                    } else if (!((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).totalPages == 0) {
                        SeriesScreenKt.setRowIndex(this.rowIndex, i % 6);
                        this.onPageRequest.invoke(((SeriesPageState) this.pageState.getValue()).currentPage + 1);
                        Log.i("NOVA-PAGE", "screen=SERIES event=lazy-next-request from=" + ((SeriesPageState) this.pageState.getValue()).currentPage);
                    } else if (!((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).currentPage < ((SeriesPageState) this.pageState.getValue()).totalPages) {
                        SeriesScreenKt.setRowIndex(this.rowIndex, i % 6);
                        this.onPageRequest.invoke(((SeriesPageState) this.pageState.getValue()).currentPage + 1);
                        Log.i("NOVA-PAGE", "screen=SERIES event=auto-next from=" + ((SeriesPageState) this.pageState.getValue()).currentPage + " to=" + (((SeriesPageState) this.pageState.getValue()).currentPage + 1));
                    }
                    // The key is consumed even when nothing moves, such as on the last page or
                    // while loading.
                    z = true;
                } else if (androidx.compose.ui.input.key.Key.a(key, androidx.compose.ui.input.key.Key.h) && (i % 6 == 5 || i == list.size() - 1)) {
                    if (i < 6) {
                        // Any Throwable from the focus request is caught and passed to
                        // AppHelpers.failureOf rather than propagated.
                        try {
                            androidx.compose.ui.focus.FocusRequester.a(this.rightFocus);
                        } catch (Throwable th) {
                            AppHelpers.failureOf(th);
                        }
                    } else if (!this.restricted) {
                        // Row number of the item; index 13 gives 2.
                        this.targetRow.h(i / 6);
                        try {
                            androidx.compose.ui.focus.FocusRequester.a(this.contentFocus);
                        } catch (Throwable th2) {
                            AppHelpers.failureOf(th2);
                        }
                    }
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (z) {
            FocusLog.logHandled("SERIES", "CONTENT", keyEvent, true);
        } else {
            // Unhandled presses are logged only for the four keys checked above. All other keys
            // return FALSE without logging.
            long keyMask = d2.f_2.a(keyEvent.getKeyCode());
            if (androidx.compose.ui.input.key.Key.a(keyMask, androidx.compose.ui.input.key.Key.e) || androidx.compose.ui.input.key.Key.a(d2.f_2.a(keyEvent.getKeyCode()), androidx.compose.ui.input.key.Key.f) || androidx.compose.ui.input.key.Key.a(d2.f_2.a(keyEvent.getKeyCode()), androidx.compose.ui.input.key.Key.g) || androidx.compose.ui.input.key.Key.a(d2.f_2.a(keyEvent.getKeyCode()), androidx.compose.ui.input.key.Key.h)) {
                FocusLog.logUnhandled("SERIES", keyEvent);
            }
        }
        return Boolean.valueOf(z);
    }
}
