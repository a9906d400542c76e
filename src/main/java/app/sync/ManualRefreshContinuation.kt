/*
 * Runs a user-triggered refresh over a list of providers and publishes progress through
 * refreshState as it goes. Providers are loaded, hidden ones are dropped and the priority provider
 * is moved first. Each provider then passes an account check (Xtream only) and a restriction check
 * before its sections are refreshed one at a time, foreground section first. Section, account and
 * restriction counters build up across the loop and are returned in RefreshResult, and catalog
 * completion is written under the provider's mutex only when all of that provider's sections
 * succeed.
 */
package app.sync

import android.os.SystemClock
import app.audit.SyncFailure
import android.util.Log
import app.sync2.AccountStatus
import app.telemetry.Telemetry
import com.quavezo.player.data.db.PlaylistBootstrapEntity
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

suspend fun ProviderRepository.runManualRefresh(
    providerIds: List<Long>,
): RefreshResult {
    // Monotonic clock for the elapsed times in the logs; wall-clock time is used only for
    // timestamps that are stored or reported.
    val started = SystemClock.elapsedRealtime()
    Telemetry.log("Last manual refresh", System.currentTimeMillis().toString())
    Telemetry.log(
        event = "manual-start",
        fields = mapOf("trigger" to "MANUAL", "operation" to "FULL"), 0,
    )
    Log.i("ACME-REFRESH", "event=started scope=all owner=repository")
    // Run-wide counters: completed and failed count sections, accounts counts Xtream providers
    // whose account check failed, and total counts the sections of restricted providers.
    var completed = 0
    var failed = 0
    var accounts = 0
    var total = 0

    // Duplicate ids are fetched once, and ids with no stored provider are dropped without notice.
    val loaded = providerIds.distinct().mapNotNull { providerDao.byId(it) }
    // For example, "42:MOVIE" gives 42. If the key is absent or its prefix is not a number, the
    // first active loaded provider is used, and the result can still be null.
    val priorityProviderId = foregroundSectionKey?.substringBefore(':')?.toLongOrNull()
        ?: loaded.firstOrNull { it.active }?.id
    // sortedBy on a Boolean puts false first and is stable, so the priority provider leads and the
    // others keep their order.
    val providers = loaded
        .filterNot { hiddenStore.loadHidden(it) }
        .sortedBy { it.id != priorityProviderId }

    // Planned section count: one Xtream and one M3U provider give 3 + 1 = 4. Unknown kinds add 0,
    // and Xtream providers later skipped by the account check still count here.
    val units = providers.map { provider ->
        if (provider.kind in setOf("XTREAM", "STALKER")) 3 else if (provider.kind == "M3U") 1 else 0
    }.sum()
    refreshState.value = RefreshState(isRunning = true, totalSections = units)

    providers.forEach { provider ->
        // Xtream accounts must report a known status before their catalog is refreshed.
        if (provider.kind == "XTREAM") {
            try {
                // The cast and the status check both throw on an unexpected answer, so a wrong
                // type or an unknown status goes to the same catch as a failed request.
                val status = (xtreamClient.fetchProviderInfo(provider) as AccountStatus).status.lowercase(Locale.ROOT)
                check(status in setOf("active", "expired", "inactive", "disabled", "banned")) {
                    "Account status is unconfirmed"
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown before the general catch so that it ends the run
                // instead of counting as a failed account check.
                throw error
            } catch (error: Throwable) {
                accounts += 1
                Telemetry.log(
                    event = "account-check-failed",
                    fields = mapOf(
                        "providerId" to provider.id.toString(),
                        "failureType" to SyncFailure.classify(error).category,
                    ), 0,
                )
                // Acts as continue: the provider gets no section refresh and no catalog
                // completion.
                return@forEach
            }
        }

        if (isRestricted(provider)) {
            // Restricted providers add 3 for Xtream or Stalker and 1 for any other kind, whereas
            // units counts unknown kinds as 0.
            total += if (provider.kind == "XTREAM" || provider.kind == "STALKER") 3 else 1
            // The catalog is finished and coverage is saved with true without downloading any
            // section.
            providerMutex(provider.id).withLock {
                finishProviderCatalog(provider)
                coverage.saveCoverage(provider, true, System.currentTimeMillis())
            }
            Telemetry.log(
                event = "trigger-skipped",
                fields = mapOf(
                    "providerId" to provider.id.toString(),
                    "reason" to "account-restricted",
                ), 0,
            )
            return@forEach
        }

        val providerStarted = SystemClock.elapsedRealtime()
        Log.i(
            "ACME-REFRESH",
            "event=started providerId=${provider.id} kind=${provider.kind} owner=repository",
        )
        // Snapshot of the run-wide failure count, so that failures from this provider alone can be
        // detected after its sections.
        val failedBefore = failed
        val sections = when (provider.kind) {
            "XTREAM", "STALKER" -> listOf(
                "LIVE",
                "MOVIE",
                "SERIES",
            )

            "M3U" -> listOf("LIVE")
            else -> emptyList()
        }
        // For example, "42:MOVIE" gives MOVIE for provider 42. Provider 7 falls back to its stored
        // preference instead, which may be null.
        val foregroundSection = foregroundSectionKey
            ?.takeIf { it.startsWith("${provider.id}:") }
            ?.substringAfter(':')
            ?: prefs.getString("lastForegroundSection:${provider.id}", null)

        // The stable sort moves the foreground section first and keeps the listed order for the
        // rest. Progress counters are published before each section starts.
        sections.sortedBy { it != foregroundSection }.forEach { section ->
            refreshState.value = refreshState.value.copy(
                providerId = provider.id,
                providerName = provider.name,
                section = section,
                message = "DOWNLOADING CATALOG\u2026",
                completedSections = completed,
                failedSections = failed,
            )
            val key = sectionKey(provider.id, section)
            // The key stays in this set only while the section runs, because the finally block
            // removes it on success, failure and cancellation.
            manualRefreshProtectedSections.add(key)
            try {
                val categoryId = lastCategoryId(provider.id, section)
                // An already active job for this section suppresses the priority folder fetch.
                val running = sectionJobs[sectionKey(provider.id, section)]?.isActive == true
                // The folder last viewed in the foreground section is fetched before the full section.
                if (provider.id == priorityProviderId &&
                    section == foregroundSection &&
                    provider.kind == "XTREAM" &&
                    section in setOf("MOVIE", "SERIES") &&
                    !categoryId.isNullOrBlank() &&
                    !categoryId.startsWith("__") &&
                    !running
                ) {
                    // The folder is fetched first only when it is not yet loaded; blank ids and
                    // ids starting with "__" never take this path.
                    if (categoryId !in loadedCategoryIds(provider.id, section)) {
                        refreshState.value = refreshState.value.copy(
                            categoryId = categoryId,
                            message = "UPDATING ACTIVE FOLDER\u2026",
                        )
                        try {
                            refreshCategory(provider.id, section, categoryId).await()
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Throwable) {
                            // A failed folder fetch is only logged, and the full section refresh
                            // below still decides whether the section counts as failed.
                            Telemetry.log(
                                "ACME-REFRESH",
                                "priority-folder-fallback",
                                mapOf(
                                    "providerId" to provider.id.toString(),
                                    "section" to section,
                                    "categoryId" to categoryId,
                                    "failureType" to SyncFailure.classify(error).category,
                                    "reason" to "continue-authoritative-section",
                                ),
                            )
                        }
                        refreshState.value = refreshState.value.copy(
                            categoryId = null,
                            message = "DOWNLOADING CATALOG\u2026",
                        )
                    }
                }
                // The section counts as completed only after this refresh finishes without
                // throwing.
                val rows = refreshSection(provider.id, section, true).await()
                completed += 1
                Log.i(
                    "ACME-REFRESH",
                    "event=section-completed providerId=${provider.id} section=$section " +
                        "rows=$rows owner=repository",
                )
            } catch (error: CancellationException) {
                Log.i(
                    "ACME-REFRESH",
                    "event=section-cancelled providerId=${provider.id} section=$section " +
                        "reason=${SyncFailure.classify(error).userMessage}",
                )
                // Rethrowing leaves the whole loop, so the final state update and the
                // RefreshResult below are not reached.
                throw error
            } catch (error: Throwable) {
                // Other failures are counted and logged with the innermost cause, and the loop
                // moves on to the next section.
                failed += 1
                val root = rootCause(error)
                Log.w(
                    "ACME-REFRESH",
                    "event=section-failed providerId=${provider.id} section=$section" +
                        " errorCategory=${SyncFailure.classify(error).category}" +
                        " rootCause=${root.javaClass.name}" +
                        " message=${SyncFailure.classify(error).userMessage}",
                )
            } finally {
                manualRefreshProtectedSections.remove(key)
            }
        }

        val elapsed = SystemClock.elapsedRealtime() - providerStarted
        // Any section failure for this provider skips completion. A provider with no known
        // sections takes neither branch and logs nothing.
        if (failed > failedBefore) {
            Log.w(
                "ACME-REFRESH",
                "event=completed-with-errors providerId=${provider.id} elapsedMs=$elapsed",
            )
        } else if (sections.isNotEmpty()) {
            providerMutex(provider.id).withLock {
                finishProviderCatalog(provider)
                val now = System.currentTimeMillis()
                // A bootstrap row is created if missing, so that one exists before
                // markCatalogReady.
                if (bootstrapDao.get(provider.id) == null) {
                    bootstrapDao.upsert(PlaylistBootstrapEntity(provider.id))
                }
                bootstrapDao.markCatalogReady(provider.id, now)
                // Coverage is saved with false here, against true for restricted providers.
                coverage.saveCoverage(provider, false, now)
            }
            Log.i(
                "ACME-REFRESH",
                "event=completed providerId=${provider.id} elapsedMs=$elapsed",
            )
        }
    }

    val elapsed = SystemClock.elapsedRealtime() - started
    if (failed > 0) {
        Log.w(
            "ACME-REFRESH",
            "event=completed-with-errors scope=all elapsedMs=$elapsed " +
                "completedSections=$completed failedSections=$failed",
        )
    } else {
        Log.i(
            "ACME-REFRESH",
            "event=completed scope=all elapsedMs=$elapsed " +
                "completedSections=$completed",
        )
    }
    // copy leaves the provider, section and category fields at their last values; only the running
    // flag, message and counters change.
    refreshState.value = refreshState.value.copy(
        isRunning = false,
        message = if (failed == 0) "REFRESH COMPLETE" else "Refresh finished with $failed section error(s)",
        completedSections = completed,
        failedSections = failed,
    )
    Telemetry.log(
        event = "manual-finished",
        fields = mapOf(
            "trigger" to "MANUAL",
            "elapsedMs" to elapsed.toString(),
            "status" to if (failed == 0) "sections-finished" else "with-errors",
            "uiInvalidated" to "true",
            "pageReloaded" to "active-observers-acknowledged",
        ), 0,
    )

    // Skipped providers never enter completed or failed. They show only in total (restricted) or
    // accounts (failed account checks).
    return RefreshResult(completed, failed, total, accounts)
}
