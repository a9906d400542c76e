package app.feature.coroutines

import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.movies.ui.MoviePageState
import com.quavezo.player.feature.movies.MoviesViewModel

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body. Kind 22 is the movie screen's
 * acknowledgement of the page shown (MovieScreenComponents); the kinds nothing built makes stand in
 * MultiCaseSuspendLambdaRemoved.kt.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    private val kind: Int,
    private val first: Any? = null,
    private val second: Any? = null,
) {

    /** Returns Unit. */
    suspend operator fun invoke(argument: Any?): Any? {
        return when (kind) {
            22 -> {
                // Waits for the next frame, then reads the state value, so the page acknowledged
                // is the one current after that frame.
                withFrameNanos { }
                (first as MoviesViewModel).acknowledgeVisible((second as State<*>).value as MoviePageState)
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
