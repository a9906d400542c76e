/*
 * Maps the watch_history table of a Room database to suspending calls and Flows. Writes go through
 * one insert adapter and seven shared delete statements, all built once in the constructor. Each
 * read builds its own RoomSQLiteQuery and turns every cursor row into a WatchHistoryEntity.
 * Suspending writes and one-shot reads run through CoroutinesRoom.execute and finish through the
 * passed Continuation. Observe-style reads return a Flow that re-runs the same bound query
 * whenever Room reports a change to one of the listed tables. Several reads and deletes join
 * channel, movie, series and category so they can skip or drop items whose category name matches
 * adult-style text patterns.
 */
package com.quavezo.player.data.db;



import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
 * All fields are final and assigned once in the constructor. The shared statements are reused
 * across calls only through matching acquire and release pairs in each method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchHistoryDao_Impl implements WatchHistoryDao {
  // The single database handle. Statements are compiled against it, transactions begin and end on
  // it, and Flow invalidation is tracked through it.
  private final RoomDatabase __db;

  // The insert adapter's SQL is INSERT OR REPLACE. An upsert whose row clashes with an existing
  // primary key or unique constraint therefore replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfWatchHistoryEntity;

  // Each shared statement holds one SQL string and hands out a compiled statement on acquire.
  // Every use must be followed by release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfClearForProvider;

  private final SharedSQLiteStatement __preparedStmtOfClearAllHistory;

  // These two deletes test the lowercased category name only for 'adult'. The read queries further
  // down test five name patterns.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAdultLive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAdultMovies;

  // These two deletes select channels or movies by category id alone. The category table is not
  // read, so the category row itself need not still exist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMovieCategory;

  // Builds the adapter and the statements up front. Each anonymous subclass only supplies SQL
  // through createQuery or binding through bind.
  public WatchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchHistoryEntity = new EntityInsertionAdapter<WatchHistoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind indexes below: providerId 1, kind 2, remoteId 3, title
        // 4, poster 5, streamUrl 6, positionMs 7, durationMs 8, watchedAt 9, parentRemoteId 10.
        // Reordering one side without the other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `watch_history` (`providerId`,`kind`,`remoteId`,`title`,`poster`,`streamUrl`,`positionMs`,`durationMs`,`watchedAt`,`parentRemoteId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders from the entity. Only poster and parentRemoteId are checked for
      // null and may get bindNull. Every other column is bound directly from its getter as a long
      // or a string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WatchHistoryEntity entity) {
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getKind());
        statement.bindString(3, entity.getRemoteId());
        statement.bindString(4, entity.getTitle());
        // A null poster is stored as SQL NULL. Every reader below maps it back to a Java null
        // through isNull.
        if (entity.getPoster() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPoster());
        }
        statement.bindString(6, entity.getStreamUrl());
        statement.bindLong(7, entity.getPositionMs());
        statement.bindLong(8, entity.getDurationMs());
        statement.bindLong(9, entity.getWatchedAt());
        // parentRemoteId stays NULL for rows without a parent. bootstrapRecentArtwork joins series
        // on this column. A NULL never equals a series remoteId, so such an EPISODE row is never
        // filtered out there.
        if (entity.getParentRemoteId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getParentRemoteId());
        }
      }
    };
    // Three placeholders, bound by remove() in this order: providerId, kind, remoteId. Only rows
    // matching all three are deleted.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history WHERE providerId = ? AND kind = ? AND remoteId = ?";
        return _query;
      }
    };
    // One placeholder, providerId. It deletes rows of every kind for that provider.
    this.__preparedStmtOfClearForProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history WHERE providerId = ?";
        return _query;
      }
    };
    // No placeholders. It empties the table for all providers at once.
    this.__preparedStmtOfClearAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history";
        return _query;
      }
    };
    // Two placeholders, and both receive the same providerId. The first limits which history rows
    // are deleted; the second limits which channel rows the subquery reads. The subquery joins
    // each channel to its LIVE category through providerId and categoryId, then keeps channels
    // whose lowercased category name contains 'adult'. For example, a category named 'Adult Zone'
    // lowercases to 'adult zone' and matches.
    this.__preparedStmtOfDeleteAdultLive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history WHERE providerId = ? AND kind = 'LIVE' AND remoteId IN (SELECT ch.remoteId FROM channel ch JOIN category c ON c.providerId = ch.providerId AND c.kind = 'LIVE' AND c.remoteId = ch.categoryId WHERE ch.providerId = ? AND LOWER(c.name) LIKE '%adult%')";
        return _query;
      }
    };
    // Same shape as the LIVE delete above, but it reads movie and MOVIE categories. Only history
    // rows of kind MOVIE for the bound provider are removed.
    this.__preparedStmtOfDeleteAdultMovies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history WHERE providerId = ? AND kind = 'MOVIE' AND remoteId IN (SELECT m.remoteId FROM movie m JOIN category c ON c.providerId = m.providerId AND c.kind = 'MOVIE' AND c.remoteId = m.categoryId WHERE m.providerId = ? AND LOWER(c.name) LIKE '%adult%')";
        return _query;
      }
    };
    // Three placeholders: providerId for the outer filter, providerId again for the subquery, then
    // the category id. It removes LIVE history for every channel currently filed under that
    // category id.
    this.__preparedStmtOfDeleteLiveCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history WHERE providerId = ? AND kind = 'LIVE' AND remoteId IN (SELECT remoteId FROM channel WHERE providerId = ? AND categoryId = ?)";
        return _query;
      }
    };
    // Movie counterpart of the LIVE category delete: MOVIE history rows whose movie is filed under
    // the given category id for the same provider.
    this.__preparedStmtOfDeleteMovieCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM watch_history WHERE providerId = ? AND kind = 'MOVIE' AND remoteId IN (SELECT remoteId FROM movie WHERE providerId = ? AND categoryId = ?)";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here is read and bound as a long or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert on Room's write path, the true flag, inside an explicit transaction. If insert
  // throws, setTransactionSuccessful is skipped, so the transaction ends without committing and
  // the exception reaches the coroutine.
  @Override
  public Object upsert(final WatchHistoryEntity entry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchHistoryEntity.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only when the transaction was marked successful and rolls back
          // otherwise. It sits in finally so a failed insert still closes the transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every row that matches providerId, kind and remoteId together. If nothing matches,
  // executeUpdateDelete simply affects zero rows and the call still returns Unit.
  @Override
  public Object remove(final long providerId, final String kind, final String remoteId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even when the transaction throws, so the shared statement stays reusable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindString(_argIndex, remoteId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers cannot tell whether a row was
            // removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  // Binds the query once; createFlow then re-runs that bound query each time Room reports a change
  // to watch_history. Each emission holds the provider's newest rows by watchedAt, at most limit
  // of them.
  @Override
  public Flow<List<WatchHistoryEntity>> observeRecent(final long providerId, final int limit) {
    // The second argument, 2, is the placeholder count and must equal the number of ? marks in the
    // SQL.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE providerId = ? ORDER BY watchedAt DESC LIMIT ?", 2);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // limit is bound as a long. In SQLite, a LIMIT of 0 yields an empty list and a negative LIMIT
    // removes the cap.
    _sql.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_history"}, new Callable<List<WatchHistoryEntity>>() {
      @Override
      @NonNull
      public List<WatchHistoryEntity> call() throws Exception {
        // The false flag reads straight from the cursor without copying it, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          // Column indexes are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow fails fast if the result lacks a column the entity needs.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          // getCount presizes the list to the number of result rows.
          final List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchHistoryEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPoster;
            // Only poster and parentRemoteId are tested with isNull; the other eight columns are
            // read as they are.
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            // Arguments follow the entity constructor's order, which is also the column order of
            // the insert at the top.
            _item = new WatchHistoryEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpPoster,_tmpStreamUrl,_tmpPositionMs,_tmpDurationMs,_tmpWatchedAt,_tmpParentRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }

      // Every Flow emission reuses the same bound query. It is therefore released only here, when
      // the Callable is finalized, and not after each run.
      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  /**
   * LIVE / MOVIE / EPISODE only — ignores SERIES rows.
   */
  @Override
  public Flow<List<WatchHistoryEntity>> observeHomeRecentGlobal() {
    // No placeholders, so rows from all providers are read. A MOVIE row is dropped when its movie
    // sits in a MOVIE category, and a LIVE row when its channel sits in a LIVE category, whose
    // lowercased name contains adult, xxx, porn, 18+ or erot. EPISODE rows get no category check.
    // A row with no matching movie or channel makes EXISTS false, so that row is kept. Example: a
    // movie in 'XXX Night' lowercases to 'xxx night', matches '%xxx%', and is dropped.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("\n"
            + "        SELECT h.* FROM watch_history h\n"
            + "        WHERE h.kind IN ('LIVE', 'MOVIE', 'EPISODE')\n"
            + "          AND NOT (\n"
            + "            h.kind = 'MOVIE' AND EXISTS (\n"
            + "              SELECT 1 FROM movie m\n"
            + "              JOIN category c ON c.providerId = m.providerId\n"
            + "                AND c.kind = 'MOVIE' AND c.remoteId = m.categoryId\n"
            + "              WHERE m.providerId = h.providerId\n"
            + "                AND m.remoteId = h.remoteId\n"
            + "                AND (\n"
            + "                     LOWER(c.name) LIKE '%adult%'\n"
            + "                  OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                  OR LOWER(c.name) LIKE '%porn%'\n"
            + "                  OR LOWER(c.name) LIKE '%18+%'\n"
            + "                  OR LOWER(c.name) LIKE '%erot%'\n"
            + "                )\n"
            + "            )\n"
            + "          )\n"
            + "          AND NOT (\n"
            + "            h.kind = 'LIVE' AND EXISTS (\n"
            + "              SELECT 1 FROM channel ch\n"
            + "              JOIN category c ON c.providerId = ch.providerId\n"
            + "                AND c.kind = 'LIVE' AND c.remoteId = ch.categoryId\n"
            + "              WHERE ch.providerId = h.providerId\n"
            + "                AND ch.remoteId = h.remoteId\n"
            + "                AND (\n"
            + "                     LOWER(c.name) LIKE '%adult%'\n"
            + "                  OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                  OR LOWER(c.name) LIKE '%porn%'\n"
            + "                  OR LOWER(c.name) LIKE '%18+%'\n"
            + "                  OR LOWER(c.name) LIKE '%erot%'\n"
            + "                )\n"
            + "            )\n"
            + "          )\n"
            + "        ORDER BY h.watchedAt DESC\n"
            + "        LIMIT 120\n"
            + "    ", 0);
    // Besides watch_history, the Flow watches movie, category and channel. Renaming a category or
    // changing a channel or movie therefore re-runs the query and can change the emission even
    // when no history row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_history",
        "movie", "category", "channel"}, new Callable<List<WatchHistoryEntity>>() {
      @Override
      @NonNull
      public List<WatchHistoryEntity> call() throws Exception {
        // Filtering happens in SQL before LIMIT 120, so dropped rows do not use up any of the 120
        // slots.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          // The mapping below matches observeRecent, column by column.
          final List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchHistoryEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            _item = new WatchHistoryEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpPoster,_tmpStreamUrl,_tmpPositionMs,_tmpDurationMs,_tmpWatchedAt,_tmpParentRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here for the same reason as in observeRecent: the bound query lives as long as
      // the Flow.
      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  /**
   * One-shot query for a provider's recent movies and episodes, skipping adult categories.
   */
  @Override
  public Object bootstrapRecentArtwork(final long providerId, final int limit,
      final Continuation<? super List<WatchHistoryEntity>> $completion) {
    // Restricts rows to one provider and to MOVIE and EPISODE kinds. Movies are checked through
    // movie and its MOVIE category. Episodes are checked through the series whose remoteId equals
    // the row's parentRemoteId and that series' SERIES category, using the same five name
    // patterns. Filtering comes before LIMIT, so up to limit kept rows are returned, newest first.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("\n"
            + "        SELECT h.* FROM watch_history h\n"
            + "        WHERE h.providerId = ?\n"
            + "          AND h.kind IN ('MOVIE', 'EPISODE')\n"
            + "          AND NOT (\n"
            + "            h.kind = 'MOVIE' AND EXISTS (\n"
            + "              SELECT 1 FROM movie m\n"
            + "              JOIN category c ON c.providerId = m.providerId\n"
            + "                AND c.kind = 'MOVIE' AND c.remoteId = m.categoryId\n"
            + "              WHERE m.providerId = h.providerId\n"
            + "                AND m.remoteId = h.remoteId\n"
            + "                AND (\n"
            + "                     LOWER(c.name) LIKE '%adult%'\n"
            + "                  OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                  OR LOWER(c.name) LIKE '%porn%'\n"
            + "                  OR LOWER(c.name) LIKE '%18+%'\n"
            + "                  OR LOWER(c.name) LIKE '%erot%'\n"
            + "                )\n"
            + "            )\n"
            + "          )\n"
            + "          AND NOT (\n"
            + "            h.kind = 'EPISODE' AND EXISTS (\n"
            + "              SELECT 1 FROM series s\n"
            + "              JOIN category c ON c.providerId = s.providerId\n"
            + "                AND c.kind = 'SERIES' AND c.remoteId = s.categoryId\n"
            + "              WHERE s.providerId = h.providerId\n"
            + "                AND s.remoteId = h.parentRemoteId\n"
            + "                AND (\n"
            + "                     LOWER(c.name) LIKE '%adult%'\n"
            + "                  OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                  OR LOWER(c.name) LIKE '%porn%'\n"
            + "                  OR LOWER(c.name) LIKE '%18+%'\n"
            + "                  OR LOWER(c.name) LIKE '%erot%'\n"
            + "                )\n"
            + "            )\n"
            + "          )\n"
            + "        ORDER BY h.watchedAt DESC\n"
            + "        LIMIT ?\n"
            + "    ", 2);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    // binds the limit to argument 2 and creates the cancellation signal
    _sql.bindLong(2, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction. The continuation completes with the
    // list, which is empty, not null, when no row passes the filters.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WatchHistoryEntity>>() {
      @Override
      @NonNull
      public List<WatchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchHistoryEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            _item = new WatchHistoryEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpPoster,_tmpStreamUrl,_tmpPositionMs,_tmpDurationMs,_tmpWatchedAt,_tmpParentRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This one-shot query runs exactly once. Unlike the Flow readers, it is released in the
          // same finally as its cursor, so it goes back to the pool even on failure.
          _cursor.close();
          _sql.release();
        }
      }
    }, $completion);
  }

  // Every row, newest first: the backup export reads the whole history in one go.
  @Override
  public Object all(final Continuation<? super List<WatchHistoryEntity>> $completion) {
    // Unlike the other list readers, this query has no provider filter and no LIMIT, so the
    // returned list holds the whole table in memory.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM watch_history ORDER BY watchedAt DESC", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WatchHistoryEntity>>() {
      @Override
      @NonNull
      public List<WatchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The two nullable columns are resolved first. The other eight are read inline in the
            // constructor call, in the same order used by the other readers.
            final String _tmpPoster = _cursor.isNull(_cursorIndexOfPoster) ? null : _cursor.getString(_cursorIndexOfPoster);
            final String _tmpParentRemoteId = _cursor.isNull(_cursorIndexOfParentRemoteId) ? null : _cursor.getString(_cursorIndexOfParentRemoteId);
            _result.add(new WatchHistoryEntity(_cursor.getLong(_cursorIndexOfProviderId), _cursor.getString(_cursorIndexOfKind),
                _cursor.getString(_cursorIndexOfRemoteId), _cursor.getString(_cursorIndexOfTitle), _tmpPoster,
                _cursor.getString(_cursorIndexOfStreamUrl), _cursor.getLong(_cursorIndexOfPositionMs),
                _cursor.getLong(_cursorIndexOfDurationMs), _cursor.getLong(_cursorIndexOfWatchedAt), _tmpParentRemoteId));
          }
          return _result;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, $completion);
  }

  // Binds providerId into both placeholders of the adult-live delete and runs it in a write
  // transaction. History rows whose channel is no longer in the channel table stay, because the
  // subquery cannot find them.
  @Override
  public Object deleteAdultLive(final long providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdultLive.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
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
          __preparedStmtOfDeleteAdultLive.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same steps as deleteAdultLive, applied to MOVIE rows through movie and its MOVIE categories.
  // EPISODE rows are never touched by either adult delete.
  @Override
  public Object deleteAdultMovies(final long providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdultMovies.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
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
          __preparedStmtOfDeleteAdultMovies.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes LIVE history for channels that are currently in the channel table under the given
  // categoryId. Because the lookup goes through channel, calling this after those channel rows
  // were deleted or moved removes nothing.
  @Override
  public Object deleteLiveCategory(final long providerId, final String categoryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiveCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        // Index 3 is the category id, bound as text. It is compared with channel.categoryId in the
        // subquery.
        _stmt.bindString(_argIndex, categoryId);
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
          __preparedStmtOfDeleteLiveCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Movie counterpart of deleteLiveCategory, and it has the same ordering rule: run it while the
  // movie rows still carry the category id.
  @Override
  public Object deleteMovieCategory(final long providerId, final String categoryId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMovieCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, categoryId);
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
          __preparedStmtOfDeleteMovieCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every kind for the provider, including EPISODE and SERIES rows. The category and adult
  // deletes, which only target LIVE or MOVIE, never reach those rows.
  @Override
  public Object clearForProvider(final long providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearForProvider.acquire();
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
          __preparedStmtOfClearForProvider.release(_stmt);
        }
      }
    }, $completion);
  }

  // This write takes no argument, so the statement is acquired and executed without binding. It
  // empties watch_history for every provider.
  @Override
  public Object clearAllHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllHistory.acquire();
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
          __preparedStmtOfClearAllHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns one item's stored positionMs. The result is null both when no row matches and when the
  // column is NULL. A stored 0 comes back as 0, not null, so callers can tell a saved zero from a
  // missing row.
  @Override
  public Object positionFor(final long providerId, final String kind, final String remoteId,
      final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT positionMs FROM watch_history WHERE providerId = ? AND kind = ? AND remoteId = ? LIMIT 1", 3);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _sql.bindString(_argIndex, kind);
    _argIndex = 3;
    _sql.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final Long _result;
          // moveToFirst returns false on an empty cursor, and that path yields null.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Index 0 is the only selected column, positionMs.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, $completion);
  }

  // Same key lookup as positionFor, but it returns the whole row or null. LIMIT 1 means that if
  // several rows matched, only the first one SQLite returns is mapped.
  @Override
  public Object entryFor(final long providerId, final String kind, final String remoteId,
      final Continuation<? super WatchHistoryEntity> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE providerId = ? AND kind = ? AND remoteId = ? LIMIT 1", 3);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _sql.bindString(_argIndex, kind);
    _argIndex = 3;
    _sql.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchHistoryEntity>() {
      @Override
      @Nullable
      public WatchHistoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final WatchHistoryEntity _result;
          // Only the first row is mapped; there is no loop, because LIMIT 1 allows at most one
          // row.
          if (_cursor.moveToFirst()) {
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            _result = new WatchHistoryEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpPoster,_tmpStreamUrl,_tmpPositionMs,_tmpDurationMs,_tmpWatchedAt,_tmpParentRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, $completion);
  }

  // Adds a kind filter to observeRecent. kind must match the stored text exactly: under SQLite's
  // default binary collation, 'MOVIE' and 'movie' are different values.
  @Override
  public Flow<List<WatchHistoryEntity>> observeRecentByKind(final long providerId,
      final String kind, final int limit) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE providerId = ? AND kind = ? ORDER BY watchedAt DESC LIMIT ?", 3);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _sql.bindString(_argIndex, kind);
    _argIndex = 3;
    _sql.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_history"}, new Callable<List<WatchHistoryEntity>>() {
      @Override
      @NonNull
      public List<WatchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchHistoryEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            _item = new WatchHistoryEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpPoster,_tmpStreamUrl,_tmpPositionMs,_tmpDurationMs,_tmpWatchedAt,_tmpParentRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  // Emits the remoteIds of every row for the provider and kind. There is no ORDER BY, so list
  // order is whatever SQLite returns. A change to any watch_history row, even another provider's,
  // triggers a new emission.
  @Override
  public Flow<List<String>> watchedIds(final long providerId, final String kind) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT remoteId FROM watch_history WHERE providerId = ? AND kind = ?", 2);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _sql.bindString(_argIndex, kind);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_history"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, remoteId.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  // Keeps rows with some progress that are not inside the last minute of a known duration. No kind
  // filter is applied, so LIVE rows with a positive position qualify too. Results are newest first
  // by watchedAt, capped at limit.
  @Override
  public Flow<List<WatchHistoryEntity>> observeContinueWatching(final long providerId,
      final int limit) {
    // Example: durationMs 1,800,000 with positionMs 1,750,000 tests 1,750,000 < 1,740,000, which
    // is false, so the row is dropped; positionMs 600,000 passes. durationMs 0 means no known
    // length, so any positive position passes. A known duration under 60,000 gives a negative
    // bound, so that row never passes. positionMs 0 is always excluded.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE providerId = ? AND positionMs > 0 AND (durationMs = 0 OR positionMs < durationMs - 60000) ORDER BY watchedAt DESC LIMIT ?", 2);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _sql.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watch_history"}, new Callable<List<WatchHistoryEntity>>() {
      @Override
      @NonNull
      public List<WatchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfParentRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRemoteId");
          final List<WatchHistoryEntity> _result = new ArrayList<WatchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchHistoryEntity _item;
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final long _tmpWatchedAt;
            _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            final String _tmpParentRemoteId;
            if (_cursor.isNull(_cursorIndexOfParentRemoteId)) {
              _tmpParentRemoteId = null;
            } else {
              _tmpParentRemoteId = _cursor.getString(_cursorIndexOfParentRemoteId);
            }
            _item = new WatchHistoryEntity(_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpTitle,_tmpPoster,_tmpStreamUrl,_tmpPositionMs,_tmpDurationMs,_tmpWatchedAt,_tmpParentRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the Flow's Callable is finalized, because every re-run on a
        // watch_history change reuses this bound query.
        _sql.release();
      }
    });
  }
}
