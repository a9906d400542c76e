package management

import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.flow.Flow

/*
 * The playlists the Settings screen manages (hide, delete, category hide and reorder), as
 * SettingsViewModel reads them (canManage, categories). A screen holds a ProviderIdentity taken
 * when it opened; an edit goes through only while the stored provider is still that one.
 */

/** Every stored playlist; each change re-checks what a settings screen holds. */
fun ProviderRepository.observeManagedProviders(): Flow<List<ProviderEntity>> = observeProviders()

/**
 * The stored provider [expected] was taken from, or null when it is gone or was changed since
 * (other server, user, password or backend config), as PlaylistCoroutine checks it before playing.
 */
suspend fun ProviderRepository.findManagedProvider(expected: ProviderIdentity): ProviderEntity? =
    providerDao.byId(expected.id)?.takeIf { expected.matches(it) }
