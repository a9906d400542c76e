/*
 * Handles the Back key on the live screen. When focus is in the content area, it moves focus back
 * to the folder area, clears pending and selected content state, bumps a navigation counter and
 * relocks the folder list on the current folder. Otherwise, if a channel preview is active, it
 * replaces the preview state and asks the preview controller to act on that channel, handing the
 * fallback along with the request. With no preview it runs the fallback at once. All the state it
 * touches lives in Compose MutableState objects shared with the screen.
 */
package app.live;

import android.util.Log;

import com.quavezo.player.feature.live.LiveViewModel;

import app.collections2.LiveScreenSupport;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.menu.ContextMenuEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.search.ScreenArea;

public final class LiveBackKeyHandler implements Function0 {

    /**
     * Run directly only when no preview is active; otherwise it is passed inside the request to
     * the preview controller.
     */
    public final Function0 fallback;
    public final MutableState<ScreenArea> $focusArea;
    public final MutableState<String> $pendingFolder;
    public final MutableState<Boolean> $folderTransferPending;
    public final MutableState<String> $contentSelection;
    public final MutableState<String> $folderIdState;
    public final MutableState<String> $lastFolderId;
    public final MutableIntState $navigationGeneration;
    public final LiveViewModel $viewModel;
    public final MutableState $listState;
    public final MutableState $focusRequester;
    public final MutableState $focusManager;
    public final MutableState<ChannelPlaybackState> $previewChannel;
    public final MutableState $previewController;

    public LiveBackKeyHandler(Function0 function0, MutableState<ScreenArea> mutableState, MutableState<String> mutableState2, MutableState<Boolean> mutableState3, MutableState<String> mutableState4,
            MutableState<String> mutableState5, MutableState<String> mutableState6, MutableIntState mutableIntState, LiveViewModel liveViewModel, MutableState mutableState7,
            MutableState mutableState8, MutableState mutableState9, MutableState<ChannelPlaybackState> mutableState10, MutableState mutableState11) {
        this.fallback = function0;
        this.$focusArea = mutableState;
        this.$pendingFolder = mutableState2;
        this.$folderTransferPending = mutableState3;
        this.$contentSelection = mutableState4;
        this.$folderIdState = mutableState5;
        this.$lastFolderId = mutableState6;
        this.$navigationGeneration = mutableIntState;
        this.$viewModel = liveViewModel;
        this.$listState = mutableState7;
        this.$focusRequester = mutableState8;
        this.$focusManager = mutableState9;
        this.$previewChannel = mutableState10;
        this.$previewController = mutableState11;
    }

    @Override
    public final Object invoke() {
        // Back from the content area stays on the screen and returns focus to the folder list.
        if (this.$focusArea.getValue() == ScreenArea.CONTENT) {
            Log.i("ORBIT-FOCUS", "screen=LIVE event=key key=BACK area=CONTENT handled=true");
            this.$focusArea.setValue(ScreenArea.FOLDER);
            this.$pendingFolder.setValue(null);
            // Clears the folder-transfer flag along with the pending folder and content selection,
            // so nothing half-finished carries over.
            LiveScreenSupport.setToggle(this.$folderTransferPending, false);
            this.$contentSelection.setValue(null);
            // Records the folder being left before relocking.
            this.$lastFolderId.setValue(this.$folderIdState.getValue());
            // Each handled Back raises the counter by one, e.g. 3 becomes 4, so observers can tell
            // this navigation from earlier ones.
            this.$navigationGeneration.setIntValue(this.$navigationGeneration.getIntValue() + 1);
            // Refocuses the folder list on the current folder id through the list state, focus
            // requester and focus manager.
            LiveScreenSupport.relockFolder(this.$viewModel, this.$listState, this.$focusRequester, this.$focusManager, this.$folderIdState.getValue());
            StringBuilder sb = new StringBuilder("screen=LIVE from=CONTENT to=FOLDER reason=BACK folderId=");
            sb.append(this.$folderIdState.getValue());
            Log.i("ORBIT-FOCUS-STATE", sb.toString());
            Log.i("ORBIT-FOCUS", "screen=LIVE event=transfer from=CONTENT to=FOLDER result=success folderId=" + this.$folderIdState.getValue());
        } else {
            // A non-null id means a channel preview is active.
            Long currentChannelId = LiveScreenSupport.currentChannelId(this.$previewChannel.getValue());
            if (currentChannelId != null) {
                // The preview state is replaced with a ColdFolderException holding the channel id
                // before the controller is called, and the request is logged.
                this.$previewChannel.setValue(new ColdFolderException(currentChannelId));
                Log.i("ORBIT-PREVIEW", "shutdown-request reason=back-before-navigation channel=" + currentChannelId);
                ((Function2) this.$previewController.getValue()).invoke(currentChannelId, new ContextMenuEntry(currentChannelId, 19, this.fallback));
            } else {
                // Nothing is previewing, so Back goes straight to the fallback.
                this.fallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
