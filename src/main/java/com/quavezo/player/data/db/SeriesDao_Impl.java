/*
 * Runs every read and write of the series table for SeriesDao on a Room database. A suspend read
 * acquires a pooled RoomSQLiteQuery, binds its arguments by position, and runs through
 * CoroutinesRoom.execute with a CancellationSignal, so cancelling the coroutine can stop the
 * query. It then maps the cursor to entities or row classes and, in a finally block, closes the
 * cursor and releases the statement. Flow reads use CoroutinesRoom.createFlow, which re-runs the
 * same bound statement whenever a watched table changes and releases it only in finalize. Paged
 * grid reads pass a bound statement to LimitOffsetPagingSource, and the single write, upsertAll,
 * sends whole lists through one insertion adapter inside one transaction.
 */
package com.quavezo.player.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of SeriesDao, in the form of MovieDao_Impl: the SQL runs on the singular
 * series table of QuavezoDb_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesDao_Impl implements SeriesDao {
  // The database that every query, transaction and change watch in this class goes through.
  // createFlow and LimitOffsetPagingSource take it so that they hear about writes to the tables
  // they name.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every upsertAll call. It turns createQuery into a
  // statement and fills it for each entity through bind.
  private final EntityInsertionAdapter<SeriesEntity> __insertionAdapterOfSeriesEntity;

  // Only wires up the database and the insertion adapter; no SQL runs until a method is called.
  public SeriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesEntity = new EntityInsertionAdapter<SeriesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so 0 means "no id yet". OR REPLACE lets a row
        // with the same (providerId, remoteId) replace the stored one.
        return "INSERT OR REPLACE INTO `series` (`id`,`providerId`,`remoteId`,`name`,`poster`,`categoryId`,`year`,`rating`,`plot`,`genre`,`updatedAt`,`backdrop`,`releaseDate`,`director`,`cast`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 15 in the exact column order of createQuery, so a new column must
      // be added at the same index in both places. Each nullable field is checked first and bound
      // as SQL NULL, so an absent value is stored as NULL and not as an empty string or zero.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeriesEntity entity) {
        // An id of 0 passes through nullif(?, 0) as NULL, so SQLite assigns a fresh rowid. For
        // example, id 0 gives NULL and a new row, while id 42 writes to row 42 and replaces it if
        // it exists.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProviderId());
        statement.bindString(3, entity.getRemoteId());
        statement.bindString(4, entity.getName());
        if (entity.getPoster() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPoster());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategoryId());
        }
        if (entity.getYear() == null) {
          statement.bindNull(7);
        } else {
          // year is a boxed Integer in the entity and is stored through bindLong, so it comes back
          // from getInt as the same number.
          statement.bindLong(7, entity.getYear());
        }
        if (entity.getRating() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getRating());
        }
        if (entity.getPlot() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlot());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGenre());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          // updatedAt stays NULL when unknown. The ordered reads below turn NULL into 0 with
          // COALESCE, which ranks such series as the oldest.
          statement.bindLong(11, entity.getUpdatedAt());
        }
        if (entity.getBackdrop() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBackdrop());
        }
        if (entity.getReleaseDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getReleaseDate());
        }
        if (entity.getDirector() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDirector());
        }
        if (entity.getCast() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCast());
        }
      }
    };
  }

  // Writes the whole list in one transaction, so either every row is written or none is. An empty
  // list commits a transaction that changes nothing. The true argument tells CoroutinesRoom the
  // work is a transaction, so it runs on Room's transaction executor.
  @Override
  public Object upsertAll(final List<SeriesEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesEntity.insert(items);
          // Called only after insert has returned. If any row throws, this line is skipped and
          // endTransaction rolls back the rows already written in this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always closed, whether it commits or rolls back. An
          // open transaction would block later writes on the database.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one series by its primary key. The result is null when no row has that id.
  @Override
  public Object byId(final long id, final Continuation<? super SeriesEntity> $completion) {
    final String _sql = "SELECT * FROM series WHERE id = ?";
    // Takes a pooled statement with room for one argument. Every path must release it, which the
    // finally block below does once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Passed to the query so that cancelling the calling coroutine can stop the query part-way.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SeriesEntity>() {
      @Override
      @Nullable
      public SeriesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read, so the table's
          // physical column order does not matter. getColumnIndexOrThrow throws if a column is
          // absent, which would end the call with an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final SeriesEntity _result;
          // id is the primary key, so the cursor holds at most one row. An empty cursor means the
          // id is unknown and gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPoster;
            // Each nullable column is checked with isNull before it is read. A missing poster,
            // year or rating then stays null in the entity instead of becoming whatever the cursor
            // returns for NULL.
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            _result = new SeriesEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpUpdatedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDirector,_tmpCast);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both steps run on
          // success and on exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per remote id. For example, three ids give "IN (?,?,?)"
  // and four arguments: providerId at index 1 and the ids at 2 to 4. An empty list gives "IN ()",
  // which SQLite treats as matching nothing, so the result is empty. Ids with no stored row are
  // simply absent, a repeated id still yields its row once, and the row order is not fixed because
  // there is no ORDER BY.
  @Override
  public Object byRemoteIds(final long providerId, final List<String> remoteIds,
      final Continuation<? super List<SeriesEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM series WHERE providerId = ? AND remoteId IN (");
    final int _inputSize = remoteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // Binding starts at index 2 because index 1 already holds providerId. The loop keeps the ids
    // in list order, matching the placeholders.
    for (String _item : remoteIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesEntity>>() {
      @Override
      @NonNull
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          // The list is sized to the row count up front. Each row is then mapped exactly as in
          // byId.
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            _item_1 = new SeriesEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpUpdatedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDirector,_tmpCast);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // COUNT(*) always returns one row, so the fallback of 0 is reached only if the cursor somehow
  // has no row. A provider with no series gives 0.
  @Override
  public Object count(final long providerId, 
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM series WHERE providerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
    }, $completion);
  }

  @Override
  public Object countForCategory(final long providerId, final String categoryId, 
      final Continuation<? super Integer> $completion) {
    // categoryId is compared with "=", so series whose categoryId is NULL never match, whatever
    // string is passed.
    final String _sql = "SELECT COUNT(*) FROM series WHERE providerId = ? AND categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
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
  public Object countsByCategory(final long providerId, 
      final Continuation<? super List<CategoryRowCount>> $completion) {
    // With no ORDER BY, the groups come back in whatever order SQLite produces. For example, three
    // series in category "7" and one in "9" give the pairs ("7", 3) and ("9", 1), in either order.
    final String _sql = "SELECT categoryId, COUNT(*) AS rowCount FROM series WHERE providerId = ? AND categoryId IS NOT NULL GROUP BY categoryId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryRowCount>>() {
      @Override
      @NonNull
      public List<CategoryRowCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rowCount");
          final List<CategoryRowCount> _result = new ArrayList<CategoryRowCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryRowCount _item;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpRowCount;
            _tmpRowCount = _cursor.getInt(_cursorIndexOfRowCount);
            _item = new CategoryRowCount(_tmpCategoryId,_tmpRowCount);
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
  public Object missingMetadataCandidates(final long providerId, final int limit, 
      final Continuation<? super List<MetadataCandidate>> $completion) {
    // A series qualifies if its genre is NULL or blank after TRIM, or its rating is NULL, or its
    // year is NULL. It must also have no metadata_job of kind SERIES for the same provider and
    // remoteId, whatever that job's state. Once a job is queued for a series, later calls skip it,
    // so repeated calls move forward through the backlog. For example, ids 5, 8 and 12 all lack a
    // year: with limit 2 the call returns 5 and 8, and after jobs exist for them the next call
    // returns 12.
    final String _sql = "SELECT m.remoteId, m.categoryId, m.genre, m.rating, m.year FROM series m WHERE m.providerId = ? AND (m.genre IS NULL OR TRIM(m.genre) = '' OR m.rating IS NULL OR m.year IS NULL) AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = m.providerId AND j.kind = 'SERIES' AND j.remoteId = m.remoteId) ORDER BY m.id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // The limit is bound as a long. In SQLite a negative LIMIT means no upper bound, so -1 returns
    // every candidate.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataCandidate>>() {
      @Override
      @NonNull
      public List<MetadataCandidate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final List<MetadataCandidate> _result = new ArrayList<MetadataCandidate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MetadataCandidate _item;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            _item = new MetadataCandidate(_tmpRemoteId,_tmpCategoryId,_tmpGenre,_tmpRating,_tmpYear);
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
  public Flow<List<SeriesEntity>> observeNewest(final long providerId, final int limit) {
    // COALESCE puts series with no updatedAt last, and id DESC breaks ties. For example, ids 1, 2
    // and 3 with updatedAt 100, NULL and 100 come out as 3, 1, 2.
    final String _sql = "SELECT * FROM series WHERE providerId = ? ORDER BY COALESCE(updatedAt, 0) DESC, id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The flow watches the series table only. Every committed write to series re-runs this same
    // bound statement and emits a fresh list, even if the visible rows did not change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"series"}, new Callable<List<SeriesEntity>>() {
      @Override
      @NonNull
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            _item = new SeriesEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpUpdatedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDirector,_tmpCast);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the flow runs the same statement again after
          // each change. Releasing it here would hand the flow a statement that has gone back to
          // the pool.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the garbage collector finalizes this
      // callable, not at the moment the flow's collector stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // ───── Members of the filter, favourite-folder and paged grid reads, in the form of their
  // MovieDao_Impl counterparts: updatedAt stands where movie has addedAt, metadata jobs are of kind
  // SERIES and adult categories of kind SERIES are left out of the 24 h reads. ─────

  /** Reads every column of a series row by name, as byId does. */
  private static SeriesEntity __seriesFromCursor(final Cursor _cursor) {
    // The caller must already have moved the cursor onto a row. Indexes are looked up by name on
    // every call, so once per row, and a missing column throws.
    final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
    // The arguments follow SeriesEntity's constructor order: id, providerId, remoteId, name,
    // poster, categoryId, year, rating, plot, genre, updatedAt, backdrop, releaseDate, director,
    // cast. Reordering them would put values into the wrong fields without any error.
    return new SeriesEntity(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "providerId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
        _cursor.isNull(_cursorIndexOfPoster) ? null : _cursor.getString(_cursorIndexOfPoster),
        _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId),
        _cursor.isNull(_cursorIndexOfYear) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfYear)),
        _cursor.isNull(_cursorIndexOfRating) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfRating)),
        _cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot),
        _cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre),
        _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)),
        _cursor.isNull(_cursorIndexOfBackdrop) ? null : _cursor.getString(_cursorIndexOfBackdrop),
        _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate),
        _cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector),
        _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast));
  }

  /** The grid columns by position: id, providerId, remoteId, name, poster, categoryId, year, rating. */
  private static List<SeriesGridItem> __gridRows(final Cursor cursor) {
    // Reads the eight columns by position, so every grid SQL in this class selects them in exactly
    // this order. A query that listed them differently would put values into the wrong fields or
    // fail when a text column is read as a long.
    final List<SeriesGridItem> _result = new ArrayList<SeriesGridItem>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new SeriesGridItem(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null : cursor.getString(5),
          cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)),
          cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7))));
    }
    return _result;
  }

  /** LimitOffsetPagingSource adds its own LIMIT and OFFSET, so the grid SQL carries none. */
  private PagingSource<Integer, SeriesGridItem> __gridSource(final RoomSQLiteQuery _statement) {
    // The table name "series" makes the source invalid after any write to series, after which
    // Paging asks for a new source and reloads. The statement must arrive already bound.
    return new LimitOffsetPagingSource<SeriesGridItem>(_statement, __db, "series") {
      @Override
      @NonNull
      public List<SeriesGridItem> convertRows(@NonNull final Cursor cursor) {
        // Called with the cursor of one page, after the source has applied its LIMIT and OFFSET.
        return __gridRows(cursor);
      }
    };
  }

  /** Runs a one-column integer read; an empty result gives 0. */
  private Object __count(final SupportSQLiteQuery _statement, final boolean _release,
      final Continuation<? super Integer> $completion) {
    // _release is true for statements acquired inside this class and false for query objects the
    // caller owns. The cast to RoomSQLiteQuery happens only when _release is true, so a caller
    // passing any other SupportSQLiteQuery type must pass false.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads the first column of the first row as an int. No row gives 0.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          if (_release) {
            ((RoomSQLiteQuery) _statement).release();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object getSeries(final long id, final Continuation<? super SeriesEntity> $completion) {
    // Runs the same query as byId and returns the same row, or null when the id is unknown.
    return byId(id, $completion);
  }

  /** id ASC gives a fixed order, so consecutive offsets page through the category without repeats. */
  @Override
  public Object favoriteSourceWindow(final long providerId, final String categoryId, final int limit,
      final int offset, final Continuation<? super List<SeriesEntity>> $completion) {
    // For example, limit 50 and offset 100 return the 101st to 150th series of the category in id
    // order. Offsets are positions at the moment of each call, so rows added to or removed from
    // the category between calls shift the later windows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE providerId = ? AND categoryId = ? ORDER BY id ASC LIMIT ? OFFSET ?", 4);
    _statement.bindLong(1, providerId);
    _statement.bindString(2, categoryId);
    _statement.bindLong(3, limit);
    _statement.bindLong(4, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesEntity>>() {
      @Override
      @NonNull
      public List<SeriesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SeriesEntity> _result = new ArrayList<SeriesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__seriesFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used once and then released.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Both the one-shot and the Flow genre reads use this builder, so they always run the same SQL.
  // Two categories give "IN (?,?)" with three arguments: providerId, then the ids in list order.
  // An empty list gives "IN ()" and no genres. DISTINCT compares whole stored strings, so "Drama,
  // Action" and "Drama" are returned as two separate entries.
  private RoomSQLiteQuery __genresStatement(final long providerId, final List<String> categoryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT genre FROM series WHERE providerId = ? AND categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND genre IS NOT NULL AND TRIM(genre) != ''");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + _inputSize);
    _statement.bindLong(1, providerId);
    int _argIndex = 2;
    for (String _item : categoryIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  // Reads only the first column of each row. The genre SQL already filters out NULL and blank
  // values, so the null branch keeps the mapping general.
  private static List<String> __strings(final Cursor _cursor) {
    final List<String> _result = new ArrayList<String>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
    }
    return _result;
  }

  @Override
  public Object genresForSeriesCategories(final long providerId, final List<String> categoryIds,
      final Continuation<? super List<String>> $completion) {
    // The statement is built and bound before the callable runs, then released in its finally
    // block after one use.
    final RoomSQLiteQuery _statement = __genresStatement(providerId, categoryIds);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __strings(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<String>> observeGenresForSeriesCategories(final long providerId, final List<String> categoryIds) {
    final RoomSQLiteQuery _statement = __genresStatement(providerId, categoryIds);
    // Watches only series, so a genre change in any series row makes the list be read again and
    // emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"series"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __strings(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // As in observeNewest, the statement stays acquired until this callable is finalized,
      // because each re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Columns are looked up by name and any may be missing, as in MovieDao_Impl.filterMoviesRaw. The
   * caller owns the query object; only the cursor is closed.
   */
  @Override
  public Object filterSeriesRaw(final SupportSQLiteQuery query,
      final Continuation<? super List<FilterGridItem>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterGridItem>>() {
      @Override
      @NonNull
      public List<FilterGridItem> call() throws Exception {
        // The query runs once with no table watch, so the caller must call again to see later
        // changes.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for an absent column instead of throwing. An absent id or
          // providerId becomes 0, and absent text or nullable columns become null. For example, a
          // query selecting only id and name gives items with providerId 0 and poster, rating and
          // genre all null.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndex(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndex(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndex(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          // sortTime is not a column of the series table; the field fills only when the built
          // statement selects a column under that name. Otherwise it is null.
          final int _cursorIndexOfSortTime = CursorUtil.getColumnIndex(_cursor, "sortTime");
          final List<FilterGridItem> _result = new ArrayList<FilterGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new FilterGridItem(
                _cursorIndexOfId == -1 ? 0 : _cursor.getLong(_cursorIndexOfId),
                _cursorIndexOfProviderId == -1 ? 0 : _cursor.getLong(_cursorIndexOfProviderId),
                _cursorIndexOfRemoteId == -1 ? null : _cursor.getString(_cursorIndexOfRemoteId),
                _cursorIndexOfName == -1 ? null : _cursor.getString(_cursorIndexOfName),
                _cursorIndexOfPoster == -1 || _cursor.isNull(_cursorIndexOfPoster) ? null : _cursor.getString(_cursorIndexOfPoster),
                _cursorIndexOfCategoryId == -1 || _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId),
                _cursorIndexOfYear == -1 || _cursor.isNull(_cursorIndexOfYear) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfYear)),
                _cursorIndexOfRating == -1 || _cursor.isNull(_cursorIndexOfRating) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfRating)),
                _cursorIndexOfGenre == -1 || _cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre),
                _cursorIndexOfSortTime == -1 || _cursor.isNull(_cursorIndexOfSortTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSortTime))));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object countFilteredSeriesRaw(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // Passes false so the caller's query object is not cast or released here. The statement must
    // put the integer count in its first column.
    return __count(query, false, $completion);
  }

  @Override
  @NonNull
  public Flow<FilterCoverage> observeFilterCoverage(final long providerId, final String categoryId) {
    // One aggregate row over the category; MovieDao_Impl.observeFilterCoverage says what each
    // count means.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) AS total,\n"
            + "            COUNT(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '') AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS genrePending,\n"
            + "            COUNT(CASE WHEN c.rating IS NULL AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS ratingPending,\n"
            + "            COUNT(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '') AND EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS genreUnavailable,\n"
            + "            COUNT(CASE WHEN c.rating IS NULL AND EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS ratingUnavailable,\n"
            + "            COUNT(CASE WHEN ((c.genre IS NULL OR TRIM(c.genre) = '') OR c.rating IS NULL) AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS pendingTitles,\n"
            + "            COUNT(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL) AND EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'RETRY') THEN 1 END) AS retryTitles,\n"
            + "            COALESCE(MIN(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL) THEN (SELECT MIN(j.nextRetryAt) FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'RETRY') END), 0) AS nextRetryAt\n"
            + "        FROM series c WHERE c.providerId = ? AND c.categoryId = ?\n"
            + "    ", 2);
    _statement.bindLong(1, providerId);
    _statement.bindString(2, categoryId);
    // Watches metadata_job as well as series, so a job reaching DONE or RETRY moves counts between
    // the pending, unavailable and retry totals without any series write.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"metadata_job", "series"}, new Callable<FilterCoverage>() {
      @Override
      public FilterCoverage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            // Positions 0 to 7 follow the SELECT: total, genrePending, ratingPending,
            // genreUnavailable, ratingUnavailable, pendingTitles, retryTitles, nextRetryAt. An
            // aggregate without GROUP BY always gives one row, so an empty category gives all
            // zeros, with nextRetryAt 0 through COALESCE. For example, in four series where two
            // lack a rating and one of those two has a DONE job, ratingPending is 1 and
            // ratingUnavailable is 1.
            return new FilterCoverage(_cursor.getInt(0), _cursor.getInt(1), _cursor.getInt(2), _cursor.getInt(3),
                _cursor.getInt(4), _cursor.getInt(5), _cursor.getInt(6), _cursor.getLong(7));
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object unattemptedFilterMetadataCount(final long providerId, final String categoryId,
      final Continuation<? super Integer> $completion) {
    // Counts series missing genre or rating that have no DONE job. Year is not checked, unlike
    // missingMetadataCandidates. A series with a queued or RETRY job still counts, because only a
    // DONE job removes it from this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) FROM series c WHERE c.providerId = ? AND c.categoryId = ?\n"
            + "        AND (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL)\n"
            + "        AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId\n"
            + "            AND j.kind = 'SERIES' AND j.remoteId = c.remoteId AND j.state = 'DONE')\n"
            + "    ", 2);
    _statement.bindLong(1, providerId);
    _statement.bindString(2, categoryId);
    // true because the statement was acquired here, so __count releases it after the read.
    return __count(_statement, true, $completion);
  }

  @Override
  public Object unqueuedFilterCandidates(final long providerId, final String categoryId, final int limit,
      final Continuation<? super List<MetadataCandidate>> $completion) {
    // Unlike unattemptedFilterMetadataCount, NOT EXISTS here has no state filter, so a job in any
    // state excludes the series. The count can therefore be 10 while this list is shorter, because
    // series with queued or retrying jobs count there but are not returned here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.remoteId, c.categoryId, c.genre, c.rating, c.year FROM series c WHERE c.providerId = ? AND c.categoryId = ? AND (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL) AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'SERIES' AND j.remoteId = c.remoteId) ORDER BY c.id ASC LIMIT ?", 3);
    _statement.bindLong(1, providerId);
    _statement.bindString(2, categoryId);
    _statement.bindLong(3, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataCandidate>>() {
      @Override
      @NonNull
      public List<MetadataCandidate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MetadataCandidate> _result = new ArrayList<MetadataCandidate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Positions 0 to 4 follow the SELECT: remoteId, categoryId, genre, rating, year.
            // remoteId is read without a null check; the other four may be NULL.
            _result.add(new MetadataCandidate(_cursor.getString(0),
                _cursor.isNull(1) ? null : _cursor.getString(1),
                _cursor.isNull(2) ? null : _cursor.getString(2),
                _cursor.isNull(3) ? null : Double.valueOf(_cursor.getDouble(3)),
                _cursor.isNull(4) ? null : Integer.valueOf(_cursor.getInt(4))));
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
  public Object countNew24hSafe(final long providerId, final long cutoff,
      final Continuation<? super Integer> $completion) {
    // providerId fills placeholders 1 and 3: the series rows and the adult-category subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) FROM series\n"
            + "        WHERE providerId = ?\n"
            + "          AND updatedAt >= ?\n"
            + "          AND (categoryId IS NULL OR categoryId NOT IN (\n"
            + "              SELECT c.remoteId FROM category c\n"
            + "              WHERE c.providerId = ? AND c.kind = 'SERIES'\n"
            + "                AND (LOWER(c.name) LIKE '%adult%' OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                    OR LOWER(c.name) LIKE '%porn%' OR LOWER(c.name) LIKE '%18+%'\n"
            + "                    OR LOWER(c.name) LIKE '%erot%' OR c.name LIKE '%للكبار%')\n"
            + "          ))\n"
            + "    ", 3);
    // Argument 2 is the cutoff. updatedAt >= cutoff keeps the boundary, so with cutoff 1000 a row
    // at 1000 counts and one at 999 does not. A NULL updatedAt fails the comparison, so such
    // series are never counted.
    _statement.bindLong(1, providerId);
    _statement.bindLong(2, cutoff);
    _statement.bindLong(3, providerId);
    // A series with no category is always kept. A series is dropped only when its categoryId
    // equals the remoteId of a SERIES category of the same provider whose name matches one of the
    // listed patterns.
    return __count(_statement, true, $completion);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedTop(final long providerId) {
    // COALESCE ranks an unrated series as if it had a rating of 0. Ties fall back to newer
    // updatedAt, then higher id. For example, ratings 8.1, NULL and 8.1 on ids 1, 2 and 3 with
    // equal updatedAt give 3, 1, 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(updatedAt, 0) DESC, id DESC", 1);
    _statement.bindLong(1, providerId);
    return __gridSource(_statement);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedNew24hSafe(final long providerId, final long cutoff) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT id, providerId, remoteId, name, poster, categoryId, year, rating\n"
            + "        FROM series\n"
            + "        WHERE providerId = ?\n"
            + "          AND updatedAt >= ?\n"
            + "          AND (categoryId IS NULL OR categoryId NOT IN (\n"
            + "              SELECT c.remoteId FROM category c\n"
            + "              WHERE c.providerId = ? AND c.kind = 'SERIES'\n"
            + "                AND (LOWER(c.name) LIKE '%adult%' OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                    OR LOWER(c.name) LIKE '%porn%' OR LOWER(c.name) LIKE '%18+%'\n"
            + "                    OR LOWER(c.name) LIKE '%erot%' OR c.name LIKE '%للكبار%')\n"
            + "          ))\n"
            + "        ORDER BY updatedAt DESC, id DESC\n"
            + "    ", 3);
    _statement.bindLong(1, providerId);
    _statement.bindLong(2, cutoff);
    _statement.bindLong(3, providerId);
    // Watches category as well as series, because renaming a category can change which series pass
    // the name filter. ORDER BY needs no COALESCE here, since the WHERE already removes NULL
    // updatedAt.
    return new LimitOffsetPagingSource<SeriesGridItem>(_statement, __db, "series", "category") {
      @Override
      @NonNull
      public List<SeriesGridItem> convertRows(@NonNull final Cursor cursor) {
        return __gridRows(cursor);
      }
    };
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedAll(final long providerId) {
    // Same order as observeNewest, but with no row cap: paging loads the whole provider page by
    // page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? ORDER BY COALESCE(updatedAt, 0) DESC, id DESC", 1);
    _statement.bindLong(1, providerId);
    return __gridSource(_statement);
  }

  // The SQL must have exactly two placeholders, providerId then categoryId, and must select the
  // eight grid columns in __gridRows order.
  private PagingSource<Integer, SeriesGridItem> __categorySource(final String _sql, final long providerId,
      final String categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, providerId);
    _statement.bindString(2, categoryId);
    return __gridSource(_statement);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedForCategory(final long providerId, final String categoryId) {
    return __categorySource("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(updatedAt, 0) DESC, id DESC", providerId, categoryId);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedForCategoryAz(final long providerId, final String categoryId) {
    // NOCASE folds only ASCII letters, so "alpha" and "Alpha" sort together, while accented
    // letters keep their byte order. Equal names fall back to id ascending.
    return __categorySource("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND categoryId = ? ORDER BY name COLLATE NOCASE ASC, id ASC", providerId, categoryId);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedForCategoryZa(final long providerId, final String categoryId) {
    // Name and id both run descending, so this list is the exact reverse of the A–Z list, ties
    // included.
    return __categorySource("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND categoryId = ? ORDER BY name COLLATE NOCASE DESC, id DESC", providerId, categoryId);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedForCategoryRating(final long providerId, final String categoryId) {
    // Same ranking as pagedTop, limited to one category.
    return __categorySource("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(updatedAt, 0) DESC, id DESC", providerId, categoryId);
  }

  @Override
  @NonNull
  public PagingSource<Integer, SeriesGridItem> pagedForCategoryOldest(final long providerId, final String categoryId) {
    // NULL updatedAt counts as 0, so series with no time come first, ahead of every dated one,
    // ordered by id.
    return __categorySource("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(updatedAt, 0) ASC, id ASC", providerId, categoryId);
  }

  @NonNull
  @Override
  public Object search(final long providerId, final String query,
      final Continuation<? super List<SeriesSearchItem>> continuation) {
    // At most 50 rows, fixed in the SQL. The query is wrapped in '%' so it matches anywhere in
    // name. '%' or '_' inside it act as wildcards, and an empty query matches every title. LIKE
    // here ignores ASCII letter case, while ORDER BY name does not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 50", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // The user's text is bound as an argument, not spliced into the SQL, so quotes in it cannot
    // change the statement. The wrapping '%' is added in SQL around the bound value.
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesSearchItem>>() {
      @Override
      public List<SeriesSearchItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions are valid because the SELECT lists its eight columns explicitly, in
          // this order.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfProviderId = 1;
          final int _cursorIndexOfRemoteId = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfPoster = 4;
          final int _cursorIndexOfCategoryId = 5;
          final int _cursorIndexOfYear = 6;
          final int _cursorIndexOfRating = 7;
          final List<SeriesSearchItem> _result = new ArrayList<SeriesSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesSearchItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            // Only the eight search columns are read, so plot, genre and the other detail fields
            // are not part of a search hit.
            _item = new SeriesSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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
  public Object searchInCategory(final long providerId, final String categoryId,
      final String query, final int limit, final Continuation<? super List<SeriesSearchItem>> continuation) {
    // Like search, but within one category and with a caller-chosen limit. ORDER BY name is
    // binary, so upper-case names come first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM series WHERE providerId = ? AND categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    _argIndex = 4;
    // limit is bound last. SQLite treats a negative LIMIT as no cap, so -1 returns every match in
    // the category.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesSearchItem>>() {
      @Override
      public List<SeriesSearchItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfProviderId = 1;
          final int _cursorIndexOfRemoteId = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfPoster = 4;
          final int _cursorIndexOfCategoryId = 5;
          final int _cursorIndexOfYear = 6;
          final int _cursorIndexOfRating = 7;
          final List<SeriesSearchItem> _result = new ArrayList<SeriesSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesSearchItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            _item = new SeriesSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  // Returns an empty list: every column maps to a primitive, String or boxed number, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
