package com.quavezo.player.data.sync

/**
 * Who runs a sync pass, as app.telemetry.Telemetry.runSync logs it. Written from its callers
 * (LightRefreshWorker, TinyCatalogCookWorker), which only name WORKER.
 */
enum class SyncTaskRunner {
    WORKER,
}
