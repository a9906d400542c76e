/*
 * Runs one of two provider jobs picked by kind: 0 clears membership rows for imported keys, and
 * any other value resolves a saved favourite. Owner and input are cast to fit kind, so a
 * mismatched pair throws ClassCastException.
 */
package app.sync

import com.quavezo.player.data.db.CatalogMergeStats
import com.quavezo.player.data.db.FavoriteEntity
import com.quavezo.player.data.db.MembershipKey

internal class ProviderMembershipTask(
    private val kind: Int,
    private val owner: Any,
    private val providerId: Long,
    private val input: Any,
) {
    suspend fun invoke(): Any? = when (kind) {
        0 -> clearMembership(owner as CatalogSync, input as List<MembershipKey>)
        else -> resolveFavorite(owner as FavoriteMigrator, input as FavoriteEntity)
    }

    private suspend fun clearMembership(sync: CatalogSync, imported: List<MembershipKey>): CatalogMergeStats {
        sync.stagingDao.clearMembershipChunk(providerId, imported.map { it.rowId })
        return CatalogMergeStats(0, 0, 0)
    }

    private suspend fun resolveFavorite(migrator: FavoriteMigrator, saved: FavoriteEntity): Any? {
        // The given provider is used only when it is not remote-managed and matches the
        // favourite's source key. Otherwise exactly one provider must match, and with none or
        // several, null goes to the resolver.
        val provider = migrator.providerDao.byId(providerId)
            ?.takeIf { !it.remoteManaged && ProviderUrls.buildProviderId(it) == saved.sourceKey }
            ?: migrator.providerDao.all().singleOrNull { ProviderUrls.buildProviderId(it) == saved.sourceKey }
        return FavoriteResolver.instance.resolveFavorite(migrator.database, provider, saved)
    }
}
