package app.live

import app.livestate.LiveScreenState
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ProviderAwareCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 passes only non-empty lists; empty lists are dropped.
                if ((value as List<*>).isNotEmpty()) {
                    downstream.emit(value as T)
                }
            }
            1, 2 -> {
                // Prefer the active provider, otherwise fall back to any provider in the list.
                val providers = value as List<ProviderEntity>
                // With no active provider the first one is used; an empty list emits null.
                val firstOrNull = providers.firstOrNull { it.active } ?: providers.firstOrNull()
                downstream.emit(firstOrNull?.id as T)
            }
            3 -> {
                val state = value as LiveScreenState
                downstream.emit(state.selection as T)
            }
            4 -> {
                val state = value as LiveScreenState
                downstream.emit(state.selection as T)
            }
            else -> {
                // Other kinds pass only positive numbers; zero and negatives are dropped.
                if ((value as Number).toInt() > 0) {
                    downstream.emit(value as T)
                }
            }
        }
    }
}
