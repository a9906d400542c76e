@file:JvmName("PointerInputCompat")

package app.compat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * Plain wrappers, for Java callers, of androidx.compose.ui.input.pointer members whose JVM names carry
 * a '-' (value classes Offset and IntSize): the compiled pointer handlers read them as packed longs
 * (x or width in the high 32 bits, y or height in the low 32 bits), as R8 left them.
 */

/** PointerInputScope.size (IntSize, JVM name getSize-YbymL2g), packed: width high, height low. */
fun getSize(scope: PointerInputScope): Long =
    (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)

/** The packed value of a boxed Offset (a gesture callback's argument as Java sees it): x bits high, y bits low. */
fun unboxOffset(offset: Any): Long {
    val o = offset as Offset
    return (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * detectTapGestures(onDoubleTap = .., onTap = ..) with onLongPress and onPress at their defaults (the R8 `$default`
 * form the compiled handlers call, mask 6; javac can't call the synthetic `$default` method).
 */
suspend fun detectTapGestures(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?) =
    scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap)
