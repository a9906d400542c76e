package app.tasks

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * DeferredAction mode 0, as ContentNavigationAction's default kind runs it (open a playlist by id and name):
 * the playlist-content route gets the id and the name (spaces kept), and a second open of the same page
 * stays a single copy on top (ArgTypeProvider 26).
 */
@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    @Test
    fun opensThePlaylistPageOnceWithItsIdAndName() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable(
                "playlist-content/{providerId}/{playlistName}",
                arguments = listOf(navArgument("providerId") { type = NavType.LongType }),
            ) {}
        }

        DeferredAction(navController, 7L, "My list", 0).invoke()
        val entry = navController.currentBackStackEntry!!
        assertEquals("playlist-content/{providerId}/{playlistName}", entry.destination.route)
        assertEquals(7L, entry.arguments!!.getLong("providerId"))
        assertEquals("My list", entry.arguments!!.getString("playlistName"))

        DeferredAction(navController, 7L, "My list", 0).invoke()
        assertEquals(listOf("home", "playlist-content/{providerId}/{playlistName}"),
            navController.currentBackStack.value.mapNotNull { it.destination.route }.filter { it != navController.graph.route })
    }
}
