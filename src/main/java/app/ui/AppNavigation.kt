@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import app.playlist.SidebarSide
import app.reminders.ReminderHolder
import app.tasks.ContentWrapper
import app.tasks.NavigationCallback
import app.tasks.MainScaffoldContent
import app.tasks.NavigationLogger
import kotlinx.coroutines.flow.FlowCollector
import browser.pane.PaneDefaults

/** Routes at the top of the navigation: no back button there. */
private val TOP_LEVEL_ROUTES = setOf("home", "playlists", "match-day")

/**
 * The main navigation once the licence gate is ready and the terms accepted: the scaffold of the
 * form factor (MainScaffoldContent: sidebar on TV, bottom bar on mobile, rail on tablets) around
 * NavigationSection. [canNavigate] false keeps the restricted mode (GateState.mode).
 */
@Suppress("UNCHECKED_CAST")
@NonRestartableComposable
@Composable
fun MainNavHost(sidebarPosition: SidebarSide, canNavigate: Boolean) {
    // The host's restart group: when what it reads changes, ContentWrapper kind 0 composes it again.
    currentComposer.startRestartGroup(MAIN_NAV_HOST_KEY)
    MainNavHostContent(canNavigate)
    currentComposer.endRestartGroup()?.updateScope(
        ContentWrapper(sidebarPosition, canNavigate, 0, 0) as (Composer, Int) -> Unit
    )
}

private const val MAIN_NAV_HOST_KEY = -1416243396

@NonRestartableComposable
@Composable
private fun MainNavHostContent(canNavigate: Boolean) {
    val navController = rememberNavController()
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    val mobile = PaneDefaults.cache.current == ReminderHolder.MOBILE
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
    val showDialog = remember { mutableStateOf(false) }
    val backOwner = LocalOnBackPressedDispatcherOwner.current
    // Each destination reached is logged (NavigationLogger collects the back stack's entries).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(navController) { navController.currentBackStackEntryFlow.collect(NavigationLogger.INSTANCE as FlowCollector<NavBackStackEntry>) }
    // The surface's content is MainScaffoldContent (its receiver is the surface's BoxScope).
    Surface(Modifier.fillMaxSize()) {
        // The screens' material3 texts take the surface's content colour as its tv texts do (light on the dark surface).
        val surfaceScope = this
        CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides LocalContentColor.current) {
        MainScaffoldContent(
            route,
            navController,
            canNavigate,
            mobile && !isTablet,
            isTablet,
            !mobile && route !in TOP_LEVEL_ROUTES,
            backOwner,
            showDialog,
        ).invoke(surfaceScope, currentComposer, 0)
        }
    }
}

/**
 * The NavHost of the app's screens (graph: NavigationCallback kind 0), starting at "home". Where
 * the gate keeps navigation restricted, [onRestricted] runs instead of opening a detail screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NavigationSection(navController: NavHostController, canNavigate: Boolean, onRestricted: () -> Unit) {
    NavHost(
        navController = navController,
        startDestination = "home",
        builder = NavigationCallback(canNavigate, onRestricted, navController) as NavGraphBuilder.() -> Unit,
    )
}
