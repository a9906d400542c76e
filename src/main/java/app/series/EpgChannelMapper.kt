package app.series

import com.quavezo.player.data.db.EpgEntity
import com.quavezo.player.feature.guide.GuideViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 / 1 forward each emitted number minus [baseIndex], clamped to 0..12,
 * to the wrapped collector in [source].
 * kind 2 stores the emitted list under [baseIndex] in the guide's EPG map.
 */
internal class EpgChannelMapper(
    private val kind: Int,
    private val source: Any?,
    private val baseIndex: Long,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // With baseIndex 5, an emitted 9 gives 4, a 3 gives 0 and a 20 gives 12.
            0, 1 -> (source as FlowCollector<Int>).emit(((value as Number).toInt() - baseIndex).coerceIn(0L, 12L).toInt())
            else -> {
                val vm = source as GuideViewModel
                // Map plus replaces any earlier list stored under the same key.
                vm._epgByChannel.value = vm._epgByChannel.value + (baseIndex to (value as List<EpgEntity>))
            }
        }
    }
}
