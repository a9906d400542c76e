package app.movies.ui;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.search.ScreenArea;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.i1_2;

/** Khôi phục focus vị trí grid khi danh mục tải xong — giữ phim đang chọn hoặc vị trí gần nhất. */
public final class GridFocusRestoreJob extends y9.i_2 implements fa.e_2 {

    public final List                gridItems;
    public final String              gridFolderId;
    public final MoviesViewModel     gridViewModel;
    public final a1_2                gridDetailState;
    public final a1_2                gridLastIdState;
    public final a1_2                gridScreenState;
    public final a1_2                gridFolderNameState;
    public final i1_2                gridIndexCounter;
    public final a1_2                gridSelectedItemState;
    public final i1_2                gridFocusCounter;
    public final a1_2                gridRequestState;
    public final i1_2                gridIndexState;
    public final i1_2                gridFocusEventCounter;

    public GridFocusRestoreJob(List gridItems,
                               String gridFolderId,
                               MoviesViewModel gridViewModel,
                               a1_2 gridDetailState,
                               a1_2 gridLastIdState,
                               a1_2 gridScreenState,
                               a1_2 gridFolderNameState,
                               i1_2 gridIndexCounter,
                               a1_2 gridSelectedItemState,
                               i1_2 gridFocusCounter,
                               a1_2 gridRequestState,
                               i1_2 gridIndexState,
                               i1_2 gridFocusEventCounter,
                               w9.c_2 continuation) {
        super(2, continuation);
        this.gridItems              = gridItems;
        this.gridFolderId           = gridFolderId;
        this.gridViewModel          = gridViewModel;
        this.gridDetailState        = gridDetailState;
        this.gridLastIdState        = gridLastIdState;
        this.gridScreenState        = gridScreenState;
        this.gridFolderNameState    = gridFolderNameState;
        this.gridIndexCounter       = gridIndexCounter;
        this.gridSelectedItemState  = gridSelectedItemState;
        this.gridFocusCounter       = gridFocusCounter;
        this.gridRequestState       = gridRequestState;
        this.gridIndexState         = gridIndexState;
        this.gridFocusEventCounter  = gridFocusEventCounter;
    }

    @Override
    public final w9.c_2 create(Object obj, w9.c_2 continuation) {
        return new GridFocusRestoreJob(gridItems, gridFolderId, gridViewModel, gridDetailState, gridLastIdState, gridScreenState, gridFolderNameState, gridIndexCounter, gridSelectedItemState, gridFocusCounter, gridRequestState, gridIndexState, gridFocusEventCounter, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) { return ((GridFocusRestoreJob) create((ra.z_2) obj, (w9.c_2) obj2)).invokeSuspend(g0_2.a); }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        m5.u_2.J(obj);
        int ix = MovieScreenComponents.zero;
        // The job does nothing while loading or when this catalogRevision was already handled. For
        // example, if 7 is stored, nothing runs until revision 8 arrives. gridLastIdState must
        // hold a non-null Number.
        if (((MoviePageState) gridDetailState.getValue()).loading || ((MoviePageState) gridDetailState.getValue()).catalogRevision == ((Number) gridLastIdState.getValue()).longValue()) {
            return g0_2.a;
        }
        // The revision is recorded before the area check. Each revision is therefore handled once,
        // even if the screen was not in CONTENT at the time.
        gridLastIdState.setValue(((MoviePageState) gridDetailState.getValue()).catalogRevision);
        if ((ScreenArea) gridScreenState.getValue() == ScreenArea.CONTENT) {
            List items = gridItems;
            if (items.isEmpty()) {
                // An empty list sends the screen back to FOLDER. Incrementing gridIndexCounter
                // marks a change even when the folder name value is the same.
                gridScreenState.setValue(ScreenArea.FOLDER);
                gridFolderNameState.setValue(gridFolderId);
                gridIndexCounter.h(gridIndexCounter.g() + 1);
            } else {
                MovieGridItem focusedItem = (MovieGridItem) gridSelectedItemState.getValue();
                String selectedRemoteId = focusedItem != null ? focusedItem.getRemoteId() : null;
                int currentFocusPosition = gridFocusCounter.g();
                List<String> remoteIds = new ArrayList<>(t9.v.t0(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String remoteId = ((MovieGridItem) iterator.next()).getRemoteId();
                    remoteIds.add(remoteId);
                }
                List<String> remoteIdsList = remoteIds;
                int matchingIndex = -1;
                if (!remoteIdsList.isEmpty()) {
                    List<String> ids = remoteIdsList;
                    // The previously selected movie is preferred, matched by remote id. A null
                    // selection matches an item whose remote id is null, if such an item exists.
                    int explicitIndex = ids.indexOf(selectedRemoteId);
                    if (explicitIndex >= 0) {
                        matchingIndex = explicitIndex;
                    } else {
                        // With no id match, the index comes from the last focus position rather
                        // than from the selection.
                        matchingIndex = android.support.v4.media.session.a_2.j0(currentFocusPosition, 0, t9.u_2.n0(ids));
                    }
                }
                // This guard is kept because matchingIndex stays -1 when the list of ids is empty.
                if (matchingIndex >= 0) {
                    gridSelectedItemState.setValue((MovieGridItem) items.get(matchingIndex));
                    String restoredId = ((MovieGridItem) items.get(matchingIndex)).getRemoteId();
                    // The view model is told the restored id, so a later return finds the same
                    // movie.
                    gridViewModel.rememberMovieFocus(restoredId);
                    gridRequestState.setValue(Boolean.FALSE);
                    MovieScreenComponents.setRowOffset(gridIndexState, matchingIndex);
                    // The counter goes up by one on every restore, for example 3 to 4. This
                    // signals a new focus request even when the index is unchanged.
                    MovieScreenComponents.setPageOffset(gridFocusEventCounter, gridFocusEventCounter.g() + 1);
                }
            }
        }
        return g0_2.a;
    }
}
