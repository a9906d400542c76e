/*
 * Stores and reads a media player's favorites and favorite folders through Room, using the
 * favorite and favorite_folder tables. Writes go through two insertion adapters and a set of
 * reusable compiled statements that the constructor sets up. Every write runs inside its own
 * database transaction on Room's coroutine transaction context. One-shot reads bind a pooled
 * query, turn the cursor into FavoriteEntity or FavoriteFolderEntity values, and release the query
 * once the cursor has been read. Observing reads return Flows that re-run the same bound query
 * whenever Room records a write to the watched table. Those Flows return their query to the pool
 * only when the callable is finalized.
 */
package com.quavezo.player.data.db;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Each adapter and shared statement below is created against the single RoomDatabase passed to the
 * constructor, so an instance serves only that database. Apart from the pooled statements, the
 * instance keeps no state between calls, and each method binds all of its arguments afresh.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Database behind every call here. It opens and ends transactions, runs cursor queries, owns the
  // statement caches, and is passed to CoroutinesRoom so that work runs on Room's executors
  // instead of the caller's thread.
  private final RoomDatabase __db;

  // Inserts favorites with INSERT OR IGNORE. When a new row conflicts with a row already stored,
  // the new row is dropped and the stored one, with its folder slot and snapshots, is kept.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // Inserts folders with INSERT OR REPLACE. When a new row conflicts with a stored folder, the
  // stored row is deleted and the new row takes its place, so its name, flags and both timestamps
  // are all overwritten.
  private final EntityInsertionAdapter<FavoriteFolderEntity> __insertionAdapterOfFavoriteFolderEntity;

  // Statement compiled once for updatePlaybackLink. acquire hands it out and release returns it,
  // so concurrent callers either share the cached copy in turn or receive a fresh one.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlaybackLink;

  // Reusable UPDATE that moves every favorite of one source to a new providerId.
  private final SharedSQLiteStatement __preparedStmtOfAttachProvider;

  // Reusable DELETE keyed by numeric provider, kind and remote id, used by remove.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable DELETE keyed by the sourceKey string instead of providerId, used by removeCanonical.
  private final SharedSQLiteStatement __preparedStmtOfRemoveCanonical;

  // Reusable DELETE of the favorites filed under one kind and folder slot; the folder row itself
  // is not touched.
  private final SharedSQLiteStatement __preparedStmtOfClearFolder;

  // Reusable DELETE with no filter that empties the favorite table.
  private final SharedSQLiteStatement __preparedStmtOfClearAllFavorites;

  // Reusable DELETE with no filter that empties the favorite_folder table.
  private final SharedSQLiteStatement __preparedStmtOfClearAllFolders;

  // Reusable UPDATE that sets a folder's name and updatedAt.
  private final SharedSQLiteStatement __preparedStmtOfRenameFolder;

  // Reusable UPDATE that sets a folder's hidden flag and updatedAt.
  private final SharedSQLiteStatement __preparedStmtOfSetFolderHidden;

  // Reusable UPDATE that sets a folder's locked flag and updatedAt.
  private final SharedSQLiteStatement __preparedStmtOfSetFolderLocked;

  // Only stores the database and creates the adapter and statement objects. SQL text is requested
  // through createQuery when a statement is first acquired, so building this object does not touch
  // the database.
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: sourceKey is 1 and streamPathHash is 10. The
        // bind method below must follow the same order, or values will land in the wrong columns
        // without any error.
        return "INSERT OR IGNORE INTO `favorite` (`sourceKey`,`providerId`,`kind`,`remoteId`,`folderSlot`,`addedAt`,`titleSnapshot`,`imageSnapshot`,`streamUrlSnapshot`,`streamPathHash`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all ten positions from one entity. The seven required fields are bound directly.
      // Only the three snapshot fields that may be absent get a null branch, because bindString on
      // a framework statement does not accept null.
      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
        statement.bindString(1, entity.getSourceKey());
        // providerId, folderSlot and addedAt are all bound as 64-bit integers. The int folderSlot
        // is widened without loss.
        statement.bindLong(2, entity.getProviderId());
        statement.bindString(3, entity.getKind());
        statement.bindString(4, entity.getRemoteId());
        statement.bindLong(5, entity.getFolderSlot());
        statement.bindLong(6, entity.getAddedAt());
        statement.bindString(7, entity.getTitleSnapshot());
        // The image snapshot is optional. Null is stored as SQL NULL, which the readers check with
        // isNull and map back to null.
        if (entity.getImageSnapshot() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageSnapshot());
        }
        // The stream URL snapshot follows the same null rule. updatePlaybackLink can change this
        // column later.
        if (entity.getStreamUrlSnapshot() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStreamUrlSnapshot());
        }
        // The path hash is nullable like the URL and is rewritten together with it by
        // updatePlaybackLink.
        if (entity.getStreamPathHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreamPathHash());
        }
      }
    };
    this.__insertionAdapterOfFavoriteFolderEntity = new EntityInsertionAdapter<FavoriteFolderEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes this an upsert: when a row collides with an existing folder, that folder
        // is replaced by this row, including createdAt, so callers that want to keep the original
        // creation time must pass it back in.
        return "INSERT OR REPLACE INTO `favorite_folder` (`kind`,`slot`,`name`,`hidden`,`locked`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteFolderEntity entity) {
        statement.bindString(1, entity.getKind());
        statement.bindLong(2, entity.getSlot());
        statement.bindString(3, entity.getName());
        // SQLite has no boolean column type, so hidden and locked are written as 1 or 0. Every
        // reader in this class treats any nonzero value as true.
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getLocked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // createdAt and updatedAt are taken as given; this class never stamps the time itself.
        statement.bindLong(6, entity.getCreatedAt());
        statement.bindLong(7, entity.getUpdatedAt());
      }
    };
    this.__preparedStmtOfUpdatePlaybackLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS NOT compares NULL as an ordinary value, so the last clause matches a row only when
        // its stored link or hash actually differs. For example, stored (NULL, h1) with new (NULL,
        // h1) matches nothing, while stored (NULL, h1) with new (u1, h1) is rewritten. The new
        // link and hash each appear twice in the SQL, which is why the method binds them at
        // positions 1 and 2 and again at 7 and 8.
        final String _query = "UPDATE favorite SET streamUrlSnapshot = ?, streamPathHash = ?\n"
                + "        WHERE sourceKey = ? AND kind = ? AND remoteId = ? AND addedAt = ?\n"
                + "        AND (streamUrlSnapshot IS NOT ? OR streamPathHash IS NOT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfAttachProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is sourceKey alone, so every favorite of that source takes the new
        // providerId, whatever its kind or remoteId.
        final String _query = "UPDATE favorite SET providerId = ? WHERE sourceKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the numeric providerId. Rows whose providerId has not been set to the current
        // value will not match; removeCanonical covers that case by keying on sourceKey.
        final String _query = "DELETE FROM favorite WHERE providerId = ? AND kind = ? AND remoteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCanonical = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same three-part match as byCanonicalKey and observeIsFavoriteCanonical, so a row those
        // methods find is the row this statement deletes.
        final String _query = "DELETE FROM favorite WHERE sourceKey = ? AND kind = ? AND remoteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the items in one folder slot of one kind. The row describing that folder in
        // favorite_folder survives, so the folder stays listed, now empty.
        final String _query = "DELETE FROM favorite WHERE kind = ? AND folderSlot = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole favorite table is emptied; folder rows are kept.
        final String _query = "DELETE FROM favorite";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllFolders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every folder row; favorites keep their folderSlot values even though no folder
        // row remains for them.
        final String _query = "DELETE FROM favorite_folder";
        return _query;
      }
    };
    this.__preparedStmtOfRenameFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET values come before the WHERE keys, which fixes the bind order name, updatedAt,
        // kind, slot. If no folder matches kind and slot, nothing is written and no folder is
        // created.
        final String _query = "UPDATE favorite_folder SET name = ?, updatedAt = ? WHERE kind = ? AND slot = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFolderHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the rename statement, with the hidden flag in position 1 and the key in
        // positions 3 and 4.
        final String _query = "UPDATE favorite_folder SET hidden = ?, updatedAt = ? WHERE kind = ? AND slot = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFolderLocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape again, with the locked flag in position 1.
        final String _query = "UPDATE favorite_folder SET locked = ?, updatedAt = ? WHERE kind = ? AND slot = ?";
        return _query;
      }
    };
  }

  // Inserts one favorite and returns the new row id. Because the insert uses OR IGNORE, a favorite
  // that conflicts with an existing row is not inserted, and the framework statement then reports
  // -1 instead of a row id, so callers can test for -1 to detect a duplicate.
  @Override
  public Object add(final FavoriteEntity favorite, final Continuation<? super Long> $completion) {
    // Passing true runs the callable in Room's transaction context, so this suspend call does not
    // block the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter's bind method and runs the
          // shared INSERT statement.
          final Long _result = __insertionAdapterOfFavoriteEntity.insertAndReturnId(favorite);
          // Marks the transaction for commit. If the insert throws, this line is skipped and
          // endTransaction in the finally block rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending the outermost transaction is also when Room refreshes its invalidation tracker,
          // which makes the Flows watching favorite re-query.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one folder through the REPLACE adapter and returns Unit, so the caller cannot tell
  // whether a folder was created or overwritten.
  @Override
  public Object upsertFolder(final FavoriteFolderEntity row,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert without an id result; REPLACE means a conflicting folder is overwritten rather
          // than raising a constraint error.
          __insertionAdapterOfFavoriteFolderEntity.insert(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a batch of folders inside one transaction, so an exception part-way through rolls back
  // the rows this call already wrote. An empty list commits a transaction that changes nothing.
  @Override
  public Object upsertFolders(final List<FavoriteFolderEntity> rows,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the shared statement once per element, in list order.
          // If two elements collide on the same key, the later one wins under REPLACE.
          __insertionAdapterOfFavoriteFolderEntity.insert(rows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stream link snapshot and path hash of one favorite. The row is found by
  // sourceKey, kind, remoteId and its exact addedAt value, so a wrong timestamp makes the call do
  // nothing. Either new value may be null to clear that column. The row count is discarded, so a
  // call that finds no row, or finds nothing to change, is silent.
  @Override
  public Object updatePlaybackLink(final String sourceKey, final String kind,
      final String remoteId, final long addedAt, final String url, final String pathHash,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before binding and released in the outer finally even if the update throws, so
        // the shared statement is always handed back for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlaybackLink.acquire();
        int _argIndex = 1;
        // A null url becomes SQL NULL here, and the IS NOT test below compares it as a value, so
        // clearing an already empty link counts as no change.
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        _argIndex = 2;
        if (pathHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pathHash);
        }
        _argIndex = 3;
        // Positions 3 to 6 are the row key; addedAt is bound as a long to match the integer
        // column.
        _stmt.bindString(_argIndex, sourceKey);
        _argIndex = 4;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 5;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, addedAt);
        // Positions 7 and 8 repeat the new values for the change test in the WHERE clause and must
        // stay identical to positions 1 and 2. If they differ, the test compares against something
        // other than what is written.
        _argIndex = 7;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        _argIndex = 8;
        if (pathHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pathHash);
        }
        try {
          __db.beginTransaction();
          try {
            // When nothing differs, no row is updated, so the per-row change triggers that Room's
            // tracker relies on do not fire and the favorite observers are not re-run.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePlaybackLink.release(_stmt);
        }
      }
    }, $completion);
  }

  // Moves every favorite of one source to providerId, keyed only by sourceKey, and reports no
  // count.
  @Override
  public Object attachProvider(final String sourceKey, final long providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAttachProvider.acquire();
        int _argIndex = 1;
        // providerId is bound first because the SET placeholder comes before the WHERE placeholder
        // in the SQL.
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, sourceKey);
        try {
          __db.beginTransaction();
          try {
            // Updates all matching rows in one statement inside the transaction; a source with no
            // favorites changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAttachProvider.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes favorites that match provider id, kind and remote id, and returns how many rows were
  // removed. 0 means nothing matched, which callers can use to tell that the item was not a
  // favorite.
  @Override
  public Object remove(final long providerId, final String kind, final String remoteId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // providerId is a numeric key, unlike removeCanonical, which binds the sourceKey string in
        // position 1.
        _stmt.bindLong(_argIndex, providerId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindString(_argIndex, remoteId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, which is boxed into the Integer
            // the coroutine resumes with.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes favorites matched by sourceKey, kind and remoteId, which finds rows whatever
  // providerId they carry, and returns the number of rows removed.
  @Override
  public Object removeCanonical(final String sourceKey, final String kind, final String remoteId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCanonical.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, sourceKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 3;
        _stmt.bindString(_argIndex, remoteId);
        try {
          __db.beginTransaction();
          try {
            // The count is taken inside the transaction before commit; if the commit fails, the
            // exception propagates and the count is never returned.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveCanonical.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties one folder slot of one kind and returns how many favorites were deleted. For example,
  // three items in slot 2 give 3, and an already empty slot gives 0.
  @Override
  public Object clearFolder(final String kind, final int slot,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFolder.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 2;
        // slot is an int and is widened to long for binding.
        _stmt.bindLong(_argIndex, slot);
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
          __preparedStmtOfClearFolder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every favorite in one statement and transaction. Folder rows stay, so clearAllFolders
  // is a separate call when both tables must be emptied.
  @Override
  public Object clearAllFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected count is ignored here, so the caller is not told how many rows were
            // removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every folder row. Because the favorites are left untouched, items may still point at
  // slots that no longer have a folder row.
  @Override
  public Object clearAllFolders(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFolders.acquire();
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
          __preparedStmtOfClearAllFolders.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets a folder's name and the caller's updatedAt value; createdAt, hidden and locked keep their
  // stored values. A folder that does not exist is not created, and no error is raised.
  @Override
  public Object renameFolder(final String kind, final int slot, final String name,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRenameFolder.acquire();
        int _argIndex = 1;
        // Bind order follows the SQL: the SET values (name, updatedAt) first, then the WHERE keys
        // (kind, slot).
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, slot);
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
          __preparedStmtOfRenameFolder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets one folder's hidden flag and updatedAt. For example, hidden = true binds 1, and on its
  // next emission observeVisibleFolders no longer includes that folder.
  @Override
  public Object setFolderHidden(final String kind, final int slot, final boolean hidden,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFolderHidden.acquire();
        int _argIndex = 1;
        // The boolean goes in as 1 or 0, matching what the folder adapter writes.
        final int _tmp = hidden ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, slot);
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
          __preparedStmtOfSetFolderHidden.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets one folder's locked flag and updatedAt. No query in this class filters on locked; it is
  // only stored and returned in the folder entities.
  @Override
  public Object setFolderLocked(final String kind, final int slot, final boolean locked,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFolderLocked.acquire();
        int _argIndex = 1;
        // Same 1 or 0 encoding as hidden; the readers decode any nonzero value as true.
        final int _tmp = locked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindString(_argIndex, kind);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, slot);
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
          __preparedStmtOfSetFolderLocked.release(_stmt);
        }
      }
    }, $completion);
  }

  // Finds one favorite by sourceKey, kind and remoteId and returns null when none matches. LIMIT 1
  // means that if several rows match, only the first one SQLite produces is returned.
  @Override
  public Object byCanonicalKey(final String sourceKey, final String kind, final String remoteId,
      final Continuation<? super FavoriteEntity> $completion) {
    final String _sql = "SELECT * FROM favorite WHERE sourceKey = ? AND kind = ? AND remoteId = ? LIMIT 1";
    // Takes a query from Room's pool with room for three arguments and binds it on the caller's
    // thread before the callable runs. It is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, sourceKey);
    _statement.bindString(2, kind);
    _statement.bindString(3, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this is a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        // No cursor copy is requested, so the rows are read straight from the cursor, which is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed, so the column order of
          // SELECT * does not matter. A missing column throws at once instead of returning
          // misplaced data.
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          final FavoriteEntity _result;
          // moveToFirst returns false on an empty result; that is the path that yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            // The three optional snapshot columns are tested with isNull first, so a stored NULL
            // comes back as null.
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            // Arguments must follow FavoriteEntity's constructor order. Several are Strings, so
            // swapping two of them would compile but mix up the data.
            _result = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query is returned to the pool whether the mapping
          // succeeded or threw; the query object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same single-row lookup and mapping as byCanonicalKey, but keyed by the numeric providerId
  // instead of sourceKey; it returns null when no row matches.
  @Override
  public Object byProviderContent(final long providerId, final String kind, final String remoteId,
      final Continuation<? super FavoriteEntity> $completion) {
    final String _sql = "SELECT * FROM favorite WHERE providerId = ? AND kind = ? AND remoteId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // providerId is bound as a long and the two text keys as strings, at the positions of their
    // placeholders.
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          final FavoriteEntity _result;
          // Only the first row is mapped; any further matches are cut off by LIMIT 1 in the SQL.
          if (_cursor.moveToFirst()) {
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            // The same ten-field mapping as in the other favorite readers; a change to
            // FavoriteEntity's fields has to be repeated in each of them.
            _result = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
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

  // Reports whether any favorite matches provider, kind and remoteId without loading the row. It
  // is a one-shot answer; observeIsFavorite is the live version of the same check.
  @Override
  public Object isFavorite(final long providerId, final String kind, final String remoteId,
      final Continuation<? super Boolean> $completion) {
    // EXISTS yields exactly one row holding 1 or 0. For example, two matching rows still give 1,
    // and no match gives 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite WHERE providerId = ? AND kind = ? AND remoteId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // Column 0 is the EXISTS value. The else branch covers a cursor with no row and returns
          // false rather than null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the favorites of one source and kind, oldest first by addedAt. An empty result gives an
  // empty list, not null.
  @Override
  public Object rowsForSource(final String sourceKey, final String kind,
      final Continuation<? super List<FavoriteEntity>> $completion) {
    // Rows with equal addedAt values have no defined order between them in SQLite.
    final String _sql = "SELECT * FROM favorite WHERE sourceKey = ? AND kind = ? ORDER BY addedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, sourceKey);
    // binds the kind and creates the cancellation signal
    _statement.bindString(2, kind);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          // The list is sized from getCount, so it is filled without growing.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row 0 and the loop
          // ends after the last row.
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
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

  // Same as rowsForSource, except that kind is the literal 'LIVE' in the SQL, so only sourceKey is
  // bound.
  @Override
  public Object liveForSource(final String sourceKey,
      final Continuation<? super List<FavoriteEntity>> $completion) {
    final String _sql = "SELECT * FROM favorite WHERE sourceKey = ? AND kind = 'LIVE' ORDER BY addedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // One placeholder, so the pooled query is taken for one argument.
    _statement.bindString(1, sourceKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          // Empty list when the source has no LIVE favorites.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            // Each row becomes a new FavoriteEntity; the list holds no references to the cursor
            // once the loop ends.
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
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

  // Reads the whole favorite table, sorted by kind, then folderSlot, then addedAt. For example,
  // rows (MOVIE, 0, 1), (LIVE, 1, 5) and (LIVE, 0, 9) come back as LIVE/0/9, LIVE/1/5, MOVIE/0/1,
  // because kind is compared as text first.
  @Override
  public Object allFavorites(final Continuation<? super List<FavoriteEntity>> $completion) {
    final String _sql = "SELECT * FROM favorite ORDER BY kind ASC, folderSlot ASC, addedAt ASC";
    // With no placeholders, the query is taken from the pool with zero arguments and only carries
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          // All rows are loaded into memory at once, so the list grows with the size of the table.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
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

  // Reads every folder row, sorted by kind and then by slot number.
  @Override
  public Object allFolders(final Continuation<? super List<FavoriteFolderEntity>> $completion) {
    final String _sql = "SELECT * FROM favorite_folder ORDER BY kind ASC, slot ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteFolderEntity>>() {
      @Override
      public List<FavoriteFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<FavoriteFolderEntity> _result = new ArrayList<FavoriteFolderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteFolderEntity _item;
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpSlot;
            // slot is read as an int and passed unchanged to FavoriteFolderEntity.
            _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpHidden;
            final int _tmp;
            // Any nonzero stored integer reads as true, which matches the 1 or 0 written by the
            // folder adapter and the flag setters.
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Arguments follow FavoriteFolderEntity's constructor order: kind, slot, name, hidden,
            // locked, createdAt, updatedAt.
            _item = new FavoriteFolderEntity(_tmpKind,_tmpSlot,_tmpName,_tmpHidden,_tmpLocked,_tmpCreatedAt,_tmpUpdatedAt);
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

  // Returns up to limit of the most recently added MOVIE or SERIES favorites for one provider,
  // newest first; LIVE and other kinds are excluded. For example, with five matching rows and
  // limit 3, the three largest addedAt values come back. A limit of 0 gives an empty list, and in
  // SQLite a negative LIMIT removes the cap.
  @Override
  public Object bootstrapArtworkForProvider(final long providerId, final int limit,
      final Continuation<? super List<FavoriteEntity>> $completion) {
    // The kind filter is fixed text in the SQL; only providerId and limit are bound.
    final String _sql = "\n"
            + "        SELECT * FROM favorite\n"
            + "        WHERE providerId = ?\n"
            + "          AND kind IN ('MOVIE', 'SERIES')\n"
            + "        ORDER BY addedAt DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // providerId fills the WHERE placeholder and limit fills LIMIT, in that order.
    _statement.bindLong(1, providerId);
    // binds the limit and creates the cancellation signal
    _statement.bindLong(2, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          // The list can hold fewer than limit entries when the provider has fewer matching
          // favorites.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            // Every selected column is mapped, not only the image snapshot, so callers receive
            // complete entities.
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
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

  // Returns a Flow of one provider's favorites of one kind, oldest first. It re-queries after any
  // write Room records on the favorite table, including writes to other providers' rows, not only
  // writes that change this result.
  @Override
  public Flow observeForKind(long providerId, String kind) {
    final String _sql = "SELECT * FROM favorite WHERE providerId = ? AND kind = ? ORDER BY addedAt ASC";
    // Bound once here and reused for every re-query, so unlike the one-shot reads it cannot be
    // released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    // The table-name array tells Room's invalidation tracker what to watch; a table left out of it
    // would never trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        // Each emission opens a new cursor over the same bound query, so the results always
        // reflect the current table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays alive for the next emission.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized by the garbage
      // collector, because the Flow may re-run it at any point until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of one kind's folders ordered by slot, including hidden ones. It re-queries
  // only on writes to favorite_folder; changes to favorites do not trigger it.
  @Override
  public Flow observeFolders(final String kind) {
    final String _sql = "SELECT * FROM favorite_folder WHERE kind = ? ORDER BY slot ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // kind is bound once and reused by every re-query of this Flow.
    _statement.bindString(1, kind);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_folder"}, new Callable<List<FavoriteFolderEntity>>() {
      @Override
      public List<FavoriteFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<FavoriteFolderEntity> _result = new ArrayList<FavoriteFolderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteFolderEntity _item;
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpSlot;
            _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpHidden;
            final int _tmp;
            // The hidden flag is decoded as nonzero equals true, so these folders still carry
            // hidden = true where it is set.
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new FavoriteFolderEntity(_tmpKind,_tmpSlot,_tmpName,_tmpHidden,_tmpLocked,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays with the callable for the Flow's whole lifetime and is released only when
      // the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Like observeFolders, but hidden = 0 in the SQL leaves hidden folders out. A folder hidden with
  // setFolderHidden drops out on the next emission and returns when the flag is cleared; locked
  // folders still appear.
  @Override
  public Flow observeVisibleFolders(final String kind) {
    // The filter compares with 0 exactly, so only rows stored as 0 pass; the setters in this class
    // write only 0 or 1.
    final String _sql = "SELECT * FROM favorite_folder WHERE kind = ? AND hidden = 0 ORDER BY slot ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, kind);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_folder"}, new Callable<List<FavoriteFolderEntity>>() {
      @Override
      public List<FavoriteFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<FavoriteFolderEntity> _result = new ArrayList<FavoriteFolderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteFolderEntity _item;
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpSlot;
            _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpHidden;
            final int _tmp;
            // Every row that reaches this loop was stored with hidden = 0, so this value is false
            // for all of them; it is still read to fill the entity.
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new FavoriteFolderEntity(_tmpKind,_tmpSlot,_tmpName,_tmpHidden,_tmpLocked,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Live version of isFavorite. It emits true or false for one provider, kind and remote id, and
  // re-checks after any write to the favorite table.
  @Override
  public Flow observeIsFavorite(long providerId, String kind, String remoteId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite WHERE providerId = ? AND kind = ? AND remoteId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, kind);
    _argIndex = 3;
    _statement.bindString(_argIndex, remoteId);
    // The callable maps the single EXISTS value to a Boolean on each run, falling back to false if
    // the cursor has no row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization rather than after each run, for the same reason as the other
      // Flows in this class.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of every favorite of one kind across all providers and sources, oldest first,
  // re-queried after writes to favorite.
  @Override
  public Flow observeAllForKind(String kind) {
    final String _sql = "SELECT * FROM favorite WHERE kind = ? ORDER BY addedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // One bound argument, kept for the lifetime of the Flow.
    _statement.bindString(1, kind);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          // An empty table or an unused kind gives an empty list on each emission.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the favorites of one source and kind, oldest first. It is the observing form
  // of rowsForSource and uses the same SQL and ordering.
  @Override
  public Flow observeForSource(String sourceKey, String kind) {
    final String _sql = "SELECT * FROM favorite WHERE sourceKey = ? AND kind = ? ORDER BY addedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, sourceKey);
    // Both text keys are bound here, once, for every future re-query.
    _statement.bindString(2, kind);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the items filed under one folder slot of one kind, across all providers,
  // oldest first. Emptying the slot with clearFolder makes it emit an empty list.
  @Override
  public Flow observeFolderItems(String kind, int slot) {
    final String _sql = "SELECT * FROM favorite WHERE kind = ? AND folderSlot = ? ORDER BY addedAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, kind);
    // slot is bound as a long to match the integer folderSlot column.
    _statement.bindLong(2, slot);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceKey");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfFolderSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSlot");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfTitleSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSnapshot");
          final int _cursorIndexOfImageSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSnapshot");
          final int _cursorIndexOfStreamUrlSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrlSnapshot");
          final int _cursorIndexOfStreamPathHash = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPathHash");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final int _tmpFolderSlot;
            _tmpFolderSlot = _cursor.getInt(_cursorIndexOfFolderSlot);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final String _tmpTitleSnapshot;
            _tmpTitleSnapshot = _cursor.getString(_cursorIndexOfTitleSnapshot);
            final String _tmpImageSnapshot;
            if (_cursor.isNull(_cursorIndexOfImageSnapshot)) {
              _tmpImageSnapshot = null;
            } else {
              _tmpImageSnapshot = _cursor.getString(_cursorIndexOfImageSnapshot);
            }
            final String _tmpStreamUrlSnapshot;
            if (_cursor.isNull(_cursorIndexOfStreamUrlSnapshot)) {
              _tmpStreamUrlSnapshot = null;
            } else {
              _tmpStreamUrlSnapshot = _cursor.getString(_cursorIndexOfStreamUrlSnapshot);
            }
            final String _tmpStreamPathHash;
            if (_cursor.isNull(_cursorIndexOfStreamPathHash)) {
              _tmpStreamPathHash = null;
            } else {
              _tmpStreamPathHash = _cursor.getString(_cursorIndexOfStreamPathHash);
            }
            // Items keep their stored folderSlot even if the matching folder row was removed by
            // clearAllFolders, so this Flow can still list them.
            _item = new FavoriteEntity(_tmpSourceKey,_tmpProviderId,_tmpKind,_tmpRemoteId,_tmpFolderSlot,_tmpAddedAt,_tmpTitleSnapshot,_tmpImageSnapshot,_tmpStreamUrlSnapshot,_tmpStreamPathHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Live version of the canonical existence check, keyed by sourceKey instead of providerId. It
  // emits after any write to favorite, including removeCanonical and attachProvider.
  @Override
  public Flow observeIsFavoriteCanonical(String sourceKey, String kind, String remoteId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite WHERE sourceKey = ? AND kind = ? AND remoteId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, sourceKey);
    _statement.bindString(2, kind);
    // The three text keys are bound here, once, for the lifetime of the Flow.
    _statement.bindString(3, remoteId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 holds the EXISTS value, 1 or 0, which is turned into a Boolean.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches one folder by kind and slot and returns null when that slot has no folder row.
  @Override
  public Object folder(final String kind, final int slot,
      final Continuation<? super FavoriteFolderEntity> $completion) {
    final String _sql = "SELECT * FROM favorite_folder WHERE kind = ? AND slot = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, kind);
    // binds the slot and creates the cancellation signal
    _statement.bindLong(2, slot);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteFolderEntity>() {
      @Override
      public FavoriteFolderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "slot");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final FavoriteFolderEntity _result;
          // An empty cursor leaves the result null, which tells callers the slot is free.
          if (_cursor.moveToFirst()) {
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final int _tmpSlot;
            _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new FavoriteFolderEntity(_tmpKind,_tmpSlot,_tmpName,_tmpHidden,_tmpLocked,_tmpCreatedAt,_tmpUpdatedAt);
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

  // Counts the favorites of one kind across all providers and folders. COUNT always yields one
  // row, so the 0 fallback applies only to a cursor with no row.
  @Override
  public Object countForKind(final String kind,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE kind = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // kind is the only argument; a kind with no rows counts as 0.
    _statement.bindString(1, kind);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // The count is read as an int and boxed into the Integer result.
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

  // Returns the largest addedAt in one folder slot of one kind. MAX over no rows is SQL NULL, so
  // an empty slot gives null rather than 0. For example, items added at 100 and 250 give 250.
  @Override
  public Object maxAddedAt(final String kind, final int slot,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT MAX(addedAt) FROM favorite WHERE kind = ? AND folderSlot = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, kind);
    // binds the slot and creates the cancellation signal
    _statement.bindLong(2, slot);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // The isNull check keeps an empty slot as null. getLong alone would turn that NULL
            // into 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            // Reached only if the cursor has no row at all; an aggregate query normally returns
            // one row.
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

  // Returns an empty list because this DAO needs no type converters: every column is bound and
  // read with plain string, long or int calls, and the booleans are encoded as 1 and 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
