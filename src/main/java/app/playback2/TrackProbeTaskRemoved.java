package app.playback2;

import androidx.work.impl.WorkDatabase;

/**
 * Blocks of TrackProbeTask moved out unchanged: the kind 1 constructor (WorkManager's tag insertion task, library
 * code merged in by R8); nothing builds it.
 */
public final class TrackProbeTaskRemoved {
    /**
     * For kind 1, the list goes into arg and the id into path.
     */
    public TrackProbeTask(r5.d_2 processor, ArrayList tags, String workSpecId) {
        this.kind = 1;
        this.owner = processor;
        this.arg = tags;
        this.path = workSpecId;
    }
}
