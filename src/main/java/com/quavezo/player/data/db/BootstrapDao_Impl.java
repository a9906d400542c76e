/*
 * Keeps one bootstrap-state row per provider id in the playlist_bootstrap table and moves it
 * through its flags and timestamps with Room on SQLite. Each write method binds its arguments in
 * placeholder order into a reusable statement and runs it inside its own transaction on Room's
 * transaction path, all as suspending calls through CoroutinesRoom.execute. The UPDATE methods
 * only change a row that already exists, so upsert must create the row before the mark, progress
 * and reopen calls have any effect. Reads come in three forms: get returns one row or null,
 * observe emits the row again after each write to the table, and pendingVisible lists rows that
 * are still waiting. The reopen statements clear the ready and complete flags so that the catalog
 * can be built again.
 */
package com.quavezo.player.data.db;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;




/**
 * Implements the BootstrapDao queries against one RoomDatabase; all state is final and set in the
 * constructor, so one instance can be shared by callers.
 */
public final class BootstrapDao_Impl implements BootstrapDao {
  /**
   * The database that every statement is compiled against and whose transactions wrap every write.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a conflicting row is replaced instead of
   * making the insert fail, and every column takes the entity's value.
   */
  private final EntityInsertionAdapter<PlaylistBootstrapEntity> __insertionAdapterOfPlaylistBootstrapEntity;

