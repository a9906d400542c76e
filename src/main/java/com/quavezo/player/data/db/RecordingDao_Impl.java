/*
 * Stores and reads RecordingEntity rows in the recording table through one RoomDatabase. The
 * writes upsert, updateProgress and delete run as suspend calls through CoroutinesRoom.execute,
 * each inside its own transaction; byId is a one-shot read, and observeAll is a Flow that
 * re-queries whenever Room marks the table changed. The two SharedSQLiteStatement fields are
 * reused across calls, so each write acquires its statement, binds it afresh and releases it in
 * finally. The insert column list, the bind indexes and the cursor reads must stay in step with
 * RecordingEntity's constructor order.
 */
package com.quavezo.player.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


public final class RecordingDao_Impl implements RecordingDao {
  private final RoomDatabase __db;

  /**
   * The insert uses INSERT OR REPLACE, so a row clashing on a unique key is deleted and rewritten
   * instead of raising an error; nullif(?, 0) makes an entity whose id is 0 insert NULL in the id
   * column instead of 0, while a non-zero id is written as given.
   */
  private final EntityInsertionAdapter<RecordingEntity> __insertionAdapterOfRecordingEntity;

  /**
   * Shared update statement that overwrites status, both byte counts, errorMessage and completedAt
   * of the row with a matching id. It sets all five columns on every call, so callers pass the
   * full state, not a delta.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  /**
   * Shared delete by id; an id with no row deletes nothing and raises no error.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecordingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingEntity = new EntityInsertionAdapter<RecordingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recording` (`id`,`providerId`,`kind`,`remoteId`,`title`,`sourceUrl`,`filePath`,`status`,`downloadedBytes`,`totalBytes`,`createdAt`,`completedAt`,`errorMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordingEntity entity) {
        // Indexes follow the column list, one to thirteen. Only completedAt and errorMessage are
        // checked for null and get bindNull; every other field is bound directly.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProviderId());
        statement.bindString(3, entity.getKind());
        statement.bindString(4, entity.getRemoteId());
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getSourceUrl());
        statement.bindString(7, entity.getFilePath());
        statement.bindString(8, entity.getStatus());
        statement.bindLong(9, entity.getDownloadedBytes());
        statement.bindLong(10, entity.getTotalBytes());
        statement.bindLong(11, entity.getCreatedAt());
        if (entity.getCompletedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCompletedAt());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getErrorMessage());
        }
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE recording SET status = ?, downloadedBytes = ?, totalBytes = ?, errorMessage = ?, completedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recording WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final RecordingEntity entity, final Continuation<? super Long> continuation) {
    // The true flag marks a write, so Room runs the block on its transaction dispatcher.
    // setTransactionSuccessful is reached only after the insert returns, so if the insert throws,
    // endTransaction rolls it back. The returned Long is the rowid SQLite reports for the written
    // row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRecordingEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProgress(final long id, @NonNull final String status, final long down,
      final long total, @Nullable final String err, @Nullable final Long doneAt,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Example: updateProgress(7, s, 500, 2000, null, null) sets row 7 to 500 of 2000 bytes
        // with status s and clears any earlier errorMessage and completedAt, because a null err or
        // doneAt binds NULL rather than leaving the column alone.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, down);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, total);
        _argIndex = 4;
        if (err == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, err);
        }
        _argIndex = 5;
        if (doneAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, doneAt);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        // The outer finally hands the shared statement back even when the update or the
        // transaction throws, so later calls can acquire it again.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so an unknown id passes as a silent no-op.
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
    }, continuation);
  }

  @Override
  public Object byId(final long id, final Continuation<? super RecordingEntity> continuation) {
    final String _sql = "SELECT * FROM recording WHERE id = ?";
    // The query is acquired and bound on the calling thread before the callable runs; the
    // callable's finally releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room cancel the running query if the caller's coroutine is cancelled; the
    // false flag means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordingEntity>() {
      @Override
      @Nullable
      public RecordingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, rather than returning an
          // index that would misread data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final RecordingEntity _result;
          // Only the first row is read; with no match the result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final long _tmpDownloadedBytes;
            _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            final long _tmpTotalBytes;
            _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCompletedAt;
            // isNull is checked first, so a NULL completedAt maps to a null Long instead of
            // whatever getLong returns for NULL.
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmpCompletedAt = null;
            } else {
              _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
            }
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // The arguments follow the constructor's parameter order; two String or long values
            // swapped here would still compile but fill the wrong fields.
            _result = new RecordingEntity(_tmpId,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpSourceUrl,_tmpFilePath,_tmpStatus,_tmpDownloadedBytes,_tmpTotalBytes,_tmpCreatedAt,_tmpCompletedAt,_tmpErrorMessage);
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
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    // Follows the same acquire, bind, transaction and release order as updateProgress, with only
    // the id bound.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow observeAll() {
    // Newest first: the row with the largest createdAt ends up at index 0.
    final String _sql = "SELECT * FROM recording ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable and emits a fresh list whenever the recording table is invalidated
    // by a write, such as the upsert, updateProgress or delete here; an empty table emits an empty
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recording"}, new Callable<List<RecordingEntity>>() {
      @Override
      @NonNull
      public List<RecordingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
          final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          // The list is sized from the cursor's row count, so it does not grow while it is filled.
          final List<RecordingEntity> _result = new ArrayList<RecordingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordingEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final long _tmpDownloadedBytes;
            _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
            final long _tmpTotalBytes;
            _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final Long _tmpCompletedAt;
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmpCompletedAt = null;
            } else {
              _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
            }
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            _item = new RecordingEntity(_tmpId,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpSourceUrl,_tmpFilePath,_tmpStatus,_tmpDownloadedBytes,_tmpTotalBytes,_tmpCreatedAt,_tmpCompletedAt,_tmpErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released here rather than after each run, because the same statement is
      // executed again for every emission while the flow is alive.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
