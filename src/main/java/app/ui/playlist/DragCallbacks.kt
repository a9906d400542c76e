package app.ui.playlist

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/** A wheel drag's start (DragPointerHandler): the travelled distance starts again from zero. */
class DragStartCallback(private val travelled: Ref.FloatRef, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        travelled.element = 0f
    }
}

/** A wheel drag's end or cancel (DragPointerHandler): the travelled distance is dropped. */
class DragStopCallback(private val travelled: Ref.FloatRef, private val kind: Int) : () -> Unit {
    override fun invoke() {
        travelled.element = 0f
    }
}
