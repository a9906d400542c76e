@file:JvmName("FavoriteSettingsScreen")

package favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.internal.rememberComposableLambda
import app.parental.FolderActionsLambda
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import app.actions.RetainedLambda
import app.ui.playlist.FocusChangeHandler
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.feature.favorites.FavoriteSettingsViewModel
import focus.focusOutline

/**
 * The FAVORITE section of the settings (SettingsContent case 4; the release build's m5.l_2.e, restarted
 * by RetainedLambda kind 9 as FavoriteSettingsScreen.FavoriteSettings(index, onBack, viewModel)): the
 * favourite folders of one section (Live TV, Movies, Series: CacheKeyFactory), each with the four folder
 * actions in FavoriteAction order - rename, hide/show, PIN lock/unlock, clear - done by the tree's
 * FavoriteRenameOrPin / FavoriteVisibilityToggle / FavoriteClearOrPin, rename and clear behind FolderActionsLambda's
 * dialogs (variants 2 and 1). Locking asks for a PIN unless a
 * global PIN is set (FavoriteSettingsViewModel.hasGlobalPin). [step] is the settings section's step
 * (SettingsContent's badgeCount, 0 = the folder list). [onBack] is SettingsContent's CloseResourcesAction 1 (back to the
 * section wheel), the step the settings' own Left handler (app.series.KeyEventHandler's last kind) leaves to this section;
 * the section's key handling that ran it is lost. Back is the settings' own (ViewModelActions kind 3), as on every section.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun FavoriteSettings(step: Int, onBack: () -> Unit, viewModel: FavoriteSettingsViewModel?) {
    // Its restart is RetainedLambda kind 9; the content reads the arguments from it, so the restart and the
    // callers' calls read the content's slots the same way.
    val restart = RetainedLambda(step, onBack, viewModel, 0)
    currentComposer.startRestartGroup(FAVORITE_SETTINGS_KEY)
    FavoriteSettingsContent(restart)
    currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

private const val FAVORITE_SETTINGS_KEY = 1306046245
private const val FOLDER_DIALOG_KEY = -1220566800

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
private fun FavoriteSettingsContent(arguments: RetainedLambda) {
    val onBack = arguments.captured as () -> Unit
    val viewModel = arguments.extra as FavoriteSettingsViewModel?
    val model = viewModel ?: hiltViewModel<FavoriteSettingsViewModel>()
    var section by remember { mutableStateOf(CacheKeyFactory.LIVE) }
    val folders by remember(section) { model.folders(section) }.collectAsState(initial = emptyList())
    val hasGlobalPin by model.hasGlobalPin.collectAsState()
    // The open dialog: (folder, 0 = rename | 1 = PIN | 2 = clear confirm), null when none (FavoriteRenameOrPin's inputState).
    val input: MutableState<Pair<FavoriteFolderEntity, Int>?> = remember { mutableStateOf(null) }
    val lastAction: MutableState<FavoriteAction?> = remember { mutableStateOf(null) }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Favorite · ${section.label}", color = Color.White, fontSize = 18.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CacheKeyFactory.entries.forEach { entry ->
                FolderButton(entry.label) { section = entry }
            }
        }
        if (folders.isEmpty()) {
            Text("No folders", color = Color.Gray, fontSize = 14.sp)
        }
        folders.filterNotNull().forEach { folder ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                val flags = listOfNotNull("hidden".takeIf { folder.hidden }, "locked".takeIf { folder.locked })
                Text(
                    if (flags.isEmpty()) folder.name else folder.name + " (" + flags.joinToString() + ")",
                    color = Color.White,
                    fontSize = 15.sp,
                )
                FolderButton("Rename") { input.value = folder to 0 }
                FolderButton(if (folder.hidden) "Show" else "Hide") { FavoriteVisibilityToggle(model, folder, lastAction, 0).invoke() }
                FolderButton(if (folder.locked) "Unlock" else "PIN lock") {
                    when {
                        folder.locked -> FavoriteVisibilityToggle(model, folder, lastAction, 1).invoke()
                        hasGlobalPin -> FavoriteClearOrPin(model, folder, input, lastAction, 1).invoke()
                        else -> input.value = folder to 1
                    }
                }
                FolderButton("Clear") { input.value = folder to 2 }
            }
        }
    }

    val editing = input.value
    if (editing != null) {
        val (folder, branch) = editing
        val text = remember(editing) { mutableStateOf(if (branch == 0) folder.name else "") }
        val dismiss = { input.value = null }
        // Rename (variant 2) and clear confirm (variant 1) are FolderActionsLambda dialogs.
        if (branch != 1) Dialog(onDismissRequest = dismiss, properties = DialogProperties(usePlatformDefaultWidth = false), content = rememberComposableLambda(
            FOLDER_DIALOG_KEY, true,
            if (branch == 0) FolderActionsLambda(text, dismiss, FavoriteRenameOrPin(model, folder, input, lastAction, 0))
            else FolderActionsLambda(folder, dismiss, FavoriteClearOrPin(model, folder, input, lastAction, 0)),
        ) as @Composable () -> Unit)
        else Dialog(onDismissRequest = dismiss) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(24.dp)) {
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    label = { Text("PIN") },
                    singleLine = true,
                )
                FolderButton("OK") {
                    if (text.value.isNotBlank()) FavoriteRenameOrPin(model, folder, input, lastAction, branch).invoke(text.value.trim())
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun FolderButton(label: String, onClick: () -> Unit) {
    // FocusChangeHandler kind 2: the item's focus flag, logged as FAVORITE_<label> (NOVA-SETTINGS-FOCUS).
    val focused = remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = Modifier
            .onFocusChanged(FocusChangeHandler(label, focused, 2) as (FocusState) -> Unit)
            .focusOutline(shape = CircleShape, width = 1.dp),
    ) {
        Text(label)
    }
}
