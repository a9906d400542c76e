/*
 * Encodes a link into a 320-pixel QR bitmap and checks its size, a white first pixel, and a
 * non-white pixel inside the top-left finder pattern.
 */
package app.ui

import androidx.compose.ui.graphics.toPixelMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeBitmapTest {
    @Test
    fun legalPageLinkEncodesToASquareCodeWithDarkFinderCorner() {
        val image = qrCodeBitmap("https://lumenmedia.example/privacy", 320)
        assertEquals(320, image.width)
        assertEquals(320, image.height)
        val pixels = image.toPixelMap()
        // The quiet zone is white; the top-left finder pattern starts right after it.
        assertEquals(0xFFFFFFFF.toInt(), pixels.buffer[0])
        // 320 / 23 is 13, so the probe is pixel (19, 19), which is index 19 * 320 + 19 = 6099, the
        // middle of the second module on each axis.
        val module = 320 / 23
        assertNotEquals(pixels.buffer[0], pixels.buffer[(module + module / 2) * 320 + module + module / 2])
    }
}
