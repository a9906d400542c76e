/*
 * Stores and reads one checkpoint row per provider, kind and category in the catalog_checkpoint
 * table through Room. The writes (upsert, upsertAll, deleteForProvider) run as suspending calls,
 * and each opens its own transaction: an exception skips setTransactionSuccessful, and the later
 * endTransaction then rolls the change back. get binds the three key values and maps the first
 * matching row to an entity, or returns null when there is none. Each call acquires its statement
 * before running and releases it in a finally block, so a failed query still returns the statement
 * for reuse.
 */
package com.quavezo.player.data.db;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;






import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogCheckpointDao_Impl implements CatalogCheckpointDao {
  // The database that every query here runs against through CoroutinesRoom.execute.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both upsert methods, so every insert binds its
  // columns in one fixed order.
  private final EntityInsertionAdapter<CatalogCheckpointEntity> __insertionAdapterOfCatalogCheckpointEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  public CatalogCheckpointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogCheckpointEntity = new EntityInsertionAdapter<CatalogCheckpointEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique constraint is deleted and the new row
        // is inserted. All six columns are overwritten, not merged.
        return "INSERT OR REPLACE INTO `catalog_checkpoint` (`providerId`,`kind`,`categoryId`,`loadedUntil`,`complete`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final CatalogCheckpointEntity entity) {
        // The bind indexes 1 to 6 follow the column list in createQuery, so a change to either one
        // must be made in both.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getKind());
        statement.bindString(3, entity.getCategoryId());
        statement.bindLong(4, entity.getLoadedUntil());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; get reads any non-zero
        // value back as true.
        final int _tmp = entity.getComplete() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getUpdatedAt());
      }
    };
    // A shared statement is compiled once and handed out through acquire and release, so calls
    // that follow can reuse it.
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM catalog_checkpoint WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final CatalogCheckpointEntity row, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable as a write transaction; the explicit begin
    // and end below scope the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCatalogCheckpointEntity.insert(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<CatalogCheckpointEntity> rows,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any row leaves none of them
          // written.
          __insertionAdapterOfCatalogCheckpointEntity.insert(rows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForProvider(final long providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction opens. The outer finally releases the statement
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProvider.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so deleting a provider that has no rows completes
            // without error.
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

  @Override
  public Object get(final long providerId, final String kind, final String categoryId,
      final Continuation<? super CatalogCheckpointEntity> $completion) {
    // The statement is bound here, outside the callable, and released only after the cursor
    // closes. LIMIT 1 stops the scan after the first match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM catalog_checkpoint WHERE providerId = ? AND kind = ? AND categoryId = ? LIMIT 1", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is needed for this read. Cancelling the coroutine can abort the
    // query through the cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CatalogCheckpointEntity>() {
      @Override
      @Nullable
      public CatalogCheckpointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLoadedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUntil");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final CatalogCheckpointEntity _result;
          // An empty cursor means no row matches the three keys, so the result is null and no
          // exception is thrown.
          if (_cursor.moveToFirst()) {
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final int _tmpLoadedUntil;
            _tmpLoadedUntil = _cursor.getInt(_cursorIndexOfLoadedUntil);
            final boolean _tmpComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComplete);
            // Mirrors the 1/0 encoding used in bind: any non-zero stored value counts as complete.
            _tmpComplete = _tmp != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new CatalogCheckpointEntity(_tmpProviderId,_tmpKind,_tmpCategoryId,_tmpLoadedUntil,_tmpComplete,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every column maps to a primitive, a boolean or a String, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
