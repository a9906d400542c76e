/*
 * Builds and checks the SQLite schema behind the app's catalog store: provider accounts, their
 * channels, movies, series, episodes and categories, staging copies of several of these,
 * catalog-loading and metadata-job bookkeeping, favorites, programme guide rows, watch history,
 * recordings and reminders. createOpenHelper gives a RoomOpenHelper delegate to the SQLite factory
 * from the configuration. The delegate creates the tables on a new file and drops them on a
 * destructive migration. After creation or migration it compares every table with the layout it
 * expects. onOpen stores the live connection and starts invalidation tracking over the same table
 * names, while the DAO getters build their implementations against this instance on first use and
 * clearAllTables empties every table in one transaction before compacting the file.
 */
package com.quavezo.player.data.db;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ReminderDao_Impl;

import app.db.reminder.ReminderDao;
import reminder.ReminderDeletionAdapter;
import reminder.ReminderInsertionAdapter;
import reminder.ReminderRowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of QuavezoDb. It creates, drops, validates and clears the 21 tables, and it
 * hands out one lazily built DAO per database instance. The table list appears in seven places:
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker, clearAllTables, the
 * DAO type-converter map and the DAO getters. A table added in one of these and missed in another
 * leads to a failed validation, observers that never fire, or rows that survive clearAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuavezoDb_Impl extends QuavezoDb {
  // Backs syncStagingDao() and stays null until that getter first runs. It is volatile so the
  // getter's unlocked first read sees either null or a fully constructed implementation, never a
  // half-initialised object written by another thread.
  private volatile SyncStagingDao _syncStagingDao;

  // Backs providerDao(). It is set once under the instance lock and read without locking
  // afterwards.
  private volatile ProviderDao _providerDao;

  // Backs channelDao(), with the same once-only, volatile publication as the other DAO fields.
  private volatile ChannelDao _channelDao;

  // Backs movieDao(). It is written once inside the synchronized block of that getter.
  private volatile MovieDao _movieDao;

  // Backs seriesDao(). It is written once inside the synchronized block of that getter.
  private volatile SeriesDao _seriesDao;

  // Backs episodeDao(). It follows the same lazy, volatile pattern.
  private volatile EpisodeDao _episodeDao;

  // Backs categoryDao(). It follows the same lazy, volatile pattern.
  private volatile CategoryDao _categoryDao;

  // Backs catalogCheckpointDao(), set on first call and reused after that.
  private volatile CatalogCheckpointDao _catalogCheckpointDao;

  // Backs catalogPublicationDao(), set on first call and reused after that.
  private volatile CatalogPublicationDao _catalogPublicationDao;

  // Backs bootstrapDao(), set on first call and reused after that.
  private volatile BootstrapDao _bootstrapDao;

  // Backs metadataJobDao(), set on first call and reused after that.
  private volatile MetadataJobDao _metadataJobDao;

  // Backs favoriteDao(), set on first call and reused after that.
  private volatile FavoriteDao _favoriteDao;

  // Backs epgDao(), set on first call and reused after that.
  private volatile EpgDao _epgDao;

  // Backs watchHistoryDao(), set on first call and reused after that.
  private volatile WatchHistoryDao _watchHistoryDao;

  // Backs recordingDao(), set on first call and reused after that.
  private volatile RecordingDao _recordingDao;

  // Backs reminderDao(). Unlike the other DAO fields, it is assigned only after the
  // implementation's own fields are filled in, so a reader on the unlocked path sees the finished
  // object.
  private volatile ReminderDao _reminderDao;

  // RoomDatabase calls this while it is initialised from the builder's configuration. With the
  // standard framework helper, the file is opened only when a connection is first requested, so
  // none of the delegate methods below run before then.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 26. On a new file, RoomOpenHelper calls createAllTables
    // and then onCreate. When the stored version differs, it runs migrations or the destructive
    // path. On open, it compares the stored identity hash with the two strings passed after the
    // delegate and rejects a file whose hash matches neither.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
      // Runs on a new, empty file, and again right after dropAllTables on the destructive path.
      // Every statement uses IF NOT EXISTS, so running it over tables that already exist leaves
      // them and their rows alone. Each index is created straight after its table because CREATE
      // INDEX needs the table to exist. The text here must stay equal, column for column and index
      // for index, to what onValidateSchema expects, or the validation that follows creation
      // fails.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted provider for a new one.
        // Other tables hold provider ids only in plain providerId columns with no declared foreign
        // key, so deleting a provider here removes nothing from them at the schema level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `provider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `active` INTEGER NOT NULL, `remoteConfigId` TEXT, `remoteManaged` INTEGER NOT NULL, `favoriteId` TEXT, `manualDnsCode` TEXT, `panelDeviceMac` TEXT)");
        // Both unique provider indexes cover nullable columns. SQLite treats NULLs as distinct in
        // a unique index, so any number of providers may leave remoteConfigId or favoriteId null,
        // but two providers cannot share the same non-null value.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_provider_remoteConfigId` ON `provider` (`remoteConfigId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_provider_favoriteId` ON `provider` (`favoriteId`)");
        // Rows are scoped by providerId. catchupDays and userPosition are NOT NULL, so every
        // insert must supply numbers for them, while addedAt, logo, categoryId, epgChannelId and
        // catchupSource may be left null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `categoryId` TEXT, `streamUrl` TEXT NOT NULL, `addedAt` INTEGER, `epgChannelId` TEXT, `catchupSource` TEXT, `catchupDays` INTEGER NOT NULL, `userPosition` INTEGER NOT NULL)");
        // The single-column providerId index repeats the leading column of the three composite
        // channel indexes. All four must stay, because validation expects exactly this set of
        // indexes.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_providerId` ON `channel` (`providerId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_providerId_addedAt` ON `channel` (`providerId`, `addedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_providerId_categoryId` ON `channel` (`providerId`, `categoryId`)");
        // Unique on (providerId, remoteId). For example, with a channel stored for provider 3
        // under remoteId "101", another row for 3/"101" violates this index, while 4/"101" is
        // accepted because the provider differs.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_providerId_remoteId` ON `channel` (`providerId`, `remoteId`)");
        // Same provider scoping as channel. Every descriptive column is nullable, so a movie row
        // can be stored with only providerId, remoteId, name and streamUrl filled in.
        db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `categoryId` TEXT, `streamUrl` TEXT NOT NULL, `container` TEXT, `year` INTEGER, `rating` REAL, `plot` TEXT, `genre` TEXT, `addedAt` INTEGER, `backdrop` TEXT, `releaseDate` TEXT, `duration` TEXT, `director` TEXT, `cast` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movie_providerId` ON `movie` (`providerId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movie_providerId_categoryId` ON `movie` (`providerId`, `categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movie_providerId_addedAt` ON `movie` (`providerId`, `addedAt`)");
        // Starts with the same two columns as index_movie_providerId_categoryId. SQLite can use
        // either one for an equality lookup on providerId and categoryId, but only this one can
        // also return the matching rows already ordered by addedAt.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movie_providerId_categoryId_addedAt` ON `movie` (`providerId`, `categoryId`, `addedAt`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_movie_providerId_remoteId` ON `movie` (`providerId`, `remoteId`)");
        // Mirrors movie, with updatedAt as its time column and no streamUrl, container or
        // duration. Series rows carry no stream address, while every episode row must carry one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `categoryId` TEXT, `year` INTEGER, `rating` REAL, `plot` TEXT, `genre` TEXT, `updatedAt` INTEGER, `backdrop` TEXT, `releaseDate` TEXT, `director` TEXT, `cast` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_providerId` ON `series` (`providerId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_providerId_categoryId` ON `series` (`providerId`, `categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_providerId_updatedAt` ON `series` (`providerId`, `updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_providerId_categoryId_updatedAt` ON `series` (`providerId`, `categoryId`, `updatedAt`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_providerId_remoteId` ON `series` (`providerId`, `remoteId`)");
        // Episodes are grouped only by seriesId and have no providerId column, and nothing in the
        // schema ties seriesId to a row of the series table. season and episode are NOT NULL
        // integers, so both numbers must be known on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `container` TEXT, `plot` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_seriesId` ON `episode` (`seriesId`)");
        // Uniqueness is on (seriesId, remoteId) only. The (seriesId, season, episode) index below
        // is not unique, so two rows with the same season and episode numbers but different
        // remoteIds can both be stored.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_seriesId_remoteId` ON `episode` (`seriesId`, `remoteId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_seriesId_season_episode` ON `episode` (`seriesId`, `season`, `episode`)");
        // kind is part of the unique key. For example, provider 2 may hold remoteId "7" once under
        // each of two different kind values, but not twice under the same kind.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `locked` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_providerId_kind_remoteId` ON `category` (`providerId`, `kind`, `remoteId`)");
        // Has no id column: the three-part primary key allows one checkpoint per provider, kind
        // and categoryId. Writing again for an existing triple collides with that key, so it must
        // update or replace the row instead of adding one. categoryId is NOT NULL here even though
        // it is nullable in the catalog tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_checkpoint` (`providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `loadedUntil` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `kind`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_catalog_checkpoint_providerId_kind_updatedAt` ON `catalog_checkpoint` (`providerId`, `kind`, `updatedAt`)");
        // Keyed by (providerId, kind), giving at most one publication row per provider and kind.
        // It has no secondary indexes, and validation expects none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_publication` (`providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `revision` INTEGER NOT NULL, `serverObservedAt` INTEGER, `publishedAt` INTEGER, `publicationInProgress` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `kind`))");
        // Keyed by providerId alone, so each provider has at most one bootstrap row. Flags and
        // counters are NOT NULL, and so is updatedAt. The other timestamps, both fingerprints and
        // lastErrorKind may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_bootstrap` (`providerId` INTEGER NOT NULL, `bootstrapStarted` INTEGER NOT NULL, `bootstrapComplete` INTEGER NOT NULL, `catalogReady` INTEGER NOT NULL, `catalogReadyAt` INTEGER, `bootstrapWindowConsumed` INTEGER NOT NULL, `bootstrapStartedAt` INTEGER, `bootstrapCompletedAt` INTEGER, `budgetStartedAt` INTEGER, `indexVersion` INTEGER NOT NULL, `indexedItemCount` INTEGER NOT NULL, `totalItemCount` INTEGER NOT NULL, `pendingMetadataCount` INTEGER NOT NULL, `lastSuccessfulSync` INTEGER, `lastContentFingerprint` TEXT, `lastCategoryFingerprint` TEXT, `lastProgressAt` INTEGER, `lastErrorKind` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`))");
        // The bootstrap table has two secondary indexes, this one and the lastSuccessfulSync one
        // below. Each needs a matching entry in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_bootstrap_bootstrapComplete_updatedAt` ON `playlist_bootstrap` (`bootstrapComplete`, `updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_bootstrap_lastSuccessfulSync` ON `playlist_bootstrap` (`lastSuccessfulSync`)");
        // metadataNeeded is part of the four-column primary key, so one item (providerId, kind,
        // remoteId) can hold several jobs at once, one per metadataNeeded value. categoryId sits
        // outside the key and may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `metadata_job` (`providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `categoryId` TEXT, `metadataNeeded` TEXT NOT NULL, `priority` INTEGER NOT NULL, `state` TEXT NOT NULL, `attemptCount` INTEGER NOT NULL, `nextRetryAt` INTEGER NOT NULL, `lastError` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `kind`, `remoteId`, `metadataNeeded`))");
        // state leads this index, so it serves lookups that filter on state and then order by
        // priority and nextRetryAt. A lookup filtering only on priority cannot use it, because
        // priority is not the leading column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_metadata_job_state_priority_nextRetryAt` ON `metadata_job` (`state`, `priority`, `nextRetryAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_metadata_job_providerId_state` ON `metadata_job` (`providerId`, `state`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_metadata_job_providerId_categoryId` ON `metadata_job` (`providerId`, `categoryId`)");
        // Keyed by (sourceKey, kind, remoteId), with providerId outside the key, so uniqueness
        // follows sourceKey and not the numeric provider id. Title, image, stream URL and stream
        // path hash are stored on the row itself as snapshot columns, and only titleSnapshot is
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`sourceKey` TEXT NOT NULL, `providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `folderSlot` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `titleSnapshot` TEXT NOT NULL, `imageSnapshot` TEXT, `streamUrlSnapshot` TEXT, `streamPathHash` TEXT, PRIMARY KEY(`sourceKey`, `kind`, `remoteId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_providerId_kind` ON `favorite` (`providerId`, `kind`)");
        // The (kind, folderSlot, addedAt) index lets favorites of one kind and one folder slot be
        // read back in addedAt order without a separate sort.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_kind_folderSlot_addedAt` ON `favorite` (`kind`, `folderSlot`, `addedAt`)");
        // Keyed by (kind, slot), so a slot number is unique only within one kind. hidden and
        // locked are NOT NULL integers, and the (kind, hidden, slot) index below covers lookups by
        // kind and hidden state ordered by slot.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_folder` (`kind` TEXT NOT NULL, `slot` INTEGER NOT NULL, `name` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`kind`, `slot`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_folder_kind_hidden_slot` ON `favorite_folder` (`kind`, `hidden`, `slot`)");
        // channelId is an INTEGER, unlike the TEXT remoteId columns used elsewhere. startMs and
        // endMs are both required, and the (channelId, startMs) index lets rows of one channel be
        // walked in start order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelId` ON `epg` (`channelId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelId_startMs` ON `epg` (`channelId`, `startMs`)");
        // One row per (providerId, kind, remoteId). Saving progress for an item that already has a
        // row collides with the key instead of adding a second row. The table has no other
        // indexes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `title` TEXT NOT NULL, `poster` TEXT, `streamUrl` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, `parentRemoteId` TEXT, PRIMARY KEY(`providerId`, `kind`, `remoteId`))");
        // AUTOINCREMENT id with no unique constraint on providerId, kind or remoteId, so the same
        // source item may appear in several recording rows. completedAt and errorMessage are the
        // only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recording` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `title` TEXT NOT NULL, `sourceUrl` TEXT NOT NULL, `filePath` TEXT NOT NULL, `status` TEXT NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, `errorMessage` TEXT)");
        // Reminder rows copy the channel name and programme title as text, and no schema link ties
        // them to the channel or programme guide tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `channelRemoteId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `programmeTitle` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Unique on (providerId, channelRemoteId, startMs). For example, with a reminder for
        // provider 1, channel "abc" and startMs 1000, a second one with the same three values
        // violates the index, while one with startMs 2000 is accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reminder_providerId_channelRemoteId_startMs` ON `reminder` (`providerId`, `channelRemoteId`, `startMs`)");
        // Staging counterpart of channel: keyed by (providerId, remoteId) instead of an
        // autoincrement id, without addedAt, and with no secondary indexes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_stage` (`providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `categoryId` TEXT, `streamUrl` TEXT NOT NULL, `epgChannelId` TEXT, `catchupSource` TEXT, `catchupDays` INTEGER NOT NULL, `userPosition` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `remoteId`))");
        // One channel remoteId may appear under several categoryIds for the same provider, each
        // triple once. source is NOT NULL and outside the key, so two sources cannot both be
        // stored for the same triple.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_category` (`providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`providerId`, `remoteId`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_category_providerId_categoryId` ON `channel_category` (`providerId`, `categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_category_providerId_remoteId` ON `channel_category` (`providerId`, `remoteId`)");
        // Same key and the same two secondary index shapes as channel_category, without the source
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_category_stage` (`providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`providerId`, `remoteId`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_category_stage_providerId_categoryId` ON `channel_category_stage` (`providerId`, `categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_category_stage_providerId_remoteId` ON `channel_category_stage` (`providerId`, `remoteId`)");
        // Holds the movie columns from providerId through addedAt, keyed by (providerId,
        // remoteId). backdrop, releaseDate, duration, director and cast are not staged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `movie_stage` (`providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `categoryId` TEXT, `streamUrl` TEXT NOT NULL, `container` TEXT, `year` INTEGER, `rating` REAL, `plot` TEXT, `genre` TEXT, `addedAt` INTEGER, PRIMARY KEY(`providerId`, `remoteId`))");
        // Holds the series columns from providerId through updatedAt, keyed by (providerId,
        // remoteId). backdrop, releaseDate, director and cast are not staged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_stage` (`providerId` INTEGER NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `poster` TEXT, `categoryId` TEXT, `year` INTEGER, `rating` REAL, `plot` TEXT, `genre` TEXT, `updatedAt` INTEGER, PRIMARY KEY(`providerId`, `remoteId`))");
        // Room's own bookkeeping table sits outside the entity list. dropAllTables does not drop
        // it, clearAllTables does not clear it, and onValidateSchema does not check it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below. INSERT OR REPLACE
        // with a fixed id keeps a single row when createAllTables runs again after a destructive
        // migration. On later opens, RoomOpenHelper reads this value back for its identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1378175404a6452025423891d5898e00')");
      }

      // Used when Room destroys the schema instead of migrating it, and RoomOpenHelper follows it
      // with createAllTables. The drops run in no particular dependency order, which works because
      // no table declares a foreign key.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `provider`");
        db.execSQL("DROP TABLE IF EXISTS `channel`");
        db.execSQL("DROP TABLE IF EXISTS `movie`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `episode`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_checkpoint`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_publication`");
        db.execSQL("DROP TABLE IF EXISTS `playlist_bootstrap`");
        db.execSQL("DROP TABLE IF EXISTS `metadata_job`");
        db.execSQL("DROP TABLE IF EXISTS `favorite`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_folder`");
        db.execSQL("DROP TABLE IF EXISTS `epg`");
        db.execSQL("DROP TABLE IF EXISTS `watch_history`");
        db.execSQL("DROP TABLE IF EXISTS `recording`");
        db.execSQL("DROP TABLE IF EXISTS `reminder`");
        db.execSQL("DROP TABLE IF EXISTS `channel_stage`");
        db.execSQL("DROP TABLE IF EXISTS `channel_category`");
        db.execSQL("DROP TABLE IF EXISTS `channel_category_stage`");
        db.execSQL("DROP TABLE IF EXISTS `movie_stage`");
        db.execSQL("DROP TABLE IF EXISTS `series_stage`");
        // Callbacks hear of the destructive migration only after every table is gone. mCallbacks
        // is null when the builder registered none, hence the null check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks can seed rows into
      // tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Assigned first so the base class works against this connection from here on. Until now
        // it holds none to use.
        QuavezoDb_Impl.this.mDatabase = db;
        // Attaches the invalidation tracker to the connection before any user callback runs, so
        // the tracker is ready before callbacks touch the tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migration steps change tables, and clears any FTS synchronization triggers
      // Room installed so a migration does not run into them. The shadow-table map passed to the
      // invalidation tracker is empty for this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: nothing has to be restored once migration steps are done.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds, table by table, a TableInfo of what the entity classes expect and compares it with
      // TableInfo.read from the file. The first mismatch returns a failed result that names the
      // entity class and prints both descriptions, and the remaining tables are not examined.
      // RoomOpenHelper turns a failed result into an exception, so schema drift stops the database
      // from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 12 matches the provider table's twelve columns. Each Column gives the name,
        // declared type, whether the column is NOT NULL, its position in the primary key (0 when
        // it is not part of the key) and a default value, which is null for every column in this
        // method.
        final HashMap<String, Column> _columnsProvider = new HashMap<String, Column>(12);
        // Primary-key position 1 on id is the single-column key that INTEGER PRIMARY KEY
        // AUTOINCREMENT creates.
        _columnsProvider.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsProvider.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsProvider.put("kind", new Column("kind", "TEXT", true, 0, null, 1));
        _columnsProvider.put("baseUrl", new Column("baseUrl", "TEXT", true, 0, null, 1));
        _columnsProvider.put("username", new Column("username", "TEXT", true, 0, null, 1));
        _columnsProvider.put("password", new Column("password", "TEXT", true, 0, null, 1));
        _columnsProvider.put("active", new Column("active", "INTEGER", true, 0, null, 1));
        // false here matches the lack of NOT NULL on remoteConfigId in createAllTables. The flag
        // and the DDL have to change together.
        _columnsProvider.put("remoteConfigId", new Column("remoteConfigId", "TEXT", false, 0, null, 1));
        _columnsProvider.put("remoteManaged", new Column("remoteManaged", "INTEGER", true, 0, null, 1));
        _columnsProvider.put("favoriteId", new Column("favoriteId", "TEXT", false, 0, null, 1));
        _columnsProvider.put("manualDnsCode", new Column("manualDnsCode", "TEXT", false, 0, null, 1));
        _columnsProvider.put("panelDeviceMac", new Column("panelDeviceMac", "TEXT", false, 0, null, 1));
        // Empty, matching the absence of any REFERENCES clause in the DDL. A foreign key added to
        // the table without adding it here makes the comparison fail.
        final HashSet<ForeignKey> _foreignKeysProvider = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesProvider = new HashSet<Index>(2);
        // true marks a unique index and must match the UNIQUE in CREATE UNIQUE INDEX. The list of
        // ASC values gives one sort order for each indexed column.
        _indicesProvider.add(new Index("index_provider_remoteConfigId", true, Arrays.asList("remoteConfigId"), Arrays.asList("ASC")));
        _indicesProvider.add(new Index("index_provider_favoriteId", true, Arrays.asList("favoriteId"), Arrays.asList("ASC")));
        final TableInfo _infoProvider = new TableInfo("provider", _columnsProvider, _foreignKeysProvider, _indicesProvider);
        // Reads the live table's columns, foreign keys and indexes from the open file. A table
        // that does not exist reads back with no columns and so never equals the expected
        // description.
        final TableInfo _existingProvider = TableInfo.read(db, "provider");
        // Any difference in a column, key position, nullability or index makes equals false, and
        // the method returns at once without checking later tables.
        if (!_infoProvider.equals(_existingProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "provider(com.quavezo.player.data.db.ProviderEntity).\n"
                      + " Expected:\n" + _infoProvider + "\n"
                      + " Found:\n" + _existingProvider);
        }
        // Twelve expected channel columns and four indexes, of which only the (providerId,
        // remoteId) index is unique.
        final HashMap<String, Column> _columnsChannel = new HashMap<String, Column>(12);
        _columnsChannel.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsChannel.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("remoteId", new Column("remoteId", "TEXT", true, 0, null, 1));
        _columnsChannel.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsChannel.put("logo", new Column("logo", "TEXT", false, 0, null, 1));
        _columnsChannel.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsChannel.put("streamUrl", new Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsChannel.put("addedAt", new Column("addedAt", "INTEGER", false, 0, null, 1));
        _columnsChannel.put("epgChannelId", new Column("epgChannelId", "TEXT", false, 0, null, 1));
        _columnsChannel.put("catchupSource", new Column("catchupSource", "TEXT", false, 0, null, 1));
        _columnsChannel.put("catchupDays", new Column("catchupDays", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("userPosition", new Column("userPosition", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysChannel = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesChannel = new HashSet<Index>(4);
        _indicesChannel.add(new Index("index_channel_providerId", false, Arrays.asList("providerId"), Arrays.asList("ASC")));
        _indicesChannel.add(new Index("index_channel_providerId_addedAt", false, Arrays.asList("providerId", "addedAt"), Arrays.asList("ASC", "ASC")));
        _indicesChannel.add(new Index("index_channel_providerId_categoryId", false, Arrays.asList("providerId", "categoryId"), Arrays.asList("ASC", "ASC")));
        _indicesChannel.add(new Index("index_channel_providerId_remoteId", true, Arrays.asList("providerId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel(com.quavezo.player.data.db.ChannelEntity).\n"
                      + " Expected:\n" + _infoChannel + "\n"
                      + " Found:\n" + _existingChannel);
        }
        // Eighteen expected movie columns, with every descriptive field nullable, plus five
        // indexes.
        final HashMap<String, Column> _columnsMovie = new HashMap<String, Column>(18);
        _columnsMovie.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsMovie.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsMovie.put("remoteId", new Column("remoteId", "TEXT", true, 0, null, 1));
        _columnsMovie.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsMovie.put("poster", new Column("poster", "TEXT", false, 0, null, 1));
        _columnsMovie.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMovie.put("streamUrl", new Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsMovie.put("container", new Column("container", "TEXT", false, 0, null, 1));
        _columnsMovie.put("year", new Column("year", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("rating", new Column("rating", "REAL", false, 0, null, 1));
        _columnsMovie.put("plot", new Column("plot", "TEXT", false, 0, null, 1));
        _columnsMovie.put("genre", new Column("genre", "TEXT", false, 0, null, 1));
        _columnsMovie.put("addedAt", new Column("addedAt", "INTEGER", false, 0, null, 1));
        _columnsMovie.put("backdrop", new Column("backdrop", "TEXT", false, 0, null, 1));
        _columnsMovie.put("releaseDate", new Column("releaseDate", "TEXT", false, 0, null, 1));
        _columnsMovie.put("duration", new Column("duration", "TEXT", false, 0, null, 1));
        _columnsMovie.put("director", new Column("director", "TEXT", false, 0, null, 1));
        _columnsMovie.put("cast", new Column("cast", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysMovie = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesMovie = new HashSet<Index>(5);
        _indicesMovie.add(new Index("index_movie_providerId", false, Arrays.asList("providerId"), Arrays.asList("ASC")));
        _indicesMovie.add(new Index("index_movie_providerId_categoryId", false, Arrays.asList("providerId", "categoryId"), Arrays.asList("ASC", "ASC")));
        _indicesMovie.add(new Index("index_movie_providerId_addedAt", false, Arrays.asList("providerId", "addedAt"), Arrays.asList("ASC", "ASC")));
        _indicesMovie.add(new Index("index_movie_providerId_categoryId_addedAt", false, Arrays.asList("providerId", "categoryId", "addedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        // The only unique movie index. Marking it non-unique here, or dropping UNIQUE from the
        // DDL, makes the two sides disagree.
        _indicesMovie.add(new Index("index_movie_providerId_remoteId", true, Arrays.asList("providerId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMovie = new TableInfo("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final TableInfo _existingMovie = TableInfo.read(db, "movie");
        if (!_infoMovie.equals(_existingMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "movie(com.quavezo.player.data.db.MovieEntity).\n"
                      + " Expected:\n" + _infoMovie + "\n"
                      + " Found:\n" + _existingMovie);
        }
        // Fifteen expected series columns. updatedAt is nullable here, as it is in the DDL.
        final HashMap<String, Column> _columnsSeries = new HashMap<String, Column>(15);
        _columnsSeries.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsSeries.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("remoteId", new Column("remoteId", "TEXT", true, 0, null, 1));
        _columnsSeries.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsSeries.put("poster", new Column("poster", "TEXT", false, 0, null, 1));
        _columnsSeries.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsSeries.put("year", new Column("year", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("rating", new Column("rating", "REAL", false, 0, null, 1));
        _columnsSeries.put("plot", new Column("plot", "TEXT", false, 0, null, 1));
        _columnsSeries.put("genre", new Column("genre", "TEXT", false, 0, null, 1));
        _columnsSeries.put("updatedAt", new Column("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("backdrop", new Column("backdrop", "TEXT", false, 0, null, 1));
        _columnsSeries.put("releaseDate", new Column("releaseDate", "TEXT", false, 0, null, 1));
        _columnsSeries.put("director", new Column("director", "TEXT", false, 0, null, 1));
        _columnsSeries.put("cast", new Column("cast", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysSeries = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesSeries = new HashSet<Index>(5);
        _indicesSeries.add(new Index("index_series_providerId", false, Arrays.asList("providerId"), Arrays.asList("ASC")));
        _indicesSeries.add(new Index("index_series_providerId_categoryId", false, Arrays.asList("providerId", "categoryId"), Arrays.asList("ASC", "ASC")));
        _indicesSeries.add(new Index("index_series_providerId_updatedAt", false, Arrays.asList("providerId", "updatedAt"), Arrays.asList("ASC", "ASC")));
        _indicesSeries.add(new Index("index_series_providerId_categoryId_updatedAt", false, Arrays.asList("providerId", "categoryId", "updatedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSeries.add(new Index("index_series_providerId_remoteId", true, Arrays.asList("providerId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(db, "series");
        if (!_infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(com.quavezo.player.data.db.SeriesEntity).\n"
                      + " Expected:\n" + _infoSeries + "\n"
                      + " Found:\n" + _existingSeries);
        }
        // Capacity 9 for episode's nine columns. Three indexes are expected, and only (seriesId,
        // remoteId) is unique.
        final HashMap<String, Column> _columnsEpisode = new HashMap<String, Column>(9);
        _columnsEpisode.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsEpisode.put("seriesId", new Column("seriesId", "INTEGER", true, 0, null, 1));
        _columnsEpisode.put("remoteId", new Column("remoteId", "TEXT", true, 0, null, 1));
        _columnsEpisode.put("season", new Column("season", "INTEGER", true, 0, null, 1));
        _columnsEpisode.put("episode", new Column("episode", "INTEGER", true, 0, null, 1));
        _columnsEpisode.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsEpisode.put("streamUrl", new Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsEpisode.put("container", new Column("container", "TEXT", false, 0, null, 1));
        _columnsEpisode.put("plot", new Column("plot", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysEpisode = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesEpisode = new HashSet<Index>(3);
        _indicesEpisode.add(new Index("index_episode_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        // Unique flag true, matching CREATE UNIQUE INDEX on (seriesId, remoteId).
        _indicesEpisode.add(new Index("index_episode_seriesId_remoteId", true, Arrays.asList("seriesId", "remoteId"), Arrays.asList("ASC", "ASC")));
        _indicesEpisode.add(new Index("index_episode_seriesId_season_episode", false, Arrays.asList("seriesId", "season", "episode"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoEpisode = new TableInfo("episode", _columnsEpisode, _foreignKeysEpisode, _indicesEpisode);
        final TableInfo _existingEpisode = TableInfo.read(db, "episode");
        if (!_infoEpisode.equals(_existingEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "episode(com.quavezo.player.data.db.EpisodeEntity).\n"
                      + " Expected:\n" + _infoEpisode + "\n"
                      + " Found:\n" + _existingEpisode);
        }
        // Category has a single unique index over three columns, and all six columns are NOT NULL.
        final HashMap<String, Column> _columnsCategory = new HashMap<String, Column>(6);
        _columnsCategory.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("kind", new Column("kind", "TEXT", true, 0, null, 1));
        _columnsCategory.put("remoteId", new Column("remoteId", "TEXT", true, 0, null, 1));
        _columnsCategory.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsCategory.put("locked", new Column("locked", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysCategory = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesCategory = new HashSet<Index>(1);
        _indicesCategory.add(new Index("index_category_providerId_kind_remoteId", true, Arrays.asList("providerId", "kind", "remoteId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.quavezo.player.data.db.CategoryEntity).\n"
                      + " Expected:\n" + _infoCategory + "\n"
                      + " Found:\n" + _existingCategory);
        }
        // Composite key: positions 1, 2 and 3 on providerId, kind and categoryId follow the column
        // order inside PRIMARY KEY(...) in createAllTables. Reordering the key there without
        // updating these positions fails validation.
        final HashMap<String, Column> _columnsCatalogCheckpoint = new HashMap<String, Column>(6);
        _columnsCatalogCheckpoint.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsCatalogCheckpoint.put("kind", new Column("kind", "TEXT", true, 2, null, 1));
        _columnsCatalogCheckpoint.put("categoryId", new Column("categoryId", "TEXT", true, 3, null, 1));
        _columnsCatalogCheckpoint.put("loadedUntil", new Column("loadedUntil", "INTEGER", true, 0, null, 1));
        _columnsCatalogCheckpoint.put("complete", new Column("complete", "INTEGER", true, 0, null, 1));
        _columnsCatalogCheckpoint.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysCatalogCheckpoint = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesCatalogCheckpoint = new HashSet<Index>(1);
        _indicesCatalogCheckpoint.add(new Index("index_catalog_checkpoint_providerId_kind_updatedAt", false, Arrays.asList("providerId", "kind", "updatedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoCatalogCheckpoint = new TableInfo("catalog_checkpoint", _columnsCatalogCheckpoint, _foreignKeysCatalogCheckpoint, _indicesCatalogCheckpoint);
        final TableInfo _existingCatalogCheckpoint = TableInfo.read(db, "catalog_checkpoint");
        if (!_infoCatalogCheckpoint.equals(_existingCatalogCheckpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_checkpoint(com.quavezo.player.data.db.CatalogCheckpointEntity).\n"
                      + " Expected:\n" + _infoCatalogCheckpoint + "\n"
                      + " Found:\n" + _existingCatalogCheckpoint);
        }
        // Two-part key, with providerId at position 1 and kind at position 2. serverObservedAt and
        // publishedAt are nullable.
        final HashMap<String, Column> _columnsCatalogPublication = new HashMap<String, Column>(6);
        _columnsCatalogPublication.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsCatalogPublication.put("kind", new Column("kind", "TEXT", true, 2, null, 1));
        _columnsCatalogPublication.put("revision", new Column("revision", "INTEGER", true, 0, null, 1));
        _columnsCatalogPublication.put("serverObservedAt", new Column("serverObservedAt", "INTEGER", false, 0, null, 1));
        _columnsCatalogPublication.put("publishedAt", new Column("publishedAt", "INTEGER", false, 0, null, 1));
        _columnsCatalogPublication.put("publicationInProgress", new Column("publicationInProgress", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysCatalogPublication = new HashSet<ForeignKey>(0);
        // An empty set means the file must hold no secondary indexes on catalog_publication. An
        // extra index created outside Room would make the comparison fail.
        final HashSet<Index> _indicesCatalogPublication = new HashSet<Index>(0);
        final TableInfo _infoCatalogPublication = new TableInfo("catalog_publication", _columnsCatalogPublication, _foreignKeysCatalogPublication, _indicesCatalogPublication);
        final TableInfo _existingCatalogPublication = TableInfo.read(db, "catalog_publication");
        if (!_infoCatalogPublication.equals(_existingCatalogPublication)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_publication(com.quavezo.player.data.db.CatalogPublicationEntity).\n"
                      + " Expected:\n" + _infoCatalogPublication + "\n"
                      + " Found:\n" + _existingCatalogPublication);
        }
        // Nineteen expected columns, with providerId as the whole primary key. The NOT NULL flags
        // here must track the DDL, where only the flags, counters and updatedAt are NOT NULL.
        final HashMap<String, Column> _columnsPlaylistBootstrap = new HashMap<String, Column>(19);
        _columnsPlaylistBootstrap.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsPlaylistBootstrap.put("bootstrapStarted", new Column("bootstrapStarted", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("bootstrapComplete", new Column("bootstrapComplete", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("catalogReady", new Column("catalogReady", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("catalogReadyAt", new Column("catalogReadyAt", "INTEGER", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("bootstrapWindowConsumed", new Column("bootstrapWindowConsumed", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("bootstrapStartedAt", new Column("bootstrapStartedAt", "INTEGER", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("bootstrapCompletedAt", new Column("bootstrapCompletedAt", "INTEGER", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("budgetStartedAt", new Column("budgetStartedAt", "INTEGER", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("indexVersion", new Column("indexVersion", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("indexedItemCount", new Column("indexedItemCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("totalItemCount", new Column("totalItemCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("pendingMetadataCount", new Column("pendingMetadataCount", "INTEGER", true, 0, null, 1));
        _columnsPlaylistBootstrap.put("lastSuccessfulSync", new Column("lastSuccessfulSync", "INTEGER", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("lastContentFingerprint", new Column("lastContentFingerprint", "TEXT", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("lastCategoryFingerprint", new Column("lastCategoryFingerprint", "TEXT", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("lastProgressAt", new Column("lastProgressAt", "INTEGER", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("lastErrorKind", new Column("lastErrorKind", "TEXT", false, 0, null, 1));
        _columnsPlaylistBootstrap.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysPlaylistBootstrap = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesPlaylistBootstrap = new HashSet<Index>(2);
        _indicesPlaylistBootstrap.add(new Index("index_playlist_bootstrap_bootstrapComplete_updatedAt", false, Arrays.asList("bootstrapComplete", "updatedAt"), Arrays.asList("ASC", "ASC")));
        _indicesPlaylistBootstrap.add(new Index("index_playlist_bootstrap_lastSuccessfulSync", false, Arrays.asList("lastSuccessfulSync"), Arrays.asList("ASC")));
        final TableInfo _infoPlaylistBootstrap = new TableInfo("playlist_bootstrap", _columnsPlaylistBootstrap, _foreignKeysPlaylistBootstrap, _indicesPlaylistBootstrap);
        final TableInfo _existingPlaylistBootstrap = TableInfo.read(db, "playlist_bootstrap");
        if (!_infoPlaylistBootstrap.equals(_existingPlaylistBootstrap)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_bootstrap(com.quavezo.player.data.db.PlaylistBootstrapEntity).\n"
                      + " Expected:\n" + _infoPlaylistBootstrap + "\n"
                      + " Found:\n" + _existingPlaylistBootstrap);
        }
        // Primary-key positions skip categoryId (0) and run from remoteId (3) to metadataNeeded
        // (4), mirroring PRIMARY KEY(providerId, kind, remoteId, metadataNeeded).
        final HashMap<String, Column> _columnsMetadataJob = new HashMap<String, Column>(12);
        _columnsMetadataJob.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsMetadataJob.put("kind", new Column("kind", "TEXT", true, 2, null, 1));
        _columnsMetadataJob.put("remoteId", new Column("remoteId", "TEXT", true, 3, null, 1));
        _columnsMetadataJob.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        // metadataNeeded is both NOT NULL and key position 4. Changing it to nullable would break
        // the key description as well as the column flag.
        _columnsMetadataJob.put("metadataNeeded", new Column("metadataNeeded", "TEXT", true, 4, null, 1));
        _columnsMetadataJob.put("priority", new Column("priority", "INTEGER", true, 0, null, 1));
        _columnsMetadataJob.put("state", new Column("state", "TEXT", true, 0, null, 1));
        _columnsMetadataJob.put("attemptCount", new Column("attemptCount", "INTEGER", true, 0, null, 1));
        _columnsMetadataJob.put("nextRetryAt", new Column("nextRetryAt", "INTEGER", true, 0, null, 1));
        _columnsMetadataJob.put("lastError", new Column("lastError", "TEXT", false, 0, null, 1));
        _columnsMetadataJob.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsMetadataJob.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysMetadataJob = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesMetadataJob = new HashSet<Index>(3);
        _indicesMetadataJob.add(new Index("index_metadata_job_state_priority_nextRetryAt", false, Arrays.asList("state", "priority", "nextRetryAt"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesMetadataJob.add(new Index("index_metadata_job_providerId_state", false, Arrays.asList("providerId", "state"), Arrays.asList("ASC", "ASC")));
        _indicesMetadataJob.add(new Index("index_metadata_job_providerId_categoryId", false, Arrays.asList("providerId", "categoryId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMetadataJob = new TableInfo("metadata_job", _columnsMetadataJob, _foreignKeysMetadataJob, _indicesMetadataJob);
        final TableInfo _existingMetadataJob = TableInfo.read(db, "metadata_job");
        if (!_infoMetadataJob.equals(_existingMetadataJob)) {
          return new RoomOpenHelper.ValidationResult(false, "metadata_job(com.quavezo.player.data.db.MetadataJobEntity).\n"
                      + " Expected:\n" + _infoMetadataJob + "\n"
                      + " Found:\n" + _existingMetadataJob);
        }
        // providerId has position 0 although it is NOT NULL: nullability and key membership are
        // independent flags.
        final HashMap<String, Column> _columnsFavorite = new HashMap<String, Column>(10);
        // sourceKey is key position 1 and TEXT, so favorites are keyed first by this string and
        // not by the numeric provider id.
        _columnsFavorite.put("sourceKey", new Column("sourceKey", "TEXT", true, 1, null, 1));
        _columnsFavorite.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("kind", new Column("kind", "TEXT", true, 2, null, 1));
        _columnsFavorite.put("remoteId", new Column("remoteId", "TEXT", true, 3, null, 1));
        _columnsFavorite.put("folderSlot", new Column("folderSlot", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("addedAt", new Column("addedAt", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("titleSnapshot", new Column("titleSnapshot", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("imageSnapshot", new Column("imageSnapshot", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("streamUrlSnapshot", new Column("streamUrlSnapshot", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("streamPathHash", new Column("streamPathHash", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysFavorite = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesFavorite = new HashSet<Index>(2);
        _indicesFavorite.add(new Index("index_favorite_providerId_kind", false, Arrays.asList("providerId", "kind"), Arrays.asList("ASC", "ASC")));
        _indicesFavorite.add(new Index("index_favorite_kind_folderSlot_addedAt", false, Arrays.asList("kind", "folderSlot", "addedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(db, "favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite(com.quavezo.player.data.db.FavoriteEntity).\n"
                      + " Expected:\n" + _infoFavorite + "\n"
                      + " Found:\n" + _existingFavorite);
        }
        // Key positions are kind 1 and slot 2, and all seven folder columns are NOT NULL.
        final HashMap<String, Column> _columnsFavoriteFolder = new HashMap<String, Column>(7);
        _columnsFavoriteFolder.put("kind", new Column("kind", "TEXT", true, 1, null, 1));
        _columnsFavoriteFolder.put("slot", new Column("slot", "INTEGER", true, 2, null, 1));
        _columnsFavoriteFolder.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoriteFolder.put("hidden", new Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFolder.put("locked", new Column("locked", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFolder.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFolder.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysFavoriteFolder = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesFavoriteFolder = new HashSet<Index>(1);
        _indicesFavoriteFolder.add(new Index("index_favorite_folder_kind_hidden_slot", false, Arrays.asList("kind", "hidden", "slot"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoFavoriteFolder = new TableInfo("favorite_folder", _columnsFavoriteFolder, _foreignKeysFavoriteFolder, _indicesFavoriteFolder);
        final TableInfo _existingFavoriteFolder = TableInfo.read(db, "favorite_folder");
        if (!_infoFavoriteFolder.equals(_existingFavoriteFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_folder(com.quavezo.player.data.db.FavoriteFolderEntity).\n"
                      + " Expected:\n" + _infoFavoriteFolder + "\n"
                      + " Found:\n" + _existingFavoriteFolder);
        }
        // Six epg columns and two non-unique indexes on channelId, one single-column and one with
        // startMs.
        final HashMap<String, Column> _columnsEpg = new HashMap<String, Column>(6);
        _columnsEpg.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsEpg.put("channelId", new Column("channelId", "INTEGER", true, 0, null, 1));
        _columnsEpg.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsEpg.put("description", new Column("description", "TEXT", false, 0, null, 1));
        _columnsEpg.put("startMs", new Column("startMs", "INTEGER", true, 0, null, 1));
        _columnsEpg.put("endMs", new Column("endMs", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysEpg = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesEpg = new HashSet<Index>(2);
        _indicesEpg.add(new Index("index_epg_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        _indicesEpg.add(new Index("index_epg_channelId_startMs", false, Arrays.asList("channelId", "startMs"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoEpg = new TableInfo("epg", _columnsEpg, _foreignKeysEpg, _indicesEpg);
        final TableInfo _existingEpg = TableInfo.read(db, "epg");
        if (!_infoEpg.equals(_existingEpg)) {
          return new RoomOpenHelper.ValidationResult(false, "epg(com.quavezo.player.data.db.EpgEntity).\n"
                      + " Expected:\n" + _infoEpg + "\n"
                      + " Found:\n" + _existingEpg);
        }
        // Three-part key on providerId, kind and remoteId. title and streamUrl are required, while
        // poster and parentRemoteId may be null.
        final HashMap<String, Column> _columnsWatchHistory = new HashMap<String, Column>(10);
        _columnsWatchHistory.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsWatchHistory.put("kind", new Column("kind", "TEXT", true, 2, null, 1));
        _columnsWatchHistory.put("remoteId", new Column("remoteId", "TEXT", true, 3, null, 1));
        _columnsWatchHistory.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsWatchHistory.put("poster", new Column("poster", "TEXT", false, 0, null, 1));
        _columnsWatchHistory.put("streamUrl", new Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsWatchHistory.put("positionMs", new Column("positionMs", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("durationMs", new Column("durationMs", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("watchedAt", new Column("watchedAt", "INTEGER", true, 0, null, 1));
        _columnsWatchHistory.put("parentRemoteId", new Column("parentRemoteId", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysWatchHistory = new HashSet<ForeignKey>(0);
        // No secondary indexes are expected, so lookups that do not start with providerId cannot
        // use an index on this table.
        final HashSet<Index> _indicesWatchHistory = new HashSet<Index>(0);
        final TableInfo _infoWatchHistory = new TableInfo("watch_history", _columnsWatchHistory, _foreignKeysWatchHistory, _indicesWatchHistory);
        final TableInfo _existingWatchHistory = TableInfo.read(db, "watch_history");
        if (!_infoWatchHistory.equals(_existingWatchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_history(com.quavezo.player.data.db.WatchHistoryEntity).\n"
                      + " Expected:\n" + _infoWatchHistory + "\n"
                      + " Found:\n" + _existingWatchHistory);
        }
        // Thirteen columns with an autoincrement id at position 1. Only completedAt and
        // errorMessage are nullable.
        final HashMap<String, Column> _columnsRecording = new HashMap<String, Column>(13);
        _columnsRecording.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecording.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("kind", new Column("kind", "TEXT", true, 0, null, 1));
        _columnsRecording.put("remoteId", new Column("remoteId", "TEXT", true, 0, null, 1));
        _columnsRecording.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsRecording.put("sourceUrl", new Column("sourceUrl", "TEXT", true, 0, null, 1));
        _columnsRecording.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
        _columnsRecording.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsRecording.put("downloadedBytes", new Column("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("totalBytes", new Column("totalBytes", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsRecording.put("completedAt", new Column("completedAt", "INTEGER", false, 0, null, 1));
        _columnsRecording.put("errorMessage", new Column("errorMessage", "TEXT", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysRecording = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesRecording = new HashSet<Index>(0);
        final TableInfo _infoRecording = new TableInfo("recording", _columnsRecording, _foreignKeysRecording, _indicesRecording);
        final TableInfo _existingRecording = TableInfo.read(db, "recording");
        if (!_infoRecording.equals(_existingRecording)) {
          return new RoomOpenHelper.ValidationResult(false, "recording(com.quavezo.player.data.db.RecordingEntity).\n"
                      + " Expected:\n" + _infoRecording + "\n"
                      + " Found:\n" + _existingRecording);
        }
        // This failure message names an entity class from a different package than the other
        // tables. Only the message text differs, and the comparison works the same way.
        final HashMap<String, Column> _columnsReminder = new HashMap<String, Column>(8);
        _columnsReminder.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("providerId", new Column("providerId", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("channelRemoteId", new Column("channelRemoteId", "TEXT", true, 0, null, 1));
        _columnsReminder.put("channelName", new Column("channelName", "TEXT", true, 0, null, 1));
        _columnsReminder.put("programmeTitle", new Column("programmeTitle", "TEXT", true, 0, null, 1));
        _columnsReminder.put("startMs", new Column("startMs", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("endMs", new Column("endMs", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysReminder = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesReminder = new HashSet<Index>(1);
        // The unique reminder index over (providerId, channelRemoteId, startMs) must stay unique
        // on both sides.
        _indicesReminder.add(new Index("index_reminder_providerId_channelRemoteId_startMs", true, Arrays.asList("providerId", "channelRemoteId", "startMs"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(com.quavezo.player.data.reminders.ReminderEntity).\n"
                      + " Expected:\n" + _infoReminder + "\n"
                      + " Found:\n" + _existingReminder);
        }
        // Ten staged channel columns keyed at positions 1 and 2, with no indexes expected.
        final HashMap<String, Column> _columnsChannelStage = new HashMap<String, Column>(10);
        _columnsChannelStage.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsChannelStage.put("remoteId", new Column("remoteId", "TEXT", true, 2, null, 1));
        _columnsChannelStage.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsChannelStage.put("logo", new Column("logo", "TEXT", false, 0, null, 1));
        _columnsChannelStage.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsChannelStage.put("streamUrl", new Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsChannelStage.put("epgChannelId", new Column("epgChannelId", "TEXT", false, 0, null, 1));
        _columnsChannelStage.put("catchupSource", new Column("catchupSource", "TEXT", false, 0, null, 1));
        _columnsChannelStage.put("catchupDays", new Column("catchupDays", "INTEGER", true, 0, null, 1));
        _columnsChannelStage.put("userPosition", new Column("userPosition", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysChannelStage = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesChannelStage = new HashSet<Index>(0);
        final TableInfo _infoChannelStage = new TableInfo("channel_stage", _columnsChannelStage, _foreignKeysChannelStage, _indicesChannelStage);
        final TableInfo _existingChannelStage = TableInfo.read(db, "channel_stage");
        if (!_infoChannelStage.equals(_existingChannelStage)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_stage(com.quavezo.player.data.db.ChannelStageEntity).\n"
                      + " Expected:\n" + _infoChannelStage + "\n"
                      + " Found:\n" + _existingChannelStage);
        }
        // Every column except source takes part in the three-part key. Two non-unique indexes are
        // expected.
        final HashMap<String, Column> _columnsChannelCategory = new HashMap<String, Column>(4);
        _columnsChannelCategory.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsChannelCategory.put("remoteId", new Column("remoteId", "TEXT", true, 2, null, 1));
        _columnsChannelCategory.put("categoryId", new Column("categoryId", "TEXT", true, 3, null, 1));
        _columnsChannelCategory.put("source", new Column("source", "TEXT", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysChannelCategory = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesChannelCategory = new HashSet<Index>(2);
        _indicesChannelCategory.add(new Index("index_channel_category_providerId_categoryId", false, Arrays.asList("providerId", "categoryId"), Arrays.asList("ASC", "ASC")));
        _indicesChannelCategory.add(new Index("index_channel_category_providerId_remoteId", false, Arrays.asList("providerId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChannelCategory = new TableInfo("channel_category", _columnsChannelCategory, _foreignKeysChannelCategory, _indicesChannelCategory);
        final TableInfo _existingChannelCategory = TableInfo.read(db, "channel_category");
        if (!_infoChannelCategory.equals(_existingChannelCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_category(com.quavezo.player.data.db.ChannelCategoryEntity).\n"
                      + " Expected:\n" + _infoChannelCategory + "\n"
                      + " Found:\n" + _existingChannelCategory);
        }
        // Three columns, all of them key columns, and the same two index shapes as
        // channel_category.
        final HashMap<String, Column> _columnsChannelCategoryStage = new HashMap<String, Column>(3);
        _columnsChannelCategoryStage.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsChannelCategoryStage.put("remoteId", new Column("remoteId", "TEXT", true, 2, null, 1));
        _columnsChannelCategoryStage.put("categoryId", new Column("categoryId", "TEXT", true, 3, null, 1));
        final HashSet<ForeignKey> _foreignKeysChannelCategoryStage = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesChannelCategoryStage = new HashSet<Index>(2);
        _indicesChannelCategoryStage.add(new Index("index_channel_category_stage_providerId_categoryId", false, Arrays.asList("providerId", "categoryId"), Arrays.asList("ASC", "ASC")));
        _indicesChannelCategoryStage.add(new Index("index_channel_category_stage_providerId_remoteId", false, Arrays.asList("providerId", "remoteId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChannelCategoryStage = new TableInfo("channel_category_stage", _columnsChannelCategoryStage, _foreignKeysChannelCategoryStage, _indicesChannelCategoryStage);
        final TableInfo _existingChannelCategoryStage = TableInfo.read(db, "channel_category_stage");
        if (!_infoChannelCategoryStage.equals(_existingChannelCategoryStage)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_category_stage(com.quavezo.player.data.db.ChannelCategoryStageEntity).\n"
                      + " Expected:\n" + _infoChannelCategoryStage + "\n"
                      + " Found:\n" + _existingChannelCategoryStage);
        }
        // Twelve staged movie columns keyed by (providerId, remoteId), with no indexes expected.
        final HashMap<String, Column> _columnsMovieStage = new HashMap<String, Column>(12);
        _columnsMovieStage.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsMovieStage.put("remoteId", new Column("remoteId", "TEXT", true, 2, null, 1));
        _columnsMovieStage.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsMovieStage.put("poster", new Column("poster", "TEXT", false, 0, null, 1));
        _columnsMovieStage.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMovieStage.put("streamUrl", new Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsMovieStage.put("container", new Column("container", "TEXT", false, 0, null, 1));
        _columnsMovieStage.put("year", new Column("year", "INTEGER", false, 0, null, 1));
        _columnsMovieStage.put("rating", new Column("rating", "REAL", false, 0, null, 1));
        _columnsMovieStage.put("plot", new Column("plot", "TEXT", false, 0, null, 1));
        _columnsMovieStage.put("genre", new Column("genre", "TEXT", false, 0, null, 1));
        _columnsMovieStage.put("addedAt", new Column("addedAt", "INTEGER", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysMovieStage = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesMovieStage = new HashSet<Index>(0);
        final TableInfo _infoMovieStage = new TableInfo("movie_stage", _columnsMovieStage, _foreignKeysMovieStage, _indicesMovieStage);
        final TableInfo _existingMovieStage = TableInfo.read(db, "movie_stage");
        if (!_infoMovieStage.equals(_existingMovieStage)) {
          return new RoomOpenHelper.ValidationResult(false, "movie_stage(com.quavezo.player.data.db.MovieStageEntity).\n"
                      + " Expected:\n" + _infoMovieStage + "\n"
                      + " Found:\n" + _existingMovieStage);
        }
        // Ten staged series columns keyed by (providerId, remoteId), with no indexes expected.
        final HashMap<String, Column> _columnsSeriesStage = new HashMap<String, Column>(10);
        _columnsSeriesStage.put("providerId", new Column("providerId", "INTEGER", true, 1, null, 1));
        _columnsSeriesStage.put("remoteId", new Column("remoteId", "TEXT", true, 2, null, 1));
        _columnsSeriesStage.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsSeriesStage.put("poster", new Column("poster", "TEXT", false, 0, null, 1));
        _columnsSeriesStage.put("categoryId", new Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsSeriesStage.put("year", new Column("year", "INTEGER", false, 0, null, 1));
        _columnsSeriesStage.put("rating", new Column("rating", "REAL", false, 0, null, 1));
        _columnsSeriesStage.put("plot", new Column("plot", "TEXT", false, 0, null, 1));
        _columnsSeriesStage.put("genre", new Column("genre", "TEXT", false, 0, null, 1));
        _columnsSeriesStage.put("updatedAt", new Column("updatedAt", "INTEGER", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysSeriesStage = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesSeriesStage = new HashSet<Index>(0);
        final TableInfo _infoSeriesStage = new TableInfo("series_stage", _columnsSeriesStage, _foreignKeysSeriesStage, _indicesSeriesStage);
        final TableInfo _existingSeriesStage = TableInfo.read(db, "series_stage");
        if (!_infoSeriesStage.equals(_existingSeriesStage)) {
          return new RoomOpenHelper.ValidationResult(false, "series_stage(com.quavezo.player.data.db.SeriesStageEntity).\n"
                      + " Expected:\n" + _infoSeriesStage + "\n"
                      + " Found:\n" + _existingSeriesStage);
        }
        // Reached only after every table above compared equal with its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1378175404a6452025423891d5898e00", "ecf48e4482900c4b6c6219e35605f82d");
    // Wraps the RoomOpenHelper as the open callback, under the database name from the
    // configuration. The two trailing false arguments leave the no-backup-directory and
    // data-loss-on-recovery options off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The factory comes from the configuration, so the builder, not this class, decides which
    // SQLite implementation opens the file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Observers and observable queries subscribe to the table names listed here. RoomDatabase
  // creates the tracker once, and onOpen attaches it to the live connection through
  // internalInitInvalidationTracker.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so no content table maps to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views exist, so no view maps to underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "provider","channel","movie","series","episode","category","catalog_checkpoint","catalog_publication","playlist_bootstrap","metadata_job","favorite","favorite_folder","epg","watch_history","recording","reminder","channel_stage","channel_category","channel_category_stage","movie_stage","series_stage");
  }

  // Empties the rows of every entity table but keeps the tables, their indexes and
  // room_master_table. It needs a worker thread and commits all the deletes or none.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM block
    // until they finish.
    super.assertNotMainThread();
    // Obtaining the writable connection may first create or migrate the file through the delegate
    // above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction around all the deletes. If any DELETE throws, setTransactionSuccessful is
      // never reached and endTransaction rolls every table back.
      super.beginTransaction();
      // The deletes can run in any order, because no table declares a foreign key that one of them
      // could violate.
      _db.execSQL("DELETE FROM `provider`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `movie`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `episode`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `catalog_checkpoint`");
      _db.execSQL("DELETE FROM `catalog_publication`");
      _db.execSQL("DELETE FROM `playlist_bootstrap`");
      _db.execSQL("DELETE FROM `metadata_job`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `favorite_folder`");
      _db.execSQL("DELETE FROM `epg`");
      _db.execSQL("DELETE FROM `watch_history`");
      _db.execSQL("DELETE FROM `recording`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `channel_stage`");
      _db.execSQL("DELETE FROM `channel_category`");
      _db.execSQL("DELETE FROM `channel_category_stage`");
      _db.execSQL("DELETE FROM `movie_stage`");
      _db.execSQL("DELETE FROM `series_stage`");
      // Marks the transaction for commit only after the last DELETE has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; when an outer transaction is still open, this only closes the inner
      // level.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer transaction and the rows stay deleted without the file shrinking.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Keyed by DAO interface, so Room can check that every converter class a DAO lists was supplied
  // to the builder. ReminderDao maps straight to an empty list and is not asked for its own list.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CatalogCheckpointDao.class, CatalogCheckpointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogPublicationDao.class, CatalogPublicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BootstrapDao.class, BootstrapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetadataJobDao.class, MetadataJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProviderDao.class, ProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeDao.class, EpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgDao.class, EpgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchHistoryDao.class, WatchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordingDao.class, RecordingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncStagingDao.class, SyncStagingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, so the builder need not supply any auto-migration spec instances.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so a version change is handled only by Migration objects in the
  // configuration or by the destructive path through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked volatile read serves every call after the first. Only
  // early callers take the lock, check again and build one SyncStagingDao_Impl bound to this
  // database. Every DAO getter locks the same monitor, this, so first calls to different DAOs
  // briefly wait on each other.
  @Override
  public SyncStagingDao syncStagingDao() {
    if (_syncStagingDao != null) {
      return _syncStagingDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops a thread that lost the race from building a
        // second implementation and replacing the one another thread already returned.
        if(_syncStagingDao == null) {
          _syncStagingDao = new SyncStagingDao_Impl(this);
        }
        // Returned while the lock is still held, so the caller gets the instance stored in the
        // field.
        return _syncStagingDao;
      }
    }
  }

  // Same lazy pattern; ProviderDao_Impl takes this database as its only constructor argument.
  @Override
  public ProviderDao providerDao() {
    if (_providerDao != null) {
      return _providerDao;
    } else {
      synchronized(this) {
        if(_providerDao == null) {
          _providerDao = new ProviderDao_Impl(this);
        }
        return _providerDao;
      }
    }
  }

  // Same lazy pattern for channels. Concurrent first calls still yield a single ChannelDao_Impl.
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // Same lazy pattern for movies, built once from this database.
  @Override
  public MovieDao movieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }

  // Same lazy pattern for series, built once from this database.
  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao_Impl(this);
        }
        return _seriesDao;
      }
    }
  }

  // Same lazy pattern for episodes, built once from this database.
  @Override
  public EpisodeDao episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao_Impl(this);
        }
        return _episodeDao;
      }
    }
  }

  // Same lazy pattern for categories, built once from this database.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same lazy pattern for catalog checkpoints, built once from this database.
  @Override
  public CatalogCheckpointDao catalogCheckpointDao() {
    if (_catalogCheckpointDao != null) {
      return _catalogCheckpointDao;
    } else {
      synchronized(this) {
        if(_catalogCheckpointDao == null) {
          _catalogCheckpointDao = new CatalogCheckpointDao_Impl(this);
        }
        return _catalogCheckpointDao;
      }
    }
  }

  // Same lazy pattern for catalog publications, built once from this database.
  @Override
  public CatalogPublicationDao catalogPublicationDao() {
    if (_catalogPublicationDao != null) {
      return _catalogPublicationDao;
    } else {
      synchronized(this) {
        if(_catalogPublicationDao == null) {
          _catalogPublicationDao = new CatalogPublicationDao_Impl(this);
        }
        return _catalogPublicationDao;
      }
    }
  }

  // Same lazy pattern for bootstrap records, built once from this database.
  @Override
  public BootstrapDao bootstrapDao() {
    if (_bootstrapDao != null) {
      return _bootstrapDao;
    } else {
      synchronized(this) {
        if(_bootstrapDao == null) {
          _bootstrapDao = new BootstrapDao_Impl(this);
        }
        return _bootstrapDao;
      }
    }
  }

  // Same lazy pattern for metadata jobs, built once from this database.
  @Override
  public MetadataJobDao metadataJobDao() {
    if (_metadataJobDao != null) {
      return _metadataJobDao;
    } else {
      synchronized(this) {
        if(_metadataJobDao == null) {
          _metadataJobDao = new MetadataJobDao_Impl(this);
        }
        return _metadataJobDao;
      }
    }
  }

  // Same lazy pattern for favorites, built once from this database.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Same lazy pattern for programme guide rows, built once from this database.
  @Override
  public EpgDao epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDao_Impl(this);
        }
        return _epgDao;
      }
    }
  }

  // Same lazy pattern for watch history, built once from this database.
  @Override
  public WatchHistoryDao watchHistoryDao() {
    if (_watchHistoryDao != null) {
      return _watchHistoryDao;
    } else {
      synchronized(this) {
        if(_watchHistoryDao == null) {
          _watchHistoryDao = new WatchHistoryDao_Impl(this);
        }
        return _watchHistoryDao;
      }
    }
  }

  // Same lazy pattern for recordings, built once from this database.
  @Override
  public RecordingDao recordingDao() {
    if (_recordingDao != null) {
      return _recordingDao;
    } else {
      synchronized(this) {
        if(_recordingDao == null) {
          _recordingDao = new RecordingDao_Impl(this);
        }
        return _recordingDao;
      }
    }
  }

  // Same double-checked pattern, but the implementation is built with a no-argument constructor
  // and then has its fields assigned, instead of taking the database in a constructor.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          // the DAO is built field by field; two adapters are created without being stored
          final ReminderDao_Impl _impl = new ReminderDao_Impl();
          // The database reference is set before the adapters, so the implementation is bound to
          // this instance first.
          _impl.db = this;
          _impl.insertionAdapter = new ReminderInsertionAdapter(this, 0);
          new ReminderDeletionAdapter(this, 0);
          _impl.rowAdapter = new ReminderRowAdapter(this, 0);
          new ReminderRowAdapter(this, 1);
          // Published last: because the field is volatile, a thread that later sees it non-null on
          // the unlocked path also sees db, insertionAdapter and rowAdapter already set.
          _reminderDao = _impl;
        }
        return _reminderDao;
      }
    }
  }
}
