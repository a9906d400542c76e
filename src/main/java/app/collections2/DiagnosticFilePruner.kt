@file:JvmName("DiagnosticFilePruner")

package app.collections2

import java.io.File

/** The outcome of one [pruneDiagnosticFiles] run, as CacheMaintenanceWorker logs it. */
data class PruneResult(
    val reason: String,
    val scanned: Int,
    val cacheFilesDeleted: Int,
    val bytesDeleted: Long,
)

/** Diagnostic files older than this are deleted. */
const val DIAGNOSTIC_MAX_AGE_MS = 3L * 24 * 60 * 60 * 1000

/** Without bulk deletion at most this many files go in one run. */
const val SINGLE_RUN_DELETE_LIMIT = 20

/**
 * Prunes the app's diagnostic files from [cacheDir]: the logs under `diagnostic/` (served by
 * DiagnosticLogProvider) and the media probe temp files `media_diag_*` at the top of the cache. A file
 * older than [DIAGNOSTIC_MAX_AGE_MS] at [nowMs] is deleted unless its name holds one of the session ids
 * of [keepDailySessions] or [keepPlaybackSessions]; the two sets are read once, when the first old file
 * is found. Without [allowBulkDelete] at most [SINGLE_RUN_DELETE_LIMIT] files are deleted. EPG data and
 * every other cache file are left alone.
 */
fun pruneDiagnosticFiles(
    cacheDir: File,
    nowMs: Long,
    keepDailySessions: () -> Set<String>,
    keepPlaybackSessions: () -> Set<String>,
    allowBulkDelete: Boolean,
): PruneResult {
    val candidates = (File(cacheDir, "diagnostic").listFiles()?.toList().orEmpty()) +
        (cacheDir.listFiles { file -> file.name.startsWith("media_diag_") }?.toList().orEmpty())
    val files = candidates.filter { it.isFile }
    if (files.isEmpty()) return PruneResult("no-diagnostic-files", 0, 0, 0L)
    var kept: Set<String>? = null
    var deleted = 0
    var bytes = 0L
    var limited = false
    for (file in files) {
        if (nowMs - file.lastModified() < DIAGNOSTIC_MAX_AGE_MS) continue
        val keep = kept ?: (keepDailySessions() + keepPlaybackSessions()).also { kept = it }
        if (keep.any { it.isNotEmpty() && file.name.contains(it) }) continue
        if (!allowBulkDelete && deleted >= SINGLE_RUN_DELETE_LIMIT) {
            limited = true
            break
        }
        val size = file.length()
        if (file.delete()) {
            deleted++
            bytes += size
        }
    }
    val reason = when {
        limited -> "delete-limit"
        deleted > 0 -> "expired-files"
        else -> "nothing-expired"
    }
    return PruneResult(reason, files.size, deleted, bytes)
}
