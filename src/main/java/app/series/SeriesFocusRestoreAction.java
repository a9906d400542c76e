/*
 * Handles focus landing on one series grid item. It first records the item in the grid state and
 * in the view model (remote id, grid index and id). It then checks whether a pending move of focus
 * from the folder list to the content grid is waiting for this item. If so, it switches the focus
 * area to CONTENT, logs the transition, and clears the pending flag, the expected id and
 * focusedContent; if a different item was expected, it logs a stale-focus error instead. Every
 * path ends with a focus log line and a performance log call.
 */
package app.series;

import android.util.Log;

import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;
import ia.UiSupport;
import app.ui.search.ScreenArea;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeriesFocusRestoreAction implements Function0 {
    public final SeriesGridItem item;
    public final SeriesListViewModel viewModel;
    public final int index;
    public final String folderId;
    public final MutableState gridItemState;
    public final MutableState folderFocusPending;
    public final MutableState contentFocusId;
    public final MutableState focusArea;
    public final MutableState focusReason;
    public final MutableState focusedContent;

    public SeriesFocusRestoreAction(SeriesGridItem seriesGridItem, SeriesListViewModel seriesListViewModel, int i, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.item = seriesGridItem;
        this.viewModel = seriesListViewModel;
        this.index = i;
        this.folderId = str;
        this.gridItemState = mutableState;
        this.folderFocusPending = mutableState2;
        this.contentFocusId = mutableState3;
        this.focusArea = mutableState4;
        this.focusReason = mutableState5;
        this.focusedContent = mutableState6;
    }

    @Override
    public final Object invoke() {
        SeriesGridItem seriesGridItem = this.item;
        this.gridItemState.setValue(seriesGridItem);
        String remoteId = seriesGridItem.getRemoteId();
        SeriesListViewModel seriesListViewModel = this.viewModel;
        // These view-model updates run before the pending check, so they happen on every focus,
        // whether or not it was the expected item.
        seriesListViewModel.rememberSeriesFocus(remoteId);
        int i2 = this.index;
        seriesListViewModel.rememberFocusedGridIndex(i2);
        seriesListViewModel.focusSeries(seriesGridItem.getId());
        MutableState mutableState = this.folderFocusPending;
        boolean focusPending = ((Boolean) mutableState.getValue()).booleanValue();
        MutableState mutableState2 = this.contentFocusId;
        // A pending folder-to-content focus move completes when the expected item gains focus.
        if (focusPending) {
            Long l = (Long) mutableState2.getValue();
            long j = seriesGridItem.getId();
            // A pending move with a null expected id does not complete here. It falls through
            // without an error log.
            if (l != null && l.longValue() == j) {
                ScreenArea screenArea = ScreenArea.CONTENT;
                this.focusArea.setValue(screenArea);
                String str = (String) this.focusReason.getValue();
                Log.i("KESTREL-FOCUS-STATE",
                        "screen=SERIES from=FOLDER to=CONTENT reason=" + str + " folderId=" + this.folderId
                        + " contentId=" + seriesGridItem.getId());
                // Clearing the flag and both ids stops a later focus event from repeating the
                // transition.
                mutableState.setValue(Boolean.FALSE);
                this.focusedContent.setValue(null);
                mutableState2.setValue(null);
                Log.i("KESTREL-FOCUS", "screen=SERIES area=CONTENT event=focus id=" + seriesGridItem.getId() + " index=" + i2);
                UiSupport.logFocusPerf(seriesGridItem.getId(), "SERIES");
                return Unit.INSTANCE;
            }
        }
        // Reaching here with the flag set and a non-null expected id means the ids differed. For
        // example, expecting 42 and focusing 17 logs expectedId=42 actualId=17 but leaves the flag
        // set, so the move can still complete when item 42 gains focus.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            Long l2 = (Long) mutableState2.getValue();
            if (l2 != null) {
                long actualId = seriesGridItem.getId();
                Log.e("KESTREL-FOCUS-ERROR", "error=STALE_CONTENT_FOCUS screen=SERIES expectedId=" + l2 + " actualId=" + actualId);
            }
        }
        Log.i("KESTREL-FOCUS", "screen=SERIES area=CONTENT event=focus id=" + seriesGridItem.getId() + " index=" + i2);
        UiSupport.logFocusPerf(seriesGridItem.getId(), "SERIES");
        return Unit.INSTANCE;
    }
}
