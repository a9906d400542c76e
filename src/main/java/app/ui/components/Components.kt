package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A place held while content loads (app/ui/playlist/PlaceholderComposable kind 0 draws it): the
 * [message] if any, with a progress ring when [loading]; [fill] makes it take the whole space.
 */
@Composable
fun Placeholder(modifier: Modifier?, message: String?, fill: Boolean, loading: Boolean) {
    Box((modifier ?: Modifier).then(if (fill) Modifier.fillMaxSize() else Modifier), contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator()
        message?.let { Text(it) }
    }
}
