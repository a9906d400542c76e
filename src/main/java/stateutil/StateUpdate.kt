package stateutil

import androidx.compose.runtime.MutableState

/** Sets a Compose state to [value] (the shared state helper the PIN screens call as `state.update(value)`). */
fun <T> MutableState<T>.update(value: T) {
    this.value = value
}
