@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import app.search.feedback.AnalyticsCategory
import app.search.feedback.SearchActivationMonitor

/**
 * Navigation asked from the settings screens (NavGraph.navigateFromSettings, whose body is lost):
 * opens [route] when the gate lets the app navigate ([canNavigate]), else runs [onRestricted] (the restricted-mode
 * dialog), as the home screen's ConditionalNavigationAction does with the same two arguments.
 */
fun navigateToRoute(navController: NavHostController, canNavigate: Boolean, onRestricted: () -> Unit, route: String) {
    if (canNavigate) {
        navController.navigate(route)
    } else {
        onRestricted()
    }
}

/**
 * Opens the player activity (com.quavezo.player.feature.player.QuavezoPlayerActivity) on [url], titled
 * [title]; [source] names the screen it came from (LIVE_BROWSER, MOVIE, EPISODE, SEARCH, REPLAY...).
 */
fun openPlayerRoute(context: Context, url: String, title: String, source: String) {
    val intent = Intent().setClassName(context, PLAYER_ACTIVITY)
        .putExtra(PLAYER_EXTRA_URL, url)
        .putExtra(PLAYER_EXTRA_TITLE, title)
        .putExtra(PLAYER_EXTRA_SOURCE, source)
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

const val PLAYER_ACTIVITY = "com.quavezo.player.feature.player.QuavezoPlayerActivity"
const val PLAYER_EXTRA_URL = "url"
const val PLAYER_EXTRA_TITLE = "title"
const val PLAYER_EXTRA_SOURCE = "source"

/**
 * Opens the search route (graph: "search?kind={kind}&categoryId={categoryId}&categoryName={categoryName}") on a category
 * as a tracked search activation: the callback RelaySession kind 0 marks it running and navigates. The
 * control name is ours (the compiled top is lost).
 */
fun trackSearch(navController: NavHostController, kind: String, categoryId: String, categoryName: String) {
    @Suppress("UNCHECKED_CAST")
    SearchActivationMonitor.begin("search-${kind.lowercase()}", AnalyticsCategory.NAVIGATION,
        app.tasks.RelaySession(navController, kind, categoryId, categoryName, 0) as (Long) -> Unit)
}

/** The filter route (graph: "filter?kind={kind}&categoryId={categoryId}&categoryName={categoryName}") of a category. */
fun buildCategoryFilterUrl(kind: String, categoryId: String, categoryName: String): String =
    categoryRoute("filter", kind, categoryId, categoryName)

private fun categoryRoute(route: String, kind: String, categoryId: String, categoryName: String): String =
    "$route?kind=${Uri.encode(kind)}&categoryId=${Uri.encode(categoryId)}&categoryName=${Uri.encode(categoryName)}"

/**
 * Opens the provider report ("analysis/report") on [target]: the report screen takes the content to
 * analyse from SourceAnalysisChannels.defaultChannel, where it is published first.
 */
fun openAnalysisReport(navController: NavHostController, target: app.sourceanalysis.SourceAnalysisTarget) {
    app.sourceanalysis.SourceAnalysisChannels.defaultScope.value = target
    navController.navigate("analysis/report")
}
