package app.util

/**
 * A merged Function1 of the release build (the name is the decompiler's). The one kind the built code
 * constructs: 16 = the movie opener of the `analysis/movies` route (app/tasks/NavRouteContent kind 2), which
 * MovieScreen never calls in analysis mode (a poster goes to onAnalyze there), so it does nothing.
 */
class BoundedBuffer(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // 16: analysis mode opens no movie detail.
    }
}
