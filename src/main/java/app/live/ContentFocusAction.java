/*
 * A zero-argument key handler with three modes fixed by the constructor: live RIGHT into a folder,
 * movies BACK to folders, and movies RIGHT into a category. The generic Object and State fields
 * hold different types per mode, and each private method casts them the way its constructor stored
 * them. Live RIGHT either records a PIN-required folder or bumps the revision, stores a
 * PendingFolderEntry, sets direction RIGHT and clears the toggle, loading only when the folder is
 * not committed. Movies BACK cancels the folder's demand load and returns focus to FOLDER. It
 * clears selection and PIN visibility, relocks the category when it was focused, and bumps the
 * revision. Movies RIGHT sets the PIN state for an active category, or records the pending move
 * and asks for the category to be readied.
 */
package app.live;

import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.quavezo.player.data.db.MovieGridItem;
import com.quavezo.player.feature.live.LiveViewModel;
import com.quavezo.player.feature.movies.MoviesViewModel;

import java.util.List;

import app.collections2.LiveScreenSupport;
import kotlin.collections.CollectionsKt;
import app.movies.ui.MovieScreenComponents;
import app.ui.search.ScreenArea;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFocusAction implements Function0 {
    // 0 = live move right, 1 = movies back to folders, 2 = movies move right
    public final int variant;
    public final MutableState commitState;
    /**
     * The type depends on the mode: MutableLongState in mode 0, MutableIntState in mode 1, and a
     * plain State passed to isCategoryActive in mode 2.
     */
    public final State counter;
    /**
     * The type depends on the mode: a direction MutableState in mode 0, the category id String
     * being left in mode 1, and the MoviesViewModel in mode 2.
     */
    public final Object currentCategory;
    /**
     * The type depends on the mode: the PendingFolderEntry holder in mode 0, an entry state
     * cleared on relock in mode 1, and the movie item List in mode 2.
     */
    public final Object centerState;
    public final MutableState pendingCategory;
    public final MutableState selectedFolder;
    public final MutableState folderState;
    public final MutableState pinState;
    public final MutableState loadingState;
    public final MutableState lockState;
    /**
     * Holds a LiveViewModel in mode 0, a MoviesViewModel in mode 1, and the category id String in
     * mode 2.
     */
    public final Object viewModel;
    /**
     * Holds the toggle MutableState in mode 0, the State used for the focus check in mode 1, and
     * the category List in mode 2.
     */
    public final Object toggleState;

    public ContentFocusAction(LiveViewModel viewModel, MutableState folderState, MutableState lockState, MutableState pinState, MutableState selectedFolder, MutableState pendingCategory, MutableState loadingState, MutableState commitState, MutableLongState counter, MutableState centerState, MutableState currentCategory, MutableState toggleState) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.folderState = folderState;
        this.lockState = lockState;
        this.pinState = pinState;
        this.selectedFolder = selectedFolder;
        this.pendingCategory = pendingCategory;
        this.loadingState = loadingState;
        this.commitState = commitState;
        this.counter = counter;
        this.centerState = centerState;
        this.currentCategory = currentCategory;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // run returns true on both of its paths, so mode 0 always yields TRUE.
                return Boolean.valueOf(run());
            case 1:
                backToFolders();
                return Unit.INSTANCE;
            default:
                moveRightMovies();
                return Boolean.TRUE;
        }
    }

    private final void backToFolders() {
        MoviesViewModel viewModel = (MoviesViewModel) this.viewModel;
        String fromCategory = (String) this.currentCategory;
        State focusedState = (State) this.toggleState;
        MutableState entryState = (MutableState) this.centerState;
        MutableIntState revision = (MutableIntState) this.counter;
        viewModel.cancelSelectedFolderDemandLoad("back-to-folders");
        Log.i("NOVA-FOCUS", "screen=MOVIES event=key key=BACK area=CONTENT handled=true");
        this.folderState.setValue(ScreenArea.FOLDER);
        this.lockState.setValue(null);
        MovieScreenComponents.setVisible(this.pinState, false);
        this.selectedFolder.setValue(null);
        // The category being left becomes the pending one. Example: leaving "12" sets the pending
        // value to "12".
        this.pendingCategory.setValue(fromCategory);
        // Relocking and clearing the loading, commit and entry states happen only when
        // isCategoryFocused is true; otherwise those states are kept.
        if (MovieScreenComponents.isCategoryFocused(this.loadingState, focusedState, fromCategory)) {
            viewModel.relockCategory(fromCategory);
            this.loadingState.setValue(null);
            this.commitState.setValue(null);
            entryState.setValue(null);
        }
        // The revision is bumped on every BACK, whether or not a relock happened.
        revision.setIntValue(revision.getIntValue() + 1);
        Log.i("NOVA-FOCUS-STATE", "screen=MOVIES from=CONTENT to=FOLDER reason=BACK folderId=" + fromCategory);
        Log.i("NOVA-FOCUS", "screen=MOVIES event=transfer from=CONTENT to=FOLDER result=success folderId=" + fromCategory);
    }

    private final boolean run() {
        LiveViewModel liveViewModel = (LiveViewModel) this.viewModel;
        MutableLongState revision = (MutableLongState) this.counter;
        MutableState entryState = (MutableState) this.centerState;
        MutableState directionState = (MutableState) this.currentCategory;
        MutableState toggle = (MutableState) this.toggleState;
        String id = (String) this.folderState.getValue();
        // When this returns true, the folder is recorded as pending and the method returns true
        // without touching the revision or loading.
        if (LiveScreenSupport.isFolderUnlocked(this.lockState, this.pinState, this.selectedFolder, id)) {
            this.pendingCategory.setValue((String) this.folderState.getValue());
            Log.i("NOVA-PARENTAL", "event=folder-pin-required section=LIVE categoryId=" + this.folderState.getValue() + " source=RIGHT");
            return true;
        }
        // Committed only when loadingState equals the folder id and commitState holds a
        // LiveCategoryContent for that id that is not loading and has at least one channel.
        // commitState must hold a non-null LiveCategoryContent here, or the field access throws.
        boolean alreadyCommitted = Intrinsics.areEqual((String) this.loadingState.getValue(), (String) this.folderState.getValue()) && Intrinsics.areEqual(((LiveCategoryContent) this.commitState.getValue()).categoryId, (String) this.folderState.getValue()) && !((LiveCategoryContent) this.commitState.getValue()).loading && !((LiveCategoryContent) this.commitState.getValue()).channels.isEmpty();
        String toCategory = (String) this.folderState.getValue();
        // The counter is bumped before the entry is built, so the entry carries the new revision.
        revision.setLongValue(revision.getLongValue() + 1L);
        entryState.setValue(new PendingFolderEntry(revision.getLongValue(), toCategory));
        directionState.setValue("RIGHT");
        LiveScreenSupport.setToggle(toggle, false);
        // A committed folder triggers no view-model call. An uncommitted one is only made ready,
        // unlike the center-select flow, which calls selectCategory.
        if (!alreadyCommitted) {
            liveViewModel.ensureCategoryReady((String) this.folderState.getValue());
        }
        return true;
    }

    private final void moveRightMovies() {
        String categoryId = (String) this.viewModel;
        List items = (List) this.centerState;
        MoviesViewModel viewModel = (MoviesViewModel) this.currentCategory;
        // When the category is active, only the PIN state receives the id. The pending, loading
        // and commit states stay unchanged.
        if (MovieScreenComponents.isCategoryActive((List) this.toggleState, this.folderState, this.lockState, this.counter, categoryId)) {
            this.pinState.setValue(categoryId);
            return;
        }
        // An empty item list yields null here.
        MovieGridItem firstOrNull = (MovieGridItem) CollectionsKt.firstOrNull(items);
        if (Intrinsics.areEqual((String) this.selectedFolder.getValue(), categoryId) && firstOrNull != null && !categoryId.equals("__NEW__")) {
            // result is not used
            Intrinsics.areEqual(firstOrNull.getCategoryId(), categoryId);
        }
        // Here commitState receives a Boolean, unlike mode 0, where it is read as a
        // LiveCategoryContent.
        this.pendingCategory.setValue(categoryId);
        this.loadingState.setValue("RIGHT");
        this.commitState.setValue(Boolean.TRUE);
        viewModel.ensureCategoryReady(categoryId);
    }

    public ContentFocusAction(MoviesViewModel viewModel, String currentCategory, MutableState folderState, MutableState lockState, MutableState pinState, MutableState selectedFolder, MutableState pendingCategory, MutableState loadingState, MutableState toggleState, MutableState commitState, MutableState centerState, MutableIntState counter) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.currentCategory = currentCategory;
        this.folderState = folderState;
        this.lockState = lockState;
        this.pinState = pinState;
        this.selectedFolder = selectedFolder;
        this.pendingCategory = pendingCategory;
        this.loadingState = loadingState;
        this.toggleState = toggleState;
        this.commitState = commitState;
        this.centerState = centerState;
        this.counter = counter;
    }

    /**
     * Mode 2 stores the category id in viewModel, the items in centerState, the view model in
     * currentCategory and the categories in toggleState. moveRightMovies casts them back to those
     * types.
     */
    public ContentFocusAction(String categoryId, List items, MoviesViewModel moviesViewModel, List categories, MutableState folderState, MutableState lockState, State counter, MutableState pinState, MutableState selectedFolder, MutableState pendingCategory, MutableState loadingState, MutableState commitState) {
        this.variant = 2;
        this.viewModel = categoryId;
        this.centerState = items;
        this.currentCategory = moviesViewModel;
        this.toggleState = categories;
        this.folderState = folderState;
        this.lockState = lockState;
        this.counter = counter;
        this.pinState = pinState;
        this.selectedFolder = selectedFolder;
        this.pendingCategory = pendingCategory;
        this.loadingState = loadingState;
        this.commitState = commitState;
    }
}
