package app.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/*
 * The section navigation of the larger form factors, beside MainScaffoldContent's content: the TV
 * sidebar (IconSet.Label) and the tablet rail (ComposableIcons.Icon). They offer the sections of the
 * mobile bottom bar (BottomNavigationBar.BOTTOM_ITEMS: home, live, movies, series, search, settings)
 * as icons, the current one lit by the same rule (a detail route keeps its section lit), and navigate
 * with the bottom bar's options (BottomNavNavigateAction: back to the graph's start, single top,
 * state restored; variant 1 for the sidebar, 2 for the rail). The sections' labels come from the
 * app's string table, which the tree lacks, so the icons (the app's hand-drawn set) go without labels.
 */

/** One section: its route and icon. */
private class Section(val route: String, val icon: IconType)

private val SECTIONS = listOf(
    Section("home", IconType.HOME),
    Section("live", IconType.TV),
    Section("movies", IconType.PLAY),
    Section("series", IconType.TABLE),
    Section("search", IconType.SEARCH),
    // The recordings list: the first commit's nav labels hold "Recordings" just before the settings (ItemSelector 13, 14).
    Section("recordings", IconType.RECORD),
    Section("settings", IconType.CATEGORIES),
)

/** As BottomNavigationBar.Content: the section of [route] counts as current, also on its detail routes. */
private fun isCurrent(currentRoute: String, route: String): Boolean =
    currentRoute.substringBefore('?') == route ||
        (route == "live" && currentRoute.startsWith("player")) ||
        (route == "movies" && currentRoute.startsWith("movies/")) ||
        (route == "series" && currentRoute.startsWith("series/"))

/** Opens [route] unless it is the current one (a second press on the current section does nothing). */
@Suppress("UNCHECKED_CAST")
private fun open(navController: NavHostController, currentRoute: String, route: String, variant: Int) {
    if (currentRoute.substringBefore('?') == route) return
    navController.navigate(route, BottomNavNavigateAction(navController, variant) as (androidx.navigation.NavOptionsBuilder) -> Unit)
}

/** A section's tile of the app's hand-drawn icon set (IconComposables.IconTile), titled by its route. */
@Composable
private fun SectionButton(section: Section, selected: Boolean, onClick: () -> Unit) {
    IconComposables.IconTile(section.icon, section.route, selected, onClick)
}

@Composable
private fun currentRoute(navController: NavHostController): String {
    val entry by navController.currentBackStackEntryAsState()
    // Before any back stack entry exists, the home section counts as current.
    return entry?.destination?.route ?: "home"
}

/** The TV sidebar: the sections in a column at the start of the screen. */
object IconSet {
    @JvmStatic
    @Composable
    fun Label(navController: NavHostController) {
        val current = currentRoute(navController)
        Column(
            modifier = Modifier.fillMaxHeight().padding(vertical = 24.dp, horizontal = 6.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            SECTIONS.forEach { section ->
                SectionButton(section, isCurrent(current, section.route)) { open(navController, current, section.route, 1) }
            }
        }
    }
}

/** The tablet rail: the sections in a row above the content. */
object ComposableIcons {
    @JvmStatic
    @Composable
    fun Icon(navController: NavHostController) {
        val current = currentRoute(navController)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            SECTIONS.forEach { section ->
                SectionButton(section, isCurrent(current, section.route)) { open(navController, current, section.route, 2) }
            }
        }
    }
}
