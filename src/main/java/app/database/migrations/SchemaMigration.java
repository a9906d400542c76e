/*
 * Applies one Room schema upgrade per instance. The version range goes to the Migration base
 * class, and the step value picks which block of SQL migrate runs against the open database. Most
 * steps only add columns, indexes or tables, but some also copy or rewrite rows: steps 6 and 9
 * backfill new tables, step 7 rebuilds favorites under a new key and folder scheme, steps 10 and
 * 11 reset or derive playlist bootstrap state, and step 14 re-keys favorites. Later steps read
 * tables and columns made by earlier ones; for example, step 14 uses remoteManaged from step 5 and
 * the favorite table built in step 7. Instances must therefore run in version order.
 */
package app.database.migrations;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import androidx.room.migration.Migration;

public final class SchemaMigration extends Migration {
    // Selects which schema change this migration applies.
    public final int step;

    /**
     * start and end are the schema versions Room matches this migration against, while step alone
     * decides which SQL block runs, so one class carries every upgrade.
     */
    public SchemaMigration(int start, int end, int step) {
        super(start, end);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Each statement runs through execSQL on the database Room passes in, and an exception
        // from any of them leaves migrate and stops the upgrade.
        switch (step) {
            // Step 0 adds nullable genre and timestamp columns, so existing rows get NULL, and
            // builds indexes that lead with providerId, optionally followed by categoryId, then
            // the timestamp.
            case 0:
                db.execSQL("ALTER TABLE movie ADD COLUMN genre TEXT"); db.execSQL("ALTER TABLE movie ADD COLUMN addedAt INTEGER"); db.execSQL("ALTER TABLE series ADD COLUMN genre TEXT"); db.execSQL("ALTER TABLE series ADD COLUMN updatedAt INTEGER");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_movie_providerId_addedAt ON movie(providerId, addedAt)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_movie_providerId_categoryId_addedAt ON movie(providerId, categoryId, addedAt)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_series_providerId_updatedAt ON series(providerId, updatedAt)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_series_providerId_categoryId_updatedAt ON series(providerId, categoryId, updatedAt)"); break;
            // Step 1 creates staging tables that copy the channel, movie and series columns, each
            // keyed by (providerId, remoteId).
            case 1:
                db.execSQL("CREATE TABLE IF NOT EXISTS channel_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, name TEXT NOT NULL, logo TEXT, categoryId TEXT, streamUrl TEXT NOT NULL, epgChannelId TEXT, catchupSource TEXT, catchupDays INTEGER NOT NULL, userPosition INTEGER NOT NULL, PRIMARY KEY(providerId, remoteId))");
                db.execSQL("CREATE TABLE IF NOT EXISTS movie_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, name TEXT NOT NULL, poster TEXT, categoryId TEXT, streamUrl TEXT NOT NULL, container TEXT, year INTEGER, rating REAL, plot TEXT, genre TEXT, addedAt INTEGER, PRIMARY KEY(providerId, remoteId))");
                db.execSQL("CREATE TABLE IF NOT EXISTS series_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, name TEXT NOT NULL, poster TEXT, categoryId TEXT, year INTEGER, rating REAL, plot TEXT, genre TEXT, updatedAt INTEGER, PRIMARY KEY(providerId, remoteId))"); break;
            case 2:
                db.execSQL("ALTER TABLE channel ADD COLUMN addedAt INTEGER"); db.execSQL("CREATE INDEX IF NOT EXISTS index_channel_providerId_addedAt ON channel(providerId, addedAt)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_episode_seriesId_season_episode ON episode(seriesId, season, episode)"); break;
            case 3:
                db.execSQL("ALTER TABLE movie ADD COLUMN backdrop TEXT"); db.execSQL("ALTER TABLE movie ADD COLUMN releaseDate TEXT"); db.execSQL("ALTER TABLE movie ADD COLUMN duration TEXT"); db.execSQL("ALTER TABLE movie ADD COLUMN director TEXT"); db.execSQL("ALTER TABLE movie ADD COLUMN cast TEXT");
                db.execSQL("ALTER TABLE series ADD COLUMN backdrop TEXT"); db.execSQL("ALTER TABLE series ADD COLUMN releaseDate TEXT"); db.execSQL("ALTER TABLE series ADD COLUMN director TEXT"); db.execSQL("ALTER TABLE series ADD COLUMN cast TEXT"); break;
            // Step 4 issues the same statements as step 1, and IF NOT EXISTS leaves an already
            // existing table untouched, whatever its columns.
            case 4:
                db.execSQL("CREATE TABLE IF NOT EXISTS channel_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, name TEXT NOT NULL, logo TEXT, categoryId TEXT, streamUrl TEXT NOT NULL, epgChannelId TEXT, catchupSource TEXT, catchupDays INTEGER NOT NULL, userPosition INTEGER NOT NULL, PRIMARY KEY(providerId, remoteId))");
                db.execSQL("CREATE TABLE IF NOT EXISTS movie_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, name TEXT NOT NULL, poster TEXT, categoryId TEXT, streamUrl TEXT NOT NULL, container TEXT, year INTEGER, rating REAL, plot TEXT, genre TEXT, addedAt INTEGER, PRIMARY KEY(providerId, remoteId))");
                db.execSQL("CREATE TABLE IF NOT EXISTS series_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, name TEXT NOT NULL, poster TEXT, categoryId TEXT, year INTEGER, rating REAL, plot TEXT, genre TEXT, updatedAt INTEGER, PRIMARY KEY(providerId, remoteId))"); break;
            // Step 5 gives every existing provider remoteManaged = 0; the unique index still
            // allows many NULL remoteConfigId values, since SQLite treats NULLs as distinct in
            // unique indexes.
            case 5:
                db.execSQL("ALTER TABLE provider ADD COLUMN remoteConfigId TEXT"); db.execSQL("ALTER TABLE provider ADD COLUMN remoteManaged INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_provider_remoteConfigId ON provider(remoteConfigId)"); break;
            case 6:
                // Step 6 adds a channel-to-category link table keyed by provider, channel and
                // category, plus a staging twin without the source column.
                db.execSQL("CREATE TABLE IF NOT EXISTS channel_category (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, categoryId TEXT NOT NULL, source TEXT NOT NULL, PRIMARY KEY(providerId, remoteId, categoryId))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_channel_category_providerId_categoryId ON channel_category(providerId, categoryId)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_channel_category_providerId_remoteId ON channel_category(providerId, remoteId)");
                db.execSQL("CREATE TABLE IF NOT EXISTS channel_category_stage (providerId INTEGER NOT NULL, remoteId TEXT NOT NULL, categoryId TEXT NOT NULL, PRIMARY KEY(providerId, remoteId, categoryId))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_channel_category_stage_providerId_categoryId ON channel_category_stage(providerId, categoryId)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_channel_category_stage_providerId_remoteId ON channel_category_stage(providerId, remoteId)");
                // Backfills one link per channel whose categoryId is non-null and not blank after
                // TRIM, so a categoryId of ' ' is skipped; OR IGNORE drops rows whose key already
                // exists.
                db.execSQL("INSERT OR IGNORE INTO channel_category(providerId,remoteId,categoryId,source) SELECT providerId,remoteId,categoryId,'FULL' FROM channel WHERE categoryId IS NOT NULL AND TRIM(categoryId) <> ''"); break;
            // Step 7 rebuilds favorite. The rename has to come first because the new table takes
            // the same name, and the legacy table is dropped only after its rows are copied.
            case 7: {
                var database = db;
                db.execSQL("ALTER TABLE favorite RENAME TO favorite_legacy");
                db.execSQL("CREATE TABLE IF NOT EXISTS favorite (sourceKey TEXT NOT NULL, providerId INTEGER NOT NULL, kind TEXT NOT NULL, remoteId TEXT NOT NULL, folderSlot INTEGER NOT NULL, addedAt INTEGER NOT NULL, titleSnapshot TEXT NOT NULL, imageSnapshot TEXT, streamUrlSnapshot TEXT, PRIMARY KEY(sourceKey, kind, remoteId))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_favorite_providerId_kind ON favorite(providerId, kind)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_favorite_kind_folderSlot_addedAt ON favorite(kind, folderSlot, addedAt)");
                db.execSQL("CREATE TABLE IF NOT EXISTS favorite_folder (kind TEXT NOT NULL, slot INTEGER NOT NULL, name TEXT NOT NULL, hidden INTEGER NOT NULL, locked INTEGER NOT NULL, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, PRIMARY KEY(kind, slot))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_favorite_folder_kind_hidden_slot ON favorite_folder(kind, hidden, slot)");
                // One timestamp serves as createdAt and updatedAt for all seeded folders and as
                // the base for each migrated favorite's addedAt.
                long migratedAt = System.currentTimeMillis();
                // Seeds 3 kinds × slots 1 to 16, giving 48 visible, unlocked folders named "Folder
                // 1" to "Folder 16"; OR IGNORE keeps any row already present.
                for (String kind : CollectionsKt.listOf(new String[]{"LIVE", "MOVIE", "SERIES"})) for (int slot = 1; slot < 17; slot++)
                    database.execSQL("INSERT OR IGNORE INTO favorite_folder(kind,slot,name,hidden,locked,createdAt,updatedAt) VALUES(?,?,?,?,?,?,?)", new Object[]{kind, slot, "Folder " + slot, 0, 0, migratedAt, migratedAt});
                database.execSQL("INSERT OR IGNORE INTO favorite(sourceKey,providerId,kind,remoteId,folderSlot,addedAt,titleSnapshot,imageSnapshot,streamUrlSnapshot)\nSELECT\n" +
                        "    CASE\n      WHEN p.remoteManaged = 1 AND p.remoteConfigId IS NOT NULL AND TRIM(p.remoteConfigId) <> '' THEN 'remote:' || LOWER(TRIM(p.remoteConfigId))\n      WHEN p.id IS NOT NULL THEN 'local:' || UPPER(TRIM(COALESCE(p.kind,''))) || '|' || RTRIM(LOWER(TRIM(COALESCE(p.baseUrl,''))),'/') || '|' || LOWER(TRIM(COALESCE(p.username,'')))\n      ELSE 'legacy:' || CAST(f.providerId AS TEXT)\n    END,\n" +
                        "    f.providerId,\n    CASE WHEN UPPER(f.kind) = 'EPISODE' THEN 'SERIES' ELSE UPPER(f.kind) END,\n    f.remoteId, 1,\n    ? + f.rowid,\n    COALESCE(ch.name,m.name,s.name,''),\n    COALESCE(ch.logo,m.poster,s.poster),\n    COALESCE(ch.streamUrl,m.streamUrl,NULL)\n" +
                        "FROM favorite_legacy f\nLEFT JOIN provider p ON p.id=f.providerId\nLEFT JOIN channel ch ON UPPER(f.kind)='LIVE' AND ch.providerId=f.providerId AND ch.remoteId=f.remoteId\nLEFT JOIN movie m ON UPPER(f.kind)='MOVIE' AND m.providerId=f.providerId AND m.remoteId=f.remoteId\nLEFT JOIN series s ON UPPER(f.kind) IN ('SERIES','EPISODE') AND s.providerId=f.providerId AND s.remoteId=f.remoteId\n" +
                        "ORDER BY f.rowid ASC", new Long[]{migratedAt});
                db.execSQL("DROP TABLE favorite_legacy");
                break;
            }
            case 8:
                // Step 8 creates one checkpoint row per provider, kind and category.
                db.execSQL("CREATE TABLE IF NOT EXISTS catalog_checkpoint (providerId INTEGER NOT NULL, kind TEXT NOT NULL, categoryId TEXT NOT NULL, loadedUntil INTEGER NOT NULL, complete INTEGER NOT NULL, updatedAt INTEGER NOT NULL, PRIMARY KEY(providerId, kind, categoryId))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_catalog_checkpoint_providerId_kind_updatedAt ON catalog_checkpoint(providerId, kind, updatedAt)"); break;
            case 9:
                // Step 9 creates the per-provider bootstrap table and a metadata job queue keyed
                // by provider, kind, item and needed metadata.
                db.execSQL("CREATE TABLE IF NOT EXISTS playlist_bootstrap (providerId INTEGER NOT NULL, bootstrapStarted INTEGER NOT NULL, bootstrapComplete INTEGER NOT NULL, bootstrapStartedAt INTEGER, bootstrapCompletedAt INTEGER, budgetStartedAt INTEGER, indexVersion INTEGER NOT NULL, indexedItemCount INTEGER NOT NULL, totalItemCount INTEGER NOT NULL, pendingMetadataCount INTEGER NOT NULL, lastSuccessfulSync INTEGER, lastContentFingerprint TEXT, lastCategoryFingerprint TEXT, lastProgressAt INTEGER, lastErrorKind TEXT, updatedAt INTEGER NOT NULL, PRIMARY KEY(providerId))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_playlist_bootstrap_bootstrapComplete_updatedAt ON playlist_bootstrap(bootstrapComplete, updatedAt)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_playlist_bootstrap_lastSuccessfulSync ON playlist_bootstrap(lastSuccessfulSync)");
                db.execSQL("CREATE TABLE IF NOT EXISTS metadata_job (providerId INTEGER NOT NULL, kind TEXT NOT NULL, remoteId TEXT NOT NULL, categoryId TEXT, metadataNeeded TEXT NOT NULL, priority INTEGER NOT NULL, state TEXT NOT NULL, attemptCount INTEGER NOT NULL, nextRetryAt INTEGER NOT NULL, lastError TEXT, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, PRIMARY KEY(providerId, kind, remoteId, metadataNeeded))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_metadata_job_state_priority_nextRetryAt ON metadata_job(state, priority, nextRetryAt)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_metadata_job_providerId_state ON metadata_job(providerId, state)"); db.execSQL("CREATE INDEX IF NOT EXISTS index_metadata_job_providerId_categoryId ON metadata_job(providerId, categoryId)");
                // Seeds one not-started bootstrap row per existing provider, with indexVersion 1,
                // zero counters and updatedAt bound to the current time; OR IGNORE keeps rows that
                // already exist.
                db.execSQL("INSERT OR IGNORE INTO playlist_bootstrap(providerId,bootstrapStarted,bootstrapComplete,bootstrapStartedAt,bootstrapCompletedAt,budgetStartedAt,indexVersion,indexedItemCount,totalItemCount,pendingMetadataCount,lastSuccessfulSync,lastContentFingerprint,lastCategoryFingerprint,lastProgressAt,lastErrorKind,updatedAt) SELECT id,0,0,NULL,NULL,NULL,1,0,0,0,NULL,NULL,NULL,NULL,NULL,? FROM provider", new Long[]{System.currentTimeMillis()}); break;
            case 10:
                // Step 10 marks every bootstrap row incomplete at indexVersion 2, clears its
                // budget and completion times and empties the job queue, while lastSuccessfulSync
                // and the fingerprints stay.
                db.execSQL("ALTER TABLE playlist_bootstrap ADD COLUMN bootstrapWindowConsumed INTEGER NOT NULL DEFAULT 0"); db.execSQL("UPDATE playlist_bootstrap SET bootstrapWindowConsumed = 0, bootstrapComplete = 0, budgetStartedAt = NULL, bootstrapCompletedAt = NULL, indexVersion = 2"); db.execSQL("DELETE FROM metadata_job"); break;
            // Step 11 copies readiness from bootstrapComplete: complete = 1 with completedAt = 500
            // gives catalogReady 1 at 500, and complete = 0 gives 0 with NULL.
            case 11: db.execSQL("ALTER TABLE playlist_bootstrap ADD COLUMN catalogReady INTEGER NOT NULL DEFAULT 0"); db.execSQL("ALTER TABLE playlist_bootstrap ADD COLUMN catalogReadyAt INTEGER"); db.execSQL("UPDATE playlist_bootstrap SET catalogReady = bootstrapComplete, catalogReadyAt = CASE WHEN bootstrapComplete = 1 THEN bootstrapCompletedAt ELSE NULL END"); break;
            // Step 12 swaps in a unique index that includes providerId, and building it requires
            // that no two reminders share (providerId, channelRemoteId, startMs).
            case 12: db.execSQL("DROP INDEX IF EXISTS index_reminder_channelRemoteId_startMs"); db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_reminder_providerId_channelRemoteId_startMs ON reminder(providerId, channelRemoteId, startMs)"); break;
            // Step 13 creates one publication row per provider and kind.
            case 13: db.execSQL("CREATE TABLE IF NOT EXISTS catalog_publication (providerId INTEGER NOT NULL, kind TEXT NOT NULL, revision INTEGER NOT NULL, serverObservedAt INTEGER, publishedAt INTEGER, publicationInProgress INTEGER NOT NULL, PRIMARY KEY(providerId, kind))"); break;
            case 14: {
                db.execSQL("ALTER TABLE provider ADD COLUMN favoriteId TEXT");
                // Each existing provider gets 32 lowercase hex characters from 16 random bytes,
                // which the unique index on the next line then requires to differ.
                db.execSQL("UPDATE provider SET favoriteId = lower(hex(randomblob(16)))");
                db.execSQL("CREATE UNIQUE INDEX index_provider_favoriteId ON provider(favoriteId)");
                // First pass: favorites of providers that are not remote-managed, whose sourceKey
                // equals the local key built in SQL the way step 7 built it, become 'manual:' plus
                // favoriteId.
                db.execSQL("UPDATE favorite SET sourceKey = 'manual:' || (SELECT favoriteId FROM provider p WHERE p.id = favorite.providerId)\n                WHERE EXISTS (SELECT 1 FROM provider p WHERE p.id = favorite.providerId AND p.remoteManaged = 0\n                    AND favorite.sourceKey = 'local:' || upper(trim(p.kind)) || '|' || rtrim(lower(trim(p.baseUrl)), '/') || '|' || lower(trim(p.username)))");
                // Moves favorites still keyed by the local provider key over to the provider's manual key.
                try (Cursor cursor = db.query("SELECT id, kind, baseUrl, username, favoriteId FROM provider WHERE remoteManaged = 0")) {
                    // Second pass per such provider, using Kotlin trim, which strips all
                    // whitespace, where SQLite TRIM strips only spaces; UPDATE OR IGNORE skips a
                    // row whose new key would clash on (sourceKey, kind, remoteId).
                    while (cursor.moveToNext()) {
                        var root = Locale.ROOT;
                        var oldKey = "local:" + StringsKt.trim(cursor.getString(1)).toString().toUpperCase(root) + "|" + StringsKt.trimEnd(StringsKt.trim(cursor.getString(2)).toString(), '/').toLowerCase(root) + "|" + StringsKt.trim(cursor.getString(3)).toString().toLowerCase(root);
                        db.execSQL("UPDATE OR IGNORE favorite SET sourceKey = ? WHERE providerId = ? AND sourceKey = ?",
                                new Object[]{"manual:" + cursor.getString(4), cursor.getLong(0), oldKey});
                    }
                }
                break;
            }
            // Handles every step not listed above and adds three nullable text columns.
            default:
                db.execSQL("ALTER TABLE provider ADD COLUMN manualDnsCode TEXT"); db.execSQL("ALTER TABLE provider ADD COLUMN panelDeviceMac TEXT"); db.execSQL("ALTER TABLE favorite ADD COLUMN streamPathHash TEXT"); break;
        }
    }
}
