package dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.reminder.DbCallable;
import app.db.reminder.DeleteCallable;
import app.db.reminder.ReminderDao;
import app.db.reminder.ReminderEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import reminder.ReminderInsertionAdapter;
import reminder.ReminderRowAdapter;

/**
 * Room implementation of ReminderDao. QuavezoDb_Impl wires it field by field: db, the insertion
 * adapter and the shared delete-by-id statement (rowAdapter). The calls run through DbCallable
 * (kind 0 insert, kind 1 exists query) and DeleteCallable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  public RoomDatabase db;

  public ReminderInsertionAdapter insertionAdapter;

  public ReminderRowAdapter rowAdapter;

  @Override
  public Object insert(@NonNull final ReminderEntity reminder,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new DbCallable(this, 0, reminder), $completion);
  }

  @Override
  public Object exists(final long providerId, @NonNull final String channelRemoteId,
      final long startMs, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM reminder WHERE providerId = ? AND channelRemoteId = ? AND startMs = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, providerId);
    _statement.bindString(2, channelRemoteId);
    _statement.bindLong(3, startMs);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // DbCallable kind 1 owns the query and releases it.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new DbCallable(this, 1, _statement), $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new DeleteCallable(this, id), $completion);
  }
}
