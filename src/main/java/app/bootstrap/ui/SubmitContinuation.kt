package app.bootstrap.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The typing effect of BootstrapUi.TerminalPrompt (its LaunchedEffect keyed on the text): the line is
 * typed into [typed] one character at a time, [charDelayMs] apart, after a short [startDelayMs].
 */
class SubmitContinuation(
    private val startDelayMs: Long,
    private val text: String,
    private val typed: MutableState<String>,
    private val charDelayMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        typed.value = ""
        delay(startDelayMs)
        for (end in 1..text.length) {
            typed.value = text.substring(0, end)
            delay(charDelayMs)
        }
    }
}
