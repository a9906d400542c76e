/*
 * Keeps one publication record per provider and kind in catalog_publication: a revision counter, a
 * server-observed time, a published time and an in-progress flag. Writes follow a two-step
 * protocol. beginPublication sets the flag and keeps the current revision and publishedAt. Then
 * completePublication adds one to the revision and stamps publishedAt, while
 * completeUnchangedPublication stamps the time without changing the revision. Both completion
 * calls match only rows whose flag is still set, so the count they return shows whether a begun
 * publication was waiting. Reads return one row, all rows, or the summed revision for one kind or
 * for 'ALL'. The Flow variants run their query again each time the table changes.
 */
package com.quavezo.player.data.db;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;







import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogPublicationDao_Impl implements CatalogPublicationDao {
  // The database that every statement and query in this class runs against.
  private final RoomDatabase __db;

  // A reused statement for the begin step. Its SQL reads the current row inside the same statement
  // that writes the new one.
  private final SharedSQLiteStatement __preparedStmtOfBeginPublication;

  // Finishes a begun publication and raises the revision.
  private final SharedSQLiteStatement __preparedStmtOfCompletePublication;

  // Finishes a begun publication and leaves the revision unchanged.
  private final SharedSQLiteStatement __preparedStmtOfCompleteUnchangedPublication;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  public CatalogPublicationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfBeginPublication = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subselects read the current row before the replace takes effect, so revision and
        // publishedAt carry over. For a new provider and kind, COALESCE starts the revision at 0
        // and publishedAt stays NULL. serverObservedAt takes the start time, and the flag becomes
        // 1. Example: a row with revision 4 and publishedAt 1000, begun at 2000, becomes revision
        // 4, serverObservedAt 2000, publishedAt 1000, in progress 1.
        final String _query = "\n"
                + "        INSERT OR REPLACE INTO catalog_publication\n"
                + "            (providerId, kind, revision, serverObservedAt, publishedAt, publicationInProgress)\n"
                + "        VALUES (?, ?,\n"
                + "            COALESCE((SELECT revision FROM catalog_publication WHERE providerId = ? AND kind = ?), 0),\n"
                + "            ?,\n"
                + "            (SELECT publishedAt FROM catalog_publication WHERE providerId = ? AND kind = ?), 1)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfCompletePublication = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The publicationInProgress = 1 condition makes completion happen once per begin. Example:
        // revision 4 becomes 5 on the first call, and a second call without a new begin matches no
        // row and leaves it at 5.
        final String _query = "UPDATE catalog_publication SET revision = revision + 1, publishedAt = ?, publicationInProgress = 0 WHERE providerId = ? AND kind = ? AND publicationInProgress = 1";
        return _query;
      }
    };
    this.__preparedStmtOfCompleteUnchangedPublication = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same guard as completePublication, but the revision stays the same. Summed revisions,
        // and the Flows built on them, therefore yield the same number as before.
        final String _query = "UPDATE catalog_publication SET publishedAt = ?, publicationInProgress = 0 WHERE providerId = ? AND kind = ? AND publicationInProgress = 1";
        return _query;
      }
    };
    // Removes every kind's record for one provider in a single statement.
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM catalog_publication WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object beginPublication(final long providerId, final String kind,
      final long startedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL has seven placeholders. providerId goes at 1, 3 and 6, kind at 2, 4 and 7, and
        // startedAt at 5, matching the order of the question marks in createQuery.
        final SupportSQLiteStatement _stmt = __preparedStmtOfBeginPublication.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, startedAt);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 7;
        _stmt.bindString(_argIndex, kind);
        try {
          __db.beginTransaction();
          try {
            // Uses execute rather than executeUpdateDelete because this method returns no count.
            _stmt.execute();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfBeginPublication.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object completePublication(final long providerId, final String kind,
      final long publishedAt, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCompletePublication.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, publishedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows goes back to the caller. It is 0 when no row for this
            // provider and kind is marked in progress, because begin was never called or the
            // publication was already completed.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCompletePublication.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object completeUnchangedPublication(final long providerId, final String kind,
      final long publishedAt, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCompleteUnchangedPublication.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, publishedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        try {
          __db.beginTransaction();
          try {
            // Returns 0 under the same condition as completePublication, so a caller can tell that
            // no publication was waiting.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCompleteUnchangedPublication.release(_stmt);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProvider.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            // The row count is discarded, so a provider with no records deletes nothing and still
            // completes.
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
  public Object get(final long providerId, final String kind,
      final Continuation<? super CatalogPublicationEntity> $completion) {
    // There is no LIMIT here; if several rows matched, only the first one the cursor reaches would
    // be mapped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM catalog_publication WHERE providerId = ? AND kind = ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CatalogPublicationEntity>() {
      @Override
      @Nullable
      public CatalogPublicationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final int _cursorIndexOfServerObservedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverObservedAt");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfPublicationInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationInProgress");
          final CatalogPublicationEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final long _tmpRevision;
            _tmpRevision = _cursor.getLong(_cursorIndexOfRevision);
            final Long _tmpServerObservedAt;
            // Both timestamps are nullable columns. The isNull check keeps a NULL as null instead
            // of reading it as a number; a new record begun but never completed has a NULL
            // publishedAt.
            if (_cursor.isNull(_cursorIndexOfServerObservedAt)) {
              _tmpServerObservedAt = null;
            } else {
              _tmpServerObservedAt = _cursor.getLong(_cursorIndexOfServerObservedAt);
            }
            final Long _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            // Any non-zero stored flag reads as true, matching the 1 and 0 written by the SQL
            // above.
            final boolean _tmpPublicationInProgress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPublicationInProgress);
            _tmpPublicationInProgress = _tmp != 0;
            _result = new CatalogPublicationEntity(_tmpProviderId,_tmpKind,_tmpRevision,_tmpServerObservedAt,_tmpPublishedAt,_tmpPublicationInProgress);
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

  @Override
  public Object committedRevision(final long providerId, final String kind,
      final Continuation<? super Long> $completion) {
    // The kind string is bound twice. The literal 'ALL' sums over every kind of the provider; any
    // other value sums only that kind. COALESCE turns the NULL sum of no rows into 0. Example:
    // kinds A at revision 3 and B at revision 5 give 8 for 'ALL' and 3 for 'A'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(revision), 0) FROM catalog_publication WHERE providerId = ? AND (? = 'ALL' OR kind = ?)", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, kind);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query yields one row even when nothing matches, and the 0L branch gives
          // the same default as the COALESCE.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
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
  public Flow observeRevision(final long providerId, final String kind) {
    // Uses the same query and binding rules as committedRevision, but delivers the result as a
    // Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(revision), 0) FROM catalog_publication WHERE providerId = ? AND (? = 'ALL' OR kind = ?)", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, kind);
    // The callable runs again whenever Room invalidates catalog_publication, including on the
    // unchanged completion. The statement stays bound across those runs, so it is not released
    // inside call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"catalog_publication"}, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is finalized, because every run of the Flow
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object all(final Continuation<? super List<CatalogPublicationEntity>> $completion) {
    // Sorting by providerId and then kind gives a stable order for callers comparing lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM catalog_publication ORDER BY providerId, kind", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatalogPublicationEntity>>() {
      @Override
      @NonNull
      public List<CatalogPublicationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final int _cursorIndexOfServerObservedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverObservedAt");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfPublicationInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationInProgress");
          // The list is presized to the cursor's row count; with no rows it comes back empty, not
          // null.
          final List<CatalogPublicationEntity> _result = new ArrayList<CatalogPublicationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogPublicationEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final long _tmpRevision;
            _tmpRevision = _cursor.getLong(_cursorIndexOfRevision);
            final Long _tmpServerObservedAt;
            if (_cursor.isNull(_cursorIndexOfServerObservedAt)) {
              _tmpServerObservedAt = null;
            } else {
              _tmpServerObservedAt = _cursor.getLong(_cursorIndexOfServerObservedAt);
            }
            final Long _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            final boolean _tmpPublicationInProgress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPublicationInProgress);
            _tmpPublicationInProgress = _tmp != 0;
            _item = new CatalogPublicationEntity(_tmpProviderId,_tmpKind,_tmpRevision,_tmpServerObservedAt,_tmpPublishedAt,_tmpPublicationInProgress);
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
  public Flow observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM catalog_publication ORDER BY providerId, kind", 0);
    // Same query and row mapping as all. The result is emitted again each time catalog_publication
    // changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"catalog_publication"}, new Callable<List<CatalogPublicationEntity>>() {
      @Override
      @NonNull
      public List<CatalogPublicationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
          final int _cursorIndexOfServerObservedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverObservedAt");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfPublicationInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationInProgress");
          final List<CatalogPublicationEntity> _result = new ArrayList<CatalogPublicationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CatalogPublicationEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final long _tmpRevision;
            _tmpRevision = _cursor.getLong(_cursorIndexOfRevision);
            final Long _tmpServerObservedAt;
            if (_cursor.isNull(_cursorIndexOfServerObservedAt)) {
              _tmpServerObservedAt = null;
            } else {
              _tmpServerObservedAt = _cursor.getLong(_cursorIndexOfServerObservedAt);
            }
            final Long _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            final boolean _tmpPublicationInProgress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPublicationInProgress);
            _tmpPublicationInProgress = _tmp != 0;
            _item = new CatalogPublicationEntity(_tmpProviderId,_tmpKind,_tmpRevision,_tmpServerObservedAt,_tmpPublishedAt,_tmpPublicationInProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement once the Flow's callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Every column is a primitive, a nullable Long, a boolean or a String, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
