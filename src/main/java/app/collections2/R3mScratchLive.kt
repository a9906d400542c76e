@file:JvmName("LiveScreenSupport")
@file:JvmMultifileClass

package app.collections2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quavezo.player.data.db.CategoryListItem

fun setToggle(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun isFolderUnlocked(categories: State<List<CategoryListItem>>, lockedKeys: State<Set<String>>, unlockedIds: State<Set<String>>, id: String?): Boolean {
    if (id == null) return false
    val folder = categories.value.firstOrNull { it.remoteId == id } ?: return false
    val locked = folder.locked || (folder.providerId.toString() + ":CAT:LIVE:" + id) in lockedKeys.value
    return locked && id !in unlockedIds.value
}
