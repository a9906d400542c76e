package app.coroutines

import android.util.Log
import app.util.BoundedBuffer
import app.config.ServerRepository
import app.sync.FavoriteMigrator
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.bootstrap.BootstrapViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.concurrent.CancellationException

/**
 * One class carries five startup tasks. taskKind picks the body, and each body casts the fields it
 * needs from receiver, input and source to its own types. A mismatched pairing fails with
 * ClassCastException when run is called.
 */
class StartupTaskContinuation(
    val taskKind: Int,
    val receiver: Any?,
    val input: Any?,
    val source: Any?
) {

    /**
     * Any taskKind outside 0 to 3, negatives included, falls through to run4, the initial
     * discovery.
     */
    suspend fun run(): Any? = when (taskKind) {
        // 0 and 1 (DataStore's read-and-init and transform-and-write, library code R8 merged in) stand in
        // StartupTaskContinuationRemoved.kt.
        // The provider reset clears every table, not just providers, before reinserting the given
        // list. An empty list leaves the database empty.
        2 -> run2()
        3 -> run3()
        else -> run4()
    }
    // suspend () -> Unit (inserts folders that are missing locally)
    private suspend fun run2(): Any? { val synced = receiver as List<FavoriteFolderEntity>; val owner = source as FavoriteMigrator; val folderDao = owner.favoriteDao; for (f in synced) { val local = folderDao.folder(f.kind, f.slot); if (local == null) folderDao.upsertFolder(f) }; return Unit }

    // suspend () -> Unit (provider reset)
    private suspend fun run3(): Any? { val owner = receiver as SettingsViewModel; owner.db.clearAllTables(); val providers = source as List<ProviderEntity>; for (p in providers) owner.db.providerDao().upsert(p); return Unit }

    // suspend () -> Any? (initial discovery)
    private suspend fun run4(): Any? { val vm = source as BootstrapViewModel; try { val importResult = vm.config.fetchDeviceConfig(vm.device.getDerivedMac(), ServerRepository(vm.config.dnsResolver()), BoundedBuffer(28)); for (providerId in importResult.providersNeedingPreparation) vm.coordinator.prepare(providerId as Long); Log.i("EXAMPLE-BOOT", "event=initial-discovery imported=${importResult.imported} errors=${importResult.errors.size}"); return importResult.importedProviderIds.toList() } catch (error: CancellationException) { throw error } catch (error: Exception) { Log.w("EXAMPLE-BOOT", "event=initial-discovery-unavailable type=${error.javaClass.simpleName}"); return emptyList<Long>() } }
}
