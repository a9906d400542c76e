package shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the home screen tiles (HomeScreenKt.PlaylistsTile, TileBackground). */
object TileShapes {
    /** The playlists tile and the gradient layer under it. */
    @JvmField
    val rounded: CornerBasedShape = RoundedCornerShape(18.dp)
}
