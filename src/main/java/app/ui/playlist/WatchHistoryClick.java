package app.ui.playlist;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;

import x0.f3_2;

public final class WatchHistoryClick implements fa.a_2 {
    public final int kind;

    public final boolean flag;

    public final Object target;

    public final fa.e_2 onConfirm;

    public final Object data;

    public final Object state;

    /**
     * For kind 0, data holds the name state and state holds the URL state.
     */
    public WatchHistoryClick(boolean flag, AddPlaylistResult result, fa.e_2 onConfirm, x0.a1_2 nameState, x0.a1_2 urlState) {
        this.kind = 0;
        this.flag = flag;
        this.target = result;
        this.onConfirm = onConfirm;
        this.data = nameState;
        this.state = urlState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        s9.g0_2 unit = s9.g0_2.a;
        Object state = this.state;
        fa.e_2 onConfirm = this.onConfirm;
        Object data = this.data;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                AddPlaylistResult addPlaylistResult = (AddPlaylistResult) target;
                f3_2 nameState = (x0.a1_2) data;
                f3_2 urlState = (x0.a1_2) state;
                // Submits only while flag is false and no successful result exists; a null result
                // counts as unsuccessful.
                if (!flag && (addPlaylistResult == null || !addPlaylistResult.success)) {
                    int zero = PlaylistScreensKt.ZERO;
                    if (!oa.s_2.n0((String) nameState.getValue()) && !oa.s_2.n0((String) urlState.getValue())) {
                        // The name goes first and the URL second. Both must pass n0, or nothing is
                        // submitted.
                        onConfirm.f((String) nameState.getValue(), (String) urlState.getValue());
                    }
                }
                return unit;
            }
            default: {
                HomeViewModel vm = (HomeViewModel) target;
                WatchHistoryEntity entity = (WatchHistoryEntity) data;
                fa.a_2 legacyFallback = (fa.a_2) state;
                // playFromHistory runs before onConfirm. Arguments here are stream URL then title,
                // unlike kind 0's name then URL.
                if (flag) {
                    vm.playFromHistory(entity);
                    onConfirm.f(entity.getStreamUrl(), entity.getTitle());
                } else {
                    // With flag false, only the fallback runs; neither the view model nor
                    // onConfirm is touched.
                    legacyFallback.a();
                }
                return unit;
            }
        }
    }

    public WatchHistoryClick(boolean flag, HomeViewModel homeViewModel, WatchHistoryEntity watchHistoryEntity, fa.e_2 onConfirm, fa.a_2 fallback) {
        this.kind = 1;
        this.flag = flag;
        this.target = homeViewModel;
        this.data = watchHistoryEntity;
        this.onConfirm = onConfirm;
        this.state = fallback;
    }
}
