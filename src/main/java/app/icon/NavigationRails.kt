package app.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.tv.material3.Icon

/*
 * The section navigation of the larger form factors, beside MainScaffoldContent's content: the TV
 * sidebar (IconSet.Label) and the tablet rail (ComposableIcons.Icon). They offer the sections of the
 * mobile bottom bar (BottomNavigationBar.BOTTOM_ITEMS: home, live, movies, series, search, settings)
 * as icons, the current one lit by the same rule (a detail route keeps its section lit), and navigate
 * with the bottom bar's options (BottomNavNavigateAction: back to the graph's start, single top,
 * state restored; variant 1 for the sidebar, 2 for the rail). The sections' labels come from the
 * app's string table, which the tree lacks, so the icons go without labels.
 */

/** One section: its route and icon. */
private class Section(val route: String, val icon: ImageVector)

private val SECTIONS = listOf(
    Section("home", Icons.Filled.Home),
    Section("live", Icons.Filled.LiveTv),
    Section("movies", Icons.Filled.Movie),
    Section("series", Icons.Filled.Tv),
    Section("search", Icons.Filled.Search),
    // The recordings list: the first commit's nav labels hold "Recordings" just before the settings (ItemSelector 13, 14).
    Section("recordings", Icons.Filled.VideoLibrary),
    Section("settings", Icons.Filled.Settings),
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

@Composable
private fun SectionButton(section: Section, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = Modifier
            .padding(6.dp)
            .size(48.dp)
            .border(1.dp, if (focused) Color.White else Color.Transparent, shape)
            .background(if (selected) Color(0x33FFFFFF) else Color.Transparent, shape)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            section.icon,
            contentDescription = section.route,
            tint = if (selected || focused) Color.White else Color(0xFF9AA3B8),
        )
    }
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
