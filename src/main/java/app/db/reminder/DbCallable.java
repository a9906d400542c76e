package app.db.reminder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quavezo.player.data.db.QuavezoDb_Impl;

import java.util.concurrent.Callable;

import app.ui.AppHelpersKt;

import app.work.NetworkStateTracker;

import app.work.PlaybackError;

/**
 * One Callable serves two database jobs chosen by kind. Kind 0 inserts a reminder and returns its
 * row id. Any other kind runs a query and returns whether its first column is nonzero.
 */
public final class DbCallable implements Callable {
    public final int kind;
    public final Object source;
    public final Object argument;

    public DbCallable(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                NetworkStateTracker tracker = (NetworkStateTracker) source;
                RoomDatabase db = (QuavezoDb_Impl) tracker.database;
                db.beginTransaction();
                try {
                    Long id = ((FlowAbortException) tracker.insertAdapter).insertAndReturnId((ReminderEntity) argument);
                    // Reached only if the insert returns normally; otherwise endTransaction rolls
                    // the insert back.
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                Cursor cursor = AppHelpersKt.query(((PlaybackError) source).database, (RoomSQLiteQuery) argument);
                try {
                    // An empty result yields false rather than an error.
                    return cursor.moveToFirst()
                            ? Boolean.valueOf(cursor.getInt(0) != 0)
                            : Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            // Kind 1 owns the query object and releases it when this callable is collected.
            case 1: ((RoomSQLiteQuery) argument).release();
                return;
            default: super.finalize();
                return;
        }
    }
}
