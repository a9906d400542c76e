package com.quavezo.player.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.f0_2;
import androidx.room.g0_2;
import androidx.room.i0_2;
import androidx.room.i_2;
import androidx.room.y_2;

import h5.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ua.j_2;

/**
 * Room DAO for the `recording` table. Every write runs in its own transaction on the database
 * given to the constructor, and every read maps all thirteen columns back into a RecordingEntity.
 */
public final class RecordingDao_Impl implements RecordingDao {
  private final y_2 __db;

  private final i_2<RecordingEntity> __insertionAdapterOfRecordingEntity;

  private final i0_2 __preparedStmtOfUpdateProgress;

  private final i0_2 __preparedStmtOfDelete;

  public RecordingDao_Impl(@NonNull final y_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingEntity = new i_2<RecordingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new entity with id 0 never stores a literal
        // 0 key and the database picks the key. With OR REPLACE, a row that conflicts on a unique
        // key is removed and rewritten instead of failing the insert.
        return "INSERT OR REPLACE INTO `recording` (`id`,`providerId`,`kind`,`remoteId`,`title`,`sourceUrl`,`filePath`,`status`,`downloadedBytes`,`totalBytes`,`createdAt`,`completedAt`,`errorMessage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final l_2 statement,
          @NonNull final RecordingEntity entity) {
        // Positions 1 to 13 must match the column list in createQuery one for one. Moving a column
        // in only one of the two places silently writes values into the wrong columns.
        statement.H(1, entity.getId());
        statement.H(2, entity.getProviderId());
        statement.l(3, entity.getKind());
        statement.l(4, entity.getRemoteId());
        statement.l(5, entity.getTitle());
        statement.l(6, entity.getSourceUrl());
        statement.l(7, entity.getFilePath());
        statement.l(8, entity.getStatus());
        statement.H(9, entity.getDownloadedBytes());
        statement.H(10, entity.getTotalBytes());
        statement.H(11, entity.getCreatedAt());
        // completedAt and errorMessage are the only nullable fields, so each gets its own null
        // branch. The other fields are bound without a null check.
        if (entity.getCompletedAt() == null) {
          statement.u(12);
        } else {
          statement.H(12, entity.getCompletedAt());
        }
        if (entity.getErrorMessage() == null) {
          statement.u(13);
        } else {
          statement.l(13, entity.getErrorMessage());
        }
      }
    };
    this.__preparedStmtOfUpdateProgress = new i0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter order is status, downloadedBytes, totalBytes, errorMessage, completedAt, id,
        // and updateProgress binds positions 1 to 6 in exactly that order.
        final String _query = "UPDATE recording SET status = ?, downloadedBytes = ?, totalBytes = ?, errorMessage = ?, completedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new i0_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recording WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one recording. The Long result is the row id from the insert, so a caller
   * that passed id 0 learns the assigned key from it.
   */
  @Override
  public Object upsert(final RecordingEntity entity, final w9.c_2 continuation) {
    return androidx.room.g_2.c(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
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

  /**
   * Overwrites status, both byte counters, the error and the completion time for one id. err and
   * doneAt are always written, so passing null clears a stored value rather than keeping it. An id
   * with no row changes nothing and raises no error.
   */
  @Override
  public Object updateProgress(final long id, @NonNull final String status, final long down,
      final long total, @Nullable final String err, @Nullable final Long doneAt,
      final w9.c_2 continuation) {
    return androidx.room.g_2.c(__db, new Callable<s9.g0_2>() {
      @Override
      @NonNull
      public s9.g0_2 call() throws Exception {
        final l_2 _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        _stmt.l(_argIndex, status);
        _argIndex = 2;
        _stmt.H(_argIndex, down);
        _argIndex = 3;
        _stmt.H(_argIndex, total);
        _argIndex = 4;
        if (err == null) {
          _stmt.u(_argIndex);
        } else {
          _stmt.l(_argIndex, err);
        }
        _argIndex = 5;
        if (doneAt == null) {
          _stmt.u(_argIndex);
        } else {
          _stmt.H(_argIndex, doneAt);
        }
        _argIndex = 6;
        _stmt.H(_argIndex, id);
        // The transaction is nested inside the try that releases the statement, so the statement
        // is released only after commit or rollback.
        try {
          __db.beginTransaction();
          try {
            _stmt.p();
            __db.setTransactionSuccessful();
            return s9.g0_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the recording with this id, or null when no row matches.
   */
  @Override
  public Object byId(final long id, final w9.c_2 continuation) {
    final String _sql = "SELECT * FROM recording WHERE id = ?";
    final g0_2 _statement = f0_2.a(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = a0.y_2.i(_statement, _argIndex, id);
    return androidx.room.g_2.b(__db, _cancellationSignal, new Callable<RecordingEntity>() {
      @Override
      @Nullable
      public RecordingEntity call() throws Exception {
        final Cursor _cursor = a.a_2.S(__db, _statement);
        try {
          final int _cursorIndexOfId = z5.e_2.Q(_cursor, "id");
          final int _cursorIndexOfProviderId = z5.e_2.Q(_cursor, "providerId");
          final int _cursorIndexOfKind = z5.e_2.Q(_cursor, "kind");
          final int _cursorIndexOfRemoteId = z5.e_2.Q(_cursor, "remoteId");
          final int _cursorIndexOfTitle = z5.e_2.Q(_cursor, "title");
          final int _cursorIndexOfSourceUrl = z5.e_2.Q(_cursor, "sourceUrl");
          final int _cursorIndexOfFilePath = z5.e_2.Q(_cursor, "filePath");
          final int _cursorIndexOfStatus = z5.e_2.Q(_cursor, "status");
          final int _cursorIndexOfDownloadedBytes = z5.e_2.Q(_cursor, "downloadedBytes");
          final int _cursorIndexOfTotalBytes = z5.e_2.Q(_cursor, "totalBytes");
          final int _cursorIndexOfCreatedAt = z5.e_2.Q(_cursor, "createdAt");
          final int _cursorIndexOfCompletedAt = z5.e_2.Q(_cursor, "completedAt");
          final int _cursorIndexOfErrorMessage = z5.e_2.Q(_cursor, "errorMessage");
          final RecordingEntity _result;
          // Only the first row is read.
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
            // getLong cannot hand back null, so a NULL column is checked first and mapped to a
            // null Long instead of a number.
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
            _result = new RecordingEntity(_tmpId,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpSourceUrl,_tmpFilePath,_tmpStatus,_tmpDownloadedBytes,_tmpTotalBytes,_tmpCreatedAt,_tmpCompletedAt,_tmpErrorMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.h();
        }
      }
    }, continuation);
  }

  /**
   * Deleting an id that has no row affects nothing and raises no error.
   */
  @Override
  public Object delete(final long id, final w9.c_2 continuation) {
    return androidx.room.g_2.c(__db, new Callable<s9.g0_2>() {
      @Override
      @NonNull
      public s9.g0_2 call() throws Exception {
        final l_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.H(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.p();
            __db.setTransactionSuccessful();
            return s9.g0_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Emits every recording with the newest createdAt first. Rows with the same createdAt come in no
   * defined order. An empty table gives an empty list, never null.
   */
  @Override
  public j_2 observeAll() {
    final String _sql = "SELECT * FROM recording ORDER BY createdAt DESC";
    final g0_2 _statement = f0_2.a(0, _sql);
    return androidx.room.g_2.a(__db, new String[] {"recording"}, new Callable<List<RecordingEntity>>() {
      @Override
      @NonNull
      public List<RecordingEntity> call() throws Exception {
        final Cursor _cursor = a.a_2.S(__db, _statement);
        try {
          final int _cursorIndexOfId = z5.e_2.Q(_cursor, "id");
          final int _cursorIndexOfProviderId = z5.e_2.Q(_cursor, "providerId");
          final int _cursorIndexOfKind = z5.e_2.Q(_cursor, "kind");
          final int _cursorIndexOfRemoteId = z5.e_2.Q(_cursor, "remoteId");
          final int _cursorIndexOfTitle = z5.e_2.Q(_cursor, "title");
          final int _cursorIndexOfSourceUrl = z5.e_2.Q(_cursor, "sourceUrl");
          final int _cursorIndexOfFilePath = z5.e_2.Q(_cursor, "filePath");
          final int _cursorIndexOfStatus = z5.e_2.Q(_cursor, "status");
          final int _cursorIndexOfDownloadedBytes = z5.e_2.Q(_cursor, "downloadedBytes");
          final int _cursorIndexOfTotalBytes = z5.e_2.Q(_cursor, "totalBytes");
          final int _cursorIndexOfCreatedAt = z5.e_2.Q(_cursor, "createdAt");
          final int _cursorIndexOfCompletedAt = z5.e_2.Q(_cursor, "completedAt");
          final int _cursorIndexOfErrorMessage = z5.e_2.Q(_cursor, "errorMessage");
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

      // call() leaves the statement open so the query can run again on the same callable. It is
      // let go only when the callable is finalized.
      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Empty because every column maps to a long, Long or String, and none of these needs a type
   * converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
