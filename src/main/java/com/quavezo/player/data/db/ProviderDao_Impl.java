/*
 * Stores and reads provider rows in the SQLite table `provider` through Room, implementing the
 * ProviderDao contract. The constructor builds one insert adapter and eight reusable update or
 * delete statements, all tied to the shared RoomDatabase held in __db. Each write method follows
 * the same order: acquire its statement, bind arguments by position, run it inside a transaction,
 * then release the statement. One-shot reads acquire a pooled RoomSQLiteQuery, run it on Room's
 * executor and map each cursor row column by column into a ProviderEntity. The two observe methods
 * return Flows that run their query again whenever Room reports a change to the provider table.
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


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * "unchecked" covers the raw EntityInsertionAdapter field, which is typed only by the anonymous
 * subclass assigned in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderDao_Impl implements ProviderDao {
  // Database that every statement and query in this class runs against; it also owns the
  // transactions that the write methods begin and end.
  private final RoomDatabase __db;

  // Declared without a type argument but always assigned an adapter for ProviderEntity; only
  // upsert uses it, through insertAndReturnId.
  private final EntityInsertionAdapter __insertionAdapterOfProviderEntity;

  // Each SharedSQLiteStatement caches one compiled statement from createQuery and lends it out
  // through acquire. Every acquire must be matched by release, or the cached statement cannot be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfEditManual;

  // Statement for the narrowed update that touches only name, password and manualDnsCode, and only
  // on manual XTREAM rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateManualXtreamAccount;

  // Statement that rewrites the credentials and keeps or clears panelDeviceMac depending on
  // whether they changed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateXtreamAccount;

  // Statement that overwrites a row with remote values and forces remoteManaged to 1.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteManaged;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Statement that makes one row active and every other row inactive in a single UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfSelectDefault;

  // Together with __preparedStmtOfActivate, this gives a two-step way to switch the active row.
  // Each step commits on its own, so the provider table has no active row between the two calls.
  private final SharedSQLiteStatement __preparedStmtOfDeactivateAll;

  private final SharedSQLiteStatement __preparedStmtOfActivate;

  // Builds only the SQL holders here. No statement is bound or run until a DAO method acquires
  // one, so constructing this object does no database work beyond storing references.
  public ProviderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProviderEntity = new EntityInsertionAdapter<ProviderEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column list and placeholders are in the same order as the bind positions below.
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 asks SQLite to pick
        // the key. For example, an entity with id 0 may come back from upsert as 7. An entity with
        // id 7 hits the same row, and OR REPLACE then deletes that row and inserts the new values
        // in place of every column, active and favoriteId included.
        return "INSERT OR REPLACE INTO `provider` (`id`,`name`,`kind`,`baseUrl`,`username`,`password`,`active`,`remoteConfigId`,`remoteManaged`,`favoriteId`,`manualDnsCode`,`panelDeviceMac`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProviderEntity entity) {
        // Position 1 carries the raw id, which the nullif in the SQL may turn into NULL; a
        // negative id is passed through unchanged.
        statement.bindLong(1, entity.getId());
        // Name, kind, baseUrl, username and password are bound with bindString and no null check,
        // so these getters must return non-null values for the insert to run.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getKind());
        statement.bindString(4, entity.getBaseUrl());
        statement.bindString(5, entity.getUsername());
        statement.bindString(6, entity.getPassword());
        // Booleans are stored as integer 1 or 0; every reader in this class turns them back with
        // "!= 0", so any nonzero stored value reads as true.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // The four nullable columns, remoteConfigId, favoriteId, manualDnsCode and panelDeviceMac,
        // bind SQL NULL when the getter returns null instead of calling bindString.
        if (entity.getRemoteConfigId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemoteConfigId());
        }
        final int _tmp_1 = entity.getRemoteManaged() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getFavoriteId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFavoriteId());
        }
        if (entity.getManualDnsCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getManualDnsCode());
        }
        if (entity.getPanelDeviceMac() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPanelDeviceMac());
        }
      }
    };
    this.__preparedStmtOfEditManual = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The "remoteManaged = 0" condition means a remotely managed row is left unchanged and the
        // caller gets 0 updated rows. The row's kind, active flag and other columns are kept.
        final String _query = "UPDATE provider SET name = ?, baseUrl = ?, username = ?, password = ? WHERE id = ? AND remoteManaged = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateManualXtreamAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three conditions must all hold: matching id, kind exactly 'XTREAM', and remoteManaged 0.
        // For example, a row of another kind or a remote row with the same id returns 0 and keeps
        // its old name and password.
        final String _query = "UPDATE provider SET name = ?, password = ?, manualDnsCode = ? WHERE id = ? AND kind = 'XTREAM' AND remoteManaged = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateXtreamAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In an SQLite UPDATE, the CASE reads the row's values from before the change, so it
        // compares the stored credentials with the new ones. For example, stored "a"/"p" updated
        // with "a"/"p" keeps panelDeviceMac, while "a"/"q" sets it to NULL. No remoteManaged
        // filter applies, so remote rows are changed as well.
        final String _query = "UPDATE provider SET name = ?, username = ?, password = ?,\n        panelDeviceMac = CASE WHEN username = ? AND password = ? THEN panelDeviceMac ELSE NULL END\n        WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteManaged = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // remoteManaged is set to 1 by the SQL itself rather than from an argument. active,
        // favoriteId and manualDnsCode are absent from SET and keep their stored values.
        final String _query = "\n        UPDATE provider\n        SET name = ?,\n            kind = ?,\n            baseUrl = ?,\n            username = ?,\n            password = ?,\n            remoteConfigId = ?,\n            remoteManaged = 1,\n            panelDeviceMac = ?\n        WHERE id = ?\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting an id that does not exist changes nothing and raises no error.
        final String _query = "DELETE FROM provider WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSelectDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One statement sets active to 1 on the target row and 0 on all other rows, so at most one
        // row stays active afterwards. The EXISTS guard keeps the table unchanged when the target
        // id is missing. For example, with rows 1, 2 and 3 and id 2, rows 1 and 3 become 0, row 2
        // becomes 1 and the count is 3. With id 9 the count is 0 and the old active row stays
        // active.
        final String _query = "UPDATE provider SET active = CASE WHEN id=? THEN 1 ELSE 0 END\n        WHERE EXISTS (SELECT 1 FROM provider target WHERE target.id=?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeactivateAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row gets active = 0, whether or not it was active before.
        final String _query = "UPDATE provider SET active = 0";
        return _query;
      }
    };
    this.__preparedStmtOfActivate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Does not clear other rows. Calling it without deactivateAll first can leave more than
        // one active row, which firstActive then resolves with an unordered LIMIT 1.
        final String _query = "UPDATE provider SET active = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a long, int or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspend signature: the Continuation receives the row id once the insert has run. The id is the
  // one SQLite assigned for an id of 0, or the existing id when a row was replaced.
  @Override
  public Object upsert(final ProviderEntity provider, final Continuation<? super Long> $completion) {
    // The true flag marks the block as a write that runs in a transaction, so Room runs it on its
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction must run in this order. If
        // insertAndReturnId throws, endTransaction runs without the success mark and the insert is
        // rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProviderEntity.insertAndReturnId(provider);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Result is the number of rows changed, either 1 or 0. It is 0 when the id is missing or the row
  // is remotely managed, so callers can use 0 to detect a refused edit.
  @Override
  public Object editManual(final long id, final String name, final String baseUrl,
      final String username, final String password, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even when executeUpdateDelete throws, which keeps the cached statement
        // reusable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEditManual.acquire();
        int _argIndex = 1;
        // Positions follow the placeholders in the SQL: name 1, baseUrl 2, username 3, password 4,
        // and id 5 in the WHERE clause.
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, baseUrl);
        _argIndex = 3;
        _stmt.bindString(_argIndex, username);
        _argIndex = 4;
        _stmt.bindString(_argIndex, password);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of rows that SQLite changed, which becomes the
            // Integer passed back to the caller.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEditManual.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns 1 only for a manual XTREAM row with this id, otherwise 0. Unlike editManual, it leaves
  // username and baseUrl alone.
  @Override
  public Object updateManualXtreamAccount(final long id, final String name, final String password,
      final String manualDnsCode, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateManualXtreamAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, password);
        _argIndex = 3;
        // A null manualDnsCode binds SQL NULL and clears the stored value rather than keeping it.
        if (manualDnsCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, manualDnsCode);
        }
        _argIndex = 4;
        // Id goes to position 4, the only placeholder in the WHERE clause; kind and remoteManaged
        // are literals in the SQL.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateManualXtreamAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns Unit, so the caller cannot tell whether any row matched. A missing id simply updates
  // nothing.
  @Override
  public Object updateXtreamAccount(final long id, final String name, final String username,
      final String password, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateXtreamAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, username);
        _argIndex = 3;
        _stmt.bindString(_argIndex, password);
        // Username and password are bound a second time at positions 4 and 5 because the CASE
        // expression repeats them. Those two positions are what compare the new credentials with
        // the stored ones.
        _argIndex = 4;
        _stmt.bindString(_argIndex, username);
        _argIndex = 5;
        _stmt.bindString(_argIndex, password);
        _argIndex = 6;
        // Id is the sixth placeholder; binding it at another position would match the wrong row or
        // none.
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
          __preparedStmtOfUpdateXtreamAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  // The argument order differs from the SQL order: remoteConfigId comes second here but binds at
  // position 6. Each position below follows the SQL, not the parameter list.
  @Override
  public Object updateRemoteManaged(final long id, final String remoteConfigId, final String name,
      final String kind, final String baseUrl, final String username, final String password,
      final String panelDeviceMac, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteManaged.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindString(_argIndex, baseUrl);
        _argIndex = 4;
        _stmt.bindString(_argIndex, username);
        _argIndex = 5;
        _stmt.bindString(_argIndex, password);
        _argIndex = 6;
        // remoteConfigId is bound with bindString and no null check, unlike panelDeviceMac just
        // below.
        _stmt.bindString(_argIndex, remoteConfigId);
        _argIndex = 7;
        // A null panelDeviceMac clears the column, because this statement always writes it.
        if (panelDeviceMac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, panelDeviceMac);
        }
        _argIndex = 8;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Returns 1 when the id exists and 0 otherwise. A missing row is not inserted, so
            // creating a new remote row goes through upsert.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRemoteManaged.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fire-and-forget removal; returns Unit, so deleting an unknown id looks the same to the caller
  // as deleting a real one.
  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  // Result is the number of rows the UPDATE touched: every row in the table when defaultId exists,
  // 0 when it does not. A caller can therefore treat 0 as "id not found".
  @Override
  public Object selectDefault(final long defaultId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectDefault.acquire();
        int _argIndex = 1;
        // defaultId fills both placeholders, the CASE test at position 1 and the EXISTS subquery
        // at position 2. Both must carry the same value for the guard to protect the same row the
        // CASE activates.
        _stmt.bindLong(_argIndex, defaultId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, defaultId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSelectDefault.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every active flag in its own transaction and returns nothing. Any following activate
  // call commits separately.
  @Override
  public Object deactivateAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments to bind, since the SQL has no placeholders; the acquire and release pairing
        // is still required.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateAll.acquire();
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
          __preparedStmtOfDeactivateAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets active on one row only. A missing id updates nothing and no error reaches the caller.
  @Override
  public Object activate(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfActivate.acquire();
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
          __preparedStmtOfActivate.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of every provider in ascending id order. It emits again after each write to the
  // provider table through this Room database, including writes from the methods above.
  @Override
  public Flow<List<ProviderEntity>> observeAll() {
    // The query is acquired once when observeAll is called and reused on every emission, so it
    // cannot be released at the end of call(); finalize releases it instead.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider ORDER BY id ASC", 0);
    // false means the query does not open its own transaction. The table array names what Room
    // watches, so any change to provider triggers a new run of call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"provider"}, new Callable<List<ProviderEntity>>() {
      @Override
      @NonNull
      public List<ProviderEntity> call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor reads the
        // database directly and a run that has started goes on to the end.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          // Column positions are looked up by name on each run, and the lookup throws if a column
          // is missing. SELECT * therefore depends on the table having all twelve columns the
          // mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // never null.
          final List<ProviderEntity> _result = new ArrayList<ProviderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProviderEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            // Any nonzero integer in active reads as true, matching the 1 or 0 the writers store.
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            // Nullable columns are checked with isNull, so an SQL NULL becomes a Java null rather
            // than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            // Arguments are passed in the same order as the insert's column list, which the
            // ProviderEntity constructor is expected to follow.
            _item = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when the mapping throws, while the pooled
          // query stays held for later emissions.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage collected, returning the shared query to Room's pool
      // after the Flow no longer holds it.
      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  // Emits the matching row, or null when no row has that id, for example after delete. Because the
  // Flow watches the whole provider table, a change to any other provider also triggers a re-query
  // and a new emission.
  @Override
  public Flow<ProviderEntity> observeById(final long id) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE id = ?", 1);
    int _argIndex = 1;
    // The id is bound once here, when observeById is called, and every later emission reuses that
    // bound value.
    _sql.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"provider"}, new Callable<ProviderEntity>() {
      @Override
      @Nullable
      public ProviderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final ProviderEntity _result;
          // moveToFirst is false when no row matches, which leads to the null branch below; id is
          // matched with "=", so at most one row is expected.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _result = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
          } else {
            // Null is a normal emission here rather than an error, so collectors must handle a
            // missing provider.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in observeAll: the bound query lives as long as the Flow's
      // Callable.
      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  // One-shot read of all providers in ascending id order; unlike observeAll, it returns a single
  // list and does not watch for changes.
  @Override
  public Object all(final Continuation<? super List<ProviderEntity>> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider ORDER BY id ASC", 0);
    // The CancellationSignal is handed to CoroutinesRoom.execute together with the read flag
    // false, so the query runs outside any transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProviderEntity>>() {
      @Override
      @NonNull
      public List<ProviderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          // An empty table yields an empty list, never null.
          final List<ProviderEntity> _result = new ArrayList<ProviderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProviderEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _item = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Close comes before release; the query goes back to Room's pool after this single use
          // and must not be touched again.
          _cursor.close();
          _sql.release();
        }
      }
    }, $completion);
  }

  // Only rows whose remoteManaged is exactly 1 are returned, in ascending id order. Rows written
  // by upsert with remoteManaged false are excluded.
  @Override
  public Object remoteManaged(final Continuation<? super List<ProviderEntity>> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE remoteManaged = 1 ORDER BY id ASC", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProviderEntity>>() {
      @Override
      @NonNull
      public List<ProviderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final List<ProviderEntity> _result = new ArrayList<ProviderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProviderEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _item = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after each call, because this query serves one result only, unlike the
          // observe methods.
          _sql.release();
        }
      }
    }, $completion);
  }

  // Returns the provider with this id, or null if there is none.
  @Override
  public Object byId(final long id, final Continuation<? super ProviderEntity> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE id = ?", 1);
    // The id is bound when byId is called, before the coroutine runs, so the query keeps that
    // value even if the caller's variable changes later.
    _sql.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProviderEntity>() {
      @Override
      @Nullable
      public ProviderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final ProviderEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _result = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
          } else {
            // Null instead of an exception for a missing id; callers decide what absence means.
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

  // Returns an active row or null when none is active. With no ORDER BY, LIMIT 1 does not say
  // which row comes back when several are active, which can happen after calling activate without
  // deactivateAll.
  @Override
  public Object firstActive(final Continuation<? super ProviderEntity> $completion) {
    // Matches only an active value of exactly 1, so a nonzero value other than 1 would read as
    // true in the mappers but would not be found here.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE active = 1 LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProviderEntity>() {
      @Override
      @Nullable
      public ProviderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final ProviderEntity _result;
          // moveToFirst is false when no row is active, which gives the null result below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _result = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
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

  // Looks up a provider by the exact triple of kind, baseUrl and username and returns the first
  // match or null. Password is not part of the match, so two rows that differ only in password
  // look the same here.
  @Override
  public Object findByIdentity(final String kind, final String baseUrl, final String username,
      final Continuation<? super ProviderEntity> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE kind = ? AND baseUrl = ? AND username = ? LIMIT 1", 3);
    // All three arguments are bound with bindString and no null check, so callers must pass
    // non-null values.
    _sql.bindString(1, kind);
    int _argIndex = 2;
    _sql.bindString(_argIndex, baseUrl);
    _argIndex = 3;
    _sql.bindString(_argIndex, username);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProviderEntity>() {
      @Override
      @Nullable
      public ProviderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final ProviderEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _result = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
          } else {
            // No row with all three values equal gives null; a near match such as a different
            // username does not count.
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

  // Like findByIdentity but without username, so it matches any account on the same kind and
  // baseUrl. For example, two accounts on one panel URL both match, and LIMIT 1 with no ORDER BY
  // returns just one of them.
  @Override
  public Object findByEndpoint(final String kind, final String baseUrl,
      final Continuation<? super ProviderEntity> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE kind = ? AND baseUrl = ? LIMIT 1", 2);
    _sql.bindString(1, kind);
    _sql.bindString(2, baseUrl);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProviderEntity>() {
      @Override
      @Nullable
      public ProviderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final ProviderEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _result = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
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

  // Finds the row linked to a remote config entry. Rows with NULL remoteConfigId never match,
  // because "= ?" is not true for NULL in SQL.
  @Override
  public Object findByRemoteConfigId(final String remoteConfigId,
      final Continuation<? super ProviderEntity> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM provider WHERE remoteConfigId = ? LIMIT 1", 1);
    // remoteConfigId must be non-null here, because the value goes straight to bindString.
    _sql.bindString(1, remoteConfigId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProviderEntity>() {
      @Override
      @Nullable
      public ProviderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfRemoteConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteConfigId");
          final int _cursorIndexOfRemoteManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteManaged");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
          final int _cursorIndexOfManualDnsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "manualDnsCode");
          final int _cursorIndexOfPanelDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "panelDeviceMac");
          final ProviderEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final String _tmpRemoteConfigId;
            if (_cursor.isNull(_cursorIndexOfRemoteConfigId)) {
              _tmpRemoteConfigId = null;
            } else {
              _tmpRemoteConfigId = _cursor.getString(_cursorIndexOfRemoteConfigId);
            }
            final boolean _tmpRemoteManaged;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoteManaged);
            _tmpRemoteManaged = _tmp_1 != 0;
            final String _tmpFavoriteId;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmpFavoriteId = null;
            } else {
              _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmpManualDnsCode;
            if (_cursor.isNull(_cursorIndexOfManualDnsCode)) {
              _tmpManualDnsCode = null;
            } else {
              _tmpManualDnsCode = _cursor.getString(_cursorIndexOfManualDnsCode);
            }
            final String _tmpPanelDeviceMac;
            if (_cursor.isNull(_cursorIndexOfPanelDeviceMac)) {
              _tmpPanelDeviceMac = null;
            } else {
              _tmpPanelDeviceMac = _cursor.getString(_cursorIndexOfPanelDeviceMac);
            }
            _result = new ProviderEntity(_tmpId,_tmpName,_tmpKind,_tmpBaseUrl,_tmpUsername,_tmpPassword,_tmpActive,_tmpRemoteConfigId,_tmpRemoteManaged,_tmpFavoriteId,_tmpManualDnsCode,_tmpPanelDeviceMac);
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

  // Counts every provider row, whatever its active or remoteManaged state.
  @Override
  public Object countAll(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM provider", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row, so the else branch that yields 0 only guards
          // against an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The aggregate column has no declared name, so it is read by index 0 instead of by a
            // name lookup; an empty table gives 0.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the query released on every path, including when getInt
          // throws.
          _sql.release();
        }
      }
    }, $completion);
  }
}
