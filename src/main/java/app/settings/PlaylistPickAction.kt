package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sync.ProviderIdentityFactory
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The playlist pick of the providers section (AccountSettings.CategoryScreen's onPlaylistSelected; the
 * release build merged it into app.tasks.SwitchLambda as kind 7): in the screen's scope, the picked
 * playlist is checked to be still one the app manages (SettingsViewModel.canManage, which the
 * management list's own check, MultiActionCoroutine kind 8, also rests on); then it becomes the
 * selected playlist and the section moves on to the content-type step. A playlist removed meanwhile
 * leaves the section as it is.
 */
class PlaylistPickAction(
    private val scope: CoroutineScope,
    private val viewModel: SettingsViewModel,
    selectedPlaylist: State<ProviderEntity?>,
    private val listMode: MutableState<ListMode>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ProviderEntity) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val selectedPlaylist = selectedPlaylist as MutableState<ProviderEntity?>

    override fun invoke(playlist: ProviderEntity) {
        scope.launch {
            if (viewModel.canManage(ProviderIdentityFactory.fromProvider(playlist))) {
                selectedPlaylist.value = playlist
                listMode.value = ListMode.TYPE
            }
        }
    }
}
