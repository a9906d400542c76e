/*
 * Runnable that runs one of several background jobs, chosen by kind, on three stored objects. The
 * jobs cover work lookup and per-id handling, emoji font loading, starting an action mode, running
 * a task into a Completer unless cancelled, and bookkeeping when tracked work finishes or starts.
 * Each case casts the three slots to the types it expects, so the constructor must be given a
 * matching triple. The Function0 constructor always builds kind 4.
 */
package app.coroutine.tasks;

import android.database.Cursor;
import android.view.ActionMode;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.concurrent.Completer;
import app.concurrent.FutureHolder;
import app.dbutil.DbUtil;
import app.emoji.EmojiFontCallback;
import app.emoji.EmojiFontHolder;
import app.emoji.EmojiFontLoader;
import app.fonts.DataStorePaths;
import app.loaders.LoaderCallback;
import app.queries.QueryFactory;
import app.collections2.NetworkDiagnosticsKt;
import app.ui.callbacks.ActionModeCallbackAdapter;
import app.ui.callbacks.ActionModeHandle;
import app.ui.callbacks.ActionModeHost;
import app.ui.callbacks.ActionModeSupplier;
import app.util2.BufferState;
import app.util2.ExecutionListener;
import app.util2.StartRequest;
import app.util2.TrackOwner;
import app.util2.WorkManagerImpl;
import app.work.IntArrayResult;
import app.work.WorkId;
import app.work.WorkSpecDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import work.coroutine.ExecutionInfo;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The kind comes last here, after the three payload objects.
     */
    public TaskRunnable(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public TaskRunnable(AtomicBoolean cancelled, Completer completer, Function0 action) {
        kind = 4;
        primary = cancelled;
        secondary = completer;
        tertiary = action;
    }

    /**
     * Turns a finished execution into listener callbacks. It reads the reschedule flag from the
     * future, then, under the tracker's lock, drops the tracking entry and notifies each execution
     * listener with the work id and that flag.
     */
    private final void onExecutionFinished() {
        TrackOwner tracker = (TrackOwner) primary;
        FutureHolder holder = (FutureHolder) secondary;
        BufferState state = (BufferState) tertiary;
        // A failed or interrupted result keeps the default of rescheduling.
        boolean reschedule = true;
        try {
            reschedule = ((Boolean) holder.future.get()).booleanValue();
        }
        catch (InterruptedException | ExecutionException node) {
        }
        Object lock = tracker.lock;
        synchronized (lock) {
            WorkId id = NetworkDiagnosticsKt.toSnapshot(state.kind);
            String workSpecId = id.id;
            // Removes the entry only if it still maps to this state, so a newer entry stored under
            // the same id is left alone.
            if (tracker.get(workSpecId) == state) {
                tracker.remove(workSpecId);
            }
            Logger.get().debug(TrackOwner.TAG, TrackOwner.class.getSimpleName() + ' ' + workSpecId + " executed; reschedule = " + reschedule);
            ArrayList listeners = tracker.listeners;
            int size = listeners.size();
            // Listeners are called while the tracker's lock is held, in list order.
            for (int index = 0; index < size; index++) {
                ExecutionListener listener = (ExecutionListener) listeners.get(index);
                listener.onExecuted(id, reschedule);
            }
            return;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                WorkDatabase database = (WorkDatabase) primary;
                String query = (String) secondary;
                WorkManagerImpl manager = (WorkManagerImpl) tertiary;
                WorkSpecDao dao = database.h();
                // Selects ids of work specs that are in a name group, keeping only those whose
                // state is outside 2, 3 and 5.
                RoomSQLiteQuery statement = QueryFactory.acquire(RoomSQLiteQuery.Companion,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
                        1, 1, query);
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DbUtil.query(roomDatabase, statement);
                ArrayList aliases;
                try {
                    aliases = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        aliases.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    statement.h();
                }
                int size = aliases.size();
                // Ids are collected first and handled only after the cursor is closed, so each
                // call runs without an open cursor.
                for (int index = 0; index < size; index++) {
                    String alias = (String) aliases.get(index);
                    android.support.v4.media.session.a_2.a0(manager, alias);
                }
                break;
            }
            case 1: {
                DataStorePaths paths = (DataStorePaths) primary;
                LoaderCallback callback = (LoaderCallback) secondary;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) tertiary;
                try {
                    EmojiFontHolder holder = android.support.v4.media.session.a_2.n0(paths.appContext);
                    if (holder == null) {
                        // A missing font holder is thrown here on purpose, so it takes the same
                        // failure path as any load error below.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiFontLoader loader = (EmojiFontLoader) holder.value;
                    Object lock = loader.lock;
                    synchronized (lock) {
                        // The executor is set under the loader's lock before load starts, so the
                        // loader has it for the load call below.
                        loader.executor = executor;
                    }
                    holder.value.load(new EmojiFontCallback(callback, executor));
                }
                catch (Throwable throwable) {
                    callback.onFailed(throwable);
                    // On any failure the listener is told first, and then the executor is shut
                    // down.
                    executor.shutdown();
                }
                break;
            }
            case 2: {
                ActionModeHost host = (ActionModeHost) this.primary;
                ActionModeSupplier supplier = (ActionModeSupplier) this.secondary;
                ActionModeHandle handle = (ActionModeHandle) this.tertiary;
                ActionMode mode = host.view.startActionMode(new ActionModeCallbackAdapter(supplier), 1);
                Intrinsics.areEqual(host.target, mode);
                // If the view returns no action mode, the handle is closed at once.
                if (mode == null) {
                    handle.close();
                }
                break;
            }
            case 3: {
                AtomicBoolean cancelled = (AtomicBoolean) primary;
                Completer completer = (Completer) secondary;
                ThrowingTask task = (ThrowingTask) tertiary;
                // A cancelled task leaves the completer untouched. Otherwise success sets a null
                // result, and any throwable from the task becomes the completer's exception.
                if (!cancelled.get()) {
                    try {
                        task.run();
                        completer.setResult(null);
                    }
                    catch (Throwable throwable) {
                        completer.setException(throwable);
                    }
                }
                break;
            }
            case 4: {
                AtomicBoolean cancelled = (AtomicBoolean) primary;
                Completer completer = (Completer) secondary;
                Function0 action = (Function0) tertiary;
                // Same as kind 3, but the action's return value becomes the result.
                if (!cancelled.get()) {
                    try {
                        Object result = action.invoke();
                        completer.setResult(result);
                    }
                    catch (Throwable throwable) {
                        completer.setException(throwable);
                    }
                }
                break;
            }
            case 5:
                onExecutionFinished();
                break;
            default: {
                IntArrayResult proxy = (IntArrayResult) primary;
                StartRequest startRequest = (StartRequest) secondary;
                ExecutionInfo info = (ExecutionInfo) tertiary;
                // The processor inside the proxy must be a TrackOwner, which records the start of
                // the given request.
                TrackOwner tracker = (TrackOwner) proxy.processor;
                tracker.trackStart(startRequest, info);
                break;
            }
        }
    }
}
