/*
 * Runs the guide (epg) queries of EpgDao on SQLite through Room. Each suspend method hands a
 * Callable to CoroutinesRoom.execute: writes run inside an explicit transaction, and reads carry a
 * CancellationSignal. The two observe methods instead return Flows that re-run their query
 * whenever the listed tables change. Writes use one insertion adapter and four reusable delete
 * statements that are built in the constructor and kept for the DAO's lifetime; each call
 * acquires, binds and releases one of them. Time filters compare a programme's startMs and endMs
 * with caller-supplied millisecond bounds, and provider scoping joins epg to channel on channelId
 * because epg rows carry no provider column.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of EpgDao, in the form of its siblings: the SQL runs on the singular
 * tables (epg, channel) of QuavezoDb_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgDao_Impl implements EpgDao {
  // The database that every query and transaction here runs on; the adapter and the shared
  // statements below are bound to it.
  private final RoomDatabase __db;

  // Writes EpgEntity rows with INSERT OR REPLACE, so a row whose key conflicts with an existing
  // one replaces that row instead of failing the batch.
  private final EntityInsertionAdapter<EpgEntity> __insertionAdapterOfEpgEntity;

  // Each of these holds a single DELETE; its method acquires it, binds the argument, runs it in
  // one transaction and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredBefore;

  private final SharedSQLiteStatement __preparedStmtOfClearAllEpg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForChannel;

  public EpgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgEntity = new EntityInsertionAdapter<EpgEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so a new programme gets a fresh id.
        return "INSERT OR REPLACE INTO `epg` (`id`,`channelId`,`title`,`description`,`startMs`,`endMs`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpgEntity entity) {
        // Bind positions follow the column list in createQuery: 1 id, 2 channelId, 3 title, 4
        // description, 5 startMs, 6 endMs.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChannelId());
        statement.bindString(3, entity.getTitle());
        // The description is nullable and goes in as SQL NULL; the readers below turn NULL back
        // into null.
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getStartMs());
        statement.bindLong(6, entity.getEndMs());
      }
    };
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An epg row only has a channelId, so the provider is reached by joining to channel. The
        // subquery picks the ids and the outer DELETE removes them, so epg rows whose channel row
        // no longer exists are not matched.
        final String _query = "DELETE FROM epg WHERE id IN (SELECT e.id FROM epg e INNER JOIN channel c ON e.channelId = c.id WHERE c.providerId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExpiredBefore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is a strict less-than, so a programme that ends exactly at the cutoff is kept: with
        // a cutoff of 1000, endMs 999 is deleted and endMs 1000 stays.
        final String _query = "DELETE FROM epg WHERE endMs < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllEpg = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every guide row of every provider in one statement.
        final String _query = "DELETE FROM epg";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForChannel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM epg WHERE channelId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertAll(final List<EpgEntity> items, final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable as a write, and the explicit begin and end below make the
    // whole list a single commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back the whole batch; an empty list commits no rows.
          __insertionAdapterOfEpgEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForProvider(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens, and the outer finally hands it back
        // even when the delete or the commit throws.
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

  @Override
  public Object deleteExpiredBefore(final long cutoffMs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredBefore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutoffMs);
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
          __preparedStmtOfDeleteExpiredBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllEpg(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllEpg.acquire();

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
          __preparedStmtOfClearAllEpg.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes only the rows whose channelId equals cid; the other channels of the same provider keep
  // their guide.
  @Override
  public Object deleteForChannel(final long cid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForChannel.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cid);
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
          __preparedStmtOfDeleteForChannel.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceForProvider(final long pid, final List<EpgEntity> items,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default replaceForProvider inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> callReplaceForProvider(EpgDao_Impl.this, pid, items, __cont), $completion);
  }

  // This is static so that the withTransaction lambda above, and DispatchCallback's kind 1, can
  // run the interface's default body with an explicit dao and continuation; it adds no SQL of its
  // own.
  public static Object callReplaceForProvider(final EpgDao_Impl dao, final long pid,
      final List<EpgEntity> items, final Continuation<? super Unit> $completion) {
    return EpgDao.DefaultImpls.replaceForProvider(dao, pid, items, $completion);
  }

  // Returns the programmes of the given channels that overlap the window from nowMs to
  // windowEndMs, earliest start first. With nowMs 1000 and windowEndMs 5000, a show from 500 to
  // 1000 and one from 5000 to 6000 both match, and one from 200 to 900 does not.
  @Override
  public Object rangeForChannels(final List<Long> channelIds, final long nowMs,
      final long windowEndMs, final Continuation<? super List<EpgEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM epg WHERE channelId IN (");
    final int _inputSize = channelIds.size();
    // Appends one placeholder per id. With an empty list the SQL reads IN (), which SQLite accepts
    // and which matches no row, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND endMs >= ? AND startMs <= ? ORDER BY startMs");
    final String _sql = _stringBuilder.toString();
    // Channel ids fill placeholders 1 to n and the two time bounds follow them: with three ids,
    // nowMs binds at 4 and windowEndMs at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : channelIds) {
      // A null id is bound as SQL NULL, which never equals a channelId, so it matches nothing and
      // the other ids still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, nowMs);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, windowEndMs);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpgEntity>>() {
      @Override
      @NonNull
      public List<EpgEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startMs");
          final int _cursorIndexOfEndMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endMs");
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            _item_1 = new EpgEntity(_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartMs,_tmpEndMs);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The query object is released after this one run, unlike the Flow queries further down,
          // which keep their statement across re-runs.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the earliest start and the latest end of one channel's guide as nullable Longs:
  // programmes from 100 to 200 and from 150 to 400 give minS 100 and maxE 400.
  @Override
  public Object boundsForChannel(final long cid,
      final Continuation<? super EpgBoundsRow> $completion) {
    final String _sql = "SELECT MIN(startMs) AS minS, MAX(endMs) AS maxE FROM epg WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpgBoundsRow>() {
      @Override
      @Nullable
      public EpgBoundsRow call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The columns are read by position, so these indexes must follow the order minS, maxE in
          // the SELECT.
          final int _cursorIndexOfMinS = 0;
          final int _cursorIndexOfMaxE = 1;
          final EpgBoundsRow _result;
          // An aggregate always yields one row; both values are null when the channel has no guide.
          if (_cursor.moveToFirst()) {
            final Long _tmpMinS;
            if (_cursor.isNull(_cursorIndexOfMinS)) {
              _tmpMinS = null;
            } else {
              _tmpMinS = _cursor.getLong(_cursorIndexOfMinS);
            }
            final Long _tmpMaxE;
            if (_cursor.isNull(_cursorIndexOfMaxE)) {
              _tmpMaxE = null;
            } else {
              _tmpMaxE = _cursor.getLong(_cursorIndexOfMaxE);
            }
            _result = new EpgBoundsRow(_tmpMinS,_tmpMaxE);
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

  // Uses the same overlap rule as rangeForChannels but for a single channel: cid binds at 1,
  // fromMs at 2 and toMs at 3.
  @Override
  public Object forChannelInRange(final long cid, final long fromMs, final long toMs, 
      final Continuation<? super List<EpgEntity>> $completion) {
    final String _sql = "SELECT * FROM epg WHERE channelId = ? AND endMs >= ? AND startMs <= ? ORDER BY startMs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromMs);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toMs);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpgEntity>>() {
      @Override
      @NonNull
      public List<EpgEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startMs");
          final int _cursorIndexOfEndMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endMs");
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            _item = new EpgEntity(_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartMs,_tmpEndMs);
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

  // Emits the listed channels' programmes of one provider that lie wholly between from and until,
  // by start time, and emits again when epg or channel changes. Each row's archive flag tells
  // whether the programme falls inside its channel's catchup span counted back from until.
  @Override
  @NonNull
  public Flow<List<ReplayEventRow>> observePastEvents(final long providerId,
      final List<Long> channelIds, final long from, final long until) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // catchupDays * 86400000 turns days into ms, and the first ? is until. Example: with
    // catchupDays 2 and until 1,000,000,000 the cutoff is 827,200,000, so a programme starting at
    // 900,000,000 is archive and one starting at 800,000,000 is not. With catchupDays 0 every row
    // is false.
    _stringBuilder.append("SELECT e.id, e.channelId, e.title, e.startMs, e.endMs, (c.catchupDays > 0 AND e.startMs >= ? - c.catchupDays * 86400000) AS archive FROM epg e INNER JOIN channel c ON c.id = e.channelId WHERE c.providerId = ? AND e.channelId IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND e.endMs <= ? AND e.startMs >= ? ORDER BY e.startMs");
    final String _sql = _stringBuilder.toString();
    // The statement takes four fixed arguments plus one per channel id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4 + _inputSize);
    // Binding follows the placeholders: 1 is until for the archive cutoff, 2 is providerId, 3 to
    // n+2 are the channel ids, then until and from; with two ids, until lands at 5 and from at 6.
    _statement.bindLong(1, until);
    _statement.bindLong(2, providerId);
    int _argIndex = 3;
    for (Long _item : channelIds) {
      // Each id is unboxed here, so a null element throws instead of being bound as NULL the way
      // rangeForChannels does.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(3 + _inputSize, until);
    _statement.bindLong(4 + _inputSize, from);
    // Both tables are observed because the archive flag reads channel.catchupDays, so a change to
    // a channel also re-emits the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg", "channel"}, new Callable<List<ReplayEventRow>>() {
      @Override
      @NonNull
      public List<ReplayEventRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReplayEventRow> _result = new ArrayList<ReplayEventRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are read by their position in the SELECT; archive comes back as 0 or 1 and
            // becomes a boolean.
            _result.add(new ReplayEventRow(_cursor.getLong(0), _cursor.getLong(1), _cursor.getString(2),
                _cursor.getLong(3), _cursor.getLong(4), _cursor.getInt(5) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // A Flow re-runs call() after each table change, so the statement has to outlive a single
      // run; it is released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<List<EpgEntity>> observeUpcoming(final long cid, final long nowMs) {
    // endMs >= nowMs keeps the programme that is on air now, so the list holds the current
    // programme and the ones after it, at most three, ordered by start.
    final String _sql = "SELECT * FROM epg WHERE channelId = ? AND endMs >= ? ORDER BY startMs LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowMs);
    // Only epg is observed, so changes to channel do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg"}, new Callable<List<EpgEntity>>() {
      @Override
      @NonNull
      public List<EpgEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startMs");
          final int _cursorIndexOfEndMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endMs");
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpStartMs;
            _tmpStartMs = _cursor.getLong(_cursorIndexOfStartMs);
            final long _tmpEndMs;
            _tmpEndMs = _cursor.getLong(_cursorIndexOfEndMs);
            _item = new EpgEntity(_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpStartMs,_tmpEndMs);
            _result.add(_item);
          }
          return _result;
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
  public Object countForChannel(final long cid, 
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM epg WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row; the 0 branch only covers an empty cursor.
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
  public Object countForProvider(final long pid, 
      final Continuation<? super Integer> $completion) {
    // Counts only the rows whose channel still exists, since the inner join drops epg rows that
    // have no matching channel.
    final String _sql = "SELECT COUNT(*) FROM epg e INNER JOIN channel c ON e.channelId = c.id WHERE c.providerId = ?";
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
  public Object countForNormalizedIdInOtherProviders(final long pid, final String normalizedEpgId, 
      final Continuation<? super Integer> $completion) {
    // The stored epgChannelId is trimmed and lower-cased in SQL, but the argument is compared as
    // given, so the caller must pass it already normalized: ' News.One ' in a row matches
    // 'news.one' but not 'News.One'.
    final String _sql = "SELECT COUNT(*) FROM epg e INNER JOIN channel c ON e.channelId = c.id WHERE c.providerId != ? AND LOWER(TRIM(c.epgChannelId)) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The != drops provider pid itself, so only other providers' channels are counted.
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, normalizedEpgId);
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

  // Returns an empty list: every value bound or read here is a long, an int or a String, so no
  // type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
