/*
 * A callback that takes a category id and runs one of two selection flows, fixed by the
 * constructor used. The live flow either stops for a folder PIN or starts a folder entry. Starting
 * an entry bumps the revision counter, stores a PendingFolderEntry, sets direction "CENTER" and
 * clears the toggle. The movies flow either sets a PIN hint or relocks the previously active
 * category before committing the new one. The shared fields hold different types in each mode, so
 * each branch casts them to the types its own constructor stored.
 */
package app.live;

import android.util.Log;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import app.collections2.LiveScreenSupport;
import app.movies.ui.MovieScreenComponents;

import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectAction implements Function1 {
    // 0 = live screen, 1 = movies screen
    public final int variant;
    /**
     * In live mode this is a MutableLongState revision counter. In movies mode it is a State whose
     * value is read as a category id string.
     */
    public final State counter;
    public final MutableState currentCategory;
    public final MutableState focusState;
    /**
     * In live mode this is a MutableState toggle. In movies mode it is the List handed to
     * isCategoryActive.
     */
    public final Object loadingState;
    /**
     * In live mode this is a MutableState direction. In movies mode it is the already committed
     * category id String, which is compared with the chosen id.
     */
    public final Object centerState;
    public final MutableState pinHint;
    public final MutableState pinSession;
    public final MutableState pinStore;
    public final MutableState selectedCategory;
    public final ViewModel viewModel;

    /**
     * Live constructor. The private invoke casts counter to MutableLongState and casts
     * loadingState and centerState to MutableState, so it relies on the types passed here.
     */
    public CategorySelectAction(LiveViewModel viewModel, MutableState pinStore, MutableState pinSession, MutableState pinHint, MutableState selectedCategory, MutableState currentCategory, MutableLongState counter, MutableState focusState, MutableState centerState, MutableState loadingState) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.pinStore = pinStore;
        this.pinSession = pinSession;
        this.pinHint = pinHint;
        this.selectedCategory = selectedCategory;
        this.currentCategory = currentCategory;
        this.counter = counter;
        this.focusState = focusState;
        this.centerState = centerState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // The live path delegates to the private overload. Both modes return Unit.
                invoke((String) value);
                return Unit.INSTANCE;
            default:
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "id");
                // When isCategoryActive returns true, the only change is the PIN hint. Nothing is
                // selected or loaded.
                if (MovieScreenComponents.isCategoryActive((List) this.loadingState, this.pinStore, this.pinSession, this.counter, it)) {
                    this.pinHint.setValue(it);
                } else {
                    // The previously active id comes from pinSession, or from counter when
                    // pinSession is null. Example: pinSession null, counter "7", chosen "9"
                    // relocks 7.
                    String active = (String) this.pinSession.getValue();
                    if (active == null) {
                        active = (String) this.counter.getValue();
                    }
                    if (active != null) {
                        if (!active.equals(it)) {
                            ((MoviesViewModel) this.viewModel).relockCategory(active);
                            // pinSession is cleared only if it still holds the relocked id.
                            if (Intrinsics.areEqual((String) this.pinSession.getValue(), active)) {
                                this.pinSession.setValue(null);
                            }
                        }
                    }
                    // A null committed id gives false here, so the chosen category is selected
                    // afresh.
                    boolean alreadyCommitted = it.equals((String) this.centerState);
                    this.selectedCategory.setValue(it);
                    // The marker records whether the chosen id matched the committed one.
                    this.currentCategory.setValue(alreadyCommitted ? "CENTER_ALREADY_COMMITTED" : "CENTER");
                    // A category that is already committed is only made ready and is not selected
                    // again.
                    if (!alreadyCommitted) {
                        ((MoviesViewModel) this.viewModel).selectCategory(it);
                    } else {
                        ((MoviesViewModel) this.viewModel).ensureCategoryReady(it);
                    }
                    this.focusState.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }

    private final void invoke(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // When this returns true, only selectedCategory changes and a PIN-required event is
        // logged. There is no revision bump and no load.
        if (LiveScreenSupport.isFolderUnlocked(this.pinStore, this.pinSession, this.pinHint, id)) {
            this.selectedCategory.setValue(id);
            Log.i("NOVA-PARENTAL", "event=folder-pin-required section=LIVE categoryId=" + id);
            return;
        }
        LiveViewModel liveViewModel = (LiveViewModel) this.viewModel;
        MutableLongState revision = (MutableLongState) this.counter;
        MutableState toggle = (MutableState) this.loadingState;
        MutableState direction = (MutableState) this.centerState;
        // Commitment here is judged against currentCategory's value, not against any pending
        // entry.
        boolean alreadyCommitted = id.equals(this.currentCategory.getValue());
        // The counter is incremented before the entry is built, so each entry carries a new
        // revision. Example: 4 becomes 5, giving PendingFolderEntry(5, id).
        revision.setLongValue(revision.getLongValue() + 1L);
        this.focusState.setValue(new PendingFolderEntry(revision.getLongValue(), id));
        direction.setValue("CENTER");
        LiveScreenSupport.setToggle(toggle, false);
        if (!alreadyCommitted) {
            liveViewModel.selectCategory(id);
        } else {
            liveViewModel.ensureCategoryReady(id);
        }
    }

    public CategorySelectAction(MoviesViewModel viewModel, String centerState, List loadingState, MutableState pinStore, MutableState pinSession, State counter, MutableState pinHint, MutableState selectedCategory, MutableState currentCategory, MutableState focusState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.centerState = centerState;
        this.loadingState = loadingState;
        this.pinStore = pinStore;
        this.pinSession = pinSession;
        this.counter = counter;
        this.pinHint = pinHint;
        this.selectedCategory = selectedCategory;
        this.currentCategory = currentCategory;
        this.focusState = focusState;
    }
}
