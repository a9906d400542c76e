/*
 * Asks the owning repository to refresh channels for one provider id.
 */
package app.sync

internal class RefreshChannelsAction(
    private val owner: ProviderRepository,
    private val providerId: Long,
) {
    public suspend operator fun invoke() {
        owner.refreshChannels(providerId, false)
    }
}
