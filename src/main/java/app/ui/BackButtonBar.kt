@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.Button
import androidx.tv.material3.Icon

/**
 * The back button shown over the screens that are not top-level (MainScaffoldContent places it at
 * the bottom start of the main surface; its restart lambda is LambdaDispatcher kind 1). [onClick] is the
 * activity's back dispatch (ActionSupplier kind 1).
 */
@Composable
fun BackButtonBar(onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
