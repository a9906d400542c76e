/*
 * Runs once as a coroutine body to reconcile the folder side of the movies screen with the current
 * folder list. If MovieScreenComponents.isCategoryActive reports true, it moves the area to
 * FOLDER, clears the selection, commit, open and display states, switches off two flags and
 * focuses folderRemoteId, then stops. Otherwise it works out whether folderRemoteId is "__NEW__"
 * or present in folders. It asks the view model to select "__NEW__" when the id is blank, or
 * unknown while the list is non-empty. It keeps the focused folder only if that folder still
 * appears among the wheel items. While the init flag is false and the fallback id is "__NEW__", it
 * sets that flag and logs an initial state line. Nothing in the body suspends.
 */
package app.movies.ui;

import android.util.Log;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.Iterator;
import java.util.List;

import app.ui.search.CategoryWheelItem;
import app.ui.search.ScreenArea;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Đồng bộ thư mục đang focus với danh sách thư mục hiện có — quay về "__NEW__" khi thư mục không còn. */
public final class FolderStateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Folder the screen currently has selected; it is matched against folders by remote id and
     * becomes the focus target when known.
     */
    public final String                 folderRemoteId;
    /**
     * CategoryListItem list used only for the existence check of folderRemoteId.
     */
    public final List                   folders;
    public final MoviesViewModel        folderViewModel;
    /**
     * CategoryWheelItem list; only its ids decide whether the current focus survives.
     */
    public final List                   folderItems;
    public final MutableState                   folderKeyState;
    public final MutableState                   folderSelectedState;
    public final State                   folderLockState;
    public final MutableState                   folderModeState;
    public final MutableState                   folderSelectionState;
    public final MutableState                   folderPrivateState;
    public final MutableState                   folderNameState;
    public final MutableState                   folderCommitState;
    /**
     * Remote id of the folder holding focus; null counts as not listed, so it is always replaced.
     */
    public final MutableState                   focusedFolderState;
    public final MutableState                   folderOpenState;
    public final MutableState                   folderDisplayState;
    /**
     * Boolean state that must not be null; once it is true, the initial log line is not emitted
     * again.
     */
    public final MutableState                   folderInitState;

    public FolderStateJob(String folderRemoteId,
                          List folders,
                          MoviesViewModel folderViewModel,
                          List folderItems,
                          MutableState folderKeyState,
                          MutableState folderSelectedState,
                          State folderLockState,
                          MutableState folderModeState,
                          MutableState folderSelectionState,
                          MutableState folderPrivateState,
                          MutableState folderNameState,
                          MutableState folderCommitState,
                          MutableState focusedFolderState,
                          MutableState folderOpenState,
                          MutableState folderDisplayState,
                          MutableState folderInitState,
                          Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call shape of Function2.
        super(2, continuation);
        this.folderRemoteId         = folderRemoteId;
        this.folders                = folders;
        this.folderViewModel        = folderViewModel;
        this.folderItems            = folderItems;
        this.folderKeyState         = folderKeyState;
        this.folderSelectedState    = folderSelectedState;
        this.folderLockState        = folderLockState;
        this.folderModeState        = folderModeState;
        this.folderSelectionState   = folderSelectionState;
        this.folderPrivateState     = folderPrivateState;
        this.folderNameState        = folderNameState;
        this.folderCommitState      = folderCommitState;
        this.focusedFolderState     = focusedFolderState;
        this.folderOpenState        = folderOpenState;
        this.folderDisplayState     = folderDisplayState;
        this.folderInitState        = folderInitState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolderStateJob(folderRemoteId, folders, folderViewModel, folderItems, folderKeyState, folderSelectedState, folderLockState, folderModeState, folderSelectionState, folderPrivateState, folderNameState, folderCommitState, focusedFolderState, folderOpenState, folderDisplayState, folderInitState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) { return ((FolderStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; otherwise the body runs straight through
        // once.
        ResultKt.throwOnFailure(obj);
        // The active-folder case resets the folder-side states and returns early, so none of the
        // list reconciliation below runs.
        if (MovieScreenComponents.isCategoryActive(folders, folderKeyState, folderSelectedState, folderLockState, folderRemoteId) == true) {
            folderModeState.setValue(ScreenArea.FOLDER);
            folderSelectionState.setValue(null);
            MovieScreenComponents.setExpanded(folderPrivateState, false);
            MovieScreenComponents.setVisible(folderNameState, false);
            folderCommitState.setValue(null);
            focusedFolderState.setValue(folderRemoteId);
            folderOpenState.setValue(null);
            folderDisplayState.setValue(null);
            return Unit.INSTANCE;
        }
        // The placeholder "__NEW__" counts as known from the start and skips the list search.
        boolean isKnown = folderRemoteId.equals("__NEW__");
        if (!isKnown) {
            List existingFolders = folders;
            // With an empty list, any id other than "__NEW__" stays unknown.
            if (!existingFolders.isEmpty()) {
                Iterator iterator = existingFolders.iterator();
                while (iterator.hasNext()) {
                    boolean exists = Intrinsics.areEqual(((CategoryListItem) iterator.next()).getRemoteId(), folderRemoteId);
                    if (exists) {
                        isKnown = true;
                        break;
                    }
                }
            }
        }
        // Example: folders with remote ids a and b and folderRemoteId c give focusedId "__NEW__";
        // folderRemoteId a keeps a.
        String focusedId = isKnown ? folderRemoteId : "__NEW__";
        // A blank id points the view model at "__NEW__" even when the list is empty. A non-blank
        // unknown id does so only once folders has entries, so an empty list leaves the selection
        // untouched.
        if (StringsKt.isBlank(folderRemoteId) || !folders.isEmpty() && !isKnown) {
            folderViewModel.selectCategory("__NEW__");
        }
        // Giữ focus hiện tại nếu thư mục đó vẫn còn trong danh sách
        boolean focusStillListed = false;
        // A null focus skips the search and leaves focusStillListed false, so focusedId is written
        // below.
        if ((String) focusedFolderState.getValue() != null) {
            List items = folderItems;
            if (!items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    boolean exists = Intrinsics.areEqual(((CategoryWheelItem) iterator.next()).id, (String) focusedFolderState.getValue());
                    if (exists) {
                        focusStillListed = true;
                        break;
                    }
                }
            }
        }
        // A focus that vanished from the wheel items falls back to folderRemoteId or "__NEW__".
        if (!focusStillListed) {
            focusedFolderState.setValue(focusedId);
        }
        // Fires only while the init flag is false and only for the "__NEW__" fallback; a known
        // folder leaves the flag false, so a later run can still reach this.
        if (!((Boolean) folderInitState.getValue()).booleanValue()) {
            if (focusedId.equals("__NEW__")) {
                folderInitState.setValue(Boolean.TRUE);
                StringBuilder logBuilder = new StringBuilder("screen=MOVIES");
                logBuilder.append(" reason=initial");
                logBuilder.append(" focused=");
                logBuilder.append(focusedId);
                logBuilder.append(" committed=");
                logBuilder.append(focusedId);
                logBuilder.append(" content=");
                logBuilder.append(focusedId);
                Log.i("QUAVEZO-FOLDER-STATE", logBuilder.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
