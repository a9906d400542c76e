/*
 * Reacts to one of four events chosen by kind, reading first and second as the objects that kind
 * needs. Kind 0 reports a load failure, kind 1 swaps view modes, kind 2 picks a default selection,
 * and any other kind resets two Compose states. Only kind 1 returns a value; the rest return Unit.
 */
package app.replay

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.feed.ViewMode
import app.selection.NoSelection
import app.selection.Selection
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlingCoroutine(
    private val kind: Int,
    private val level: Int,
    private val first: Any?,
    private val second: Any?,
) {
    suspend fun run(): Any? =
        when (kind) {
            // Kind 0 turns a caught throwable into a DATA_LOAD_FAILED state whose errorMessage is
            // the throwable's message, which may be null.
            0 -> {
                val collector = first as FlowCollector<ReplayUiState>
                val error = second as Throwable
                collector.emit(
                    ReplayUiState(
                        ReplayScreenState.DATA_LOAD_FAILED,
                        "idle",
                        errorMessage = error.message,
                    ),
                )
            }

            1 -> {
                val old = first as ViewMode
                val next = second as ViewMode
                // Cancel the old mode's job.
                old.loader.job.cancel()
                next
            }

            // With an empty array, or one holding only NoSelection, the collector receives
            // NoSelection.
            2 -> {
                val collector = first as FlowCollector<Selection>
                val options = second as Array<Selection>
                collector.emit(
                    options.firstOrNull { it != NoSelection } ?: NoSelection,
                )
            }

            else -> {
                // level is read only in this branch, where it becomes the new int state while the
                // float state returns to zero.
                val floatState = first as MutableFloatState
                val intState = second as MutableIntState
                floatState.value = 0f
                intState.value = level
            }
        }
}
