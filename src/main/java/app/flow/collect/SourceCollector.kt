package app.flow.collect

import ra.CoroutineScope
import ua.Flow

/**
 * Collects [source] into [target] through a [ChannelCollector]; [branch] picks the
 * collector variant. Branch 1 collects directly when the context is
 * `EmptyCoroutineContext` and otherwise switches to it with `withContext`.
 */
private suspend fun CoroutineScope.collectSource(
    branch: Int, source: Flow<Any?>, target: x0.u1_2,
) {
    // Branch 0 uses ChannelCollector mode 1, branch 1 uses mode 0, and every other value uses mode
    // 4.
    when (branch) {
        0 -> source.collect(ChannelCollector(target, 1))
        1 -> w9.EmptyCoroutineContext.let { onto ->
            if (onto == w9.EmptyCoroutineContext) {
                source.collect(ChannelCollector(target, 0))
            } else {
                // Recurses with branch 0, so collection inside the switched context uses mode 1.
                ra.withContext(onto) { collectSource(0, source, target) }
            }
        }
        else -> source.collect(ChannelCollector(target, 4))
    }
}
