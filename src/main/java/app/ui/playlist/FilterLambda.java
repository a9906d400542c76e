package app.ui.playlist;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.search.SearchViewModel;

import app.filter.FilterScreenKt;
import app.search.SearchScreenKt;

/**
 * Three screens share one holder. Each variant casts the same seven fields to its own types, so a
 * mismatch fails only when f runs, not at construction.
 */
public final class FilterLambda implements fa.e_2 {
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final s9.e_2 firstCallback;
    public final s9.e_2 secondCallback;
    public final s9.e_2 thirdCallback;
    public final Object owner;

    public FilterLambda(Object subject, Object detail, Object extra, s9.e_2 firstCallback, s9.e_2 secondCallback, s9.e_2 thirdCallback,
            Object owner, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.owner = owner;
    }

    @Override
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
            default:
                {
                    String contentType = (String) this.subject;
                    String tag = (String) this.detail;
                    String sourceUrl = (String) this.extra;
                    // In the default branch firstCallback is an fa.a_2, and owner holds a
                    // ContentFilterViewModel.
                    fa.a_2 onBack = (fa.a_2) this.firstCallback;
                    fa.c_2 onOpenPlaylist = (fa.c_2) this.secondCallback;
                    fa.c_2 onOpenTag = (fa.c_2) this.thirdCallback;
                    ContentFilterViewModel viewModel = (ContentFilterViewModel) this.owner;
                    x0.n_2 composer = (x0.n_2) o;
                    ((Integer) o1).getClass();
                    FilterScreenKt.contentFilterScreen(contentType, tag, sourceUrl, onBack, onOpenPlaylist, onOpenTag, viewModel, composer, x0.s_2.K(1));
                    break;
                }
        }
        return s9.g0_2.a;
    }
}
