package app.coroutine.tasks;

import androidx.work.impl.WorkDatabase;

/**
 * Holds what is needed to move running work into the foreground.
 */
public final class WorkForegroundUpdater {
    public final r5.d_2 processor;
    public final b6.b_2 taskExecutor;
    public final z5.o_2 workSpecDao;

    /**
     * The DAO is fetched once here from workDatabase. The processor and executor are kept as
     * passed.
     */
    public WorkForegroundUpdater(WorkDatabase workDatabase, r5.d_2 processor, b6.b_2 taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.h();
    }

    static {
        // Runs once when the class loads, and its result is not kept.
        q5.y_2.f("WMFgUpdater");
    }
}
