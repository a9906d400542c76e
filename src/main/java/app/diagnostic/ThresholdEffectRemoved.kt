package app.diagnostic

import androidx.navigation.m_2
import app.animation.CacheMetadata
import app.animation.DispatchHelpers
import app.animation.ListListener
import app.animation.MetricsRegistry
import app.animation.PlaybackEngine
import app.animation.RetryPolicy
import app.animation.SwitchBlock
import app.audit.FullAudit
import app.dust.DustLayerFunction
import app.runtime.Composables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Blocks of ThresholdEffect moved out unchanged: kinds 1, 2 and the registry branch (library bodies merged in by
 * R8: Transition.animateTo's frame loop, the ripple StateLayer's alpha animation (animatedAlpha.animateTo(targetAlpha,
 * spec)) and NavHost's seekable transition switch); nothing builds them.
 */
internal class ThresholdEffectRemoved(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
    private val threshold: Float,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val policy = target as RetryPolicy
                // The scale is read once and reused by every frame's signal.
                val value = PlaybackEngine.scaleOf(scope.coroutineContext)
                // Runs once per frame for as long as the scope stays active
                while (scope.isActive) {
                    val signal = DustLayerFunction(policy, value)
                    Composables.frameClock(currentCoroutineContext()).awaitFrame(signal)
                }
            }
            2 -> {
                val full = source as FullAudit
                val listener = full.listener as ListListener
                listener.notifyValue(threshold, target as CacheMetadata)
            }
            else -> {
                val registry = source as MetricsRegistry
                val entry = target as m_2
                // Only a positive threshold advances toward the target state.
                if (threshold > 0f) {
                    registry.advance(threshold, registry.targetState.value)
                }
                // Any nonzero threshold stops here, so the switch runs only for exactly zero.
                if (threshold != 0f) return
                val sink = registry.policy ?: return
                // Skips the switch when both current and target already equal entry; otherwise it
                // runs under registry.lock.
                if (registry.currentState.value == entry && registry.targetState.value == entry) return
                DispatchHelpers.withLock(registry.lock, SwitchBlock(registry, entry, sink, null))
            }
        }
    }
}
