package app.movies.ui;

import android.util.Log;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import app.ui.search.ScreenArea;
import ia.UiSupport;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.i1_2;

/** Cập nhật focus phim và nội dung màn hình. */
public final class FocusMovieAction implements fa.a_2 {

    public final int             focusIndex;
    public final MovieGridItem   focusedItem;
    public final MoviesViewModel viewModel;
    public final String          folderId;
    public final i1_2            focusCounter;
    public final a1_2            focusedItemState;
    public final a1_2            focusFlagState;
    public final a1_2            focusIdState;
    public final a1_2            focusAreaState;
    public final a1_2            focusReasonState;
    public final a1_2            focusClearState;

    public FocusMovieAction(int focusIndex,
                            MovieGridItem focusedItem,
                            MoviesViewModel viewModel,
                            String folderId,
                            i1_2 focusCounter,
                            a1_2 focusedItemState,
                            a1_2 focusFlagState,
                            a1_2 focusIdState,
                            a1_2 focusAreaState,
                            a1_2 focusReasonState,
                            a1_2 focusClearState) {
        this.focusIndex         = focusIndex;
        this.focusedItem        = focusedItem;
        this.viewModel          = viewModel;
        this.folderId           = folderId;
        this.focusCounter       = focusCounter;
        this.focusedItemState   = focusedItemState;
        this.focusFlagState     = focusFlagState;
        this.focusIdState       = focusIdState;
        this.focusAreaState     = focusAreaState;
        this.focusReasonState   = focusReasonState;
        this.focusClearState    = focusClearState;
    }

    @Override
    public final Object a() {
        int ix = MovieScreenComponents.zero;
        // The index and item are stored, and the view model is told, before the flag check. Focus
        // is therefore remembered even when the expected id does not match.
        focusCounter.h(focusIndex);
        focusedItemState.setValue(focusedItem);
        viewModel.rememberMovieFocus(focusedItem.getRemoteId());
        viewModel.rememberFocusedGridIndex(focusIndex);
        // focusFlagState must hold a non-null Boolean, because unboxing null throws.
        if (((Boolean) focusFlagState.getValue()).booleanValue()) {
            Long expectedId = (Long) focusIdState.getValue();
            // The switch to CONTENT happens only when the focused movie's id equals the expected
            // id. The flag, the clear state and the expected id are then reset, so the switch
            // happens once per request.
            if (expectedId != null && expectedId.longValue() == focusedItem.getId()) {
                focusAreaState.setValue(ScreenArea.CONTENT);
                String reason = (String) focusReasonState.getValue();
                StringBuilder logBuilder = new StringBuilder("screen=MOVIES");
                logBuilder.append(" from=FOLDER");
                logBuilder.append(" to=CONTENT");
                logBuilder.append(" reason=");
                logBuilder.append(reason);
                logBuilder.append(" folderId=");
                logBuilder.append(folderId);
                logBuilder.append(" contentId=");
                f2.q_2.L(focusedItem.getId(), "QUAVEZO-FOCUS-STATE", logBuilder);
                focusFlagState.setValue(Boolean.FALSE);
                focusClearState.setValue(null);
                focusIdState.setValue(null);
            } else if (expectedId != null) {
                StringBuilder builder = new StringBuilder("screen=MOVIES expectedId=");
                builder.append(expectedId);
                builder.append(" actualId=");
                long actualId = focusedItem.getId();
                builder.append(actualId);
                String msg = builder.toString();
                Log.e("QUAVEZO-FOCUS-ERROR", "error=STALE_CONTENT_FOCUS " + msg);
            }
        }
        // The focus log and perf record run on every call, whatever branch ran above.
        StringBuilder logBuilder = new StringBuilder("screen=MOVIES");
        logBuilder.append(" area=CONTENT");
        logBuilder.append(" event=focus");
        logBuilder.append(" id=");
        logBuilder.append(focusedItem.getId());
        logBuilder.append(" index=");
        logBuilder.append(focusIndex);
        Log.i("QUAVEZO-FOCUS", logBuilder.toString());
        UiSupport.logFocusPerf(focusedItem.getId(), "MOVIES");
        return g0_2.a;
    }
}
