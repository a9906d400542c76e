/*
 * Suspends to return whatever the view model's canManage reports for the stored provider identity.
 */
package app.settings

import app.sync.ProviderIdentity
import com.quavezo.player.feature.settings.SettingsViewModel

private class CanManageContinuation2(
    private val viewModel: SettingsViewModel,
    private val identity: ProviderIdentity,
) {
    suspend operator fun invoke() = viewModel.canManage(identity)
}
