@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.playlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.CategoryListKt

/**
 * Restart lambdas of the settings list rows; [kind] picks the row. Kind 1 (the only one built)
 * restarts CategoryListKt.SelectAllRow with its arguments and the caller's [changed] bits.
 */
class RowRestartLambda(
    private val label: String,
    private val checked: Boolean,
    private val summary: String,
    private val onClick: () -> Unit,
    private val onExitToSidebar: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            else -> CategoryListKt.SelectAllRow(label, checked, summary, onClick, onExitToSidebar, composer, updateChangedFlags(changed or 1))
        }
    }
}
