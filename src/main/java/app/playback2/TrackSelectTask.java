/*
 * Selects a track on the native player by id: kind 0 sets the audio track and any other kind sets
 * the subtitle track. The outcome is logged, and metadataRetry runs only on success. An inactive
 * session is left untouched.
 */
package app.playback2;

import android.util.Log;



public final class TrackSelectTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VlcPlayer player;
    public final int trackId;

    /**
     * Argument order differs from field order: the second argument is the track id and the third
     * is the kind.
     */
    public TrackSelectTask(VlcPlayer playerSession, int n, int n2) {
        this.kind = n2;
        this.player = playerSession;
        this.trackId = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int n = this.trackId;
                VlcPlayer playerSession = this.player;
                if (!playerSession.isActive()) return kotlin.Unit.INSTANCE;
                Object result;
                try {
                    result = playerSession.mediaPlayer.setAudioTrack(n);
                } catch (Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                // A thrown exception counts as false, so a failed or rejected setAudioTrack logs
                // success=false and skips the metadata retry.
                boolean success = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
                Log.i("QUAVEZO-AUDIO-TRACK", "action=select trackId=" + n + " success=" + success);
                if (!success) return kotlin.Unit.INSTANCE;
                playerSession.metadataRetry.run();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int n = this.trackId;
                VlcPlayer playerSession = this.player;
                if (!playerSession.isActive()) return kotlin.Unit.INSTANCE;
                Object result;
                try {
                    result = playerSession.mediaPlayer.setSpuTrack(n);
                } catch (Throwable throwable) {
                    result = kotlin.ResultKt.createFailure(throwable);
                }
                // As with audio, an exception from setSpuTrack counts as a failed selection and no
                // retry runs.
                boolean success = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
                Log.i("QUAVEZO-SUBTITLE-TRACK", "action=select trackId=" + n + " success=" + success);
                if (!success) return kotlin.Unit.INSTANCE;
                playerSession.metadataRetry.run();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
