package app.sync

import android.util.Log

import com.quavezo.player.data.db.CatalogPublicationEntity
import kotlinx.coroutines.flow.FlowCollector

internal class CatalogKindFilter(
    private val downstream: FlowCollector<Any?>,
    private val screenName: String,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 keeps publications whose kind equals the screen name uppercased. Any other mode wraps the
        // rows in a loaded ManagementReadState.
        when (mode) {
            0 -> downstream.emit((value as List<*>).filter {
                (it as CatalogPublicationEntity).kind == screenName.uppercase(java.util.Locale.ROOT)
            })
            else -> {
                @Suppress("UNCHECKED_CAST")
                val rows = value as List<Any?>
                Log.i("NOVA-MANAGEMENT", "screen=$screenName event=local-ready rows=${rows.size}")
                downstream.emit(ManagementReadState(rows, false, null as String?))
            }
        }
    }
}
