package app.coroutine.tasks;

public final class WorkProgressUpdater {
    static {
        // Runs once when the class loads, and its result is not kept.
        q5.y_2.f("WorkProgressUpdater");
    }
}
