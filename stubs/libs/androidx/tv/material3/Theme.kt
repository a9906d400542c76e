/*
 * MaterialTheme publishes its colour scheme, shapes and type scale as composition locals, also
 * setting bodyLarge as the text style and the scheme's onSurface as the content colour, and the
 * MaterialTheme object reads them back; each parameter defaults to the value already provided, so
 * a nested call without arguments keeps the enclosing theme.
 */
package androidx.tv.material3

/*
 * Stand-in for androidx.tv:tv-material (not served here): MaterialTheme, Shapes and Typography of tv material3
 * (LocalTextStyle is in Text.kt and LocalContentColor in ContentColor.kt, as in the real library), written on
 * Compose foundation and material3's type scale. Only the members the app calls.
 */

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Immutable
class Shapes(
    val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp),
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
)

/** The tv type scale; the styles are material3's baseline ones. */
@Immutable
class Typography(
    val displayLarge: TextStyle = M3.displayLarge,
    val displayMedium: TextStyle = M3.displayMedium,
    val displaySmall: TextStyle = M3.displaySmall,
    val headlineLarge: TextStyle = M3.headlineLarge,
    val headlineMedium: TextStyle = M3.headlineMedium,
    val headlineSmall: TextStyle = M3.headlineSmall,
    val titleLarge: TextStyle = M3.titleLarge,
    val titleMedium: TextStyle = M3.titleMedium,
    val titleSmall: TextStyle = M3.titleSmall,
    val bodyLarge: TextStyle = M3.bodyLarge,
    val bodyMedium: TextStyle = M3.bodyMedium,
    val bodySmall: TextStyle = M3.bodySmall,
    val labelLarge: TextStyle = M3.labelLarge,
    val labelMedium: TextStyle = M3.labelMedium,
    val labelSmall: TextStyle = M3.labelSmall,
)

private val M3 = androidx.compose.material3.Typography()

val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalTypography = staticCompositionLocalOf { Typography() }


@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        LocalTextStyle provides typography.bodyLarge,
        LocalContentColor provides colorScheme.onSurface,
        content = content,
    )
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}
