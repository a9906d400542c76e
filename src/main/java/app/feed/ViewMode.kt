package app.feed

import kotlinx.coroutines.Job

/**
 * A view mode of a list and the loader that fills it; on a switch the old mode's loader job is
 * cancelled (app/replay/ErrorHandlingCoroutine kind 1).
 */
class ViewMode(val loader: Loader) {
    class Loader(val job: Job)
}
