package app.movies.ui;

import android.util.Log;

import com.quavezo.player.data.db.CategoryListItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.Iterator;
import java.util.List;

import app.ui.search.CategoryWheelItem;
import app.ui.search.ScreenArea;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.f3_2;

/** Đồng bộ thư mục đang focus với danh sách thư mục hiện có — quay về "__NEW__" khi thư mục không còn. */
public final class FolderStateJob extends y9.i_2 implements fa.e_2 {

    /**
     * Must not be null, because equals is called on it below.
     */
    public final String                 folderRemoteId;
    public final List                   folders;
    public final MoviesViewModel        folderViewModel;
    public final List                   folderItems;
    public final a1_2                   folderKeyState;
    public final a1_2                   folderSelectedState;
    public final f3_2                   folderLockState;
    public final a1_2                   folderModeState;
    public final a1_2                   folderSelectionState;
    public final a1_2                   folderPrivateState;
    public final a1_2                   folderNameState;
    public final a1_2                   folderCommitState;
    public final a1_2                   focusedFolderState;
    public final a1_2                   folderOpenState;
    public final a1_2                   folderDisplayState;
    public final a1_2                   folderInitState;

    public FolderStateJob(String folderRemoteId,
                          List folders,
                          MoviesViewModel folderViewModel,
                          List folderItems,
                          a1_2 folderKeyState,
                          a1_2 folderSelectedState,
                          f3_2 folderLockState,
                          a1_2 folderModeState,
                          a1_2 folderSelectionState,
                          a1_2 folderPrivateState,
                          a1_2 folderNameState,
                          a1_2 folderCommitState,
                          a1_2 focusedFolderState,
                          a1_2 folderOpenState,
                          a1_2 folderDisplayState,
                          a1_2 folderInitState,
                          w9.c_2 continuation) {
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
    public final w9.c_2 create(Object obj, w9.c_2 continuation) {
        return new FolderStateJob(folderRemoteId, folders, folderViewModel, folderItems, folderKeyState, folderSelectedState, folderLockState, folderModeState, folderSelectionState, folderPrivateState, folderNameState, folderCommitState, focusedFolderState, folderOpenState, folderDisplayState, folderInitState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) { return ((FolderStateJob) create((ra.z_2) obj, (w9.c_2) obj2)).invokeSuspend(g0_2.a); }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        m5.u_2.J(obj);
        // If this folder is already the active category, switch to FOLDER and clear the selection,
        // commit, open and display states. Then collapse the private flag, hide the name, focus
        // this folder and stop. None of the "__NEW__" fallback below runs in this case.
        if (MovieScreenComponents.isCategoryActive(folders, folderKeyState, folderSelectedState, folderLockState, folderRemoteId) == true) {
            folderModeState.setValue(ScreenArea.FOLDER);
            folderSelectionState.setValue(null);
            MovieScreenComponents.setExpanded(folderPrivateState, false);
            MovieScreenComponents.setVisible(folderNameState, false);
            folderCommitState.setValue(null);
            focusedFolderState.setValue(folderRemoteId);
            folderOpenState.setValue(null);
            folderDisplayState.setValue(null);
            return g0_2.a;
        }
        // "__NEW__" always counts as known, even when folders is empty.
        boolean isKnown = folderRemoteId.equals("__NEW__");
        if (!isKnown) {
            // Any other id counts as known only if some folder's remote id equals it. An empty
            // list leaves it unknown.
            List existingFolders = folders;
            if (!existingFolders.isEmpty()) {
                Iterator iterator = existingFolders.iterator();
                while (iterator.hasNext()) {
                    boolean exists = ga.m_2.a(((CategoryListItem) iterator.next()).getRemoteId(), folderRemoteId);
                    if (exists) {
                        isKnown = true;
                        break;
                    }
                }
            }
        }
        // An unknown id falls back to "__NEW__". For example, if folderRemoteId is "x" and "x" is
        // not in the list, focusedId is "__NEW__".
        String focusedId = isKnown ? folderRemoteId : "__NEW__";
        // An empty folders list alone never resets the view model. An unknown id seen before the
        // folders load is left selected until the list arrives.
        if (oa.s_2.n0(folderRemoteId) || !folders.isEmpty() && !isKnown) {
            folderViewModel.selectCategory("__NEW__");
        }
        // Giữ focus hiện tại nếu thư mục đó vẫn còn trong danh sách
        boolean focusStillListed = false;
        // The focus is checked against folderItems, not folders. A null focus counts as not listed
        // and is replaced.
        if ((String) focusedFolderState.getValue() != null) {
            List items = folderItems;
            if (!items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    boolean exists = ga.m_2.a(((CategoryWheelItem) iterator.next()).id, (String) focusedFolderState.getValue());
                    if (exists) {
                        focusStillListed = true;
                        break;
                    }
                }
            }
        }
        // Only a missing or stale focus is overwritten. A focus that is still listed wins over
        // focusedId.
        if (!focusStillListed) {
            focusedFolderState.setValue(focusedId);
        }
        // folderInitState must hold a non-null Boolean, because unboxing null throws. It turns
        // true only on a "__NEW__" focus. After a known folder it stays false, so a later run can
        // still log the initial line once.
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
        return g0_2.a;
    }
}
