@file:JvmName("LockedChannelsRowsKt")

package app.parental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.tv.material3.Button
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.parental.LockedChannelsViewModel

/*
 * The members the locked-channels rows (LockedChannelsContent kinds 0 and 1) call that the tree lacks: the compiled
 * screen's provider row and lock toggle (android.support.v4.media.session.a_2.N and .O in the release build) and its
 * R8 lambda classes, written from their callers.
 */

/**
 * A playlist's row: a full-width button with the name and an arrow (AccountStateStore 1, its label). Restarted by
 * ParentalActionContent mode 0.
 */
@NonRestartableComposable
@Composable
fun ParentalRowButton(onClick: () -> Unit, label: String, modifier: Modifier) {
    currentComposer.startRestartGroup(PARENTAL_ROW_KEY)
    val content = remember(label) { AccountStateStore(label, 1) }
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
    currentComposer.endRestartGroup()?.updateScope(ParentalActionContent(label, onClick, modifier, 0) as (Composer, Int) -> Unit)
}

private const val PARENTAL_ROW_KEY = 1376411283

/** A folder's lock button; [content] shows its state (FolderContinuation 0). Restarted by ScreenLambda 0. */
@NonRestartableComposable
@Composable
fun LockToggle(onClick: () -> Unit, modifier: Modifier = Modifier, content: Function3<RowScope, Composer, Int, Unit>) {
    currentComposer.startRestartGroup(LOCK_TOGGLE_KEY)
    Button(onClick = onClick, modifier = modifier) { content.invoke(this, currentComposer, 0) }
    currentComposer.endRestartGroup()?.updateScope(ScreenLambda(0, 0, content, onClick, modifier) as (Composer, Int) -> Unit)
}

private const val LOCK_TOGGLE_KEY = 2041207146

/** Kind 0: a playlist row's click opens that playlist's folders. */
class ReportStep(
    private val viewModel: LockedChannelsViewModel,
    private val kind: Int,
    private val provider: ProviderEntity,
) : () -> Unit {
    override fun invoke() {
        viewModel.openProvider(provider)
    }
}

/** Kind 0: a folder row's lock button locks or unlocks the folder, against the folder state on screen. */
class ColdFolderException(
    private val viewModel: LockedChannelsViewModel,
    private val folder: CategoryEntity,
    private val folderState: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggle(folder, folderState.value as ParentalFolderState)
    }
}

/** Kind 0: the lock button's label, the folder's state. */
class FolderContinuation(private val kind: Int, private val locked: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        AccountStateStore(if (locked) "Locked" else "Unlocked", 5).invoke(scope, composer, changed)
    }
}
