package app.recording.actions;

import com.quavezo.player.data.db.RecordingEntity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


/**
 * Both kind branches run identical code, so kind does not change behaviour.
 */
public final class PlayRecordingAction implements Function0 {
    public final int kind;
    public final RecordingEntity recording;
    public final Function2 player;

    public PlayRecordingAction(Function2 player, RecordingEntity recording, int kind) {
        this.kind = kind;
        this.player = player;
        this.recording = recording;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RecordingEntity recording = this.recording;
                String url = "file://" + recording.getFilePath();
                String title = recording.getTitle();
                player.invoke(url, title);
                return Unit.INSTANCE;
            }
            default: {
                RecordingEntity recording = this.recording;
                String url = "file://" + recording.getFilePath();
                String title = recording.getTitle();
                player.invoke(url, title);
                return Unit.INSTANCE;
            }
        }
    }
}
