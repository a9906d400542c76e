package app.tasks

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.icon.BottomItem
import app.icon.BottomNavigationBar
import app.reminders.ReminderHolder
import app.settings.TransferUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ActionThunk kinds as their callers build them: the bottom bar's tab press (kind 27, through
 * BottomNavigationBar.onItemSelected), the terms screen's interface toggle (kind 18) and the transfer
 * dialog's dismiss, which waits while a transfer is busy (kind 15).
 */
@RunWith(RobolectricTestRunner::class)
class ActionThunkTest {
    @Test
    fun tabPressOpensTheSectionOnceAndNotAgainWhenShown() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("movies") {}
        }
        val movies = BottomItem("movies", { _: Any? -> "Movies" }, null)

        BottomNavigationBar.onItemSelected("home", navController, movies)
        assertEquals("movies", navController.currentBackStackEntry!!.destination.route)
        val depth = navController.currentBackStack.value.size
        // The shown tab pressed again: nothing happens.
        BottomNavigationBar.onItemSelected("movies?x=1", navController, movies)
        assertEquals(depth, navController.currentBackStack.value.size)
    }

    @Test
    fun searchTabOpensSearchThroughTheActivationMonitor() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            composable("search") {}
        }
        // The search tab runs its navigation through DispatchingCallback kind 1 once the monitor marks it running.
        BottomNavigationBar.onItemSelected("home", navController, BottomItem("search", { _: Any? -> "Search" }, null))
        assertEquals("search", navController.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun interfaceToggleSwitchesBetweenTvAndMobile() {
        val chosen = mutableListOf<Any?>()
        ActionThunk({ m: Any? -> chosen.add(m) }, ReminderHolder.TV).invoke()
        ActionThunk({ m: Any? -> chosen.add(m) }, ReminderHolder.MOBILE).invoke()
        assertEquals(listOf(ReminderHolder.MOBILE, ReminderHolder.TV), chosen)
    }

    @Test
    fun transferDialogStaysOpenWhileBusy() {
        val open = mutableStateOf(true)
        // Mask 0: busy (bit 1 clear); mask 1: idle.
        ActionThunk(TransferUiState(0, null, null, null), 15, open).invoke()
        assertEquals(true, open.value)
        ActionThunk(TransferUiState(1, null, null, null), 15, open).invoke()
        assertEquals(false, open.value)
    }
}
