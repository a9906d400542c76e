/*
 * Runs one callback, picked by variant, over five captured fields (first to fifth) and an argument
 * whose type depends on the variant. Variant 0 copies a focus state into a flag, and on gaining
 * focus it reports a row and column tag and launches a coroutine in the captured scope. Variant 1
 * turns a menu entry's ordinal into one of five select actions. Variant 8 hands a playlist list to
 * a grid with matching key, content-type and content lambdas. Every other variant throws.
 */
package app.player.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.quavezo.player.feature.categories.CategoriesViewModel;
import com.quavezo.player.feature.recordings.RecordingsViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;

import app.series.ObserverDisposable;

import java.util.List;
import java.util.Set;

import x0.f3_2;

/**
 * Blocks of CategoryList moved out unchanged: variant 0 (a focus row that reports "A_CC_row_column": ItemPosition and
 * FocusScrollLambda exist nowhere), variant 1 (a five-entry menu: app.ui.playlist.MenuEntry exists nowhere), variant 8 (the playlists grid, which builds the
 * ListItemContent variant that stands in app/recording/actions/ListItemContentRemoved.java). Variants 2 (recordings list),
 * 4 (series folder select), 6 (selector halo effect) and 7 (categories list) are built in CategoryList.java; the library
 * variants 3, 5 and the default are in CategoryListRepeatRemoved.java.
 */
public final class CategoryListRemoved {
    /**
     * Each handled branch returns the same shared unit value, so callers get no result beyond the
     * side effects.
     */
    public final Object h(Object obj) {
        int i = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        switch (i) {
            case 0:
                fa.c_2 onRtcResolved = (fa.c_2) this.first;
                ItemPosition itemPosition = (ItemPosition) this.second;
                ra.z_2 scope = (ra.z_2) this.third;
                x0.a1_2 isReady = (x0.a1_2) this.fourth;
                d0.c_2 focusStateCleanup = (d0.c_2) this.fifth;
                q1.d0_2 it = (q1.d0_2) obj;
                ga.m_2.f(it, "it");
                q1.e0_2 focusState = (q1.e0_2) it;
                // The flag follows focus on every call, both gain and loss, while the tag report
                // and the coroutine happen only when focus is gained.
                isReady.setValue(focusState.b());
                if (focusState.b()) {
                    // The tag joins "A_CC_", the row and the column with underscores, e.g. row 2
                    // and column 5 give "A_CC_2_5".
                    onRtcResolved.h("A_CC_" + itemPosition.row + "_" + itemPosition.column);
                    ra.b0_2.z(scope, null, null, new FocusScrollLambda(focusStateCleanup, null, 0), 3);
                }
                return unit;
            case 1:
                fa.a_2 onAdsSelect = (fa.a_2) this.first;
                fa.a_2 onChannelsSelect = (fa.a_2) this.second;
                fa.a_2 onEpgSelect = (fa.a_2) this.third;
                fa.a_2 onRecordingsSelect = (fa.a_2) this.fourth;
                fa.a_2 onSettingsSelect = (fa.a_2) this.fifth;
                app.ui.playlist.MenuEntry it2 = (app.ui.playlist.MenuEntry) obj;
                ga.m_2.f(it2, "it");
                // Actions are tied to the entry's declaration position: 0 ads, 1 channels, 2 EPG,
                // 3 recordings, 4 settings. Reordering the entry enum changes which action runs.
                switch (it2.ordinal()) {
                    case 0:
                        onAdsSelect.a();
                        break;
                    case 1:
                        onChannelsSelect.a();
                        break;
                    case 2:
                        onEpgSelect.a();
                        break;
                    case 3:
                        onRecordingsSelect.a();
                        break;
                    case 4:
                        onSettingsSelect.a();
                        break;
                    default:
                        // An ordinal outside 0 to 4 throws instead of being ignored.
                        throw new k5.c_2(0);
                }
                return unit;
            case 8:
                favorites.PlaylistItems items2 = (favorites.PlaylistItems) this.first;
                Set playlistsWithContent = (Set) this.second;
                l1.s_2 navController2 = (l1.s_2) this.third;
                favorites.PlaylistsViewModel viewModel3 = (favorites.PlaylistsViewModel) this.fourth;
                fa.e_2 onEditPlaylist = (fa.e_2) this.fifth;
                b0.j_2 LazyVerticalGrid = (b0.j_2) obj;
                ga.m_2.f(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The key lambda, the content-type lambda and the content all close over this same
                // list object, and the count passed to the grid is read from it once here.
                List playlists = items2.items;
                s7.m_2 playlistKey = new s7.m_2(2);
                int size4 = playlists.size();
                app.parental.ItemKeyLambda playlistKeys = new app.parental.ItemKeyLambda(playlistKey, 18, playlists);
                app.parental.ItemContentTypeLambda playlistContentTypes = new app.parental.ItemContentTypeLambda(14, playlists);
                app.recording.actions.ListItemContent playlistContent = new app.recording.actions.ListItemContent(playlists, playlistsWithContent, navController2, viewModel3, onEditPlaylist);
                LazyVerticalGrid.p(size4, playlistKeys, playlistContentTypes, new f1.f_2(playlistContent, true, -1942245546));
                return unit;
            default:
                // Variants not handled here fail at once, e.g. variant 3 throws "Unsupported
                // variant 3".
                throw new IllegalStateException("Unsupported variant " + i);
        }
    }
}
