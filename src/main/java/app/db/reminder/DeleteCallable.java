package app.db.reminder;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavezo.player.data.db.QuavezoDb_Impl;

import java.util.concurrent.Callable;

import app.work.NetworkStateTracker;

import app.home.ui.g0_2;

/**
 * Deletes the reminder row with the given id inside a transaction.
 */
public final class DeleteCallable implements Callable {
    public final NetworkStateTracker holder;
    public final long id;

    public DeleteCallable(NetworkStateTracker holder, long id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final Object call() {
        NetworkStateTracker tracker = holder;
        SharedSQLiteStatement stmt = (DedupeContinuation) tracker.deleteStatement;
        RoomDatabase db = (QuavezoDb_Impl) tracker.database;
        // The shared statement is acquired once per call and released in the outer finally, even
        // when the transaction throws, so it can be reused.
        SupportSQLiteStatement acquired = stmt.acquire();
        // The id fills the statement's first parameter.
        acquired.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                db.setTransactionSuccessful();
                return g0_2.a;
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(acquired);
        }
    }
}
