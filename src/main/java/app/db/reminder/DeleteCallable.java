/*
 * Deletes one reminder row by id: call borrows the DAO's shared statement, binds the id to its
 * first parameter and runs it inside a transaction, returning Unit.
 */
package app.db.reminder;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavezo.player.data.db.QuavezoDb_Impl;

import java.util.concurrent.Callable;

import dao.ReminderDao_Impl;

import kotlin.Unit;

public final class DeleteCallable implements Callable {
    public final ReminderDao_Impl holder;
    public final long id;

    public DeleteCallable(ReminderDao_Impl holder, long id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final Object call() {
        ReminderDao_Impl tracker = holder;
        SharedSQLiteStatement stmt = tracker.rowAdapter;
        RoomDatabase db = (QuavezoDb_Impl) tracker.db;
        SupportSQLiteStatement acquired = stmt.acquire();
        acquired.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when the delete or the transaction
            // throws, so later callers can acquire it again.
            stmt.release(acquired);
        }
    }
}
