package app.provider

import app.sync.rootCause

/**
 * A section open or refresh that failed for [providerId] (the provider scans of app/recording/FolderContinuation.kt,
 * SyncSectionJob kinds 5 and MOVIE), kept by the series and movies view models; [message] is the text the screen shows.
 */
data class CatalogOpenFailure(val providerId: Long, val message: String?)

/** The text of a failed catalog refresh: its root cause's message, else the cause's kind. */
fun catalogFailureMessage(error: Throwable): String {
    val cause = rootCause(error)
    return cause.message ?: (cause::class.simpleName ?: "Error")
}
