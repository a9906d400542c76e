/*
 * Stages one provider's channel, channel-category, movie and series rows in four staging tables,
 * and reconciles them with the live channel, channel_category, movie and series tables through
 * Room on SQLite. The put methods fill staging. Key readers walk staging and live tables in sorted
 * keyset pages. Chunked statements then update, insert or delete live rows for a list of remote
 * ids, while whole-provider statements wipe and republish a provider in one go. Each write runs in
 * its own transaction through CoroutinesRoom.execute, and mergeChannelsChunk, swapChannels,
 * clearAll and their siblings run the interface's default bodies inside one withTransaction so
 * their steps commit or roll back together.
 */
package com.quavezo.player.data.db;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;


import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;




import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncStagingDao_Impl implements SyncStagingDao {
  // The single database handle shared by every adapter, statement and query in this class. Each
  // write begins and ends its transaction on it. Android SQLite transactions nest, so when a write
  // runs inside withTransaction its own begin and end join the outer transaction, and a failure
  // anywhere rolls back the whole block.
  private final RoomDatabase __db;

  // Inserts ChannelStageEntity rows into channel_stage. insert(items) binds and runs its one
  // cached statement once per list element, so a list of 500 channels means 500 executions inside
  // the caller's transaction.
  private final EntityInsertionAdapter<ChannelStageEntity> __insertionAdapterOfChannelStageEntity;

  // Per-element insert of membership links into channel_category_stage, used only by
  // putChannelCategoryLinks.
  private final EntityInsertionAdapter<ChannelCategoryStageEntity> __insertionAdapterOfChannelCategoryStageEntity;

  // Movie staging writer. Absent movie fields are bound as SQL NULL, not skipped, so every row
  // always fills all twelve columns.
  private final EntityInsertionAdapter<MovieStageEntity> __insertionAdapterOfMovieStageEntity;

  // Series staging writer, with the same NULL binding as the movie writer.
  private final EntityInsertionAdapter<SeriesStageEntity> __insertionAdapterOfSeriesStageEntity;

  // Holds the seven-parameter UPDATE that copies staged stream URLs onto live channels. A
  // SharedSQLiteStatement keeps one compiled copy and hands it out through acquire, so every
  // acquire must be paired with release even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateM3uPlaybackUrls;

  // This statement and the three after it delete one provider's rows from one staging table each,
  // binding only the provider id.
  private final SharedSQLiteStatement __preparedStmtOfClearChannels;

  private final SharedSQLiteStatement __preparedStmtOfClearChannelCategoryLinks;

  private final SharedSQLiteStatement __preparedStmtOfClearMovies;

  private final SharedSQLiteStatement __preparedStmtOfClearSeries;

  // These four wipe their staging table for every provider at once and take no parameters.
  private final SharedSQLiteStatement __preparedStmtOfClearAllChannels;

  private final SharedSQLiteStatement __preparedStmtOfClearAllChannelCategoryLinks;

  private final SharedSQLiteStatement __preparedStmtOfClearAllMovies;

  private final SharedSQLiteStatement __preparedStmtOfClearAllSeries;

  // These three remove every live row of one provider from channel, movie or series. Together with
  // the publish statements below, they let a provider's live rows be replaced wholesale from
  // staging.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMovies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeries;

  // These copy all of one provider's staged rows into the matching live table with a plain INSERT,
  // not INSERT OR REPLACE.
  private final SharedSQLiteStatement __preparedStmtOfPublishChannels;

  private final SharedSQLiteStatement __preparedStmtOfPublishMovies;

  private final SharedSQLiteStatement __preparedStmtOfPublishSeries;

  // Adds FULL-source channel_category rows that staging has but the live table lacks; see
  // insertMissingMemberships for the guards.
  private final SharedSQLiteStatement __preparedStmtOfInsertMissingMemberships;

  // Removes channel_category rows whose backing stage link, channel or LIVE category is gone; see
  // deleteObsoleteMemberships.
  private final SharedSQLiteStatement __preparedStmtOfDeleteObsoleteMemberships;

  // Only SQL text and binding logic are set up here. Each SharedSQLiteStatement, adapters
  // included, compiles its SQL when first acquired and then reuses the compiled form, so creating
  // this DAO does not touch the database.
  public SyncStagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs fixed INSERT text with a bind method. The column order in createQuery and
    // the indices used in bind must change together, or values land in the wrong columns without
    // any error when the types are compatible.
    this.__insertionAdapterOfChannelStageEntity = new EntityInsertionAdapter<ChannelStageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Columns are listed explicitly, so the placeholder numbers bind uses follow this order.
        // OR REPLACE means a staged channel that collides with an existing staged row on a
        // uniqueness constraint of channel_stage replaces that row. Staging the same remote item
        // twice in one sync therefore keeps the later copy instead of failing the batch.
        return "INSERT OR REPLACE INTO `channel_stage` (`providerId`,`remoteId`,`name`,`logo`,`categoryId`,`streamUrl`,`epgChannelId`,`catchupSource`,`catchupDays`,`userPosition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter once per entity with a freshly cleared statement. Indices 1 to 10
      // match the column list above.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelStageEntity entity) {
        // providerId, remoteId, name, streamUrl, catchupDays and userPosition are bound without a
        // null check, so the entity must supply them. logo, categoryId, epgChannelId and
        // catchupSource become SQL NULL when absent.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getName());
        // A NULL staged logo later means "keep the live logo" in updateChannelsChunk, through
        // COALESCE.
        if (entity.getLogo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLogo());
        }
        // A NULL categoryId behaves differently across queries. removeHiddenM3uChannels' IN list
        // never matches it. newChannelCategoryIds filters it out. updateM3uPlaybackUrls compares
        // categories with IS, so two NULL categories count as equal there.
        if (entity.getCategoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategoryId());
        }
        statement.bindString(6, entity.getStreamUrl());
        // A NULL epgChannelId steers the channel into the name-and-category matching branch of
        // updateM3uPlaybackUrls instead of the EPG-id branch.
        if (entity.getEpgChannelId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEpgChannelId());
        }
        if (entity.getCatchupSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCatchupSource());
        }
        // The staged userPosition reaches a live row only when that row's own userPosition is zero
        // or negative, as updateChannelsChunk shows.
        statement.bindLong(9, entity.getCatchupDays());
        statement.bindLong(10, entity.getUserPosition());
      }
    };
    this.__insertionAdapterOfChannelCategoryStageEntity = new EntityInsertionAdapter<ChannelCategoryStageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a uniqueness constraint over these columns, OR REPLACE turns a repeated link into a
        // replacement instead of a failed insert. The replaced row gets a new rowid, which matters
        // because stageMembershipKeys and clearMembershipChunk address links by rowid.
        return "INSERT OR REPLACE INTO `channel_category_stage` (`providerId`,`remoteId`,`categoryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelCategoryStageEntity entity) {
        // All three values are bound without null checks, so each staged link always names a
        // channel and a category.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getCategoryId());
      }
    };
    this.__insertionAdapterOfMovieStageEntity = new EntityInsertionAdapter<MovieStageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve placeholders in column order. The same OR REPLACE rule as channel_stage applies
        // to repeated movies.
        return "INSERT OR REPLACE INTO `movie_stage` (`providerId`,`remoteId`,`name`,`poster`,`categoryId`,`streamUrl`,`container`,`year`,`rating`,`plot`,`genre`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MovieStageEntity entity) {
        // Binding mirrors the column list. year and addedAt are bound as integers and rating as a
        // double when present. Each absent value becomes SQL NULL, which updateMoviesChunk reads
        // as "keep the live value".
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getName());
        if (entity.getPoster() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPoster());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategoryId());
        }
        statement.bindString(6, entity.getStreamUrl());
        if (entity.getContainer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContainer());
        }
        // The boxed year is unboxed only after the null check, so a missing year is bound as NULL
        // and never throws here. rating and addedAt follow the same pattern.
        if (entity.getYear() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getYear());
        }
        if (entity.getRating() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getRating());
        }
        if (entity.getPlot() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlot());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGenre());
        }
        if (entity.getAddedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAddedAt());
        }
      }
    };
    this.__insertionAdapterOfSeriesStageEntity = new EntityInsertionAdapter<SeriesStageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Series staging has no streamUrl or container and carries updatedAt where movies carry
        // addedAt. Otherwise the same replace-on-collision rule applies.
        return "INSERT OR REPLACE INTO `series_stage` (`providerId`,`remoteId`,`name`,`poster`,`categoryId`,`year`,`rating`,`plot`,`genre`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SeriesStageEntity entity) {
        // Indices 1 to 10 follow the series column list. Only providerId, remoteId and name are
        // bound without a null check.
        statement.bindLong(1, entity.getProviderId());
        statement.bindString(2, entity.getRemoteId());
        statement.bindString(3, entity.getName());
        if (entity.getPoster() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPoster());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategoryId());
        }
        if (entity.getYear() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getYear());
        }
        if (entity.getRating() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getRating());
        }
        if (entity.getPlot() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPlot());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGenre());
        }
        // As with movies, a NULL updatedAt leaves the live updatedAt unchanged during
        // updateSeriesChunk.
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUpdatedAt());
        }
      }
    };
    // The UPDATE touches only live channels of the provider whose staged twin has a different URL
    // but the same name and category, and whose identity one of two tests confirms. In the first
    // test, the staged epgChannelId equals the channel's own remoteId and matches the live
    // epgChannelId. In addition, no staged or live row whose remoteId starts with that remoteId
    // followed by '~' may carry the same EPG id.
    this.__preparedStmtOfUpdateM3uPlaybackUrls = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In the second test, both EPG ids are NULL and the channel's (name, categoryId) group
        // occurs exactly once in staging and once live. MIN(remoteId) of a one-row group is that
        // row's id. For example, staged and live each hold one "News" channel in category 7 with
        // id "a", so "a" qualifies. If staging holds two "News"/7 rows, HAVING COUNT(*)=1 drops
        // the group and neither URL is copied. GROUP BY puts all NULL categories into one group.
        final String _query = "\n"
                + "        UPDATE channel SET streamUrl = (\n"
                + "            SELECT s.streamUrl FROM channel_stage s WHERE s.providerId=? AND s.remoteId=channel.remoteId\n"
                + "        )\n"
                + "        WHERE providerId=? AND remoteId IN (\n"
                + "            SELECT s.remoteId FROM channel_stage s\n"
                + "            JOIN channel c ON c.providerId=s.providerId AND c.remoteId=s.remoteId\n"
                + "            WHERE s.providerId=? AND c.streamUrl<>s.streamUrl AND c.name=s.name AND c.categoryId IS s.categoryId\n"
                + "            AND ((s.epgChannelId=s.remoteId AND c.epgChannelId=s.epgChannelId\n"
                + "            AND NOT EXISTS (\n"
                + "                SELECT 1 FROM channel_stage d WHERE d.providerId=? AND d.remoteId>=s.remoteId||'~'\n"
                + "                AND d.remoteId<s.remoteId||char(127) AND d.epgChannelId=s.epgChannelId\n"
                + "            ) AND NOT EXISTS (\n"
                + "                SELECT 1 FROM channel d WHERE d.providerId=? AND d.remoteId>=s.remoteId||'~'\n"
                + "                AND d.remoteId<s.remoteId||char(127) AND d.epgChannelId=s.epgChannelId\n"
                + "            )) OR (\n"
                + "                s.epgChannelId IS NULL AND c.epgChannelId IS NULL\n"
                + "                AND s.remoteId IN (SELECT MIN(remoteId) FROM channel_stage WHERE providerId=?\n"
                + "                    GROUP BY name,categoryId HAVING COUNT(*)=1)\n"
                + "                AND c.remoteId IN (SELECT MIN(remoteId) FROM channel WHERE providerId=?\n"
                + "                    GROUP BY name,categoryId HAVING COUNT(*)=1)\n"
                + "            ))\n"
                + "        )\n"
                + "    ";
        // The range remoteId >= R||'~' AND remoteId < R||char(127) selects exactly the ids that
        // begin with R then '~', because '~' is the last character below char(127) under byte-wise
        // comparison. For R = "42", the ids "42~1" and "42~hd" fall inside, while "42", "420" and
        // "43" fall outside.
        return _query;
      }
    };
    this.__preparedStmtOfClearChannels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Used by clearChannels. Rows of other providers stay, so several providers can be staged
        // side by side.
        final String _query = "DELETE FROM channel_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearChannelCategoryLinks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM channel_category_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMovies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM movie_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSeries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM series_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllChannels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: this empties channel_stage for every provider, unlike clearChannels.
        final String _query = "DELETE FROM channel_stage";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllChannelCategoryLinks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM channel_category_stage";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllMovies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM movie_stage";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllSeries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM series_stage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Names only the channel table. channel_category rows of the removed channels are dropped
        // later by deleteObsoleteMemberships, whose clause on a missing channel matches them.
        final String _query = "DELETE FROM channel WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMovies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM movie WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM series WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfPublishChannels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Copies every staged channel of the provider as-is, userPosition included. A staged row
        // that collides with a surviving live row on a uniqueness constraint aborts the statement
        // and rolls back its transaction. That is why the delete statement for the same provider
        // empties the target first.
        final String _query = "INSERT INTO channel(providerId,remoteId,name,logo,categoryId,streamUrl,epgChannelId,catchupSource,catchupDays,userPosition)\n"
                + "        SELECT providerId,remoteId,name,logo,categoryId,streamUrl,epgChannelId,catchupSource,catchupDays,userPosition FROM channel_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfPublishMovies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The movie counterpart of publishing channels. It copies the same twelve columns that
        // movie_stage holds, in the same order.
        final String _query = "INSERT INTO movie(providerId,remoteId,name,poster,categoryId,streamUrl,container,year,rating,plot,genre,addedAt)\n"
                + "        SELECT providerId,remoteId,name,poster,categoryId,streamUrl,container,year,rating,plot,genre,addedAt FROM movie_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfPublishSeries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The series counterpart. It copies ten columns and leaves any other series columns, such
        // as id, to the table's defaults.
        final String _query = "INSERT INTO series(providerId,remoteId,name,poster,categoryId,year,rating,plot,genre,updatedAt)\n"
                + "        SELECT providerId,remoteId,name,poster,categoryId,year,rating,plot,genre,updatedAt FROM series_stage WHERE providerId=?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertMissingMemberships = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Adds each staged link that is missing live, marking it FULL. Three guards apply: the
        // link is not already present, its channel already exists in channel, and its category
        // exists as a LIVE category of the provider. OR IGNORE drops any remaining constraint
        // collision instead of failing, so running it twice adds nothing the second time.
        final String _query = "INSERT OR IGNORE INTO channel_category(providerId,remoteId,categoryId,source)\n"
                + "        SELECT s.providerId,s.remoteId,s.categoryId,'FULL' FROM channel_category_stage s\n"
                + "        WHERE s.providerId=? AND NOT EXISTS (SELECT 1 FROM channel_category l WHERE l.providerId=s.providerId AND l.remoteId=s.remoteId AND l.categoryId=s.categoryId)\n"
                + "        AND EXISTS (SELECT 1 FROM channel c WHERE c.providerId=s.providerId AND c.remoteId=s.remoteId)\n"
                + "        AND EXISTS (SELECT 1 FROM category c WHERE c.providerId=s.providerId AND c.kind='LIVE' AND c.remoteId=s.categoryId)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteObsoleteMemberships = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A link is removed in three cases. It is FULL-sourced and staging no longer has it. Its
        // channel is gone, whatever its source. Or its category is no longer a LIVE category of
        // the provider. LIGHT and SCOPED links therefore survive a missing stage link and go only
        // with their channel or category.
        final String _query = "DELETE FROM channel_category WHERE providerId=? AND (\n"
                + "        (source='FULL' AND NOT EXISTS (SELECT 1 FROM channel_category_stage s\n"
                + "            WHERE s.providerId=channel_category.providerId AND s.remoteId=channel_category.remoteId AND s.categoryId=channel_category.categoryId))\n"
                + "        OR NOT EXISTS (SELECT 1 FROM channel c WHERE c.providerId=channel_category.providerId AND c.remoteId=channel_category.remoteId)\n"
                + "        OR NOT EXISTS (SELECT 1 FROM category c WHERE c.providerId=channel_category.providerId AND c.kind='LIVE' AND c.remoteId=channel_category.categoryId))";
        return _query;
      }
    };
  }

  // Kotlin places an interface's default method bodies in SyncStagingDao.DefaultImpls as static
  // methods that take the receiver. These private helpers call them with this DAO so the
  // withTransaction lambdas below can run them.
  private Object clearAllLambda(
			Continuation continuation) {
    return SyncStagingDao.DefaultImpls.clearAll(this, continuation);
  }

  // Called only from the lambda in mergeChannelsChunk, so the default body always runs inside that
  // transaction.
  private Object mergeChannelsChunkLambda(long pid,
			List ids, Continuation continuation) {
    return SyncStagingDao.DefaultImpls.mergeChannelsChunk(this, pid, ids, continuation);
  }

  // Called only from mergeMoviesChunk's transaction lambda.
  private Object mergeMoviesChunkLambda(long pid,
			List ids, Continuation continuation) {
    return SyncStagingDao.DefaultImpls.mergeMoviesChunk(this, pid, ids, continuation);
  }

  // Called only from mergeSeriesChunk's transaction lambda.
  private Object mergeSeriesChunkLambda(long pid,
			List ids, Continuation continuation) {
    return SyncStagingDao.DefaultImpls.mergeSeriesChunk(this, pid, ids, continuation);
  }

  // Called only from swapChannels' transaction lambda.
  private Object swapChannelsLambda(long pid,
			Continuation continuation) {
    return SyncStagingDao.DefaultImpls.swapChannels(this, pid, continuation);
  }

  // Called only from swapMovies' transaction lambda.
  private Object swapMoviesLambda(long pid,
			Continuation continuation) {
    return SyncStagingDao.DefaultImpls.swapMovies(this, pid, continuation);
  }

  // Called only from swapSeries' transaction lambda.
  private Object swapSeriesLambda(long pid,
			Continuation continuation) {
    return SyncStagingDao.DefaultImpls.swapSeries(this, pid, continuation);
  }

  // Returns an empty list because every column here is bound and read as a String, long or double
  // directly, so no type converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stages a whole list in one transaction. If any row fails, endTransaction runs without the
  // success flag and none of the list is kept. The true flag makes CoroutinesRoom run the callable
  // in Room's transaction context. An empty list commits an empty transaction.
  @Override
  public Object putChannels(final List<ChannelStageEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is opened before the inserts and closed in finally. Skipping
        // setTransactionSuccessful, for example when an insert throws, rolls back every row
        // inserted so far.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelStageEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stages membership links with the same all-or-nothing transaction as putChannels.
  @Override
  public Object putChannelCategoryLinks(final List<ChannelCategoryStageEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelCategoryStageEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stages movies all-or-nothing in one transaction. Absent fields arrive as NULL through the
  // movie adapter.
  @Override
  public Object putMovies(final List<MovieStageEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMovieStageEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stages series all-or-nothing in one transaction.
  @Override
  public Object putSeries(final List<SeriesStageEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesStageEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Copies staged URLs onto live channels under the matching rules of the shared UPDATE, and
  // returns the number of rows updated. Because the query requires the live and staged URLs to
  // differ, every counted row really changed. Call changedM3uFavoriteRoutes first when favourites
  // must follow the new URLs, because after this update the old URLs are gone.
  @Override
  public Object updateM3uPlaybackUrls(final long pid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateM3uPlaybackUrls.acquire();
        int _argIndex = 1;
        // The seven binds match the seven '?' in the query, in textual order, and all carry the
        // provider id. Adding a placeholder to the SQL needs another bind here.
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, pid);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, pid);
        // The statement is acquired before the transaction and released in this outer finally,
        // after endTransaction, so the cached statement returns to the pool even when the update
        // throws.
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
          __preparedStmtOfUpdateM3uPlaybackUrls.release(_stmt);
        }
      }
    }, $completion);
  }

  // Finds LIVE favourites of one source and provider whose saved title and URL still match the
  // live channel, while the staged channel now has another URL. It returns each favourite's
  // remoteId, addedAt and the staged URL as nextUrl. Because c.streamUrl<>s.streamUrl must hold,
  // it finds nothing once updateM3uPlaybackUrls has copied the new URL. A NULL URL on either side
  // also fails <>, so it never yields a route.
  @Override
  public Object changedM3uFavoriteRoutes(final long pid, final String sourceKey,
      final Continuation<? super List<M3uFavoriteRoute>> $completion) {
    final String _sql = "\n"
            + "        SELECT f.remoteId, f.addedAt, s.streamUrl AS nextUrl FROM favorite f\n"
            + "        JOIN channel c ON c.providerId=f.providerId AND c.remoteId=f.remoteId\n"
            + "        JOIN channel_stage s ON s.providerId=c.providerId AND s.remoteId=c.remoteId\n"
            + "        WHERE f.sourceKey=? AND f.providerId=? AND f.kind='LIVE'\n"
            + "        AND f.titleSnapshot=c.name AND f.streamUrlSnapshot=c.streamUrl AND c.streamUrl<>s.streamUrl\n"
            + "    ";
    // The pooled query has two arguments. sourceKey is bound first and the provider id second,
    // following the order of f.sourceKey=? and f.providerId=? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sourceKey);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction. The CancellationSignal lets a cancelled
    // coroutine abort the query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<M3uFavoriteRoute>>() {
      @Override
      @NonNull
      public List<M3uFavoriteRoute> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. An empty result yields an empty list, never null.
          final List<M3uFavoriteRoute> _result = new ArrayList<M3uFavoriteRoute>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final M3uFavoriteRoute _item;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(0);
            final long _tmpAddedAt;
            // addedAt is read as a primitive long. The result columns are read by position, so the
            // column order in the SELECT must stay remoteId, addedAt, nextUrl.
            _tmpAddedAt = _cursor.getLong(1);
            final String _tmpNextUrl;
            _tmpNextUrl = _cursor.getString(2);
            _item = new M3uFavoriteRoute(_tmpRemoteId,_tmpAddedAt,_tmpNextUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws, so
          // the RoomSQLiteQuery can be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes one provider's staged channels and leaves the live channel table untouched.
  @Override
  public Object clearChannels(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannels.acquire();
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
          __preparedStmtOfClearChannels.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one provider's staged membership links. After this, deleteObsoleteMemberships would
  // treat every FULL link of the provider as obsolete.
  @Override
  public Object clearChannelCategoryLinks(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannelCategoryLinks.acquire();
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
          __preparedStmtOfClearChannelCategoryLinks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one provider's staged movies.
  @Override
  public Object clearMovies(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMovies.acquire();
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
          __preparedStmtOfClearMovies.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one provider's staged series.
  @Override
  public Object clearSeries(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeries.acquire();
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
          __preparedStmtOfClearSeries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties channel_stage for all providers in one statement and transaction.
  @Override
  public Object clearAllChannels(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChannels.acquire();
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
          __preparedStmtOfClearAllChannels.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties channel_category_stage for all providers.
  @Override
  public Object clearAllChannelCategoryLinks(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChannelCategoryLinks.acquire();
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
          __preparedStmtOfClearAllChannelCategoryLinks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties movie_stage for all providers.
  @Override
  public Object clearAllMovies(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMovies.acquire();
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
          __preparedStmtOfClearAllMovies.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties series_stage for all providers.
  @Override
  public Object clearAllSeries(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllSeries.acquire();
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
          __preparedStmtOfClearAllSeries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all live channels of the provider. Paired with publishChannels inside one transaction,
  // it replaces the provider's channels, and readers see either the old set or the new one.
  @Override
  public Object deleteChannels(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannels.acquire();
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
          __preparedStmtOfDeleteChannels.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all live movies of the provider.
  @Override
  public Object deleteMovies(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMovies.acquire();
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
          __preparedStmtOfDeleteMovies.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all live series of the provider. This statement does not name the episode table.
  @Override
  public Object deleteSeries(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeries.acquire();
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
          __preparedStmtOfDeleteSeries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Pages the live movie keys of one category in remoteId order. For example, with afterRemoteId
  // "m10", inclusive false, limit 3 and keys m10 to m13, the page is m11, m12, m13. Passing the
  // last key back with inclusive false starts the next page with no overlap. A categoryId of null
  // cannot be bound by bindString, and NULL categories never match = anyway.
  @Override
  public Object movieCategoryKeys(final long pid, final String categoryId,
      final String afterRemoteId, final boolean inclusive, final int limit,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM movie WHERE providerId=? AND categoryId=? AND remoteId >= ? AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 4;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. With 1 the OR term is true for
    // every row and only remoteId >= ? filters. With 0, the strict > excludes the start key.
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // The same keyset paging as movieCategoryKeys over all of the provider's live movies, with five
  // placeholders instead of six.
  @Override
  public Object movieLiveKeys(final long pid, final String afterRemoteId, final boolean inclusive,
      final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM movie WHERE providerId=? AND remoteId >= ?\n"
            + "        AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 3;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // COUNT(*) always yields exactly one row, so the 0 fallback below is reached only if the cursor
  // has no row at all.
  @Override
  public Object movieStageCount(final long pid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM movie_stage WHERE providerId=?";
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

  // Pages the provider's staged movie keys in remoteId order, with the same inclusive rule as the
  // live readers. Reading staging and live pages in the same order lets callers walk both key
  // lists side by side.
  @Override
  public Object movieStageKeys(final long pid, final String afterRemoteId, final boolean inclusive,
      final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM movie_stage WHERE providerId=? AND remoteId >= ?\n"
            + "        AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 3;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Keyset page of live series keys in one category, following the same rules as
  // movieCategoryKeys.
  @Override
  public Object seriesCategoryKeys(final long pid, final String categoryId,
      final String afterRemoteId, final boolean inclusive, final int limit,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM series WHERE providerId=? AND categoryId=? AND remoteId >= ? AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 3;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 4;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Keyset page of all live series keys of the provider.
  @Override
  public Object seriesLiveKeys(final long pid, final String afterRemoteId, final boolean inclusive,
      final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM series WHERE providerId=? AND remoteId >= ?\n"
            + "        AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 3;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Number of staged series of the provider, or 0 if the cursor has no row.
  @Override
  public Object seriesStageCount(final long pid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM series_stage WHERE providerId=?";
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

  // Keyset page of staged series keys of the provider.
  @Override
  public Object seriesStageKeys(final long pid, final String afterRemoteId,
      final boolean inclusive, final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM series_stage WHERE providerId=? AND remoteId >= ?\n"
            + "        AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 3;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  @Override
  public Object channelLiveKeys(final long pid, final String afterRemoteId,
      final boolean inclusive, final int limit, final Continuation<? super List<String>> $completion) {
    // Keyset paging: the flag decides whether the start key itself is returned.
    final String _sql = "SELECT remoteId FROM channel WHERE providerId=? AND remoteId >= ?\n"
            + "        AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 3;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 5;
    // limit caps each page. A page shorter than limit means no keys beyond it existed when the
    // query ran.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Pages live membership links by the composite key (remoteId, categoryId). The first branch
  // returns the remaining categories of the cursor channel, and the second returns links of every
  // later channel. The branches cannot overlap, so UNION ALL needs no duplicate removal. ORDER BY
  // and LIMIT apply to the combined result. For example, with cursor ("c5", "news"), inclusive
  // false and limit 3, the page starts with ("c5","sport") and then continues into "c6".
  @Override
  public Object liveMembershipKeys(final long pid, final String remoteId,
      final String afterCategoryId, final boolean inclusive, final int limit,
      final Continuation<? super List<MembershipKey>> $completion) {
    final String _sql = "SELECT rowid AS rowId, remoteId, categoryId FROM channel_category\n"
            + "        WHERE providerId=? AND remoteId=? AND categoryId >= ?\n"
            + "        AND (? OR categoryId > ?)\n"
            + "        UNION ALL\n"
            + "        SELECT rowid AS rowId, remoteId, categoryId FROM channel_category\n"
            + "        WHERE providerId=? AND remoteId > ?\n"
            + "        ORDER BY remoteId, categoryId LIMIT ?";
    // Eight arguments in textual order: provider, channel and category cursor, the flag, category
    // again, then provider, channel and limit for the second branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, remoteId);
    _argIndex = 3;
    _statement.bindString(_argIndex, afterCategoryId);
    _argIndex = 4;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindString(_argIndex, afterCategoryId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 7;
    _statement.bindString(_argIndex, remoteId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembershipKey>>() {
      @Override
      @NonNull
      public List<MembershipKey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MembershipKey> _result = new ArrayList<MembershipKey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MembershipKey _item;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(0);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(1);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(2);
            _item = new MembershipKey(_tmpRowId,_tmpRemoteId,_tmpCategoryId);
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

  // The same composite keyset paging over staged links. The returned rowid is what
  // clearMembershipChunk deletes by, and it identifies a row only until that row is replaced or
  // removed.
  @Override
  public Object stageMembershipKeys(final long pid, final String remoteId,
      final String afterCategoryId, final boolean inclusive, final int limit,
      final Continuation<? super List<MembershipKey>> $completion) {
    final String _sql = "SELECT rowid AS rowId, remoteId, categoryId FROM channel_category_stage\n"
            + "        WHERE providerId=? AND remoteId=? AND categoryId >= ?\n"
            + "        AND (? OR categoryId > ?)\n"
            + "        UNION ALL\n"
            + "        SELECT rowid AS rowId, remoteId, categoryId FROM channel_category_stage\n"
            + "        WHERE providerId=? AND remoteId > ?\n"
            + "        ORDER BY remoteId, categoryId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, remoteId);
    _argIndex = 3;
    _statement.bindString(_argIndex, afterCategoryId);
    _argIndex = 4;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindString(_argIndex, afterCategoryId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 7;
    _statement.bindString(_argIndex, remoteId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembershipKey>>() {
      @Override
      @NonNull
      public List<MembershipKey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MembershipKey> _result = new ArrayList<MembershipKey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MembershipKey _item;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(0);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(1);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(2);
            _item = new MembershipKey(_tmpRowId,_tmpRemoteId,_tmpCategoryId);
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

  // Keyset page of staged channel keys of the provider.
  @Override
  public Object channelStageKeys(final long pid, final String afterRemoteId,
      final boolean inclusive, final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT remoteId FROM channel_stage WHERE providerId=? AND remoteId >= ?\n"
            + "        AND (? OR remoteId > ?) ORDER BY remoteId LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 3;
    final int _tmp = inclusive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _statement.bindString(_argIndex, afterRemoteId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Returns which of the given ids are staged for the provider, in no guaranteed order. Each id
  // takes one host parameter, so list size is bounded by SQLite's host-parameter limit. Duplicate
  // ids are harmless because IN matches each row once.
  @Override
  public Object channelStageIds(final long pid, final List<String> remoteIds,
      final Continuation<? super List<String>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT remoteId FROM channel_stage WHERE providerId=? AND remoteId IN (");
    final int _inputSize = remoteIds.size();
    // Adds one '?' per id. The argument count 1 + n below must match it, with pid at 1 and the ids
    // from 2 on.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    int _argIndex_1 = 2;
    for (String _item : remoteIds) {
      _statement.bindString(_argIndex_1, _item);
      _argIndex_1++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            _item_1 = _cursor.getString(0);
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

  // Deletes the given staged channels of the provider and returns how many rows went. Ids not
  // staged are ignored. The SQL is built and compiled on each call because the number of
  // placeholders follows the list size.
  @Override
  public Object clearChannelsChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM channel_stage WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the given staged movies and returns the number removed.
  @Override
  public Object clearMoviesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM movie_stage WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the given staged series and returns the number removed.
  @Override
  public Object clearSeriesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM series_stage WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes staged links by SQLite rowid, as returned by stageMembershipKeys, and returns the
  // number removed. Each Long is unboxed in the loop, so a null element throws
  // NullPointerException before the statement runs. The providerId filter keeps a rowid from
  // another provider from being deleted.
  @Override
  public Object clearMembershipChunk(final long pid, final List<Long> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM channel_category_stage WHERE providerId=? AND rowid IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (long _item : ids) {
          _stmt.bindLong(_argIndex_1, _item);
          _argIndex_1++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Drops staged channels whose category is in hidden, before they can reach the live table.
  // Staged channels with a NULL category never match IN and stay. This statement does not name
  // channel_category_stage, so staged links of the dropped channels remain there.
  @Override
  public Object removeHiddenM3uChannels(final long pid, final List<String> hidden,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM channel_stage WHERE providerId=? AND categoryId IN (");
        final int _inputSize = hidden.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : hidden) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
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

  // Rewrites live channels among ids from their staged twins and returns how many rows changed.
  // Only rows that still have a staged twin and differ in at least one merged column are touched,
  // so an unchanged channel is neither written nor counted. Staged name, categoryId, streamUrl and
  // catchupDays always win, even a NULL categoryId.
  @Override
  public Object updateChannelsChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Each SET item repeats a correlated lookup of the staged row by the channel's own
        // providerId and remoteId, and the WHERE pins that provider to pid. COALESCE(staged, live)
        // turns a NULL staged value into no change: a staged logo of NULL with a live logo of
        // 'a.png' leaves 'a.png'. The CASE keeps any positive live userPosition.
        final StringBuilder _stringBuilder = new StringBuilder("\n        UPDATE channel SET\n            name = (SELECT s.name FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId),\n            logo = COALESCE((SELECT s.logo FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId), logo),\n            categoryId = (SELECT s.categoryId FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId),\n            streamUrl = (SELECT s.streamUrl FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId),\n            epgChannelId = COALESCE((SELECT s.epgChannelId FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId), epgChannelId),\n            catchupSource = COALESCE((SELECT s.catchupSource FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId), catchupSource),\n            catchupDays = (SELECT s.catchupDays FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId),\n            userPosition = CASE WHEN userPosition > 0 THEN userPosition ELSE (SELECT s.userPosition FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId) END\n        WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND EXISTS (SELECT 1 FROM channel_stage s WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=channel.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND (");
        _stringBuilder.append("\n");
        // The change test mirrors the SET list column by column with IS NOT, which compares NULLs
        // as values: NULL against NULL is equal, while 'x' against NULL differs. When a SET
        // expression changes, its twin here must change with it, or rows that only differ in that
        // column are skipped.
        _stringBuilder.append("               name IS NOT (SELECT s.name FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR logo IS NOT COALESCE((SELECT s.logo FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId), logo)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR categoryId IS NOT (SELECT s.categoryId FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR streamUrl IS NOT (SELECT s.streamUrl FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR epgChannelId IS NOT COALESCE((SELECT s.epgChannelId FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId), epgChannelId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR catchupSource IS NOT COALESCE((SELECT s.catchupSource FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId), catchupSource)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR catchupDays IS NOT (SELECT s.catchupDays FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId)");
        _stringBuilder.append("\n");
        // userPosition counts as a change only when the live value is zero or negative. Live 5
        // with staged 0 stays 5 and triggers nothing. Live 0 with staged 3 becomes 3.
        _stringBuilder.append("            OR (userPosition <= 0 AND userPosition IS NOT (SELECT s.userPosition FROM channel_stage s WHERE s.providerId=channel.providerId AND s.remoteId=channel.remoteId))");
        _stringBuilder.append("\n");
        _stringBuilder.append("          )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        // The second pid placeholder follows the id list, so its index depends on the list size.
        // With three ids, pid takes 1, the ids take 2 to 4, and this bind uses 5.
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites live movies among ids from staging and returns the count changed. name, categoryId
  // and streamUrl always take the staged value. poster, container, year, rating, plot, genre and
  // addedAt keep the live value when the staged one is NULL. The IS NOT test mirrors the SET list,
  // so unchanged movies are left alone.
  @Override
  public Object updateMoviesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        UPDATE movie SET\n            name = (SELECT s.name FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId),\n            poster = COALESCE((SELECT s.poster FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), poster),\n            categoryId = (SELECT s.categoryId FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId),\n            streamUrl = (SELECT s.streamUrl FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId),\n            container = COALESCE((SELECT s.container FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), container),\n            year = COALESCE((SELECT s.year FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), year),\n            rating = COALESCE((SELECT s.rating FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), rating),\n            plot = COALESCE((SELECT s.plot FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), plot),\n            genre = COALESCE((SELECT s.genre FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), genre),\n            addedAt = COALESCE((SELECT s.addedAt FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), addedAt)\n        WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND EXISTS (SELECT 1 FROM movie_stage s WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=movie.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND (");
        _stringBuilder.append("\n");
        _stringBuilder.append("               name IS NOT (SELECT s.name FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR poster IS NOT COALESCE((SELECT s.poster FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), poster)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR categoryId IS NOT (SELECT s.categoryId FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR streamUrl IS NOT (SELECT s.streamUrl FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR container IS NOT COALESCE((SELECT s.container FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), container)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR year IS NOT COALESCE((SELECT s.year FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), year)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR rating IS NOT COALESCE((SELECT s.rating FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), rating)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR plot IS NOT COALESCE((SELECT s.plot FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), plot)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR genre IS NOT COALESCE((SELECT s.genre FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), genre)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR addedAt IS NOT COALESCE((SELECT s.addedAt FROM movie_stage s WHERE s.providerId=movie.providerId AND s.remoteId=movie.remoteId), addedAt)");
        _stringBuilder.append("\n");
        _stringBuilder.append("          )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        // The trailing pid index is 2 plus the list size, like the channel and series versions.
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites live series among ids from staging and returns the count changed. Only name and
  // categoryId are taken unconditionally. poster, year, rating, plot, genre and updatedAt fall
  // back to the live value when the staged one is NULL.
  @Override
  public Object updateSeriesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        UPDATE series SET\n            name = (SELECT s.name FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId),\n            poster = COALESCE((SELECT s.poster FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), poster),\n            categoryId = (SELECT s.categoryId FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId),\n            year = COALESCE((SELECT s.year FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), year),\n            rating = COALESCE((SELECT s.rating FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), rating),\n            plot = COALESCE((SELECT s.plot FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), plot),\n            genre = COALESCE((SELECT s.genre FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), genre),\n            updatedAt = COALESCE((SELECT s.updatedAt FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), updatedAt)\n        WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND EXISTS (SELECT 1 FROM series_stage s WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=series.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND (");
        _stringBuilder.append("\n");
        _stringBuilder.append("               name IS NOT (SELECT s.name FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR poster IS NOT COALESCE((SELECT s.poster FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), poster)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR categoryId IS NOT (SELECT s.categoryId FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR year IS NOT COALESCE((SELECT s.year FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), year)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR rating IS NOT COALESCE((SELECT s.rating FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), rating)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR plot IS NOT COALESCE((SELECT s.plot FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), plot)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR genre IS NOT COALESCE((SELECT s.genre FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), genre)");
        _stringBuilder.append("\n");
        _stringBuilder.append("            OR updatedAt IS NOT COALESCE((SELECT s.updatedAt FROM series_stage s WHERE s.providerId=series.providerId AND s.remoteId=series.remoteId), updatedAt)");
        _stringBuilder.append("\n");
        _stringBuilder.append("          )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Copies staged links of the given ids into channel_category as LIGHT, but only for channels
  // staged and not yet live, and only into existing LIVE categories. Because a link is skipped
  // once its channel exists in channel, run this before insertChannelsChunk for the same ids. OR
  // IGNORE lets a repeated call pass without error.
  @Override
  public Object insertNewChannelMemberships(final long pid, final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("INSERT OR IGNORE INTO channel_category(providerId,remoteId,categoryId,source)\n"
                + "        SELECT s.providerId,s.remoteId,s.categoryId,'LIGHT' FROM channel_category_stage s\n"
                + "        WHERE s.providerId=? AND s.remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        AND NOT EXISTS (SELECT 1 FROM channel c WHERE c.providerId=s.providerId AND c.remoteId=s.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        AND EXISTS (SELECT 1 FROM channel_stage c WHERE c.providerId=s.providerId AND c.remoteId=s.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        AND EXISTS (SELECT 1 FROM category c WHERE c.providerId=s.providerId AND c.kind='LIVE' AND c.remoteId=s.categoryId)");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        __db.beginTransaction();
        try {
          // executeInsert returns the last inserted rowid, which is discarded here. lastChanges
          // gives the number of rows added.
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes live channels among ids that are absent from channel_stage for the provider, unless
  // they belong, through a SCOPED-source link, to an existing LIVE category. Returns the number
  // deleted. A channel absent from staging at the moment this runs counts as gone, so staging must
  // be complete first.
  @Override
  public Object deleteChannelsChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        DELETE FROM channel\n        WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (");
        _stringBuilder.append("\n");
        _stringBuilder.append("              SELECT 1 FROM channel_stage s");
        _stringBuilder.append("\n");
        _stringBuilder.append("              WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=channel.remoteId");
        _stringBuilder.append("\n");
        _stringBuilder.append("          )");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (");
        _stringBuilder.append("\n");
        _stringBuilder.append("              SELECT 1 FROM channel_category cc");
        _stringBuilder.append("\n");
        _stringBuilder.append("              WHERE cc.providerId=channel.providerId");
        _stringBuilder.append("\n");
        _stringBuilder.append("                AND cc.remoteId=channel.remoteId");
        _stringBuilder.append("\n");
        _stringBuilder.append("                AND cc.source='SCOPED'");
        _stringBuilder.append("\n");
        _stringBuilder.append("                AND EXISTS (SELECT 1 FROM category cat WHERE cat.providerId=cc.providerId");
        _stringBuilder.append("\n");
        _stringBuilder.append("                    AND cat.kind='LIVE' AND cat.remoteId=cc.categoryId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("          )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        // pid is bound twice, first and after the ids. With two ids, the indices are 1, then 2 and
        // 3, then 4.
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes live movies among ids that are no longer staged for the provider and returns the
  // number deleted. No membership check applies here.
  @Override
  public Object deleteMoviesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        DELETE FROM movie\n        WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (SELECT 1 FROM movie_stage s WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=movie.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes live series among ids that are no longer staged. Run deleteStaleSeriesEpisodesChunk
  // for the same ids first, because its subquery finds the series ids through rows that this
  // statement removes.
  @Override
  public Object deleteSeriesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        DELETE FROM series\n        WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (SELECT 1 FROM series_stage s WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=series.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes episodes of the series among ids that are no longer staged, finding each series' id
  // through the series table. Returns the number of episodes deleted. Once those series rows are
  // deleted, this statement can no longer reach their episodes.
  @Override
  public Object deleteStaleSeriesEpisodesChunk(final long pid, final List<String> ids,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM episode WHERE seriesId IN (\n"
                + "        SELECT id FROM series WHERE providerId=? AND remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (SELECT 1 FROM series_stage s WHERE s.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND s.remoteId=series.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("    )");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Copies staged channels among ids into channel when no live row with that remoteId exists for
  // the provider. The NOT EXISTS guard makes a retried chunk insert nothing twice. Existing
  // channels are left to updateChannelsChunk.
  @Override
  public Object insertChannelsChunk(final long pid, final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        INSERT INTO channel(providerId,remoteId,name,logo,categoryId,streamUrl,epgChannelId,catchupSource,catchupDays,userPosition)\n        SELECT s.providerId,s.remoteId,s.name,s.logo,s.categoryId,s.streamUrl,s.epgChannelId,s.catchupSource,s.catchupDays,s.userPosition\n        FROM channel_stage s\n        WHERE s.providerId=? AND s.remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (SELECT 1 FROM channel c WHERE c.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND c.remoteId=s.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Copies staged movies among ids that are not yet live. Movies already present are skipped, not
  // updated.
  @Override
  public Object insertMoviesChunk(final long pid, final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        INSERT INTO movie(providerId,remoteId,name,poster,categoryId,streamUrl,container,year,rating,plot,genre,addedAt)\n        SELECT s.providerId,s.remoteId,s.name,s.poster,s.categoryId,s.streamUrl,s.container,s.year,s.rating,s.plot,s.genre,s.addedAt\n        FROM movie_stage s\n        WHERE s.providerId=? AND s.remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (SELECT 1 FROM movie m WHERE m.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND m.remoteId=s.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Copies staged series among ids that are not yet live. Any other series columns, such as the id
  // that episodes reference, come from the table's defaults.
  @Override
  public Object insertSeriesChunk(final long pid, final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("\n        INSERT INTO series(providerId,remoteId,name,poster,categoryId,year,rating,plot,genre,updatedAt)\n        SELECT s.providerId,s.remoteId,s.name,s.poster,s.categoryId,s.year,s.rating,s.plot,s.genre,s.updatedAt\n        FROM series_stage s\n        WHERE s.providerId=? AND s.remoteId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("          AND NOT EXISTS (SELECT 1 FROM series x WHERE x.providerId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND x.remoteId=s.remoteId)");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        int _argIndex_1 = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex_1, _item);
          _argIndex_1++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, pid);
        __db.beginTransaction();
        try {
          _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Adds missing FULL links for the provider in one statement. Because each link needs its channel
  // to exist in channel, run it after the channels are published or inserted. Otherwise links of
  // new channels are skipped until the next call.
  @Override
  public Object insertMissingMemberships(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertMissingMemberships.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertMissingMemberships.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns SQLite's changes(), the row count of the last INSERT, UPDATE or DELETE completed on
  // the connection running this query. The insert methods here return Unit, so this is how callers
  // learn their counts. The figure is per connection, so it reflects the caller's write only when
  // both run on one connection, as inside one withTransaction block.
  @Override
  public Object lastChanges(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT changes()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Removes obsolete links under the three conditions of the shared statement and returns the
  // number removed. Run it after the live channels and categories for this sync are final, since
  // it deletes any link whose channel or LIVE category is missing at that moment.
  @Override
  public Object deleteObsoleteMemberships(final long pid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteObsoleteMemberships.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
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
          __preparedStmtOfDeleteObsoleteMemberships.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface's default merge body for one chunk of channel ids inside a single Room
  // transaction and returns its CatalogMergeStats. The update, insert and delete calls made inside
  // it join this transaction, so a failure rolls back the whole chunk.
  @Override
  public Object mergeChannelsChunk(final long pid, final List<String> ids,
      final Continuation<? super CatalogMergeStats> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> mergeChannelsChunkLambda(pid, ids, (Continuation) _cont), $completion);
  }

  // Movie counterpart: the default merge body for one chunk runs in one transaction.
  @Override
  public Object mergeMoviesChunk(final long pid, final List<String> ids,
      final Continuation<? super CatalogMergeStats> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> mergeMoviesChunkLambda(pid, ids, (Continuation) _cont), $completion);
  }

  // Series counterpart: the default merge body for one chunk runs in one transaction.
  @Override
  public Object mergeSeriesChunk(final long pid, final List<String> ids,
      final Continuation<? super CatalogMergeStats> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> mergeSeriesChunkLambda(pid, ids, (Continuation) _cont), $completion);
  }

  // Lists distinct category ids referenced by channels that are staged but not yet live, drawn
  // both from staged links and from staged channels' own categoryId. UNION removes duplicates
  // across the branches. Both branches skip channels already in channel, so run it before
  // insertChannelsChunk or publishChannels, or the new channels' categories drop out.
  @Override
  public Object newChannelCategoryIds(final long pid, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT s.categoryId FROM channel_category_stage s WHERE s.providerId=?\n"
            + "        AND NOT EXISTS (SELECT 1 FROM channel c WHERE c.providerId=s.providerId AND c.remoteId=s.remoteId)\n"
            + "        UNION SELECT DISTINCT s.categoryId FROM channel_stage s WHERE s.providerId=? AND s.categoryId IS NOT NULL\n"
            + "        AND NOT EXISTS (SELECT 1 FROM channel c WHERE c.providerId=s.providerId AND c.remoteId=s.remoteId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Lists distinct non-null category ids of staged movies not yet live, for checking before the
  // movies are inserted.
  @Override
  public Object newMovieCategoryIds(final long pid, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT s.categoryId FROM movie_stage s WHERE s.providerId=? AND s.categoryId IS NOT NULL\n"
            + "        AND NOT EXISTS (SELECT 1 FROM movie m WHERE m.providerId=s.providerId AND m.remoteId=s.remoteId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Lists distinct non-null category ids of staged series not yet live.
  @Override
  public Object newSeriesCategoryIds(final long pid, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT s.categoryId FROM series_stage s WHERE s.providerId=? AND s.categoryId IS NOT NULL\n"
            + "        AND NOT EXISTS (SELECT 1 FROM series m WHERE m.providerId=s.providerId AND m.remoteId=s.remoteId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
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

  // Copies all staged channels of the provider into channel in one transaction. Any collision with
  // an existing live row on a uniqueness constraint aborts it, so the provider's live channels
  // must be cleared first, as deleteChannels does.
  @Override
  public Object publishChannels(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPublishChannels.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPublishChannels.release(_stmt);
        }
      }
    }, $completion);
  }

  // Copies all staged movies of the provider. It has the same precondition of an emptied target as
  // publishChannels.
  @Override
  public Object publishMovies(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPublishMovies.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPublishMovies.release(_stmt);
        }
      }
    }, $completion);
  }

  // Copies all staged series of the provider. It has the same precondition of an emptied target.
  @Override
  public Object publishSeries(final long pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPublishSeries.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPublishSeries.release(_stmt);
        }
      }
    }, $completion);
  }

  // Number of staged channels of the provider, or 0 when the cursor has no row.
  @Override
  public Object channelStageCount(final long pid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM channel_stage WHERE providerId=?";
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

  // Runs the interface's default swap body for channels inside one Room transaction, so its
  // statements become visible together or not at all.
  @Override
  public Object swapChannels(final long pid, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> swapChannelsLambda(pid, (Continuation) _cont), $completion);
  }

  // Movie swap under one transaction.
  @Override
  public Object swapMovies(final long pid, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> swapMoviesLambda(pid, (Continuation) _cont), $completion);
  }

  // Series swap under one transaction.
  @Override
  public Object swapSeries(final long pid, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> swapSeriesLambda(pid, (Continuation) _cont), $completion);
  }

  // Runs the interface's default clearAll body in one transaction, so either every staging wipe it
  // makes is kept or none is.
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> clearAllLambda((Continuation) _cont), $completion);
  }
}
