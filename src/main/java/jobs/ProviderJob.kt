package jobs

import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.ProviderEntity

/**
 * The account refresh (kind 5) that the account states run when their record of the provider is
 * stale: asks the provider for its account, which records the status and expiry.
 */
class ProviderJob(
    private val client: XtreamCatalogClient,
    private val provider: ProviderEntity,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        client.fetchProviderInfo(provider)
    }
}
