@file:JvmName("NavigationCompat")

package app.compat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/*
 * Plain wrappers, for Java callers, of navigation-compose members that Java can't call as they are
 * (Kotlin default arguments of a composable-typed parameter). Each is named as the real member.
 */

/**
 * NavGraphBuilder.composable(route, arguments) { entry -> content }: [content] is the route's composable
 * lambda as Java builds it (ComposableLambdaKt.composableLambdaInstance over a 4-argument lambda:
 * AnimatedContentScope, NavBackStackEntry, Composer, changed flags). Null [arguments]: none.
 */
@Suppress("UNCHECKED_CAST")
fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any) {
    builder.composable(
        route,
        arguments ?: emptyList(),
        content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    )
}
