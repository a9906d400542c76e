package app.settings

import androidx.compose.runtime.MutableState
import app.sync.ProviderIdentityFactory
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The launch body of the providers section's playlist pick (AccountSettings.CategoryScreen's onPlaylistSelected,
 * RelaySession kind 7, which launches app.coroutine.tasks.ViewModelTask kind 15, a class that exists
 * nowhere): the picked playlist is checked to be still one the app manages (SettingsViewModel.canManage, which the
 * management list's own check, MultiActionCoroutine kind 8, also rests on); then it becomes the selected playlist and
 * the section moves on to the content-type step. A playlist removed meanwhile leaves the section as it is.
 */
fun playlistPick(
    viewModel: SettingsViewModel,
    playlist: ProviderEntity,
    selectedPlaylist: MutableState<ProviderEntity?>,
    listMode: MutableState<ListMode>,
): suspend CoroutineScope.() -> Unit = {
    if (viewModel.canManage(ProviderIdentityFactory.fromProvider(playlist))) {
        selectedPlaylist.value = playlist
        listMode.value = ListMode.TYPE
    }
}
