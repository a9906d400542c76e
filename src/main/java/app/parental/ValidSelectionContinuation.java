/*
 * Continuation state for LockedChannelsViewModel.validSelection. The view model and completion are
 * kept, and the view model, selection and kind fields hold values across suspension. invokeSuspend
 * records the result and re-enters validSelection with this object.
 */
package app.parental;

import app.sync.PlaylistEditor;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

public final class ValidSelectionContinuation extends y9.c_2 {
    public LockedChannelsViewModel viewModel;
    public PlaylistEditor selection;
    public String kind;
    public Object continuationResult;
    public int continuationLabel;
    public final LockedChannelsViewModel model;

    public ValidSelectionContinuation(LockedChannelsViewModel model, w9.c_2 completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        // Setting the sign bit of the label marks the call as a resumption, so validSelection
        // reuses this continuation and its saved fields instead of creating a new one.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.model.validSelection(null, null, this);
    }
}
