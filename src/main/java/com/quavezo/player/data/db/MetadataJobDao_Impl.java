/*
 * Keeps a table of metadata jobs, one row per item and kind of metadata needed, and runs it as a
 * work queue through Room. Rows move between the states PENDING, RETRY, RUNNING and DONE. The
 * claimable queries read due PENDING or RETRY rows, most urgent first, and markRunning turns one
 * row into a claim. markDone, markRetry, deferPaused and releaseClaim close a claim, and
 * requeueRunning hands back claims that a stopped run left behind. Each write runs as its own
 * transaction through CoroutinesRoom.execute, while reads run without a transaction. The SQL text
 * and the shared statements are fixed in the constructor and reused on every call.
 */
package com.quavezo.player.data.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;









import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetadataJobDao_Impl implements MetadataJobDao {
  // The database that owns every adapter and shared statement below. Each of them is bound to it
  // in the constructor.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; upsert and upsertAll use this adapter.
  private final EntityInsertionAdapter<MetadataJobEntity> __insertionAdapterOfMetadataJobEntity;

  // Writes whole entities with INSERT OR IGNORE; only enqueueAll uses this adapter, so existing
  // rows keep their progress.
  private final EntityInsertionAdapter<MetadataJobEntity> __insertionAdapterOfMetadataJobEntity_1;

  // Each SharedSQLiteStatement field holds one fixed UPDATE or DELETE that Room compiles lazily
  // and lends out through acquire; every method that acquires one releases it in a finally block,
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMarkContentDone;

  private final SharedSQLiteStatement __preparedStmtOfPrioritizeFolder;

  private final SharedSQLiteStatement __preparedStmtOfPromoteContent;

  private final SharedSQLiteStatement __preparedStmtOfMarkRunning;

  private final SharedSQLiteStatement __preparedStmtOfMarkDone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDoneOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfMarkRetry;

  private final SharedSQLiteStatement __preparedStmtOfDeferPaused;

  private final SharedSQLiteStatement __preparedStmtOfRepairLegacyRetry;

  private final SharedSQLiteStatement __preparedStmtOfReleaseClaim;

  private final SharedSQLiteStatement __preparedStmtOfRequeueRunning;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  // Only builds the two insert adapters and the twelve shared statements; no SQL runs until a DAO
  // method is called.
  public MetadataJobDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetadataJobEntity = new EntityInsertionAdapter<MetadataJobEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a conflict with the table's uniqueness constraint SQLite deletes the old row and
        // inserts this one, so state, attemptCount, nextRetryAt and lastError all take the
        // entity's values rather than keeping the stored progress.
        return "INSERT OR REPLACE INTO `metadata_job` (`providerId`,`kind`,`remoteId`,`categoryId`,`metadataNeeded`,`priority`,`state`,`attemptCount`,`nextRetryAt`,`lastError`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetadataJobEntity entity) {
        // Bind positions 1 to 12 must follow the column order in the INSERT text above; moving a
        // column in one place without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getKind());
        statement.bindString(3, entity.getRemoteId());
        // categoryId may be null, and the framework's bindString takes no null, so a null value is
        // bound explicitly as SQL NULL.
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryId());
        }
        // metadataNeeded, kind, remoteId and state are bound without a null check, so an entity
        // must carry non-null values for them.
        statement.bindString(5, entity.getMetadataNeeded());
        statement.bindLong(6, entity.getPriority());
        statement.bindString(7, entity.getState());
        statement.bindLong(8, entity.getAttemptCount());
        statement.bindLong(9, entity.getNextRetryAt());
        // lastError is the second nullable column; a fresh job usually has no error text, so it
        // gets bindNull here.
        if (entity.getLastError() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastError());
        }
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUpdatedAt());
      }
    };
    this.__insertionAdapterOfMetadataJobEntity_1 = new EntityInsertionAdapter<MetadataJobEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE a row that conflicts with an existing one is skipped and the stored row
        // stays exactly as it was, so enqueuing the same job again leaves a DONE or RETRY job
        // where it is.
        return "INSERT OR IGNORE INTO `metadata_job` (`providerId`,`kind`,`remoteId`,`categoryId`,`metadataNeeded`,`priority`,`state`,`attemptCount`,`nextRetryAt`,`lastError`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetadataJobEntity entity) {
        // Binding is the same as in the replace adapter; if a column is added or reordered, both
        // adapters have to change together.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getKind());
        statement.bindString(3, entity.getRemoteId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryId());
        }
        statement.bindString(5, entity.getMetadataNeeded());
        statement.bindLong(6, entity.getPriority());
        statement.bindString(7, entity.getState());
        statement.bindLong(8, entity.getAttemptCount());
        statement.bindLong(9, entity.getNextRetryAt());
        if (entity.getLastError() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastError());
        }
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUpdatedAt());
      }
    };
    this.__preparedStmtOfMarkContentDone = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No metadataNeeded or state filter: every job row for the content, whatever it needed and
        // even one still RUNNING, becomes DONE with nextRetryAt 0 and no error.
        final String _query = "UPDATE metadata_job SET state = 'DONE', nextRetryAt = 0, lastError = NULL, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPrioritizeFolder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lower numbers are more urgent because the claim queries sort priority ascending. Rows of
        // the given kind and folder go to 0, other rows that sat at 0 drop to 2, and the rest keep
        // their value. Example: A (kind K, folder F, priority 5) becomes 0, B (folder G, priority
        // 0) becomes 2, C (folder G, priority 3) stays 3. DONE rows and updatedAt are left alone,
        // and a row with a NULL categoryId never matches the first branch.
        final String _query = "UPDATE metadata_job SET priority = CASE WHEN kind = ? AND categoryId = ? THEN 0 WHEN priority = 0 THEN 2 ELSE priority END WHERE providerId = ? AND state != 'DONE'";
        return _query;
      }
    };
    this.__preparedStmtOfPromoteContent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Raises urgency without ever lowering it: with a bound value of 1, priority 5 becomes 1
        // and priority 0 stays 0. SQLite evaluates every SET expression against the row as it was
        // before the update, so the nextRetryAt CASE still sees the old state. A RUNNING row keeps
        // its state and retry time so a live claim is not disturbed, and any other non-DONE row
        // becomes PENDING and due at once with nextRetryAt 0.
        final String _query = "UPDATE metadata_job SET priority = CASE WHEN priority > ? THEN ? ELSE priority END, state = CASE WHEN state = 'RUNNING' THEN state ELSE 'PENDING' END, nextRetryAt = CASE WHEN state = 'RUNNING' THEN nextRetryAt ELSE 0 END, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND state != 'DONE'";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRunning = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Works as a compare-and-set claim: the row only changes if it is still PENDING or RETRY
        // and due (nextRetryAt at or before now). If another worker claimed it first, or its retry
        // time moved forward, zero rows match. The same now value fills both updatedAt and the due
        // check.
        final String _query = "UPDATE metadata_job SET state = 'RUNNING', updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = ? AND state IN ('PENDING','RETRY') AND nextRetryAt <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDone = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches one exact job, including metadataNeeded, in any state, and leaves nextRetryAt
        // and attemptCount as they are.
        final String _query = "UPDATE metadata_job SET state = 'DONE', lastError = NULL, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDoneOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict, so a DONE row whose updatedAt equals the cutoff is kept.
        final String _query = "DELETE FROM metadata_job WHERE state = 'DONE' AND updatedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRetry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only a row that is still RUNNING is touched, so a result that comes back after
        // requeueRunning or releaseClaim has already put the row back changes nothing.
        // attemptCount grows by one on each counted failure.
        final String _query = "UPDATE metadata_job SET state = 'RETRY', attemptCount = attemptCount + 1, nextRetryAt = ?, lastError = ?, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = ? AND state = 'RUNNING'";
        return _query;
      }
    };
    this.__preparedStmtOfDeferPaused = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same move back to RETRY as the markRetry statement, but attemptCount stays the same, so
        // a pause is not counted as a failed attempt and does not raise failureCount.
        final String _query = "UPDATE metadata_job SET state = 'RETRY', nextRetryAt = ?, lastError = ?, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = ? AND state = 'RUNNING'";
        return _query;
      }
    };
    this.__preparedStmtOfRepairLegacyRetry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes a RETRY row only if updatedAt, nextRetryAt and lastError still equal the values
        // the caller read earlier, so a row that changed in between is left alone. Because
        // lastError is compared with =, a row whose lastError is NULL can never match.
        final String _query = "UPDATE metadata_job SET nextRetryAt = ?, attemptCount = ?, lastError = ?, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = ? AND state = 'RETRY' AND updatedAt = ? AND nextRetryAt = ? AND lastError = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReleaseClaim = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Puts a claim back for a later time with the fixed error text worker-interrupted and no
        // change to attemptCount; as with markRetry, only a row still RUNNING matches.
        final String _query = "UPDATE metadata_job SET state = 'RETRY', nextRetryAt = ?, lastError = 'worker-interrupted', updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = ? AND state = 'RUNNING'";
        return _query;
      }
    };
    this.__preparedStmtOfRequeueRunning = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Puts every RUNNING row of one provider back to RETRY, due at once (nextRetryAt 0).
        // COALESCE keeps an error text the row already had and writes process-interrupted only
        // where lastError was NULL; attemptCount is unchanged.
        final String _query = "UPDATE metadata_job SET state = 'RETRY', nextRetryAt = 0, lastError = COALESCE(lastError, 'process-interrupted'), updatedAt = ? WHERE providerId = ? AND state = 'RUNNING'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every job of the provider in any state, RUNNING rows included.
        final String _query = "DELETE FROM metadata_job WHERE providerId = ?";
        return _query;
      }
    };
  }

  // Runs on Room's write path with inTransaction set; setTransactionSuccessful is what makes
  // endTransaction commit, and an exception skips it so endTransaction rolls the insert back.
  @Override
  public Object upsert(final MetadataJobEntity row, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMetadataJobEntity.insert(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list goes in one transaction, so a failure on any row rolls back the rows written
  // before it; an empty list commits without writing anything.
  @Override
  public Object upsertAll(final List<MetadataJobEntity> rows,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMetadataJobEntity.insert(rows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Like upsertAll, but it goes through the OR IGNORE adapter, so only jobs with no conflicting
  // row are added and existing jobs keep their state, attempts and retry time.
  @Override
  public Object enqueueAll(final List<MetadataJobEntity> rows,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMetadataJobEntity_1.insert(rows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns nothing to the caller; whether any row matched is not reported.
  @Override
  public Object markContentDone(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, final long now, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, and the parameters must be bound before
        // it runs; the outer finally releases it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkContentDone.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 4;
        _stmt.bindString(_argIndex, remoteId);
        try {
          // The transaction opens only after binding; the inner finally ends it and the outer one
          // releases the statement, always in that order.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkContentDone.release(_stmt);
        }
      }
    }, continuation);
  }

  // The Integer result tells the caller whether the claim succeeded: 1 means this call moved the
  // row to RUNNING, 0 means the row was not claimable any more.
  @Override
  public Object markRunning(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, @NonNull final String metadataNeeded, final long now,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRunning.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 4;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, metadataNeeded);
        _argIndex = 6;
        // now is bound a second time for the nextRetryAt <= ? check, so a job is claimable exactly
        // when its retry time is at or before the moment of the claim.
        _stmt.bindLong(_argIndex, now);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows; that count is the method's
            // result and is returned only after the commit is marked successful.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkRunning.release(_stmt);
        }
      }
    }, continuation);
  }

  // Unlike markContentDone, this closes only the single job named by all four key values and does
  // not clear nextRetryAt.
  @Override
  public Object markDone(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, @NonNull final String metadataNeeded, final long now,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDone.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 4;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, metadataNeeded);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkDone.release(_stmt);
        }
      }
    }, continuation);
  }

  // nextRetryAt is the time from which the job becomes claimable again. error may be null, and
  // then lastError is stored as NULL.
  @Override
  public Object markRetry(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, @NonNull final String metadataNeeded,
      final long nextRetryAt, @Nullable final String error, final long now,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRetry.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nextRetryAt);
        _argIndex = 2;
        // A null error is bound as SQL NULL because bindString takes no null.
        if (error == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, error);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
        // Bind positions follow the SQL text: the three new values first (1 to 3), then the four
        // key columns (4 to 7).
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 6;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, metadataNeeded);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkRetry.release(_stmt);
        }
      }
    }, continuation);
  }

  // error is non-null here, so lastError always receives text; retryAt becomes the new
  // nextRetryAt.
  @Override
  public Object deferPaused(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, @NonNull final String metadataNeeded, final long retryAt,
      @NonNull final String error, final long now, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeferPaused.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, retryAt);
        _argIndex = 2;
        _stmt.bindString(_argIndex, error);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 6;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, metadataNeeded);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeferPaused.release(_stmt);
        }
      }
    }, continuation);
  }

  // The parameter order differs from the bind order: the new values (retryAt, attemptCount, error,
  // now) take positions 1 to 4, the key takes 5 to 8, and the expected old values take 9 to 11.
  // The Integer result is 1 when the row still matched and was repaired, 0 when it had changed.
  @Override
  public Object repairLegacyRetry(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, @NonNull final String metadataNeeded,
      final long expectedUpdatedAt, final long expectedRetryAt,
      @NonNull final String expectedError, final long retryAt, final int attemptCount,
      @NonNull final String error, final long now, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRepairLegacyRetry.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, retryAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, attemptCount);
        _argIndex = 3;
        _stmt.bindString(_argIndex, error);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 6;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 7;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 8;
        _stmt.bindString(_argIndex, metadataNeeded);
        _argIndex = 9;
        // These three bindings carry the values the caller read earlier; if any of them differs
        // from the stored row, the update matches nothing.
        _stmt.bindLong(_argIndex, expectedUpdatedAt);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, expectedRetryAt);
        _argIndex = 11;
        _stmt.bindString(_argIndex, expectedError);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRepairLegacyRetry.release(_stmt);
        }
      }
    }, continuation);
  }

  // retryAt becomes the row's next due time; now is written to updatedAt.
  @Override
  public Object releaseClaim(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, @NonNull final String metadataNeeded,
      final long retryAt, final long now, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReleaseClaim.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, retryAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 5;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 6;
        _stmt.bindString(_argIndex, metadataNeeded);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReleaseClaim.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns how many RUNNING rows were put back, so the caller can tell whether the provider had
  // claims left over.
  @Override
  @NonNull
  public Object requeueRunning(final long providerId, final long now,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRequeueRunning.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRequeueRunning.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: with cutoff 1000 a DONE row with updatedAt 999 is deleted, a DONE row with updatedAt
  // 1000 is kept, and rows in other states are never deleted.
  @Override
  public Object deleteDoneOlderThan(final long cutoff,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDoneOlderThan.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutoff);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDoneOlderThan.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: with providerId 7, every row whose providerId is 7 is deleted in one transaction;
  // rows of other providers stay.
  @Override
  public Object deleteForProvider(final long providerId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProvider.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteForProvider.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns which of the given ids still have at least one job of that kind that is not DONE,
  // whatever metadata it needs. Ids with no rows or with only DONE rows are missing from the
  // result, and the order is not defined because the query has no ORDER BY.
  @Override
  public Object activeRemoteIds(final long providerId, @NonNull final String kind,
      @NonNull final List<String> remoteIds, final Continuation<? super List<String>> continuation) {
    // The SQL is built and bound before execution because the number of placeholders depends on
    // the list. Example: three ids give IN (?,?,?), an argument count of 5, and the ids bound at
    // positions 3, 4 and 5.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT remoteId FROM metadata_job WHERE providerId = ? AND kind = ? AND remoteId IN (");
    final int _inputSize = remoteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An empty list leaves IN (), which SQLite accepts and which matches no rows, so the result is
    // then empty.
    _stringBuilder.append(") AND state != 'DONE'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    for (String _item : remoteIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false for inTransaction runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // DISTINCT means each id appears once even when it has several unfinished jobs, such as
          // one per metadataNeeded.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(0);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in finally, so the pooled
          // RoomSQLiteQuery is returned even if reading a row throws; _statement must not be used
          // after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Does the same promotion as promoteContent, but for many ids in a single UPDATE and
  // transaction. The result is the number of rows changed, and DONE rows are never counted.
  @Override
  public Object promoteContents(final long providerId, @NonNull final String kind,
      @NonNull final List<String> remoteIds, final int priority, final long now,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE metadata_job SET priority = CASE WHEN priority > ? THEN ? ELSE priority END, state = CASE WHEN state = 'RUNNING' THEN state ELSE 'PENDING' END, nextRetryAt = CASE WHEN state = 'RUNNING' THEN nextRetryAt ELSE 0 END, updatedAt = ? WHERE providerId = ? AND kind = ? AND remoteId IN (");
        final int _inputSize = remoteIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND state != 'DONE'");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call and not shared, because its text depends on how
        // many ids are passed.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // priority is bound twice, once as the threshold in priority > ? and once as the new
        // value. With 2, a row at 4 becomes 2 and a row at 1 stays 1.
        _stmt.bindLong(_argIndex, priority);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, priority);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 6;
        // The ids take positions 6 onward, in list order, after the five fixed parameters.
        for (String _item : remoteIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns 1 when the content's non-DONE job was promoted and 0 when there was none or it was
  // already DONE; a RUNNING job still counts as changed even though only its priority and
  // updatedAt can move.
  @Override
  public Object promoteContent(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, final int priority, final long now,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPromoteContent.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, priority);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, priority);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 6;
        _stmt.bindString(_argIndex, remoteId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPromoteContent.release(_stmt);
        }
      }
    }, continuation);
  }

  // pid is the provider and cat the folder; a call refocuses the whole provider's queue on one
  // folder.
  @Override
  public Object prioritizeFolder(final long pid, @NonNull final String kind,
      @NonNull final String cat, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPrioritizeFolder.acquire();
        int _argIndex = 1;
        // kind and cat fill the CASE placeholders first and pid the WHERE placeholder last, which
        // is the order they appear in the SQL text.
        _stmt.bindString(_argIndex, kind);
        _argIndex = 2;
        _stmt.bindString(_argIndex, cat);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPrioritizeFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Passing this DAO as the receiver means the default body's DAO calls come back to the methods
  // of this class. Those calls run inside the outer Room transaction, so the detail and playback
  // updates commit or roll back together.
  @Override
  public Object recordContentSuccess(final long providerId, @NonNull final String kind,
      @NonNull final String detailRemoteId, @NonNull final String playbackRemoteId,
      final long updatedAt, final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> MetadataJobDao.DefaultImpls.recordContentSuccess(MetadataJobDao_Impl.this, providerId, kind, detailRemoteId, playbackRemoteId, updatedAt, transactionContinuation), continuation);
  }

  // Finds the earliest future due time among waiting jobs in one folder. The bound > nowMs leaves
  // out jobs that are already due. Example: retry times 500, 1500 and 2500 with nowMs 1000 give
  // 1500. Jobs with a NULL categoryId never match.
  @Override
  public Object nextRetryAtForFolder(final long providerId, @NonNull final String kind,
      @NonNull final String folderId, final long nowMs, final Continuation<? super Long> continuation) {
    final String _sql = "SELECT MIN(nextRetryAt) FROM metadata_job WHERE providerId = ? AND kind = ? AND categoryId = ? AND state IN ('PENDING','RETRY') AND nextRetryAt > ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, folderId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nowMs);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query always yields one row, but MIN over no matching rows is NULL, so
          // the isNull check is what turns the empty case into a null result.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object providerPauseUntil(final long providerId, final Continuation<? super Long> continuation) {
    // Reads the number written after the pause prefix in lastError and returns the largest one
    // among the provider's unfinished jobs. SUBSTR starts one past the prefix length, so an error
    // text of metadata-v37 pauseUntil=5000 yields 5000. SQLite's CAST turns text that does not
    // start with a number into 0, and its LIKE ignores ASCII case by default.
    final String _sql = "SELECT MAX(CAST(SUBSTR(lastError, LENGTH('metadata-v37 pauseUntil=') + 1) AS INTEGER)) FROM metadata_job WHERE providerId = ? AND state != 'DONE' AND lastError LIKE 'metadata-v37 pauseUntil=%'";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The result is null when no row carries the prefix, because MAX over no rows is NULL.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  @Override
  public Object legacyRetryCandidates(final long providerId, final long minNextRetryAt,
      final Continuation<? super List<MetadataJobEntity>> continuation) {
    // Selects RETRY jobs whose gap between nextRetryAt and updatedAt lies from 43199000 to
    // 43201000 inclusive and whose retry time is after minNextRetryAt. Example: updatedAt 1000 and
    // nextRetryAt 43201000 give a gap of 43200000, which is in range. With a NULL lastError the
    // NOT LIKE test is NULL, so those rows are left out as well as rows whose error starts with
    // metadata-v37.
    final String _sql = "SELECT * FROM metadata_job WHERE providerId = ? AND state = 'RETRY' AND nextRetryAt > ? AND nextRetryAt - updatedAt BETWEEN 43199000 AND 43201000 AND lastError NOT LIKE 'metadata-v37 %'";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minNextRetryAt);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataJobEntity>>() {
      @Override
      @NonNull
      public List<MetadataJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, because SELECT * does not fix
          // their order in this code; getColumnIndexOrThrow throws if the table lacks one of them.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfMetadataNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadataNeeded");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRetryAt");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<MetadataJobEntity> _result = new ArrayList<MetadataJobEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MetadataJobEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpCategoryId;
            // Only categoryId and lastError are checked for NULL; the other columns are read
            // directly and are expected to hold values.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpMetadataNeeded;
            _tmpMetadataNeeded = _cursor.getString(_cursorIndexOfMetadataNeeded);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            final long _tmpNextRetryAt;
            _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // The arguments must follow the order of MetadataJobEntity's constructor, which
            // matches the column order used by the insert adapters.
            _item = new MetadataJobEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpCategoryId,_tmpMetadataNeeded,_tmpPriority,_tmpState,_tmpAttemptCount,_tmpNextRetryAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  @Override
  public Object claimable(final long nowMs, final int limit,
      final Continuation<? super List<MetadataJobEntity>> continuation) {
    // Reads up to limit due jobs across all providers, the lowest priority number first and the
    // oldest updatedAt first within a priority. Reading does not claim: two workers can get the
    // same rows, and only the one whose markRunning returns 1 owns the job. In SQLite a negative
    // LIMIT means no upper bound.
    final String _sql = "SELECT * FROM metadata_job WHERE state IN ('PENDING','RETRY') AND nextRetryAt <= ? ORDER BY priority ASC, updatedAt ASC LIMIT ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nowMs);
    _argIndex = 2;
    // limit is bound as a long; 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataJobEntity>>() {
      @Override
      @NonNull
      public List<MetadataJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfMetadataNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadataNeeded");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRetryAt");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is sized to the cursor's row count, which is at most limit.
          final List<MetadataJobEntity> _result = new ArrayList<MetadataJobEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MetadataJobEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpMetadataNeeded;
            _tmpMetadataNeeded = _cursor.getString(_cursorIndexOfMetadataNeeded);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            final long _tmpNextRetryAt;
            _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new MetadataJobEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpCategoryId,_tmpMetadataNeeded,_tmpPriority,_tmpState,_tmpAttemptCount,_tmpNextRetryAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  @Override
  public Object claimableForProvider(final long providerId, final long nowMs, final int limit,
      final Continuation<? super List<MetadataJobEntity>> continuation) {
    // Same selection and order as claimable, restricted to one provider, so one provider's backlog
    // cannot take every slot.
    final String _sql = "SELECT * FROM metadata_job WHERE providerId = ? AND state IN ('PENDING','RETRY') AND nextRetryAt <= ? ORDER BY priority ASC, updatedAt ASC LIMIT ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowMs);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataJobEntity>>() {
      @Override
      @NonNull
      public List<MetadataJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfMetadataNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadataNeeded");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRetryAt");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Rows are mapped into entities the same way as in claimable; any column change has to
          // be made in all four row-reading methods.
          final List<MetadataJobEntity> _result = new ArrayList<MetadataJobEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MetadataJobEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpMetadataNeeded;
            _tmpMetadataNeeded = _cursor.getString(_cursorIndexOfMetadataNeeded);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            final long _tmpNextRetryAt;
            _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new MetadataJobEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpCategoryId,_tmpMetadataNeeded,_tmpPriority,_tmpState,_tmpAttemptCount,_tmpNextRetryAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  @Override
  public Object claimableForProviderPriority(final long providerId, final long nowMs,
      final int maxPriority, final int limit,
      final Continuation<? super List<MetadataJobEntity>> continuation) {
    // Adds an inclusive priority ceiling. Example: maxPriority 0 returns only rows at 0 or below,
    // such as the rows prioritizeFolder moved to 0, while a row at 2 is skipped even when due.
    final String _sql = "SELECT * FROM metadata_job WHERE providerId = ? AND state IN ('PENDING','RETRY') AND nextRetryAt <= ? AND priority <= ? ORDER BY priority ASC, updatedAt ASC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowMs);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxPriority);
    _argIndex = 4;
    // The ceiling and limit are bound at positions 3 and 4, after providerId and nowMs, in the
    // order the SQL lists them.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataJobEntity>>() {
      @Override
      @NonNull
      public List<MetadataJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfMetadataNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "metadataNeeded");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfNextRetryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRetryAt");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Results keep the ORDER BY order, so the first entry is the most urgent and oldest due
          // job.
          final List<MetadataJobEntity> _result = new ArrayList<MetadataJobEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MetadataJobEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpMetadataNeeded;
            _tmpMetadataNeeded = _cursor.getString(_cursorIndexOfMetadataNeeded);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            final long _tmpNextRetryAt;
            _tmpNextRetryAt = _cursor.getLong(_cursorIndexOfNextRetryAt);
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new MetadataJobEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpCategoryId,_tmpMetadataNeeded,_tmpPriority,_tmpState,_tmpAttemptCount,_tmpNextRetryAt,_tmpLastError,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object pendingCount(final long providerId, final Continuation<? super Integer> continuation) {
    // Counts all unfinished work, so jobs claimed and RUNNING count as pending as well as those
    // waiting.
    final String _sql = "SELECT COUNT(*) FROM metadata_job WHERE providerId = ? AND state IN ('PENDING','RETRY','RUNNING')";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one row; the 0 in the else branch only applies if the
          // cursor were empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object completedCount(final long providerId, final Continuation<? super Integer> continuation) {
    // Counts DONE rows still in the table, so the number drops after deleteDoneOlderThan removes
    // old ones.
    final String _sql = "SELECT COUNT(*) FROM metadata_job WHERE providerId = ? AND state = 'DONE'";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object failureCount(final long providerId, final Continuation<? super Integer> continuation) {
    // Only RETRY rows with at least one counted attempt are counted. Rows put back by deferPaused,
    // releaseClaim or requeueRunning with attemptCount 0 stay out, and so does a job that failed
    // earlier but later reached DONE.
    final String _sql = "SELECT COUNT(*) FROM metadata_job WHERE providerId = ? AND state = 'RETRY' AND attemptCount > 0";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object hasCompletedContent(final long providerId, @NonNull final String kind,
      @NonNull final String remoteId, final long updatedAtAfter,
      final Continuation<? super Boolean> continuation) {
    // Checks for a DETAIL job of this content that became DONE strictly after updatedAtAfter; a
    // DONE job whose updatedAt equals that value does not count.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM metadata_job WHERE providerId = ? AND kind = ? AND remoteId = ? AND metadataNeeded = 'DETAIL' AND state = 'DONE' AND updatedAt > ?)";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, remoteId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, updatedAtAfter);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // EXISTS returns 0 or 1, so any non-zero value means a matching DONE row was found.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The list is empty because every column of the entity is a plain long, int or String, so Room
  // needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
