/*
 * Maps the movie table to typed calls: each read binds a RoomSQLiteQuery and runs it through
 * CoroutinesRoom, either once as a suspend call or as a Flow that re-queries when its watched
 * tables change. Cursor rows become MovieEntity, MovieGridItem, MovieSearchItem, FilterGridItem,
 * MetadataCandidate, CategoryRowCount or FilterCoverage objects. Writes go through an
 * insert-or-replace adapter, four reusable shared statements, or a statement compiled per call for
 * a variable IN list, and each write runs inside its own transaction. Most queries are scoped by
 * providerId, and list screens get the same orderings in three shapes: PagingSource pages,
 * LIMIT/OFFSET windows and observed Flows. The metadata-gap queries consult metadata_job, and the
 * recent-item queries consult category, to decide which movies to return or count.
 */
package com.quavezo.player.data.db;



import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
 * Implements MovieDao over one RoomDatabase. Reads never open a transaction of their own, while
 * each write wraps its single statement, or the whole insert batch, in
 * beginTransaction/endTransaction, so a thrown exception leaves the table as it was. Pooled
 * RoomSQLiteQuery objects are returned in one of three places: one-shot calls release them in
 * their finally block, Flow callables release them in finalize, and paging sources hand them to
 * LimitOffsetPagingSource.
 */
public final class MovieDao_Impl implements MovieDao {
  /**
   * Shared by every query, transaction, prepared statement, Flow and paging source below, so they
   * all use the same connections and the same table-change notifications that make observers
   * re-query.
   */
  private final RoomDatabase __db;

