package app.ui.playlist;

import com.quavezo.player.data.db.WatchHistoryEntity;

/**
 * Blocks of FilterLambda moved out unchanged: variant 0, the restart of the compiled PlaylistScreensKt.historyCard.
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
        }
        return s9.g0_2.a;
    }
}
