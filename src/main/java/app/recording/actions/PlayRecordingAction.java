package app.recording.actions;

import com.quavezo.player.data.db.RecordingEntity;

import fa.a_2;

import fa.e_2;

import app.home.ui.g0_2;

import text.TextFormat;

/**
 * Both kind branches run identical code, so kind does not change behaviour.
 */
public final class PlayRecordingAction implements a_2 {
    public final int kind;
    public final RecordingEntity recording;
    public final e_2 player;

    public PlayRecordingAction(e_2 player, RecordingEntity recording, int kind) {
        this.kind = kind;
        this.player = player;
        this.recording = recording;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                RecordingEntity recording = this.recording;
                String url = TextFormat.concat("file://", recording.getFilePath());
                String title = recording.getTitle();
                player.f(url, title);
                return g0_2.a;
            }
            default: {
                RecordingEntity recording = this.recording;
                String url = TextFormat.concat("file://", recording.getFilePath());
                String title = recording.getTitle();
                player.f(url, title);
                return g0_2.a;
            }
        }
    }
}