  /**
   * Turns a MovieEntity into one INSERT OR REPLACE row; upsertAll passes whole lists through it,
   * so the compiled statement is reused and all eighteen parameters are rebound for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMovieEntity;

  /**
   * Reusable DELETE that keeps only rows whose streamUrl has the prefix, remoteId, dot, extension
   * shape; it is acquired and released around each removeOtherStreamOrigins call so the compiled
   * form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveOtherStreamOrigins;

  /**
   * Reusable UPDATE that swaps the leading prefix of streamUrl on rows with that same URL shape;
   * moveStreamOrigin is its only user.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveStreamOrigin;

  /**
   * Reusable DELETE of every movie row of one provider, used by deleteForProvider.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  /**
   * Reusable DELETE narrowed to one provider and one category, used by deleteForCategory.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForCategory;

  /**
   * Wires the write helpers to the given database. Only SQL text and bind logic are set up here;
   * nothing is executed until a DAO method runs, so construction does no database work.
   */
  public MovieDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieEntity = new EntityInsertionAdapter<MovieEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as bind indexes 1 to 18 below, so adding or moving
        // a column means changing both places together. nullif(?, 0) turns an id of 0 into NULL,
        // so an entity with id 0 is written with a NULL id instead of a literal 0; with an integer
        // primary key SQLite then assigns a fresh key. OR REPLACE makes a row that collides on a
        // unique or primary key replace the stored one instead of failing the batch.
        return "INSERT OR REPLACE INTO `movie` (`id`,`providerId`,`remoteId`,`name`,`poster`,`categoryId`,`streamUrl`,`container`,`year`,`rating`,`plot`,`genre`,`addedAt`,`backdrop`,`releaseDate`,`duration`,`director`,`cast`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MovieEntity entity) {
        // The id is bound as it stands; the nullif in the SQL, not this code, maps 0 to NULL.
        // Example: id 0 is stored with a NULL in the id position, while id 42 is stored as 42 and
        // replaces a stored row 42 if id is the key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProviderId());
        // remoteId, name and streamUrl (index 7) are bound without null checks, so every entity
        // must carry values for them; the URL-shape statements, searches and remote id lookups all
        // read these columns as text.
        statement.bindString(3, entity.getRemoteId());
        statement.bindString(4, entity.getName());
        // Each nullable column follows one pattern: a null getter binds SQL NULL, anything else
        // binds its value, so the IS NULL and COALESCE tests in the read queries see a real NULL
        // rather than an empty string or 0.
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
        statement.bindString(7, entity.getStreamUrl());
        if (entity.getContainer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContainer());
        }
        // year is unboxed from Integer into bindLong only after the null check; calling bindLong
        // on a null Integer would throw before the row was written and roll back the batch.
        if (entity.getYear() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getYear());
        }
        // rating is stored as a REAL through bindDouble; read queries treat a missing rating as 0
        // only inside their COALESCE expressions, nothing writes 0 here.
        if (entity.getRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getRating());
        }
        if (entity.getPlot() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlot());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGenre());
        }
        // addedAt is the value compared against cutoff in the recent queries and used for newest
        // and oldest ordering; leaving it NULL keeps a row out of the addedAt >= cutoff queries
        // and sorts it as 0 in the COALESCE orderings.
        if (entity.getAddedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getAddedAt());
        }
        if (entity.getBackdrop() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBackdrop());
        }
        if (entity.getReleaseDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getReleaseDate());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDuration());
        }
        if (entity.getDirector() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDirector());
        }
        if (entity.getCast() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCast());
        }
      }
    };
    this.__preparedStmtOfRemoveOtherStreamOrigins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of the provider except those whose streamUrl is exactly the prefix,
        // then remoteId, a dot and a 1 to 8 character alphanumeric extension, where remoteId is
        // non-empty and uses only letters, digits, underscore or hyphen. Example with prefix
        // 'a/b/' (4 chars) and remoteId '42': 'a/b/42.mp4' has 10 chars, its first 4+2+1=7 equal
        // 'a/b/42.', the extension length is 10-4-2-1=3 and substr from position 8 is 'mp4', so it
        // stays; 'x/42.mp4' and 'a/b/42.mp4?t=1' are deleted.
        final String _query = "DELETE FROM movie WHERE providerId = ?\n"
                + "        AND NOT (remoteId <> '' AND remoteId NOT GLOB '*[^a-zA-Z0-9_-]*'\n"
                + "            AND substr(streamUrl, 1, length(?) + length(remoteId) + 1) = (? || remoteId || '.')\n"
                + "            AND length(streamUrl) - length(?) - length(remoteId) - 1 BETWEEN 1 AND 8\n"
                + "            AND substr(streamUrl, length(?) + length(remoteId) + 2) NOT GLOB '*[^a-zA-Z0-9]*')";
        return _query;
      }
    };
    this.__preparedStmtOfMoveStreamOrigin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites streamUrl by joining toPrefix to everything after the first length(fromPrefix)
        // characters, but only on rows whose URL already has the fromPrefix, remoteId, dot, short
        // alphanumeric extension shape used by the removal statement. Example with fromPrefix
        // 'a/b/' and toPrefix 'c/': 'a/b/42.mp4' becomes 'c/' || substr(url, 5) = 'c/42.mp4'; a
        // URL starting elsewhere or carrying a query string is left as it is. Placeholders are
        // toPrefix, fromPrefix, providerId, then fromPrefix four more times.
        final String _query = "UPDATE movie SET streamUrl = ? || substr(streamUrl, length(?) + 1)\n"
                + "        WHERE providerId = ? AND remoteId <> '' AND remoteId NOT GLOB '*[^a-zA-Z0-9_-]*'\n"
                + "            AND substr(streamUrl, 1, length(?) + length(remoteId) + 1) = (? || remoteId || '.')\n"
                + "            AND length(streamUrl) - length(?) - length(remoteId) - 1 BETWEEN 1 AND 8\n"
                + "            AND substr(streamUrl, length(?) + length(remoteId) + 2) NOT GLOB '*[^a-zA-Z0-9]*'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every movie row of the provider, whatever its category or URL.
        final String _query = "DELETE FROM movie WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL categoryId never equals the bound value, so uncategorised rows of the provider
        // survive this delete.
        final String _query = "DELETE FROM movie WHERE providerId = ? AND categoryId = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converters are needed: every column maps straight to a long, int, double,
   * String or one of their boxed forms.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Bridges into the Kotlin default body of mergeCategorySnapshot declared on MovieDao, passing
   * this instance so the DAO calls made by that body land on the methods of this class;
   * mergeCategorySnapshot invokes it from inside withTransaction.
   */
  private Object lambdaMergeCategorySnapshot(final long providerId,
      final List<MovieEntity> entities, final List<String> remoteIds,
      final Continuation<? super Unit> continuation) {
    return MovieDao.DefaultImpls.mergeCategorySnapshot(MovieDao_Impl.this, providerId, entities, remoteIds, continuation);
  }

  /**
   * Loads one full row by its local id, or null when no row has that id. The query runs through a
   * suspend call off the caller's thread, and the pooled statement is released once the cursor has
   * been read.
   */
  @Override
  public Object byId(final long id, final Continuation<? super MovieEntity> continuation) {
    // Pooled query sized for one argument; it returns to the pool in the finally block after the
    // cursor closes and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MovieEntity>() {
      @Override
      public MovieEntity call() {
        // The false argument asks for the cursor as it comes rather than a copied one, so it must
        // be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * columns are looked up by name and a missing column throws, so a table without
          // one of these eighteen columns fails here instead of mapping values into the wrong
          // fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final MovieEntity _result;
          // moveToFirst returns false on an empty result, which is the only path to a null return.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            // remoteId, name and streamUrl are read without null checks, matching the
            // unconditional binds on insert.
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            // year goes through getInt and rating through getDouble, each boxed only after the
            // isNull check, so absent values stay null instead of turning into 0.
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            // Arguments follow MovieEntity's declared order, which matches the column order of the
            // table; swapping two String positions would still compile but would swap their
            // values.
            _result = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws, so neither a cursor nor a pooled query is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Fetches the provider's rows whose remoteId is in the given list. The IN list gets one
   * placeholder per element, so the SQL text changes with the list size; an empty list yields 'IN
   * ()', which SQLite accepts and which matches nothing. A remote id listed twice still returns
   * its row once, and with no ORDER BY the row order is not fixed.
   */
  @Override
  public Object byRemoteIds(final long providerId, final List<String> remoteIds,
      final Continuation<? super List<MovieEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM movie WHERE providerId = ? AND remoteId IN (");
    final int _inputSize = remoteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for providerId plus one per remote id; with three ids the SQL has four
    // placeholders, bound at 1 and then at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // Binding follows list order; the loop starts right after providerId and advances once per
    // element.
    for (String _item : remoteIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieEntity>>() {
      @Override
      public List<MovieEntity> call() {
        // The statement was built and bound on the caller's thread; only this callable touches the
        // database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          // getCount sizes the list up front so it does not grow while rows are read.
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item_1;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item_1 = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the categoryId stored for one provider and remote id, or null both when no row matches
   * and when the matching row has no category. LIMIT 1 without ORDER BY leaves unspecified which
   * row answers if several rows share that remote id.
   */
  @Override
  public Object categoryIdForRemote(final long providerId, final String remoteId,
      final Continuation<? super String> continuation) {
    // Two arguments: providerId at 1 and the remote id string at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT categoryId FROM movie WHERE providerId = ? AND remoteId = ? LIMIT 1", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // Column 0 is the only selected column; isNull keeps a stored NULL as null instead of
            // reading it as a string.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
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

  /**
   * Counts every movie of the provider.
   */
  @Override
  public Object count(final long providerId, final Continuation<? super Integer> continuation) {
    // Only rows of the given provider are counted; rows of other providers never reach the total.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie WHERE providerId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY yields exactly one row, so the value read here is the real
          // count, 0 when the provider has no movies.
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

  /**
   * Counts the provider's movies in the given categories whose rating is at least minRating and,
   * unless searchQuery is empty, whose genre contains searchQuery ignoring case. Its WHERE clause
   * is the same as filterMovies, so for the same arguments the count equals the number of rows
   * those pages can return.
   */
  @Override
  public Object countFilteredMovies(final long providerId, final List<String> categoryIds,
      final String searchQuery, final double minRating, final Continuation<? super Integer> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n"
            + "        SELECT COUNT(*) FROM movie\n"
            + "        WHERE providerId = ?\n"
            + "          AND categoryId IN (");
    // An empty category list produces 'IN ()' and a count of 0, because no row can match.
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // COALESCE turns a missing rating into 0, so unrated movies pass only when minRating is 0 or
    // below; with minRating 6.5 a movie rated 7.0 counts and an unrated one does not.
    _stringBuilder.append("          AND COALESCE(rating, 0) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    // searchQuery is bound twice: once for the empty-string test that turns the genre filter off,
    // once inside LIKE. With 'drama', a genre of 'Action, Drama' matches '%drama%' after both
    // sides are lowered, and a NULL genre is compared as '' and fails; '%' or '_' in searchQuery
    // act as wildcards.
    _stringBuilder.append("          AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' OR LOWER(COALESCE(genre, '')) LIKE '%' || LOWER(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%')");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Placeholders are providerId, the categories, minRating and searchQuery twice, so n
    // categories need n + 4 slots; with 2 categories they are 1, then 2 and 3, then 4, 5 and 6,
    // which the index arithmetic below reproduces.
    final int _argCount = 3 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    for (String _item : categoryIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Indexes are recomputed from the list size rather than taken from the loop, so they stay
    // right for an empty list too: with 0 categories minRating lands on 2 and the two query copies
    // on 3 and 4.
    _argIndex = 2 + _inputSize;
    _statement.bindDouble(_argIndex, minRating);
    _argIndex = 3 + _inputSize;
    _statement.bindString(_argIndex, searchQuery);
    _argIndex = 4 + _inputSize;
    _statement.bindString(_argIndex, searchQuery);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Counts with a query built by the caller; the first column of the first row is taken as the
   * count, and 0 is returned when the query yields no rows. The caller keeps ownership of the
   * query, so it is not released here.
   */
  @Override
  public Object countFilteredMoviesRaw(final SupportSQLiteQuery query,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        // Whatever tables the query touches, it is run once; nothing here watches for later
        // changes.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
        }
      }
    }, continuation);
  }

  /**
   * Counts one category of one provider; rows with a NULL categoryId never match.
   */
  @Override
  public Object countForCategory(final long providerId, final String categoryId,
      final Continuation<? super Integer> continuation) {
    // Same SQL as observeCategoryCount, read once instead of observed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie WHERE providerId = ? AND categoryId = ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Counts the provider's movies missing any of genre (NULL or blank), rating or year.
   */
  @Override
  public Object countMissingMetadata(final long providerId, final Continuation<? super Integer> continuation) {
    // TRIM with no second argument strips spaces only, so a genre of three spaces counts as
    // missing while one holding only a tab does not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie WHERE providerId = ? AND (genre IS NULL OR TRIM(genre) = '' OR rating IS NULL OR year IS NULL)", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Counts the provider's movies whose addedAt is at or after cutoff, leaving out rows that belong
   * to a movie category whose name matches one of the listed patterns. Rows with a NULL addedAt
   * never pass addedAt >= ?, rows with no category are kept, and cutoff is compared directly with
   * stored addedAt values, so both must use the same unit.
   */
  @Override
  public Object countNew24hSafe(final long providerId, final long cutoff,
      final Continuation<? super Integer> continuation) {
    // categoryId is compared with category.remoteId for rows of the same provider with kind
    // 'MOVIE'. The first five patterns test the lowercased name, and plain SQLite LOWER folds only
    // ASCII letters; the last pattern is matched against the name as stored.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) FROM movie\n"
            + "        WHERE providerId = ?\n"
            + "          AND addedAt >= ?\n"
            + "          AND (categoryId IS NULL OR categoryId NOT IN (\n"
            + "              SELECT c.remoteId FROM category c\n"
            + "              WHERE c.providerId = ? AND c.kind = 'MOVIE'\n"
            + "                AND (LOWER(c.name) LIKE '%adult%' OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                    OR LOWER(c.name) LIKE '%porn%' OR LOWER(c.name) LIKE '%18+%'\n"
            + "                    OR LOWER(c.name) LIKE '%erot%' OR c.name LIKE '%للكبار%')\n"
            + "          ))\n"
            + "    ", 3);
    // providerId is bound at 1 and again at 3, once for the movie rows and once for the category
    // subquery, so both sides stay on the same provider.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Counts a category's movies whose name contains query; SQLite LIKE ignores case for ASCII
   * letters only, and an empty query counts the whole category. searchInCategory applies the same
   * filter but returns capped rows.
   */
  @Override
  public Object countSearchInCategory(final long providerId, final String categoryId,
      final String query, final Continuation<? super Integer> continuation) {
    // The query string is joined between two '%' signs in SQL, so it is matched as a substring
    // anywhere in the name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie WHERE providerId = ? AND categoryId = ? AND name LIKE '%' || ? || '%'", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Counts the provider's movies added at or after cutoff whose name contains query, with no
   * category exclusion.
   */
  @Override
  public Object countSearchNew24h(final long providerId, final String query, final long cutoff,
      final Continuation<? super Integer> continuation) {
    // Unlike the category-filtered recent count, a NULL addedAt is read as 0 here, so such rows
    // count only when cutoff is 0 or negative.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie WHERE providerId = ? AND COALESCE(addedAt, 0) >= ? AND name LIKE '%' || ? || '%'", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Returns one (categoryId, rowCount) pair for each non-null category of the provider; categories
   * with no movies do not appear, and the query fixes no order for the list.
   */
  @Override
  public Object countsByCategory(final long providerId,
      final Continuation<? super List<CategoryRowCount>> continuation) {
    // rowCount is an alias the CategoryRowCount mapping below reads by position, not by name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT categoryId, COUNT(*) AS rowCount FROM movie WHERE providerId = ? AND categoryId IS NOT NULL GROUP BY categoryId", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryRowCount>>() {
      @Override
      public List<CategoryRowCount> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions follow the SELECT list: categoryId first, the rowCount alias second.
          final int _cursorIndexOfCategoryId = 0;
          final int _cursorIndexOfRowCount = 1;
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
    }, continuation);
  }

  /**
   * Deletes the provider's rows whose remoteId is in the list, in one transaction. The statement
   * is compiled per call because the placeholder count depends on the list size, which rules out
   * one of the shared statements; an empty list deletes nothing.
   */
  @Override
  public Object deleteByRemoteIds(final long providerId, final List<String> remoteIds,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction dispatcher; the block still opens its own
    // transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Unlike the read methods, the SQL is assembled inside the callable, on the thread that
        // runs the write.
        _stringBuilder.append("DELETE FROM movie WHERE providerId = ? AND remoteId IN (");
        final int _inputSize = remoteIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // All values are bound before beginTransaction, so only the execute call sits inside the
        // transaction.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        for (String _item : remoteIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // setTransactionSuccessful is reached only if the delete returns, so an exception makes
        // endTransaction roll back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes one category of one provider. The shared statement is acquired, bound and executed in
   * a transaction, then released in the outer finally whether or not the delete succeeds, so the
   * next caller can reuse it.
   */
  @Override
  public Object deleteForCategory(final long providerId, final String categoryId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire hands out the compiled statement for this call; it must go back through release,
        // which the outer finally does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, categoryId);
        // Two finally blocks fix the order: the transaction ends first, then the statement is
        // returned to its holder.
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
          __preparedStmtOfDeleteForCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every movie row of the provider in one transaction, through the shared provider-wide
   * delete.
   */
  @Override
  public Object deleteForProvider(final long providerId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Only providerId is bound; the statement has that single placeholder.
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

  /**
   * Returns one slice of a category with all columns, ordered by local id ascending. limit 20 with
   * offset 40 skips the first 40 rows of that order and returns up to the next 20.
   */
  @Override
  public Object favoriteSourceWindow(final long providerId, final String categoryId,
      final int limit, final int offset, final Continuation<? super List<MovieEntity>> continuation) {
    // SQLite reads a negative LIMIT as no limit, so limit -1 returns every row after offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY id ASC LIMIT ? OFFSET ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieEntity>>() {
      @Override
      public List<MovieEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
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

  /**
   * Returns a page of FilterGridItem rows under the same filters as countFilteredMovies, ordered
   * by addedAt and then id: newest first when hasGenre is true, oldest first when it is false.
   * limit and offset choose the page, and addedAt is returned as sortTime.
   */
  @Override
  public Object filterMovies(final long providerId, final List<String> categoryIds,
      final String searchQuery, final double minRating, final boolean hasGenre, final int limit,
      final int offset, final Continuation<? super List<FilterGridItem>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // addedAt is selected under the alias sortTime; filterMoviesRaw looks up a column of that
    // name, so a caller-built query needs the same alias for items to carry a time.
    _stringBuilder.append("\n"
            + "        SELECT id, providerId, remoteId, name, poster, categoryId, year, rating, genre, addedAt AS sortTime\n"
            + "        FROM movie\n"
            + "        WHERE providerId = ?\n"
            + "          AND categoryId IN (");
    // An empty category list makes the IN clause match nothing, so the page is empty whatever
    // limit and offset say.
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND COALESCE(rating, 0) >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '' OR LOWER(COALESCE(genre, '')) LIKE '%' || LOWER(");
    _stringBuilder.append("?");
    _stringBuilder.append(") || '%')");
    _stringBuilder.append("\n");
    // Each CASE yields its sort key only when its flag matches and NULL otherwise, and NULLs tie,
    // so only two of the four terms order anything. hasGenre 1 orders by COALESCE(addedAt,0) DESC
    // then id DESC; hasGenre 0 by COALESCE(addedAt,0) ASC then id ASC. Example: rows (id 3, added
    // 100), (id 5, added 100), (id 7, added NULL) come out as 5, 3, 7 for true and 7, 3, 5 for
    // false.
    _stringBuilder.append("        ORDER BY");
    _stringBuilder.append("\n");
    _stringBuilder.append("          CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN COALESCE(addedAt, 0) END DESC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("          CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN COALESCE(addedAt, 0) END ASC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("          CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN id END DESC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("          CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN id END ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // n categories plus providerId, minRating, two query copies, four flag copies, limit and
    // offset: n + 10 slots, written as 3 + n + 7. With 2 categories: 1 provider, 2 and 3
    // categories, 4 minRating, 5 and 6 query, 7 to 10 flags, 11 limit, 12 offset.
    final int _argCount = 3 + _inputSize + 7;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    for (String _item : categoryIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindDouble(_argIndex, minRating);
    _argIndex = 3 + _inputSize;
    _statement.bindString(_argIndex, searchQuery);
    // The second copy of searchQuery feeds the LIKE pattern; the first only decides whether the
    // genre test applies.
    _argIndex = 3 + _inputSize + 1;
    _statement.bindString(_argIndex, searchQuery);
    _argIndex = 3 + _inputSize + 2;
    // The boolean becomes 1 or 0 so the CASE tests '= 1' and '= 0' can compare it; all four flag
    // slots receive the same value, which keeps exactly one ordering direction active.
    final long _tmp;
    _tmp = hasGenre ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize + 3;
    final long _tmp_1;
    _tmp_1 = hasGenre ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3 + _inputSize + 4;
    final long _tmp_2;
    _tmp_2 = hasGenre ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 3 + _inputSize + 4 + 1;
    final long _tmp_3;
    _tmp_3 = hasGenre ? 1L : 0L;
    _statement.bindLong(_argIndex, _tmp_3);
    // limit and offset are bound last because LIMIT ? OFFSET ? closes the SQL text.
    _argIndex = 3 + _inputSize + 4 + 1 + 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3 + _inputSize + 4 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterGridItem>>() {
      @Override
      public List<FilterGridItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions follow the SELECT list, with sortTime at 9; reordering the SELECT
          // requires these to be updated to match.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfProviderId = 1;
          final int _cursorIndexOfRemoteId = 2;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfPoster = 4;
          final int _cursorIndexOfCategoryId = 5;
          final int _cursorIndexOfYear = 6;
          final int _cursorIndexOfRating = 7;
          final int _cursorIndexOfGenre = 8;
          final int _cursorIndexOfSortTime = 9;
          final List<FilterGridItem> _result = new ArrayList<FilterGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterGridItem _item_1;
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
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            // sortTime stays null for rows whose addedAt is NULL, even though the ORDER BY placed
            // those rows as 0.
            final Long _tmpSortTime;
            if (_cursor.isNull(_cursorIndexOfSortTime)) {
              _tmpSortTime = null;
            } else {
              _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
            }
            _item_1 = new FilterGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating,_tmpGenre,_tmpSortTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps a caller-built query to FilterGridItem rows while tolerating missing columns: each column
   * is found by name with getColumnIndex, and an absent one falls back to 0 for id and providerId
   * and to null for the rest. The caller keeps ownership of the query, so nothing is released
   * here.
   */
  @Override
  public Object filterMoviesRaw(final SupportSQLiteQuery query,
      final Continuation<? super List<FilterGridItem>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterGridItem>>() {
      @Override
      public List<FilterGridItem> call() {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getColumnIndex returns -1 for a name the result does not contain, instead of throwing
          // as getColumnIndexOrThrow does in the fixed-query methods.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndex(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndex(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndex(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(_cursor, "genre");
          final int _cursorIndexOfSortTime = CursorUtil.getColumnIndex(_cursor, "sortTime");
          final List<FilterGridItem> _result = new ArrayList<FilterGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterGridItem _item;
            final long _tmpId;
            // Example: a query selecting only id, name and sortTime yields items with providerId 0
            // and null remoteId, poster, categoryId, year, rating and genre.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpProviderId;
            if (_cursorIndexOfProviderId == -1) {
              _tmpProviderId = 0;
            } else {
              _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            }
            final String _tmpRemoteId;
            if (_cursorIndexOfRemoteId == -1) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPoster;
            // A nullable field is null when the query lacks the column or the row holds NULL; ||
            // short-circuits, so isNull is never asked about index -1.
            if (_cursorIndexOfPoster == -1 || _cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpCategoryId;
            if (_cursorIndexOfCategoryId == -1 || _cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final Integer _tmpYear;
            if (_cursorIndexOfYear == -1 || _cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Double _tmpRating;
            if (_cursorIndexOfRating == -1 || _cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpGenre;
            if (_cursorIndexOfGenre == -1 || _cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Long _tmpSortTime;
            // sortTime gets the same two-step test: missing column first, then a NULL value.
            if (_cursorIndexOfSortTime == -1) {
              _tmpSortTime = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfSortTime)) {
                _tmpSortTime = null;
              } else {
                _tmpSortTime = _cursor.getLong(_cursorIndexOfSortTime);
              }
            }
            _item = new FilterGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating,_tmpGenre,_tmpSortTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object stays with the caller.
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Lists each distinct non-blank genre string stored in the given categories of the provider.
   * Values are whole stored strings, so 'Action, Drama' and 'Drama' come back as two entries, and
   * an empty category list returns an empty list.
   */
  @Override
  public Object genresForMovieCategories(final long providerId, final List<String> categoryIds,
      final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT genre FROM movie WHERE providerId = ? AND categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Leaves out NULL and space-only genres; DISTINCT compares with the column's collation, which
    // for the default BINARY keeps 'drama' and 'Drama' apart.
    _stringBuilder.append(") AND genre IS NOT NULL AND TRIM(genre) != ''");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    for (String _item : categoryIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Hands providerId, the entities and their remote ids to the default merge body through
   * RoomDatabaseKt.withTransaction; suspend DAO calls made by that body join the same transaction,
   * and if it throws, everything it wrote is rolled back and the exception reaches the caller.
   */
  @Override
  public Object mergeCategorySnapshot(final long providerId, final List<MovieEntity> entities,
      final List<String> remoteIds, final Continuation<? super Unit> continuation) {
    // Runs the interface's default merge inside one database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> lambdaMergeCategorySnapshot(providerId, entities, remoteIds, __cont), continuation);
  }

  /**
   * Returns, in local id order, the remote ids of a category's movies that lack a genre or a
   * rating. Year is not checked here, unlike countMissingMetadata, and metadata_job is not
   * consulted.
   */
  @Override
  public Object missingFilterMetadataRemoteIdsForCategory(final long providerId,
      final String categoryId, final Continuation<? super List<String>> continuation) {
    // ORDER BY id ASC keeps the list stable between calls while the rows are unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT remoteId FROM movie WHERE providerId = ? AND categoryId = ? AND (genre IS NULL OR TRIM(genre) = '' OR rating IS NULL) ORDER BY id ASC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // remoteId is read without a null check, relying on it being stored as text for every
            // row.
            _item = _cursor.getString(0);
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

  /**
   * Picks up to limit movies of the provider that lack genre, rating or year and have no
   * metadata_job row of kind 'MOVIE' for the same provider and remote id, lowest local id first. A
   * job in any state keeps the movie out, so while its job row exists this query does not offer it
   * again.
   */
  @Override
  public Object missingMetadataCandidates(final long providerId, final int limit,
      final Continuation<? super List<MetadataCandidate>> continuation) {
    // The correlated NOT EXISTS ties each job to its movie through providerId and remoteId
    // together, so a job for the same remote id under another provider does not exclude this row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT m.remoteId, m.categoryId, m.genre, m.rating, m.year\n"
            + "        FROM movie m\n"
            + "        WHERE m.providerId = ?\n"
            + "          AND (m.genre IS NULL OR TRIM(m.genre) = '' OR m.rating IS NULL OR m.year IS NULL)\n"
            + "          AND NOT EXISTS (\n"
            + "              SELECT 1 FROM metadata_job j\n"
            + "              WHERE j.providerId = m.providerId\n"
            + "                AND j.kind = 'MOVIE'\n"
            + "                AND j.remoteId = m.remoteId\n"
            + "          )\n"
            + "        ORDER BY m.id ASC\n"
            + "        LIMIT ?\n"
            + "    ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // limit caps the candidates; a negative value is read by SQLite as no cap.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataCandidate>>() {
      @Override
      public List<MetadataCandidate> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions follow the SELECT list remoteId, categoryId, genre, rating, year, which is
          // also MetadataCandidate's argument order.
          final int _cursorIndexOfRemoteId = 0;
          final int _cursorIndexOfCategoryId = 1;
          final int _cursorIndexOfGenre = 2;
          final int _cursorIndexOfRating = 3;
          final int _cursorIndexOfYear = 4;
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
    }, continuation);
  }

  /**
   * Per-category variant that checks only genre and rating, ignores year and does not look at
   * metadata_job, so movies that already have a job are returned again; ordered by local id and
   * capped at limit.
   */
  @Override
  public Object missingMetadataCandidatesForCategory(final long providerId, final String categoryId,
      final int limit, final Continuation<? super List<MetadataCandidate>> continuation) {
    // Three arguments: providerId, categoryId and limit, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT remoteId, categoryId, genre, rating, year FROM movie WHERE providerId = ? AND categoryId = ? AND (genre IS NULL OR TRIM(genre) = '' OR rating IS NULL) ORDER BY id ASC LIMIT ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataCandidate>>() {
      @Override
      public List<MetadataCandidate> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = 0;
          final int _cursorIndexOfCategoryId = 1;
          final int _cursorIndexOfGenre = 2;
          final int _cursorIndexOfRating = 3;
          final int _cursorIndexOfYear = 4;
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
    }, continuation);
  }

  /**
   * Runs the shared prefix-rewrite UPDATE for one provider in a transaction.
   */
  @Override
  public Object moveStreamOrigin(final long providerId, final String fromPrefix,
      final String toPrefix, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveStreamOrigin.acquire();
        // Bind order follows the SQL text: toPrefix and fromPrefix in the SET clause, then
        // providerId, then fromPrefix for the four WHERE tests; binding all seven before
        // beginTransaction keeps the transaction to the single execute call.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, toPrefix);
        _argIndex = 2;
        _stmt.bindString(_argIndex, fromPrefix);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, fromPrefix);
        _argIndex = 5;
        _stmt.bindString(_argIndex, fromPrefix);
        _argIndex = 6;
        _stmt.bindString(_argIndex, fromPrefix);
        _argIndex = 7;
        _stmt.bindString(_argIndex, fromPrefix);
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
          // Released after the transaction ends, on success and on failure alike.
          __preparedStmtOfMoveStreamOrigin.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Emits the number of movies in one category of one provider, and emits again whenever the movie
   * table changes.
   */
  @Override
  public Flow observeCategoryCount(final long providerId, final String categoryId) {
    // The statement is bound once here and reused for every emission of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie WHERE providerId = ? AND categoryId = ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    // Only 'movie' is watched, so changes to other tables never trigger a re-count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<Integer>() {
      // Because every emission re-runs the statement, it lives as long as the callable and is
      // released in finalize when the callable is collected; call therefore closes only the
      // cursor.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() {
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
        }
      }
    });
  }

  /**
   * Emits one FilterCoverage summary for a category: how many movies it has and how many lack
   * genre or rating, split by whether a metadata_job of kind 'MOVIE' for the same provider and
   * remote id is in state 'DONE'. It emits again when either movie or metadata_job changes.
   */
  @Override
  public Flow observeFilterCoverage(final long providerId, final String categoryId) {
    // Missing without a DONE job counts as pending, missing with one as unavailable; pendingTitles
    // counts rows missing either field without a DONE job, retryTitles rows missing either field
    // with a 'RETRY' job, and nextRetryAt is the smallest nextRetryAt of those RETRY jobs, or 0.
    // Example: A (no genre, rated, no job), B (genre, no rating, DONE job), C (neither, RETRY job
    // at 500) give total 3, genrePending 2, ratingPending 1, genreUnavailable 0, ratingUnavailable
    // 1, pendingTitles 2, retryTitles 1, nextRetryAt 500.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) AS total,\n"
            + "            COUNT(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '') AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS genrePending,\n"
            + "            COUNT(CASE WHEN c.rating IS NULL AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS ratingPending,\n"
            + "            COUNT(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '') AND EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS genreUnavailable,\n"
            + "            COUNT(CASE WHEN c.rating IS NULL AND EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS ratingUnavailable,\n"
            + "            COUNT(CASE WHEN ((c.genre IS NULL OR TRIM(c.genre) = '') OR c.rating IS NULL) AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE') THEN 1 END) AS pendingTitles,\n"
            + "            COUNT(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL) AND EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'RETRY') THEN 1 END) AS retryTitles,\n"
            + "            COALESCE(MIN(CASE WHEN (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL) THEN (SELECT MIN(j.nextRetryAt) FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'RETRY') END), 0) AS nextRetryAt\n"
            + "        FROM movie c WHERE c.providerId = ? AND c.categoryId = ?\n"
            + "    ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    // Both tables are watched because the counts shift when a job changes state as well as when a
    // movie gains metadata.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "metadata_job","movie"
    }, new Callable<FilterCoverage>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FilterCoverage call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FilterCoverage _result;
          // Positions 0 to 7 follow the aliases in the SELECT. The aggregate yields one row even
          // for an empty category, which then reports every count as 0 and nextRetryAt as 0
          // through COALESCE.
          if (_cursor.moveToFirst()) {
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(0);
            final int _tmpGenrePending;
            _tmpGenrePending = _cursor.getInt(1);
            final int _tmpRatingPending;
            _tmpRatingPending = _cursor.getInt(2);
            final int _tmpGenreUnavailable;
            _tmpGenreUnavailable = _cursor.getInt(3);
            final int _tmpRatingUnavailable;
            _tmpRatingUnavailable = _cursor.getInt(4);
            final int _tmpPendingTitles;
            _tmpPendingTitles = _cursor.getInt(5);
            final int _tmpRetryTitles;
            _tmpRetryTitles = _cursor.getInt(6);
            final long _tmpNextRetryAt;
            // nextRetryAt is read as a long, in whatever unit metadata_job stores it.
            _tmpNextRetryAt = _cursor.getLong(7);
            _result = new FilterCoverage(_tmpTotal,_tmpGenrePending,_tmpRatingPending,_tmpGenreUnavailable,_tmpRatingUnavailable,_tmpPendingTitles,_tmpRetryTitles,_tmpNextRetryAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the whole category, newest addedAt first with a missing addedAt sorted as 0, ties broken
   * by higher id, and emits again after any change to movie.
   */
  @Override
  public Flow observeForCategory(final long providerId, final String categoryId) {
    // Example: rows (id 5, added 200), (id 7, no addedAt), (id 9, added 200) come out as 9, 5, 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<MovieEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MovieEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same ordering as observeForCategory, capped at limit rows, so each emission maps only the head
   * of the category.
   */
  @Override
  public Flow observeForCategoryLimited(final long providerId, final String categoryId,
      final int limit) {
    // limit is bound into the SQL once, so the cap stays fixed for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC LIMIT ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<MovieEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MovieEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits every movie of the provider, highest local id first, and emits again after any change to
   * movie; unlike the other observers it does not sort by addedAt.
   */
  @Override
  public Flow observeForProvider(final long providerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE providerId = ? ORDER BY id DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<MovieEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MovieEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observed form of genresForMovieCategories with the same SQL and binding, emitting again after
   * any change to movie. The category list is bound once when the Flow is built, so later
   * emissions keep using the categories given here.
   */
  @Override
  public Flow observeGenresForMovieCategories(final long providerId,
      final List<String> categoryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT genre FROM movie WHERE providerId = ? AND categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND genre IS NOT NULL AND TRIM(genre) != ''");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    for (String _item : categoryIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Only movie is watched; a category that is renamed or removed elsewhere changes nothing here
    // until movie rows change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<String>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the provider's newest limit movies by addedAt, a missing addedAt sorted as 0, ties
   * broken by higher id.
   */
  @Override
  public Flow observeNewest(final long providerId, final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE providerId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC LIMIT ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<MovieEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MovieEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the provider's top limit movies: highest rating first with unrated movies as 0, then
   * newest addedAt, then highest id. Example: (id 1, rating 8.1, added 10), (id 2, no rating,
   * added 50), (id 3, rating 8.1, added 30) come out as 3, 1, 2.
   */
  @Override
  public Flow observeTop(final long providerId, final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE providerId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(addedAt, 0) DESC, id DESC LIMIT ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<MovieEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MovieEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieEntity _item;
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
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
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
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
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
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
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
            _item = new MovieEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpStreamUrl,_tmpContainer,_tmpYear,_tmpRating,_tmpPlot,_tmpGenre,_tmpAddedAt,_tmpBackdrop,_tmpReleaseDate,_tmpDuration,_tmpDirector,_tmpCast);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observed count of a category's movies missing genre or rating that have no 'DONE' job for the
   * same provider and remote id; a job in another state such as RETRY still leaves the movie
   * counted. Both tables are watched, so a job reaching DONE lowers the count.
   */
  @Override
  public Flow observeUnattemptedFilterMetadataCount(final long providerId,
      final String categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) FROM movie c WHERE c.providerId = ? AND c.categoryId = ?\n"
            + "        AND (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL)\n"
            + "        AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId\n"
            + "            AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE')\n"
            + "    ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie","metadata_job"
    }, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() {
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
        }
      }
    });
  }

  /**
   * Pages all of the provider's movies as MovieGridItem rows, newest addedAt first with a missing
   * addedAt as 0, ties broken by higher id.
   */
  @Override
  public PagingSource pagedAll(final long providerId) {
    // Eight light columns only; streamUrl, plot and the other long fields are never loaded for the
    // grid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    // LimitOffsetPagingSource runs this statement with LIMIT and OFFSET added for each page and
    // invalidates itself when a listed table changes; the statement is handed over here, not
    // released by this method.
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        // Positions follow the eight-column SELECT and must change with it.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages one category with the newest-first order of pagedAll.
   */
  @Override
  public PagingSource pagedForCategory(final long providerId, final String categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages a category by name ignoring ASCII case, ties by lower id first; 'apple', 'Banana',
   * 'avocado' come out as apple, avocado, Banana.
   */
  @Override
  public PagingSource pagedForCategoryAz(final long providerId, final String categoryId) {
    // COLLATE NOCASE folds only ASCII letters, so accented or non-Latin initials keep their binary
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY name COLLATE NOCASE ASC, id ASC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages a category oldest first; a missing addedAt sorts as 0 and so comes before every dated
   * row, ties by lower id.
   */
  @Override
  public PagingSource pagedForCategoryOldest(final long providerId, final String categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(addedAt, 0) ASC, id ASC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages a category by rating, highest first with unrated movies as 0, then newest addedAt, then
   * higher id.
   */
  @Override
  public PagingSource pagedForCategoryRating(final long providerId, final String categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(addedAt, 0) DESC, id DESC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Reverse of the name order above: names descending ignoring ASCII case, ties by higher id, so
   * 'apple', 'Banana', 'avocado' become Banana, avocado, apple.
   */
  @Override
  public PagingSource pagedForCategoryZa(final long providerId, final String categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY name COLLATE NOCASE DESC, id DESC", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages the same row set that the category-filtered recent count counts, newest first, ties by
   * higher id, so for the same provider and cutoff that count equals the number of items this
   * source can load.
   */
  @Override
  public PagingSource pagedNew24hSafe(final long providerId, final long cutoff) {
    // ORDER BY uses addedAt without COALESCE because addedAt >= ? has already excluded NULL
    // values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT id, providerId, remoteId, name, poster, categoryId, year, rating\n"
            + "        FROM movie\n"
            + "        WHERE providerId = ?\n"
            + "          AND addedAt >= ?\n"
            + "          AND (categoryId IS NULL OR categoryId NOT IN (\n"
            + "              SELECT c.remoteId FROM category c\n"
            + "              WHERE c.providerId = ? AND c.kind = 'MOVIE'\n"
            + "                AND (LOWER(c.name) LIKE '%adult%' OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                    OR LOWER(c.name) LIKE '%porn%' OR LOWER(c.name) LIKE '%18+%'\n"
            + "                    OR LOWER(c.name) LIKE '%erot%' OR c.name LIKE '%للكبار%')\n"
            + "          ))\n"
            + "        ORDER BY addedAt DESC, id DESC\n"
            + "    ", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    // Both movie and category are listed, so renaming a category into or out of the excluded
    // patterns invalidates the loaded pages.
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie", "category") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages the whole provider by rating, highest first with unrated as 0, then newest addedAt, then
   * higher id; the same order as observeTop without its cap.
   */
  @Override
  public PagingSource pagedTop(final long providerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(addedAt, 0) DESC, id DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    return new LimitOffsetPagingSource<MovieGridItem>(_statement, __db, "movie") {
      @Override
      public List<MovieGridItem> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfProviderId = 1;
        final int _cursorIndexOfRemoteId = 2;
        final int _cursorIndexOfName = 3;
        final int _cursorIndexOfPoster = 4;
        final int _cursorIndexOfCategoryId = 5;
        final int _cursorIndexOfYear = 6;
        final int _cursorIndexOfRating = 7;
        final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MovieGridItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpProviderId;
          _tmpProviderId = cursor.getLong(_cursorIndexOfProviderId);
          final String _tmpRemoteId;
          _tmpRemoteId = cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPoster;
          if (cursor.isNull(_cursorIndexOfPoster)) {
            _tmpPoster = null;
          } else {
            _tmpPoster = cursor.getString(_cursorIndexOfPoster);
          }
          final String _tmpCategoryId;
          if (cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
          }
          final Integer _tmpYear;
          if (cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
          }
          final Double _tmpRating;
          if (cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = cursor.getDouble(_cursorIndexOfRating);
          }
          _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Emits every remote id of the provider, one entry per row and in no fixed order, emitting again
   * after any change to movie.
   */
  @Override
  public Flow remoteIds(final long providerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT remoteId FROM movie WHERE providerId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "movie"
    }, new Callable<List<String>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // remoteId is read without a null check, as in every other remote id query here.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot list of the remote ids in one category of the provider, in no fixed order.
   */
  @Override
  public Object remoteIdsForCategory(final long providerId, final String categoryId,
      final Continuation<? super List<String>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT remoteId FROM movie WHERE providerId = ? AND categoryId = ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  /**
   * Runs the shared URL-shape DELETE for one provider in a transaction; the SQL in the constructor
   * decides which rows survive.
   */
  @Override
  public Object removeOtherStreamOrigins(final long providerId, final String prefix,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOtherStreamOrigins.acquire();
        // providerId first, then the prefix four times, once for each prefix reference inside NOT
        // (...).
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 3;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 4;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 5;
        _stmt.bindString(_argIndex, prefix);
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
    }, continuation);
  }

  /**
   * Searches the provider's movies by name substring, sorted by name and capped at 50 results.
   */
  @Override
  public Object search(final long providerId, final String query,
      final Continuation<? super List<MovieSearchItem>> continuation) {
    // ORDER BY name compares with the column's collation, so under the default BINARY uppercase
    // names sort before lowercase ones; the 50 cap is fixed in the SQL, unlike the limit taken by
    // searchInCategory and searchNew24h.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 50", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieSearchItem>>() {
      @Override
      public List<MovieSearchItem> call() {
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
          final List<MovieSearchItem> _result = new ArrayList<MovieSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieSearchItem _item;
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
            _item = new MovieSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * For each of the given categories with at least one name match, returns (categoryId, count);
   * categories without a match are missing from the list rather than reported as 0.
   */
  @Override
  public Object searchCountsByFolder(final long providerId, final List<String> categoryIds,
      final String query, final Continuation<? super List<CategoryRowCount>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT categoryId, COUNT(*) AS rowCount FROM movie WHERE providerId = ? AND categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' GROUP BY categoryId");
    final String _sql = _stringBuilder.toString();
    // providerId, then n categories, then query: the query slot lands at index 2 + n, so with 3
    // categories it is bound at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    for (String _item : categoryIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryRowCount>>() {
      @Override
      public List<CategoryRowCount> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = 0;
          final int _cursorIndexOfRowCount = 1;
          final List<CategoryRowCount> _result = new ArrayList<CategoryRowCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryRowCount _item_1;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpRowCount;
            _tmpRowCount = _cursor.getInt(_cursorIndexOfRowCount);
            _item_1 = new CategoryRowCount(_tmpCategoryId,_tmpRowCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Searches one category by name substring, sorted by name and capped at limit;
   * countSearchInCategory gives the uncapped total for the same filter.
   */
  @Override
  public Object searchInCategory(final long providerId, final String categoryId,
      final String query, final int limit, final Continuation<? super List<MovieSearchItem>> continuation) {
    // Four arguments: providerId, categoryId, query and limit, bound in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieSearchItem>>() {
      @Override
      public List<MovieSearchItem> call() {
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
          final List<MovieSearchItem> _result = new ArrayList<MovieSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieSearchItem _item;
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
            _item = new MovieSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Searches recent movies of the provider by name, sorted by name and capped at limit, with no
   * category exclusion.
   */
  @Override
  public Object searchNew24h(final long providerId, final String query, final long cutoff,
      final int limit, final Continuation<? super List<MovieSearchItem>> continuation) {
    // As in countSearchNew24h, a missing addedAt is read as 0, so the two agree on which rows
    // count as recent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND COALESCE(addedAt, 0) >= ? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieSearchItem>>() {
      @Override
      public List<MovieSearchItem> call() {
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
          final List<MovieSearchItem> _result = new ArrayList<MovieSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieSearchItem _item;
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
            _item = new MovieSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * One-shot form of observeUnattemptedFilterMetadataCount, with the same SQL and the same
   * DONE-only job test.
   */
  @Override
  public Object unattemptedFilterMetadataCount(final long providerId, final String categoryId,
      final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT COUNT(*) FROM movie c WHERE c.providerId = ? AND c.categoryId = ?\n"
            + "        AND (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL)\n"
            + "        AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId\n"
            + "            AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId AND j.state = 'DONE')\n"
            + "    ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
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

  /**
   * Per-category candidates missing genre or rating that have no metadata_job at all for the same
   * provider, kind and remote id; a job in any state keeps the movie out, unlike the unattempted
   * counts that look only for DONE. Ordered by local id and capped at limit.
   */
  @Override
  public Object unqueuedFilterCandidates(final long providerId, final String categoryId,
      final int limit, final Continuation<? super List<MetadataCandidate>> continuation) {
    // Year is not part of the gap test here, so a movie lacking only its year is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.remoteId, c.categoryId, c.genre, c.rating, c.year FROM movie c WHERE c.providerId = ? AND c.categoryId = ? AND (c.genre IS NULL OR TRIM(c.genre) = '' OR c.rating IS NULL) AND NOT EXISTS (SELECT 1 FROM metadata_job j WHERE j.providerId = c.providerId AND j.kind = 'MOVIE' AND j.remoteId = c.remoteId) ORDER BY c.id ASC LIMIT ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MetadataCandidate>>() {
      @Override
      public List<MetadataCandidate> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = 0;
          final int _cursorIndexOfCategoryId = 1;
          final int _cursorIndexOfGenre = 2;
          final int _cursorIndexOfRating = 3;
          final int _cursorIndexOfYear = 4;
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
    }, continuation);
  }

  /**
   * Writes every entity through the insert-or-replace adapter inside one transaction, so either
   * the whole list lands or, if any row throws, none of it does. An empty list opens and commits
   * an empty transaction.
   */
  @Override
  public Object upsertAll(final List<MovieEntity> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per entity in list order; if two entities collide
          // on a key, the later one replaces the earlier.
          __insertionAdapterOfMovieEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * One LIMIT/OFFSET slice of the provider's movies in the same newest-first order as pagedAll,
   * for callers that page by hand.
   */
  @Override
  public Object windowAll(final long providerId, final int limit, final int offset,
      final Continuation<? super List<MovieGridItem>> continuation) {
    // Example: limit 30 and offset 60 return rows 61 to 90 of that order, fewer near the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC LIMIT ? OFFSET ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of one category in the newest-first order used by pagedForCategory.
   */
  @Override
  public Object windowForCategory(final long providerId, final String categoryId, final int limit,
      final int offset, final Continuation<? super List<MovieGridItem>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC LIMIT ? OFFSET ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of one category in the A to Z order used by pagedForCategoryAz.
   */
  @Override
  public Object windowForCategoryAz(final long providerId, final String categoryId, final int limit,
      final int offset, final Continuation<? super List<MovieGridItem>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY name COLLATE NOCASE ASC, id ASC LIMIT ? OFFSET ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of one category in the oldest-first order used by pagedForCategoryOldest.
   */
  @Override
  public Object windowForCategoryOldest(final long providerId, final String categoryId,
      final int limit, final int offset, final Continuation<? super List<MovieGridItem>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(addedAt, 0) ASC, id ASC LIMIT ? OFFSET ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of one category in the rating order used by pagedForCategoryRating.
   */
  @Override
  public Object windowForCategoryRating(final long providerId, final String categoryId,
      final int limit, final int offset, final Continuation<? super List<MovieGridItem>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(addedAt, 0) DESC, id DESC LIMIT ? OFFSET ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of one category in the Z to A order used by pagedForCategoryZa.
   */
  @Override
  public Object windowForCategoryZa(final long providerId, final String categoryId, final int limit,
      final int offset, final Continuation<? super List<MovieGridItem>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? AND categoryId = ? ORDER BY name COLLATE NOCASE DESC, id DESC LIMIT ? OFFSET ?", 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of the category-filtered recent rows, in the order used by pagedNew24hSafe.
   */
  @Override
  public Object windowNew24hSafe(final long providerId, final long cutoff, final int limit,
      final int offset, final Continuation<? super List<MovieGridItem>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
            + "        SELECT id, providerId, remoteId, name, poster, categoryId, year, rating\n"
            + "        FROM movie\n"
            + "        WHERE providerId = ?\n"
            + "          AND addedAt >= ?\n"
            + "          AND (categoryId IS NULL OR categoryId NOT IN (\n"
            + "              SELECT c.remoteId FROM category c\n"
            + "              WHERE c.providerId = ? AND c.kind = 'MOVIE'\n"
            + "                AND (LOWER(c.name) LIKE '%adult%' OR LOWER(c.name) LIKE '%xxx%'\n"
            + "                    OR LOWER(c.name) LIKE '%porn%' OR LOWER(c.name) LIKE '%18+%'\n"
            + "                    OR LOWER(c.name) LIKE '%erot%' OR c.name LIKE '%للكبار%')\n"
            + "          ))\n"
            + "        ORDER BY addedAt DESC, id DESC\n"
            + "     LIMIT ? OFFSET ?", 5);
    // Five arguments: providerId, cutoff, providerId again for the category subquery, then limit
    // and offset.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cutoff);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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

  /**
   * Manual slice of the provider in the rating order used by pagedTop and observeTop.
   */
  @Override
  public Object windowTop(final long providerId, final int limit, final int offset,
      final Continuation<? super List<MovieGridItem>> continuation) {
    // Ties on rating fall back to addedAt and then id, so consecutive offsets walk a fixed order
    // while the table is unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, providerId, remoteId, name, poster, categoryId, year, rating FROM movie WHERE providerId = ? ORDER BY COALESCE(rating, 0) DESC, COALESCE(addedAt, 0) DESC, id DESC LIMIT ? OFFSET ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovieGridItem>>() {
      @Override
      public List<MovieGridItem> call() {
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
          final List<MovieGridItem> _result = new ArrayList<MovieGridItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovieGridItem _item;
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
            _item = new MovieGridItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpPoster,_tmpCategoryId,_tmpYear,_tmpRating);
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
}
