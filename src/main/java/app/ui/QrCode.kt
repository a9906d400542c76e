package app.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import app.parental.ScreenLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * A QR code of [content] drawn as an image (the account screen's legal tiles show one per legal
 * page link). The code is encoded once per content and size, [sizePx] pixels square, black
 * modules on white with a one-module quiet zone.
 */
@NonRestartableComposable
@Composable
fun QrCodeImage(content: String, contentDescription: String?, modifier: Modifier, sizePx: Int) {
    // Restarted by app/parental/ScreenLambda (kind 2).
    currentComposer.startRestartGroup(QR_CODE_IMAGE_KEY)
    val bitmap = remember(content, sizePx) { qrCodeBitmap(content, sizePx) }
    Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier)
    currentComposer.endRestartGroup()?.updateScope(
        ScreenLambda(content, contentDescription, modifier, sizePx, 0) as (Composer, Int) -> Unit
    )
}

private const val QR_CODE_IMAGE_KEY = -1399035585

/** Encodes [content] as a QR code bitmap of [sizePx] x [sizePx] pixels. */
fun qrCodeBitmap(content: String, sizePx: Int): ImageBitmap {
    val matrix = QRCodeWriter().encode(
        content,
        BarcodeFormat.QR_CODE,
        sizePx,
        sizePx,
        mapOf(EncodeHintType.MARGIN to 1),
    )
    val pixels = IntArray(matrix.width * matrix.height)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            pixels[y * matrix.width + x] = if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
    }
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
    return bitmap.asImageBitmap()
}
