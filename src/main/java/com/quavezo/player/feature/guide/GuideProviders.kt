package com.quavezo.player.feature.guide

import com.quavezo.player.data.db.ProviderEntity

/**
 * The id of a playlist whose guide is shown: its id while it is active, null otherwise (the guide
 * view models skip such playlists).
 */
val ProviderEntity.activeProviderId: Long?
    get() = id.takeIf { active }
