/*
 * Stores, reads and rewrites episode rows for the EpisodeDao interface through a Room database.
 * Every write runs inside a database transaction on Room's coroutine path: it either reuses a
 * pooled shared statement or goes through the insertion adapter. Most reads bind a pooled query,
 * map each row to an EpisodeEntity, and release the query when done. The flow read instead keeps
 * its query for as long as the flow lives and reruns it whenever the episode table changes. Two
 * provider-wide statements recognise stream URLs of the form prefix, remote id, dot, short
 * alphanumeric extension; one keeps only such rows, the other rewrites their prefix.
 */
package com.quavezo.player.data.db;



import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses the unchecked and deprecation warnings that the raw Flow return type and the Room
 * helper calls would otherwise raise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeDao_Impl implements EpisodeDao {
  // Database shared by every statement and query below; it opens transactions and runs coroutine
  // work through CoroutinesRoom.
  private final RoomDatabase __db;

  // Adapter that turns each EpisodeEntity into one INSERT OR REPLACE execution; upsertAll is its
  // only user here.
  private final EntityInsertionAdapter<EpisodeEntity> __insertionAdapterOfEpisodeEntity;

  // Pooled delete statement for one series; it is acquired and bound per call and released
  // afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForSeries;

  // Pooled delete statement for all episodes of one provider, reached through the series table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  // Pooled delete statement that keeps only a provider's episodes whose stream URL is built from
  // the given prefix and the row's own remote id.
  private final SharedSQLiteStatement __preparedStmtOfRemoveOtherStreamOrigins;

  // Pooled update statement that swaps one URL prefix for another on the same well-formed rows
  // that the statement above keeps.
  private final SharedSQLiteStatement __preparedStmtOfMoveStreamOrigin;

  // Builds the adapter and the four shared statements once, against the given database, so the
  // methods only bind values and run them.
  public EpisodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binding order must match the nine placeholders of the column list in createQuery, because
    // bind works by position.
    this.__insertionAdapterOfEpisodeEntity = new EntityInsertionAdapter<EpisodeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new entity with id 0 is not stored with key
        // 0. OR REPLACE makes a row that clashes on a unique key take the old row's place instead
        // of failing.
        return "INSERT OR REPLACE INTO `episode` (`id`,`seriesId`,`remoteId`,`season`,`episode`,`title`,`streamUrl`,`container`,`plot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpisodeEntity entity) {
        // Positions 1 to 7 are bound without null checks, so id, seriesId, remoteId, season,
        // episode, title and streamUrl must be present on the entity.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSeriesId());
        statement.bindString(3, entity.getRemoteId());
        statement.bindLong(4, entity.getSeason());
        statement.bindLong(5, entity.getEpisode());
        statement.bindString(6, entity.getTitle());
        statement.bindString(7, entity.getStreamUrl());
        // container and plot are the only nullable columns; a null value is bound with bindNull,
        // because bindString does not accept null.
        if (entity.getContainer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContainer());
        }
        if (entity.getPlot() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlot());
        }
      }
    };
    // Deletes every episode of one series; a series with no episodes is not an error, since zero
    // rows are simply removed.
    this.__preparedStmtOfDeleteForSeries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM episode WHERE seriesId = ?";
        return _query;
      }
    };
    // Works through the series table, so only episodes whose seriesId belongs to a series with
    // that providerId are deleted.
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM episode WHERE seriesId IN (SELECT id FROM series WHERE providerId = ?)";
        return _query;
      }
    };
    // The SQL keeps a row only when all checks hold: remoteId is non-empty and uses only letters,
    // digits, underscore and hyphen; streamUrl starts with the prefix, then remoteId, then a dot;
    // one to eight characters follow the dot; and those are all letters or digits. Example: prefix
    // length 10, remoteId "abc", URL prefix+"abc.mkv" of length 17 gives 17-10-3-1=3, within 1 to
    // 8, so the row stays.
    this.__preparedStmtOfRemoveOtherStreamOrigins = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The NOT GLOB patterns reject any character outside the listed set, and GLOB is
        // case-sensitive. The explicit remoteId <> '' test is needed because an empty string would
        // pass the NOT GLOB check.
        final String _query = "DELETE FROM episode WHERE seriesId IN (SELECT id FROM series WHERE providerId = ?)\n        AND NOT (remoteId <> '' AND remoteId NOT GLOB '*[^a-zA-Z0-9_-]*'\n            AND substr(streamUrl, 1, length(?) + length(remoteId) + 1) = (? || remoteId || '.')\n            AND length(streamUrl) - length(?) - length(remoteId) - 1 BETWEEN 1 AND 8\n            AND substr(streamUrl, length(?) + length(remoteId) + 2) NOT GLOB '*[^a-zA-Z0-9]*')";
        return _query;
      }
    };
    // Uses the same URL-shape test as the delete above, but here the matching rows are rewritten
    // and the other rows are left as they are.
    this.__preparedStmtOfMoveStreamOrigin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // substr(streamUrl, length(old)+1) drops the old prefix. Example: old prefix length 10 and
        // URL old+"abc.mkv" leaves "abc.mkv", so the stored URL becomes the new prefix followed by
        // "abc.mkv".
        final String _query = "UPDATE episode SET streamUrl = ? || substr(streamUrl, length(?) + 1)\n        WHERE seriesId IN (SELECT id FROM series WHERE providerId = ?) AND remoteId <> '' AND remoteId NOT GLOB '*[^a-zA-Z0-9_-]*'\n            AND substr(streamUrl, 1, length(?) + length(remoteId) + 1) = (? || remoteId || '.')\n            AND length(streamUrl) - length(?) - length(remoteId) - 1 BETWEEN 1 AND 8\n            AND substr(streamUrl, length(?) + length(remoteId) + 2) NOT GLOB '*[^a-zA-Z0-9]*'";
        return _query;
      }
    };
  }

  // Inserts or replaces all items in one transaction, so a failure part-way leaves none of this
  // call's rows written. An empty list commits an empty transaction.
  @Override
  public Object upsertAll(final List<EpisodeEntity> items,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction, so Room runs the callable on its transaction
    // dispatcher rather than on the caller's context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the adapter once per item, reusing one compiled statement for the whole list.
          __insertionAdapterOfEpisodeEntity.insert(items);
          // Marking success before endTransaction is what commits the work. If insert throws, this
          // line is skipped and endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every episode row with the given seriesId in its own transaction.
  @Override
  public Object deleteForSeries(final long sid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken from the pool before binding and returned to it in the
        // outer finally, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForSeries.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sid);
        // The transaction sits inside the release block, so the statement is released only after
        // the transaction has ended.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded; callers only learn that the call finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteForSeries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, bind, transaction and release pattern as deleteForSeries, but scoped to every
  // series of one provider.
  @Override
  public Object deleteForProvider(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProvider.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteForProvider.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes, within one provider, every episode whose stream URL is not exactly prefix + remoteId
  // + "." + a short alphanumeric extension.
  @Override
  public Object removeOtherStreamOrigins(final long pid, @NonNull final String prefix,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL names the prefix in four places, so it is bound at positions 2 to 5, after pid
        // at position 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOtherStreamOrigins.acquire();
        int _argIndex = 1;
        // Positions follow the ? marks in the text: pid appears first, in the series subquery.
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 3;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 4;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 5;
        _stmt.bindString(_argIndex, prefix);
        // If binding fails before this try, the transaction is never opened.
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
          __preparedStmtOfRemoveOtherStreamOrigins.release(_stmt);
        }
      }
    }, $completion);
  }

  // Rewrites, for one provider, the URLs that match the oldPrefix shape so that they start with
  // newPrefix. Rows that do not match keep their URL.
  @Override
  public Object moveStreamOrigin(final long pid, @NonNull final String oldPrefix,
      @NonNull final String newPrefix, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Seven placeholders: newPrefix, oldPrefix in the SET clause, pid, then oldPrefix four
        // more times in the WHERE clause.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveStreamOrigin.acquire();
        int _argIndex = 1;
        // Position 1 is the replacement text that is prepended to the rest of each URL.
        _stmt.bindString(_argIndex, newPrefix);
        _argIndex = 2;
        // Position 2 gives the length of the old prefix, which is cut off before the new one is
        // prepended.
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 3;
        // pid comes after the two SET values because its ? comes next in the statement text.
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 4;
        // Positions 4 to 7 reuse oldPrefix for the same shape test as removeOtherStreamOrigins, so
        // both methods select the same rows.
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 5;
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 6;
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 7;
        _stmt.bindString(_argIndex, oldPrefix);
        // An empty match set still commits, with zero rows updated.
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
          __preparedStmtOfMoveStreamOrigin.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the body of EpisodeDao's default replaceForSeries inside a Room transaction, so its steps
  // commit together or roll back together.
  @Override
  public Object replaceForSeries(final long seriesId, final List<EpisodeEntity> items,
      final Continuation<? super Unit> $completion) {
    // The lambda passes this instance and the transaction's continuation, so the DAO calls made
    // inside the default body join the open transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EpisodeDao.DefaultImpls.replaceForSeries(EpisodeDao_Impl.this, seriesId, items, __cont), $completion);
  }

  // Looks up one episode by primary key and returns null when no row has that id.
  @Override
  public Object byId(final long id, final Continuation<? super EpisodeEntity> $completion) {
    final String _sql = "SELECT * FROM episode WHERE id = ?";
    // The pooled query has one argument slot; it must be released after use, which the finally in
    // call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means the read is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeEntity>() {
      @Override
      @Nullable
      public EpisodeEntity call() throws Exception {
        // The false argument skips copying the cursor into memory; the cursor is read directly and
        // closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before any row is read, so a missing column
          // throws at once instead of giving a wrong read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final EpisodeEntity _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            // container is checked with isNull first, so a NULL column becomes a Java null instead
            // of going through getString.
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            // Constructor arguments follow the entity's declared order, which is not the cursor's
            // column order, so the mapping is done by the named indexes above.
            _result = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpRemoteId,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpStreamUrl,_tmpContainer,_tmpPlot);
          } else {
            // A missing row is reported as null rather than an exception, which matches the
            // @Nullable result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query goes back to the pool, and both happen on
          // success or failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds an episode by remote id, but only among series that belong to the given provider, since
  // the same remote id may appear under other providers.
  @Override
  public Object byRemoteId(final long pid, final String remoteId,
      final Continuation<? super EpisodeEntity> $completion) {
    // LIMIT 1 means that when several rows match, only one is returned, and which one is not
    // defined by any ORDER BY.
    final String _sql = "SELECT * FROM episode WHERE remoteId = ? AND seriesId IN (SELECT id FROM series WHERE providerId = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // remoteId is bound with bindString, so the caller must not pass null.
    _statement.bindString(_argIndex, remoteId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeEntity>() {
      @Override
      @Nullable
      public EpisodeEntity call() throws Exception {
        // The row mapping below is the same as in byId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final EpisodeEntity _result;
          // Only the first row is read; when the provider has no episode with this remote id the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            _result = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpRemoteId,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpStreamUrl,_tmpContainer,_tmpPlot);
          } else {
            _result = null;
          }
          // The query goes back to the pool in finally, and the statement is not used after that.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the whole ordered episode list of a series, then emits it again
  // after each change to the episode table.
  @Override
  @NonNull
  public Flow observeForSeries(final long seriesId) {
    // Ordering by season and then episode gives the list in playback order; rows with equal pairs
    // come in no set order.
    final String _sql = "SELECT * FROM episode WHERE seriesId = ? ORDER BY season, episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    // The table name array tells Room which invalidations rerun the callable. A change in any
    // series triggers a new query, not only changes in this series.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"episode"}, new Callable<List<EpisodeEntity>>() {
      @Override
      @NonNull
      public List<EpisodeEntity> call() throws Exception {
        // The same bound query is reused on every run of the flow, so it is not released after
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          // The list is sized from the row count, and an empty result gives an empty list rather
          // than null.
          final List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited exactly once.
          while (_cursor.moveToNext()) {
            final EpisodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            _item = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpRemoteId,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpStreamUrl,_tmpContainer,_tmpPlot);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is finalized, because it must stay bound for
      // as long as the flow may run again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of observeForSeries: it runs the same ordered query once and returns the list.
  @Override
  public Object forSeries(final long seriesId, final Continuation<? super List<EpisodeEntity>> $completion) {
    // Same SQL as observeForSeries, so the two methods return rows in the same order.
    final String _sql = "SELECT * FROM episode WHERE seriesId = ? ORDER BY season, episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike the flow, this callable owns its query for a single run and releases it in finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeEntity>>() {
      @Override
      @NonNull
      public List<EpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          // An unknown seriesId gives an empty list, never null.
          final List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            _item = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpRemoteId,_tmpSeason,_tmpEpisode,_tmpTitle,_tmpStreamUrl,_tmpContainer,_tmpPlot);
            _result.add(_item);
          }
          // Each row becomes a new EpisodeEntity in cursor order, which keeps the season and
          // episode order of the query.
          return _result;
        } finally {
          _cursor.close();
          // Releasing here lets the pooled query be reused by later calls.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports which type converters this DAO depends on; Room uses the answer when setting up the
  // database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a long, int or String, so no converter is needed and the list is empty.
    return Collections.emptyList();
  }
}
