@file:JvmName("MovieScreenComponents")
@file:JvmMultifileClass

package app.movies.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quavezo.player.data.db.CategoryListItem

/*
 * The locked-folder checks of the movie screen that the compiled pieces call (R8 kept them as
 * static members of the screen's class). Worked out from their callers: a locked folder opens only
 * after the parental PIN, and one folder at a time stays open (MoviesViewModel.authorizeLockedCategory,
 * relockCategory); leaving the folder relocks it.
 */

/**
 * True when the folder [id] is the one unlocked in this PIN session: the screen's [unlockedFolder]
 * holds it and the view model's authorization ([authorized], a "<provider>:CAT:MOVIE:<id>" key)
 * is for it. OpenMovieAction opens a movie of a locked folder only then; leaving the grid
 * relocks such a folder (MoviesKeyHandler, ContentFocusAction).
 */
fun isCategoryFocused(unlockedFolder: MutableState<String?>, authorized: State<String?>, id: String): Boolean =
    unlockedFolder.value == id && authorized.value?.endsWith(":CAT:MOVIE:$id") == true

/**
 * True when entering the folder [id] needs the parental PIN first: it is locked (marked locked in
 * [folders], or its "<provider>:CAT:MOVIE:<id>" key is in [lockedKeys]) and not the folder unlocked
 * in this session ([isCategoryFocused]). The callers then only focus the folder / ask for the PIN.
 */
fun isCategoryActive(
    folders: List<CategoryListItem>,
    lockedKeys: MutableState<Set<String>?>,
    unlockedFolder: MutableState<String?>,
    authorized: State<String?>,
    id: String,
): Boolean {
    val folder = folders.firstOrNull { it.remoteId == id } ?: return false
    val locked = folder.locked || lockedKeys.value?.contains("${folder.providerId}:CAT:MOVIE:$id") == true
    return locked && !isCategoryFocused(unlockedFolder, authorized, id)
}
