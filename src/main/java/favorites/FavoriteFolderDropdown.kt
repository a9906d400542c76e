package favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text

/** The folder picker's list action when its list has no entries: nothing to do (the picker always lists "+ ADD"). */
val noDropdownAction: () -> Unit = {}

/** The folder picker's focus callback: the picker keeps the focused entry through its selection callback only. */
val noFocusCallback: (Boolean) -> Unit = {}

/**
 * The option list of the favourites folder picker (m3/FavoritesUi.favoritesFolderPicker; the release build merged it
 * into a library-named class): [title] over one entry per option (key, label). An entry that takes the focus is
 * reported through [onSelect] and [onFocusChanged], a click through [onChoose] with its key; [selectedKey] is the
 * entry last focused. Entries before [startIndex] are left out; with no entries [emptyText] shows and a
 * click on it runs [onEmpty].
 */
@Composable
fun FavoriteFolderDropdown(
    title: String,
    options: List<Pair<String, String>>,
    selectedKey: String?,
    modifier: Modifier?,
    enabled: Boolean,
    startIndex: Int,
    onSelect: (String) -> Unit,
    onChoose: (String) -> Unit,
    onEmpty: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    itemSpacing: Float,
    focusBorderWidth: Float,
    emptyText: String? = null,
    tag: String? = null,
) {
    Column(
        (modifier ?: Modifier).let { if (tag != null) it.testTag(tag) else it },
        verticalArrangement = Arrangement.spacedBy((6 + itemSpacing).dp),
    ) {
        Text(title, color = Color(0xFFFFD978), fontSize = 18.sp)
        val shown = options.drop(startIndex)
        if (shown.isEmpty() && emptyText != null) {
            FavoriteOption(emptyText, fontSize = 15, onClick = onEmpty)
        }
        // The folders scroll under the title: a section has up to 16 of them.
        LazyColumn(verticalArrangement = Arrangement.spacedBy((6 + itemSpacing).dp)) {
            items(shown) { (key, label) ->
                Column(Modifier.onFocusChanged { if (it.isFocused) onSelect(key); onFocusChanged(it.isFocused) }) {
                    FavoriteOption(label, fontSize = 17, borderWidth = focusBorderWidth) {
                        if (enabled) onChoose(key)
                    }
                }
            }
        }
    }
}
