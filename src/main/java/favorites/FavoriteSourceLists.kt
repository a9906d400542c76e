package favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import app.shadow.focusBorderFull

/**
 * A titled list of the add view's sources (playlists, then a playlist's categories): the first commit's
 * FavoriteLazyColumnContent fills the column, one FavoriteSourceItemContent row per item ([labelOf] its text, a click
 * [onClick] with the item), the row whose key ([keyOf]) is [selected]'s marked; it restarts through
 * FavoriteSourceContent.
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun ProviderCategoryList(
    items: List<Any?>,
    labelOf: (Any?) -> String,
    keyOf: (Any?) -> Any?,
    selected: Any?,
    title: String,
    onClick: (Any?) -> Unit,
) {
    // The content reads the arguments from the restart lambda, so that both paths read the same slots.
    val restart = FavoriteSourceContent(items, labelOf, keyOf, selected, title, onClick, 0)
    currentComposer.startRestartGroup(PROVIDER_CATEGORY_LIST_KEY)
    ProviderCategoryListContent(restart)
    currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

private const val PROVIDER_CATEGORY_LIST_KEY = 1113522870

@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
private fun ProviderCategoryListContent(arguments: FavoriteSourceContent) {
    val items = arguments.items as List<Any?>
    val keyOf = arguments.keyOf as (Any?) -> Any?
    val selectedKey = arguments.selected?.let(keyOf)
    val selectedIndex = items.indexOfFirst { keyOf(it) == selectedKey }.coerceAtLeast(0)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(arguments.title, color = Color(0xFFFFD978), fontSize = 17.sp)
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = FavoriteLazyColumnContent(
                items,
                keyOf,
                arguments.labelOf,
                selectedIndex,
                if (arguments.selected != null) Modifier.background(Color(0x33FFD978), RoundedCornerShape(8.dp)) else Modifier,
                arguments.onClick,
            ) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        )
    }
}

/** One row of a [ProviderCategoryList]: its label, focus halo and click. */
@Composable
fun CategoryRow(onClick: () -> Unit, label: String, modifier: Modifier) {
    var focused by remember { mutableStateOf(false) }
    Box(
        focusBorderFull(modifier.fillMaxWidth(), focused, RoundedCornerShape(8.dp), null, 2f, 12)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(label, color = if (focused) Color.White else Color(0xFFFFD978), fontSize = 17.sp)
    }
}
