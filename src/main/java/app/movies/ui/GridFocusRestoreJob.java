/*
 * Runs once as a coroutine body to re-place grid focus after the movie catalog changes. It reads a
 * MoviePageState from gridDetailState and acts only when loading has finished and catalogRevision
 * differs from the value in gridLastIdState. It then stores that revision, so each revision is
 * handled once. In the CONTENT area, an empty page sends focus back to FOLDER with the current
 * folder id and bumps a counter. A non-empty page reselects the previously selected movie by
 * remote id, or clamps the previous focus position into range. That index then goes to the
 * selected-item state, the view model, a row offset and an event counter. Nothing in the body
 * suspends.
 */
package app.movies.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.search.ScreenArea;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/** Khôi phục focus vị trí grid khi danh mục tải xong — giữ phim đang chọn hoặc vị trí gần nhất. */
public final class GridFocusRestoreJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List                gridItems;
    public final String              gridFolderId;
    public final MoviesViewModel     gridViewModel;
    /**
     * Holds a MoviePageState; it is cast on each read without a type check.
     */
    public final MutableState                gridDetailState;
    /**
     * Last handled catalog revision as a Number; longValue is called on it, so it must not be
     * null.
     */
    public final MutableState                gridLastIdState;
    public final MutableState                gridScreenState;
    public final MutableState                gridFolderNameState;
    /**
     * Incremented once each time focus falls back to the folder area.
     */
    public final MutableIntState                gridIndexCounter;
    public final MutableState                gridSelectedItemState;
    /**
     * Previous focus position, used only when the selected movie is no longer on the page.
     */
    public final MutableIntState                gridFocusCounter;
    public final MutableState                gridRequestState;
    /**
     * Receives the restored index through MovieScreenComponents.setRowOffset.
     */
    public final MutableIntState                gridIndexState;
    /**
     * Incremented once per successful restore through setPageOffset.
     */
    public final MutableIntState                gridFocusEventCounter;

    public GridFocusRestoreJob(List gridItems,
                               String gridFolderId,
                               MoviesViewModel gridViewModel,
                               MutableState gridDetailState,
                               MutableState gridLastIdState,
                               MutableState gridScreenState,
                               MutableState gridFolderNameState,
                               MutableIntState gridIndexCounter,
                               MutableState gridSelectedItemState,
                               MutableIntState gridFocusCounter,
                               MutableState gridRequestState,
                               MutableIntState gridIndexState,
                               MutableIntState gridFocusEventCounter,
                               Continuation continuation) {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new GridFocusRestoreJob(gridItems, gridFolderId, gridViewModel, gridDetailState, gridLastIdState, gridScreenState, gridFolderNameState, gridIndexCounter, gridSelectedItemState, gridFocusCounter, gridRequestState, gridIndexState, gridFocusEventCounter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) { return ((GridFocusRestoreJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int ix = MovieScreenComponents.zero;
        // Example: stored revision 5 with page revision 5 returns at once; page revision 6 (not
        // loading) proceeds and stores 6.
        if (((MoviePageState) gridDetailState.getValue()).loading || ((MoviePageState) gridDetailState.getValue()).catalogRevision == ((Number) gridLastIdState.getValue()).longValue()) {
            return Unit.INSTANCE;
        }
        gridLastIdState.setValue(((MoviePageState) gridDetailState.getValue()).catalogRevision);
        // Outside CONTENT the revision is still recorded above, but focus is left as it is.
        if ((ScreenArea) gridScreenState.getValue() == ScreenArea.CONTENT) {
            List items = gridItems;
            if (items.isEmpty()) {
                gridScreenState.setValue(ScreenArea.FOLDER);
                gridFolderNameState.setValue(gridFolderId);
                gridIndexCounter.setIntValue(gridIndexCounter.getIntValue() + 1);
            } else {
                MovieGridItem focusedItem = (MovieGridItem) gridSelectedItemState.getValue();
                String selectedRemoteId = focusedItem != null ? focusedItem.getRemoteId() : null;
                int currentFocusPosition = gridFocusCounter.getIntValue();
                // Presized to the item count; the list of remote ids always has the same length
                // and order as items.
                List<String> remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String remoteId = ((MovieGridItem) iterator.next()).getRemoteId();
                    remoteIds.add(remoteId);
                }
                List<String> remoteIdsList = remoteIds;
                int matchingIndex = -1;
                // The ids list mirrors items, which is non-empty on this branch, so matchingIndex
                // ends up 0 or more.
                if (!remoteIdsList.isEmpty()) {
                    List<String> ids = remoteIdsList;
                    // Example: ids [a, b, c] with b selected give 1; with x selected and previous
                    // position 7 the index clamps to 2, and -3 clamps to 0.
                    int explicitIndex = ids.indexOf(selectedRemoteId);
                    if (explicitIndex >= 0) {
                        matchingIndex = explicitIndex;
                    } else {
                        matchingIndex = RangesKt.coerceIn(currentFocusPosition, 0, CollectionsKt.getLastIndex(ids));
                    }
                }
                if (matchingIndex >= 0) {
                    // The restored item is written to selection state and its remote id is passed
                    // to the view model, so both point at the same movie.
                    gridSelectedItemState.setValue((MovieGridItem) items.get(matchingIndex));
                    String restoredId = ((MovieGridItem) items.get(matchingIndex)).getRemoteId();
                    gridViewModel.rememberMovieFocus(restoredId);
                    gridRequestState.setValue(Boolean.FALSE);
                    MovieScreenComponents.setRowOffset(gridIndexState, matchingIndex);
                    MovieScreenComponents.setPageOffset(gridFocusEventCounter, gridFocusEventCounter.getIntValue() + 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
