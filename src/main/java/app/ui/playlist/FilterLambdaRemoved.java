package app.ui.playlist;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.search.SearchViewModel;

import app.search.SearchScreenKt;

/**
 * Blocks of FilterLambda moved out unchanged: variant 0, the restart of the compiled PlaylistScreensKt.historyCard,
 * which the Kotlin PlaylistScreens.kt (with its own restart) replaced, and variant 1, the restart of
 * SearchScreenKt.SearchContent, which SearchScreenKt now writes as a Java lambda; nothing builds them.
 */
public final class FilterLambdaRemoved {
    public final Object f(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    WatchHistoryEntity playlist = (WatchHistoryEntity) this.subject;
                    l1.s_2 modifier = (l1.s_2) this.detail;
                    q1.z_2 focusRequester = (q1.z_2) this.extra;
                    fa.a_2 onOpenXtream = (fa.a_2) this.firstCallback;
                    fa.a_2 onOpenMovies = (fa.a_2) this.secondCallback;
                    fa.a_2 onOpenSeries = (fa.a_2) this.thirdCallback;
                    fa.a_2 onOpenTv = (fa.a_2) this.owner;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    // 196609 is 0x30001, while the other two branches pass K(1); the constructor's
                    // changed value is never used.
                    PlaylistScreensKt.historyCard(playlist, modifier, focusRequester, onOpenXtream, onOpenMovies, onOpenSeries, onOpenTv, composer, x0.s_2.K(196609));
                    break;
                }
            case 1:
                {
                    String playItemId = (String) this.subject;
                    String streamUrl = (String) this.detail;
                    String contentType = (String) this.extra;
                    // Only firstCallback is cast to fa.e_2 in this branch; the other two callbacks
                    // are fa.c_2.
                    fa.e_2 onBack = (fa.e_2) this.firstCallback;
                    fa.c_2 onSelectChannel = (fa.c_2) this.secondCallback;
                    fa.c_2 onQueryChange = (fa.c_2) this.thirdCallback;
                    SearchViewModel viewModel = (SearchViewModel) this.owner;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    SearchScreenKt.searchScreen(playItemId, streamUrl, contentType, onBack, onSelectChannel, onQueryChange, viewModel, composer, x0.s_2.K(1));
                    break;
                }
        }
    }
}
