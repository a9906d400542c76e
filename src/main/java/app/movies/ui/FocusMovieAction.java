/*
 * Runs when a movie cell of the grid receives focus. It records the cell's index and item in
 * Compose state and in the view model, then checks whether a pending folder-to-content hand-off
 * was waiting for exactly this movie. The hand-off lives in shared states: a flag, an expected id,
 * a reason and a clear slot. When the ids match, it switches the area to CONTENT and resets the
 * flag, the expected id and the clear slot. When they differ, it only logs a stale-focus error and
 * leaves the hand-off pending. Every call ends with a focus log line and a perf log keyed by the
 * movie id, then returns Unit as Function0 requires.
 */
package app.movies.ui;

import android.util.Log;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.movies.MoviesViewModel;

import app.ui.search.ScreenArea;
import ia.UiSupport;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/** Cập nhật focus phim và nội dung màn hình. */
public final class FocusMovieAction implements Function0 {

    /**
     * Grid position of the cell this action belongs to; each invocation writes it both to
     * focusCounter and to the view model.
     */
    public final int             focusIndex;
    public final MovieGridItem   focusedItem;
    public final MoviesViewModel viewModel;
    public final String          folderId;
    /**
     * Overwritten with focusIndex on every invocation, so readers of this state see the most
     * recently focused cell.
     */
    public final MutableIntState            focusCounter;
    public final MutableState            focusedItemState;
    /**
     * Boolean state marking a pending hand-off; invoke unboxes it, so it must never hold null.
     */
    public final MutableState            focusFlagState;
    /**
     * Long id of the movie the pending hand-off expects, compared with getId (not the remote id);
     * null means no specific movie is expected and nothing is logged as stale.
     */
    public final MutableState            focusIdState;
    public final MutableState            focusAreaState;
    /**
     * Reason text that is only appended to the hand-off log; a null value is printed as "null".
     */
    public final MutableState            focusReasonState;
    /**
     * Set to null when a hand-off completes, together with the flag and expected id.
     */
    public final MutableState            focusClearState;

    public FocusMovieAction(int focusIndex,
                            MovieGridItem focusedItem,
                            MoviesViewModel viewModel,
                            String folderId,
                            MutableIntState focusCounter,
                            MutableState focusedItemState,
                            MutableState focusFlagState,
                            MutableState focusIdState,
                            MutableState focusAreaState,
                            MutableState focusReasonState,
                            MutableState focusClearState) {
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
    public final Object invoke() {
        int ix = MovieScreenComponents.zero;
        focusCounter.setIntValue(focusIndex);
        focusedItemState.setValue(focusedItem);
        viewModel.rememberMovieFocus(focusedItem.getRemoteId());
        viewModel.rememberFocusedGridIndex(focusIndex);
        // Example: with the flag true and expected id 42, focusing the movie with id 42 completes
        // the hand-off; focusing id 7 logs the error and keeps the flag true, so a later focus on
        // 42 can still complete it.
        if (((Boolean) focusFlagState.getValue()).booleanValue()) {
            Long expectedId = (Long) focusIdState.getValue();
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
                logBuilder.append(focusedItem.getId());
                Log.i("QUAVEZO-FOCUS-STATE", logBuilder.toString());
                // Clearing the flag, clear slot and expected id ends the hand-off, so later focus
                // events skip this whole branch.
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
        // This log line and the perf call below are emitted on every focus, pending hand-off or
        // not.
        StringBuilder logBuilder = new StringBuilder("screen=MOVIES");
        logBuilder.append(" area=CONTENT");
        logBuilder.append(" event=focus");
        logBuilder.append(" id=");
        logBuilder.append(focusedItem.getId());
        logBuilder.append(" index=");
        logBuilder.append(focusIndex);
        Log.i("QUAVEZO-FOCUS", logBuilder.toString());
        UiSupport.logFocusPerf(focusedItem.getId(), "MOVIES");
        return Unit.INSTANCE;
    }
}
