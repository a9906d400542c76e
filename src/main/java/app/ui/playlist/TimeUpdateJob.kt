package app.ui.playlist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The LaunchedEffect block of the home screen's header clock (HomeScreenKt.HeaderClock, kind 4): once a
 * second it writes the current time, formatted as the clock's first value ("hh:mm:ss a", Locale.US), to
 * [time]. It runs until the effect leaves the composition.
 */
class TimeUpdateJob(val time: MutableState<String>, val unused: Any?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend (CoroutineScope) -> Unit = {
        while (true) {
            delay(1000)
            time.value = SimpleDateFormat("hh:mm:ss a", Locale.US).format(Date())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
