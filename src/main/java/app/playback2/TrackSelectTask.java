package app.playback2;

import android.util.Log;

import app.theme.AppHelpers;

/**
 * Kind 0 selects an audio track and any other kind selects a subtitle track. An inactive session
 * does nothing.
 */
public final class TrackSelectTask implements fa.a_2 {
    public final int kind;
    public final PlayerSession player;
    public final int trackId;

    /**
     * The track id comes before the kind in the arguments, unlike the field order.
     */
    public TrackSelectTask(PlayerSession playerSession, int n, int n2) {
        this.kind = n2;
        this.player = playerSession;
        this.trackId = n;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                int n = this.trackId;
                PlayerSession playerSession = this.player;
                if (!playerSession.isActive()) return s9.g0_2.a;
                Object result;
                try {
                    result = playerSession.mediaPlayer.setAudioTrack(n);
                } catch (Throwable throwable) {
                    result = AppHelpers.failureOf(throwable);
                }
                // A thrown call counts as failure. Metadata is refreshed only after a successful
                // selection.
                boolean success = (Boolean) (result instanceof s9.n_2 ? Boolean.FALSE : result);
                Log.i("QUAVEZO-AUDIO-TRACK", "action=select trackId=" + n + " success=" + success);
                if (!success) return s9.g0_2.a;
                playerSession.metadataRetry.run();
                return s9.g0_2.a;
            }
            default: {
                int n = this.trackId;
                PlayerSession playerSession = this.player;
                if (!playerSession.isActive()) return s9.g0_2.a;
                Object result;
                try {
                    result = playerSession.mediaPlayer.setSpuTrack(n);
                } catch (Throwable throwable) {
                    result = AppHelpers.failureOf(throwable);
                }
                boolean success = (Boolean) (result instanceof s9.n_2 ? Boolean.FALSE : result);
                Log.i("QUAVEZO-SUBTITLE-TRACK", "action=select trackId=" + n + " success=" + success);
                if (!success) return s9.g0_2.a;
                playerSession.metadataRetry.run();
                return s9.g0_2.a;
            }
        }
    }
}
