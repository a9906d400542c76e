package com.quavezo.player.data.db

/** Values of a playlist's bootstrap sync status, written into the SQL of BootstrapDao. */
object BootstrapSyncStatus {
    const val NOT_STARTED = "NOT_STARTED"
    const val SYNCING_POSTER_IMPORT = "SYNCING_POSTER_IMPORT"
    const val CATALOG_READY_POSTER_IMPORT_PENDING = "CATALOG_READY_POSTER_IMPORT_PENDING"
    const val POSTER_IMPORT_PENDING_IN_BACKGROUND = "POSTER_IMPORT_PENDING_IN_BACKGROUND"
    const val POSTER_IMPORTED_PARTIAL = "POSTER_IMPORTED_PARTIAL"
    const val SYNCED = "SYNCED"
    const val SYNCED_TEXT_ONLY = "SYNCED_TEXT_ONLY"
    const val STALE = "STALE"
    const val ERROR = "ERROR"
}
