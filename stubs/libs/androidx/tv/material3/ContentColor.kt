package androidx.tv.material3

/*
 * Stand-in for androidx.tv:tv-material (not served here): LocalContentColor, declared in ContentColor.kt as in
 * the real library (Java: ContentColorKt.getLocalContentColor()).
 */

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor = compositionLocalOf { Color.Black }
