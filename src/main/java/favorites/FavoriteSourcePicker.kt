package favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.Text
import com.quavezo.player.data.db.FavoriteFolderEntity

/**
 * The folder chooser of an item being added (the picker's o0_2.a): one FavoriteFolderItem row per visible folder of
 * the section (a click hands the folder's slot to [onFolderPicked], the picker's DispatchLambda kind 2), then Cancel.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FavoriteFolderChooser(
    folders: List<FavoriteFolderEntity?>,
    onFolderPicked: (Any?) -> Any?,
    onDismiss: () -> Unit,
) {
    val rowContent = FavoriteFolderItem(folders, onFolderPicked) as @Composable LazyItemScope.(Int) -> Unit
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color(0xFF10131C)).padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("ADD TO FAVORITE FOLDER", color = Color(0xFFFFD978), fontSize = 18.sp)
            LazyColumn(Modifier.heightIn(max = 320.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(folders.size, itemContent = rowContent)
            }
            FavoriteOption("Cancel", fontSize = 16, onClick = onDismiss)
        }
    }
}
