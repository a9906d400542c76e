@file:JvmName("MovieScreenComponents")
@file:JvmMultifileClass

package app.movies.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/*
 * The small state writers of the movie screen that the compiled screen pieces call (R8 kept them
 * as static members of the screen's class): each stores [value] in [receiver].
 */

/** Constant the compiled pieces read before their key handling (the screen class's stability value). */
const val zero: Int = 0

fun setExpanded(receiver: MutableState<Boolean>, value: Boolean) {
    receiver.value = value
}

fun setVisible(receiver: MutableState<Boolean>, value: Boolean) {
    receiver.value = value
}

fun setLoading(receiver: MutableState<Boolean>, value: Boolean) {
    receiver.value = value
}

fun setFlag(receiver: MutableState<Boolean>, value: Boolean) {
    receiver.value = value
}

fun setBooleanState(receiver: MutableState<Boolean>, value: Boolean) {
    receiver.value = value
}

fun setPageIndex(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}

fun setStripPage(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}

fun setStripIndex(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}

fun setRowOffset(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}

fun setPageOffset(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}

fun setIntState(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}

fun moveToPreviousRow(receiver: MutableIntState, value: Int) {
    receiver.intValue = value
}
