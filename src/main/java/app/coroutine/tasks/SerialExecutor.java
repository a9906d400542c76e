/*
 * Serializes tasks through one ArrayDeque guarded by lock. execute wraps each command and queues
 * it: QueuedTask when mode is 0, CommandRunnable otherwise, and both wrappers are given this
 * executor. scheduleNext polls the head into activeTask and hands it to the wrapped executor. A
 * new command calls scheduleNext only while activeTask is null, so submitting A while idle runs A
 * at once, but submitting B while A is active only queues B until scheduleNext runs again.
 */
package app.coroutine.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time on the wrapped executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks;
    public Runnable activeTask;
    public final Object lock;
    public final int mode;

    /**
     * Any mode other than 1 builds the same fields but skips the ga.m_2.f call on executor.
     */
    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                ga.m_2.f(executor, "executor");
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }

    private final void addTask(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new QueuedTask(this, 0, runnable));
            if (this.activeTask == null) {
                this.scheduleNext();
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                this.addTask(command);
                return;
            default:
                ga.m_2.f(command, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new CommandRunnable(command, 1, this));
                    if (this.activeTask == null) {
                        this.scheduleNext();
                    }
                }
                return;
        }
    }

    /**
     * Counts only queued tasks; the active task has already been polled, so one active task with
     * none waiting gives false.
     */
    public boolean hasPendingTasks() {
        boolean pending;
        synchronized (this.lock) {
            pending = !this.tasks.isEmpty();
        }

        return pending;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0: {
                // Mode 0 is only entered while the caller already holds the lock.
                Runnable next = (Runnable) this.tasks.poll();
                this.activeTask = next;
                if (next != null) {
                    this.executor.execute(next);
                }
                return;
            }
            default:
                // The lock is taken again even when execute already holds it, which Java allows
                // because monitors are reentrant. A null poll also resets activeTask, so the next
                // execute schedules at once.
                synchronized (this.lock) {
                    Object next = this.tasks.poll();
                    Runnable task = this.activeTask = (Runnable) next;
                    if (next != null) {
                        this.executor.execute(task);
                    }
                }
                return;
        }
    }
}
