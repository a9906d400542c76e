/*
 * Removes a recording by passing its id to the view model's remove method; both kind branches do
 * the same and return Unit.
 */
package app.recording.actions;

import com.quavezo.player.data.db.RecordingEntity;
import com.quavezo.player.feature.recordings.RecordingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RemoveRecordingAction implements Function0 {
    public final int kind;
    public final RecordingEntity recording;
    public final RecordingsViewModel viewModel;

    public RemoveRecordingAction(RecordingsViewModel viewModel, RecordingEntity recording, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.recording = recording;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The id is read from the captured recording when invoke runs, not when the action
                // is built.
                long id = recording.getId();
                viewModel.remove(id);
                return Unit.INSTANCE;
            }
            default: {
                long id = recording.getId();
                viewModel.remove(id);
                return Unit.INSTANCE;
            }
        }
    }
}
