package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.ui.playlist.DialogButtonLambda

/**
 * Shared button contents of the confirmation dialogs (the delete-playlist confirmation of
 * app.ui.playlist.ProviderScreenLambda): Cancel is the compiled "Cancel" label of
 * DialogButtonLambda (kind 2), Delete its counterpart.
 */
object DialogSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cancelButtonContent: Function3<RowScope, Composer, Int, Unit> =
        DialogButtonLambda.twoLambda as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Text("Delete", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    }
}
