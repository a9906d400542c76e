package app.diagnostic

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * kind 0, 1 and 2 each pick a branch and any other value takes the registry branch; source and
 * target are cast per branch, so a mismatched pair throws ClassCastException.
 * (Kinds 1, 2 and the registry branch were library bodies merged in by R8: an animation frame loop,
 * a listener notification and a seekable transition switch; they went with the real library.)
 */
internal class ThresholdEffect(
    private val source: Any?,
    private val threshold: Float,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val list = source as ScrollState
                val flag = target as MutableState<Boolean>
                list.animateScrollBy(threshold)
                // Set after settling; >= also counts an offset past maxOffset as the end.
                flag.value = list.value >= list.maxValue
            }
        }
    }
}
