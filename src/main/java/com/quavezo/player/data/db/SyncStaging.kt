/*
 * Maps channel, movie and series entities to their staging rows, passing fields by position, so
 * each argument order must match the stage constructor's parameters.
 */
package com.quavezo.player.data.db

fun ChannelEntity.toStage() = ChannelStageEntity(
    providerId, remoteId, name, logo, categoryId, streamUrl, epgChannelId, catchupSource, catchupDays, userPosition
)

fun MovieEntity.toStage() = MovieStageEntity(
    providerId, remoteId, name, poster, categoryId, streamUrl, container,
    year, rating, plot, genre, addedAt
)

fun SeriesEntity.toStage() = SeriesStageEntity(
    providerId, remoteId, name, poster, categoryId, year, rating, plot, genre, updatedAt
)
