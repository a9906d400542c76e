/*
 * Checks the entered PIN with the parental view model when run as a suspend action, calling the
 * unlock callback on a match and otherwise raising the error flag and clearing the entry.
 */
package app.parental

import androidx.compose.runtime.MutableState
import com.quavezo.player.feature.parental.ParentalViewModel
import kotlinx.coroutines.CoroutineScope
import stateutil.update

internal class PinVerifyAction(
    private val viewModel: ParentalViewModel,
    private val onUnlocked: () -> Unit,
    private val pinState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.check(pinState.value)) {
            onUnlocked()
        } else {
            // The first two variants go through the shared state helper, the last sets the state directly.
            when (caseIndex) {
                0, 1 -> errorState.update(true)
                else -> errorState.value = true
            }
            // After a failed check the next attempt starts from an empty PIN, while a successful
            // check leaves the entry unchanged.
            pinState.value = ""
        }
    }
}
