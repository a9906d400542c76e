@file:JvmName("PosterImages")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest

/**
 * The sized poster image of a detail row (the release build's z5.e_2.a0(url, 320, 480)): a Coil
 * request of [url] decoded at [width] x [height] px, remembered per url and size, drawn by
 * coil's AsyncImage (app.compat.CoilCompat.AsyncImage for Java). No url, no image: null, and the
 * callers then leave the image and its spacer out.
 */
@Composable
fun rememberPosterModel(url: String?, width: Int, height: Int): ImageRequest? {
    val context = LocalContext.current
    return remember(url, width, height) {
        if (url.isNullOrBlank()) null else ImageRequest.Builder(context).data(url).size(width, height).build()
    }
}
