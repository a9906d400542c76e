/*
 * Requests one Xtream catalog action for a provider with a single query parameter, then passes the
 * response to XtreamCatalogClient.refreshIfNeeded together with a new ImportBatchWriter, and
 * returns that call's result.
 */
package app.sync2

import com.quavezo.player.data.db.ProviderEntity
import remote.XtreamImportTransport
import sync.ImportBatchWriter

internal suspend fun runProviderFetch(
        importer: XtreamCatalogClient,
        provider: ProviderEntity,
        action: String,
        paramKey: String,
        paramValue: String,
        replaceExisting: Boolean,
): Any? {
        // Read before the exclusive request starts, then given unchanged to the batch writer along
        // with replaceExisting.
        val knownKeys = importer.knownKeys
        val source =
                XtreamImportTransport.runExclusive(
                        provider,
                        action,
                        mapOf(paramKey to paramValue),
                )
        return XtreamCatalogClient.refreshIfNeeded(
                importer,
                provider,
                source,
                action,
                ImportBatchWriter(importer, knownKeys, replaceExisting, null),
        )
}
