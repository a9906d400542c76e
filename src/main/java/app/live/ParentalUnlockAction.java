package app.live;

import android.util.Log;
import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

/**
 * Checks an entered PIN for a locked category. Only on success does it unlock, record the change
 * and select the category.
 */
public final class ParentalUnlockAction implements kotlin.jvm.functions.Function0 {

    public final LiveViewModel $viewModel;

    public final String $categoryId;

    public final androidx.compose.runtime.MutableState $enteredPin;

    public final androidx.compose.runtime.MutableState $pinPrompt;

    public final androidx.compose.runtime.MutableState $unlockedCategoryIds;

    public final androidx.compose.runtime.MutableLongState $unlockCounter;

    public final androidx.compose.runtime.MutableState $lastChangedFolderId$delegate;

    public final androidx.compose.runtime.MutableState $folderNoticeMessage$delegate;

    public final androidx.compose.runtime.MutableState $toggleState;

    public final androidx.compose.runtime.MutableState $selectedCategoryId;

    public ParentalUnlockAction(LiveViewModel $viewModel, String $categoryId, androidx.compose.runtime.MutableState $enteredPin, androidx.compose.runtime.MutableState $pinPrompt, androidx.compose.runtime.MutableState $unlockedCategoryIds, androidx.compose.runtime.MutableLongState $unlockCounter, androidx.compose.runtime.MutableState $lastChangedFolderId$delegate, androidx.compose.runtime.MutableState $folderNoticeMessage$delegate, androidx.compose.runtime.MutableState $toggleState, androidx.compose.runtime.MutableState $selectedCategoryId) {
        this.$viewModel = $viewModel;
        this.$categoryId = $categoryId;
        this.$enteredPin = $enteredPin;
        this.$pinPrompt = $pinPrompt;
        this.$unlockedCategoryIds = $unlockedCategoryIds;
        this.$unlockCounter = $unlockCounter;
        this.$lastChangedFolderId$delegate = $lastChangedFolderId$delegate;
        this.$folderNoticeMessage$delegate = $folderNoticeMessage$delegate;
        this.$toggleState = $toggleState;
        this.$selectedCategoryId = $selectedCategoryId;
    }

    @Override
    public final Object invoke() {
        Long pin = (Long) this.$enteredPin.getValue();
        // The entered PIN may be null. The prompt is cleared whatever the outcome.
        if (!this.$viewModel.authorizeLockedCategory(this.$categoryId, pin)) {
            this.$pinPrompt.setValue(null);
        } else {
            androidx.compose.runtime.MutableState unlocked = this.$unlockedCategoryIds;
            // The updated set is written back through setValue.
            unlocked.setValue(kotlin.collections.SetsKt.plus((Set) unlocked.getValue(), this.$categoryId));
            this.$pinPrompt.setValue(null);
            androidx.compose.runtime.MutableLongState counter = this.$unlockCounter;
            // The counter is raised before the entry is built, so the entry carries the new value;
            // for example, 4 becomes 5.
            counter.h(counter.g() + 1L);
            this.$lastChangedFolderId$delegate.setValue(new PendingFolderEntry(counter.g(), this.$categoryId));
            this.$folderNoticeMessage$delegate.setValue("PIN_UNLOCK");
            LiveScreenSupport.setToggle(this.$toggleState, false);
            // Only switch categories when the unlocked one is not already selected
            if (!this.$categoryId.equals((String) this.$selectedCategoryId.getValue())) {
                this.$viewModel.selectCategory(this.$categoryId);
            }
            // Logged only on a successful unlock.
            Log.i("NOVA-PARENTAL", "event=folder-unlocked section=LIVE categoryId=".concat(this.$categoryId));
        }
        return kotlin.Unit.INSTANCE;
    }
}
