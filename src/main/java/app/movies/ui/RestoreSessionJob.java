/*
 * Runs once as a coroutine body to put the movies screen back where a saved Snapshot left it. The
 * full restore needs the snapshot to exist and its providerId to equal the non-null Long held in
 * restoredCategoryState. In that case it may re-authorize the saved unlocked folder, then selects
 * the snapshot's folder in the view model and in state. It also moves to the CONTENT area, marks
 * the restore source as "RESTORE", raises the restore flag, logs, and stops. Otherwise, if the
 * screen is already in CONTENT, it only copies the view model's selected category into
 * categoryValueState and sets the same restore markers. Nothing in the body suspends.
 */
package app.movies.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.util.Log;

import com.quavezo.player.feature.movies.MoviesViewModel;

import app.snapshot.Snapshot;
import app.ui.search.ScreenArea;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Khôi phục danh mục và vùng nội dung từ snapshot đã lưu khi quay lại màn hình phim. */
public final class RestoreSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * May be null; a null snapshot goes straight to the CONTENT-only path.
     */
    public final Snapshot               restoreInfo;
    public final MoviesViewModel        viewModel;
    /**
     * Holds a Long compared with the snapshot's providerId; null disables the full restore.
     */
    public final MutableState                   restoredCategoryState;
    public final MutableState                   unlockedCategoryState;
    public final MutableState                   selectedCategoryState;
    public final MutableState                   screenState;
    public final MutableState                   categoryValueState;
    /**
     * Set to "RESTORE" on both restore paths.
     */
    public final MutableState                   restoreSourceState;
    /**
     * Raised through MovieScreenComponents.setExpanded on both restore paths.
     */
    public final MutableState                   restoreFlagState;

    public RestoreSessionJob(Snapshot restoreInfo,
                              MoviesViewModel viewModel,
                              MutableState restoredCategoryState,
                              MutableState unlockedCategoryState,
                              MutableState selectedCategoryState,
                              MutableState screenState,
                              MutableState categoryValueState,
                              MutableState restoreSourceState,
                              MutableState restoreFlagState,
                              Continuation continuation) {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreSessionJob(restoreInfo, viewModel, restoredCategoryState, unlockedCategoryState, selectedCategoryState, screenState, categoryValueState, restoreSourceState, restoreFlagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) { return ((RestoreSessionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (restoreInfo != null) {
            Long restoredProviderId = restoreInfo.providerId;
            String restoredCategoryId = restoreInfo.categoryId;
            int ix = MovieScreenComponents.zero;
            // Example: snapshot provider 12 with state 12 restores; state 13 or null falls through
            // to the CONTENT-only path.
            if (((Long) restoredCategoryState.getValue()) != null && Intrinsics.areEqual(restoredProviderId, (Long) restoredCategoryState.getValue())) {
                // authorizeLockedCategory is called only when the snapshot recorded this same
                // folder as session-unlocked. If either check fails, the folder is still selected
                // but unlockedCategoryState is left as it was.
                if (Intrinsics.areEqual(restoreInfo.sessionUnlockedCategoryId, restoredCategoryId) && viewModel.authorizeLockedCategory(restoredCategoryId, restoredProviderId)) {
                    unlockedCategoryState.setValue(restoredCategoryId);
                    Log.i("QUAVEZO-RETURN", "screen=MOVIES event=restore-session-unlock category=".concat(restoredCategoryId));
                }
                // The folder is written both to the view model and to the local selection and
                // category states, so all of them name the restored folder.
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
                // Returning here skips the CONTENT-only path below, so the restore markers are set
                // once per run.
                return Unit.INSTANCE;
            }
        }
        int ix = MovieScreenComponents.zero;
        // Outside CONTENT this path changes nothing.
        if ((ScreenArea) screenState.getValue() == ScreenArea.CONTENT) {
            // Copies the view model's current selected category value.
            categoryValueState.setValue(viewModel.getSelectedCategory().getValue());
            restoreSourceState.setValue("RESTORE");
            MovieScreenComponents.setExpanded(restoreFlagState, true);
        }
        return Unit.INSTANCE;
    }
}
