package app.playlist

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Collector with two modes:
 * mode 0 forwards the string set stored under "folder_<index>" to [target];
 * mode 1 sends each value with its [index] into the [target] channel.
 */
class FolderSetCollector private constructor(
    val mode: Int,
    val target: Any,
    val index: Int
) : FlowCollector<Any?> {

    constructor(
        channel: Channel<IndexedValue<Any?>>,
        index: Int
    ) : this(1, channel, index)

    constructor(
        downstream: FlowCollector<Set<String>>,
        loader: FolderSetLoader,
        index: Int
    ) : this(0, downstream, index)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val downstream = target as FlowCollector<Set<String>>
                // The index is clamped to 1..16, so index 0 reads "folder_1" and index 20 reads
                // "folder_16".
                val folderKey = stringSetPreferencesKey("folder_" + index.coerceIn(1, 16))
                val stored = (value as Preferences)[folderKey]
                // A missing key is emitted as an empty set, so downstream never receives null.
                downstream.emit(stored ?: emptySet())
            }
            else -> {
                val channel = target as Channel<IndexedValue<Any?>>
                // send suspends while the channel is full, so a slow receiver holds this collector
                // back.
                channel.send(IndexedValue(index, value))
                // Let other collectors run between values
                yield()
            }
        }
    }
}
