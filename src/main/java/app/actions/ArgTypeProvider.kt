package app.actions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * The builder lambdas of the navigation graph (app/tasks/NavigationCallback.java kind 0) and of a few
 * navigate calls, one per [kind]. Kinds 4 to 23 type a route argument: the ids (providerId, movie,
 * series and analysis ids) are Longs, the rest Strings; the query arguments of the search and filter
 * routes (kinds 6-8, 21-23) are optional. Kinds 5 and 26 to 29 are NavOptions of a navigate call (a category's search, playlist content, live,
 * checking, movies): a single copy of the screen on top.
 */
class ArgTypeProvider(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            4, 10, 16, 18, 19, 20 -> (receiver as NavArgumentBuilder).type = NavType.LongType
            6, 7, 8, 21, 22, 23 -> (receiver as NavArgumentBuilder).apply {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
            9, 11, 12, 13, 14, 15, 17 -> (receiver as NavArgumentBuilder).type = NavType.StringType
            5, 26, 27, 28, 29 -> (receiver as NavOptionsBuilder).launchSingleTop = true
            else -> throw IllegalArgumentException("Unknown navigation builder $kind")
        }
    }
}