  /**
   * Each SharedSQLiteStatement holds one compiled UPDATE or DELETE that is lent out by acquire and
   * handed back by release, so the SQL is not recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkStarted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  private final SharedSQLiteStatement __preparedStmtOfMarkCatalogReady;

  private final SharedSQLiteStatement __preparedStmtOfMarkCompleted;

  private final SharedSQLiteStatement __preparedStmtOfMarkWindowConsumed;

  private final SharedSQLiteStatement __preparedStmtOfMarkError;

  private final SharedSQLiteStatement __preparedStmtOfMarkLightSyncSuccess;

  private final SharedSQLiteStatement __preparedStmtOfReopenForDelta;

  private final SharedSQLiteStatement __preparedStmtOfReopenForIndexVersion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  /**
   * Only defines the SQL text and the binding code; no SQL runs here, and each statement is
   * compiled when it is first acquired.
   */
  public BootstrapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistBootstrapEntity = new EntityInsertionAdapter<PlaylistBootstrapEntity>(__db) {
      @Override
      public String createQuery() {
        // The 19 placeholders follow this column list, and bind below fills them by the same
        // 1-based positions; adding a column means changing both places in step.
        return "INSERT OR REPLACE INTO `playlist_bootstrap` (`providerId`,`bootstrapStarted`,`bootstrapComplete`,`catalogReady`,`catalogReadyAt`,`bootstrapWindowConsumed`,`bootstrapStartedAt`,`bootstrapCompletedAt`,`budgetStartedAt`,`indexVersion`,`indexedItemCount`,`totalItemCount`,`pendingMetadataCount`,`lastSuccessfulSync`,`lastContentFingerprint`,`lastCategoryFingerprint`,`lastProgressAt`,`lastErrorKind`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PlaylistBootstrapEntity entity) {
        // Binding 1 is the provider id; the row it conflicts with is the one that gets replaced.
        statement.bindLong(1, entity.getProviderId());
        // Booleans are stored as the integers 1 and 0; the readers below turn any non-zero value
        // back into true.
        final int _tmp = entity.getBootstrapStarted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getBootstrapComplete() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getCatalogReady() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // Nullable Long fields bind SQL NULL when absent; without this check the unboxing in
        // bindLong would throw on null.
        if (entity.getCatalogReadyAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCatalogReadyAt());
        }
        final int _tmp_3 = entity.getBootstrapWindowConsumed() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (entity.getBootstrapStartedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBootstrapStartedAt());
        }
        if (entity.getBootstrapCompletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBootstrapCompletedAt());
        }
        if (entity.getBudgetStartedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBudgetStartedAt());
        }
        // The four int fields are bound with no null branch, so they always hold a number in the
        // row.
        statement.bindLong(10, entity.getIndexVersion());
        statement.bindLong(11, entity.getIndexedItemCount());
        statement.bindLong(12, entity.getTotalItemCount());
        statement.bindLong(13, entity.getPendingMetadataCount());
        if (entity.getLastSuccessfulSync() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastSuccessfulSync());
        }
        // Nullable text fields follow the same pattern as the Long ones, using bindString when a
        // value is present.
        if (entity.getLastContentFingerprint() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLastContentFingerprint());
        }
        if (entity.getLastCategoryFingerprint() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLastCategoryFingerprint());
        }
        if (entity.getLastProgressAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLastProgressAt());
        }
        if (entity.getLastErrorKind() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLastErrorKind());
        }
        // updatedAt is never null; the pendingVisible ordering depends on it.
        statement.bindLong(19, entity.getUpdatedAt());
      }
    };
    // markStarted statement; the bindings are sharedStartedAt, now, now, providerId, in that
    // order.
    this.__preparedStmtOfMarkStarted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // COALESCE keeps a start time that is already set: the first call with sharedStartedAt
        // 1000 and now 1000 sets both columns to 1000, and a later call with now 5000 leaves them
        // at 1000 and moves only updatedAt to 5000. The call also clears any recorded error kind.
        final String _query = "UPDATE playlist_bootstrap SET bootstrapStarted = 1, budgetStartedAt = COALESCE(budgetStartedAt, ?), bootstrapStartedAt = COALESCE(bootstrapStartedAt, ?), lastErrorKind = NULL, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // updateProgress statement; the bindings are indexed, total, pending, now, now, providerId.
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the three counts outright instead of adding to them, and puts one time into
        // both lastProgressAt and updatedAt; the SQL does not check that indexed stays within
        // total.
        final String _query = "UPDATE playlist_bootstrap SET indexedItemCount = ?, totalItemCount = ?, pendingMetadataCount = ?, lastProgressAt = ?, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // markCatalogReady statement; now fills the first three placeholders and providerId the
    // fourth.
    this.__preparedStmtOfMarkCatalogReady = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets started, ready and window-consumed together, keeps the first catalogReadyAt through
        // COALESCE, and refreshes lastSuccessfulSync every time; bootstrapComplete is left as it
        // is.
        final String _query = "UPDATE playlist_bootstrap SET bootstrapStarted = 1, catalogReady = 1, catalogReadyAt = COALESCE(catalogReadyAt, ?), bootstrapWindowConsumed = 1, lastSuccessfulSync = ?, lastErrorKind = NULL, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // markCompleted statement; now fills the first four placeholders and providerId the fifth.
    this.__preparedStmtOfMarkCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Does everything markCatalogReady does and also sets bootstrapComplete.
        // bootstrapCompletedAt is overwritten, not coalesced, so completing twice at 100 and 300
        // leaves it at 300, while catalogReadyAt stays at its first value.
        final String _query = "UPDATE playlist_bootstrap SET bootstrapStarted = 1, bootstrapComplete = 1, catalogReady = 1, catalogReadyAt = COALESCE(catalogReadyAt, ?), bootstrapWindowConsumed = 1, bootstrapCompletedAt = ?, lastSuccessfulSync = ?, lastErrorKind = NULL, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // markWindowConsumed statement; the bindings are now, then providerId.
    this.__preparedStmtOfMarkWindowConsumed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the window flag and updatedAt; readiness, counts and error are untouched.
        final String _query = "UPDATE playlist_bootstrap SET bootstrapWindowConsumed = 1, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // markError statement; the bindings are kind, now, providerId.
    this.__preparedStmtOfMarkError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Records the error kind without changing any flag, so a row keeps its progress while
        // holding an error; binding NULL here clears the error.
        final String _query = "UPDATE playlist_bootstrap SET lastErrorKind = ?, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // markLightSyncSuccess statement; the bindings are now, now, providerId.
    this.__preparedStmtOfMarkLightSyncSuccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The catalogReady = 1 condition makes this a no-op for a row that is not ready yet or has
        // been reopened, so a light sync can never stand in for the first full build.
        final String _query = "UPDATE playlist_bootstrap SET lastSuccessfulSync = ?, lastErrorKind = NULL, updatedAt = ? WHERE providerId = ? AND catalogReady = 1";
        return _query;
      }
    };
    // reopenForDelta statement; the bindings are the content fingerprint, the category
    // fingerprint, now and providerId.
    this.__preparedStmtOfReopenForDelta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears ready, complete and their timestamps, and stores the new fingerprints.
        // bootstrapStarted, the counts, indexVersion and bootstrapWindowConsumed are kept, so a
        // row whose window was already consumed stays out of pendingVisible after a reopen.
        final String _query = "UPDATE playlist_bootstrap SET bootstrapComplete = 0, catalogReady = 0, catalogReadyAt = NULL, bootstrapCompletedAt = NULL, lastErrorKind = NULL, lastContentFingerprint = ?, lastCategoryFingerprint = ?, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // reopenForIndexVersion statement; the bindings are indexVersion, now, providerId.
    this.__preparedStmtOfReopenForIndexVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the same readiness columns as reopenForDelta, stores the new index version and
        // resets pendingMetadataCount to 0, but leaves the fingerprints, the other counts and the
        // window flag as they are.
        final String _query = "UPDATE playlist_bootstrap SET bootstrapComplete = 0, catalogReady = 0, catalogReadyAt = NULL, bootstrapCompletedAt = NULL, indexVersion = ?, pendingMetadataCount = 0, lastErrorKind = NULL, updatedAt = ? WHERE providerId = ?";
        return _query;
      }
    };
    // deleteForProvider statement; its only binding is providerId.
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_bootstrap WHERE providerId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside an explicit transaction; passing true to CoroutinesRoom.execute marks
   * the work as transactional so it runs on Room's transaction path.
   */
  @Override
  public Object upsert(final PlaylistBootstrapEntity row, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only when setTransactionSuccessful was
        // reached; if the insert throws, the write is rolled back and the exception reaches the
        // suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylistBootstrapEntity.insert(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * sharedStartedAt is bound to budgetStartedAt and now to bootstrapStartedAt, so the two start
   * times can differ; both are written only while still NULL.
   */
  @Override
  public Object markStarted(final long providerId, final long sharedStartedAt, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if another call holds
        // it; the outer finally returns it whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkStarted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sharedStartedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, providerId);
        // Nested try blocks order the cleanup: the inner one ends the transaction first, then the
        // outer one releases the statement.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count from executeUpdateDelete is discarded, so an update against a
            // missing provider row ends without any error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkStarted.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The three int counts are widened to long for binding; now is bound twice, once for
   * lastProgressAt and once for updatedAt.
   */
  @Override
  public Object updateProgress(final long providerId, final int indexed, final int total,
      final int pending, final long now, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, indexed);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, total);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pending);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 6;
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
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * now is bound three times: as the candidate catalogReadyAt, which COALESCE ignores if one is
   * already set, as lastSuccessfulSync, and as updatedAt.
   */
  @Override
  public Object markCatalogReady(final long providerId, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each call binds every placeholder afresh, so no value is left over from a previous use
        // of the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCatalogReady.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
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
          __preparedStmtOfMarkCatalogReady.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * now is bound four times, for catalogReadyAt, bootstrapCompletedAt, lastSuccessfulSync and
   * updatedAt; a fresh completion at 700 on a row that became ready at 400 keeps catalogReadyAt
   * 400 and sets the other three to 700.
   */
  @Override
  public Object markCompleted(final long providerId, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCompleted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 5;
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
          __preparedStmtOfMarkCompleted.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Marks only the bootstrap window as used, which is enough to drop the row from pendingVisible
   * while catalogReady is still 0.
   */
  @Override
  public Object markWindowConsumed(final long providerId, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkWindowConsumed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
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
          __preparedStmtOfMarkWindowConsumed.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * kind is the only nullable argument here; null binds SQL NULL, which clears the error just as
   * the success statements do.
   */
  @Override
  public Object markError(final long providerId, final String kind, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkError.acquire();
        int _argIndex = 1;
        // Binding a null String with bindString would fail, hence the explicit bindNull branch.
        if (kind == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, kind);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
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
          __preparedStmtOfMarkError.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * When the row is not catalog-ready, the WHERE clause matches nothing and the call returns
   * normally, and the caller cannot tell from this method that nothing changed.
   */
  @Override
  public Object markLightSyncSuccess(final long providerId, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkLightSyncSuccess.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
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
          __preparedStmtOfMarkLightSyncSuccess.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Either fingerprint may be null and is then stored as SQL NULL, replacing any earlier value in
   * that column.
   */
  @Override
  public Object reopenForDelta(final long providerId, final String contentFingerprint,
      final String categoryFingerprint, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReopenForDelta.acquire();
        int _argIndex = 1;
        // Placeholders 1 and 2 are the two fingerprints in column order, content first and
        // category second; swapping them would store each in the other's column.
        if (contentFingerprint == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contentFingerprint);
        }
        _argIndex = 2;
        if (categoryFingerprint == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryFingerprint);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 4;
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
          __preparedStmtOfReopenForDelta.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * indexVersion is stored as given, with no check that it is higher than the version already in
   * the row.
   */
  @Override
  public Object reopenForIndexVersion(final long providerId, final int indexVersion, final long now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReopenForIndexVersion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, indexVersion);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, now);
        _argIndex = 3;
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
          __preparedStmtOfReopenForIndexVersion.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes this provider's bootstrap row; deleting a provider that has none is a no-op.
   */
  @Override
  public Object deleteForProvider(final long providerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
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
    }, $completion);
  }

  /**
   * A read outside any transaction (false); the CancellationSignal lets CoroutinesRoom cancel the
   * query when the calling coroutine is cancelled. It returns null when the provider has no row.
   */
  @Override
  public Object get(final long providerId, final Continuation<? super PlaylistBootstrapEntity> $completion) {
    // The query object comes from Room's pool and is given back by release in the finally block of
    // the callable once the single read is done.
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playlist_bootstrap WHERE providerId = ? LIMIT 1", 1);
    int _argIndex = 1;
    // Binds the provider id and creates the signal that cancels the query
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaylistBootstrapEntity>() {
      @Override
      public PlaylistBootstrapEntity call() throws Exception {
        // Runs the SELECT on the database and returns a cursor that is positioned before the first
        // row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before any row is read;
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails loudly
          // instead of reading the wrong column.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfBootstrapStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapStarted");
          final int _cursorIndexOfBootstrapComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapComplete");
          final int _cursorIndexOfCatalogReady = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogReady");
          final int _cursorIndexOfCatalogReadyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogReadyAt");
          final int _cursorIndexOfBootstrapWindowConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapWindowConsumed");
          final int _cursorIndexOfBootstrapStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapStartedAt");
          final int _cursorIndexOfBootstrapCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapCompletedAt");
          final int _cursorIndexOfBudgetStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetStartedAt");
          final int _cursorIndexOfIndexVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "indexVersion");
          final int _cursorIndexOfIndexedItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexedItemCount");
          final int _cursorIndexOfTotalItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemCount");
          final int _cursorIndexOfPendingMetadataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingMetadataCount");
          final int _cursorIndexOfLastSuccessfulSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessfulSync");
          final int _cursorIndexOfLastContentFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentFingerprint");
          final int _cursorIndexOfLastCategoryFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCategoryFingerprint");
          final int _cursorIndexOfLastProgressAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProgressAt");
          final int _cursorIndexOfLastErrorKind = CursorUtil.getColumnIndexOrThrow(_cursor, "lastErrorKind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PlaylistBootstrapEntity _result;
          // LIMIT 1 allows at most one row; moveToFirst is false on an empty result, which turns
          // into the null return.
          if (_cursor.moveToFirst()) {
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final boolean _tmpBootstrapStarted;
            final int _tmp;
            // Integer flags are turned back into booleans with != 0, so a stored 2 would also read
            // as true.
            _tmp = _cursor.getInt(_cursorIndexOfBootstrapStarted);
            _tmpBootstrapStarted = _tmp != 0;
            final boolean _tmpBootstrapComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBootstrapComplete);
            _tmpBootstrapComplete = _tmp_1 != 0;
            final boolean _tmpCatalogReady;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCatalogReady);
            _tmpCatalogReady = _tmp_2 != 0;
            final Long _tmpCatalogReadyAt;
            // isNull is checked before getLong so that a NULL timestamp comes back as a null Long
            // instead of a number.
            if (_cursor.isNull(_cursorIndexOfCatalogReadyAt)) {
              _tmpCatalogReadyAt = null;
            } else {
              _tmpCatalogReadyAt = _cursor.getLong(_cursorIndexOfCatalogReadyAt);
            }
            final boolean _tmpBootstrapWindowConsumed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBootstrapWindowConsumed);
            _tmpBootstrapWindowConsumed = _tmp_3 != 0;
            final Long _tmpBootstrapStartedAt;
            if (_cursor.isNull(_cursorIndexOfBootstrapStartedAt)) {
              _tmpBootstrapStartedAt = null;
            } else {
              _tmpBootstrapStartedAt = _cursor.getLong(_cursorIndexOfBootstrapStartedAt);
            }
            final Long _tmpBootstrapCompletedAt;
            if (_cursor.isNull(_cursorIndexOfBootstrapCompletedAt)) {
              _tmpBootstrapCompletedAt = null;
            } else {
              _tmpBootstrapCompletedAt = _cursor.getLong(_cursorIndexOfBootstrapCompletedAt);
            }
            final Long _tmpBudgetStartedAt;
            if (_cursor.isNull(_cursorIndexOfBudgetStartedAt)) {
              _tmpBudgetStartedAt = null;
            } else {
              _tmpBudgetStartedAt = _cursor.getLong(_cursorIndexOfBudgetStartedAt);
            }
            final int _tmpIndexVersion;
            // The int columns are read with no null check, matching the way the adapter always
            // binds them.
            _tmpIndexVersion = _cursor.getInt(_cursorIndexOfIndexVersion);
            final int _tmpIndexedItemCount;
            _tmpIndexedItemCount = _cursor.getInt(_cursorIndexOfIndexedItemCount);
            final int _tmpTotalItemCount;
            _tmpTotalItemCount = _cursor.getInt(_cursorIndexOfTotalItemCount);
            final int _tmpPendingMetadataCount;
            _tmpPendingMetadataCount = _cursor.getInt(_cursorIndexOfPendingMetadataCount);
            final Long _tmpLastSuccessfulSync;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmpLastSuccessfulSync = null;
            } else {
              _tmpLastSuccessfulSync = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            final String _tmpLastContentFingerprint;
            if (_cursor.isNull(_cursorIndexOfLastContentFingerprint)) {
              _tmpLastContentFingerprint = null;
            } else {
              _tmpLastContentFingerprint = _cursor.getString(_cursorIndexOfLastContentFingerprint);
            }
            final String _tmpLastCategoryFingerprint;
            if (_cursor.isNull(_cursorIndexOfLastCategoryFingerprint)) {
              _tmpLastCategoryFingerprint = null;
            } else {
              _tmpLastCategoryFingerprint = _cursor.getString(_cursorIndexOfLastCategoryFingerprint);
            }
            final Long _tmpLastProgressAt;
            if (_cursor.isNull(_cursorIndexOfLastProgressAt)) {
              _tmpLastProgressAt = null;
            } else {
              _tmpLastProgressAt = _cursor.getLong(_cursorIndexOfLastProgressAt);
            }
            final String _tmpLastErrorKind;
            if (_cursor.isNull(_cursorIndexOfLastErrorKind)) {
              _tmpLastErrorKind = null;
            } else {
              _tmpLastErrorKind = _cursor.getString(_cursorIndexOfLastErrorKind);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // The constructor arguments follow the same column order as the insert, from
            // providerId through to updatedAt.
            _result = new PlaylistBootstrapEntity(_tmpProviderId,_tmpBootstrapStarted,_tmpBootstrapComplete,_tmpCatalogReady,_tmpCatalogReadyAt,_tmpBootstrapWindowConsumed,_tmpBootstrapStartedAt,_tmpBootstrapCompletedAt,_tmpBudgetStartedAt,_tmpIndexVersion,_tmpIndexedItemCount,_tmpTotalItemCount,_tmpPendingMetadataCount,_tmpLastSuccessfulSync,_tmpLastContentFingerprint,_tmpLastCategoryFingerprint,_tmpLastProgressAt,_tmpLastErrorKind,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and gives back the pooled query; neither is used again after this
          // read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a cold Flow that runs the query on collection and again after each invalidation of
   * playlist_bootstrap. A write to any provider's row triggers a re-query, and a missing row is
   * emitted as null.
   */
  @Override
  public Flow observe(final long providerId) {
    final String _sql = "SELECT * FROM playlist_bootstrap WHERE providerId = ? LIMIT 1";
    // The query is bound once here and reused for every emission of the flow, so providerId stays
    // fixed for the life of the flow.
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    // The table list tells Room which writes invalidate the flow; only playlist_bootstrap is
    // watched, since the query reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"playlist_bootstrap"}, new Callable<PlaylistBootstrapEntity>() {
      @Override
      public PlaylistBootstrapEntity call() throws Exception {
        // Each emission opens a new cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfBootstrapStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapStarted");
          final int _cursorIndexOfBootstrapComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapComplete");
          final int _cursorIndexOfCatalogReady = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogReady");
          final int _cursorIndexOfCatalogReadyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogReadyAt");
          final int _cursorIndexOfBootstrapWindowConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapWindowConsumed");
          final int _cursorIndexOfBootstrapStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapStartedAt");
          final int _cursorIndexOfBootstrapCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapCompletedAt");
          final int _cursorIndexOfBudgetStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetStartedAt");
          final int _cursorIndexOfIndexVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "indexVersion");
          final int _cursorIndexOfIndexedItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexedItemCount");
          final int _cursorIndexOfTotalItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemCount");
          final int _cursorIndexOfPendingMetadataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingMetadataCount");
          final int _cursorIndexOfLastSuccessfulSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessfulSync");
          final int _cursorIndexOfLastContentFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentFingerprint");
          final int _cursorIndexOfLastCategoryFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCategoryFingerprint");
          final int _cursorIndexOfLastProgressAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProgressAt");
          final int _cursorIndexOfLastErrorKind = CursorUtil.getColumnIndexOrThrow(_cursor, "lastErrorKind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PlaylistBootstrapEntity _result;
          // An empty cursor yields null, so a deleted row shows up as a null emission rather than
          // ending the flow.
          if (_cursor.moveToFirst()) {
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final boolean _tmpBootstrapStarted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBootstrapStarted);
            _tmpBootstrapStarted = _tmp != 0;
            final boolean _tmpBootstrapComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBootstrapComplete);
            _tmpBootstrapComplete = _tmp_1 != 0;
            final boolean _tmpCatalogReady;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCatalogReady);
            _tmpCatalogReady = _tmp_2 != 0;
            final Long _tmpCatalogReadyAt;
            if (_cursor.isNull(_cursorIndexOfCatalogReadyAt)) {
              _tmpCatalogReadyAt = null;
            } else {
              _tmpCatalogReadyAt = _cursor.getLong(_cursorIndexOfCatalogReadyAt);
            }
            final boolean _tmpBootstrapWindowConsumed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBootstrapWindowConsumed);
            _tmpBootstrapWindowConsumed = _tmp_3 != 0;
            final Long _tmpBootstrapStartedAt;
            if (_cursor.isNull(_cursorIndexOfBootstrapStartedAt)) {
              _tmpBootstrapStartedAt = null;
            } else {
              _tmpBootstrapStartedAt = _cursor.getLong(_cursorIndexOfBootstrapStartedAt);
            }
            final Long _tmpBootstrapCompletedAt;
            if (_cursor.isNull(_cursorIndexOfBootstrapCompletedAt)) {
              _tmpBootstrapCompletedAt = null;
            } else {
              _tmpBootstrapCompletedAt = _cursor.getLong(_cursorIndexOfBootstrapCompletedAt);
            }
            final Long _tmpBudgetStartedAt;
            if (_cursor.isNull(_cursorIndexOfBudgetStartedAt)) {
              _tmpBudgetStartedAt = null;
            } else {
              _tmpBudgetStartedAt = _cursor.getLong(_cursorIndexOfBudgetStartedAt);
            }
            final int _tmpIndexVersion;
            _tmpIndexVersion = _cursor.getInt(_cursorIndexOfIndexVersion);
            final int _tmpIndexedItemCount;
            _tmpIndexedItemCount = _cursor.getInt(_cursorIndexOfIndexedItemCount);
            final int _tmpTotalItemCount;
            _tmpTotalItemCount = _cursor.getInt(_cursorIndexOfTotalItemCount);
            final int _tmpPendingMetadataCount;
            _tmpPendingMetadataCount = _cursor.getInt(_cursorIndexOfPendingMetadataCount);
            final Long _tmpLastSuccessfulSync;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmpLastSuccessfulSync = null;
            } else {
              _tmpLastSuccessfulSync = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            final String _tmpLastContentFingerprint;
            if (_cursor.isNull(_cursorIndexOfLastContentFingerprint)) {
              _tmpLastContentFingerprint = null;
            } else {
              _tmpLastContentFingerprint = _cursor.getString(_cursorIndexOfLastContentFingerprint);
            }
            final String _tmpLastCategoryFingerprint;
            if (_cursor.isNull(_cursorIndexOfLastCategoryFingerprint)) {
              _tmpLastCategoryFingerprint = null;
            } else {
              _tmpLastCategoryFingerprint = _cursor.getString(_cursorIndexOfLastCategoryFingerprint);
            }
            final Long _tmpLastProgressAt;
            if (_cursor.isNull(_cursorIndexOfLastProgressAt)) {
              _tmpLastProgressAt = null;
            } else {
              _tmpLastProgressAt = _cursor.getLong(_cursorIndexOfLastProgressAt);
            }
            final String _tmpLastErrorKind;
            if (_cursor.isNull(_cursorIndexOfLastErrorKind)) {
              _tmpLastErrorKind = null;
            } else {
              _tmpLastErrorKind = _cursor.getString(_cursorIndexOfLastErrorKind);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new PlaylistBootstrapEntity(_tmpProviderId,_tmpBootstrapStarted,_tmpBootstrapComplete,_tmpCatalogReady,_tmpCatalogReadyAt,_tmpBootstrapWindowConsumed,_tmpBootstrapStartedAt,_tmpBootstrapCompletedAt,_tmpBudgetStartedAt,_tmpIndexVersion,_tmpIndexedItemCount,_tmpTotalItemCount,_tmpPendingMetadataCount,_tmpLastSuccessfulSync,_tmpLastContentFingerprint,_tmpLastCategoryFingerprint,_tmpLastProgressAt,_tmpLastErrorKind,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the pooled query must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The query is reused by every emission, so it is released only when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the rows that still need a bootstrap: the provider is active, the catalog is not ready
   * and the window is unused, with the oldest updatedAt first. Rows whose providerId has no match
   * in provider are dropped by the inner join.
   */
  @Override
  public Object pendingVisible(final Continuation<? super List<PlaylistBootstrapEntity>> $completion) {
    // Ordering by updatedAt ascending puts the longest-untouched row first: rows updated at 200
    // and 100 come back as 100, then 200.
    final String _sql = "SELECT b.* FROM playlist_bootstrap b INNER JOIN provider p ON p.id = b.providerId WHERE p.active = 1 AND b.catalogReady = 0 AND b.bootstrapWindowConsumed = 0 ORDER BY b.updatedAt ASC";
    // The query takes no arguments, so nothing is bound before it runs.
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Like get, this is a one-shot read outside any transaction that can be cancelled through the
    // signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaylistBootstrapEntity>>() {
      @Override
      public List<PlaylistBootstrapEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfBootstrapStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapStarted");
          final int _cursorIndexOfBootstrapComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapComplete");
          final int _cursorIndexOfCatalogReady = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogReady");
          final int _cursorIndexOfCatalogReadyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogReadyAt");
          final int _cursorIndexOfBootstrapWindowConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapWindowConsumed");
          final int _cursorIndexOfBootstrapStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapStartedAt");
          final int _cursorIndexOfBootstrapCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bootstrapCompletedAt");
          final int _cursorIndexOfBudgetStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetStartedAt");
          final int _cursorIndexOfIndexVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "indexVersion");
          final int _cursorIndexOfIndexedItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "indexedItemCount");
          final int _cursorIndexOfTotalItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemCount");
          final int _cursorIndexOfPendingMetadataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingMetadataCount");
          final int _cursorIndexOfLastSuccessfulSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSuccessfulSync");
          final int _cursorIndexOfLastContentFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentFingerprint");
          final int _cursorIndexOfLastCategoryFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCategoryFingerprint");
          final int _cursorIndexOfLastProgressAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProgressAt");
          final int _cursorIndexOfLastErrorKind = CursorUtil.getColumnIndexOrThrow(_cursor, "lastErrorKind");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is presized to the cursor's row count; it is returned empty, never null, when
          // nothing is pending.
          final List<PlaylistBootstrapEntity> _result = new ArrayList<PlaylistBootstrapEntity>(_cursor.getCount());
          // moveToNext starts from before the first row, so this loop reads every row in the ORDER
          // BY order.
          while (_cursor.moveToNext()) {
            final PlaylistBootstrapEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final boolean _tmpBootstrapStarted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBootstrapStarted);
            _tmpBootstrapStarted = _tmp != 0;
            final boolean _tmpBootstrapComplete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBootstrapComplete);
            _tmpBootstrapComplete = _tmp_1 != 0;
            final boolean _tmpCatalogReady;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCatalogReady);
            _tmpCatalogReady = _tmp_2 != 0;
            final Long _tmpCatalogReadyAt;
            if (_cursor.isNull(_cursorIndexOfCatalogReadyAt)) {
              _tmpCatalogReadyAt = null;
            } else {
              _tmpCatalogReadyAt = _cursor.getLong(_cursorIndexOfCatalogReadyAt);
            }
            final boolean _tmpBootstrapWindowConsumed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBootstrapWindowConsumed);
            _tmpBootstrapWindowConsumed = _tmp_3 != 0;
            final Long _tmpBootstrapStartedAt;
            if (_cursor.isNull(_cursorIndexOfBootstrapStartedAt)) {
              _tmpBootstrapStartedAt = null;
            } else {
              _tmpBootstrapStartedAt = _cursor.getLong(_cursorIndexOfBootstrapStartedAt);
            }
            final Long _tmpBootstrapCompletedAt;
            if (_cursor.isNull(_cursorIndexOfBootstrapCompletedAt)) {
              _tmpBootstrapCompletedAt = null;
            } else {
              _tmpBootstrapCompletedAt = _cursor.getLong(_cursorIndexOfBootstrapCompletedAt);
            }
            final Long _tmpBudgetStartedAt;
            if (_cursor.isNull(_cursorIndexOfBudgetStartedAt)) {
              _tmpBudgetStartedAt = null;
            } else {
              _tmpBudgetStartedAt = _cursor.getLong(_cursorIndexOfBudgetStartedAt);
            }
            final int _tmpIndexVersion;
            _tmpIndexVersion = _cursor.getInt(_cursorIndexOfIndexVersion);
            final int _tmpIndexedItemCount;
            _tmpIndexedItemCount = _cursor.getInt(_cursorIndexOfIndexedItemCount);
            final int _tmpTotalItemCount;
            _tmpTotalItemCount = _cursor.getInt(_cursorIndexOfTotalItemCount);
            final int _tmpPendingMetadataCount;
            _tmpPendingMetadataCount = _cursor.getInt(_cursorIndexOfPendingMetadataCount);
            final Long _tmpLastSuccessfulSync;
            if (_cursor.isNull(_cursorIndexOfLastSuccessfulSync)) {
              _tmpLastSuccessfulSync = null;
            } else {
              _tmpLastSuccessfulSync = _cursor.getLong(_cursorIndexOfLastSuccessfulSync);
            }
            final String _tmpLastContentFingerprint;
            if (_cursor.isNull(_cursorIndexOfLastContentFingerprint)) {
              _tmpLastContentFingerprint = null;
            } else {
              _tmpLastContentFingerprint = _cursor.getString(_cursorIndexOfLastContentFingerprint);
            }
            final String _tmpLastCategoryFingerprint;
            if (_cursor.isNull(_cursorIndexOfLastCategoryFingerprint)) {
              _tmpLastCategoryFingerprint = null;
            } else {
              _tmpLastCategoryFingerprint = _cursor.getString(_cursorIndexOfLastCategoryFingerprint);
            }
            final Long _tmpLastProgressAt;
            if (_cursor.isNull(_cursorIndexOfLastProgressAt)) {
              _tmpLastProgressAt = null;
            } else {
              _tmpLastProgressAt = _cursor.getLong(_cursorIndexOfLastProgressAt);
            }
            final String _tmpLastErrorKind;
            if (_cursor.isNull(_cursorIndexOfLastErrorKind)) {
              _tmpLastErrorKind = null;
            } else {
              _tmpLastErrorKind = _cursor.getString(_cursorIndexOfLastErrorKind);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Each row becomes an entity object whose constructor arguments follow the column
            // order.
            _item = new PlaylistBootstrapEntity(_tmpProviderId,_tmpBootstrapStarted,_tmpBootstrapComplete,_tmpCatalogReady,_tmpCatalogReadyAt,_tmpBootstrapWindowConsumed,_tmpBootstrapStartedAt,_tmpBootstrapCompletedAt,_tmpBudgetStartedAt,_tmpIndexVersion,_tmpIndexedItemCount,_tmpTotalItemCount,_tmpPendingMetadataCount,_tmpLastSuccessfulSync,_tmpLastContentFingerprint,_tmpLastCategoryFingerprint,_tmpLastProgressAt,_tmpLastErrorKind,_tmpUpdatedAt);
            // Items are appended in cursor order, so the list keeps the oldest-updatedAt-first
            // order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released after the single read, even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because no type converters are needed; every column maps to a primitive,
   * a boxed Long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
