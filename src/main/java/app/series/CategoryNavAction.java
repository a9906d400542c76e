/*
 * Runs one of two focus and lock actions chosen by kind. Kind 0 handles BACK pressed in the series
 * content area: it cancels the selected folder's demand load, sets the screen area to FOLDER,
 * clears the lock, selection and category states, restores focus to folderId and bumps an int
 * counter. Any other kind asks MoviesViewModel to authorize a locked category and, if that passes,
 * selects the category and records the unlock. The six MutableState fields belong to the calling
 * screen, and the two branches store different value types in them. For example, providerIdState
 * receives a ScreenArea in case 0 but is read as a Long in the default branch.
 */
package app.series;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import app.ui.search.ScreenArea;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class CategoryNavAction implements Function0 {
    // Selects which of the merged actions runs.
    public final int kind;
    public final ViewModel viewModel;
    public final String folderId;
    public final MutableState providerIdState;
    public final MutableState lockState;
    public final MutableState selectedState;
    public final MutableState categoryState;
    public final MutableState focusState;
    public final MutableState unlockState;

    public CategoryNavAction(
            ViewModel viewModel,
            String str,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.folderId = str;
        this.providerIdState = mutableState;
        this.lockState = mutableState2;
        this.selectedState = mutableState3;
        this.categoryState = mutableState4;
        this.focusState = mutableState5;
        this.unlockState = mutableState6;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the series back action; every other value runs the movie category unlock.
        switch (this.kind) {
            case 0:
                SeriesListViewModel seriesListViewModel = (SeriesListViewModel) this.viewModel;
                // In this branch the sixth state must be a MutableIntState, or the cast throws
                // ClassCastException. The default branch writes a Boolean into the same field
                // instead, so callers must pass a state whose type fits the kind they choose.
                MutableIntState mutableIntState = (MutableIntState) this.unlockState;
                // The pending demand load is cancelled, with a reason tag, before any focus state
                // changes.
                seriesListViewModel.cancelSelectedFolderDemandLoad("back-to-folders");
                Log.i("NOVA-FOCUS", "screen=SERIES event=key key=BACK area=CONTENT handled=true");
                ScreenArea screenArea = ScreenArea.FOLDER;
                this.providerIdState.setValue(screenArea);
                this.lockState.setValue(null);
                this.selectedState.setValue(false);
                this.categoryState.setValue(null);
                this.focusState.setValue(this.folderId);
                // Each back press raises the counter by one, for example from 3 to 4. Its value
                // therefore changes every time, even when folderId and the other states already
                // hold the same values.
                mutableIntState.setIntValue(
                        mutableIntState.getIntValue() + 1);
                Log.i("NOVA-FOCUS-STATE", "screen=SERIES from=CONTENT to=FOLDER reason=BACK folderId=".concat(this.folderId));
                Log.i("NOVA-FOCUS",
                        "screen=SERIES event=transfer from=CONTENT to=FOLDER result=success folderId="
                                .concat(this.folderId));
                return Unit.INSTANCE;
            default:
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.viewModel;
                // The provider id may be null. It is passed to the authorization check unchanged.
                Long providerId = (Long) this.providerIdState.getValue();
                String str = this.folderId;
                // lockState is reset to null whether authorization passes or fails. Only a pass
                // changes the selection, category, focus marker and unlock flag.
                if (moviesViewModel.authorizeLockedCategory(str, providerId)) {
                    this.selectedState.setValue(str);
                    this.lockState.setValue(null);
                    MutableState mutableState = this.categoryState;
                    mutableState.setValue(str);
                    this.focusState.setValue("PIN_UNLOCK");
                    // The category is written to the local states and the focus marker is set to
                    // "PIN_UNLOCK" before the view model is told to select it.
                    moviesViewModel.selectCategory(str);
                    Boolean unlocked = Boolean.TRUE;
                    this.unlockState.setValue(unlocked);
                } else {
                    this.lockState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
