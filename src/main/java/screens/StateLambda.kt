package screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import app.movies.ui.MoviePageState
import app.ui.isCyclicallyBefore

/**
 * The page roll of the movies grid (MovieConnectedPage's AnimatedContent transition spec, kind 5): the new page slides
 * in from below when it comes after the old one in the folder's cyclic page order, else from above, as the series
 * grid rolls.
 */
class StateLambda(private val pageState: MutableState<*>, private val kind: Int) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        val totalPages = (pageState.value as MoviePageState).totalPages
        val before = isCyclicallyBefore(scope.initialState, scope.targetState, totalPages)
        val spec = tween<IntOffset>(1300, 0, FastOutSlowInEasing)
        return (slideInVertically(spec) { height -> if (before) height else -height } + scaleIn(tween(1300, 0, FastOutSlowInEasing), 0.965f))
            .togetherWith(slideOutVertically(spec) { height -> if (before) -height else height } + fadeOut(tween(1300, 0, FastOutSlowInEasing), 0f))
    }
}
