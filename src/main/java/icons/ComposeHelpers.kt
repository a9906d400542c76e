/*
 * Builds the filled eye icon as an ImageVector on the first call and keeps it in a file-level
 * variable. Every later call returns that same stored instance instead of parsing the path data
 * again.
 */
@file:JvmName("ComposeHelpers")

package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Null until the first call of visibilityIcon; after that it holds the built vector.
 */
private var visibility: ImageVector? = null

/** The "visibility" (eye) icon of the watched badge (Material Icons Filled.Visibility, 24 x 24). */
fun visibilityIcon(): ImageVector = visibility ?: ImageVector.Builder(
    name = "Filled.Visibility",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).addPath(
    pathData = addPathNodes(
        "M12,4.5C7,4.5 2.73,7.61 1,12c1.73,4.39 6,7.5 11,7.5s9.27,-3.11 11,-7.5c-1.73,-4.39 -6,-7.5 -11,-7.5z" +
            "M12,17c-2.76,0 -5,-2.24 -5,-5s2.24,-5 5,-5 5,2.24 5,5 -2.24,5 -5,5z" +
            "M12,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3 3,-1.34 3,-3 -1.34,-3 -3,-3z",
    ),
    fill = SolidColor(Color.Black),
).build().also { visibility = it }
