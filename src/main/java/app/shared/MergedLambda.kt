package app.shared

import android.content.Context
import app.playback2.PlayerFactory
import app.tasks.AppDependencyContainer
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * The component supplier QuavezoApp hands to its ApplicationComponentManager (kind 2): it builds the
 * app's singleton component, AppDependencyContainer, around the application context.
 */
class MergedLambda(val kind: Int, val target: Any) : ComponentSupplier {
    override fun get(): Any = when (kind) {
        2 -> AppDependencyContainer(PlayerFactory(target as Context))
        else -> throw IllegalArgumentException("Unknown component supplier kind $kind")
    }
}
