/*
 * Implements ChannelDao with Room on SQLite over two tables: channel, with one row per stream, and
 * channel_category, which links a channel's remoteId to categories. Single-statement writes go
 * through two insert-or-replace adapters or through reusable compiled statements. Each of them
 * runs in its own transaction on Room's coroutine executor, so a failure rolls back only that
 * statement. Reads bind their arguments into pooled queries and either run once as suspend calls
 * or become Flows that query again when the watched tables change. Many category reads share one
 * membership rule: a channel belongs to a category through its link rows, and its own categoryId
 * column counts only when it has no link at all. deleteForCategory and mergeCategorySnapshot run
 * ChannelDao's default bodies inside one outer transaction.
 */
package com.quavezo.player.data.db;


import androidx.sqlite.db.SupportSQLiteStatement;


import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;










import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and builds its fixed write statements once, in the constructor. Read
 * queries are instead taken from Room's query pool on each call, because their arguments differ
 * every time. Methods that take a Continuation are Kotlin suspend functions seen from Java, and
 * their Object result is either the value or a suspension marker. The Flow methods return at once
 * and do their work only when collected.
 */
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * The database that every statement, transaction and invalidation notice in this class goes
   * through. It is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole channel rows with INSERT OR REPLACE; upsertAll uses it.
   */
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  /**
   * Writes channel_category link rows with INSERT OR REPLACE; upsertCategoryLinks uses it.
   */
  private final EntityInsertionAdapter<ChannelCategoryEntity> __insertionAdapterOfChannelCategoryEntity;

  /**
   * Each SharedSQLiteStatement field holds one compiled write that its method reuses across calls.
   * acquire and release must stay paired so the next caller gets the cached statement back rather
   * than compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveOtherStreamOrigins;

  /**
   * Used by moveStreamOrigin. Its SQL has seven placeholders, and five of them take the old
   * prefix.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveStreamOrigin;

  private final SharedSQLiteStatement __preparedStmtOfSetPosition;

  private final SharedSQLiteStatement __preparedStmtOfResetPositions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryLinksForProvider;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOrphanedCategoryLinks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScopedCategoryLinksForCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryLinksForCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForProvider;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExclusiveForCategory;

  /**
   * Only creates the adapter and statement objects. A SharedSQLiteStatement compiles its SQL on
   * first acquire, so building this object does not yet prepare anything against the database.
   */
  public ChannelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes with the new one on the primary
        // key or a unique constraint, then inserts. An upsert therefore replaces the whole row and
        // does not merge columns. nullif(?, 0) turns an id of 0 into NULL: an entity built with id
        // 0 is inserted with a NULL id, while id 42 is written as 42 and replaces any row already
        // stored under 42.
        return "INSERT OR REPLACE INTO `channel` (`id`,`providerId`,`remoteId`,`name`,`logo`,`categoryId`,`streamUrl`,`addedAt`,`epgChannelId`,`catchupSource`,`catchupDays`,`userPosition`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChannelEntity entity) {
        // Parameter slots 1 to 12 follow the column list in createQuery exactly. Reordering one
        // side without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProviderId());
        // remoteId, name and streamUrl are bound with no null check, so callers must supply them.
        // The nullable fields below bind SQL NULL when absent, and no empty string is written in
        // their place.
        statement.bindString(3, entity.getRemoteId());
        statement.bindString(4, entity.getName());
        if (entity.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLogo());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategoryId());
        }
        statement.bindString(7, entity.getStreamUrl());
        if (entity.getAddedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAddedAt());
        }
        if (entity.getEpgChannelId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEpgChannelId());
        }
        if (entity.getCatchupSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCatchupSource());
        }
        // catchupDays and userPosition are plain ints and are never bound as NULL. A userPosition
        // of 0 is the value the ordered queries place after every positioned channel.
        statement.bindLong(11, entity.getCatchupDays());
        statement.bindLong(12, entity.getUserPosition());
      }
    };
    // Link rows have no id of their own. Whether a second link for the same channel replaces the
    // first depends on the table's unique keys, which INSERT OR REPLACE follows.
    this.__insertionAdapterOfChannelCategoryEntity = new EntityInsertionAdapter<ChannelCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_category` (`providerId`,`remoteId`,`categoryId`,`source`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChannelCategoryEntity entity) {
        // All four values are bound as non-null strings or longs, so every link needs providerId,
        // remoteId, categoryId and source set.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getCategoryId());
        statement.bindString(4, entity.getSource());
      }
    };
    this.__preparedStmtOfRemoveOtherStreamOrigins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps a provider's row only when remoteId is non-empty and contains only letters,
        // digits, underscore and hyphen, and streamUrl is exactly the prefix, then remoteId, then
        // a dot, then an extension of 1 to 8 alphanumeric characters. Every other row of that
        // provider is deleted. Example with prefix "s/" (length 2), remoteId "42" and streamUrl
        // "s/42.m3u8" (length 9): the first 2+2+1=5 characters are "s/42.", the tail length is
        // 9-2-2-1=4, and the tail from position 6 is "m3u8", so the row stays. "s/42" or "x/42.ts"
        // would be deleted.
        final String _query = "DELETE FROM channel WHERE providerId = ?\n        AND NOT (remoteId <> '' AND remoteId NOT GLOB '*[^a-zA-Z0-9_-]*'\n            AND substr(streamUrl, 1, length(?) + length(remoteId) + 1) = (? || remoteId || '.')\n            AND length(streamUrl) - length(?) - length(remoteId) - 1 BETWEEN 1 AND 8\n            AND substr(streamUrl, length(?) + length(remoteId) + 2) NOT GLOB '*[^a-zA-Z0-9]*')";
        return _query;
      }
    };
    this.__preparedStmtOfMoveStreamOrigin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same match as removeOtherStreamOrigins, but tests it against the old prefix.
        // Matching rows get the old prefix swapped for the new one, and rows that do not match are
        // left alone. Example: old prefix "s/", new prefix "t/x/" and streamUrl "s/42.ts" give
        // "t/x/" || substr(url, 3) = "t/x/42.ts". A moved row then matches the same rule under the
        // new prefix, so a later removeOtherStreamOrigins call with that prefix keeps it.
        final String _query = "UPDATE channel SET streamUrl = ? || substr(streamUrl, length(?) + 1)\n        WHERE providerId = ? AND remoteId <> '' AND remoteId NOT GLOB '*[^a-zA-Z0-9_-]*'\n            AND substr(streamUrl, 1, length(?) + length(remoteId) + 1) = (? || remoteId || '.')\n            AND length(streamUrl) - length(?) - length(remoteId) - 1 BETWEEN 1 AND 8\n            AND substr(streamUrl, length(?) + length(remoteId) + 2) NOT GLOB '*[^a-zA-Z0-9]*'";
        return _query;
      }
    };
    this.__preparedStmtOfSetPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one row by id. An id with no row updates nothing and raises no error.
        final String _query = "UPDATE channel SET userPosition = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 0 is the value that the category queries and observeForProvider sort after every
        // positioned channel. Resetting to 0 returns channels to the fallback order: by id in the
        // category queries, by name in observeForProvider.
        final String _query = "UPDATE channel SET userPosition = 0 WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryLinksForProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes link rows only; the provider's channel rows stay.
        final String _query = "DELETE FROM channel_category WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOrphanedCategoryLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A link survives while some channel row of the same provider carries its remoteId. The
        // provider id is bound twice: once for the outer table and once inside the subquery.
        final String _query = "DELETE FROM channel_category WHERE providerId = ? AND NOT EXISTS\n        (SELECT 1 FROM channel WHERE providerId = ? AND remoteId = channel_category.remoteId)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScopedCategoryLinksForCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only links whose source is the literal 'SCOPED' are removed. Links to the same category
        // with any other source remain.
        final String _query = "DELETE FROM channel_category WHERE providerId = ? AND categoryId = ? AND source = 'SCOPED'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryLinksForCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the provider's links to this category, whatever their source.
        final String _query = "DELETE FROM channel_category WHERE providerId = ? AND categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForProvider = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes channel rows only. The provider's link rows remain until
        // deleteCategoryLinksForProvider or removeOrphanedCategoryLinks removes them.
        final String _query = "DELETE FROM channel WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExclusiveForCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Candidates are chosen by the channel's own categoryId column, not by links. A candidate
        // survives if some link puts its remoteId in a category other than this one; a link to
        // this same category does not protect it. Example for category A: a row with categoryId A
        // and links {A} is deleted, one with links {A, B} is kept, and one whose column says B is
        // not touched even if it is linked to A.
        final String _query = "\n        DELETE FROM channel\n        WHERE providerId = ?\n          AND categoryId = ?\n          AND NOT EXISTS (\n              SELECT 1 FROM channel_category cc\n              WHERE cc.providerId = channel.providerId\n                AND cc.remoteId = channel.remoteId\n                AND cc.categoryId <> ?\n          )\n    ";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so an exception part way through leaves none of its
   * links written. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public Object upsertCategoryLinks(final List<ChannelCategoryEntity> items,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable on its transaction executor rather than its query
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction bracket the write.
        // endTransaction in the finally block commits only if setTransactionSuccessful ran, so an
        // exception from insert skips that call and the transaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelCategoryEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same pattern as upsertCategoryLinks, for channel rows. A replaced row is deleted and
   * inserted again, so a field the entity leaves null becomes NULL even if the stored row had a
   * value.
   */
  @Override
  public Object upsertAll(final List<ChannelEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserting a list runs the one compiled insert once per element and rebinds it each
          // time, so a long list still prepares the SQL only once.
          __insertionAdapterOfChannelEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the provider's channel rows in one statement and one transaction.
   */
  @Override
  public Object deleteForProvider(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a freshly compiled one if another
        // caller is using it. release in the outer finally block returns it even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForProvider.acquire();
        int _argIndex = 1;
        // Binding only fills parameter slots, so it can happen before the transaction begins.
        _stmt.bindLong(_argIndex, pid);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows. This method discards that
            // count, so callers cannot tell whether anything was deleted.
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

  /**
   * Deletes the provider's channels in this category that no link places in another category.
   */
  @Override
  public Object deleteExclusiveForCategory(final long pid, final String cat,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExclusiveForCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        // The category is bound twice. Slot 2 selects the candidate rows by their categoryId
        // column, and slot 3 is the category that the NOT EXISTS test ignores when looking for
        // other links.
        _stmt.bindString(_argIndex, cat);
        _argIndex = 3;
        _stmt.bindString(_argIndex, cat);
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
          __preparedStmtOfDeleteExclusiveForCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes those of the given remoteIds whose channel has no channel_category row for its
   * provider and remoteId, whatever the category. A channel with any link is kept, and ids with no
   * channel row change nothing. Example: ids [a, b], where only b has a link, delete a only.
   */
  @Override
  public Object deleteOrphanRemoteIds(final long pid, final List<String> remoteIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled on each call because the IN list needs one placeholder per id. For
        // 3 ids the list reads (?,?,?), and slots 2 to 4 hold the ids after providerId in slot 1.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n        DELETE FROM channel\n        WHERE providerId = ?\n          AND remoteId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, remoteIds.size());
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (");
        _stringBuilder.append("\n");
        _stringBuilder.append("              SELECT 1 FROM channel_category cc");
        _stringBuilder.append("\n");
        _stringBuilder.append("              WHERE cc.providerId = channel.providerId");
        _stringBuilder.append("\n");
        _stringBuilder.append("                AND cc.remoteId = channel.remoteId");
        _stringBuilder.append("\n");
        _stringBuilder.append("          )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled directly rather than through a shared statement, because the SQL text changes
        // with the size of the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        // Ids are bound in list order starting at slot 2. A repeated id only repeats a value
        // inside the IN list and deletes nothing more.
        for (String _item : remoteIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs ChannelDao's default body for this method inside withTransaction and passes this object,
   * so the body can call the other methods here. Their own begin and end transaction calls then
   * nest inside the outer one, and nothing commits unless the outer transaction succeeds.
   */
  @Override
  public Object deleteForCategory(final long providerId, final String categoryId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation) ->
        ChannelDao.DefaultImpls.deleteForCategory(ChannelDao_Impl.this, providerId, categoryId, continuation),
        $completion);
  }

  /**
   * Wrapped the same way as deleteForCategory. The default body receives the snapshot lists
   * unchanged, and a failure part way through rolls back every write it made.
   */
  @Override
  public Object mergeCategorySnapshot(final long providerId, final String categoryId,
      final List<ChannelEntity> channels, final List<ChannelCategoryEntity> links,
      final List<String> remoteIds, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation) ->
        ChannelDao.DefaultImpls.mergeCategorySnapshot(ChannelDao_Impl.this, providerId, categoryId, channels, links, remoteIds, continuation),
        $completion);
  }

  /**
   * Clears link rows left behind after their channel rows were deleted, for example by
   * deleteForProvider or deleteExclusiveForCategory.
   */
  @Override
  public Object removeOrphanedCategoryLinks(final long pid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOrphanedCategoryLinks.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        // pid fills both placeholders: the outer filter on channel_category and the channel lookup
        // in the subquery.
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
          __preparedStmtOfRemoveOrphanedCategoryLinks.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Leaves channel rows alone. A channel that loses its last link here falls back to its own
   * categoryId column in the membership queries.
   */
  @Override
  public Object deleteScopedCategoryLinksForCategory(final long pid, final String cat,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScopedCategoryLinksForCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, cat);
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
          __preparedStmtOfDeleteScopedCategoryLinksForCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes every link to the category. A channel linked only there drops out of it, unless its
   * own categoryId column names the category and it has no links left anywhere.
   */
  @Override
  public Object deleteCategoryLinksForCategory(final long pid, final String cat,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryLinksForCategory.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        _stmt.bindString(_argIndex, cat);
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
          __preparedStmtOfDeleteCategoryLinksForCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Once all of a provider's links are gone, the category queries fall back entirely to each
   * channel's own categoryId column.
   */
  @Override
  public Object deleteCategoryLinksForProvider(final long pid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryLinksForProvider.acquire();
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
          __preparedStmtOfDeleteCategoryLinksForProvider.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores a manual sort position for one channel. The ordered queries sort any non-zero value
   * ascending, ahead of unpositioned channels at 0, so a negative position sorts before a positive
   * one.
   */
  @Override
  public Object setPosition(final long id, final int pos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPosition.acquire();
        int _argIndex = 1;
        // pos goes into slot 1 and id into slot 2, because the SET placeholder comes before the
        // WHERE placeholder in the SQL.
        _stmt.bindLong(_argIndex, pos);
        _argIndex = 2;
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
          __preparedStmtOfSetPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears every position of the provider in one statement, rather than one update per channel.
   */
  @Override
  public Object resetPositions(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPositions.acquire();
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
          __preparedStmtOfResetPositions.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The same prefix fills slots 2 to 5, one for each place where the pattern compares or measures
   * it. pid alone selects the provider, so rows of other providers are never touched.
   */
  @Override
  public Object removeOtherStreamOrigins(final long pid, final String prefix,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOtherStreamOrigins.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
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
    }, $completion);
  }

  /**
   * Slots follow the SQL text: newPrefix for the SET, oldPrefix for the substr beside it, then
   * pid, then oldPrefix four more times for the match. If oldPrefix equals newPrefix, matching
   * rows are rewritten with the same values.
   */
  @Override
  public Object moveStreamOrigin(final long pid, final String oldPrefix, final String newPrefix,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveStreamOrigin.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newPrefix);
        _argIndex = 2;
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 4;
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 5;
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 6;
        _stmt.bindString(_argIndex, oldPrefix);
        _argIndex = 7;
        _stmt.bindString(_argIndex, oldPrefix);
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

  /**
   * Reads the row with this id and maps it to a ChannelEntity, or returns null when no row has
   * that id.
   */
  @Override
  public Object byId(final long id, final Continuation<? super ChannelEntity> $completion) {
    final String _sql = "SELECT * FROM channel WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query sized for one argument. The release in the
    // finally block below returns it to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets Room stop the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChannelEntity>() {
      @Override
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so SELECT * still maps correctly
          // whatever order the table's columns are in. A missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final ChannelEntity _result;
          // Only the first row is read, and an empty cursor gives null instead of an error.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            // isNull is checked first so that a NULL column becomes a Java null. addedAt is a
            // boxed Long for the same reason, because getLong cannot report NULL.
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            // The constructor arguments follow the table's column order and must match
            // ChannelEntity's parameter order.
            _result = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
          } else {
            // With no matching row, the Kotlin caller receives a null result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * If a provider has several channels with the same remoteId, LIMIT 1 returns whichever row the
   * database finds first; without ORDER BY, which one that is is not fixed.
   */
  @Override
  public Object byRemoteId(final long providerId, final String remoteId,
      final Continuation<? super ChannelEntity> $completion) {
    final String _sql = "SELECT * FROM channel WHERE providerId = ? AND remoteId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChannelEntity>() {
      @Override
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final ChannelEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _result = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Fetches the provider's rows whose remoteId is in the list, in no guaranteed order. Ids with no
   * row are simply absent, and a repeated id returns its row once.
   */
  @Override
  public Object byRemoteIds(final long providerId, final List<String> remoteIds,
      final Continuation<? super List<ChannelEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM channel WHERE providerId = ? AND remoteId IN (");
    // The query is acquired for 1 + list size arguments, so 3 ids take 4. SQLite caps the number
    // of host parameters in one statement, and that cap bounds how long the list can be.
    final int _inputSize = remoteIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    // The query is built and bound in this method, on the caller's thread; only the cursor work
    // runs on Room's executor.
    for (String _item : remoteIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final android.os.CancellationSignal _cancellationSignal = new android.os.CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          // The list is presized from getCount, and rows are added in cursor order.
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item_1 = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Returns a Flow that runs the membership query when collected and again whenever Room reports a
   * change to channel or channel_category. A write that touches only links therefore refreshes it
   * too.
   */
  @Override
  public Flow<List<ChannelEntity>> observeForCategory(final long providerId,
      final String categoryId) {
    // The first branch lists channels reached through a link to the category, matched on provider
    // and remoteId. INDEXED BY makes the statement fail to prepare if that index is missing, and
    // CROSS JOIN keeps channel_category as the outer loop. The second branch adds channels whose
    // own categoryId matches and that have no link at all. Because rows are filtered with id IN, a
    // channel found twice appears once. Ordering puts userPosition 0 last: positions [0, 3, 1] on
    // ids [5, 6, 7] come out as 7, 6, 5.
    final String _sql = "\n        SELECT c.* FROM channel c\n        WHERE c.id IN (\n    SELECT linked.id\n    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId\n    CROSS JOIN channel linked\n    WHERE membership.providerId = ? AND membership.categoryId = ?\n      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId\n    UNION ALL\n    SELECT legacy.id\n    FROM channel legacy\n    WHERE legacy.providerId = ? AND legacy.categoryId = ?\n      AND NOT EXISTS (\n          SELECT 1 FROM channel_category membership\n          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId\n      )\n)\n        ORDER BY CASE WHEN c.userPosition = 0 THEN 1 ELSE 0 END,\n                 c.userPosition,\n                 c.id ASC\n    ";
    // Four arguments: provider and category for the linked branch, then the same pair again for
    // the legacy branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindString(_argIndex, categoryId);
    // Listing both tables is what makes a change to either one trigger a new query. Leaving
    // channel_category out would let the list go stale after link changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel",
        "channel_category"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow reruns the same bound query every time, so the query is released only when this
      // callable is finalized, not in the finally block above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts with the same membership rule as observeForCategory, so at a given moment the number
   * equals the size of that list.
   */
  @Override
  public Object countForCategory(final long providerId, final String categoryId,
      final Continuation<? super Integer> $completion) {
    // This is the membership subquery from observeForCategory without ORDER BY, since ordering
    // does not change a count.
    final String _sql = "\n        SELECT COUNT(*) FROM channel c\n        WHERE c.id IN (\n    SELECT linked.id\n    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId\n    CROSS JOIN channel linked\n    WHERE membership.providerId = ? AND membership.categoryId = ?\n      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId\n    UNION ALL\n    SELECT legacy.id\n    FROM channel legacy\n    WHERE legacy.providerId = ? AND legacy.categoryId = ?\n      AND NOT EXISTS (\n          SELECT 1 FROM channel_category membership\n          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId\n      )\n)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindString(_argIndex, categoryId);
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

  /**
   * Returns the remoteIds of the category's members under the same rule. There is no ORDER BY, so
   * their order is not fixed.
   */
  @Override
  public Object remoteIdsForCategory(final long providerId, final String categoryId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "\n        SELECT c.remoteId FROM channel c\n        WHERE c.id IN (\n    SELECT linked.id\n    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId\n    CROSS JOIN channel linked\n    WHERE membership.providerId = ? AND membership.categoryId = ?\n      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId\n    UNION ALL\n    SELECT legacy.id\n    FROM channel legacy\n    WHERE legacy.providerId = ? AND legacy.categoryId = ?\n      AND NOT EXISTS (\n          SELECT 1 FROM channel_category membership\n          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId\n      )\n)\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindString(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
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
    }, $completion);
  }

  /**
   * Builds per-category totals for one provider from two sources: every channel_category row of
   * the provider, and channels that have a non-null categoryId and no link at all. Linked entries
   * are counted as link rows, with no join to channel. Example: links (a, A), (a, B) and (b, A),
   * plus an unlinked channel c in B, give A=2 and B=2. Categories with no entries do not appear.
   */
  @Override
  public Object countsByCategory(final long providerId,
      final Continuation<? super List<CategoryRowCount>> $completion) {
    // providerId is bound twice, once for each UNION ALL branch. UNION ALL keeps repeated rows,
    // and GROUP BY counts them.
    final String _sql = "\n        SELECT categoryId, COUNT(*) AS rowCount\n        FROM (\n            SELECT cc.categoryId AS categoryId, cc.remoteId AS remoteId\n            FROM channel_category cc\n            WHERE cc.providerId = ?\n            UNION ALL\n            SELECT c.categoryId AS categoryId, c.remoteId AS remoteId\n            FROM channel c\n            WHERE c.providerId = ?\n              AND c.categoryId IS NOT NULL\n              AND NOT EXISTS (\n                  SELECT 1 FROM channel_category any_cc\n                  WHERE any_cc.providerId = c.providerId\n                    AND any_cc.remoteId = c.remoteId\n              )\n        )\n        WHERE categoryId IS NOT NULL\n        GROUP BY categoryId\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryRowCount>>() {
      @Override
      public List<CategoryRowCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CategoryRowCount> _result = new ArrayList<CategoryRowCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryRowCount _item;
            final String _tmpCategoryId;
            if (_cursor.isNull(0)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(0);
            }
            final int _tmpRowCount;
            _tmpRowCount = _cursor.getInt(1);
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

  /**
   * Gives the same list in the same order as observeForCategory, cut to the first limit rows. In
   * SQLite a negative limit means no bound, and 0 gives an empty list.
   */
  @Override
  public Flow<List<ChannelEntity>> observeForCategoryLimited(final long providerId,
      final String categoryId, final int limit) {
    // LIMIT is applied after ORDER BY, so the cut keeps the highest-ranked members, positioned
    // channels first.
    final String _sql = "\n        SELECT c.* FROM channel c\n        WHERE c.id IN (\n    SELECT linked.id\n    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId\n    CROSS JOIN channel linked\n    WHERE membership.providerId = ? AND membership.categoryId = ?\n      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId\n    UNION ALL\n    SELECT legacy.id\n    FROM channel legacy\n    WHERE legacy.providerId = ? AND legacy.categoryId = ?\n      AND NOT EXISTS (\n          SELECT 1 FROM channel_category membership\n          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId\n      )\n)\n        ORDER BY CASE WHEN c.userPosition = 0 THEN 1 ELSE 0 END,\n                 c.userPosition,\n                 c.id ASC\n        LIMIT ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 5;
    // limit is the fifth argument, after the two provider and category pairs.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel",
        "channel_category"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalize, as in observeForCategory, because the Flow reruns the same query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches the provider's whole channel list: positioned channels first by position, then
   * unpositioned ones by name. NOCASE folds only ASCII letters, so "abc" and "ABC" tie, while
   * accented letters compare by their codes.
   */
  @Override
  public Flow<List<ChannelEntity>> observeForProvider(final long providerId) {
    // The CASE gives 1 for userPosition 0 and 0 for anything else, so sorting on it first sends
    // unpositioned rows to the end.
    final String _sql = "\n        SELECT * FROM channel WHERE providerId = ?\n        ORDER BY CASE WHEN userPosition = 0 THEN 1 ELSE 0 END,\n                 userPosition,\n                 name COLLATE NOCASE ASC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    // Only channel is watched, which is the only table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Counts all of the provider's channel rows, whatever their category.
   */
  @Override
  public Object count(final long providerId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM channel WHERE providerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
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

  /**
   * COALESCE treats a missing addedAt as 0. Such rows are included only when sinceMs is 0 or less,
   * and they sort after every dated row. Example with sinceMs 1000: rows with addedAt 1500, NULL
   * and 900 yield only the 1500 row. Rows with equal addedAt come out highest id first.
   */
  @Override
  public Flow<List<ChannelEntity>> observeAddedSince(final long providerId, final long sinceMs) {
    final String _sql = "SELECT * FROM channel WHERE providerId = ? AND COALESCE(addedAt, 0) >= ? ORDER BY COALESCE(addedAt, 0) DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sinceMs);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Returns channels with a positive catchupDays, ordered by name ignoring ASCII case; rows at 0
   * or below are left out.
   */
  @Override
  public Flow<List<ChannelEntity>> observeCatchupChannels(final long providerId) {
    final String _sql = "SELECT * FROM channel WHERE providerId = ? AND catchupDays > 0 ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Returns the same rows as observeCatchupChannels, but with logo, categoryId, addedAt and
   * epgChannelId set to NULL and userPosition set to 0, so the entities are partial. Passing one
   * of them to upsertAll would store those blanked values over the real ones.
   */
  @Override
  public Flow<List<ChannelEntity>> observeCatchupChannelsLite(final long providerId) {
    // The loop below reads columns by position 0 to 11, so this SELECT list must keep the order of
    // the ChannelEntity constructor.
    final String _sql = "\n        SELECT id, providerId, remoteId, name,\n               NULL AS logo, NULL AS categoryId, streamUrl, NULL AS addedAt,\n               NULL AS epgChannelId, catchupSource, catchupDays, 0 AS userPosition\n        FROM channel\n        WHERE providerId = ? AND catchupDays > 0\n        ORDER BY name COLLATE NOCASE\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(1);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(2);
            final String _tmpName;
            _tmpName = _cursor.getString(3);
            final String _tmpLogo;
            if (_cursor.isNull(4)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(4);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(5)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(5);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(6);
            final Long _tmpAddedAt;
            if (_cursor.isNull(7)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(7);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(8)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(8);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(9)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(9);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(10);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(11);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Orders by id, highest first, and ignores addedAt, so "newest" here follows id order. At most
   * limit rows are returned.
   */
  @Override
  public Flow<List<ChannelEntity>> observeNewest(final long providerId, final int limit) {
    // In SQLite a negative bound limit means no limit.
    final String _sql = "SELECT * FROM channel WHERE providerId = ? ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"channel"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Reads only the channel's own categoryId column and ignores links. A null result means either
   * that no such channel exists or that its column is NULL; the two cases cannot be told apart.
   */
  @Override
  public Object categoryIdForRemote(final long providerId, final String remoteId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT categoryId FROM channel WHERE providerId = ? AND remoteId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty cursor and a NULL column both give null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  /**
   * Lists the id and guide id of channels whose guide id contains something other than spaces.
   * TRIM without a second argument strips spaces only, so a guide id made of tabs still passes.
   */
  @Override
  public Object epgKeysForProvider(final long providerId,
      final Continuation<? super List<ChannelEpgKey>> $completion) {
    final String _sql = "\n        SELECT id, epgChannelId FROM channel\n        WHERE providerId = ? AND epgChannelId IS NOT NULL AND TRIM(epgChannelId) != ''\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelEpgKey>>() {
      @Override
      public List<ChannelEpgKey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChannelEpgKey> _result = new ArrayList<ChannelEpgKey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEpgKey _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(1)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(1);
            }
            _item = new ChannelEpgKey(_tmpId,_tmpEpgChannelId);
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

  /**
   * Returns every channel of the provider whose name equals the argument under the column's
   * collation, with no ordering applied.
   */
  @Override
  public Object favoriteChannelsNamed(final long providerId, final String name,
      final Continuation<? super List<ChannelEntity>> $completion) {
    final String _sql = "SELECT * FROM channel WHERE providerId = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Returns one page of a category, in the same order as observeForCategory. Using id as the last
   * sort key makes the order total, so while the data is unchanged, consecutive pages neither
   * repeat nor skip rows. Example: limit 20 with offset 40 returns the 41st to 60th member.
   */
  @Override
  public Object favoriteSourceWindow(final long providerId, final String categoryId,
      final int limit, final int offset, final Continuation<? super List<ChannelEntity>> $completion) {
    final String _sql = "\n        SELECT c.* FROM channel c\n        WHERE c.id IN (\n    SELECT linked.id\n    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId\n    CROSS JOIN channel linked\n    WHERE membership.providerId = ? AND membership.categoryId = ?\n      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId\n    UNION ALL\n    SELECT legacy.id\n    FROM channel legacy\n    WHERE legacy.providerId = ? AND legacy.categoryId = ?\n      AND NOT EXISTS (\n          SELECT 1 FROM channel_category membership\n          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId\n      )\n)\n        ORDER BY CASE WHEN c.userPosition = 0 THEN 1 ELSE 0 END,\n                 c.userPosition,\n                 c.id ASC\n        LIMIT ? OFFSET ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 5;
    // limit fills slot 5 and offset slot 6, matching LIMIT ? OFFSET ? in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
          final int _cursorIndexOfCatchupSource = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupSource");
          final int _cursorIndexOfCatchupDays = CursorUtil.getColumnIndexOrThrow(_cursor, "catchupDays");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(_cursorIndexOfProviderId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final Long _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpCatchupSource;
            if (_cursor.isNull(_cursorIndexOfCatchupSource)) {
              _tmpCatchupSource = null;
            } else {
              _tmpCatchupSource = _cursor.getString(_cursorIndexOfCatchupSource);
            }
            final int _tmpCatchupDays;
            _tmpCatchupDays = _cursor.getInt(_cursorIndexOfCatchupDays);
            final int _tmpUserPosition;
            _tmpUserPosition = _cursor.getInt(_cursorIndexOfUserPosition);
            _item = new ChannelEntity(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl,_tmpAddedAt,_tmpEpgChannelId,_tmpCatchupSource,_tmpCatchupDays,_tmpUserPosition);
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

  /**
   * Checks whether the provider has a channel with this guide id whose remoteId starts with the
   * guide id followed by '~'. The two bounds form that prefix range under binary text order,
   * because '~' is the character just below char(127). For guideId "bbc" the range holds "bbc~1"
   * and "bbc~x", but not "bbc" or "bbc1".
   */
  @Override
  public Object hasDuplicateGuideId(final long providerId, final String guideId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM channel WHERE providerId = ? AND epgChannelId = ?\n        AND remoteId >= (? || '~') AND remoteId < (? || char(127)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, guideId);
    _argIndex = 3;
    _statement.bindString(_argIndex, guideId);
    _argIndex = 4;
    _statement.bindString(_argIndex, guideId);
    final android.os.CancellationSignal _cancellationSignal = new android.os.CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // EXISTS yields 1 or 0, and any non-zero value maps to true.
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

  /**
   * Matches a substring of name with LIKE and returns at most 50 rows ordered by name. SQLite's
   * LIKE ignores ASCII case by default, and a % or _ inside the query acts as a wildcard because
   * no ESCAPE is given. An empty query matches every non-null name and returns the first 50.
   */
  @Override
  public Object search(final long providerId, final String query,
      final Continuation<? super List<ChannelSearchItem>> $completion) {
    // Only seven columns are selected, and they are read by position into ChannelSearchItem.
    final String _sql = "SELECT id, providerId, remoteId, name, logo, categoryId, streamUrl FROM channel WHERE providerId = ? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelSearchItem>>() {
      @Override
      public List<ChannelSearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChannelSearchItem> _result = new ArrayList<ChannelSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelSearchItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(1);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(2);
            final String _tmpName;
            _tmpName = _cursor.getString(3);
            final String _tmpLogo;
            if (_cursor.isNull(4)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(4);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(5)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(5);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(6);
            _item = new ChannelSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl);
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

  /**
   * Applies the search inside one category, using the shared membership rule. The query text is
   * the fifth argument, after the two provider and category pairs.
   */
  @Override
  public Object searchLiveFolder(final long providerId, final String categoryId,
      final String query, final Continuation<? super List<ChannelSearchItem>> $completion) {
    // The membership filter in id IN (...) and the LIKE test must both hold before the name
    // ordering and the 50-row cut apply.
    final String _sql = "SELECT id, providerId, remoteId, name, logo, categoryId, streamUrl FROM channel\n        WHERE id IN (\n    SELECT linked.id\n    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId\n    CROSS JOIN channel linked\n    WHERE membership.providerId = ? AND membership.categoryId = ?\n      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId\n    UNION ALL\n    SELECT legacy.id\n    FROM channel legacy\n    WHERE legacy.providerId = ? AND legacy.categoryId = ?\n      AND NOT EXISTS (\n          SELECT 1 FROM channel_category membership\n          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId\n      )\n) AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, providerId);
    _argIndex = 4;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 5;
    _statement.bindString(_argIndex, query);
    final android.os.CancellationSignal _cancellationSignal = new android.os.CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelSearchItem>>() {
      @Override
      public List<ChannelSearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChannelSearchItem> _result = new ArrayList<ChannelSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelSearchItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpProviderId;
            _tmpProviderId = _cursor.getLong(1);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(2);
            final String _tmpName;
            _tmpName = _cursor.getString(3);
            final String _tmpLogo;
            if (_cursor.isNull(4)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(4);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(5)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(5);
            }
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(6);
            _item = new ChannelSearchItem(_tmpId,_tmpProviderId,_tmpRemoteId,_tmpName,_tmpLogo,_tmpCategoryId,_tmpStreamUrl);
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

  /**
   * Returns an empty list: every value read or bound here is a primitive, a String or a Long, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
