/*
 * Stores in TAG the string q5.y_2.f returns for a fixed name, computed once when the class loads.
 */
package app.coroutine.tasks;

public abstract class WorkForegroundTags {
    public static final String TAG;

    static {
        String tag = q5.y_2.f("WorkForegroundRunnable");
        ga.m_2.e(tag, "tagWithPrefix(\"WorkForegroundRunnable\")");
        TAG = tag;
    }
}
