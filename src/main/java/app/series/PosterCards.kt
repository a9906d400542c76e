@file:JvmName("PosterCards")

package app.series

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import favorites.MediaCard

/**
 * The poster card of the catalog grids (the release build's z5.e_2.e): SeriesScreenKt.SeriesCard
 * and FilterScreenKt.FilterGridCell call it. A 2:3 poster [width] dp wide (the grid's tile width),
 * the title over its foot and the selector halo while focused (favorites.MediaCard); [onFocus] when
 * it takes the focus, [onClick] opens it; [badge] (SeriesCard's watched mark,
 * app.tasks.WatchedLabelComposable kind 1) sits in the top-end corner. [key] (the series id, or the
 * filter result's "filter:<provider>:<remoteId>") is the card's test tag.
 * Java callers: `PosterCards.PosterCard(key, title, poster, modifier, onFocus, onClick, null, width,
 * badgeOrNull, composer, changed, defaults)` (defaults bit 64 = subtitle, 256 = badge).
 */
@Composable
fun PosterCard(
    key: Any,
    title: String,
    posterUrl: String?,
    modifier: Modifier,
    onFocus: () -> Unit,
    onClick: () -> Unit,
    subtitle: String? = null,
    width: Float,
    badge: (@Composable () -> Unit)? = null,
) {
    Box(modifier.width(width.dp).aspectRatio(2f / 3f)) {
        MediaCard(key.toString(), title, posterUrl, Modifier.fillMaxSize(), onFocus, onClick, ContentScale.Crop, false, subtitle)
        if (badge != null) {
            Box(Modifier.align(Alignment.TopEnd).padding(6.dp)) { badge() }
        }
    }
}
