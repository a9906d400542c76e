package app.coroutines

import app.audit.FullAuditController
import app.sync.BackupBundle
import app.sync.BackupManager
import app.sync.ProviderIdentity
import app.sync.ProviderRepository
import app.sync2.AccountStatus
import app.sync2.XtreamCatalogClient
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.categories.CategoriesViewModel
import com.quavezo.player.feature.series.SeriesListViewModel
import java.net.SocketTimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

/** CategoriesViewModel's check before "show all again": the playlist is still the listed one (no category list). */
suspend fun CategoriesViewModel.eligibleCategories(
    state: ProviderIdentity
) = eligible(state, emptyList())

/** The restore of a backup's decoded bundle (BackupManager.decryptBackup): one transaction over its rows. */
suspend fun BackupManager.mergeBackupPayload(payload: BackupBundle) =
    mergeBackup(payload)

/** The SERIES section's committed revision, read when no folder is chosen (PagedLoadCoroutine.loadSeriesPage). */
suspend fun SeriesListViewModel.loadSeriesCommittedRevision(providerId: Long) =
    catalog.catalogRevision(providerId, "SERIES")

/** The playlist manager's account check (refreshProvider): the account's status, or a failure after 12 s. */
suspend fun XtreamCatalogClient.checkAccountWithDeadline(
    provider: ProviderEntity
): AccountStatus {
    // After 12 s the null from withTimeoutOrNull is rethrown as SocketTimeoutException, so callers
    // get an I/O-style failure and never a silent null.
    return withTimeoutOrNull(12000L) { loadStatus(provider) }
        ?: throw SocketTimeoutException(
            "Account check deadline"
        )
}

/** The live sync's stage emptied before its pages are staged (syncXtreamSection): channels and category links. */
suspend fun ProviderRepository.cleanupLiveLinksFor(provider: ProviderEntity) {
    this.catalogFor(provider.id, "LIVE").cleanupLiveLinks(provider.id, "LIVE")
}

/**
 * The full audit's device-configuration step (FullAuditController.startRefresh, after the playlists): saved manual DNS
 * codes re-resolved, then the backend's device configuration imported; its errors count as failed audits.
 */
suspend fun FullAuditController.importDeviceConfigForAudit(
    counters: Ref.IntRef
) {
    val import = config.updateManualDns(device.current())
    counters.element += import.errors.size
    app.telemetry.Telemetry.logEvent(
        "full-device-config-complete",
        mapOf(
            "imported" to import.imported.toString(),
            "removed" to import.removed.toString(),
        ),
        1
    )
}
