package app.coroutines

/**
 * Loads the playback state; on failure returns a [DetailScreens] carrying the
 * current attempt when [flag] is set, otherwise [attempt].
 */
suspend fun PlaybackController.retryPlaybackWithFlag(
    flag: Boolean,
    attempt: Int
): Pair<AspectRatio, Boolean> {

    // runCatching also catches CancellationException, so a cancelled load yields a DetailScreens
    // result.
    val result = runCatching {
        loadPlaybackState(flag)
    }.getOrElse { throwable ->

        val finalAttempt = if (flag) {
            attemptCounter().currentAttempt()
        } else {
            attempt
        }

        DetailScreens(finalAttempt, throwable)
    }

    // The second element always echoes flag.
    return result to flag
}

/**
 * Loads a snapshot and wraps it with its hash and the attempt number
 * (the current attempt when [flag] is set, otherwise [attempt]).
 */
suspend fun PlaybackController.retryPlaybackOnce(
    flag: Boolean,
    attempt: Int
): SubmitContinuation {

    val result = loadSnapshot()

    val resultHash = result.hashCode()

    val finalAttempt = if (flag) {
        attemptCounter().currentAttempt()
    } else {
        attempt
    }

    return SubmitContinuation(resultHash, finalAttempt, result)
}
