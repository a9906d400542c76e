/*
 * Wraps reminder database work as a Callable whose behaviour depends on kind. Kind 0 inserts the
 * ReminderEntity argument inside a transaction and returns the new row id. Any other kind runs the
 * RoomSQLiteQuery argument and reports whether the first column of its first row is non-zero. The
 * source must be a ReminderDao_Impl, and the argument's type must match the kind, or the cast in
 * call fails.
 */
package app.db.reminder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quavezo.player.data.db.QuavezoDb_Impl;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import dao.ReminderDao_Impl;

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
                ReminderDao_Impl tracker = (ReminderDao_Impl) source;
                RoomDatabase db = (QuavezoDb_Impl) tracker.db;
                db.beginTransaction();
                try {
                    // If the adapter throws, setTransactionSuccessful is skipped, so
                    // endTransaction in the finally block rolls the insert back and no row is
                    // left.
                    Long id = tracker.insertionAdapter.insertAndReturnId((ReminderEntity) argument);
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(((ReminderDao_Impl) source).db, (RoomSQLiteQuery) argument, false, null);
                try {
                    // A first column of 3 gives true and 0 gives false; an empty result also gives
                    // false.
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
            // Kind 1 returns its query to Room's pool through release when this object is
            // finalized.
            case 1: ((RoomSQLiteQuery) argument).release();
                return;
            default: super.finalize();
                return;
        }
    }
}
