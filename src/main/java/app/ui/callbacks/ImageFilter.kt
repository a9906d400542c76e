package app.ui.callbacks

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws an Android [Drawable] (an app or channel icon loaded outside Compose) as a Compose image.
 * Compiled callers write `ImageFilter.INSTANCE.draw(drawable, composer, changed)` (app.tasks.ScreenContent
 * variant 4; its restart lambda is app.tasks.LambdaDispatcher kind 13).
 */
object ImageFilter {
    @Composable
    fun draw(drawable: Drawable) {
        val painter = remember(drawable) { BitmapPainter(drawable.toBitmap().asImageBitmap()) }
        Image(painter, contentDescription = null)
    }
}
