/*
 * Runs one provider task chosen by mode: mode 0 returns the provider's default row from the DAO,
 * and any other mode persists the provider, logs ordinary failures and returns Unit.
 */
package app.sync

import android.util.Log

import java.util.concurrent.CancellationException

internal class ProviderPersistJob(
    private val owner: ProviderRepository,
    private val providerId: Long,
    private val mode: Int,
) {
    suspend fun run(): Any = when (mode) {
        0 -> owner.providerDao.selectDefault(providerId)
        else -> {
            try {
                owner.persistProvider(providerId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.w(
                    "NOVA-NAV",
                    "stage=persist-failed provider=$providerId type=${error.javaClass.simpleName}",
                )
            }
            Unit
        }
    }
}
