/*
 * A click handler with two modes, chosen by constructor. Kind 0 submits the add-playlist form's
 * name and URL. Kind 1 replays a watch-history entry or runs a fallback. target, data and state
 * hold different types in each kind, and invoke casts them back. Both paths return Unit.
 */
package app.ui.playlist;

import com.quavezo.player.data.db.WatchHistoryEntity;
import com.quavezo.player.feature.home.HomeViewModel;

import androidx.compose.runtime.State;
import kotlin.text.StringsKt;

public final class WatchHistoryClick implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final boolean flag;

    public final Object target;

    public final kotlin.jvm.functions.Function2 onConfirm;

    public final Object data;

    public final Object state;

    /**
     * In kind 0, a true flag blocks submission entirely.
     */
    public WatchHistoryClick(boolean flag, AddPlaylistResult result, kotlin.jvm.functions.Function2 onConfirm, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState urlState) {
        this.kind = 0;
        this.flag = flag;
        this.target = result;
        this.onConfirm = onConfirm;
        this.data = nameState;
        this.state = urlState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object state = this.state;
        kotlin.jvm.functions.Function2 onConfirm = this.onConfirm;
        Object data = this.data;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                AddPlaylistResult addPlaylistResult = (AddPlaylistResult) target;
                State nameState = (androidx.compose.runtime.MutableState) data;
                State urlState = (androidx.compose.runtime.MutableState) state;
                // Submits only when flag is false and there is no successful result yet; a null
                // result counts as not yet successful.
                if (!flag && (addPlaylistResult == null || !addPlaylistResult.success)) {
                    // Both values must be non-blank: name "A" with URL "  " does nothing. The
                    // values are passed to onConfirm untrimmed.
                    if (!StringsKt.isBlank((String) nameState.getValue()) && !StringsKt.isBlank((String) urlState.getValue())) {
                        onConfirm.invoke((String) nameState.getValue(), (String) urlState.getValue());
                    }
                }
                return unit;
            }
            default: {
                HomeViewModel vm = (HomeViewModel) target;
                WatchHistoryEntity entity = (WatchHistoryEntity) data;
                kotlin.jvm.functions.Function0 legacyFallback = (kotlin.jvm.functions.Function0) state;
                // When flag is true, vm.playFromHistory runs before onConfirm receives the stream
                // URL and the title, in that order. Otherwise only the fallback runs.
                if (flag) {
                    vm.playFromHistory(entity);
                    onConfirm.invoke(entity.getStreamUrl(), entity.getTitle());
                } else {
                    legacyFallback.invoke();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 1, with state holding the fallback action and data the history entry.
     */
    public WatchHistoryClick(boolean flag, HomeViewModel homeViewModel, WatchHistoryEntity watchHistoryEntity, kotlin.jvm.functions.Function2 onConfirm, kotlin.jvm.functions.Function0 fallback) {
        this.kind = 1;
        this.flag = flag;
        this.target = homeViewModel;
        this.data = watchHistoryEntity;
        this.onConfirm = onConfirm;
        this.state = fallback;
    }
}
