/*
 * Runs one of several small actions, chosen by kind, on two operands held in primary and secondary
 * and cast to the types each case expects. A passed-in id becomes a string for the manager, a
 * command is run on a serial executor, or an observer is added to a host's lifecycle. Other kinds
 * dispatch responses, tell execution listeners under a lock, stop a started work request or
 * forward a value to constraint listeners. Kind 3, and any kind not listed, goes to the default
 * branch.
 */
package app.coroutine.tasks;

import android.util.LongSparseArray;

import androidx.navigation.l0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import app.activity.BackPressDispatcher;
import app.activity.ComponentHost;
import app.activity.ComponentTask;
import app.animation.ContentInFrameAnimation;
import app.constraints.ConstraintListener;
import app.lifecycle.LifecycleHost;
import app.responses.ResponseTarget;
import app.util2.ExecutionListener;
import app.util2.StartRequest;
import app.util2.TrackOwner;
import app.util2.WorkManagerImpl;
import app.work.IntArrayResult;
import app.work.WorkId;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds/blocks of CommandRunnable left out of the build: library code merged in by R8; moved out unchanged.
 */
public final class CommandRunnableRemoved implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CommandRunnableRemoved(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public void run() {
        switch (kind) {
            case 0: {
                WorkManagerImpl manager = (WorkManagerImpl) primary;
                UUID id = (UUID) secondary;
                String workSpecId = id.toString();
                // The id's text is checked for null before it is passed on with the manager.
                Intrinsics.checkNotNullExpressionValue(workSpecId, "id.toString()");
                android.support.v4.media.session.a_2.a0(manager, workSpecId);
                break;
            }
            case 1: {
                Runnable command = (Runnable) primary;
                SerialExecutor executor = (SerialExecutor) secondary;
                try {
                    command.run();
                } finally {
                    // Because scheduleNext runs in the finally block, a command that throws still
                    // lets the executor move to its next queued task. The exception itself still
                    // leaves run.
                    executor.scheduleNext();
                }
                break;
            }
            case 2: {
                LifecycleHost host = (ComponentHost) primary;
                BackPressDispatcher dispatcher = (BackPressDispatcher) secondary;
                int counter = ComponentHost.counter;
                // The added observer is built with the dispatcher, the kind 0 and the host.
                host.lifecycle.addObserver(new ComponentTask(dispatcher, 0, host));
                break;
            }
            case 4:
                ResponseDispatcher.dispatch((ResponseTarget) primary, (LongSparseArray) secondary);
                break;
            case 5: {
                TrackOwner tracker = (TrackOwner) primary;
                WorkId workId = (WorkId) secondary;
                Object lock = tracker.lock;
                synchronized (lock) {
                    // The size is read once before the loop, and the list is walked by index while
                    // holding the tracker's lock.
                    ArrayList listeners = tracker.listeners;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ExecutionListener listener = (ExecutionListener) listeners.get(index);
                        // Every listener is told the work should not be rescheduled.
                        listener.onExecuted(workId, false);
                    }
                    // This break leaves the switch after the lock is released, so control never
                    // falls into kind 6.
                    break;
                }
            }
            case 6: {
                ContentInFrameAnimation animation = (ContentInFrameAnimation) primary;
                StartRequest startRequest = (StartRequest) secondary;
                // The animation's launcher must be an IntArrayResult, or the cast throws
                // ClassCastException.
                IntArrayResult result = (IntArrayResult) animation.launcher;
                int reason = 3;
                result.stopWork(startRequest, reason);
                break;
            }
            default: {
                List listeners = (List) primary;
                l0_2 source = (l0_2) secondary;
                // Each listener gets the same source.e value, in list order. An empty list does
                // nothing.
                for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                    listener.onChanged(source.e);
                }
                break;
            }
        }
    }
}
