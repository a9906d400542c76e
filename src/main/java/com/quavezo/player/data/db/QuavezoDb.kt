/*
 * Declares the Room database: its entity list fixes the tables, and its abstract getters hand out
 * the DAOs, such as epgDao, which EpgDao_Impl serves with SQL on the epg and channel tables. With
 * exportSchema set to false no schema file is written, so changing any listed entity needs the
 * version raised and a matching migration for existing installs.
 */
package com.quavezo.player.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.reminder.ReminderDao

/**
 * The catalog database (schema version 26, 21 tables). QuavezoDb_Impl holds the schema and builds
 * the DAOs; app/tasks/ServiceProvider builds the database with the migrations of
 * app/database/migrations.
 */
@Database(
    entities = [
        ProviderEntity::class, ChannelEntity::class, MovieEntity::class, SeriesEntity::class,
        EpisodeEntity::class, CategoryEntity::class, CatalogCheckpointEntity::class,
        CatalogPublicationEntity::class, PlaylistBootstrapEntity::class, MetadataJobEntity::class,
        FavoriteEntity::class, FavoriteFolderEntity::class, EpgEntity::class, WatchHistoryEntity::class,
        RecordingEntity::class, app.db.reminder.ReminderEntity::class, ChannelStageEntity::class,
        ChannelCategoryEntity::class, ChannelCategoryStageEntity::class, MovieStageEntity::class,
        SeriesStageEntity::class,
    ],
    version = 26,
    exportSchema = false,
)
/**
 * The sixteen getters below take no arguments, and each returns a DAO interface whose
 * implementation Room supplies.
 */
abstract class QuavezoDb : RoomDatabase() {
    abstract fun syncStagingDao(): SyncStagingDao
    abstract fun providerDao(): ProviderDao
    abstract fun channelDao(): ChannelDao
    abstract fun movieDao(): MovieDao
    abstract fun seriesDao(): SeriesDao
    abstract fun episodeDao(): EpisodeDao
    abstract fun categoryDao(): CategoryDao
    abstract fun catalogCheckpointDao(): CatalogCheckpointDao
    abstract fun catalogPublicationDao(): CatalogPublicationDao
    abstract fun bootstrapDao(): BootstrapDao
    abstract fun metadataJobDao(): MetadataJobDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun epgDao(): EpgDao
    abstract fun watchHistoryDao(): WatchHistoryDao
    abstract fun recordingDao(): RecordingDao
    abstract fun reminderDao(): ReminderDao
}
