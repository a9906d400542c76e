package app.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.actions.DispatchTask
import app.i18n.AppStrings
import app.i18n.LocalAppStrings
import app.sync2.ItemSelector

/*
 * The section navigation of the larger form factors, beside MainScaffoldContent's content: the TV
 * sidebar (IconSet.Label) and the tablet rail (ComposableIcons.Icon). They offer the sections of the
 * mobile bottom bar (BottomNavigationBar.BOTTOM_ITEMS: home, live, movies, series, search, settings)
 * as icons, the current one lit by the same rule (a detail route keeps its section lit), and navigate
 * with the bottom bar's options (BottomNavNavigateAction: back to the graph's start, single top,
 * state restored; variant 1 for the sidebar, 2 for the rail) through DispatchTask kinds 11 and 12. Each
 * section's tile (the app's hand-drawn icon set) is titled by its label from the app's string table.
 */

/**
 * The sidebar's sections (NavEntry) and the rail's (NavItem), each labelled from the app's string table by the
 * ItemSelector kind kept for it (the sidebar's 16-19, 13 "Recordings", 14; the rail's 25-28); the
 * search section reads the bottom bar's label (ItemSelector 11), the rail's recordings and settings the sidebar's.
 */
private val SIDEBAR = listOf(
    NavEntry("home", ItemSelector(16), IconType.HOME),
    NavEntry("live", ItemSelector(17), IconType.TV),
    NavEntry("movies", ItemSelector(18), IconType.PLAY),
    NavEntry("series", ItemSelector(19), IconType.TABLE),
    NavEntry("search", ItemSelector(11), IconType.SEARCH),
    // The recordings list: the nav labels hold "Recordings" just before the settings (ItemSelector 13, 14).
    NavEntry("recordings", ItemSelector(13), IconType.RECORD),
    NavEntry("settings", ItemSelector(14), IconType.CATEGORIES),
)

private val RAIL = listOf(
    NavItem("home", ItemSelector(25), IconType.HOME),
    NavItem("live", ItemSelector(26), IconType.TV),
    NavItem("movies", ItemSelector(27), IconType.PLAY),
    NavItem("series", ItemSelector(28), IconType.TABLE),
    NavItem("search", ItemSelector(11), IconType.SEARCH),
    NavItem("recordings", ItemSelector(13), IconType.RECORD),
    NavItem("settings", ItemSelector(14), IconType.CATEGORIES),
)

/** As BottomNavigationBar.Content: the section of [route] counts as current, also on its detail routes. */
private fun isCurrent(currentRoute: String, route: String): Boolean =
    currentRoute.substringBefore('?') == route ||
        (route == "live" && currentRoute.startsWith("player")) ||
        (route == "movies" && currentRoute.startsWith("movies/")) ||
        (route == "series" && currentRoute.startsWith("series/"))

/** A section's tile of the app's hand-drawn icon set (IconComposables.IconTile), titled by its label. */
@Composable
private fun SectionButton(icon: IconType, label: Function1<*, *>, selected: Boolean, onClick: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val title = (label as (AppStrings) -> Any?)(LocalAppStrings.current) as String
    IconComposables.IconTile(icon, title, selected, onClick)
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
            SIDEBAR.forEach { entry ->
                // A press opens the section unless it is the current one (DispatchTask kind 11).
                val open = DispatchTask(current.substringBefore('?'), entry, navController, 11)
                @Suppress("UNCHECKED_CAST")
                val title = (entry.labelOf as (AppStrings) -> Any?)(LocalAppStrings.current) as String
                NavItem(entry.icon, title, isCurrent(current, entry.route), false) { open.invoke() }
            }
        }
    }

    /**
     * One section of the sidebar (DetailScreens.NavItem, whose restart is NavContentLambda variant 0): the section's
     * tile ([IconComposables.IconTile]) titled [label], lit while [selected]. [active], DetailScreens.NavItem's second
     * flag, is kept by the restart only; what it showed is lost, the sidebar hands false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @NonRestartableComposable
    @Composable
    fun NavItem(icon: IconType, label: String, selected: Boolean, active: Boolean, onClick: () -> Unit) {
        currentComposer.startRestartGroup(NAV_ITEM_KEY)
        IconComposables.IconTile(icon, label, selected, onClick)
        currentComposer.endRestartGroup()?.updateScope(NavContentLambda(icon, label, selected, active, onClick, 0) as (Composer, Int) -> Unit)
    }

    private const val NAV_ITEM_KEY = 1783601527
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
            RAIL.forEach { item ->
                // As the sidebar's, by DispatchTask kind 12.
                val open = DispatchTask(current.substringBefore('?'), item, navController, 12)
                SectionButton(item.icon, item.labelOf, isCurrent(current, item.route)) { open.invoke() }
            }
        }
    }
}
