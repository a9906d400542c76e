/*
 * Handles LEFT from live channel content back to the folder list. It switches the area to FOLDER,
 * clears the folder state and PIN session, and turns the toggle off. The selected folder is copied
 * into currentCategory before LiveScreenSupport relocks it with the loading, preview and commit
 * states. Then the int counter is bumped and the move is logged. selectedFolder itself is never
 * cleared here, so both the relock and the log still see its id.
 */
package app.live;

import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.quavezo.player.feature.live.LiveViewModel;

import app.collections2.LiveScreenSupport;
import app.ui.search.ScreenArea;

import kotlin.jvm.functions.Function0;

public final class LeftFocusAction implements Function0 {
    public final MutableState commitState;
    public final MutableIntState counter;
    public final MutableState currentCategory;
    public final MutableState pinState;
    public final MutableState selectedFolder;
    public final MutableState focusState;
    public final MutableState folderState;
    public final MutableState loadingState;
    public final MutableState pinSession;
    public final MutableState previewState;
    public final LiveViewModel viewModel;

    public LeftFocusAction(MutableState focusState, MutableState folderState, MutableState pinState, MutableState pinSession, MutableState selectedFolder, MutableState currentCategory, LiveViewModel viewModel, MutableState loadingState, MutableState previewState, MutableState commitState, MutableIntState counter) {
        this.focusState = focusState;
        this.folderState = folderState;
        this.pinState = pinState;
        this.pinSession = pinSession;
        this.selectedFolder = selectedFolder;
        this.currentCategory = currentCategory;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.previewState = previewState;
        this.commitState = commitState;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        this.focusState.setValue(ScreenArea.FOLDER);
        this.folderState.setValue(null);
        LiveScreenSupport.setToggle(this.pinState, false);
        this.pinSession.setValue(null);
        this.currentCategory.setValue((String) this.selectedFolder.getValue());
        LiveScreenSupport.relockFolder(this.viewModel, this.loadingState, this.previewState, this.commitState, (String) this.selectedFolder.getValue());
        // The counter is bumped on every LEFT, with no condition.
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        Log.i("NOVA-FOCUS-STATE", "screen=LIVE from=CONTENT to=FOLDER reason=LEFT folderId=" + this.selectedFolder.getValue());
        // Always yields true.
        return true;
    }
}
