package app.series;

import android.util.Log;

import app.actions.TextBuilder;
import com.quavezo.player.data.db.SeriesGridItem;
import com.quavezo.player.feature.series.SeriesListViewModel;
import common.LogFormat;
import ia.UiSupport;
import app.ui.search.ScreenArea;

/**
 * Runs when a series grid item gains focus. It records the item and index and finishes any pending
 * folder-to-content focus move.
 */
public final class SeriesFocusRestoreAction implements fa.a_2 {
    public final SeriesGridItem item;
    public final SeriesListViewModel viewModel;
    public final int index;
    public final String folderId;
    public final x0.a1_2 gridItemState;
    public final x0.a1_2 folderFocusPending;
    public final x0.a1_2 contentFocusId;
    public final x0.a1_2 focusArea;
    public final x0.a1_2 focusReason;
    public final x0.a1_2 focusedContent;

    public SeriesFocusRestoreAction(SeriesGridItem seriesGridItem, SeriesListViewModel seriesListViewModel, int i, String str, x0.a1_2 mutableState, x0.a1_2 mutableState2, x0.a1_2 mutableState3, x0.a1_2 mutableState4, x0.a1_2 mutableState5, x0.a1_2 mutableState6) {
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
    public final Object a() {
        int i = SeriesScreenKt.initialIndex;
        SeriesGridItem seriesGridItem = this.item;
        this.gridItemState.setValue(seriesGridItem);
        String remoteId = seriesGridItem.getRemoteId();
        SeriesListViewModel seriesListViewModel = this.viewModel;
        // The focus is remembered in the view model before the pending check, so it is stored even
        // when an error is logged below.
        seriesListViewModel.rememberSeriesFocus(remoteId);
        int i2 = this.index;
        seriesListViewModel.rememberFocusedGridIndex(i2);
        seriesListViewModel.focusSeries(seriesGridItem.getId());
        x0.a1_2 mutableState = this.folderFocusPending;
        boolean focusPending = ((Boolean) mutableState.getValue()).booleanValue();
        x0.a1_2 mutableState2 = this.contentFocusId;
        // A pending folder-to-content focus move completes when the expected item gains focus.
        if (focusPending) {
            Long l = (Long) mutableState2.getValue();
            long j = seriesGridItem.getId();
            // A null expected id, or a different item gaining focus, does not complete the move.
            if (l != null && l.longValue() == j) {
                ScreenArea screenArea = ScreenArea.CONTENT;
                this.focusArea.setValue(screenArea);
                String str = (String) this.focusReason.getValue();
                LogFormat.logWithId(seriesGridItem.getId(), "KESTREL-FOCUS-STATE",
                        TextBuilder.concat("screen=SERIES from=FOLDER to=CONTENT reason=", str, " folderId=", this.folderId,
                        " contentId="));
                // The pending flag and both ids are cleared, so a later focus event does not
                // repeat the transition.
                mutableState.setValue(Boolean.FALSE);
                this.focusedContent.setValue(null);
                mutableState2.setValue(null);
                Log.i("KESTREL-FOCUS", "screen=SERIES area=CONTENT event=focus id=" + seriesGridItem.getId() + " index=" + i2);
                UiSupport.logFocusPerf(seriesGridItem.getId(), "SERIES");
                // Returning here skips the stale-focus check and the duplicate focus log below.
                return s9.g0_2.a;
            }
        }
        // Still pending here means the expected id was null or did not match. An error is logged
        // only when an id was expected.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            Long l2 = (Long) mutableState2.getValue();
            if (l2 != null) {
                long actualId = seriesGridItem.getId();
                Log.e("KESTREL-FOCUS-ERROR", "error=STALE_CONTENT_FOCUS screen=SERIES expectedId=" + l2 + " actualId=" + actualId);
            }
        }
        Log.i("KESTREL-FOCUS", "screen=SERIES area=CONTENT event=focus id=" + seriesGridItem.getId() + " index=" + i2);
        UiSupport.logFocusPerf(seriesGridItem.getId(), "SERIES");
        return s9.g0_2.a;
    }
}
