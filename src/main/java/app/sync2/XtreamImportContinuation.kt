/*
 * Streams a JSON array of Xtream catalog rows, turns each object into a string map, then maps,
 * filters and emits the rows in batches to the caller. Paging works by counting accepted rows: the
 * first skipCount are dropped, and reading stops once limitCount rows have been emitted. Rows that
 * are not objects or that fail mapping are reported through rejectRow with a reason.
 */
package app.sync2

import android.os.SystemClock
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import com.quavezo.player.data.db.ProviderEntity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Returns the number of rows emitted; t0 is an elapsedRealtime reading used only by the closing
 * log, and a null filterRow accepts every mapped row.
 */
internal suspend fun <T> okio.BufferedSource.parseStreamPage(
        action: String,
        importer: XtreamCatalogClient,
        flushAt: Int,
        firstBatchSize: Int,
        skipCount: Int,
        limitCount: Int?,
        onIoYield: suspend () -> Unit,
        provider: ProviderEntity,
        mapObject: (Map<String, String?>) -> T?,
        emitRows: suspend (List<T>) -> Unit,
        t0: Long,
        filterRow: ((T) -> Boolean)?,
): Int {
        val reader =
                JsonReader(
                        this
                                .inputStream()
                                .reader(Charsets.UTF_8),
                )
        // Lenient mode lets the reader accept non-standard JSON such as unquoted names or
        // single-quoted strings.
        reader.isLenient = true
        val batch = ArrayList<T>(flushAt)
        var emitted = 0
        // matched counts rows that passed filterRow, skipped ones included, while emitted counts
        // only rows added to a batch.
        var matched = 0
        var targetBatchSize = firstBatchSize
        val matchSkip = skipCount.coerceAtLeast(0)
        var rowIndex = 0
        reader.beginArray()
        // Example: skipCount 3 and limitCount 2 drop accepted rows one to three, emit rows four
        // and five, then stop without reading the rest of the array.
        while ((limitCount == null || emitted < limitCount) && reader.hasNext()) {
                coroutineContext.ensureActive()
                // Runs only when a new batch is about to start and the skip window is over, so it
                // is not called for the skipped prefix.
                if (batch.isEmpty() && matched >= matchSkip) onIoYield()
                rowIndex++
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                        XtreamCatalogClient.rejectRow(
                                importer,
                                provider.id,
                                action,
                                rowIndex,
                                "non-object",
                        )
                }
                val row = HashMap<String, String?>(24)
                reader.beginObject()
                while (reader.hasNext()) {
                        val name = reader.nextName()
                        val value =
                                if (reader.peek() == JsonToken.BEGIN_ARRAY && name == "category_ids") {
                                        val ids = ArrayList<String>(4)
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                                when (reader.peek()) {
                                                        JsonToken.STRING -> ids.add(reader.nextString())
                                                        JsonToken.NUMBER -> ids.add(reader.nextString())
                                                        JsonToken.BOOLEAN ->
                                                                ids.add(reader.nextBoolean().toString())
                                                        JsonToken.NULL -> reader.nextNull()
                                                        else -> reader.skipValue()
                                                }
                                        }
                                        reader.endArray()
                                        ids.joinToString("\u001f").ifBlank {
                                                null
                                        }
                                } else if (
                                        reader.peek() == JsonToken.BEGIN_ARRAY &&
                                                name in StreamMetadataParser.genreKeys
                                ) {
                                        XtreamCatalogClient.readStringArray(reader)
                                } else if (
                                        reader.peek() == JsonToken.BEGIN_OBJECT &&
                                                name in StreamMetadataParser.genreKeys
                                ) {
                                        XtreamCatalogClient.readNameField(reader)
                                } else {
                                        // Numbers are read with nextString, so their text is kept
                                        // as written; any other array or object is skipped and
                                        // stored as null.
                                        when (reader.peek()) {
                                                JsonToken.STRING -> reader.nextString()
                                                JsonToken.NUMBER -> reader.nextString()
                                                JsonToken.BOOLEAN -> reader.nextBoolean().toString()
                                                JsonToken.NULL -> {
                                                        reader.nextNull()
                                                        null
                                                }
                                                else -> {
                                                        reader.skipValue()
                                                        null
                                                }
                                        }
                                }
                        row[name] = value
                }
                reader.endObject()
                // Series rows are keyed by series_id and every other action by stream_id; this
                // only chooses the reject reason.
                val idField = if (action == "get_series") "series_id" else "stream_id"
                val item =
                        mapObject(row)
                                ?: run {
                                        XtreamCatalogClient.rejectRow(
                                                importer,
                                                provider.id,
                                                action,
                                                rowIndex,
                                                when {
                                                        // Checked in order, so a row with a blank id reports
                                                        // missing-id even when its name is also null.
                                                        row[idField].isNullOrBlank() -> "missing-id"
                                                        row["name"] == null -> "missing-name"
                                                        else -> "invalid-fields"
                                                },
                                        )
                                }
                val accepted = filterRow?.invoke(item) ?: true
                if (accepted) {
                        // Accepted rows inside the skip window advance matched but are neither
                        // batched nor counted as emitted.
                        if (matched >= matchSkip) {
                                batch.add(item)
                                emitted++
                        }
                        matched++
                }
                // The first batch is flushed at firstBatchSize, every later one at flushAt.
                if (batch.size >= targetBatchSize) {
                        // A copy is emitted because batch is cleared and reused right after.
                        emitRows(batch.toList())
                        batch.clear()
                        targetBatchSize = flushAt
                }
        }
        // When the limit ended the loop, the array end and trailing-data check are skipped and the
        // rest of the source stays unread.
        if (limitCount == null || emitted < limitCount) {
                reader.endArray()
                // Any data after the top-level array aborts the import, even in lenient mode.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                        error("Trailing data in Xtream $action catalog response")
                }
        }
        // Flushes the partial last batch, whether the array ended or the limit was reached.
        if (batch.isNotEmpty()) emitRows(batch.toList())
        // skipped is capped at matchSkip, so it equals matchSkip once the skip window has been
        // passed.
        Log.d(
                "KESTREL-SYNC-TRACE",
                "provider=${provider.id} section=$action stage=IMPORT_STREAM_END emitted=$emitted" +
                        " skipped=${minOf(matched, matchSkip)} acceptedSeen=$matched" +
                        " elapsedMs=${SystemClock.elapsedRealtime() - t0}",
        )
        return emitted
}
