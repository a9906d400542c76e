package app.diagnostic


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

import app.frames.FrameCallback

import kotlinx.coroutines.delay

// Kind 0 (a focus request one frame after a delay) of PreviewLoadJob.kt, with its constructor, moved out unchanged:
// nothing in the first commit builds it (no first-commit or built screen waits startTime + 120 ms and a frame before a
// focus request), and its frame callback app.frames.FrameCallback exists nowhere. Kind 1, the live preview's status
// timer, and kind 2, the metadata job run, are built.
class PreviewLoadJobRemoved {
    constructor(enabled: Boolean, startTime: Long, stateHolder: MutableState<Boolean>, provider: FocusRequester) :
        this(0, null, enabled, startTime, stateHolder, provider)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                if (!enabled) {
                    // When disabled, the focus request waits startTime plus 120 ms first, e.g. 300
                    // gives 420 ms.
                    delay(startTime + 120)
                }
                // One frame passes before focus is requested.
                withFrameNanos(FrameCallback(16))
                if ((stateHolder as MutableState<Boolean>).value) {
                    val requester = provider as FocusRequester
                    // Any exception from requestFocus is dropped, so the preview keeps running.
                    runCatching { requester.requestFocus() }
                }
                return Unit
            }


        }
        return null
    }
}
