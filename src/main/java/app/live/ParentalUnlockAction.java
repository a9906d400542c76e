/*
 * Completes a PIN prompt for a locked live category. It reads the provider id the prompt expected,
 * asks the view model to authorize the category, and clears the prompt. On success it adds the
 * category to the unlocked set and raises a counter. It records the counter value with the
 * category as the last changed folder entry, sets a notice message and turns the toggle off. It
 * then selects the category if it is not already selected, and logs the unlock.
 */
package app.live;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import android.util.Log;
import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

public final class ParentalUnlockAction implements Function0 {

    public final LiveViewModel $viewModel;

    public final String $categoryId;

    public final MutableState $expectedProviderId;

    public final MutableState $pinPrompt;

    public final MutableState $unlockedCategoryIds;

    public final MutableLongState $unlockCounter;

    public final MutableState $lastChangedFolderId$delegate;

    public final MutableState $folderNoticeMessage$delegate;

    public final MutableState $toggleState;

    public final MutableState $selectedCategoryId;

    public ParentalUnlockAction(LiveViewModel $viewModel, String $categoryId, MutableState $expectedProviderId, MutableState $pinPrompt, MutableState $unlockedCategoryIds, MutableLongState $unlockCounter, MutableState $lastChangedFolderId$delegate, MutableState $folderNoticeMessage$delegate, MutableState $toggleState, MutableState $selectedCategoryId) {
        this.$viewModel = $viewModel;
        this.$categoryId = $categoryId;
        this.$expectedProviderId = $expectedProviderId;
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
        Long providerId = (Long) this.$expectedProviderId.getValue();
        // The playlist the PIN was asked for may be null. The prompt is cleared whatever the outcome.
        if (!this.$viewModel.authorizeLockedCategory(this.$categoryId, providerId)) {
            this.$pinPrompt.setValue(null);
        } else {
            MutableState unlocked = this.$unlockedCategoryIds;
            // SetsKt.plus returns a new set, so the state gets a new value; adding an id that is
            // already present leaves the contents unchanged.
            unlocked.setValue(SetsKt.plus((Set) unlocked.getValue(), this.$categoryId));
            this.$pinPrompt.setValue(null);
            MutableLongState counter = this.$unlockCounter;
            // The counter is raised before it is read for the entry. Starting from 0, the first
            // unlock records 1, and each later unlock records a larger value, even for the same
            // category.
            counter.setLongValue(counter.getLongValue() + 1L);
            this.$lastChangedFolderId$delegate.setValue(new PendingFolderEntry(counter.getLongValue(), this.$categoryId));
            this.$folderNoticeMessage$delegate.setValue("PIN_UNLOCK");
            LiveScreenSupport.setToggle(this.$toggleState, false);
            // Only switch categories when the unlocked one is not already selected
            if (!this.$categoryId.equals((String) this.$selectedCategoryId.getValue())) {
                this.$viewModel.selectCategory(this.$categoryId);
            }
            // Logged only on success; a refused PIN writes no log.
            Log.i("NOVA-PARENTAL", "event=folder-unlocked section=LIVE categoryId=".concat(this.$categoryId));
        }
        return Unit.INSTANCE;
    }
}
