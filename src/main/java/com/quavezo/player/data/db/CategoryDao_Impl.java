/*
 * Runs the category SQL of CategoryDao through Room against the category table. The constructor
 * creates one insertion adapter and two shared statements, which the write methods run inside
 * CoroutinesRoom.execute, each in its own transaction. The read methods bind their arguments into
 * a RoomSQLiteQuery and map each cursor row to a CategoryEntity by column name. The two replace
 * methods run the interface's default bodies inside withTransaction, with this instance as their
 * receiver. observeForProviderKind returns a Flow that Room re-queries whenever the category table
 * changes.
 */
package com.quavezo.player.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CategoryDao, in the form of its siblings: the SQL runs on the singular
 * category table of QuavezoDb_Impl, whose lock flag is the locked column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // The database that every statement and query runs against; it also supplies the transaction
  // calls.
  private final RoomDatabase __db;

  // Holds the insert statement and binds each entity into it; every upsertAll call goes through
  // it.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // A shared statement hands out one compiled statement through acquire and takes it back through
  // release. The methods below therefore release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForProviderKind;

  // Shared the same way as the delete statement; it is bound with the lock flag first and the id
  // second.
  private final SharedSQLiteStatement __preparedStmtOfSetLocked;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif; OR REPLACE lets a row with the same
        // (providerId, kind, remoteId) replace the stored one.
        return "INSERT OR REPLACE INTO `category` (`id`,`providerId`,`kind`,`remoteId`,`name`,`locked`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEntity entity) {
        // Bind positions follow the column list in createQuery, from id at position 1 to locked at
        // position 6.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProviderId());
        statement.bindString(3, entity.getKind());
        statement.bindString(4, entity.getRemoteId());
        statement.bindString(5, entity.getName());
        // SQLite has no boolean type, so locked is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        final int _tmp = entity.getLocked() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfDeleteForProviderKind = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every category of one kind for one provider; the provider's other kinds stay.
        final String _query = "DELETE FROM category WHERE providerId = ? AND kind = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLocked = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches at most one row, since id is the primary key.
        final String _query = "UPDATE category SET locked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertAll(final List<CategoryEntity> items, final Continuation<? super Unit> $completion) {
    // The true flag tells Room that the body opens a transaction, so Room runs it on its
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so a failure part way rolls back every row of
        // the batch. With OR REPLACE, two items sharing providerId, kind and remoteId leave only
        // the later one.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForProviderKind(final long pid, final String kind, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProviderKind.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        // The inner finally ends the transaction, rolling it back when setTransactionSuccessful
        // was not reached. The outer finally then returns the statement whether or not the delete
        // succeeded.
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not used; the method completes with Unit even when
            // nothing matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteForProviderKind.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setLocked(final long id, final boolean locked, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocked.acquire();
        int _argIndex = 1;
        // The lock flag fills the first placeholder and the id the second, matching the order in
        // the SQL.
        _stmt.bindLong(_argIndex, locked ? 1 : 0);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Returns the changed-row count: 1 when the id exists, even if locked already had that
            // value, and 0 when it does not.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetLocked.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceForProviderKind(final long pid, final String kind,
      final List<CategoryEntity> items, final Continuation<? super Unit> $completion) {
    // Runs the interface's default replaceForProviderKind inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, new CategoryQueryFunction(this, pid, kind, items, 0), $completion);
  }

  @Override
  public Object replaceIfChangedForProviderKind(final long pid, final String kind,
      final List<CategoryEntity> items, final Continuation<? super Boolean> $completion) {
    // Runs the interface's default replaceIfChangedForProviderKind inside one transaction, so the
    // read and the rewrite see the same rows.
    return RoomDatabaseKt.withTransaction(__db, new CategoryQueryFunction(this, pid, kind, items, 1), $completion);
  }

  // Calls the default body that the interface compiles into DefaultImpls, with dao as its
  // receiver. DAO calls made inside that body therefore run this class's SQL.
  public static Object delegateReplace(final CategoryDao_Impl dao, final long pid,
      final String kind, final List<CategoryEntity> items, final Continuation<? super Unit> $completion) {
    return CategoryDao.DefaultImpls.replaceForProviderKind(dao, pid, kind, items, $completion);
  }

  // The same for the if-changed variant; the Boolean it completes with comes from that default
  // body.
  public static Object delegateReplaceIfChanged(final CategoryDao_Impl dao, final long pid,
      final String kind, final List<CategoryEntity> items, final Continuation<? super Boolean> $completion) {
    return CategoryDao.DefaultImpls.replaceIfChangedForProviderKind(dao, pid, kind, items, $completion);
  }

  @Override
  public Object forProviderKind(final long pid, final String kind, 
      final Continuation<? super List<CategoryEntity>> $completion) {
    // ORDER BY name with no collation compares names by SQLite's binary collation, so uppercase
    // letters sort before lowercase.
    final String _sql = "SELECT * FROM category WHERE providerId = ? AND kind = ? ORDER BY name";
    // Acquired for two arguments and released in the finally below after one run, so each call
    // prepares its own query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    // The signal lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      @NonNull
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, because SELECT * returns
          // columns in table order. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          // Sized from the row count. A provider and kind with no rows give an empty list, never
          // null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpLocked;
            final int _tmpLockedInt;
            _tmpLockedInt = _cursor.getInt(_cursorIndexOfLocked);
            // Any non-zero value reads as locked.
            _tmpLocked = _tmpLockedInt != 0;
            _item = new CategoryEntity(_tmpId,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpName,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<CategoryEntity>> observeForProviderKind(final long pid, final String kind) {
    // Unlike the one-shot read, this statement lives as long as the flow and is bound only once,
    // so every re-run uses the same pid and kind.
    final String _sql = "SELECT * FROM category WHERE providerId = ? AND kind = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    // The table list tells Room which invalidations re-run the query: any committed write to
    // category makes the flow emit a freshly read list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      @NonNull
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpLocked;
            final int _tmpLockedInt;
            _tmpLockedInt = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmpLockedInt != 0;
            _item = new CategoryEntity(_tmpId,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpName,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes after each run; the statement is kept for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, once nothing references
        // the flow any more.
        _statement.release();
      }
    });
  }

  @Override
  public Object countForProvider(final long pid, 
      final Continuation<? super Integer> $completion) {
    // Counts across every kind of the provider.
    final String _sql = "SELECT COUNT(*) FROM category WHERE providerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns one row, so the 0 branch only covers an empty cursor.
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
    }, $completion);
  }

  @Override
  public Object countForProviderKind(final long pid, final String kind, 
      final Continuation<? super Integer> $completion) {
    // The same count narrowed to one kind; a provider with no rows of that kind gives 0.
    final String _sql = "SELECT COUNT(*) FROM category WHERE providerId = ? AND kind = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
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
    }, $completion);
  }

  @Override
  public Object nameForRemote(final long pid, final String kind, final String rid, 
      final Continuation<? super String> $completion) {
    // The unique index on providerId, kind and remoteId allows at most one match, and LIMIT 1 ends
    // the read there.
    final String _sql = "SELECT name FROM category WHERE providerId = ? AND kind = ? AND remoteId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, rid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No matching row gives null instead of an exception, and a NULL stored name also gives
          // null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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
    }, $completion);
  }

  // No type converters are needed: each CategoryEntity field maps directly to an integer or text
  // column.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
