/*
 * Stand-in for androidx.hilt:hilt-work (not served here): the assisted factory of one worker class,
 * as Hilt generates it for each @HiltWorker (the app's own are app.tasks.CacheMetadata).
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
