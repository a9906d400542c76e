@file:JvmName("NavigationCompat")

package app.compat

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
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
fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any) {
    // Not a Kotlin cast to the 4-argument function type: a ComposableLambda implements Function2..21 and
    // Kotlin's arity check takes the lowest (2), so that cast throws ClassCastException. Call it as Function4.
    val lambda = content as ComposableLambda
    builder.composable(route, arguments ?: emptyList()) { entry -> lambda.invoke(this, entry, currentComposer, 0) }
}
