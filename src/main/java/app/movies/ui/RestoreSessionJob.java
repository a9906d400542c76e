package app.movies.ui;

import android.util.Log;

import com.quavezo.player.feature.movies.MoviesViewModel;

import app.snapshot.Snapshot;
import app.ui.search.ScreenArea;

import app.home.ui.g0_2;

import x0.a1_2;

/** Khôi phục danh mục và vùng nội dung từ snapshot đã lưu khi quay lại màn hình phim. */
public final class RestoreSessionJob extends y9.i_2 implements fa.e_2 {

    /**
     * May be null. A null snapshot, or one whose provider does not match, falls through to the
     * fallback at the end.
     */
    public final Snapshot               restoreInfo;
    public final MoviesViewModel        viewModel;
    public final a1_2                   restoredCategoryState;
    public final a1_2                   unlockedCategoryState;
    public final a1_2                   selectedCategoryState;
    public final a1_2                   screenState;
    public final a1_2                   categoryValueState;
    public final a1_2                   restoreSourceState;
    public final a1_2                   restoreFlagState;

    public RestoreSessionJob(Snapshot restoreInfo,
                              MoviesViewModel viewModel,
                              a1_2 restoredCategoryState,
                              a1_2 unlockedCategoryState,
                              a1_2 selectedCategoryState,
                              a1_2 screenState,
                              a1_2 categoryValueState,
                              a1_2 restoreSourceState,
                              a1_2 restoreFlagState,
                              w9.c_2 continuation) {
        // The arity 2 matches f, which takes two arguments.
        super(2, continuation);
        this.restoreInfo             = restoreInfo;
        this.viewModel               = viewModel;
        this.restoredCategoryState   = restoredCategoryState;
        this.unlockedCategoryState   = unlockedCategoryState;
        this.selectedCategoryState   = selectedCategoryState;
        this.screenState             = screenState;
        this.categoryValueState      = categoryValueState;
        this.restoreSourceState      = restoreSourceState;
        this.restoreFlagState        = restoreFlagState;
    }

    @Override
    public final w9.c_2 create(Object obj, w9.c_2 continuation) {
        // A fresh job is built on each start. The state holders are passed by reference, so every
        // copy writes to the same screen state.
        return new RestoreSessionJob(restoreInfo, viewModel, restoredCategoryState, unlockedCategoryState, selectedCategoryState, screenState, categoryValueState, restoreSourceState, restoreFlagState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) { return ((RestoreSessionJob) create((ra.z_2) obj, (w9.c_2) obj2)).invokeSuspend(g0_2.a); }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 coroutineSingletons = x9.a_2.COROUTINE_SUSPENDED;
        m5.u_2.J(obj);
        if (restoreInfo != null) {
            Long restoredProviderId = restoreInfo.providerId;
            String restoredCategoryId = restoreInfo.categoryId;
            int ix = MovieScreenComponents.zero;
            // The snapshot is restored only if restoredCategoryState holds a non-null provider
            // that matches the snapshot's providerId. A null state value always takes the fallback
            // path, even when the snapshot's providerId is also null.
            if (((Long) restoredCategoryState.getValue()) != null && ga.m_2.a(restoredProviderId, (Long) restoredCategoryState.getValue())) {
                // The category is unlocked again only if the snapshot recorded this same category
                // as unlocked for the session and the view model authorizes it. The unlock is set
                // before selectCategory runs.
                if (ga.m_2.a(restoreInfo.sessionUnlockedCategoryId, restoredCategoryId) && viewModel.authorizeLockedCategory(restoredCategoryId, restoredProviderId)) {
                    unlockedCategoryState.setValue(restoredCategoryId);
                    Log.i("QUAVEZO-RETURN", "screen=MOVIES event=restore-session-unlock category=".concat(restoredCategoryId));
                }
                // The category is selected whether or not the unlock succeeded. A locked category
                // is still restored; it just stays locked.
                viewModel.selectCategory(restoredCategoryId);
                selectedCategoryState.setValue(restoredCategoryId);
                screenState.setValue(ScreenArea.CONTENT);
                categoryValueState.setValue(restoredCategoryId);
                restoreSourceState.setValue("RESTORE");
                MovieScreenComponents.setExpanded(restoreFlagState, true);
                StringBuilder logBuilder = new StringBuilder("screen=MOVIES");
                logBuilder.append(" event=restore");
                logBuilder.append(" category=");
                logBuilder.append(restoredCategoryId);
                logBuilder.append(" remoteId=");
                logBuilder.append(restoreInfo.remoteId);
                logBuilder.append(" index=");
                logBuilder.append(restoreInfo.gridIndex);
                Log.i("QUAVEZO-RETURN", logBuilder.toString());
                // Returning early keeps the fallback from overwriting categoryValueState with the
                // view model's current selection.
                return g0_2.a;
            }
        }
        int ix = MovieScreenComponents.zero;
        // Fallback: this branch only acts if the screen is already in CONTENT. It mirrors the view
        // model's selected category and marks the source as RESTORE. The screen area is left
        // unchanged.
        if ((ScreenArea) screenState.getValue() == ScreenArea.CONTENT) {
            categoryValueState.setValue((String) viewModel.getSelectedCategory().getValue());
            restoreSourceState.setValue("RESTORE");
            MovieScreenComponents.setExpanded(restoreFlagState, true);
        }
        return g0_2.a;
    }
}
