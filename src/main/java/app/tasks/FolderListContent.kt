package app.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.shadow.focusBorder
import com.quavezo.player.data.db.FavoriteFolderEntity

/**
 * The list of the "ADD TO FAVORITE FOLDER" dialog (ContentLambda's default kind; the compiled code
 * builds it as an R8 lambda `q.c0_2(folders, 10, onFolderSelected)`): one row per folder, 52 high,
 * full width, the folder name at the start; a click passes the folder to [onFolderSelected].
 * The compiled row is favorites/FavoriteFolderItem.java (still out of the build: it waits for
 * app.parental.ActionTask and a missing focus brush); when it builds, the rows should be
 * `FavoriteFolderItem(folders, onFolderSelected)`.
 */
class FolderListContent(
    private val folders: List<*>,
    private val onFolderSelected: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(folders.size) { index ->
            val folder = folders[index] as FavoriteFolderEntity
            val shape = RoundedCornerShape(10.dp)
            Box(
                focusBorder(Modifier.fillMaxWidth().height(52.dp), shape, null, 1f, 14)
                    .clip(shape)
                    .background(Color(0xFF1D2029))
                    .clickable { onFolderSelected(folder) },
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(folder.name, Modifier.padding(horizontal = 14.dp), color = Color.White, fontSize = 16.sp)
            }
        }
    }
}
