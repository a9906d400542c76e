@file:JvmName("LockedChannelsScreenKt")

package app.parental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.parental.LockedChannelsViewModel
import widgets.ActionButton

/**
 * Route `locked-channels` (app/tasks/NavScreenContent kind 1; the compiled build's
 * android.support.v4.media.session.a_2.L): the playlists, then the folders of the chosen playlist and
 * kind, each locked or unlocked as a whole: the rows are LockedChannelsContent kinds 0
 * and 1; adult folders show "AUTO LOCKED" and have no lock button. The view model of the navigation entry is used when none is given.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.NonRestartableComposable
@Composable
fun LockedChannelsScreen(viewModel: LockedChannelsViewModel?) {
    currentComposer.startRestartGroup(LOCKED_CHANNELS_KEY)
    val model = viewModel ?: hiltViewModel<LockedChannelsViewModel>()
    val providerState by model.providerState.collectAsState()
    val selected by model.selectedIdentity.collectAsState()
    val kind by model.kind.collectAsState()
    val folderHolder = model.folders.collectAsState()
    val folderState = folderHolder.value
    val lockedState = model.locked.collectAsState()
    val providerFocus = remember { FocusRequester() }

    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Locked folders")
        if (providerState.error != null) {
            Text("The playlists could not be read")
            ActionButton("Retry", { model.retry() }, Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        val providers = (providerState.rows as List<ProviderEntity>?).orEmpty()
        if (selected == null) {
            // The playlists' rows: CoroutineAction kind 0 over LockedChannelsContent kind 0.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.fillMaxWidth(), content = CoroutineAction(providers, model, providerFocus, 0) as LazyListScope.() -> Unit)
            return@Column
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (k in listOf("LIVE", "MOVIE", "SERIES")) {
                // The labels take the screen's text colour (the chip's own default is dark grey, unreadable on the red).
                val labelColor = androidx.compose.material3.LocalContentColor.current
                FilterChip(selected = k == kind, onClick = { model.selectKind(k) }, label = { Text(k) },
                    colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(labelColor = labelColor, selectedLabelColor = labelColor))
            }
            ActionButton("Back", { model.closeProvider() }, Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        val folders = (folderState.read.rows as List<CategoryEntity>?).orEmpty()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton("Lock all", { model.setAll(folders, true) }, Modifier)
            ActionButton("Unlock all", { model.setAll(folders, false) }, Modifier)
        }
        // The folders' rows, each with its lock button or "AUTO LOCKED": RelaySession kind 1 over
        // LockedChannelsContent kind 1.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.fillMaxWidth(), content = app.tasks.RelaySession(folders, model, lockedState, folderHolder, 1) as LazyListScope.() -> Unit)
    }
    // Its restart is DispatchLambda kind 0, which calls it again with the same view model.
    currentComposer.endRestartGroup()?.updateScope(DispatchLambda(0, viewModel) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

private const val LOCKED_CHANNELS_KEY = 0x4c6f636b
