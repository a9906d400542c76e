package app.diagnostic

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

// Several scroll bodies in one class; [kind] selects which one runs.
// Kind 3 (the scroll-by-offset semantics callback of Compose's scroll capture) was a library
// branch merged in by R8; it went with the real library.
class PreviewScrollJob(private val target: Any, private val amount: Float, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                (target as ScrollState).animateScrollBy(-amount)
                return
            }
            1 -> {
                (target as ScrollState).animateScrollBy(amount)
                return
            }
            2 -> {
                (target as ScrollState).animateScrollBy(-amount)
                return
            }
        }
    }
}
