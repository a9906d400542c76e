package app.live;

import android.util.Log;
import app.collections2.LiveScreenSupport;
import com.quavezo.player.feature.live.LiveViewModel;

import java.util.Set;

/**
 * Checks an entered PIN for a locked category. Only on success does it unlock, record the change
 * and select the category.
 */
public final class ParentalUnlockAction implements fa.a_2 {

    public final LiveViewModel $viewModel;

    public final String $categoryId;

    public final x0.a1_2 $enteredPin;

    public final x0.a1_2 $pinPrompt;

    public final x0.a1_2 $unlockedCategoryIds;

    public final x0.k1_2 $unlockCounter;

    public final x0.a1_2 $lastChangedFolderId$delegate;

    public final x0.a1_2 $folderNoticeMessage$delegate;

    public final x0.a1_2 $toggleState;

    public final x0.a1_2 $selectedCategoryId;

    public ParentalUnlockAction(LiveViewModel $viewModel, String $categoryId, x0.a1_2 $enteredPin, x0.a1_2 $pinPrompt, x0.a1_2 $unlockedCategoryIds, x0.k1_2 $unlockCounter, x0.a1_2 $lastChangedFolderId$delegate, x0.a1_2 $folderNoticeMessage$delegate, x0.a1_2 $toggleState, x0.a1_2 $selectedCategoryId) {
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
    public final Object a() {
        Long pin = (Long) this.$enteredPin.getValue();
        // The entered PIN may be null. The prompt is cleared whatever the outcome.
        if (!this.$viewModel.authorizeLockedCategory(this.$categoryId, pin)) {
            this.$pinPrompt.setValue(null);
        } else {
            x0.a1_2 unlocked = this.$unlockedCategoryIds;
            // The updated set is written back through setValue.
            unlocked.setValue(t9.l0_2.B((Set) unlocked.getValue(), this.$categoryId));
            this.$pinPrompt.setValue(null);
            x0.k1_2 counter = this.$unlockCounter;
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
        return s9.g0_2.a;
    }
}
