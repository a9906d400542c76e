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
public final class SeriesKeyHandler implements fa.c_2 {
    public final int index;
    public final SeriesListViewModel viewModel;
    public final String folderId;
    public final boolean restricted;
    public final fa.c_2 onPageRequest;
    public final q1.z_2 topFocus;
    public final q1.z_2 contentFocus;
    public final List items;
    public final x0.a1_2 activeArea;
    public final x0.a1_2 selectedItem;
    public final x0.a1_2 searchExpanded;
    public final x0.a1_2 pendingSelection;
    public final x0.a1_2 focusedFolder;
    public final x0.i1_2 folderFocusRequests;
    public final x0.a1_2 pageState;
    public final x0.i1_2 rowIndex;
    public final x0.a1_2 topFocusAvailable;
    public final x0.a1_2 restoreFocus;
    public final x0.i1_2 gridIndex;
    public final x0.i1_2 gridFocusRequests;
    public final q1.z_2 rightFocus;
    public final x0.i1_2 targetRow;

    public SeriesKeyHandler(int index, SeriesListViewModel seriesListViewModel, String str, boolean restricted, fa.c_2 onPageRequest, q1.z_2 topFocus, q1.z_2 contentFocus, List list, b0.n_2 gridScope, x0.a1_2 activeArea, x0.a1_2 selectedItem, x0.a1_2 searchExpanded, x0.a1_2 pendingSelection, x0.a1_2 focusedFolder, x0.i1_2 folderFocusRequests, x0.a1_2 pageState, x0.i1_2 rowIndex, x0.a1_2 topFocusAvailable, x0.a1_2 restoreFocus, x0.i1_2 gridIndex, x0.i1_2 gridFocusRequests, q1.z_2 rightFocus, x0.i1_2 targetRow) {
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
    public final Object h(Object obj) {
        boolean z;
        KeyEvent keyEvent = ((d2.c_2) obj).a;
        ga.m_2.f(keyEvent, "event");
        // Only key-down events (type 2) are handled.
        if (d2.f_2.c(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        boolean zMatches = d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.g);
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
            x0.i1_2 requests = this.folderFocusRequests;
            requests.h(requests.g() + 1);
            Log.i("NOVA-FOCUS-STATE", "screen=SERIES from=CONTENT to=FOLDER reason=LEFT folderId=".concat(str));
            Log.i("NOVA-FOCUS", "screen=SERIES event=transfer from=CONTENT to=FOLDER result=success folderId=".concat(str));
            z = true;
        } else {
            long key = d2.f_2.a(keyEvent.getKeyCode());
            boolean zMatches2 = d2.b_2.a(key, d2.b_2.e);
            if (zMatches2) {
                // In the top row, a previous page is requested if allowed. Otherwise focus moves
                // to the top area, or to the content focus when the top area is unavailable.
                if (i < 6) {
                    if (!this.restricted && !((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).currentPage > 1) {
                        int previousPage = ((SeriesPageState) this.pageState.getValue()).currentPage - 1;
                        // The current column is stored before the page request is made.
                        SeriesScreenKt.setRowIndex(this.rowIndex, i % 6);
                        this.onPageRequest.h(previousPage);
                        Log.i("NOVA-PAGE", "screen=SERIES event=auto-previous from=" + ((SeriesPageState) this.pageState.getValue()).currentPage + " to=" + previousPage);
                    } else if ((Boolean) this.topFocusAvailable.getValue()) {
                        q1.z_2.a(this.topFocus);
                    } else {
                        q1.z_2.a(this.contentFocus);
                    }
                } else {
                    // Other rows move one row up, so index 8 targets 2. restoreFocus is cleared
                    // first, and the counter is bumped so a repeated index still produces a new
                    // request.
                    this.restoreFocus.setValue(Boolean.FALSE);
                    SeriesScreenKt.setGridIndex(this.gridIndex, i - 6);
                    x0.i1_2 gridRequests = this.gridFocusRequests;
                    SeriesScreenKt.setGridOffset(gridRequests, gridRequests.g() + 1);
                }
                z = true;
            } else {
                boolean zMatches3 = d2.b_2.a(key, d2.b_2.f);
                List list = this.items;
                if (zMatches3) {
                    // With 20 items, index 15 gives 21, which is out of range, so paging is tried
                    // instead.
                    int below = i + 6;
                    if (below < list.size()) {
                        this.restoreFocus.setValue(Boolean.FALSE);
                        SeriesScreenKt.setGridIndex(this.gridIndex, below);
                        x0.i1_2 gridRequests = this.gridFocusRequests;
                        SeriesScreenKt.setGridOffset(gridRequests, gridRequests.g() + 1);
                    } else if (!((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).totalPages == 0) {
                        SeriesScreenKt.setRowIndex(this.rowIndex, i % 6);
                        this.onPageRequest.h(((SeriesPageState) this.pageState.getValue()).currentPage + 1);
                        Log.i("NOVA-PAGE", "screen=SERIES event=lazy-next-request from=" + ((SeriesPageState) this.pageState.getValue()).currentPage);
                    } else if (!((SeriesPageState) this.pageState.getValue()).isLoading && ((SeriesPageState) this.pageState.getValue()).currentPage < ((SeriesPageState) this.pageState.getValue()).totalPages) {
                        SeriesScreenKt.setRowIndex(this.rowIndex, i % 6);
                        this.onPageRequest.h(((SeriesPageState) this.pageState.getValue()).currentPage + 1);
                        Log.i("NOVA-PAGE", "screen=SERIES event=auto-next from=" + ((SeriesPageState) this.pageState.getValue()).currentPage + " to=" + (((SeriesPageState) this.pageState.getValue()).currentPage + 1));
                    }
                    // The key is consumed even when nothing moves, such as on the last page or
                    // while loading.
                    z = true;
                } else if (d2.b_2.a(key, d2.b_2.h) && (i % 6 == 5 || i == list.size() - 1)) {
                    if (i < 6) {
                        // Any Throwable from the focus request is caught and passed to
                        // AppHelpers.failureOf rather than propagated.
                        try {
                            q1.z_2.a(this.rightFocus);
                        } catch (Throwable th) {
                            AppHelpers.failureOf(th);
                        }
                    } else if (!this.restricted) {
                        // Row number of the item; index 13 gives 2.
                        this.targetRow.h(i / 6);
                        try {
                            q1.z_2.a(this.contentFocus);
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
            if (d2.b_2.a(keyMask, d2.b_2.e) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.f) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.g) || d2.b_2.a(d2.f_2.a(keyEvent.getKeyCode()), d2.b_2.h)) {
                FocusLog.logUnhandled("SERIES", keyEvent);
            }
        }
        return Boolean.valueOf(z);
    }
}
