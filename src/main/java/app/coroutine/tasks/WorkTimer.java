/*
 * Tracks per-work timers and timeouts in two maps keyed by work id, both guarded by one lock
 * object. stopTimer removes the timer entry and, only if one was present, logs and removes the
 * matching timeout.
 */
package app.coroutine.tasks;

import java.util.HashMap;

import app.scheduling.Scheduler;
import app.work.WorkId;
import work.coroutine.Logger;

public final class WorkTimer {
    public static final String TAG;
    
    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }
    
    public final Object lock;
    public final HashMap timeouts;
    public final HashMap timers;
    public final Scheduler scheduler;

    public WorkTimer(Scheduler scheduler) {
        super();
        this.timers = new HashMap();
        this.timeouts = new HashMap();
        this.lock = new Object();
        this.scheduler = scheduler;
    }

    public final void stopTimer(WorkId workId) {
        Object localObject = this.lock;
        synchronized (localObject) {
            // The timeout is removed only when a timer existed, so stopping an id with no timer
            // changes nothing.
            if ((FilterProgress) this.timers.remove(workId) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workId);
                this.timeouts.remove(workId);
            }
            return;
        }
    }
}
