package app.providers

import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import com.quavezo.player.data.db.ProviderEntity

/**
 * The provider an identity was taken from, while it still exists unchanged (same id, kind, URL,
 * credentials and remote config id); null once it was deleted or edited.
 */
suspend fun ProviderRepository.findProvider(identity: ProviderIdentity): ProviderEntity? =
    providerDao.byId(identity.id)?.takeIf { identity.matches(it) }
