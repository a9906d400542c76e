/*
 * Suspends on the view model's bootstrap awaitCatalogById call for the stored account id and
 * returns nothing when it completes.
 */
package app.settings

import com.quavezo.player.feature.settings.AccountPlaylistViewModel

private class BootstrapContinuation(
    private val viewModel: AccountPlaylistViewModel,
    private val accountId: Long,
) {
    suspend operator fun invoke() {
        viewModel.bootstrap.awaitCatalogById(accountId)
    }
}
