@file:JvmName("CoilCompat")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/*
 * Plain wrappers, for Java callers, of coil-compose functions whose JVM names carry a '-'
 * (coil.compose.SingletonAsyncImageKt.AsyncImage-*). Named as the real functions.
 */

/** coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale). */
@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    coil.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
