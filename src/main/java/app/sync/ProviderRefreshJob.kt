/*
 * Forwards a provider id and optional action to the repository's refreshProvider.
 */
package app.sync

class ProviderRefreshJob(private val repository: ProviderRepository) {
    suspend operator fun invoke(providerId: Long, action: String?) = repository.refreshProvider(providerId, action)
}
